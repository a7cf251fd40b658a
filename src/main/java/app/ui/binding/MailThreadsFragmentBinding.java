/*
 * Inflates the mail threads fragment layout and binds its loader, empty screen, error label
 * layout, data container and thread list under a FrameLayout root. inflate looks up seven ids in
 * order and throws a NullPointerException naming the first one missing. The error icon and the
 * generic error message must exist but are not kept as fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.aconex.R;
import androidx.viewbinding.ViewBinding;
import app.callbacks.ViewFinder;

public final class MailThreadsFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final LinearLayout emptyScreen;

  @NonNull
  public final RelativeLayout errorLabelLayout;

  @NonNull
  public final ConstraintLayout dataContainer;

  @NonNull
  public final RecyclerView threadsList;

  public MailThreadsFragmentBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loader,
      @NonNull LinearLayout emptyScreen, @NonNull RelativeLayout errorLabelLayout,
      @NonNull ConstraintLayout dataContainer, @NonNull RecyclerView threadsList) {
    this.rootView = rootView;
    this.loader = loader;
    this.emptyScreen = emptyScreen;
    this.errorLabelLayout = errorLabelLayout;
    this.dataContainer = dataContainer;
    this.threadsList = threadsList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MailThreadsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Attach is false, so the parent provides layout parameters only, and adding getRoot() to a
    // parent is left to the caller.
    View root = inflater.inflate(R.layout.mail_threads_fragment, parent, false);
    int id;
    missingId: {
      id = R.id.mail_detail_loader;
      ProgressBar loader = (ProgressBar) ViewFinder.findChildViewById(root, id);
      if (loader == null) {
        break missingId;
      }

      // This lookup and the generic error message lookup fail binding when their view is absent,
      // even though neither view reaches the constructor.
      id = R.id.mail_error_icon;
      ImageView errorIcon = (ImageView) ViewFinder.findChildViewById(root, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.mail_thread_empty_screen;
      LinearLayout emptyScreen = (LinearLayout) ViewFinder.findChildViewById(root, id);
      if (emptyScreen == null) {
        break missingId;
      }

      id = R.id.mail_thread_error_label_layout;
      RelativeLayout errorLabelLayout = (RelativeLayout) ViewFinder.findChildViewById(root, id);
      if (errorLabelLayout == null) {
        break missingId;
      }

      id = R.id.mail_thread_generic_error_message;
      TextView genericErrorMessage = (TextView) ViewFinder.findChildViewById(root, id);
      if (genericErrorMessage == null) {
        break missingId;
      }

      id = R.id.mail_threads_data_container;
      ConstraintLayout dataContainer = (ConstraintLayout) ViewFinder.findChildViewById(root, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.mail_threads_list_view;
      RecyclerView threadsList = (RecyclerView) ViewFinder.findChildViewById(root, id);
      if (threadsList == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all seven lookups pass, and any other root type
      // throws a ClassCastException.
      return new MailThreadsFragmentBinding((FrameLayout) root, loader, emptyScreen, errorLabelLayout,
          dataContainer, threadsList);
    }
    // For example, if the error label layout is missing, the loader, icon and empty screen lookups
    // have passed, and id still holds R.id.mail_thread_error_label_layout, whose resource name
    // ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}

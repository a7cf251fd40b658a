/*
 * Inflates the evsaria title layout and confirms that its required children exist by id. It keeps
 * the edit field, the title container and the required image for callers.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callbacks.ViewFinder;
import com.oracle.aconex.R;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the evsaria title row. getRoot returns the LinearLayout root.
 */
public final class EvsariaTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editEvsaria;

  @NonNull
  public final RelativeLayout evsariaTitleContainer;

  @NonNull
  public final ImageView requiredEvsariaImage;

  public EvsariaTitleBinding(@NonNull LinearLayout rootView, @NonNull EditText editEvsaria,
      @NonNull RelativeLayout evsariaTitleContainer, @NonNull ImageView requiredEvsariaImage) {
    this.rootView = rootView;
    this.editEvsaria = editEvsaria;
    this.evsariaTitleContainer = evsariaTitleContainer;
    this.requiredEvsariaImage = requiredEvsariaImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsariaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // When parent is non-null it only supplies layout parameters, because attachToRoot is false;
    // the caller must add the root to a parent itself.
    View view = inflater.inflate(R.layout.start_evsaria_title_layout, parent, false);
    // id tracks the current lookup, so a break leaves it naming the missing view.
    int id;
    // Lookups run in order and each null result breaks out, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.edit_evsaria;
      EditText editEvsaria  = ViewFinder.findChildViewById(view, id);
      if (editEvsaria == null) {
        break missingId;
      }

      id = R.id.issue_description_label;
      TextView issueDescriptionLabel  = ViewFinder.findChildViewById(view, id);
      if (issueDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.evsaria_title_container;
      RelativeLayout evsariaTitleContainer  = ViewFinder.findChildViewById(view, id);
      if (evsariaTitleContainer == null) {
        break missingId;
      }

      id = R.id.required_evsaria_image;
      ImageView requiredEvsariaImage  = ViewFinder.findChildViewById(view, id);
      if (requiredEvsariaImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast happens only after every lookup has succeeded.
      return new EvsariaTitleBinding((LinearLayout) view, editEvsaria,
          evsariaTitleContainer, requiredEvsariaImage);
    }
    // Turns the missing numeric id into its resource name for the NullPointerException message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

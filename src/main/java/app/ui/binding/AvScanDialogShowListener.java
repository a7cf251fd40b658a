package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Typed handles to the comments header nested in the issue comments page: its root and the
 * three children IssueCommentsBinding looks up inside it.
 */
public final class AvScanDialogShowListener implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView commentsErrorIcon;

  @NonNull
  public final TextView commentsLabel;

  @NonNull
  public final ImageButton expandComments;

  public AvScanDialogShowListener(@NonNull RelativeLayout rootView,
      @NonNull ImageView commentsErrorIcon, @NonNull TextView commentsLabel,
      @NonNull ImageButton expandComments) {
    this.rootView = rootView;
    this.commentsErrorIcon = commentsErrorIcon;
    this.commentsLabel = commentsLabel;
    this.expandComments = expandComments;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

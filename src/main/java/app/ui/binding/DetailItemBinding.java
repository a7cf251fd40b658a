/*
 * Holds fixed references to the views of one detail item layout, so callers reach them as fields
 * instead of looking them up. All fields are final and set only by the constructor, and getRoot
 * returns the root view that was passed in. The class has no inflate or bind method, so whoever
 * builds it must find every view first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding holding the views of a detail item layout.
 */
public final class DetailItemBinding implements ViewBinding {

  /** The root view of this View Binding */
  public final View root;

  /**
   * The four containers are typed RelativeLayout. A different view class for any of them needs the
   * field type and the constructor parameter type changed together.
   */
  public final RelativeLayout headerContainer;

  public final TextView titleText;

  public final RelativeLayout statusContainer;

  public final TextView statusText;

  public final TextView subtitleText;

  public final ImageButton menuButton;

  public final TextView dateText;

  public final TextView authorText;

  public final TextView typeText;

  public final Button actionButton;

  public final RelativeLayout actionContainer;

  /**
   * Each TextInputEditText field has a matching TextInputLayout field, but the two are separate
   * arguments and nothing here links them. The caller must pass a matching pair.
   */
  public final TextInputEditText commentInput;

  public final TextInputLayout commentLayout;

  /**
   * loadingBar, progressBar and secondaryProgressBar are three separate ProgressBar references.
   * Which view each one drives depends only on the argument passed in that position.
   */
  public final ProgressBar loadingBar;

  public final TextInputEditText descriptionInput;

  public final TextInputLayout descriptionLayout;

  public final LinearLayout attachmentContainer;

  public final TextView attachmentText;

  public final View divider;

  public final LinearLayout footerContainer;

  public final ImageButton moreButton;

  public final EditText nameEdit;

  public final TextInputLayout nameLayout;

  public final View separator;

  public final ImageView iconView;

  public final Button saveButton;

  public final RelativeLayout progressContainer;

  public final ProgressBar progressBar;

  public final ImageView thumbnailView;

  public final ProgressBar secondaryProgressBar;

  public final TextInputEditText tagInput;

  public final TextInputLayout tagLayout;

  public DetailItemBinding(
      @NonNull View root,
      @NonNull RelativeLayout headerContainer,
      @NonNull TextView titleText,
      @NonNull RelativeLayout statusContainer,
      @NonNull TextView statusText,
      @NonNull TextView subtitleText,
      @NonNull ImageButton menuButton,
      @NonNull TextView dateText,
      @NonNull TextView authorText,
      @NonNull TextView typeText,
      @NonNull Button actionButton,
      @NonNull RelativeLayout actionContainer,
      @NonNull TextInputEditText commentInput,
      @NonNull TextInputLayout commentLayout,
      @NonNull ProgressBar loadingBar,
      @NonNull TextInputEditText descriptionInput,
      @NonNull TextInputLayout descriptionLayout,
      @NonNull LinearLayout attachmentContainer,
      @NonNull TextView attachmentText,
      @NonNull View divider,
      @NonNull LinearLayout footerContainer,
      @NonNull ImageButton moreButton,
      @NonNull EditText nameEdit,
      @NonNull TextInputLayout nameLayout,
      @NonNull View separator,
      @NonNull ImageView iconView,
      @NonNull Button saveButton,
      @NonNull RelativeLayout progressContainer,
      @NonNull ProgressBar progressBar,
      @NonNull ImageView thumbnailView,
      @NonNull ProgressBar secondaryProgressBar,
      @NonNull TextInputEditText tagInput,
      @NonNull TextInputLayout tagLayout) {
    // Every final field must be assigned in this constructor for the class to compile.
    this.root = root;
    this.headerContainer = headerContainer;
    this.titleText = titleText;
    this.statusContainer = statusContainer;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.menuButton = menuButton;
    this.dateText = dateText;
    this.authorText = authorText;
    this.typeText = typeText;
    this.actionButton = actionButton;
    this.actionContainer = actionContainer;
    this.commentInput = commentInput;
    this.commentLayout = commentLayout;
    this.loadingBar = loadingBar;
    this.descriptionInput = descriptionInput;
    this.descriptionLayout = descriptionLayout;
    this.attachmentContainer = attachmentContainer;
    this.attachmentText = attachmentText;
    this.divider = divider;
    this.footerContainer = footerContainer;
    this.moreButton = moreButton;
    this.nameEdit = nameEdit;
    this.nameLayout = nameLayout;
    this.separator = separator;
    this.iconView = iconView;
    this.saveButton = saveButton;
    this.progressContainer = progressContainer;
    this.progressBar = progressBar;
    this.thumbnailView = thumbnailView;
    this.secondaryProgressBar = secondaryProgressBar;
    this.tagInput = tagInput;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}

/*
 * Exposes the views of a row made up of a header, a mandatory marker image, minus and plus image
 * buttons and an editable text field. bind takes a view that is already inflated, checks the
 * required children in order and passes them by position to the variant 1 constructor, which
 * routes each argument to its field. The root must be a LinearLayout, and it is stored as both
 * rootView and rootContainer. A second constructor records variant 2 with different view types in
 * the same fields, so callers should check layoutVariant before casting.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;

import app.callbacks.ViewFinder;
import androidx.viewbinding.ViewBinding;
import com.oracle.aconex.R;

/**
 * Fields typed View or Object hold different concrete views depending on layoutVariant.
 */
public final class PlusMinusDescriptionBinding implements ViewBinding {

  // Which of the layouts sharing this class the binding was built for.
  public final int layoutVariant;
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View descriptionText;

  @NonNull
  public final View headerContainer;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final View mandatoryImage;

  /**
   * In bindings built by bind this is the same LinearLayout as rootView, since bind passes the
   * root for both.
   */
  @NonNull
  public final Object rootContainer;

  @NonNull
  public final View minusButton;

  @NonNull
  public final View plusButton;

  /**
   * Arguments land in fields through the assignments below, not by parameter name: for example,
   * the third argument goes to minusButton, the fifth (an EditText) to descriptionText and the
   * sixth to headerText.
   */
  public PlusMinusDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout descriptionText,
      @NonNull AppCompatImageButton headerContainer,
      @NonNull AppCompatImageButton headerText,
      @NonNull EditText minusButton, @NonNull TextView plusButton,
      @NonNull RelativeLayout rootContainer, @NonNull LinearLayout mandatoryImage,
      @NonNull ImageView imageView) {
    this.layoutVariant = 1;
    this.rootView = rootView;
    this.minusButton = headerContainer;
    this.plusButton = headerText;
    this.descriptionText = minusButton;
    this.headerText = plusButton;
    this.headerContainer = rootContainer;
    this.rootContainer = mandatoryImage;
    this.mandatoryImage = imageView;
  }

  /**
   * Variant 2 fills the same fields with other view types: minusButton, plusButton and
   * headerContainer receive TextViews, while descriptionText, mandatoryImage and rootContainer
   * receive LinearLayouts, which is why most fields are declared as View.
   */
  public PlusMinusDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerText, @NonNull TextView minusButton,
      @NonNull LinearLayout plusButton,
      @NonNull TextView descriptionText, @NonNull LinearLayout headerContainer,
      @NonNull LinearLayout rootContainer, @NonNull TextView mandatoryImage,
      @NonNull LinearLayout vararg) {
    this.layoutVariant = 2;
    this.rootView = rootView;
    this.headerText = headerText;
    this.minusButton = minusButton;
    this.plusButton = descriptionText;
    this.rootContainer = headerContainer;
    this.mandatoryImage = rootContainer;
    this.headerContainer = mandatoryImage;
    this.descriptionText = vararg;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The switch has only a default branch, so any layoutVariant returns rootView.
    switch (layoutVariant) {
      default: {
        return rootView;
      }
    }
  }

  /**
   * Does no inflation of its own; the view passed in must already contain every child looked up
   * below.
   */
  @NonNull
  public static PlusMinusDescriptionBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_new_plus_minus_description_container;
      LinearLayout itemNewPlusMinusDescriptionContainer = ((LinearLayout) ViewFinder.findChildView(rootView, id));
      if (itemNewPlusMinusDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.item_new_plus_minus_description_minus_button;
      // The cast requires the found view to be an AppCompatImageButton or a subclass of it;
      // otherwise a ClassCastException is thrown instead of the missing-view error.
      AppCompatImageButton itemNewPlusMinusDescriptionMinusButton = ((AppCompatImageButton) ViewFinder.findChildView(rootView, id));
      if (itemNewPlusMinusDescriptionMinusButton == null) {
        break missingId;
      }

      id = R.id.item_new_plus_minus_description_plus_button;
      AppCompatImageButton itemNewPlusMinusDescriptionPlusButton = ((AppCompatImageButton) ViewFinder.findChildView(rootView, id));
      if (itemNewPlusMinusDescriptionPlusButton == null) {
        break missingId;
      }

      id = R.id.item_new_plus_minus_description_text_view;
      // Looked up as an EditText; through the constructor's routing it ends up in the
      // descriptionText field.
      EditText itemNewPlusMinusDescriptionTextView = ((EditText) ViewFinder.findChildView(rootView, id));
      if (itemNewPlusMinusDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.item_new_plus_minus_header;
      TextView itemNewPlusMinusHeader = ((TextView) ViewFinder.findChildView(rootView, id));
      if (itemNewPlusMinusHeader == null) {
        break missingId;
      }

      id = R.id.item_new_plus_minus_header_container;
      RelativeLayout itemNewPlusMinusHeaderContainer = ((RelativeLayout) ViewFinder.findChildView(rootView, id));
      if (itemNewPlusMinusHeaderContainer == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after the first six children were found, while an earlier missing
      // child is reported first.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.item_new_plus_minus_mandatory_image;
      ImageView itemNewPlusMinusMandatoryImage = ((ImageView) ViewFinder.findChildView(rootView, id));
      if (itemNewPlusMinusMandatoryImage == null) {
        break missingId;
      }

      // The root is passed twice and ends up in rootView and rootContainer; the constructor's
      // routing puts the buttons, text field, header, header container and mandatory image into
      // the fields with the matching names.
      return new PlusMinusDescriptionBinding(linearLayout, itemNewPlusMinusDescriptionContainer,
          itemNewPlusMinusDescriptionMinusButton, itemNewPlusMinusDescriptionPlusButton,
          itemNewPlusMinusDescriptionTextView, itemNewPlusMinusHeader,
          itemNewPlusMinusHeaderContainer, linearLayout, itemNewPlusMinusMandatoryImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

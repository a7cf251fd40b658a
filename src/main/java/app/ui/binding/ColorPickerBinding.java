/*
 * Wraps an already inflated color, opacity and stroke picker panel whose root is a LinearLayout.
 * bind checks the required children by id in a fixed order and builds the binding only when every
 * one exists. The first missing id is reported in a NullPointerException. The fields then give
 * direct access to the buttons, the radio group, the two SeekBars and the views around them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import app.callbacks.ViewFinder;
import com.oracle.aconex.R;
import androidx.viewbinding.ViewBinding;

public final class ColorPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton colorBtn;

  @NonNull
  public final ImageButton colorCloseBtn;

  @NonNull
  public final RadioGroup colorRadioGroup;

  /**
   * Kept as a plain View, so the binding does not depend on the widget type used for this id.
   */
  @NonNull
  public final View colorStrip;

  @NonNull
  public final ImageButton deleteMarkupBtn;

  @NonNull
  public final View mediumView;

  @NonNull
  public final ImageButton opacityBtn;

  @NonNull
  public final ImageButton opacityCloseBtn;

  @NonNull
  public final SeekBar opacitySelector;

  @NonNull
  public final ImageButton strokeBtn;

  @NonNull
  public final ImageButton strokeCloseBtn;

  @NonNull
  public final RelativeLayout strokeLayout;

  @NonNull
  public final View thickView;

  @NonNull
  public final SeekBar thicknessSetter;

  @NonNull
  public final View thinView;

  /**
   * Stores the views exactly as given and does no lookups or checks, so a caller using it directly
   * must supply the right views itself.
   */
  public ColorPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageButton colorBtn,
      @NonNull ImageButton colorCloseBtn, @NonNull RadioGroup colorRadioGroup,
      @NonNull View colorStrip, @NonNull ImageButton deleteMarkupBtn,
      @NonNull View mediumView, @NonNull ImageButton opacityBtn,
      @NonNull ImageButton opacityCloseBtn, @NonNull SeekBar opacitySelector,
      @NonNull ImageButton strokeBtn, @NonNull ImageButton strokeCloseBtn,
      @NonNull RelativeLayout strokeLayout, @NonNull View thickView,
      @NonNull SeekBar thicknessSetter, @NonNull View thinView) {
    this.rootView = rootView;
    this.colorBtn = colorBtn;
    this.colorCloseBtn = colorCloseBtn;
    this.colorRadioGroup = colorRadioGroup;
    this.colorStrip = colorStrip;
    this.deleteMarkupBtn = deleteMarkupBtn;
    this.mediumView = mediumView;
    this.opacityBtn = opacityBtn;
    this.opacityCloseBtn = opacityCloseBtn;
    this.opacitySelector = opacitySelector;
    this.strokeBtn = strokeBtn;
    this.strokeCloseBtn = strokeCloseBtn;
    this.strokeLayout = strokeLayout;
    this.thickView = thickView;
    this.thicknessSetter = thicknessSetter;
    this.thinView = thinView;
  }

  /**
   * Returns the same LinearLayout that bind received as rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Does not inflate anything; rootView must already contain every required child and must itself
   * be a LinearLayout, or the cast on return throws ClassCastException.
   */
  @NonNull
  public static ColorPickerBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it names the view that was missing.
    int id;
    // Lookups run in the order written and each null result breaks out at once, so when several
    // views are missing only the first one checked is reported.
    missingId: {
      // The palette radio buttons are only required to exist; they are not kept.
      id = R.id.black_pallet;
      RadioButton blackPallet  = ViewFinder.findChildViewById(rootView, id);
      if (blackPallet == null) {
        break missingId;
      }

      id = R.id.blue_pallet;
      RadioButton bluePallet  = ViewFinder.findChildViewById(rootView, id);
      if (bluePallet == null) {
        break missingId;
      }

      // colorBtn is the first view kept in the binding, but the palette lookups before it must
      // already have succeeded.
      id = R.id.color_btn;
      ImageButton colorBtn  = ViewFinder.findChildViewById(rootView, id);
      if (colorBtn == null) {
        break missingId;
      }

      id = R.id.color_close_btn;
      ImageButton colorCloseBtn  = ViewFinder.findChildViewById(rootView, id);
      if (colorCloseBtn == null) {
        break missingId;
      }

      id = R.id.color_radio_group;
      RadioGroup colorRadioGroup  = ViewFinder.findChildViewById(rootView, id);
      if (colorRadioGroup == null) {
        break missingId;
      }

      id = R.id.color_strip;
      View colorStrip  = ViewFinder.findChildViewById(rootView, id);
      if (colorStrip == null) {
        break missingId;
      }

      id = R.id.delete_markup_btn;
      ImageButton deleteMarkupBtn  = ViewFinder.findChildViewById(rootView, id);
      if (deleteMarkupBtn == null) {
        break missingId;
      }

      id = R.id.green_pallet;
      RadioButton greenPallet  = ViewFinder.findChildViewById(rootView, id);
      if (greenPallet == null) {
        break missingId;
      }

      id = R.id.medium_view;
      View mediumView  = ViewFinder.findChildViewById(rootView, id);
      if (mediumView == null) {
        break missingId;
      }

      id = R.id.opacity_btn;
      ImageButton opacityBtn  = ViewFinder.findChildViewById(rootView, id);
      if (opacityBtn == null) {
        break missingId;
      }

      id = R.id.opacity_close_btn;
      ImageButton opacityCloseBtn  = ViewFinder.findChildViewById(rootView, id);
      if (opacityCloseBtn == null) {
        break missingId;
      }

      id = R.id.opacity_selector;
      SeekBar opacitySelector  = ViewFinder.findChildViewById(rootView, id);
      if (opacitySelector == null) {
        break missingId;
      }

      id = R.id.orange_pallet;
      RadioButton orangePallet  = ViewFinder.findChildViewById(rootView, id);
      if (orangePallet == null) {
        break missingId;
      }

      id = R.id.red_pallet;
      RadioButton redPallet  = ViewFinder.findChildViewById(rootView, id);
      if (redPallet == null) {
        break missingId;
      }

      id = R.id.stroke_btn;
      ImageButton strokeBtn  = ViewFinder.findChildViewById(rootView, id);
      if (strokeBtn == null) {
        break missingId;
      }

      id = R.id.stroke_close_btn;
      ImageButton strokeCloseBtn  = ViewFinder.findChildViewById(rootView, id);
      if (strokeCloseBtn == null) {
        break missingId;
      }

      id = R.id.stroke_layout;
      RelativeLayout strokeLayout  = ViewFinder.findChildViewById(rootView, id);
      if (strokeLayout == null) {
        break missingId;
      }

      id = R.id.thick_view;
      View thickView  = ViewFinder.findChildViewById(rootView, id);
      if (thickView == null) {
        break missingId;
      }

      id = R.id.thickness_setter;
      SeekBar thicknessSetter  = ViewFinder.findChildViewById(rootView, id);
      if (thicknessSetter == null) {
        break missingId;
      }

      id = R.id.thin_view;
      View thinView  = ViewFinder.findChildViewById(rootView, id);
      if (thinView == null) {
        break missingId;
      }

      // This is the last check; passing it means every required id was found.
      id = R.id.white_pallet;
      RadioButton whitePallet  = ViewFinder.findChildViewById(rootView, id);
      if (whitePallet == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups pass, so a missing child is reported before
      // a wrong root type would be.
      return new ColorPickerBinding((LinearLayout) rootView, colorBtn,
          colorCloseBtn, colorRadioGroup, colorStrip, deleteMarkupBtn, mediumView,
          opacityBtn, opacityCloseBtn, opacitySelector, strokeBtn,
          strokeCloseBtn, strokeLayout, thickView, thicknessSetter, thinView);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds one reference to each markup screen view, fixed at construction. It neither inflates nor
 * finds views, so callers create it once the views exist and read its final fields from then on.
 */
package bindings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.oracle.aconex.markup.MarkupCanvasView;

/**
 * Holds the views of the photo markup screen: the canvas over the image, the colour and stroke
 * pickers with their open and close buttons, and the undo, save and close buttons. The activity
 * looks the views up and passes them in.
 */
public final class MarkupBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageButton colorBtn;

  @NonNull
  public final ImageButton colorCloseBtn;

  @NonNull
  public final RadioGroup colorRadioGroup;

  /**
   * colorStrip, mediumView, thickView and thinView are typed only as View, so through this binding
   * they offer no more than View's methods.
   */
  @NonNull
  public final View colorStrip;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final MarkupCanvasView markupCanvasView;

  @NonNull
  public final View mediumView;

  @NonNull
  public final ImageView saveBtn;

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

  @NonNull
  public final ImageButton undoBtn;

  public MarkupBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull ImageButton colorBtn, @NonNull ImageButton colorCloseBtn,
      @NonNull RadioGroup colorRadioGroup, @NonNull View colorStrip,
      @NonNull RelativeLayout imageLayout, @NonNull ImageView imgView,
      @NonNull ProgressBar loadingProgress, @NonNull MarkupCanvasView markupCanvasView,
      @NonNull View mediumView, @NonNull ImageView saveBtn, @NonNull ImageButton strokeBtn,
      @NonNull ImageButton strokeCloseBtn, @NonNull RelativeLayout strokeLayout,
      @NonNull View thickView, @NonNull SeekBar thicknessSetter, @NonNull View thinView,
      @NonNull ImageButton undoBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.colorBtn = colorBtn;
    this.colorCloseBtn = colorCloseBtn;
    this.colorRadioGroup = colorRadioGroup;
    this.colorStrip = colorStrip;
    this.imageLayout = imageLayout;
    this.imgView = imgView;
    this.loadingProgress = loadingProgress;
    this.markupCanvasView = markupCanvasView;
    this.mediumView = mediumView;
    this.saveBtn = saveBtn;
    this.strokeBtn = strokeBtn;
    this.strokeCloseBtn = strokeCloseBtn;
    this.strokeLayout = strokeLayout;
    this.thickView = thickView;
    this.thicknessSetter = thicknessSetter;
    this.thinView = thinView;
    this.undoBtn = undoBtn;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout, so callers get the root's layout
   * type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

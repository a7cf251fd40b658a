/*
 * Holds one root view plus two extra slots typed as Object, with an int kind deciding how getRoot
 * casts the stored values. The three constructors fill view, secondary and tertiary in different
 * arrangements, so whether a getter works depends on both the constructor used and kind. inflate
 * builds the dailyreport_single_select_item row, requires a radio button and a text view, and sets
 * kind 4.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.material.radiobutton.MaterialRadioButton;

import com.oracle.aconex.R;

/**
 * A binding that composes UI widgets, but only exposes one as the root.
 */
public final class SingleSelectItemBinding implements androidx.viewbinding.ViewBinding {
  public final int kind;
  public final View view;
  public final Object secondary;
  public final Object tertiary;

  /**
   * Chosen by inflate: the other two overloads need a LinearLayout first or a ViewGroup second,
   * which its arguments are not. So view gets the root, secondary the radio button and tertiary
   * the text view.
   */
  public SingleSelectItemBinding(
      ViewGroup view,
      Object secondaryView,
      Object anotherSecondaryView,
      int kind) {
    this.kind = kind;
    this.view = view;
    this.secondary = secondaryView;
    this.tertiary = anotherSecondaryView;
  }

  /**
   * Puts the linear layout in tertiary, which getLinearGroup casts, so this overload fits kinds 3,
   * 5 and 7.
   */
  public SingleSelectItemBinding(
      LinearLayout layout,
      View view,
      TextView text,
      int kind) {
    this.kind = kind;
    this.tertiary = layout;
    this.view = view;
    this.secondary = text;
  }

  public SingleSelectItemBinding(
      RelativeLayout layout,
      ViewGroup group,
      FrameLayout frame,
      int kind) {
    this.kind = kind;
    this.view = layout;
    this.tertiary = group;
    this.secondary = frame;
  }

  @NonNull
  public static SingleSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.dailyreport_single_select_item, parent, false);
    int id;
    missingId: {
      id = R.id.radio_btn;
      MaterialRadioButton radioBtn = (MaterialRadioButton) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = (TextView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (textview == null) {
        break missingId;
      }

      return new SingleSelectItemBinding((RelativeLayout) root, radioBtn, textview, 4);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Every branch casts tertiary to LinearLayout; on an instance built by inflate tertiary is a
   * TextView, so this call throws ClassCastException.
   */
  public LinearLayout getLinearGroup() {
    switch (kind) {
      case 3:
        return (LinearLayout)tertiary;
      case 5:
        return (LinearLayout)tertiary;
      case 7:
        return (LinearLayout)tertiary;
      default:
        return (LinearLayout)tertiary;
    }
  }

  public RelativeLayout getRelativeView() {
    switch (kind) {
      case 0:
        return (RelativeLayout)view;
      case 1:
        return (RelativeLayout)view;
      case 2:
        return (RelativeLayout)view;
      case 4:
        return (RelativeLayout)view;
      default:
        return (RelativeLayout)view;
    }
  }

  @NonNull
  @Override
  public View getRoot() {
    // Kinds 0, 1, 2, 4 and 8 return view as a RelativeLayout; 6 and 9 cast view to Toolbar and
    // CardView; 3, 5, 7 and any other value go to getLinearGroup. For example, inflate sets kind
    // 4, so getRoot returns the inflated RelativeLayout.
    switch (kind) {
      case 0:
        return getRelativeView();
      case 1:
        return getRelativeView();
      case 2:
        return getRelativeView();
      case 3:
        return getLinearGroup();
      case 4:
        return getRelativeView();
      case 5:
        return getLinearGroup();
      case 6:
        return (Toolbar)view;
      case 7:
        return getLinearGroup();
      case 8:
        return getRelativeView();
      case 9:
        return (CardView)view;
      default:
        return getLinearGroup();
    }
  }
}

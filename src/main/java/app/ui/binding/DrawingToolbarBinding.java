/*
 * A single view-binding class shared by several toolbar-style layouts, with classId recording
 * which layout a given instance came from. Each constructor stores its views into the same six
 * generic fields, so what a field means depends on classId. getRoot and getToolbar use classId to
 * decide which field to cast and return. bind builds the instance for a toolbar whose root view is
 * itself the Toolbar and tags it with classId 5.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.callbacks.ViewFinder;

import com.google.android.material.textfield.TextInputEditText;
import com.oracle.aconex.R;

public final class DrawingToolbarBinding implements ViewBinding {
  // Tells which layout this shared binding class was built for
  public final int classId;

  public final ViewGroup root;

  public final View maximizeIcon;

  public final View minimizeIcon;

  public final View infoIcon;

  public final View titleCenter;

  public final View toolbar;

  /**
   * The general constructor: the caller picks classId, which selects the getRoot branch; bind uses
   * this constructor with 5.
   */
  public DrawingToolbarBinding(ViewGroup root, View maximizeIcon, ImageView minimizeIcon,
      View infoIcon, View titleCenter, View toolbar, int classId) {
    this.classId = classId;
    this.root = root;
    this.maximizeIcon = maximizeIcon;
    this.minimizeIcon = minimizeIcon;
    this.infoIcon = infoIcon;
    this.titleCenter = titleCenter;
    this.toolbar = toolbar;
  }

  /**
   * Layout 0 maps its views by position onto unrelated field names; for example, the version text
   * view lands in toolbar and the info layout in maximizeIcon.
   */
  public DrawingToolbarBinding(LinearLayout rootView,
      TextInputEditText includeOfficeExplorerFileAcquireToolbar,
      TextInputEditText myOfficeExplorerToolbar, TextView officeDocTextView,
      TextView officeDocVersionTextView, LinearLayout recycleInfoLayout) {
    this.classId = 0;
    this.root = rootView;
    this.minimizeIcon = includeOfficeExplorerFileAcquireToolbar;
    this.infoIcon = myOfficeExplorerToolbar;
    this.titleCenter = officeDocTextView;
    this.toolbar = officeDocVersionTextView;
    this.maximizeIcon = recycleInfoLayout;
  }

  /**
   * Layout 1: the root is a RelativeLayout, which getRoot case 1 casts back.
   */
  public DrawingToolbarBinding(RelativeLayout rootView, Button errorMessage, ImageView errorImage,
      ImageView errorImageLayout, RelativeLayout errorLayout, TextView defaultLevel) {
    this.classId = 1;
    this.root = rootView;
    this.maximizeIcon = errorMessage;
    this.minimizeIcon = errorImage;
    this.infoIcon = errorImageLayout;
    this.toolbar = errorLayout;
    this.titleCenter = defaultLevel;
  }

  /**
   * Layout 4: the first Toolbar argument goes into maximizeIcon, which is where getToolbar, and so
   * getRoot, reads it from for this id.
   */
  public DrawingToolbarBinding(Toolbar maximizeIcon, ImageView minimizeIcon, ImageView infoIcon,
      Toolbar toolbar, LinearLayout root, TextView titleCenter) {
    this.classId = 4;
    this.maximizeIcon = maximizeIcon;
    this.minimizeIcon = minimizeIcon;
    this.infoIcon = infoIcon;
    this.toolbar = toolbar;
    this.root = root;
    this.titleCenter = titleCenter;
  }

  @Override
  public final View getRoot() {
    // Each case casts root to the type that the matching constructor stored, so a mismatched
    // classId throws ClassCastException here; ids 4, 5 and any other value go to getToolbar.
    switch (classId) {
      case 0:
        return (LinearLayout) root;
      case 1:
        {
          RelativeLayout layout;
          // Both branches cast root to RelativeLayout, so for id 1 the result is simply root.
          switch (classId) {
            case 1:
              layout = (RelativeLayout) root;
              break;
            default:
              layout = (RelativeLayout) root;
              break;
          }
          return layout;
        }
      case 2:
        return (ConstraintLayout) root;
      case 3:
        {
          RelativeLayout layout;
          switch (classId) {
            case 1:
              layout = (RelativeLayout) root;
              break;
            default:
              layout = (RelativeLayout) root;
              break;
          }
          return layout;
        }
      case 4:
        return getToolbar();
      default:
        return getToolbar();
    }
  }

  /**
   * For classId 4 the toolbar lives in maximizeIcon; for every other id, root is treated as the
   * Toolbar, which matches bind's id 5 where root is the inflated Toolbar.
   */
  public final Toolbar getToolbar() {
    switch (classId) {
      case 4:
        return (Toolbar) this.maximizeIcon;
      default:
        return (Toolbar) this.root;
    }
  }

  public static DrawingToolbarBinding bind(View rootView) {
    // The maximize and minimize icons are optional: they are looked up without a null check and
    // may be stored as null.
    ImageView maximizeIcon = (ImageView)ViewFinder.findChildViewById(rootView, R.id.dr_maximize);
    ImageView minimizeIcon = (ImageView)ViewFinder.findChildViewById(rootView, R.id.dr_minimize);
    int id;
    missingId: {
      id = com.oracle.aconex.R.id.drawing_info_icon;
      ImageView infoIcon = (ImageView)ViewFinder.findChildViewById(
  rootView,
  com.oracle.aconex.R.id.drawing_info_icon);
      Toolbar toolbar;
      if (infoIcon == null) {
        break missingId;
      }
      id = com.oracle.aconex.R.id.title_center;
      TextView titleCenter = (TextView)ViewFinder.findChildViewById(
  rootView,
  com.oracle.aconex.R.id.title_center);
      if (titleCenter == null) {
        break missingId;
      }
      // The root view itself must be a Toolbar or the cast throws; the same reference is stored as
      // both root and toolbar.
      Toolbar toolbarReference = toolbar = (Toolbar) rootView;
      // Seven arguments select the general constructor: root, the two optional icons, the info
      // icon, the title, the toolbar and classId 5.
      return new DrawingToolbarBinding(toolbar, maximizeIcon, minimizeIcon, infoIcon, titleCenter, toolbarReference, 5);
    }
    // Only the info icon or the title can lead here, since they are the only lookups that are
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

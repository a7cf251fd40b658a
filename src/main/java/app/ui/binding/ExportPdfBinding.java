/*
 * One binding class serves several layouts, with kind telling which one built it and how to read
 * the generic fields. inflateAttachments and inflateExportPdf inflate with no parent, and inflate
 * uses the given parent. Each factory checks its required children by id and passes them to a
 * constructor that spreads them over child1 to child4, some of which hold nested bindings as
 * Object. getRoot and the two as-layout helpers then cast the stored rootGroup according to kind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.oracle.aconex.R;
import app.callbacks.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class ExportPdfBinding implements ViewBinding {
  // Tells which layout this binding was created for.
  public final int kind;
  @NonNull
  public final ViewGroup rootGroup;

  @NonNull
  public final View child1;

  /**
   * Holds a View in the shown factories, but it is typed Object so that the kind 1 constructor can
   * store a FilterTabsBinding here.
   */
  @NonNull
  public final Object child2;

  @NonNull
  public final View child3;

  /**
   * Holds a ToolbarBinding2 for kinds 0 and 3, a TextView for kind 6 and a FilterViewPagerBinding
   * for kind 1, so cast according to kind.
   */
  @NonNull
  public final Object child4;

  /**
   * Stores the children in argument order with a kind chosen by the caller; inflateExportPdf and
   * inflate use this constructor.
   */
  public ExportPdfBinding(@NonNull ViewGroup rootGroup, @NonNull View child1, @NonNull View child2, @NonNull View child3, @NonNull Object child4, int kind) {
    this.kind = kind;
    this.rootGroup = rootGroup;
    this.child1 = child1;
    this.child2 = child2;
    this.child3 = child3;
    this.child4 = child4;
  }

  /**
   * Reorders its arguments: the toolbar binding goes to child4, the frame to child2 and the pager
   * group to child3, which inflateAttachments relies on.
   */
  public ExportPdfBinding(@NonNull ViewGroup rootGroup, @NonNull ToolbarBinding2 toolbar,
      @NonNull FrameLayout frame, @NonNull View child1, @NonNull ViewGroup pagerGroup, int kind) {
    this.kind = kind;
    this.rootGroup = rootGroup;
    this.child4 = toolbar;
    this.child2 = frame;
    this.child1 = child1;
    this.child3 = pagerGroup;
  }

  /**
   * Fixes kind to 1 and puts the nested filter bindings in child2 and child4, the Object-typed
   * fields.
   */
  public ExportPdfBinding(@NonNull LinearLayout rootGroup, @NonNull FilterTabsBinding child2,
      @NonNull AppBarLayout child1, @NonNull LinearLayout child3,
      @NonNull FilterViewPagerBinding child4) {
    this.kind = 1;
    this.rootGroup = rootGroup;
    this.child2 = child2;
    this.child1 = child1;
    this.child3 = child3;
    this.child4 = child4;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Kinds 0, 4, 6 and 7 give a RelativeLayout and kind 5 casts rootGroup to Toolbar. Kinds 1, 2,
    // 3, 8 and any other value give a LinearLayout. For example, inflateExportPdf's kind 0 returns
    // its RelativeLayout root.
    switch(kind) {
      case 0:
        return asRelativeLayout();
      case 1:
        return asLinearLayout();
      case 2:
        return asLinearLayout();
      case 3:
        return asLinearLayout();
      case 4:
        return asRelativeLayout();
      case 5:
        return (Toolbar) rootGroup;
      case 6:
        return asRelativeLayout();
      case 7:
        return asRelativeLayout();
      case 8:
        return asLinearLayout();
      default:
        return asLinearLayout();
    }
  }

  @NonNull
  public RelativeLayout asRelativeLayout() {
    // Every branch performs the same cast, so the result depends only on rootGroup's real type; on
    // a LinearLayout root, as with kind 3, it throws ClassCastException.
    switch(kind) {
      case 0:
        return (RelativeLayout) rootGroup;
      case 4:
        return (RelativeLayout) rootGroup;
      case 6:
        return (RelativeLayout) rootGroup;
      default:
        return (RelativeLayout) rootGroup;
    }
  }

  @NonNull
  public LinearLayout asLinearLayout() {
    // Likewise casts rootGroup whatever kind is, and throws ClassCastException if the root is not
    // a LinearLayout.
    switch(kind) {
      case 1:
        return (LinearLayout) rootGroup;
      case 2:
        return (LinearLayout) rootGroup;
      case 3:
        return (LinearLayout) rootGroup;
      case 8:
        return (LinearLayout) rootGroup;
      default:
        return (LinearLayout) rootGroup;
    }
  }

  @NonNull
  public static ExportPdfBinding inflateAttachments(@NonNull LayoutInflater inflater) {
    // Kind 3 makes getRoot return the LinearLayout root of this layout.
    int kind = 3;
    View view = inflater.inflate(R.layout.documents_attachment_activity_layout, null, false);
    int id;
    missingId: {
      id = R.id.dashboard_toolbar;
      View dashboard = ViewFinder.findChildViewById(view, id);
      if (dashboard == null) {
        break missingId;
      }
      // The toolbar child is wrapped with ToolbarBinding2.bind and stored as that binding.
      ToolbarBinding2 dashboardToolbar = ToolbarBinding2.bind(dashboard);

      id = R.id.detail_view;
      FrameLayout detailView = ViewFinder.findChildViewById(view, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewFinder.findChildViewById(view, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewFinder.findChildViewById(view, id);
      if (viewPager == null) {
        break missingId;
      }

      // Resolves to the reordering constructor: tabs becomes child1, detailView child2, viewPager
      // child3 and the toolbar binding child4.
      return new ExportPdfBinding((LinearLayout) view, dashboardToolbar, detailView, tabs, viewPager, kind);
    }
    // Reached only by a break; id still holds the lookup that failed, and its resource name goes
    // into the NullPointerException message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ExportPdfBinding inflateExportPdf(@NonNull LayoutInflater inflater) {
    int kind = 0;
    View view = inflater.inflate(R.layout.activity_exporting, null, false);
    int id;
    missingId: {
      id = R.id.app_bar_export_pdf;
      AppBarLayout appBarExportPdf  = ViewFinder.findChildViewById(view, id);
      if (appBarExportPdf == null) {
        break missingId;
      }

      id = R.id.empty_screen_holder;
      FrameLayout emptyScreenHolder  = ViewFinder.findChildViewById(view, id);
      if (emptyScreenHolder == null) {
        break missingId;
      }

      id = R.id.export_pdf_container;
      FrameLayout exportPdfContainer  = ViewFinder.findChildViewById(view, id);
      if (exportPdfContainer == null) {
        break missingId;
      }

      id = R.id.exporting_toolbar;
      View exporting  = ViewFinder.findChildViewById(view, id);
      if (exporting == null) {
        break missingId;
      }
      ToolbarBinding2 exportingToolbar = ToolbarBinding2.bind(exporting);

      // Uses the argument-order constructor: appBarExportPdf is child1, emptyScreenHolder child2,
      // exportPdfContainer child3 and the toolbar binding child4.
      return new ExportPdfBinding((RelativeLayout) view, appBarExportPdf, emptyScreenHolder, exportPdfContainer, exportingToolbar, kind);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ExportPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    int kind = 6;
    View view = inflater.inflate(R.layout.layout_listdialog_item, parent, false);
    int id;
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox  = ViewFinder.findChildViewById(view, id);
      if (checkbox == null) {
        break missingId;
      }
      // The root is cast right after the first lookup, so a root that is not a RelativeLayout
      // throws ClassCastException before the remaining ids are checked.
      RelativeLayout rootView = (RelativeLayout) view;

      id = R.id.seperator_line;
      View seperatorLine  = ViewFinder.findChildViewById(view, id);
      if (seperatorLine == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview  = ViewFinder.findChildViewById(view, id);
      if (textview == null) {
        break missingId;
      }

      // The root is passed both as rootGroup and as child2, and the TextView becomes child4.
      return new ExportPdfBinding(rootView, checkbox, rootView, seperatorLine, textview, kind);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * One binding class serves several layouts. Each constructor records a distinct layoutVariant and
 * stores its views in shared, loosely typed fields (View, Object, ViewBinding), so what a field
 * holds depends on the variant. inflate builds variant 0 from the export options layout and
 * requires all six child views it looks up. inflateAttachment builds variant 1 from the inspection
 * attachment layout, where only the list container is mandatory and the rest may be null. Callers
 * must cast fields to the concrete type their variant stores.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import app.callbacks.ViewFinder;
import androidx.viewbinding.ViewBinding;
import com.oracle.aconex.R;

/**
 * The field names fit only variant 0. The other variants reuse the same slots for different views,
 * so check layoutVariant before casting any field.
 */
public final class ExportOptionsBinding implements ViewBinding {

  // Which of the layouts sharing this class the binding was built for.
  public final int layoutVariant;
  @NonNull
  public final LinearLayout rootView;

  public final View formatContainer;

  public final View formatValueOrHeader;

  public final LinearLayout switchContainer;

  /**
   * Non-null in every variant: variant 1 stores the required list container here.
   */
  @NonNull
  public final View switchHeader;

  /**
   * Typed Object because it holds a SwitchCompat in variant 0, a ToolbarBinding2 in variant 1 and
   * a LabelValueBinding in variant 2.
   */
  public final Object switchView;

  /**
   * Holds a ToolbarBinding2 in variants 0 and 1 and a LabelValueBinding in variant 2; in variant 1
   * it is null when the inspection toolbar is absent.
   */
  public final ViewBinding toolbarOrSwitchBinding;

  /**
   * Variant 0, the constructor inflate uses.
   */
  public ExportOptionsBinding(@NonNull LinearLayout rootView, @NonNull TextView formatValueOrHeader,
      @NonNull RelativeLayout formatContainer, @NonNull ToolbarBinding2 toolbarOrSwitchBinding,
      @NonNull SwitchCompat switchView, @NonNull LinearLayout switchContainer,
      @NonNull TextView switchHeader) {
    this.layoutVariant = 0;
    this.rootView = rootView;
    this.formatValueOrHeader = formatValueOrHeader;
    this.formatContainer = formatContainer;
    this.toolbarOrSwitchBinding = toolbarOrSwitchBinding;
    this.switchView = switchView;
    this.switchContainer = switchContainer;
    this.switchHeader = switchHeader;
  }

  /**
   * Variant 1, the constructor inflateAttachment uses; only rootView and switchHeader are required
   * to be non-null.
   */
  public ExportOptionsBinding(@NonNull LinearLayout rootView,
      @Nullable FrameLayout formatValueOrHeader,
      @Nullable ToolbarBinding2 toolbarOrSwitchBinding,
      @Nullable RelativeLayout formatContainer,
      @NonNull FrameLayout switchHeader,
      @Nullable LinearLayout switchContainer,
      @Nullable ToolbarBinding2 switchView) {
    this.layoutVariant = 1;
    this.rootView = rootView;
    this.formatValueOrHeader = formatValueOrHeader;
    this.toolbarOrSwitchBinding = toolbarOrSwitchBinding;
    this.formatContainer = formatContainer;
    this.switchHeader = switchHeader;
    this.switchContainer = switchContainer;
    this.switchView = switchView;
  }

  /**
   * Variant 2: both nested bindings are LabelValueBinding instances, and formatContainer holds a
   * TextView rather than a layout.
   */
  public ExportOptionsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout switchContainer,
      @NonNull TextView formatValueOrHeader,
      @NonNull TextView switchHeader,
      @NonNull TextView formatContainer,
      @NonNull LabelValueBinding toolbarOrSwitchBinding,
      @NonNull LabelValueBinding switchView) {
    this.layoutVariant = 2;
    this.rootView = rootView;
    this.switchContainer = switchContainer;
    this.formatValueOrHeader = formatValueOrHeader;
    this.switchHeader = switchHeader;
    this.formatContainer = formatContainer;
    this.toolbarOrSwitchBinding = toolbarOrSwitchBinding;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Every variant keeps its root in rootView, so the switch has only a default branch and
    // returns the same field for any layoutVariant.
    switch (layoutVariant) {
      default: {
        return rootView;
      }
    }
  }

  @NonNull
  public LinearLayout getRootView() {
    // Same result as getRoot but typed as LinearLayout, which each constructor requires for
    // rootView.
    switch (layoutVariant) {
      default: {
        return rootView;
      }
    }
  }

  @NonNull
  public static ExportOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's own layout_ attributes are not applied until
    // it is added to a container.
    View rootView = inflater.inflate(R.layout.activity_export_options, null, false);
    // Required views are looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.export_format_value;
      TextView exportFormat = ((TextView) ViewFinder.findChildView(rootView, id));
      if (exportFormat == null) {
        break missingId;
      }

      id = R.id.export_options_format_container;
      RelativeLayout exportOptionsFormatContainer = ((RelativeLayout) ViewFinder.findChildView(rootView, id));
      if (exportOptionsFormatContainer == null) {
        break missingId;
      }

      id = R.id.export_options_toolbar;
      View exportOptionsToolbar = ViewFinder.findChildView(rootView, id);
      if (exportOptionsToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped only after its null check, so bind always receives a view that
      // exists.
      ToolbarBinding2 exportOptionToolbar = ToolbarBinding2.bind(exportOptionsToolbar);

      id = R.id.include_comments_switch;
      SwitchCompat includeCommentsSwitch = ((SwitchCompat) ViewFinder.findChildView(rootView, id));
      if (includeCommentsSwitch == null) {
        break missingId;
      }

      id = R.id.include_comments_switch_container;
      LinearLayout includeCommentsContainer = ((LinearLayout) ViewFinder.findChildView(rootView, id));
      if (includeCommentsContainer == null) {
        break missingId;
      }

      id = R.id.switch_header;
      TextView includeCommentTitle = ((TextView) ViewFinder.findChildView(rootView, id));
      if (includeCommentTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's outermost element to be a LinearLayout; the views
      // found above are passed in variant 0's constructor order.
      return new ExportOptionsBinding((LinearLayout) rootView, exportFormat,
          exportOptionsFormatContainer, exportOptionToolbar, includeCommentsSwitch,
          includeCommentsContainer, includeCommentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ExportOptionsBinding inflateAttachment(@NonNull LayoutInflater inflater) {
    // Also inflated without a parent; the result reuses this class through the variant 1
    // constructor.
    View root = inflater.inflate(R.layout.activity_inspection_attachment,  null ,
        false);
    // Only the list container is required; the other views may be absent in some configurations.
    int id;
    missingId: {
      id = R.id.detail_view;
      // No null check here: a missing detail view is simply stored as null.
      FrameLayout detailViewContainer = ((FrameLayout) ViewFinder.findChildView(root, id));

      id = R.id.inspection_attachment_toolbar;
      View inspectionToolbar = ViewFinder.findChildView(root, id);
      // Stays null when the layout has no inspection toolbar, because bind is only called on a
      // view that was found.
      ToolbarBinding2 lorleTiaToolbar = null;
      if (inspectionToolbar != null) {
        lorleTiaToolbar = ToolbarBinding2.bind(inspectionToolbar);
      }

      id = R.id.left_pane;
      RelativeLayout leftPaneContainer = ((RelativeLayout) ViewFinder.findChildView(root, id));

      id = R.id.list_fragment_container;
      FrameLayout listContainer = ((FrameLayout) ViewFinder.findChildView(root, id));
      // This is the only lookup that can leave the block, so a failure message always names the
      // list container's ID.
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.tab_fragment_container;
      LinearLayout tabContainer = ((LinearLayout) ViewFinder.findChildView(root, id));

      id = R.id.toolbar;
      View toolbar = ViewFinder.findChildView(root, id);
      ToolbarBinding2 toolbarBinding = null;
      if (toolbar != null) {
        toolbarBinding = ToolbarBinding2.bind(toolbar);
      }

      // Arguments go in by position: the detail view becomes formatValueOrHeader, the left pane
      // formatContainer, the list container switchHeader, the tab container switchContainer and
      // the plain toolbar binding switchView.
      return new ExportOptionsBinding((LinearLayout) root, detailViewContainer,
              lorleTiaToolbar, leftPaneContainer, listContainer,
              tabContainer, toolbarBinding);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

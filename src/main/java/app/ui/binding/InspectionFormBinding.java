/*
 * Inflates the inspection form layout and gathers its views into one object, so callers reach each
 * view through a typed final field instead of searching the tree. The static inflate method builds
 * the tree detached from any parent, looks up each required ID in a fixed order, casts each result
 * to its expected widget type and passes the kept views to the constructor. Two regions get their
 * own binding objects: the edit toolbar, whose six children are checked in a nested block, and the
 * markup toolbar, which is handed to ColorPickerBinding.bind. The first missing ID ends the
 * process with a NullPointerException that names that resource, so inflate never returns a partly
 * filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.oracle.aconex.R;
import com.oracle.aconex.mvviewer.MVToolbar;
import com.soldebex.pdf.controls.ThumbnailSlider;

import app.callbacks.ViewFinder;

/**
 * Every field is final and set once by the constructor, so one binding always points at the views
 * of the single tree it was built from; a new tree needs a new binding.
 */
public final class InspectionFormBinding implements ViewBinding {
  /**
   * inflate casts the layout's top view to this type, so the root of the layout has to stay a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView bridgingGenericBanner;

  /**
   * Filled from the view with ID empty_pdf_conatainer.
   */
  @NonNull
  public final FrameLayout emptyPdfContainer;

  @NonNull
  public final RelativeLayout inspectionAssigneeContainer;

  @NonNull
  public final TextView inspectionAssigneeValue;

  @NonNull
  public final RelativeLayout inspectionDetatilStatusLayout;

  @NonNull
  public final ImageView inspectionDueDateCrossMark;

  @NonNull
  public final RelativeLayout inspectionDuedateContainer;

  @NonNull
  public final TextView inspectionDuedateOneday;

  @NonNull
  public final TextView inspectionDuedateOneweek;

  @NonNull
  public final TextView inspectionDuedateToday;

  @NonNull
  public final TextView inspectionDuedateValue;

  /**
   * A nested binding rather than a plain view; inflate has already checked all of its children
   * before this object exists.
   */
  @NonNull
  public final DailyReportAdditionalViewBinding inspectionEditToolbar;

  @NonNull
  public final TextView inspectionErrorTextview;

  @NonNull
  public final LinearLayout inspectionFormContainer;

  @NonNull
  public final TextView inspectionFormStatus;

  @NonNull
  public final View inspectionFormStatusCircle;

  @NonNull
  public final TextInputEditText inspectionFormTitleValue;

  @NonNull
  public final TextInputLayout inspectionFormTitleValueTextInputLayout;

  @NonNull
  public final TextView inspectionLocationValue;

  @NonNull
  public final RelativeLayout issueLocationContainer;

  @NonNull
  public final RelativeLayout layoutInspectionTitle;

  @NonNull
  public final RelativeLayout loader;

  @NonNull
  public final LinearLayout lvCheckListItemContainer;

  /**
   * A nested binding made by ColorPickerBinding.bind from the view with ID markup_toolbar.
   */
  @NonNull
  public final ColorPickerBinding markupToolbar;

  @NonNull
  public final FrameLayout pdfAnnotationToolbar;

  @NonNull
  public final LinearLayout pdfBannerContainer;

  @NonNull
  public final TextView pdfBridgingGenericBanner;

  @NonNull
  public final FrameLayout pdfContainerInspection;

  @NonNull
  public final LinearLayout pdfInspectionContainerLayout;

  @NonNull
  public final SwipeRefreshLayout pdfSwipeContainer;

  @NonNull
  public final TextView permissionBanner;

  @NonNull
  public final TextView permissionBannerPdf;

  @NonNull
  public final ImageView requiredImage;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorLight;

  @NonNull
  public final TextView sharedBanner;

  @NonNull
  public final TextView sharedBannerPdf;

  @NonNull
  public final ThumbnailSlider thumbnailSlider;

  @NonNull
  public final View transparentLayout;

  @NonNull
  public final TextView tvProperties;

  public InspectionFormBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bridgingGenericBanner, @NonNull FrameLayout emptyPdfConatainer,
      @NonNull RelativeLayout inspectionAssigneeContainer,
      @NonNull TextView inspectionAssigneeValue,
      @NonNull RelativeLayout inspectionDetatilStatusLayout,
      @NonNull ImageView inspectionDueDateCrossMark,
      @NonNull RelativeLayout inspectionDuedateContainer,
      @NonNull TextView inspectionDuedateOneday, @NonNull TextView inspectionDuedateOneweek,
      @NonNull TextView inspectionDuedateToday, @NonNull TextView inspectionDuedateValue,
      @NonNull DailyReportAdditionalViewBinding inspectionEditToolbar,
      @NonNull TextView inspectionErrorTextview, @NonNull LinearLayout inspectionFormContainer,
      @NonNull TextView inspectionFormStatus, @NonNull View inspectionFormStatusCircle,
      @NonNull TextInputEditText inspectionFormTitleValue,
      @NonNull TextInputLayout inspectionFormTitleValueTextInputLayout,
      @NonNull TextView inspectionLocationValue,
      @NonNull RelativeLayout issueLocationContainer,
      @NonNull RelativeLayout layoutInspectionTitle, @NonNull RelativeLayout loader,
      @NonNull LinearLayout lvCheckListItemContainer,
      @NonNull ColorPickerBinding markupToolbar,
      @NonNull FrameLayout pdfAnnotationToolbar, @NonNull LinearLayout pdfBannerContainer,
      @NonNull TextView pdfBridgingGenericBanner, @NonNull FrameLayout pdfContainerInspection,
      @NonNull LinearLayout pdfInspectionContainerLayout,
      @NonNull SwipeRefreshLayout pdfSwipeContainer, @NonNull TextView permissionBanner,
      @NonNull TextView permissionBannerPdf, @NonNull ImageView requiredImage,
      @NonNull View separator, @NonNull View separatorLight, @NonNull TextView sharedBanner,
      @NonNull TextView sharedBannerPdf, @NonNull ThumbnailSlider thumbnailSlider,
      @NonNull View transparentLayout, @NonNull TextView tvProperties) {
    this.rootView = rootView;
    this.bridgingGenericBanner = bridgingGenericBanner;
    this.emptyPdfContainer = emptyPdfConatainer;
    this.inspectionAssigneeContainer = inspectionAssigneeContainer;
    this.inspectionAssigneeValue = inspectionAssigneeValue;
    this.inspectionDetatilStatusLayout = inspectionDetatilStatusLayout;
    this.inspectionDueDateCrossMark = inspectionDueDateCrossMark;
    this.inspectionDuedateContainer = inspectionDuedateContainer;
    this.inspectionDuedateOneday = inspectionDuedateOneday;
    this.inspectionDuedateOneweek = inspectionDuedateOneweek;
    this.inspectionDuedateToday = inspectionDuedateToday;
    this.inspectionDuedateValue = inspectionDuedateValue;
    this.inspectionEditToolbar = inspectionEditToolbar;
    this.inspectionErrorTextview = inspectionErrorTextview;
    this.inspectionFormContainer = inspectionFormContainer;
    this.inspectionFormStatus = inspectionFormStatus;
    this.inspectionFormStatusCircle = inspectionFormStatusCircle;
    this.inspectionFormTitleValue = inspectionFormTitleValue;
    this.inspectionFormTitleValueTextInputLayout = inspectionFormTitleValueTextInputLayout;
    this.inspectionLocationValue = inspectionLocationValue;
    this.issueLocationContainer = issueLocationContainer;
    this.layoutInspectionTitle = layoutInspectionTitle;
    this.loader = loader;
    this.lvCheckListItemContainer = lvCheckListItemContainer;
    this.markupToolbar = markupToolbar;
    this.pdfAnnotationToolbar = pdfAnnotationToolbar;
    this.pdfBannerContainer = pdfBannerContainer;
    this.pdfBridgingGenericBanner = pdfBridgingGenericBanner;
    this.pdfContainerInspection = pdfContainerInspection;
    this.pdfInspectionContainerLayout = pdfInspectionContainerLayout;
    this.pdfSwipeContainer = pdfSwipeContainer;
    this.permissionBanner = permissionBanner;
    this.permissionBannerPdf = permissionBannerPdf;
    this.requiredImage = requiredImage;
    this.separator = separator;
    this.separatorLight = separatorLight;
    this.sharedBanner = sharedBanner;
    this.sharedBannerPdf = sharedBannerPdf;
    this.thumbnailSlider = thumbnailSlider;
    this.transparentLayout = transparentLayout;
    this.tvProperties = tvProperties;
  }

  /**
   * Returns the stored root, which is the view a caller adds to its own hierarchy, because inflate
   * does not attach it.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds in one step. parent may be null; because attachToParent is false, parent
   * only affects how the root's layout parameters are built, and the caller must add getRoot() to
   * a container itself.
   */
  @NonNull
  public static InspectionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing false keeps the new tree detached. A non-null parent still lets the inflater create
    // LayoutParams for the root from its layout_ attributes; with a null parent those attributes
    // get no LayoutParams.
    View rootView = inflater.inflate(R.layout.fragment_inspection_form, parent, false);
    // Set before each search, so after a break it holds exactly the ID of the view that was
    // missing.
    int id;
    // Each break missingId jumps past the return to the error code at the end, so the constructor
    // runs only when every lookup has succeeded. Checks run in the order written and only the
    // first missing ID is reported: if two views are absent, fixing one brings up the other on the
    // next run.
    missingId: {
      id = R.id.arrow_location;
      // Each result is cast before its null check. A null casts without error, but a view of
      // another class throws ClassCastException instead of the missing-view error.
      ImageView arrowLocation = (ImageView) ViewFinder.findChildViewById(rootView, id);
      // A lookup makes its view required even when no field keeps it: removing arrow_location from
      // the layout makes inflate throw.
      if (arrowLocation == null) {
        break missingId;
      }

      // bridging_generic_banner and pdf_bridging_generic_banner are separate IDs that fill
      // separate fields.
      id = R.id.bridging_generic_banner;
      TextView bridgingGenericBanner = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (bridgingGenericBanner == null) {
        break missingId;
      }

      id = R.id.change_status_label;
      TextView changeStatusLabel = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (changeStatusLabel == null) {
        break missingId;
      }

      id = R.id.empty_pdf_conatainer;
      FrameLayout emptyPdfConatainer = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (emptyPdfConatainer == null) {
        break missingId;
      }

      id = R.id.fragment_issueDetail;
      FrameLayout fragmentIssueDetail = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (fragmentIssueDetail == null) {
        break missingId;
      }

      id = R.id.inspection_assignee_arrow_location;
      ImageView inspectionAssigneeArrowLocation = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (inspectionAssigneeArrowLocation == null) {
        break missingId;
      }

      id = R.id.inspection_assignee_container;
      RelativeLayout inspectionAssigneeContainer = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (inspectionAssigneeContainer == null) {
        break missingId;
      }

      id = R.id.inspection_assignee_label;
      TextView inspectionAssigneeLabel = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (inspectionAssigneeLabel == null) {
        break missingId;
      }

      id = R.id.inspection_assignee_value;
      TextView inspectionAssigneeValue = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (inspectionAssigneeValue == null) {
        break missingId;
      }

      id = R.id.inspection_detatil_status_layout;
      RelativeLayout inspectionDetatilStatusLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (inspectionDetatilStatusLayout == null) {
        break missingId;
      }

      id = R.id.inspection_due_date_cross_mark;
      ImageView inspectionDueDateCrossMark = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (inspectionDueDateCrossMark == null) {
        break missingId;
      }

      id = R.id.inspection_duedate_container;
      RelativeLayout inspectionDuedateContainer = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (inspectionDuedateContainer == null) {
        break missingId;
      }

      id = R.id.inspection_duedate_label;
      TextView inspectionDuedateLabel = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (inspectionDuedateLabel == null) {
        break missingId;
      }

      id = R.id.inspection_duedate_oneday;
      TextView inspectionDuedateOneday = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (inspectionDuedateOneday == null) {
        break missingId;
      }

      id = R.id.inspection_duedate_oneweek;
      TextView inspectionDuedateOneweek = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (inspectionDuedateOneweek == null) {
        break missingId;
      }

      id = R.id.inspection_duedate_shortcuts_layout;
      LinearLayout inspectionDuedateShortcutsLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (inspectionDuedateShortcutsLayout == null) {
        break missingId;
      }

      id = R.id.inspection_duedate_today;
      TextView inspectionDuedateToday = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (inspectionDuedateToday == null) {
        break missingId;
      }

      id = R.id.inspection_duedate_value;
      TextView inspectionDuedateValue = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (inspectionDuedateValue == null) {
        break missingId;
      }

      id = R.id.inspection_edit_toolbar;
      // Kept as a plain View here and cast to Toolbar only after its own children have been found.
      View inspectionEditToolbar = ViewFinder.findChildViewById(rootView, id);
      // If the toolbar itself is absent, the outer handler reports inspection_edit_toolbar, and
      // none of its children are checked.
      if (inspectionEditToolbar == null) {
        break missingId;
      }

      // The toolbar is bound as its own layout; a missing child is reported against the toolbar.
      DailyReportAdditionalViewBinding binding_inspectionEditToolbar;
      // Kept apart from id so that a failure inside the toolbar reports the child's ID rather than
      // the toolbar's.
      int toolbarId;
      // Leaving through break toolbarBound skips the throw below and goes on with
      // inspection_error_textview. The compiler treats binding_inspectionEditToolbar as assigned
      // there because that break is the only exit that does not throw.
      toolbarBound: {
        // A null child breaks to the throw just after this block, not to the outer missingId
        // handler.
        missingToolbarChild: {
          toolbarId = R.id.attachment_count;
          TextView attachmentCount = (TextView) ViewFinder.findChildViewById(inspectionEditToolbar, toolbarId);
          if (attachmentCount == null) {
            break missingToolbarChild;
          }

          toolbarId = R.id.attachment_icon;
          ImageView attachmentIcon = (ImageView) ViewFinder.findChildViewById(inspectionEditToolbar, toolbarId);
          if (attachmentIcon == null) {
            break missingToolbarChild;
          }

          toolbarId = R.id.drawing_info_icon;
          ImageView drawingInfoIcon = (ImageView) ViewFinder.findChildViewById(inspectionEditToolbar, toolbarId);
          if (drawingInfoIcon == null) {
            break missingToolbarChild;
          }

          toolbarId = R.id.inspection_attachment_count_container;
          RelativeLayout lorleTiaCountContainer =
              (RelativeLayout) ViewFinder.findChildViewById(inspectionEditToolbar, toolbarId);
          if (lorleTiaCountContainer == null) {
            break missingToolbarChild;
          }

          toolbarId = R.id.search_text;
          EditText searchText = (EditText) ViewFinder.findChildViewById(inspectionEditToolbar, toolbarId);
          if (searchText == null) {
            break missingToolbarChild;
          }

          toolbarId = R.id.title_center;
          TextView titleCenter = (TextView) ViewFinder.findChildViewById(inspectionEditToolbar, toolbarId);
          if (titleCenter == null) {
            break missingToolbarChild;
          }

          // Runs only once all six children have been found. If the view with ID
          // inspection_edit_toolbar is not a Toolbar, this line throws ClassCastException rather
          // than the missing-view error.
          Toolbar toolbar = (Toolbar) inspectionEditToolbar;
          // The same Toolbar object is passed twice and the last argument is the literal 4. The
          // meaning of those positions is set by the DailyReportAdditionalViewBinding constructor,
          // so this call must stay in step with that signature.
          binding_inspectionEditToolbar = new DailyReportAdditionalViewBinding(toolbar,
              attachmentCount, attachmentIcon, drawingInfoIcon, lorleTiaCountContainer,
              searchText, titleCenter, toolbar, 4);
          break toolbarBound;
        }
        // Uses the toolbar's resources and toolbarId, so the message names the child; if
        // search_text is absent, the full resource name ends in id/search_text.
        String missingToolbarId = inspectionEditToolbar.getResources().getResourceName(toolbarId);
        // Thrown here and not through missingId, because id still holds inspection_edit_toolbar
        // and the outer handler would name the wrong view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingToolbarId));
      }

      // The outer checks resume here, so from this point a break reports id again.
      id = R.id.inspection_error_textview;
      TextView inspectionErrorTextview = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (inspectionErrorTextview == null) {
        break missingId;
      }

      id = R.id.inspection_form_container;
      LinearLayout inspectionFormContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (inspectionFormContainer == null) {
        break missingId;
      }

      id = R.id.inspectionFormStatus;
      TextView inspectionFormStatus = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (inspectionFormStatus == null) {
        break missingId;
      }

      id = R.id.inspectionFormStatusCircle;
      // A plain View with no cast, so any widget type under this ID is accepted; separator,
      // separator_light and transparent_layout work the same way.
      View inspectionFormStatusCircle = ViewFinder.findChildViewById(rootView, id);
      if (inspectionFormStatusCircle == null) {
        break missingId;
      }

      id = R.id.inspectionFormTitleValue;
      TextInputEditText inspectionFormTitleValue = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
      if (inspectionFormTitleValue == null) {
        break missingId;
      }

      // The wrapper around the title field; it and inspectionFormTitleValue are each checked
      // separately, so both must be present.
      id = R.id.inspectionFormTitleValue_TextInputLayout;
      TextInputLayout inspectionFormTitleValueTextInputLayout =
          (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
      if (inspectionFormTitleValueTextInputLayout == null) {
        break missingId;
      }

      id = R.id.inspection_location_label;
      TextView inspectionLocationLabel = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (inspectionLocationLabel == null) {
        break missingId;
      }

      id = R.id.inspection_location_value;
      TextView inspectionLocationValue = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (inspectionLocationValue == null) {
        break missingId;
      }

      id = R.id.issue_location_container;
      RelativeLayout issueLocationContainer = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (issueLocationContainer == null) {
        break missingId;
      }

      id = R.id.layout_inspectionTitle;
      RelativeLayout layoutInspectionTitle = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutInspectionTitle == null) {
        break missingId;
      }

      id = R.id.left_draggable_container;
      RelativeLayout leftDraggableContainer = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (leftDraggableContainer == null) {
        break missingId;
      }

      id = R.id.loader;
      RelativeLayout loader = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.lv_checkListItemContainer;
      LinearLayout lvCheckListItemContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (lvCheckListItemContainer == null) {
        break missingId;
      }

      id = R.id.markup_toolbar;
      View markupToolbar = ViewFinder.findChildViewById(rootView, id);
      if (markupToolbar == null) {
        break missingId;
      }
      // Reached only after the null check, so bind always gets a real view. Any checks on the
      // color picker's own children happen inside bind, and this method does not catch what bind
      // throws.
      ColorPickerBinding binding_markupToolbar = ColorPickerBinding.bind(markupToolbar);

      id = R.id.pdf_annotation_toolbar;
      FrameLayout pdfAnnotationToolbar = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (pdfAnnotationToolbar == null) {
        break missingId;
      }

      id = R.id.pdf_banner_container;
      LinearLayout pdfBannerContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (pdfBannerContainer == null) {
        break missingId;
      }

      id = R.id.pdf_bridging_generic_banner;
      TextView pdfBridgingGenericBanner = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (pdfBridgingGenericBanner == null) {
        break missingId;
      }

      id = R.id.pdf_container_inspection;
      FrameLayout pdfContainerInspection = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (pdfContainerInspection == null) {
        break missingId;
      }

      id = R.id.pdf_inspection_container_layout;
      LinearLayout pdfInspectionContainerLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (pdfInspectionContainerLayout == null) {
        break missingId;
      }

      id = R.id.pdf_swipe_container;
      SwipeRefreshLayout pdfSwipeContainer = (SwipeRefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (pdfSwipeContainer == null) {
        break missingId;
      }

      id = R.id.permission_banner;
      TextView permissionBanner = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (permissionBanner == null) {
        break missingId;
      }

      id = R.id.permission_banner_pdf;
      TextView permissionBannerPdf = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (permissionBannerPdf == null) {
        break missingId;
      }

      id = R.id.required_image;
      ImageView requiredImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (requiredImage == null) {
        break missingId;
      }

      id = R.id.right_draggable_container;
      RelativeLayout rightDraggableContainer = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (rightDraggableContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view_checklist;
      ScrollView scrollViewChecklist = (ScrollView) ViewFinder.findChildViewById(rootView, id);
      if (scrollViewChecklist == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewFinder.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator_light;
      View separatorLight = ViewFinder.findChildViewById(rootView, id);
      if (separatorLight == null) {
        break missingId;
      }

      id = R.id.shared_banner;
      TextView sharedBanner = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (sharedBanner == null) {
        break missingId;
      }

      id = R.id.shared_banner_pdf;
      TextView sharedBannerPdf = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (sharedBannerPdf == null) {
        break missingId;
      }

      id = R.id.status_select_drop_down;
      ImageView statusSelectDropDown = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (statusSelectDropDown == null) {
        break missingId;
      }

      id = R.id.text_required;
      TextInputLayout textRequired = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
      if (textRequired == null) {
        break missingId;
      }

      id = R.id.thumbnailSlider;
      ThumbnailSlider thumbnailSlider = (ThumbnailSlider) ViewFinder.findChildViewById(rootView, id);
      if (thumbnailSlider == null) {
        break missingId;
      }

      id = R.id.toolbar_layout_container;
      MVToolbar toolbarLayoutContainer = (MVToolbar) ViewFinder.findChildViewById(rootView, id);
      if (toolbarLayoutContainer == null) {
        break missingId;
      }

      id = R.id.transparent_layout;
      View transparentLayout = ViewFinder.findChildViewById(rootView, id);
      if (transparentLayout == null) {
        break missingId;
      }

      id = R.id.tv_properties;
      TextView tvProperties = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvProperties == null) {
        break missingId;
      }

      // The last check; txt_req and text_required are looked up as two separate views.
      id = R.id.txt_req;
      TextInputEditText txtReq = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
      if (txtReq == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout and passes the two nested bindings in place of their raw
      // views. Views that were looked up but have no matching parameter are not passed.
      return new InspectionFormBinding((RelativeLayout) rootView, bridgingGenericBanner,
          emptyPdfConatainer, inspectionAssigneeContainer, inspectionAssigneeValue,
          inspectionDetatilStatusLayout, inspectionDueDateCrossMark, inspectionDuedateContainer,
          inspectionDuedateOneday, inspectionDuedateOneweek, inspectionDuedateToday,
          inspectionDuedateValue, binding_inspectionEditToolbar, inspectionErrorTextview,
          inspectionFormContainer, inspectionFormStatus, inspectionFormStatusCircle,
          inspectionFormTitleValue, inspectionFormTitleValueTextInputLayout,
          inspectionLocationValue, issueLocationContainer, layoutInspectionTitle, loader,
          lvCheckListItemContainer, binding_markupToolbar, pdfAnnotationToolbar, pdfBannerContainer,
          pdfBridgingGenericBanner, pdfContainerInspection, pdfInspectionContainerLayout,
          pdfSwipeContainer, permissionBanner, permissionBannerPdf, requiredImage, separator,
          separatorLight, sharedBanner, sharedBannerPdf, thumbnailSlider, transparentLayout,
          tvProperties);
    }
    // Reached only through break missingId. getResourceName turns the numeric ID into its full
    // resource name, so a missing loader view gives a message that ends in id/loader.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once rather than returning a binding with a null field, which would break the
    // @NonNull contract of the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

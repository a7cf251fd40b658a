/*
 * Builds the RecyclerView view holders for the rows of an inspection checklist form, with one
 * layout per kind of checklist item. The companion create method turns an int view type into a
 * ChecklistItemType, inflates the matching layout against the parent, checks that each required
 * child view is present, and wraps the views in a typed binding. The holder constructor then
 * stores that binding in the one field declared for its class and leaves every other lateinit
 * field unassigned. A caller must therefore read only the field that matches the view type the
 * holder was created for.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.oracle.aconex.R
import app.ui.binding.ChecklistItemAssigneeBinding
import app.ui.binding.ChecklistItemDateBinding
import app.ui.binding.ChecklistItemDueDateBinding
import app.ui.binding.ChecklistItemLocationBinding
import app.ui.binding.ChecklistItemSignatureTypeBinding
import app.ui.binding.ChecklistItemStatusBinding
import app.ui.binding.ChecklistItemTextTypeBinding
import app.ui.binding.ChecklistItemTitleBinding
import app.ui.binding.ChecklistMultiSelectItemLayoutBinding
import app.ui.binding.ChecklistSingleSelectItemTypeBinding
import com.oracle.aconex.databinding.InspectionItemExtrasBinding
import app.ui.binding.RecyclerViewSeparatorBinding
import app.ui.binding.RvChecklistItemTwoSegmentedBinding
import app.ui.binding.TextPairBinding
import androidx.viewbinding.ViewBindings

/**
 * Holds one row binding. The base ViewHolder gets binding.root as its itemView, so that root view
 * is what the RecyclerView lays out and recycles. Which lateinit field below can be read depends
 * only on the runtime class of the binding passed in.
 */
class InspectionDetailAdapterHolder(binding: androidx.viewbinding.ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Each lateinit field stays unassigned unless the constructor received a binding of its type.
     * Reading an unassigned one throws UninitializedPropertyAccessException, for example reading
     * rvChecklistItemTitleBinding on a holder built from a ChecklistItemStatusBinding.
     */
    lateinit var rvChecklistItemTextTypeBinding: ChecklistItemTextTypeBinding
    lateinit var rvChecklistItemTwoSegmentedBinding: RvChecklistItemTwoSegmentedBinding
    lateinit var rvChecklistItemTitleBinding: ChecklistItemTitleBinding
    lateinit var rvChecklistItemStatusBinding: ChecklistItemStatusBinding
    lateinit var rvChecklistItemLocationBinding: ChecklistItemLocationBinding
    lateinit var rvChecklistItemAssigneeBinding: ChecklistItemAssigneeBinding
    lateinit var rvChecklistItemDueDateBinding: ChecklistItemDueDateBinding
    /**
     * Group description rows use the generic TextPairBinding, so any TextPairBinding passed to the
     * constructor lands in this field, whatever layout produced it.
     */
    lateinit var rvChecklistItemGroupDescriptionBinding: TextPairBinding
    lateinit var rvChecklistSingleSelectItemTypeBinding: ChecklistSingleSelectItemTypeBinding
    lateinit var rvChecklistMutipleSelectItemLayoutBinding: ChecklistMultiSelectItemLayoutBinding
    /**
     * Private, unlike the other fields, so once assigned the separator binding can only be read
     * from inside this class.
     */
    private lateinit var recyclerViewSeparatorBinding: RecyclerViewSeparatorBinding
    lateinit var rvChecklistItemDateBinding: ChecklistItemDateBinding
    lateinit var rvChecklistItemSignatureTypeBinding: ChecklistItemSignatureTypeBinding

    /**
     * Checks the binding's runtime class in a fixed order and assigns only the first field whose
     * type matches. A binding of any other ViewBinding type falls through every branch, which
     * leaves all fields unset while the holder still wraps its root view.
     */
    init {
        // Each is check smart-casts binding to that type, which is why the assignment in its
        // branch compiles without an explicit cast.
        if (binding is ChecklistItemTextTypeBinding) {
            rvChecklistItemTextTypeBinding = binding
        } else if (binding is RvChecklistItemTwoSegmentedBinding) {
            rvChecklistItemTwoSegmentedBinding = binding
        } else if (binding is ChecklistItemTitleBinding) {
            rvChecklistItemTitleBinding = binding
        } else if (binding is ChecklistItemStatusBinding) {
            rvChecklistItemStatusBinding = binding
        } else if (binding is ChecklistItemLocationBinding) {
            rvChecklistItemLocationBinding = binding
        } else if (binding is ChecklistItemAssigneeBinding) {
            rvChecklistItemAssigneeBinding = binding
        } else if (binding is ChecklistItemDueDateBinding) {
            rvChecklistItemDueDateBinding = binding
        } else if (binding is TextPairBinding) {
            rvChecklistItemGroupDescriptionBinding = binding
        } else if (binding is ChecklistSingleSelectItemTypeBinding) {
            rvChecklistSingleSelectItemTypeBinding = binding
        } else if (binding is ChecklistMultiSelectItemLayoutBinding) {
            rvChecklistMutipleSelectItemLayoutBinding = binding
        } else if (binding is RecyclerViewSeparatorBinding) {
            recyclerViewSeparatorBinding = binding
        } else if (binding is ChecklistItemDateBinding) {
            rvChecklistItemDateBinding = binding
        } else if (binding is ChecklistItemSignatureTypeBinding) {
            rvChecklistItemSignatureTypeBinding = binding
        }
    }


    /**
     * Factory for the holder. It needs the parent for the inflation context and layout params, and
     * the int view type chosen for that row.
     */
    companion object {
        fun create(parent: ViewGroup, viewType: Int): InspectionDetailAdapterHolder {
            // Takes the inflater from the parent's context, so inflated rows resolve that
            // context's theme and resources.
            val inflater = LayoutInflater.from(parent.context)
            // getTypeOf maps the int back to a ChecklistItemType. Because this when is an
            // expression with no else branch, it compiles only while its is checks cover every
            // subtype, so a new item kind needs a new branch here. The Yes/No, Yes/No/NA,
            // Pass/Fail and Pass/Fail/NA kinds share the two-segment binding, and the text and
            // text area kinds share the text binding. Those two groups and the separator are built
            // through their binding classes' own inflate calls rather than the manual lookups used
            // by the other branches.
            return when (InspectionDetailAdapter.ChecklistItemType.getTypeOf(viewType)) {
                is InspectionDetailAdapter.ChecklistItemType.Title -> {
                    // With attachToRoot set to false, inflate returns the layout's own root, sized
                    // with the parent's layout params but not added to it. RecyclerView adds item
                    // views itself.
                    val view = inflater.inflate(R.layout.rv_checklist_item_title, parent, false)
                    // ViewBindings.findChildViewById searches the descendants of the inflated root
                    // for the id and returns null when it is absent. The elvis then throws a
                    // NullPointerException naming the id in the package:type/entry form that
                    // getResourceName returns. The cast is to a nullable type, not a safe cast, so
                    // a view with the right id but the wrong class throws ClassCastException
                    // instead.
                    val titleValue = ViewBindings.findChildViewById<View>(view, R.id.inspectionFormTitleValue) as TextInputEditText?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.inspectionFormTitleValue)}")
                    // Looks up the text input layout around the title field on its own, because
                    // the binding takes both the layout and the edit text inside it.
                    val titleValueLayout = ViewBindings.findChildViewById<View>(view, R.id.inspectionFormTitleValue_TextInputLayout) as TextInputLayout?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.inspectionFormTitleValue_TextInputLayout)}")
                    // Throws ClassCastException if the layout's root is not a RelativeLayout. The
                    // same root fills the first and fourth constructor arguments below.
                    val root = view as RelativeLayout
                    val requiredImage = ViewBindings.findChildViewById<View>(view, R.id.required_image) as ImageView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.required_image)}")
                    // The result is discarded: the lookups for text_required and txt_req only
                    // require those views to exist, so an edited layout without them fails here
                    // when the holder is created.
                    ViewBindings.findChildViewById<View>(view, R.id.text_required) as TextInputLayout?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.text_required)}")
                    ViewBindings.findChildViewById<View>(view, R.id.txt_req) as TextInputEditText?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.txt_req)}")
                    // The arguments are positional, so swapping two views of the same type here,
                    // such as the two root references, would still compile and bind the wrong
                    // view.
                    InspectionDetailAdapterHolder(
                        ChecklistItemTitleBinding(root, titleValue, titleValueLayout, root, requiredImage)
                    )
                }
                is InspectionDetailAdapter.ChecklistItemType.Status -> {
                    // Status row: the label and the drop-down icon are only checked for presence;
                    // the binding receives the status circle, the root and the status text.
                    val view = inflater.inflate(R.layout.rv_checklist_item_status, parent, false)
                    ViewBindings.findChildViewById<View>(view, R.id.change_status_label) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.change_status_label)}")
                    val root = view as RelativeLayout
                    val status = ViewBindings.findChildViewById<View>(view, R.id.inspectionFormStatus) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.inspectionFormStatus)}")
                    // Casting to View? narrows nothing, so this lookup accepts any view class with
                    // this id and fails only when the id is absent.
                    val statusCircle = ViewBindings.findChildViewById<View>(view, R.id.inspectionFormStatusCircle) as View?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.inspectionFormStatusCircle)}")
                    ViewBindings.findChildViewById<View>(view, R.id.status_select_drop_down) as ImageView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.status_select_drop_down)}")
                    // The status circle comes first and root fills the second and third slots, so
                    // the order differs from the title call above.
                    InspectionDetailAdapterHolder(
                        ChecklistItemStatusBinding(statusCircle, root, root, status)
                    )
                }
                is InspectionDetailAdapter.ChecklistItemType.Location -> {
                    // The root of the location layout must be a LinearLayout, cast inline in the
                    // constructor call below, while the container found inside it must be a
                    // RelativeLayout.
                    val view = inflater.inflate(R.layout.rv_checklist_item_location, parent, false)
                    ViewBindings.findChildViewById<View>(view, R.id.arrow_location) as ImageView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.arrow_location)}")
                    ViewBindings.findChildViewById<View>(view, R.id.inspection_location_label) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.inspection_location_label)}")
                    val locationValue = ViewBindings.findChildViewById<View>(view, R.id.inspection_location_value) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.inspection_location_value)}")
                    // The lookups run before the root cast, so a missing child is reported by id
                    // even when the root type is also wrong, because the NullPointerException is
                    // thrown before the ClassCastException could be.
                    val locationContainer = ViewBindings.findChildViewById<View>(view, R.id.issue_location_container) as RelativeLayout?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.issue_location_container)}")
                    InspectionDetailAdapterHolder(
                        ChecklistItemLocationBinding(view as LinearLayout, locationContainer, locationValue)
                    )
                }
                is InspectionDetailAdapter.ChecklistItemType.Assignee -> {
                    // Assignee row uses the same pattern: the arrow and the label only have to
                    // exist, while the root (passed twice) and the value text go into the binding.
                    val view = inflater.inflate(R.layout.rv_checklist_item_assignee, parent, false)
                    ViewBindings.findChildViewById<View>(view, R.id.inspection_assignee_arrow_location) as ImageView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.inspection_assignee_arrow_location)}")
                    val root = view as RelativeLayout
                    ViewBindings.findChildViewById<View>(view, R.id.inspection_assignee_label) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.inspection_assignee_label)}")
                    val assigneeValue = ViewBindings.findChildViewById<View>(view, R.id.inspection_assignee_value) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.inspection_assignee_value)}")
                    InspectionDetailAdapterHolder(
                        ChecklistItemAssigneeBinding(root, root, assigneeValue)
                    )
                }
                is InspectionDetailAdapter.ChecklistItemType.DueDate -> {
                    // Due date row keeps the cross mark, the today, one-day and one-week texts and
                    // the value text, six views in all counting the root.
                    val view = inflater.inflate(R.layout.rv_checklist_item_duedate, parent, false)
                    val crossMark = ViewBindings.findChildViewById<View>(view, R.id.inspection_due_date_cross_mark) as ImageView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.inspection_due_date_cross_mark)}")
                    val root = view as RelativeLayout
                    ViewBindings.findChildViewById<View>(view, R.id.inspection_duedate_label) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.inspection_duedate_label)}")
                    val oneDay = ViewBindings.findChildViewById<View>(view, R.id.inspection_duedate_oneday) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.inspection_duedate_oneday)}")
                    val oneWeek = ViewBindings.findChildViewById<View>(view, R.id.inspection_duedate_oneweek) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.inspection_duedate_oneweek)}")
                    // The shortcuts container is found but not kept; only its three text views are
                    // passed to the binding.
                    ViewBindings.findChildViewById<View>(view, R.id.inspection_duedate_shortcuts_layout) as LinearLayout?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.inspection_duedate_shortcuts_layout)}")
                    val today = ViewBindings.findChildViewById<View>(view, R.id.inspection_duedate_today) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.inspection_duedate_today)}")
                    val dueDateValue = ViewBindings.findChildViewById<View>(view, R.id.inspection_duedate_value) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.inspection_duedate_value)}")
                    InspectionDetailAdapterHolder(
                        ChecklistItemDueDateBinding(root, crossMark, oneDay, oneWeek, today, dueDateValue)
                    )
                }
                is InspectionDetailAdapter.ChecklistItemType.GroupDescription -> {
                    // The group description layout is a single TextView, so there are no child
                    // lookups and the inflated view is everything the binding gets.
                    val view = inflater.inflate(R.layout.rv_checklist_item_group_description, parent, false)
                    // Checks for a null root before the cast; if it is null, creation ends with a
                    // NullPointerException whose message is rootView.
                    if (view == null) {
                        throw NullPointerException("rootView")
                    }
                    val textView = view as TextView
                    // The same TextView fills both TextPairBinding arguments, so both of the
                    // binding's view references point at one view.
                    InspectionDetailAdapterHolder(
                        TextPairBinding(textView, textView)
                    )
                }
                is InspectionDetailAdapter.ChecklistItemType.ChecklistItemDateType -> {
                    // Date rows, like the signature, single-choice and multi-choice rows below,
                    // carry the hold point level texts and the inspection_item_extras include.
                    // hold_point_level recurs across these layouts without conflict because each
                    // lookup is limited to the freshly inflated tree.
                    val view = inflater.inflate(R.layout.rv_checklist_item_date, parent, false)
                    val crossMark = ViewBindings.findChildViewById<View>(view, R.id.checklist_date_cross_mark) as ImageView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.checklist_date_cross_mark)}")
                    val dateValue = ViewBindings.findChildViewById<View>(view, R.id.checklist_date_value) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.checklist_date_value)}")
                    val root = view as ConstraintLayout
                    val holdPointLevel = ViewBindings.findChildViewById<View>(view, R.id.hold_point_level) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.hold_point_level)}")
                    val holdPointLevelMsg = ViewBindings.findChildViewById<View>(view, R.id.hold_point_level_msg) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.hold_point_level_msg)}")
                    // The include is found as a plain View and then wrapped by
                    // InspectionItemExtrasBinding.bind, which binds the views already inside it
                    // rather than inflating new ones.
                    val extrasView = ViewBindings.findChildViewById<View>(view, R.id.inspection_item_extras) as View?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.inspection_item_extras)}")
                    val extras = InspectionItemExtrasBinding.bind(extrasView)
                    // The required-marker image is only checked here, whereas the signature,
                    // single-choice and multi-choice calls pass their marker image to the binding.
                    ViewBindings.findChildViewById<View>(view, R.id.req_date_type) as ImageView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.req_date_type)}")
                    val heading = ViewBindings.findChildViewById<View>(view, R.id.tv_date_heading) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_date_heading)}")
                    val itemNumber = ViewBindings.findChildViewById<View>(view, R.id.tv_date_item_number_text) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_date_item_number_text)}")
                    // Eight positional arguments; extras sits between the hold point message and
                    // the heading, and the order must follow the binding's constructor.
                    InspectionDetailAdapterHolder(
                        ChecklistItemDateBinding(root, crossMark, dateValue, holdPointLevel, holdPointLevelMsg, extras, heading, itemNumber)
                    )
                }
                is InspectionDetailAdapter.ChecklistItemType.ChecklistItemSignatureType -> {
                    // The signature row gathers the most views: the hint, signature image, profile
                    // picture, signee name, date-time text, heading, item number and two
                    // ConstraintLayout Groups. The dialog icon only has to exist.
                    val view = inflater.inflate(R.layout.rv_checklist_item_signature_type, parent, false)
                    val hintSignature = ViewBindings.findChildViewById<View>(view, R.id.hint_signature) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.hint_signature)}")
                    val holdPointLevel = ViewBindings.findChildViewById<View>(view, R.id.hold_point_level) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.hold_point_level)}")
                    val holdPointLevelMsg = ViewBindings.findChildViewById<View>(view, R.id.hold_point_level_msg) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.hold_point_level_msg)}")
                    val extrasView = ViewBindings.findChildViewById<View>(view, R.id.inspection_item_extras) as View?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.inspection_item_extras)}")
                    // Binds the extras include the same way as in the date row, so both rows share
                    // the InspectionItemExtrasBinding type for their extras.
                    val extras = InspectionItemExtrasBinding.bind(extrasView)
                    val root = view as ConstraintLayout
                    val ivSignature = ViewBindings.findChildViewById<View>(view, R.id.iv_signature) as ImageView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.iv_signature)}")
                    // A ConstraintLayout Group holds no views of its own; setting its visibility
                    // applies that visibility to every view it references, here and for
                    // signatureClickView below.
                    val layoutSignature = ViewBindings.findChildViewById<View>(view, R.id.layout_signature) as Group?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.layout_signature)}")
                    val profilePic = ViewBindings.findChildViewById<View>(view, R.id.profile_pic_1) as ImageView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.profile_pic_1)}")
                    val reqSignatureType = ViewBindings.findChildViewById<View>(view, R.id.req_signature_type) as ImageView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.req_signature_type)}")
                    ViewBindings.findChildViewById<View>(view, R.id.show_signature_dialog) as ImageView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.show_signature_dialog)}")
                    val signatureClickView = ViewBindings.findChildViewById<View>(view, R.id.signature_click_view) as Group?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.signature_click_view)}")
                    val signatureDateTime = ViewBindings.findChildViewById<View>(view, R.id.tv_signature_date_time) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_signature_date_time)}")
                    val signatureHeading = ViewBindings.findChildViewById<View>(view, R.id.tv_signature_heading) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_signature_heading)}")
                    val signatureItemNumber = ViewBindings.findChildViewById<View>(view, R.id.tv_signature_item_number_text) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_signature_item_number_text)}")
                    val signeeName = ViewBindings.findChildViewById<View>(view, R.id.tv_signee_name) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_signee_name)}")
                    // Fifteen positional arguments, with root in the first and sixth positions.
                    // Swapping two TextViews, for example signatureHeading and
                    // signatureItemNumber, would still compile.
                    InspectionDetailAdapterHolder(
                        ChecklistItemSignatureTypeBinding(
                            root, hintSignature, holdPointLevel, holdPointLevelMsg, extras,
                            root, ivSignature, layoutSignature, profilePic, reqSignatureType,
                            signatureClickView, signatureDateTime, signatureHeading, signatureItemNumber, signeeName
                        )
                    )
                }
                is InspectionDetailAdapter.ChecklistItemType.ChecklistItemYesNoNAType,
                is InspectionDetailAdapter.ChecklistItemType.ChecklistItemYesNoType,
                is InspectionDetailAdapter.ChecklistItemType.ChecklistItemPassFailNAType,
                is InspectionDetailAdapter.ChecklistItemType.ChecklistItemPassFailType -> InspectionDetailAdapterHolder(
                    RvChecklistItemTwoSegmentedBinding.inflate(inflater, parent)
                )
                is InspectionDetailAdapter.ChecklistItemType.ChecklistItemTextType,
                is InspectionDetailAdapter.ChecklistItemType.ChecklistItemTexAreaType -> InspectionDetailAdapterHolder(
                    ChecklistItemTextTypeBinding.inflate(inflater, parent)
                )
                is InspectionDetailAdapter.ChecklistItemType.ChecklistItemSingleChoiceType -> {
                    // Single-choice row: the guideline and the select icon are checked and
                    // discarded, and the Group found as inSingleSelectView controls the visibility
                    // of the views it references.
                    val view = inflater.inflate(R.layout.rv_checklist_single_select_item_type, parent, false)
                    ViewBindings.findChildViewById<View>(view, R.id.guideline) as Guideline?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.guideline)}")
                    val holdPointLevel = ViewBindings.findChildViewById<View>(view, R.id.hold_point_level) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.hold_point_level)}")
                    val holdPointLevelMsg = ViewBindings.findChildViewById<View>(view, R.id.hold_point_level_msg) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.hold_point_level_msg)}")
                    val inSingleSelectView = ViewBindings.findChildViewById<View>(view, R.id.in_single_select_view) as Group?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.in_single_select_view)}")
                    val extrasView = ViewBindings.findChildViewById<View>(view, R.id.inspection_item_extras) as View?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.inspection_item_extras)}")
                    val extras = InspectionItemExtrasBinding.bind(extrasView)
                    val root = view as ConstraintLayout
                    // This marker image is kept, unlike the date row's, so the binding can reach
                    // it later.
                    val reqSingleSelectType = ViewBindings.findChildViewById<View>(view, R.id.req_single_select_type) as ImageView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.req_single_select_type)}")
                    ViewBindings.findChildViewById<View>(view, R.id.select_single_multi_select) as ImageView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.select_single_multi_select)}")
                    val selectedItem = ViewBindings.findChildViewById<View>(view, R.id.tv_selectedItem_text) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_selectedItem_text)}")
                    val heading = ViewBindings.findChildViewById<View>(view, R.id.tv_singleSelectHeading_text) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_singleSelectHeading_text)}")
                    val itemNumber = ViewBindings.findChildViewById<View>(view, R.id.tv_singleSelect_item_number_text) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_singleSelect_item_number_text)}")
                    // Nine arguments with root appearing once, unlike the multi-choice call below,
                    // which passes it twice.
                    InspectionDetailAdapterHolder(
                        ChecklistSingleSelectItemTypeBinding(
                            root, holdPointLevel, holdPointLevelMsg, inSingleSelectView, extras,
                            reqSingleSelectType, selectedItem, heading, itemNumber
                        )
                    )
                }
                is InspectionDetailAdapter.ChecklistItemType.ChecklistItemMultiChoiceType -> {
                    // The multi-choice row inflates rv_checklist_mutiple_select_item_layout and
                    // makes the same guideline, hold point and extras lookups as the single-choice
                    // row. It also keeps its select icon and its error marker image.
                    val view = inflater.inflate(R.layout.rv_checklist_mutiple_select_item_layout, parent, false)
                    ViewBindings.findChildViewById<View>(view, R.id.guideline) as Guideline?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.guideline)}")
                    val holdPointLevel = ViewBindings.findChildViewById<View>(view, R.id.hold_point_level) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.hold_point_level)}")
                    val holdPointLevelMsg = ViewBindings.findChildViewById<View>(view, R.id.hold_point_level_msg) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.hold_point_level_msg)}")
                    val extrasView = ViewBindings.findChildViewById<View>(view, R.id.inspection_item_extras) as View?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.inspection_item_extras)}")
                    val extras = InspectionItemExtrasBinding.bind(extrasView)
                    // Each root cast in this factory has to match the actual root element of its
                    // layout file, or creation throws ClassCastException; here that is a
                    // ConstraintLayout.
                    val root = view as ConstraintLayout
                    val reqMultiErrorTypeMsg = ViewBindings.findChildViewById<View>(view, R.id.req_multi_error_type_msg) as ImageView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.req_multi_error_type_msg)}")
                    // select_single_multi_select is the same id that the single-choice row only
                    // checks. The id is unambiguous because each search is confined to its own
                    // inflated tree.
                    val selectSingleMultiSelect = ViewBindings.findChildViewById<View>(view, R.id.select_single_multi_select) as ImageView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.select_single_multi_select)}")
                    val itemNumber = ViewBindings.findChildViewById<View>(view, R.id.tv_multiSelect_item_number_text) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_multiSelect_item_number_text)}")
                    val heading = ViewBindings.findChildViewById<View>(view, R.id.tv_multipleSelectHeading_text) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_multipleSelectHeading_text)}")
                    val selectedItems = ViewBindings.findChildViewById<View>(view, R.id.tv_selectedItem_text_multiple) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_selectedItem_text_multiple)}")
                    // root fills the first and fifth slots, and itemNumber comes before heading
                    // here, the reverse of the single-choice call above.
                    InspectionDetailAdapterHolder(
                        ChecklistMultiSelectItemLayoutBinding(
                            root, holdPointLevel, holdPointLevelMsg, extras, root,
                            reqMultiErrorTypeMsg, selectSingleMultiSelect, itemNumber, heading, selectedItems
                        )
                    )
                }
                is InspectionDetailAdapter.ChecklistItemType.Separator -> InspectionDetailAdapterHolder(
                    RecyclerViewSeparatorBinding.inflate(inflater, parent)
                )
            }
        }
    }
}

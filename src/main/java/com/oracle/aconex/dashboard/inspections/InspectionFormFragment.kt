/*
 * Shows and edits an inspection form built from a PDF template. When the activity is created, the
 * checklist is read from the presenter's repository, and each item is then bound to the field
 * container that fieldIndexes maps its id to. Answers are tracked in answeredIds and header edits
 * in changedFields. After each answer the required items are checked again to enable or disable
 * Done. Saving writes the title and location onto the checklist, asks the presenter to queue the
 * request, then clears both trackers and leaves edit mode. The small private classes at the top
 * are callbacks for the hold-point comment dialog and an attachment-matching predicate.
 */
package com.oracle.aconex.dashboard.inspections

import android.view.View
import app.dto.ItemDto
import app.model2.AttachmentRecord
import com.oracle.aconex.utils.customviews.CustomSegmentView
import accessibility.ViewState
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import app.assignee.AssigneeSelectionDialog
import app.assignee.AssigneeSelectionDialog2
import app.base.ValueHolder
import app.callbacks.KeyboardUtils
import app.dailyreports.ui.SelectableListAdapter
import app.di10.DataComponentBuilder
import app.dialog.AlertDialogBuilder
import app.dialog.AlertDialogFragment
import app.dialog.TwoActionDialogBuilder
import app.dialog.TwoActionListener
import app.dto.ChecklistDto
import app.dto.Status
import app.inspections.SaveInspectionDialogListener
import app.issues.dto.UserDto
import app.preview3.PhotoPreviewLoader
import app.ui.binding.InspectionFormBinding
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import listeners.ItemClickListener
import document.dto.DocumentDto
import java.text.DateFormat
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * A no-argument callback that only closes the given hold-point comment dialog.
 */
private class DismissAction(private val dialog: HoldPointCommentFragment) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}

/**
 * Receives the comment typed in the hold-point dialog. The dialog is always dismissed, but the
 * value is stored, the item is marked answered and the segment is selected only when the comment
 * is non-empty. An empty comment therefore leaves the segment as it was.
 */
private class SegmentSelectHandler(private val dialog: HoldPointCommentFragment
                                   , private val fragment:InspectionFormFragment
                                   , private val item:ItemDto?
                                   , private val segmentView: CustomSegmentView?
                                   , private val selectedView:View) : (String) -> Unit {
    override operator fun invoke(comment:String) {
        dialog.dismiss()
        if(comment.isNotEmpty()){
            fragment.updateItemValue(item, comment)
            fragment.answeredIds.add(item?.itemId)
            segmentView?.selectButton(selectedView)
            // Goes through the segment click handler so the Done button is evaluated again after
            // the answer.
            fragment.onSegmentViewClick(selectedView)
        }
    }

}

/**
 * A predicate that is true when an attachment's uuid equals the given name. Every argument must be
 * an AttachmentRecord, because the cast throws for anything else, null included.
 */
private class MatchByNameFilter(private val name: String) : (Any?) -> Boolean {
    override fun invoke(attachment: Any?): Boolean {
        return (attachment as AttachmentRecord).uuid == name
    }

}

/**
 * The form of an inspection made from a PDF template, shown and edited: its header (title,
 * status, location, due date, assignee), its fields bound by the presenter, the status changes
 * and the save of the edit through the app's queue.
 */
class InspectionFormFragment : InspectionFormBaseFragment(), CustomSegmentView.SegmentClickListener {

    /** A host that follows whether the form is being edited. */
    interface EditStateListener {
        /**
         * Called from setUserEditing with the new state, and only when the host activity
         * implements this interface.
         */
        fun onEditStateChanged(isEditing: Boolean)
    }

    /**
     * Assigned in initialiseInjector. Any use before that throws, including the accessors below
     * that return it as the inspection and the value holder.
     */
    lateinit var inspectionFormPresenter: InspectionFormPresenter

    /** The key under which the status field's value is kept by the presenter. */
    val statusKey: String = "status"

    /** Separates the answers of a multi-select field. */
    val delimiter: String = ", "

    /** The form's view binding. */
    val binding: InspectionFormBinding?
        get() = binding2

    fun requirePresenter(): InspectionFormPresenter = inspectionFormPresenter

    override fun getInspection(): InspectionFormBasePresenter<*> = inspectionFormPresenter

    override fun getPresenter(): ValueHolder = inspectionFormPresenter

    override fun getTrackingName(): String = "Inspection Form"

    /**
     * The application context must be an AconexApplication or the cast throws. A data component
     * built from the app component supplies only the queue facade, and every other presenter
     * dependency comes from the app component itself.
     */
    override fun initialiseInjector() {
        val component = (context?.applicationContext as AconexApplication).applicationComponent
        val dataComponent = DataComponentBuilder().apply { appModule = component }.build()
        screenViewTrackingTask = component.getScreenViewTrackingTask()
        loginTask = component.getLoginTask()
        networkChecker = component.getNetworkMonitor()
        inspectionFormPresenter = InspectionFormPresenter(
            component.getInspectionListTask(),
            component.getIssueTaskGateway(),
            component.getFieldMetaDataTask(),
            component.getNetworkMonitor(),
            component.getPhotoDialogTask(),
            PhotoPreviewLoader(component.getPreviewRepository()),
            component.getAconexSharedPreferenceManager(),
            dataComponent.getQueueFacade(),
            component.getAconexCoroutineScopes(),
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        toolbar = view?.findViewById(R.id.inspection_edit_toolbar)
        initViews()
        updateToolbar()
        // With no argument the id is null, no checklist is loaded here, and the form is drawn only
        // if the presenter already holds a checklist.
        val inspectionId = arguments?.getString("inspection_id")
        setInspectionId(inspectionId)
        // The form shows the inspection it is opened with, as the device keeps it.
        inspectionId?.let { inspectionFormPresenter.repository.getInspection(it) }?.let {
            inspectionFormPresenter.applyLoadedChecklist(it)
            inspectionFormPresenter.checklist = it
            inspection = it
        }
        // The presenter starts following the upload queue before the form is drawn and the PDF is
        // loaded.
        inspectionFormPresenter.subscribeForUploadQueue()
        inspectionFormPresenter.checklist?.let { renderForm(it, false) }
        inspectionFormPresenter.loadPdf(false)
    }

    /**
     * Shows the PDF and form containers, turns off swipe-to-refresh and puts up the loading state,
     * which updateUIAfterSync replaces with the loaded state.
     */
    override fun initViews() {
        binding2?.pdfBannerContainer?.visibility = View.VISIBLE
        binding2?.inspectionAssigneeContainer?.visibility = View.VISIBLE
        binding2?.pdfContainerInspection?.visibility = View.VISIBLE
        binding2?.inspectionFormContainer?.visibility = View.VISIBLE
        binding2?.pdfSwipeContainer?.isEnabled = false
        showState(activity, ViewState.LOADING)
    }

    override fun getStateContainer(): ViewGroup? = view as? ViewGroup

    /**
     * Both menu getters return the same resource, so the toolbar menu is the same in and out of
     * edit mode.
     */
    override fun getEditToolbarMenuId(): Int = R.menu.start_pdf_inspection_menu

    override fun getNonEditToolbarMenuId(): Int = R.menu.start_pdf_inspection_menu

    fun isUserEditing(): Boolean = isEditable

    /**
     * The base class records the state first; the host activity is told only if it implements
     * EditStateListener.
     */
    override fun setUserEditing(editing: Boolean) {
        super.setUserEditing(editing)
        (activity as? EditStateListener)?.onEditStateChanged(editing)
    }

    /** Keeps [value] as the value of the field [key] for the save. */
    fun updatePresenterField(key: String, value: String) {
        // A later call with the same key replaces the earlier value; for example, closing an
        // inspection stores "Closed" under statusKey.
        inspectionFormPresenter.valueMap[key] = value
    }

    /** The answers of a multi-select field joined into one text. */
    fun joinWithSeparator(values: List<String>, separator: String): String = values.joinToString(separator)

    /** Done is enabled once every mandatory item has an answer; [item] was just answered. */
    fun updateDoneButtonState(item: ItemDto?) {
        // A null item adds nothing and only re-evaluates the button; the closing path in
        // SaveClickListener calls it that way.
        item?.itemId?.let { answeredIds.add(it) }
        // The required items are collected again on each call, so the check reads the checklist as
        // it is now.
        inspectionFormPresenter.collectRequiredItems()
        // With no required items, any is false and Done is enabled.
        val unanswered = inspectionFormPresenter.requiredItems.any { !it.hasAnyResponse() }
        if (unanswered) disableDoneButton() else enableDoneButton()
    }

    fun updateInspectionStatus(status: Status) {
        // The status is also recorded in changedFields, so a discard or save sees it as a header
        // change; without a checklist only that record and the view change.
        inspectionFormPresenter.checklist?.checklistStatus = status
        changedFields[DetailField.STATUS] = status
        updateStatusView()
    }

    /** Binds every item of [checklist] to its field; [refresh] redraws the status view as well. */
    fun renderForm(checklist: ChecklistDto, refresh: Boolean) {
        // Top-level items come first, then each group's items in group order.
        val items = ArrayList<ItemDto>()
        checklist.itemDtos?.let { items.addAll(it) }
        checklist.groupDtos?.forEach { group -> items.addAll(group.itemDtos) }
        for (item in items) {
            // Items with no entry in fieldIndexes, or whose container is not in the view, are
            // skipped without error.
            val viewId = fieldIndexes[item.itemId] ?: continue
            val container = view?.findViewById<ViewGroup>(viewId) ?: continue
            inspectionFormPresenter.bindItemViews(container, item, item.itemId)
        }
        if (refresh) updateStatusView()
    }

    /** A multi-select field: a tap opens the list of its options with the answers checked. */
    fun bindMultiSelectViews(container: ViewGroup?, item: ItemDto) {
        // The field shows the stored answer text as it is, delimiter included.
        container?.findViewById<TextView>(R.id.tv_selectedItem_text)?.text = item.responseValue
        container?.setOnClickListener {
            // The selection list is held in a Ref, so the same list object reaches both the
            // adapter and MultiSelectSaveListener.
            val selected = Ref.ObjectRef<ArrayList<String>>()
            // Worked example: a response of "A, B, " splits on ", " into A, B and an empty string,
            // and the blank part is dropped, leaving [A, B]. A null response gives an empty list.
            // The list is rebuilt on every tap.
            selected.element = item.responseValue?.split(delimiter)?.filter { it.isNotBlank() }
                ?.toCollection(ArrayList()) ?: ArrayList()
            val dialog = AssigneeSelectionDialog2.newInstance(item.description)
            // The dialog reads its adapter's selection and items on save: the multi-choice list.
            dialog.adapter = yk.SelectableListAdapter(context, item.responseOptions, selected.element, null, true, false)
            dialog.saveListener = MultiSelectSaveListener(selected, item, this)
            dialog.show(childFragmentManager, AssigneeSelectionDialog2::class.java.simpleName)
        }
    }

    /** A single-select field: a tap opens the list of its options. */
    fun bindSingleSelectViews(container: ViewGroup?, item: ItemDto) {
        container?.findViewById<TextView>(R.id.tv_selectedItem_text)?.text = item.responseValue
        container?.setOnClickListener {
            // mandatory != true makes the third argument true both when mandatory is false and
            // when it is null.
            val dialog = AssigneeSelectionDialog.newInstance(item.description ?: "", null, item.mandatory != true)
            dialog.adapter = SelectableListAdapter(context, item.responseOptions, item.responseValue,
                SingleSelectItemClickListener(dialog, item, this))
            dialog.show(childFragmentManager, AssigneeSelectionDialog::class.java.simpleName)
        }
    }

    /** Shows who answered [item] and when, under its field. */
    fun bindProfilePic(user: UserDto?, date: Date?, container: ViewGroup, item: ItemDto) {
        // A layout without the responded_by label shows nothing here.
        val label = container.findViewById<TextView>(R.id.responded_by) ?: return
        if (user == null || !item.hasAnyResponse()) {
            label.visibility = View.GONE
            return
        }
        label.visibility = View.VISIBLE
        // Null name parts are dropped, so a user with only a first name shows just that name
        // without a trailing space.
        val name = listOfNotNull(user.firstName, user.lastName).joinToString(" ")
        // The date, when present, follows a comma in the default locale's medium date format.
        label.text = if (date != null) "$name, ${DateFormat.getDateInstance().format(date)}" else name
    }

    /** The header's status field opens the status dialog while the form can be edited. */
    fun setupStatusField() {
        updateStatusView()
        // The field stays disabled whenever isEditable2 is false, so the status dialog cannot be
        // opened outside editing.
        binding2?.inspectionDetatilStatusLayout?.isEnabled = isEditable2()
    }

    /** The photo at [path] is attached to the line item being edited. */
    fun attachPhotoUrlToLineItem(path: String, record: AttachmentRecord) {
        // With no line item being edited, the photo is not attached anywhere.
        val item = currentItem ?: return
        item.photoUrl = path
        item.addAttachment(record)
        answeredIds.add(item.itemId)
        updateDoneButtonState(item)
    }

    /** The synced [checklist] is shown; [note] is its number before the sync. */
    fun updateUIAfterSync(checklist: ChecklistDto?, note: String?) {
        // The loaded state is shown first, even when there is no checklist to draw.
        showState(activity, ViewState.LOADED)
        // The presenter's own checklist wins over the synced one; when both are null nothing more
        // is done.
        val current = inspectionFormPresenter.checklist ?: checklist ?: return
        // Title fallback: the checklist title, then the note, then the fragment's default title.
        setToolbarTitle(current.checklistTitle ?: note ?: getTitle())
        // Rendering is skipped while the user is editing, so fields in an edit are not rebound
        // from the synced checklist.
        if (!isUserEditing()) renderForm(current, true)
        binding2?.inspectionErrorTextview?.let {
            it.text = current.errorMessage
            // The error label is visible only when the message is non-null and non-empty.
            it.visibility = toVisibility(!current.errorMessage.isNullOrEmpty())
        }
    }

    /** Saves the edit: the changed fields go on the checklist and its queued request is made. */
    fun saveEditInspection() {
        val checklist = inspectionFormPresenter.checklist
        // A blank title field leaves the checklist title unchanged.
        binding2?.inspectionFormTitleValue?.text?.toString()?.takeIf { it.isNotBlank() }?.let {
            checklist?.checklistTitle = it
        }
        selectedLocation?.let { checklist?.area = it }
        // The title and location are written onto the checklist before the queue request is
        // created.
        inspectionFormPresenter.createQueueRequest()
        // The trackers are cleared only after the request is created, so the next edit starts with
        // no recorded changes.
        changedFields.clear()
        answeredIds.clear()
        setUserEditing(false)
        updateToolbar()
    }

    fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(this)
    }

    override fun onSegmentViewClick(view: View) {
        // The segment belongs to the item being edited; with none, a null id is added.
        answeredIds.add(currentItem?.itemId)
        updateDoneButtonState(currentItem)
    }

    override fun onDoneClick() {
        clearCurrentFocus()
        // Only top-level items are checked for unanswered hold points; group items are not. A null
        // checklist saves straight away.
        if (inspectionFormPresenter.checklist?.itemDtos?.any { it.holdPoint && !it.hasAnyResponse() } == true) {
            val builder = AlertDialogBuilder(TwoActionDialogBuilder())
            builder.setLayout(R.layout.dialog_issue_save)
            builder.setMessage(getString(R.string.issue_save_dialog_message))
            builder.setPositiveText(getString(R.string.save))
            builder.setNegativeText(getString(R.string.cancel))
            // The confirmation is handled by SaveInspectionDialogListener, and this branch does
            // not save by itself.
            builder.setListener(SaveInspectionDialogListener(this))
            builder.build()?.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
        } else {
            saveEditInspection()
        }
    }

    override fun onCancelClick() {
        // With changes allowed, the discard alert keeps the activity open; otherwise edit mode
        // simply ends.
        if (canEdit()) showDiscardAlert(false) else {
            setUserEditing(false)
            updateToolbar()
        }
    }

    override fun onInfoClick(): Boolean {
        val dialog = MetaDataInfoFragment().apply {
            listener = this@InspectionFormFragment
            inspection = inspectionFormPresenter.checklist
            changed = isEditable
        }
        dialog.show(childFragmentManager, "Inspection_Form_Fragment")
        return true
    }

    /**
     * The back press is consumed only when editing is possible, and the alert then finishes the
     * activity on discard. Returning false leaves the press unhandled here.
     */
    override fun onBackPressed(): Boolean {
        if (canEdit()) {
            showDiscardAlert(true)
            return true
        }
        return false
    }

    override fun showDiscardAlert(finishAll: Boolean) {
        val builder = AlertDialogBuilder(TwoActionDialogBuilder())
        builder.setLayout(R.layout.dialog_issue_save)
        builder.setMessage(getString(R.string.issue_save_dialog_message))
        builder.setPositiveText(getString(R.string.discard))
        builder.setNegativeText(getString(R.string.cancel))
        builder.setListener(object : TwoActionListener {
            // Discard first resets the form, then either finishes the whole activity or returns to
            // read mode, depending on finishAll.
            override fun onPositive(dailyPresenter: AlertDialogFragment) {
                dailyPresenter.dismiss()
                onDiscardChange()
                if (finishAll) activity?.finish() else {
                    setUserEditing(false)
                    updateToolbar()
                }
            }

            override fun onNegative(dailyPresenter: AlertDialogFragment) {
                // Cancel only closes the dialog and clears focus, so the user stays in edit mode
                // with the changes kept.
                dailyPresenter.dismiss()
                clearCurrentFocus()
            }
        })
        builder.build()?.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
    }

    override fun onDiscardChange() {
        super.onDiscardChange()
        // The base reset runs first. Then the answered ids are dropped and the checklist loaded at
        // open is applied again, when there is one.
        answeredIds.clear()
        inspectionFormPresenter.loadedChecklist?.let { inspectionFormPresenter.applyLoadedChecklist(it) }
    }

    /** The photo at [path] is attached to the line item being edited. */
    override fun createPhotoAttachment(path: String?, name: String, extension: String) {
        // A null path attaches nothing.
        val filePath = path ?: return
        val checklist = inspectionFormPresenter.checklist
        // The mime type is built from the extension, so "jpg" gives "image/jpg".
        attachPhotoUrlToLineItem(filePath, AttachmentRecord.create(checklist?.id ?: "", filePath,
            checklist?.createdByDto, name, "image/$extension"))
    }

    /** The picked [document] is shown with its name; when [editable], saving attaches it to the line item. */
    override fun showAttachmentEditor(document: DocumentDto?, editable: Boolean) {
        val picked = document ?: return
        // The save callback ignores its second argument and stores the comment as the record's
        // remark. It drops the record when no line item is being edited.
        val save: (String, String, String) -> Unit = { fileName, _, comment ->
            val checklist = inspectionFormPresenter.checklist
            val record = AttachmentRecord.create(checklist?.id ?: "", picked.filePath ?: "",
                checklist?.createdByDto, fileName, null, picked.documentId)
            record.remark = comment
            currentItem?.addAttachment(record)
        }
        // In read mode no save callback is passed, so the details view cannot attach the document.
        LorleTiaDetailsFragment.newInstance(picked.fileName, "", if (editable) save else null, isEditMode = editable)
            .show(childFragmentManager, "LorleTiaDetailsFragment")
    }
}

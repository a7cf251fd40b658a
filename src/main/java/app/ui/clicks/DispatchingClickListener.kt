/*
 * Routes one View.OnClickListener class to one of many click behaviours, chosen by the integer
 * actionType given at construction, so a single listener type serves daily-report, inspection
 * checklist, document, issue, ITP selection, mail and filter screens. Each branch casts the three
 * untyped constructor values to the types it expects, so the caller must pass them in that
 * branch's order and types or onClick throws a ClassCastException. Most branches first report the
 * click to the analytics capture call. They then change view state on the given holder or binding
 * and call back into the owning adapter, fragment or activity. Any actionType outside 0 to 19
 * falls into the filter-field branch.
 */
package app.ui.clicks

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.dashboard.inspections.ChecklistDialogListener
import com.oracle.aconex.dashboard.inspections.ChecklistInfoDialog
import com.oracle.aconex.dashboard.inspections.EditableInspectionFragment
import com.oracle.aconex.dashboard.inspections.LorleTiaTabActivity
import com.oracle.aconex.dashboard.inspections.InspectionChecklistFragment
import com.oracle.aconex.dashboard.inspections.detail.ui.form.ExtraItemInitializer
import com.oracle.aconex.dashboard.inspections.detail.ui.form.InspectionDetailAdapter
import com.oracle.aconex.data.inspection.model.PhotoItemToDisplay
import com.oracle.aconex.data.itp.itpModels.ItpAssignee
import com.oracle.aconex.data.itp.itpModels.ItpManager
import com.oracle.aconex.data.itp.itpModels.ItpReviewer
import com.oracle.aconex.data.itp.itpModels.ItpReviewerAction
import com.oracle.aconex.data.projects.model.DefaultFunction
import com.oracle.aconex.data.utils.queue.IssueSource
import com.oracle.aconex.data.utils.queue.PhotoSyncStatus
import com.oracle.aconex.document.DocumentDetailFragment
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import com.oracle.aconex.domain.mail.dtos.FieldSoltaLioParamsDto
import com.oracle.aconex.domain.mail.dtos.MailAttachmentDto
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import com.oracle.aconex.domain.mail.dtos.RegisteredDocumentAttachmentDto
import com.oracle.aconex.issues.IssueDetailBaseFragment
import com.oracle.aconex.mail.activities.MailListActivity

import app.ui.binding.AssigneeSelectionItemBinding
import bindings.CheckboxItemBinding
import app.ui.binding.ChecklistItemDateBinding
import app.callback.ResultCallback
import checklist.ChecklistGroup
import app.inspections.ChecklistItem
import app.dto.ItemDto
import checklistmappers.AttachmentMapper
import app.common.ExpandState
import app.issues.dto.CustomFieldDto
import app.itp.ui.AssigneeAdapter
import app.itp.ui.AssigneeIdMatcher3
import app.itp.ui.ItpIdMatcher
import app.itp.ui.ItpManagerAdapter
import app.itp.ui.ItpReviewerActionAdapter
import app.itp.ui.LambdaPredicate
import app.itp.ui.ReviewerAdapter
import app.itp.ui.ReviewerAssigneeMatcher
import soltalio.FilterFieldViewHolder
import app.mail.ui.AttachmentListAdapter
import mailui.SelectValueAdapter
import multiselect.MultiSelectAdapter
import app.assignee.AssigneeSelectionDialog
import app.dailyreports.ui.SelectableListAdapter
import dailyreports.torbebex.DailyReportsMaterialDetailAdapter
import app.dailyreports.dialog.DropdownItemClickListener
import app.issues.ui2.SummaryAdapter
import app.dailyreports.dialog.DailyReportItemAdapter
import app.dailyreports.dialog.ScheduleDelayAdapter
import listeners.ItemClickListener
import reportsections.DailyReportSectionAdapter
import selectoptions.SelectOption
import app.ui4.ViewUtils

import kotlin.jvm.internal.Ref

import java.util.Date

/**
 * Click listener shared by several screens. [actionType] selects the action;
 * [first], [second] and [third] are the values that action works on.
 */
class DispatchingClickListener(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val actionType: Int,
) : View.OnClickListener {

    /**
     * Runs the branch for actionType. Each branch casts first, second and third itself, and no
     * branch catches a failed cast, so a mismatched value surfaces as an exception at click time.
     * Branches 6 and 7 pass v straight to a static handler instead of calling the capture hook
     * here.
     */
    override fun onClick(v: View) {
        when (actionType) {

            // Retries a daily-report attachment whose download failed. The progress bar is made
            // visible and reset to 0, and the loading text is shown, before the error indicator is
            // hidden, so the row shows a fresh download state when retryDownload starts on the
            // adapter.
            0 -> {
                val eventHolder = first as AttachmentViewHolder
                val adapter = second as DrObraLorAdapter
                val syncFailedAttachment = third as DRAttachmentsDto
                // Reports the click to the analytics library before any state changes; most other
                // branches repeat this as their first step after casting.
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                eventHolder.downloadProgress.apply {
                    visibility = View.VISIBLE
                    progress = 0
                }
                eventHolder.loadingText.visibility = View.VISIBLE
                ViewUtils.hide(eventHolder.errorIndicator)
                adapter.retryDownload(syncFailedAttachment)
            }

            // Handles a header tap in the summary list. The row id is force-unwrapped, so a
            // DailyReportsRowsDto with a null id throws here, and the label passed along is
            // whatever text the header view currently shows, not a field of the dto.
            1 -> {
                val adapter = first as SummaryAdapter
                val itemDto = second as DailyReportsRowsDto
                val holder = third as SummaryAdapter.HeaderViewHolder
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                adapter.listener.onSelected(itemDto.id!!, holder.headerText.text.toString())
            }

            // Unlike branch 1, the id is passed as it is, so onRowClicked may receive null; the
            // second argument is the current text of the row's value view.
            2 -> {
                val adapter = first as DailyReportSectionAdapter
                val itemDto = second as DailyReportsRowsDto
                val holder = third as DailyReportSectionAdapter.ViewHolder
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                adapter.listener.onRowClicked(itemDto.id, holder.valueText.text.toString())
            }

            // A missing id is replaced by the string "-1" before the call, so the listener always
            // gets a non-null id; for example, a row with a null id and header text Cement is
            // reported as ("-1", "Cement").
            3 -> {
                val adapter = first as DailyReportsMaterialDetailAdapter
                val itemDto = second as DailyReportsRowsDto
                val holder = third as DailyReportsMaterialDetailAdapter.ItemViewHolder
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                adapter.listener.onRowClicked(itemDto.id ?: "-1", holder.chevronHeader.text.toString())
            }

            // Handles a single-select row in a daily report by opening a selection dialog that
            // lists the item's response options, seeded with the adapter's current value.
            4 -> {
                val data = first as ScheduleDelayAdapter.ScheduleDelaySummaryItem
                val adapter = second as DailyReportItemAdapter
                val holder = third as DailyReportItemAdapter.SingleSelectViewHolder
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                val formSelectOptions = data.responseOptions

                // The dialog opens only when the item has at least one option; otherwise the
                // click does nothing.
                if (!(formSelectOptions.isNullOrEmpty())) {
                    // The item's saved value seeds the selection only when the adapter has none
                    // yet, so a choice already made in this session is kept.
                    if (adapter.lastValue.isEmpty()) {
                        adapter.lastValue = data.data
                    }
                    // The dialog gets an empty first argument and the item's header value; its
                    // list adapter is set after creation and before show, so the options are in
                    // place when it appears.
                    val dialog = AssigneeSelectionDialog.newInstance(
                        "",
                        data.headerValue,
                    )

                    // Read after the seeding step above, so on a first open selected is data.data,
                    // and on later opens it is the value the adapter kept.
                    val selected = adapter.lastValue
                    @Suppress("UNCHECKED_CAST")
                    val listener = DropdownItemClickListener(holder.value, adapter, dialog) as ItemClickListener<String?>
                    dialog.adapter = SelectableListAdapter(
                        adapter.context,
                        formSelectOptions,
                        selected,
                        listener,
                    )
                    // Shown on the adapter's fragment manager, with the dialog class's simple name
                    // as its tag.
                    dialog.show(adapter.fragmentManager, AssigneeSelectionDialog::class.java.simpleName)
                }
            }

            // Handles a checklist item tap. It either opens the attachments screen for an item
            // that already has attachments or a photo URL, or shows an info dialog when no such
            // item is found.
            5 -> {
                val fragment = first as InspectionChecklistFragment
                val group = second as ChecklistGroup?
                val item = third as ItemDto?
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)

                // groupData and itemFound stay null and false unless the lookup below finds an
                // item with attachments or a photo.
                var groupData: ChecklistGroup? = null
                var itemFound = false

                // The clicked group and item are stored on the fragment before the lookup, so the
                // info-dialog path still leaves them selected. A null group leaves the previous
                // selectedGroup in place, while selectedItem is overwritten even with null.
                fragment.hideKeyboard()
                if (group != null) {
                    fragment.selectedGroup = group
                }
                fragment.selectedItem = item

                // findItem runs on the presenter's checklist; a null checklist makes directItem
                // null, which sends the click to the info dialog.
                val groups = fragment.getPresenter().checklist
                val directItem = groups?.findItem(group, item)
                // An item counts as found when it has a non-empty attachment list or, failing
                // that, a non-null photo URL; both cases set the same state.
                if (directItem != null &&
                    !directItem.attachments.isNullOrEmpty()
                ) {
                    // selectedGroup becomes the parent of the clicked group, looked up by
                    // parentId, and replaces the group stored above. It is null when the group,
                    // its parentId, the checklist or the lookup result is null.
                    groupData = group?.parentId?.let { parentGroupId ->
                        fragment.getPresenter().checklist?.findGroup(parentGroupId)
                    }
                    fragment.selectedGroup = groupData
                    fragment.selectedItem = directItem
                    itemFound = true
                } else if (directItem?.photoUrl != null) {
                    groupData = group?.parentId?.let { parentGroupId ->
                        fragment.getPresenter().checklist?.findGroup(parentGroupId)
                    }
                    fragment.selectedGroup = groupData
                    fragment.selectedItem = directItem
                    itemFound = true
                }

                if (itemFound) {
                    // Non-null here because both found cases set selectedItem to directItem.
                    val itemData1 = fragment.selectedItem!!
                    // isReadOnly is true only when the fragment is not editable and the clicked
                    // item reports completed; in every other case it is false. item must be
                    // non-null when the fragment is not editable, or this line throws.
                    val isReadOnly = !fragment.isEditable() && item!!.hasAnyResponse() == true

                    // Marks user interaction before the found path continues; the else branch
                    // makes the same call.
                    fragment.onUserInteractionChange(true)

                    // Only an editable inspection fragment whose checklist has an inspection
                    // rebuilds the photo queue; the checklist must be non-null here or the !!
                    // throws.
                    if (fragment is EditableInspectionFragment) {
                        val inspection = fragment.getPresenter().checklist!!.inspection
                        if (inspection != null) {
                            val inspectionId = fragment.inspectionId

                            fragment.getPresenter().apply {
                                // The pending list is cleared before the item's attachments are
                                // queued, so entries from a previously opened item are dropped.
                                photoQueue.pendingItems.clear()
                                itemData1.attachments?.forEach { attachmentDto ->
                                    val photoToSync = PhotoItemToDisplay()
                                    AttachmentMapper()
                                    photoToSync.id = itemData1.itemId
                                    // Because of the !!, every attachment on the item must carry a
                                    // sync status; otherwise the loop throws partway, after
                                    // earlier attachments were already queued.
                                    photoToSync.syncStatus =
                                        attachmentDto.syncStatus!!.status
                                    // Each queued photo carries the item id as id and the
                                    // fragment's inspection id as secondaryId, and is tagged with
                                    // the inspection source.
                                    photoToSync.secondaryId = inspectionId
                                    photoToSync.source =
                                        IssueSource.SOURCE_INSPECTION.value
                                    photoToSync.photoUrl = itemData1.photoUrl
                                    photoToSync.checklistReadOnlyMode = isReadOnly
                                    // only the sync state with ordinal 1 counts as synced
                                    photoToSync.photoSyncStatus =
                                        if (attachmentDto.syncStatus?.ordinal == 1) {
                                            PhotoSyncStatus.SYNCED.status
                                        } else {
                                            PhotoSyncStatus.PHOTO_ADDED.status
                                        }
                                    photoToSync.status = inspection.getStatusName()
                                    // An item without a response time gets the current time at the
                                    // moment of the click.
                                    photoToSync.respondedAt =
                                        itemData1.respondedAt ?: Date()
                                    photoToSync.photoAttachment =
                                        AttachmentMapper.toPhotoAttachment(attachmentDto)

                                    // Inside the loop, each photo is added and then enqueued for
                                    // sync, in that order.
                                    photoQueue.addItem(photoToSync)
                                    photoQueue.enqueueSync(photoToSync)
                                }
                            }
                        }
                    }

                    // The attachments screen is launched only when the checklist has an inspection
                    // id, which is passed as an extra. If the checklist or its id is null, the
                    // found item opens nothing after the queue work above.
                    fragment.getPresenter().checklist?.inspectionId?.let {
                        val checklistItem = itemData1
                        val itemId = checklistItem.itemId
                        // An item with a null attachment list reports 0 photos, for example an
                        // item found only by its photo URL.
                        val photoCount =
                            checklistItem.attachments?.size ?: 0
                        // The presenter returns the item number, and toInt() converts it before it
                        // goes into the extra.
                        val questionNumber = fragment.getPresenter()
                            .getItemNumber(checklistItem.itemId).toInt()
                        val questionTitle = checklistItem.description

                        val attachmentsIntent =
                            Intent(
                                fragment.context,
                                LorleTiaTabActivity::class.java,
                            )
                        // saveToGallery stays null, and the extra is written as null, unless the
                        // presenter's attached view is an InspectionChecklistFragment with a
                        // context. The cast throws if the attached view is a non-null view of
                        // another type.
                        var saveToGallery: Boolean? = null
                        val presenter = fragment.getPresenter()
                        val hostFragment = presenter.attachedView as InspectionChecklistFragment?
                        if (hostFragment != null) {
                            val hostContext = hostFragment.context
                            if (hostContext != null) {
                                saveToGallery = presenter.preferences.shouldSaveToGallery(hostContext)
                            }
                        }
                        attachmentsIntent.putExtra(
                            "save_to_gallery",
                            saveToGallery,
                        )
                        attachmentsIntent.putExtra(
                            "selected_inspection_id",
                            it,
                        )
                        attachmentsIntent.putExtra(
                            "selected_item_id",
                            itemId,
                        )
                        attachmentsIntent.putExtra(
                            "selected_item_photo_count",
                            photoCount,
                        )
                        attachmentsIntent.putExtra(
                            "selected_item_number",
                            questionNumber,
                        )
                        attachmentsIntent.putExtra(
                            "selected_item_description",
                            questionTitle,
                        )
                        // The receiving screen is told the checklist is editable exactly when
                        // isReadOnly is false.
                        attachmentsIntent.putExtra(
                            "is_checklist_editable",
                            !isReadOnly,
                        )
                        // Started for a result with request code 1007, so the fragment's result
                        // handler receives the outcome under that code.
                        fragment.startActivityForResult(
                            attachmentsIntent,
                            1007,
                        )
                    }
                } else {
                    // No item with attachments or a photo was found, so an info dialog is shown
                    // with only its positive button.
                    fragment.onUserInteractionChange(true)
                    val dialogListener = ChecklistDialogListener(fragment)
                    val dialog = ChecklistInfoDialog()
                    dialog.listener = dialogListener
                    // The button flags are static on ChecklistInfoDialog, so they are set before
                    // show and also affect any other instance that reads them.
                    ChecklistInfoDialog.showNegativeButton = false
                    ChecklistInfoDialog.showPositiveButton = true
                    val fragmentManager = fragment.fragmentManager
                    // Without a fragment manager the dialog is not shown, and the click only
                    // changes selection and interaction state.
                    if (fragmentManager != null) {
                        dialog.show(
                            fragmentManager,
                            ChecklistInfoDialog::class.java.simpleName,
                        )
                    }
                }
            }

            // Hands the listener, item, initializer and view to the static extra-item handler;
            // nothing else runs here.
            6 -> ExtraItemInitializer.onExtraItemClicked(
                first as InspectionDetailAdapter.InspectionDetailAdapterListener,
                second as ChecklistItem,
                third as ExtraItemInitializer,
                v,
            )

            // Delegates a date item tap in the same way, passing the date handler, adapter item,
            // binding and view.
            7 -> InspectionDetailAdapter.DateItemTypeHandler.onDateClicked(
                first as InspectionDetailAdapter.DateItemTypeHandler,
                second as InspectionDetailAdapter.ChecklistAdapterItem,
                third as ChecklistItemDateBinding,
                v,
            )

            // Collapse control on the document detail screen: the up arrow hides and the down
            // arrow shows, then the fragment's callback, if set, gets COLLAPSE. With no callback,
            // only the arrows change.
            8 -> {
                val arrowUp = first as ImageView
                val arrowDown = second as ImageView
                val fragment = third as DocumentDetailFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)

                arrowUp.visibility = View.GONE
                arrowDown.visibility = View.VISIBLE
                fragment.resultCallback?.onResult(ExpandState.COLLAPSE)
            }

            // Reads the checkbox state after the click has toggled it; a null checkBox counts as
            // unchecked and removes the id.
            9 -> {
                val binding = first as CheckboxItemBinding
                val adapter = second as MultiSelectAdapter
                val option = third as SelectOption
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)

                val isChecked = binding.checkBox?.isChecked == true
                if (isChecked) {
                    // Adding can create a duplicate when the id was already selected, so the list
                    // is rebuilt without repeats; for ids [a, b] and a click on a, the list
                    // becomes [a, b, a] and then [a, b].
                    adapter.selectedIds.add(option.id)
                    // keeps the first occurrence of each id, in order
                    val seenIds = HashSet<String>()
                    val distinctIds = ArrayList<String>()
                    for (id in adapter.selectedIds) {
                        if (seenIds.add(id)) {
                            distinctIds.add(id)
                        }
                    }
                    // The adapter gets the new list object, and the listener receives that same
                    // list.
                    adapter.selectedIds = distinctIds
                    adapter.listener?.onSelectionChanged(distinctIds)
                } else {
                    // remove drops only the first matching id, and the listener gets the adapter's
                    // list itself.
                    adapter.selectedIds.remove(option.id)
                    adapter.listener?.onSelectionChanged(adapter.selectedIds)
                }
            }

            // Same collapse as branch 8, except that both arrows may be null and the callback is
            // passed in directly, so it is always called.
            10 -> {
                val arrowUp = first as ImageView?
                val arrowDown = second as ImageView?
                val callback = third as ResultCallback
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)

                arrowUp?.visibility = View.GONE
                arrowDown?.visibility = View.VISIBLE
                callback.onResult(ExpandState.COLLAPSE)
            }

            // Date custom field on an issue. The Ref's element is read at click time rather than
            // when the listener was built, so the date it holds at the moment of the tap is the
            // one used, with false as the first argument.
            11 -> {
                val fragment = first as IssueDetailBaseFragment<*>
                val dateRef = second as Ref.ObjectRef<*>
                val customFieldDto = third as CustomFieldDto
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)

                fragment.updateDateCustomField(
                    false,
                    dateRef.element as Date?,
                    customFieldDto,
                )
            }

            // ITP manager toggle: the view's tag must hold an ItpManager; otherwise the click
            // returns after capture and changes nothing.
            12 -> {
                val adapter = first as ItpManagerAdapter
                val binding = second as AssigneeSelectionItemBinding
                val itpManager = third as ItpManager
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)

                val data = v.tag as? ItpManager

                    ?: return

                // The icon is drawn for the new state, which is the inverse of whether the adapter
                // contains the manager before the list changes below.
                adapter.updateIcon(binding.root.context, binding, !adapter.containsManager(itpManager))

                val assignees = adapter.items
                // Membership is matched by details.id rather than by equality, so two manager
                // objects with the same id count as the same entry; a manager whose details or id
                // is null matches any entry whose id is also null.
                val shouldAdd = assignees.firstOrNull { it?.details?.id == itpManager.details?.id } == null

                val isChecked = if (!shouldAdd) {
                    // Removal goes through a predicate built from the tagged manager, while the
                    // add uses the third constructor value.
                    assignees.removeIf(LambdaPredicate(ItpIdMatcher(data), 0))
                    false
                } else {
                    assignees.add(itpManager)
                    true
                }
                // The filter callback gets the new checked state, the toggled manager and the
                // changed list.
                adapter.onFilterChanged.invoke(isChecked, itpManager, assignees)
            }

            // Assignee toggle: contains decides the direction, so it depends on ItpAssignee
            // equality; the tag is needed only on removal, where a missing tag throws at the !!.
            13 -> {
                val adapter = first as AssigneeAdapter
                val binding = second as AssigneeSelectionItemBinding
                val assignee = third as ItpAssignee
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)

                val parentData = v.tag as ItpAssignee?

                adapter.bindAvatar(binding.root.context, binding, !adapter.selectedAssignees.contains(assignee))

                val selectedList = adapter.selectedAssignees
                val isChecked = if (selectedList.contains(assignee)) {
                    selectedList.removeIf(LambdaPredicate(AssigneeIdMatcher3(parentData!!), 1))
                    false
                } else {
                    selectedList.add(assignee)
                    true
                }
                // Called after the list changes, so the callback sees the list with the assignee
                // added or removed.
                adapter.onAssigneeToggled.invoke(isChecked, selectedList, assignee)
            }

            // Reviewer action toggle: a plain add or remove on the checked collection by equality,
            // with no tag involved; the callback then gets the whole collection.
            14 -> {
                val adapter = first as ItpReviewerActionAdapter
                val binding = second as AssigneeSelectionItemBinding
                val action = third as ItpReviewerAction
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)

                // The icon is bound from the negated state before the toggle, so it shows the
                // state after it.
                adapter.bindIcon(binding.root.context, binding, !adapter.checkedActions.contains(action))

                val actions = adapter.checkedActions

                if (actions.contains(action)) actions.remove(action) else actions.add(action)
                adapter.onActionClick.invoke(actions)
            }

            // Reviewer toggle, shaped like branch 13: contains decides the direction, and removal
            // needs the view tag as an ItpReviewer.
            15 -> {
                val adapter = first as ReviewerAdapter
                val binding = second as AssigneeSelectionItemBinding
                val reviewer = third as ItpReviewer
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)

                val parentData = v.tag as ItpReviewer?

                adapter.updateSelection(binding.root.context, binding, !adapter.selectedReviewers.contains(reviewer))

                val selectedList = adapter.selectedReviewers
                val isChecked = if (selectedList.contains(reviewer)) {
                    selectedList.removeIf(LambdaPredicate(ReviewerAssigneeMatcher(parentData!!), 2))
                    false
                } else {
                    selectedList.add(reviewer)
                    true
                }
                // The callback fires after the list changes.
                adapter.onReviewerClick.invoke(isChecked, selectedList, reviewer)
            }

            // Inbox choice in the mailbox popup: the activity's key and default function are set
            // before switchMailBox, and the popup is dismissed last.
            16 -> {
                val activity = first as MailListActivity
                val textView = second as TextView
                val popupWindow = third as PopupWindow
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                activity.mailBoxKey = "inbox"
                activity.defaultFunction = DefaultFunction.InboxMail
                activity.switchMailBox(DefaultFunction.InboxMail, textView)
                popupWindow.dismiss()
            }

            // Mail attachment tap: the action listener, if any, is told first, and the holder is
            // then marked as selected by mail id.
            17 -> {
                val adapter = first as AttachmentListAdapter
                val attachment = second as MailAttachmentDto
                val holder = third as AttachmentListAdapter.AttachmentViewHolder
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)

                val listener = adapter.actionListener
                if (listener != null) {
                    listener.onMailAttachmentSelected(attachment)
                }
                adapter.markSelected(holder, attachment.getMailId())
                // The full list is redrawn only when the attachment's mail id is found in the
                // adapter; a null or -1 index skips the refresh.
                val position = adapter.indexOfAttachment(attachment.getMailId())
                if (position != null && position.toInt() != -1) {
                    adapter.notifyDataSetChanged()
                }
            }

            // The adapter handles registered document attachments entirely, using the row's
            // holder.
            18 -> {
                val adapter = first as AttachmentListAdapter
                val attachment = second as RegisteredDocumentAttachmentDto
                val holder = third as AttachmentListAdapter.AttachmentViewHolder
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                adapter.onRegisteredDocumentClicked(attachment, holder)
            }

            // Value picker row: the indicator on the tapped row is shown at once, then the adapter
            // records the item and notifies its listener before redrawing all rows.
            19 -> {
                val holder = first as SelectValueAdapter.ViewHolder
                val adapter = second as SelectValueAdapter
                val item = third as MailSelectValueDto
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                (holder.binding.selectedIndicator as RelativeLayout).visibility = View.VISIBLE
                adapter.selectedValue = item
                adapter.listener.onValueSelected()
                adapter.notifyDataSetChanged()
            }

            else -> {
                // Every other actionType is a filter field. second and third are both
                // FilterFieldViewHolder, one used for its binding and one for its listener, and
                // they may be the same holder.
                val filterDto = first as FieldSoltaLioParamsDto
                val holder = second as FilterFieldViewHolder
                val listenerHolder = third as FilterFieldViewHolder
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // dataType is matched case-sensitively against exact strings, and only these types
                // pick an input view; for example, NUMBER picks secondaryView.
                val inputView: View =
                    when {
                        filterDto.dataType == "singlevaluetextfield" ->
                            holder.binding.progressView
                        filterDto.dataType == "SINGLESELECT" ||
                            filterDto.dataType == "SINGLE_SELECT" ||
                            filterDto.dataType == "SINGLELINETEXT" ||
                            filterDto.dataType == "SINGLE_LINE_TEXT" ||
                            filterDto.dataType == "MULTILINETEXT" ||
                            filterDto.dataType == "MULTI_LINE_TEXT" ->
                            holder.binding.tertiaryView
                        filterDto.dataType == "NUMBER" -> holder.binding.secondaryView
                        else -> {
                            // Any other type, including a null dataType, applies the filter at
                            // once. Null identifier, type and name become empty strings, and the
                            // two trailing values are always empty.
                            listenerHolder.listener.onApplyFilter(
                                filterDto.fieldIdentifier ?: "",
                                filterDto.dataType ?: "",
                                filterDto.options,
                                filterDto.typeIdentifier,
                                filterDto.fieldName ?: "",
                                "",
                                "",
                            )
                            // Returns from onClick, so the cursor step below runs only for the
                            // types matched above.
                            return
                        }
                    }
                (inputView as EditText).isCursorVisible = true
            }
        }
    }
}

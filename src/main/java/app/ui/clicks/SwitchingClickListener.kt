/*
 * Routes clicks from many list rows and screens through one View.OnClickListener whose integer
 * action picks a branch. Each branch casts the three captured constructor objects to the types it
 * expects, then updates views, edits a selection list, opens a dialog or starts an activity.
 * Values 0 through 12 select their own branches, and any other value falls into the branch that
 * opens a linked document. The listener holds only its four vals, so every change lands on the
 * captured adapters, fragments, holders and DTOs, and callers must pass the objects in the slots
 * the chosen branch reads.
 */
package app.ui.clicks

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import listeners.ItemClickListener
import app.dailyreports.dialog.ScheduleDelayItemClickListener
import app.dailyreports.dialog.ScheduleDelayAdapter
import app.assignee.AssigneeSelectionDialog
import app.dailyreports.ui.FunctionPredicate
import app.dailyreports.ui.SelectableListAdapter
import app.di20.ViewModelScopes
import app.issues.dto.CustomFieldDto
import app.issues.ui.IssueListAdapter
import app.issues.ui.ListedInSearchItem
import app.issues.ui.SearchResultAdapter
import app.issues.ui.SourceSearchItem
import app.itp.ui.AssigneeAdapter
import app.itp.ui.AssigneeIdMatcher2
import app.itp.ui.ReviewerAdapter
import app.itp.ui.ReviewerAssigneeMatcher
import app.mail.ui.AttachmentListAdapter
import app.ui4.ViewUtils
import app.ui.binding.AssigneeSelectionItemBinding
import app.ui.binding.ItemViewBinding
import com.oracle.aconex.R
import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.data.inspection.model.attachment.LorleTia
import com.oracle.aconex.data.itp.itpModels.ItpAssignee
import com.oracle.aconex.data.itp.itpModels.ItpReviewer
import com.oracle.aconex.document.DocumentActivity
import com.oracle.aconex.document.DocumentDetailFragment
import com.oracle.aconex.document.SelectDocumentFileFromDeviceActivity
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import com.oracle.aconex.domain.mail.dtos.SoltaLioDateDisplayDto
import com.oracle.aconex.domain.mail.dtos.RegisteredDocumentAttachmentDto
import com.oracle.aconex.domain.mail.dtos.TotalFileAttachment
import com.oracle.aconex.drawing.DrawingPdfFragment
import com.oracle.aconex.issues.IssueDetailBaseFragment
import document.dto.DocumentDto
import inspection.attachments.adapter.LorleTiaAdapter
import java.io.File
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import soltalio.SoltaLioDateViewHolder
import mail.ui.SelectableItem

/**
 * Shared click listener; [action] selects which screen's handling runs, using the
 * three captured objects [primary], [secondary] and [tertiary].
 */
class SwitchingClickListener(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val action: Int,
) : View.OnClickListener {
    /**
     * Casts run at click time, not at construction, so a wrong object in any slot only shows up as
     * a ClassCastException when the view is tapped.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val holder = primary as AttachmentViewHolder
                val adapter = secondary as DrObraLorAdapter
                val attachment = tertiary as DRAttachmentsDto
                // The progress bar and loading text are shown and the delete button hidden before
                // the adapter is told, so the row already looks busy when markAwaitingDownload
                // runs.
                holder.downloadProgress.visibility = View.VISIBLE
                holder.loadingText.visibility = View.VISIBLE
                ViewUtils.hide(holder.deleteButton)
                adapter.markAwaitingDownload(attachment)
            }
            1 -> {
                val summaryItem = primary as ScheduleDelayAdapter.ScheduleDelaySummaryItem
                val adapter = secondary as ScheduleDelayAdapter
                val chevronHolder = tertiary as ScheduleDelayAdapter.ChevronHeaderViewHolder
                // Rows with a null rowCode ignore the click entirely.
                if (summaryItem.rowCode != null) {
                    // Seeds the adapter's text from the row's data only when nothing is stored
                    // yet, so an earlier pick is kept; this value becomes the preselected entry
                    // below.
                    if (adapter.textValue.isNullOrEmpty()) {
                        adapter.textValue = summaryItem.data
                    }
                    val responseOptions = summaryItem.responseOptions
                    // With null or empty responseOptions no dialog is shown.
                    if (!responseOptions.isNullOrEmpty()) {
                        val title = summaryItem.headerValue.toString()
                        val desc = ""
                        val dialog = AssigneeSelectionDialog.newInstance(
                            title = title
                        )
                        dialog.searchEnabled = false
                        // A null textValue preselects the empty string.
                        val selectedItem = adapter.textValue ?: ""
                        // The click listener gets the chevron description view, the adapter and
                        // the dialog itself; only the cast to ItemClickListener is checked at
                        // runtime, not its String? type argument.
                        @Suppress("UNCHECKED_CAST")
                        val clickListener = ScheduleDelayItemClickListener(
                            chevronHolder.chevronDescription,
                            adapter,
                            dialog
                        ) as ItemClickListener<String?>
                        dialog.adapter = SelectableListAdapter(
                            adapter.context,
                            responseOptions,
                            selectedItem,
                            clickListener
                        )
                        dialog.show(adapter.fragmentManager, AssigneeSelectionDialog::class.java.simpleName)
                    }
                }
            }
            2 -> {
                val attachmentAdapter = primary as LorleTiaAdapter
                val item = secondary as LorleTia
                // Ref.BooleanRef is the box Kotlin makes for a captured var, so element is read at
                // click time and reflects any change made after this listener was built.
                val shouldCheck = tertiary as Ref.BooleanRef
                // searchQuery is set to the attachment id before the listener is told; with a null
                // listener that assignment is the only effect.
                attachmentAdapter.searchQuery = item.attachmentId
                attachmentAdapter.listener?.onAttachmentToggled(item, shouldCheck.element)
            }
            3 -> {
                val adapter = primary as IssueListAdapter
                val binding = secondary as ItemViewBinding
                val item = tertiary as SelectableItem
                // Computed before anything changes: a record already held by the adapter gives
                // false, so bindAvatar draws the deselected state.
                val shouldSelect = !adapter.containsRecord(item)
                adapter.bindAvatar(adapter.context, binding, shouldSelect)
                // The cast to ListedInSearchItem runs inside the lambda once per issue, so with a
                // null or empty issue list it never runs.
                val records =
                    adapter.issues?.filter { issue ->
                        issue.recordId == (item as ListedInSearchItem).itemId
                    }
                // The callback takes no null: issues null or no record id matching fails here.
                adapter.onItemClick.invoke(records?.firstOrNull()!!)
            }
            4 -> {
                val adapter = primary as SearchResultAdapter
                val binding = secondary as ItemViewBinding
                val item = tertiary as SelectableItem
                val shouldSelect = !adapter.isIssueLinked(item)
                adapter.bindIcon(adapter.context, binding, shouldSelect)
                val filteredIssues =
                    adapter.issues?.filter { issue ->
                        issue.recordId == (item as SourceSearchItem).itemId
                    }
                val filteredSecondaryIssues =
                    adapter.secondaryIssues?.filter { issue ->
                        issue.recordId == (item as SourceSearchItem).itemId
                    }
                // Primary issues win: when filteredIssues has a match its first entry is passed,
                // and only when it is null or empty is the first secondary match used, e.g. no hit
                // in issues but one in secondaryIssues passes that secondary issue.
                adapter.onItemClick.invoke((if (filteredIssues.isNullOrEmpty()) filteredSecondaryIssues?.firstOrNull() else filteredIssues.firstOrNull())!!)
            }
            5 -> {
                // A null file means nothing has been downloaded yet, which leads to the toast
                // branch.
                val openFile = primary as File?
                val detailFragment = secondary as DocumentDetailFragment
                val document = tertiary as DocumentDto
                openFile?.let {
                    // launch returns at once, and openDownloadedFile runs inside the scope
                    // ViewModelScopes gives for the fragment's view model.
                    ViewModelScopes.scopeOf(detailFragment.viewModel).launch {
                        detailFragment.openDownloadedFile(document, it)
                    }
                } ?: run {
                    // Without a file, only a short toast with the download_file string is shown.
                    Toast.makeText(
                        detailFragment.context,
                        detailFragment.getString(R.string.download_file),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            6 -> {
                val fragment = primary as DrawingPdfFragment
                val docId = secondary as String?
                val reviewStatus = tertiary as String?
                val intent = Intent(fragment.context, SelectDocumentFileFromDeviceActivity::class.java)
                // The id sent depends on the status passed in: when it equals
                // ServerErrorForSupersede.dbVal the captured docId is used, otherwise the
                // fragment's document id, which is null if the fragment has no document.
                intent.putExtra(
                    "DOCUMENT_PROPERTIES_DOCUMENT_ID",
                    if (DocSyncStatus.ServerErrorForSupersede.dbVal == reviewStatus) docId else fragment.document?.documentId
                )
                intent.putExtra("trackingId", fragment.document?.trackingId)
                // The screen type reads the fragment's own reviewStatus, not the one passed in;
                // UploadOffline or ServerError gives DOCUMENT_UPLOAD_EDIT, SupersedeOfflineCopy or
                // ServerErrorForSupersede gives DOCUMENT_SUPERSEDE_EDIT, and any other value an
                // empty string.
                val currentStatus = fragment.reviewStatus
                intent.putExtra(
                    "screen_type",
                    if (currentStatus == DocSyncStatus.UploadOffline.dbVal || currentStatus == DocSyncStatus.ServerError.dbVal) "DOCUMENT_UPLOAD_EDIT" else if (currentStatus == DocSyncStatus.SupersedeOfflineCopy.dbVal || currentStatus == DocSyncStatus.ServerErrorForSupersede.dbVal) "DOCUMENT_SUPERSEDE_EDIT" else ""
                )
                intent.putExtra("DocumentNumber", fragment.document?.documentNumber)
                intent.putExtra("filename", fragment.document?.fileName)
                intent.putExtra("fileSize", fragment.document?.fileSize)
                intent.putExtra("IS_FOR_MARKUP_DOCUMENT_TO_SUPERSEDE", false)
                intent.putExtra("Source", "FROM_DOCUMENT_DETAIL_SCREEN")
                intent.putExtra("DocumentTypeId", fragment.document?.documentType)
                // The result comes back to this fragment's onActivityResult under request code
                // 1001.
                fragment.startActivityForResult(intent, 1001)
            }
            7 -> {
                val fragment = primary as IssueDetailBaseFragment<*>
                // As with the BooleanRef above, element is read at click time; it is cast to
                // Date?, so a null date passes straight through.
                val selectedDate = secondary as Ref.ObjectRef<*>
                val customField = tertiary as CustomFieldDto
                fragment.updateDateCustomField(true, selectedDate.element as Date?, customField)
            }
            8 -> {
                val adapter = primary as AssigneeAdapter
                val binding = secondary as AssigneeSelectionItemBinding
                val item = tertiary as ItpAssignee
                // The view's tag, not the captured item, feeds the matcher used for removal; the
                // !! runs only on the removal path, so the tag must hold an ItpAssignee whenever
                // this item is already selected.
                val itemSelected = view.tag as ItpAssignee?
                val shouldSelect = !adapter.selectedAssignees.contains(item)
                adapter.bindAvatar(binding.root.context, binding, shouldSelect)
                // contains is checked again before the list is changed, so here it is always the
                // opposite of shouldSelect.
                if (adapter.selectedAssignees.contains(item)) {
                    adapter.selectedAssignees.removeIf(FunctionPredicate(AssigneeIdMatcher2(itemSelected!!), 1))
                } else {
                    adapter.selectedAssignees.add(item)
                }
                // The callback receives the list after the change, e.g. tapping an unselected
                // assignee passes true, a list now holding it, and the item.
                adapter.onAssigneeToggled.invoke(shouldSelect, adapter.selectedAssignees, item)
            }
            9 -> {
                val adapter = primary as ReviewerAdapter
                val binding = secondary as AssigneeSelectionItemBinding
                val item = tertiary as ItpReviewer
                // Same flow as the assignee branch: updateSelection draws the new state, and
                // removal goes through a ReviewerAssigneeMatcher built from this tag, which must
                // be set when the reviewer is already selected.
                val checkedReviewer = view.tag as ItpReviewer?
                val shouldSelect = !adapter.selectedReviewers.contains(item)
                adapter.updateSelection(binding.root.context, binding, shouldSelect)
                if (adapter.selectedReviewers.contains(item)) {
                    adapter.selectedReviewers.removeIf(FunctionPredicate(ReviewerAssigneeMatcher(checkedReviewer!!), 2))
                } else {
                    adapter.selectedReviewers.add(item)
                }
                // shouldSelect still describes this click's result, and selectedReviewers is
                // passed after the add or remove.
                adapter.onReviewerClick.invoke(shouldSelect, adapter.selectedReviewers, item)
            }
            10 -> {
                val adapter = primary as AttachmentListAdapter
                val attachment = secondary as TotalFileAttachment
                val holder = tertiary as AttachmentListAdapter.AttachmentViewHolder
                // Both attachment kinds delegate to the adapter together with the row's holder, so
                // the adapter decides how the row reacts.
                adapter.onFileAttachmentClicked(attachment, holder)
            }
            11 -> {
                val adapter = primary as AttachmentListAdapter
                val registeredDocumentAttachmentDto = secondary as RegisteredDocumentAttachmentDto
                val holder = tertiary as AttachmentListAdapter.AttachmentViewHolder
                adapter.onRegisteredDocumentClicked(
                    registeredDocumentAttachmentDto,
                    holder
                )
            }
            12 -> {
                val adapter = primary as SoltaLioDateViewHolder
                val soltaLioDateDisplayDto = secondary as SoltaLioDateDisplayDto
                val soltaLioDateViewHolder = tertiary as SoltaLioDateViewHolder
                val defaultDate: Date?
                if (soltaLioDateDisplayDto.selectedDateTypeHeader == (soltaLioDateViewHolder.binding.customDateLayoutStart as RelativeLayout).tag.toString()) {
                    defaultDate = soltaLioDateDisplayDto.startDate
                } else {
                    defaultDate = Date()
                    soltaLioDateDisplayDto.endDate = null
                    soltaLioDateDisplayDto.startDate = null
                }
                // currentDateType is set to the start layout's tag on both paths, before the
                // listener call reads it.
                adapter.currentDateType = (soltaLioDateViewHolder.binding.customDateLayoutStart as RelativeLayout).tag.toString()
                // defaultDate ?: Date() falls back to now when startDate was null; endDate is read
                // after the clearing, so it is null whenever the else path ran.
                adapter.adapterListener.onCustomDateChanged(
                    soltaLioDateDisplayDto.selectedDateType,
                    adapter.currentDateType,
                    defaultDate ?: Date(),
                    adapter.selectedHeader,
                    adapter.position,
                    true,
                    false,
                    null,
                    soltaLioDateDisplayDto.endDate
                )
            }
            else -> {
                // Any action outside 0 to 12 lands here.
                val htmlTextView = primary as View
                val trackingId = secondary as String?
                val docId = tertiary as String?
                val intent = Intent(htmlTextView.context, DocumentActivity::class.java)
                intent.apply {
                    putExtra("trackingId", trackingId)
                    putExtra("DocumentId", docId)
                    putExtra("Source", "from_linked_documents_screen")
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the view's context is
                    // not an Activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // startActivity runs inside apply, after the extras and flags above are set on
                    // the same intent.
                    htmlTextView.context?.startActivity(this)
                }
            }

        }
    }
}

/*
 * Routes clicks from many screens through one View.OnClickListener: the integer action picks a
 * branch, and that branch casts target and payload to the types it needs. It then calls into
 * adapters, fragments, view models, dialogs or launchers. The dispatcher keeps no state of its own
 * between clicks; each branch changes only the objects it was handed. Whoever builds the listener
 * must pair each action with a target and payload of the matching types, because a mismatch
 * surfaces as a ClassCastException only when the view is tapped. Any action outside 0 to 28 falls
 * into the else branch.
 */
package app.base

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import app.itp.attachments.AttachmentItemDto
import app.itp.attachments.ItpDetailsItemDto
import com.oracle.aconex.R
import com.oracle.aconex.auth.login.CustomSnackbarView
import com.oracle.aconex.dailyReports.ui.attachment.DRMediaPlayerFragment
import com.oracle.aconex.dashboard.inspections.MetaDataInfoFragment
import com.oracle.aconex.document.DocumentDetailFragment
import com.oracle.aconex.domain.issues.issuesmodel.IssueCustomFieldValue
import com.oracle.aconex.domain.mail.dtos.SolvaTroFormDto
import com.oracle.aconex.domain.mail.dtos.MailDetailDto
import com.oracle.aconex.domain.mail.dtos.MailOptionDto
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import com.oracle.aconex.drawing.DrawingPdfFragment
import com.oracle.aconex.issues.IssueDetailBaseFragment
import com.oracle.aconex.itp.ui.ItpItemsAdapter
import com.oracle.aconex.itp.ui.LinkedDocumentsFragment
import com.oracle.aconex.mail.view.solvatro.SolvaTroBannerView
import com.oracle.aconex.mail.view.mailthread.MailThreadExpandedMessageView
import com.oracle.aconex.pdftronmarkup.SoldeBexPDFMarkupActivity
import com.oracle.aconex.pdftronmarkup.SoldeBexPhotoMarkupActivity
import app.common.NetworkMonitor
import issues.ui.CustomFieldSelectionListener
import torbebex.DailyReportsAdapter
import app.assignee.AssigneeSelectionDialog
import document.dto.DocumentDto
import app.documents.adapter.DocumentsListAdapter
import app.drawing.DrawingPdfViewModel
import app.inspections.PhotoAdapter
import app.issues.dto.CustomFieldDto
import app.issues.dto.OrganizationDto
import app.issues.dto.UserDto
import app.issues.ui.SearchableIssueAdapter
import app.itp.ui.AttachmentListAdapter
import app.itp.ui.ItpActionInvoker
import app.itp.ui.ItpDetailAdapter2
import app.itp.ui.ItpFragmentInvokeAction
import app.documents2.DocumentTileState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.lobby.discovery.ClickRouter
import app.mail.create.MailAttachmentDetailFragment
import app.mail.create.SolvaTroFragment
import soltalio.SoltaLioDateViewHolder
import app.mail.form.MailFormEvent
import app.mail.form.MailListItem
import app.mail.ui.MailOptionListAdapter
import app.mail.ui.MailThreadViewHolder
import app.mail.ui.MailTypeAdapter
import app.mediaerror.MediaErrorLayoutState
import ondevice.documents.ui.OnDeviceDocumentsListAdapter
import app.activityresult2.DrPhotoListFragment
import app.obralor.ObraLorAdapter
import picker.ListPickerAdapter
import app.dailyreports.dialog.ScheduleDelayAdapter
import mail.ui.SelectableItem
import app.itp.viewmodel.StorageViewModel
import app.ui4.hide
import java.io.File
import app.common.StorageMonitor
import com.oracle.aconex.drawing.ShowErrorScreenCoroutine
import listeners.ItemClickListener
import java.util.Date

// Click listener whose handling is chosen by [action]; [target] and [payload] are the objects that handler works on.
class ClickDispatcher(val action: Int, val target: Any?, val payload: Any?) : View.OnClickListener {
    /**
     * The suppression covers the casts to function types and to List<MailSelectValueDto>, which
     * cannot be checked at runtime because generic types are erased.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        // Casts to nullable types such as AlertDialog? accept a null target or payload, while
        // casts to non-null types throw on null.
        when (action) {
            0 -> {
                val dialogHandle = target as AlertDialog?
                val fragment = payload as BaseReAuthDialogFragment<*>
                // A null dialog is allowed; in that case the click only sends the view intent.
                dialogHandle?.dismiss()
                fragment.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://help.vendor.example/DisplayContent/resolve-a-corrupt-or-infected-file")))
            }
            1 -> {
                // The payload must be a no-argument function; the dialog, that callback and the
                // clicked view are all handed to buttonReplaceActivityClick.
                ActionClickListener.buttonReplaceActivityClick(target as AlertDialog?, payload as () -> Unit, view)
            }
            2 -> {
                val headerView = target as CustomSnackbarView
                val onDismissClicked = payload as () -> Unit
                // The banner is hidden first, so it is already gone when the dismiss callback
                // runs.
                headerView.hide()
                onDismissClicked()
            }
            3 -> {
                val viewState = target as MediaErrorLayoutState?
                val fragment = payload as DRMediaPlayerFragment
                // Nothing happens when the state is null or carries no intent to open another app.
                viewState?.intentToOpenOtherApp?.let { intent ->
                    val appContext = fragment.context
                    // A null context means the fragment is not attached, so the launch is skipped
                    // entirely.
                    if (appContext != null) {
                        try {
                            // Any exception thrown by the launch, such as no app accepting the
                            // intent, is caught and reported as a long toast with the no_handler
                            // text.
                            fragment.openFileLauncher.launch(intent)
                        } catch (e: Exception) {
                            Toast.makeText(appContext, fragment.getString(R.string.no_handler), Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
            4 -> {
                // Same steps as action 0, but the intent is started from a DrPhotoListFragment.
                val dialogHandle = target as AlertDialog?
                val fragment = payload as DrPhotoListFragment
                dialogHandle?.dismiss()
                fragment.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://help.vendor.example/DisplayContent/resolve-a-corrupt-or-infected-file")))
            }
            5 -> {
                val adapter = target as DailyReportsAdapter
                val headViewHolder = payload as DailyReportsAdapter.CommentsViewHolder
                // The header's content description becomes the adapter's currentValue; a null
                // description would turn into the text "null" through toString.
                adapter.currentValue = headViewHolder.header.contentDescription.toString()
            }
            6 -> {
                val holder = target as ScheduleDelayAdapter.PlusMinusViewHolder
                val adapter = payload as ScheduleDelayAdapter
                // The minus button receives a focus accessibility event before the value changes.
                holder.minusButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                // Passes the clicked view and the header's content description text to
                // adjustNumberValue, with false as the last argument.
                adapter.adjustNumberValue(view, holder.headerText.contentDescription.toString(), false)
            }
            7 -> {
                val adapter = target as DocumentsListAdapter
                val item = payload as DocumentDto
                // The listener is optional; when it is null the click does nothing.
                adapter.listener?.onDocumentSelected(item)
            }
            8 -> {
                val adapter = target as PhotoAdapter
                val dropdownKey = payload as String
                // The payload string is passed unchanged to onQuarantinedImageClicked.
                adapter.listener.onQuarantinedImageClicked(dropdownKey)
            }
            9 -> {
                val fragment = target as MetaDataInfoFragment
                val date = payload as Date
                // The clicked view's id is sent with the date, so a single method can serve
                // several shortcut views.
                fragment.onDueDateShortcutSelected(view.id, date)
            }
            10 -> {
                val adapter = target as SearchableIssueAdapter
                val item = payload as SelectableItem
                // The organization is stored on the selected issue only when one exists; the cast
                // throws if the item is any other SelectableItem. onSelected is then called with a
                // null user, the item and an empty string.
                adapter.selectedIssue?.let { issue -> issue.assignedOrganization = item as OrganizationDto }
                (adapter.onSelected as (UserDto?, SelectableItem, String) -> Unit)(null, item, "")
            }
            11 -> {
                val fragment = target as DocumentDetailFragment
                val documentTrackingId = payload as String
                // Starts the supersede edit for the payload's tracking id.
                fragment.startSupersedeEdit(documentTrackingId)
            }
            12 -> {
                val adapter = target as OnDeviceDocumentsListAdapter
                val item = payload as DocumentDto
                // As with action 7, a null listener makes the click a no-op.
                adapter.listener?.onDocumentStatusChanged(item)
            }
            13 -> {
                val fragment = target as DrawingPdfFragment
                val doc = payload as DocumentDto
                val viewModel: DrawingPdfViewModel = fragment.drawingPdfViewModel
                val documentTrackingId = doc.documentId
                // The download is cancelled in the view model's scope on the IO dispatcher, so it
                // is cancelled along with the view model.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.cancelDownload(doc)
                }
                // ShowErrorScreenCoroutine is launched on the Default dispatcher as a second
                // coroutine. Neither launch blocks, so setDocument below runs before either
                // coroutine has necessarily finished, and the two coroutines have no fixed order.
                fragment.drawingPdfViewModel.viewModelScope.launch(Dispatchers.Default, block = ShowErrorScreenCoroutine(fragment, doc, null) as suspend CoroutineScope.() -> Unit)
                fragment.setDocument(doc)
            }
            14 -> {
                val fragment = target as IssueDetailBaseFragment<*>
                val listener = payload as View.OnClickListener?
                fragment.setEditMode(true)
                view.requestFocus()
                listener?.onClick(view)
            }
            15 -> {
                val fragment = target as IssueDetailBaseFragment<*>
                val field = payload as CustomFieldDto
                fragment.setEditMode(true)
                val fieldType = field.type?.name
                // Only "single_select" builds its picker here. "multi_select" and every other type
                // name, including a null type, go to showCustomFieldPicker with the matching
                // isSingleSelect flag.
                if (fieldType == "single_select") {
                    // A missing familyId becomes an empty string, which is then matched against
                    // the issue's values.
                    val familyId = field.familyId.orEmpty()
                    // Held by reference so that the selection listener works on the same value
                    val fieldValue = Ref.ObjectRef<IssueCustomFieldValue?>()
                    // Takes the first issue value with the same familyId; it stays null when the
                    // issue, its customFields or a match is missing.
                    fieldValue.element = fragment.issue?.let { it.customFields?.find { value -> value.familyId == familyId } }
                    val fieldOptions = field.type?.specification?.options
                    // When there are no options no dialog is shown, but edit mode has already been
                    // turned on.
                    if (fieldOptions != null) {
                        val mandatory = fragment.getEditPermission(field.mandatory)
                        val optionList = fieldOptions.map { option -> option.displayName.orEmpty() }
                        // The dialog offers a none entry only when getEditPermission returns false
                        // for field.mandatory.
                        val shouldAddNoneOption = !mandatory
                        val assigneeSelectionDialog = AssigneeSelectionDialog.newInstance(field.label.orEmpty(), showNone = shouldAddNoneOption)
                        assigneeSelectionDialog.showNone = shouldAddNoneOption
                        // Worked cases: an empty values list gives ""; a null value or null values
                        // list gives null, because isEmpty()==true is false and the get chain
                        // yields null; otherwise the first value's displayName is used.
                        val defaultValue = if (fieldValue.element?.values?.isEmpty() == true) "" else fieldValue.element?.values?.get(0)?.displayName
                        // The selection listener holds the dialog, the fragment, the shared
                        // reference and the field, so picking an option can update the value found
                        // above.
                        val adapter = ListPickerAdapter(fragment.context, optionList, defaultValue, CustomFieldSelectionListener(
                            dialog = assigneeSelectionDialog,
                            fragment = fragment,
                            customFieldRef = fieldValue,
                            customField = field
                        ) as ItemClickListener<String>, shouldAddNoneOption)
                        // The adapter is attached before show, so the dialog has its list when it
                        // appears in the child fragment manager under the "DialogFragment" tag.
                        assigneeSelectionDialog.adapter = adapter
                        assigneeSelectionDialog.show(fragment.childFragmentManager, "DialogFragment")
                    }
                } else if (fieldType == "multi_select") {
                    fragment.showCustomFieldPicker(field, isSingleSelect = false)
                } else {
                    fragment.showCustomFieldPicker(field, isSingleSelect = true)
                }
            }
            16 -> {
                val doc = target as DocumentDto?
                val fragment = payload as LinkedDocumentsFragment
                // Each id is read through a safe call, so a null document gives null ids that are
                // passed on as they are.
                val fileSize = doc?.fileSize
                val trackingId = doc?.trackingId
                val documentId = doc?.documentId
                val viewModel = fragment.linkedDocumentsViewModel
                // A null or empty file size skips the storage check and opens the document at
                // once.
                if (fileSize != null && fileSize.isNotEmpty()) {
                    try {
                        // toLong throws NumberFormatException for text that is not a whole number;
                        // the catch below handles it.
                        val size = fileSize.toLong()
                        // A size of zero or less opens the document without any storage check.
                        if (size > 0L) {
                            val storageViewModel = fragment.linkedDocumentsViewModel
                            // 2 MB of headroom on top of the file size
                            val requiredSpace = size + 2097152
                            // Example: a fileSize of "1048576" needs 3145728 bytes. If available
                            // bytes are equal to or below that, the no-space state is chosen,
                            // whatever the percentage.
                            val dialogState = if (requiredSpace >= StorageMonitor.getAvailableBytes()) {
                                StorageViewModel.StorageDialogState.NoSpaceState.INSTANCE
                            } else {
                                val freePercentage = StorageMonitor.getAvailablePercent()
                                // Free space above 10% and at most 20% gives the eighty-percent
                                // warning. Above 0% and at most 10% gives the ninety-percent
                                // warning. Anything else, including above 20% or 0% and below,
                                // counts as storage available.
                                if (freePercentage <= 20.0 && freePercentage > 10.0) {
                                    StorageViewModel.StorageDialogState.EightyPercentSpaceDialogState.INSTANCE
                                } else if (freePercentage <= 10.0 && freePercentage > 0.0) {
                                    StorageViewModel.StorageDialogState.NinetyPercentDialogState.INSTANCE
                                } else {
                                    StorageViewModel.StorageDialogState.StorageAvailableState.INSTANCE
                                }
                            }
                            // The warnings are shown through the view model's eventQueue.
                            val storageMonitor = viewModel.eventQueue
                            when (dialogState) {
                                StorageViewModel.StorageDialogState.EightyPercentSpaceDialogState.INSTANCE -> {
                                    // Each warning gets an invoker holding the fragment and both
                                    // ids. No warning is shown when the fragment has no context.
                                    fragment.context?.let { context ->
                                        storageMonitor.showEightyPercentWarning(
                                            context,
                                            ItpFragmentInvokeAction(fragment, trackingId, documentId)
                                        )
                                    }
                                }
                                StorageViewModel.StorageDialogState.NinetyPercentDialogState.INSTANCE -> {
                                    // This branch uses ItpActionInvoker, while the eighty-percent
                                    // branch uses ItpFragmentInvokeAction.
                                    fragment.context?.let { context ->
                                        storageMonitor.showNinetyPercentWarning(
                                            context,
                                            ItpActionInvoker(fragment, trackingId, documentId)
                                        )
                                    }
                                }
                                StorageViewModel.StorageDialogState.NoSpaceState.INSTANCE -> {
                                    // In the no-space case only an error with the not-enough-space
                                    // title is shown, and the document is not opened.
                                    fragment.context?.let { context ->
                                        StorageMonitor.showStorageError(context, R.string.error_dialog_not_enough_space_title)
                                    }
                                }
                                StorageViewModel.StorageDialogState.StorageAvailableState.INSTANCE -> {
                                    // With enough space the document opens directly, with no
                                    // dialog.
                                    fragment.openDocument(trackingId, documentId)
                                }
                            }
                        } else {
                            fragment.openDocument(trackingId, documentId)
                        }
                    } catch (ex: NumberFormatException) {
                        // A file size that is not a number skips the storage check
                        fragment.openDocument(trackingId, documentId)
                    }
                } else {
                    // Reads the ids through doc again, which gives the same values as trackingId
                    // and documentId above.
                    fragment.openDocument(doc?.trackingId, doc?.documentId)
                }
            }
            17 -> {
                val adapter = target as ItpItemsAdapter
                val item = payload as DocumentTileState
                // Delegates straight to the adapter's own click handling.
                adapter.onItemClick(item)
            }
            18 -> {
                val adapter = target as AttachmentListAdapter
                val item = payload as AttachmentItemDto
                // Delegates straight to the adapter's own click handling.
                adapter.onItemClick(item)
            }
            19 -> {
                val adapter = target as ItpDetailAdapter2
                val item = payload as ItpDetailsItemDto
                // Delegates straight to the adapter's own click handling.
                adapter.onItemClick(item)
            }
            20 -> {
                val holder = target as MailThreadViewHolder
                val mailThreadMessage = payload as MailListItem
                val toggleView = holder.priorityView
                // Whether the view is checked depends on the toggle's text: it counts as checked
                // only when the text equals the "show" string, and any other text counts as
                // unchecked.
                val isChecked = toggleView.text == holder.itemView.resources.getString(R.string.show)
                val replyByView = holder.replyByView
                val label: String
                // Checked: replyByView shows toRecipients, isOverdue becomes true and the toggle
                // reads "hide". Unchecked: it shows title, isOverdue becomes false and the toggle
                // reads "show".
                if (isChecked) {
                    replyByView.text = mailThreadMessage.toRecipients
                    mailThreadMessage.isOverdue = true
                    label = holder.itemView.resources.getString(R.string.hide)
                } else {
                    mailThreadMessage.isOverdue = false
                    replyByView.text = mailThreadMessage.title
                    label = holder.itemView.resources.getString(R.string.show)
                }
                toggleView.text = label
            }
            21 -> {
                val adapter = target as MailOptionListAdapter
                val option = payload as MailOptionDto
                // The adapter toggles the option itself.
                adapter.toggleOption(option)
            }
            22 -> {
                val adapter = target as MailTypeAdapter
                val item = payload as MailSelectValueDto
                // The listener is told about the click before the selection changes.
                adapter.listener.onMailTypeSelected(item)
                val selectedMailTypeDto = adapter.selectedDto
                // Tapping the option that is already selected (same primaryKey) moves the
                // selection to the first item, but only if that item's value equals the "none"
                // string; otherwise the selection stays. This step needs items to be non-empty.
                if (selectedMailTypeDto?.primaryKey == item.primaryKey) {
                    val firstItem = adapter.items[0]
                    if (firstItem.value == adapter.context?.getString(R.string.none)) {
                        adapter.selectedDto = adapter.items[0]
                    }
                } else {
                    adapter.selectedDto = item
                }
                // The whole list is redrawn, because both the old and the new selected rows may
                // change.
                adapter.notifyDataSetChanged()
            }
            23 -> {
                val holder = target as SoltaLioDateViewHolder
                val soltaLioDateViewHolder = payload as SoltaLioDateViewHolder
                // The icon comes from the target holder and the date text from the payload holder;
                // both are the same view holder type.
                val selectedIcon = holder.binding.chkSpecificDate as ImageView
                val dateBinding = soltaLioDateViewHolder.binding
                val dateText = (dateBinding.specificDateOptionsTxt as TextView).text
                val selected = holder.itemView.context.getString(R.string.selected)
                // The announcement reads the date text followed by the "selected" string.
                selectedIcon.announceForAccessibility("$dateText $selected")
                // The same date text is then passed on as the specific date type.
                soltaLioDateViewHolder.setSpecificDateType((dateBinding.specificDateOptionsTxt as TextView).text.toString())
            }
            24 -> {
                val file = target as File
                val fragment = payload as MailAttachmentDetailFragment
                // The extension check is case-sensitive, so "PDF" or "JPG" files match neither
                // branch and the click does nothing.
                if (file.extension == "pdf") {
                    val intent = Intent(fragment.activity, SoldeBexPDFMarkupActivity::class.java)
                    intent.putExtras(
                        SoldeBexPDFMarkupActivity.MarkupArgs.createArguments(
                            file.name,
                            file.path ?: "",
                            file.name,
                            ""
                        )
                    )
                    // PDFs open through activityLauncher with markup arguments built from the file
                    // name and path.
                    fragment.activityLauncher.launch(intent)
                } else if (file.extension == "jpg" || file.extension == "jpeg" || file.extension == "png") {
                    val markupIntent = Intent(fragment.requireActivity(), SoldeBexPhotoMarkupActivity::class.java)
                    // Images are passed by absolute path, with save_to_gallery set to false, and
                    // open through settingsLauncher.
                    markupIntent.putExtra("markup_file", file.absolutePath)
                    markupIntent.putExtra("save_to_gallery", false)
                    fragment.settingsLauncher.launch(markupIntent)
                }
            }
            25 -> {
                val selectedRecipients = target as List<MailSelectValueDto>
                val fragment = payload as SolvaTroFragment
                // The selected recipients are wrapped in a SelectRecipients event for the
                // fragment.
                fragment.dispatchAction(MailFormEvent.SelectRecipients(selectedRecipients))
            }
            26 -> {
                val fragment = target as SolvaTroFragment
                val item = payload as SolvaTroFormDto.AttributesValueDto
                // The cached attribute list fragment is cleared before the search, save and show
                // steps run, in this order.
                fragment.attributeListFragment = null
                fragment.submitSearchQuery("Attribute2")
                fragment.saveAttributeValues(item)
                fragment.showAttributeList()
            }
            27 -> {
                val networkMonitor = target as NetworkMonitor
                val bannerView = payload as SolvaTroBannerView
                // The banner is hidden, its text cleared and its refresh listener replaced only
                // while connected.
                if (networkMonitor.isConnected()) {
                    bannerView.errorBannerLayout.hide()
                    bannerView.errorBannerText.text = ""
                    bannerView.errorBannerRefreshIcon.setOnClickListener(ClickRouter(15))
                }
                // onFinish is called whether or not the network is connected.
                bannerView.refreshListener.onFinish()
            }
            28 -> {
                // This local view hides the onClick parameter inside this branch.
                val view = target as MailThreadExpandedMessageView
                val mailDetailDto = payload as MailDetailDto
                view.toggleMessageBody(mailDetailDto)
            }
            else -> {
                // Every action not listed above ends up here and must carry an ObraLorAdapter and
                // a String id.
                val adapter = target as ObraLorAdapter
                val id = payload as String
                val presenter = adapter.obraLorAdapterPresenter
                val callback = ObraLorAdapter.ErrorPhotoCallback(adapter)
                val projectId = adapter.projectId
                // The check runs in a new scope on the IO dispatcher, so no view or view model
                // scope cancels it; its result comes back through the ErrorPhotoCallback wrapping
                // the adapter.
                CoroutineScope(Dispatchers.IO).launch {
                    presenter.checkErrorPhotoDeletionEligibility(callback, projectId, id)
                }
            }
        }
    }
}

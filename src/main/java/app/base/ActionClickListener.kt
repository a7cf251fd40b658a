/*
 * Routes a view click to one of many handlers chosen by an integer action code given at
 * construction, casting the two untyped parameters to the types that handler expects. Each handler
 * in the companion object passes the click on to an adapter, fragment, dialog or listener, or
 * toggles some UI state directly. Callers must pair each action code with parameters of the
 * matching types and order, because the casts only run when a click arrives. Codes 0 to 28 each
 * pick a handler, and any other value goes to unsavedModuleClicked.
 */
package app.base

import android.content.Intent
import androidx.core.content.FileProvider
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.webkit.MimeTypeMap
import android.widget.TextView
import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import app.mail.create.MailAttachmentDetailFragment2
import app.mail.create.MailListFragment
import app.itp.ui.AttachmentListAdapter
import app.itp.ui.ItpDetailAdapter2
import app.itp.ui.ItpListAdapter
import app.itp.ui.ItpManagerAdapter2
import app.ui.binding.AssigneeSelectionItemBinding
import app.mail.ui.MailOptionListAdapter
import app.mail.ui.MailResponseRequiredAdapter
import app.mail.ui.MailThreadViewHolder
import app.mail.ui.StringListAdapter
import app.mail.form.MailListItem
import app.documents.adapter.DocumentsListAdapter
import app.documents2.DocumentTileState
import app.mail3.AttachmentAction
import app.issues.ui.IssuePhotosAdapter
import app.issues.ui.SearchableIssueAdapter
import app.issues.dto.UserDto
import app.issues.dto.OrganizationDto
import torbebex.DailyReportsAdapter
import app.dailyreports.dialog.ScheduleDelayAdapter
import app.itp.attachments.AttachmentItemDto
import app.itp.attachments.ItpDetailsItemDto
import app.itp.attachments.ItpListItemDto
import app.callbacks.FileExtensions
import app.ui4.ViewUtils
import app.obralor.ObraLorAdapter
import zalrodex.UnsavedRecordAdapter
import soltalio.FieldFilterViewHolder
import filtercallbacks.FilterFieldListener
import account.model.Area
import mail.ui.SelectableItem
import document.dto.DocumentDto
import document.dto.DocumentsListDto
import com.oracle.aconex.R
import com.oracle.aconex.auth.login.CustomSnackbarView
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment as InspectionFragment
import com.oracle.aconex.dashboard.inspections.detail.ui.form.InspectionDetailAdapter
import com.oracle.aconex.data.itp.itpModels.ItpManager
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import com.oracle.aconex.domain.mail.dtos.FieldSoltaLioParamsDto
import com.oracle.aconex.domain.mail.dtos.MailDetailDto
import com.oracle.aconex.domain.mail.dtos.MailOptionDto
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import com.oracle.aconex.domain.tasks.dtos.UnsavedRecordAdapterDto
import com.oracle.aconex.mail.view.mailthread.MailThreadExpandedMessageView
import com.oracle.aconex.utils.customviews.SwipeLockableViewPager
import com.oracle.aconex.drawing.DrawingPdfFragment
import com.oracle.aconex.homescreen.HomeScreenFragment
import com.oracle.aconex.itp.ui.ItpItemsAdapter
import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Holds the action code and both parameters for the life of the listener, so one instance always
 * sends clicks to the same handler with the same objects.
 */
class ActionClickListener(
    val action: Int,
    val param: Any?,
    val param1: Any?
) : View.OnClickListener {
    /**
     * A wrong parameter type for the action is not caught at construction; it throws a
     * ClassCastException here on the first click.
     */
    override fun onClick(src: View?) {
        // The action value selects which kind of view this listener serves
        when(action) {
            0 -> buttonReplaceActivityClick(param as androidx.appcompat.app.AlertDialog?, param1 as (() -> Unit)?, src)
            1 -> snackbarActionClick(param as CustomSnackbarView?, param1 as () -> Unit, src)
            2 -> dailyReportsAdapterOnClick(param as DailyReportsAdapter, param1 as DailyReportsAdapter.CommentsViewHolder, src)
            // The argument order differs between actions: here the view holder comes first and the
            // adapter second, and action 19 takes the mail object before the view holder.
            3 -> scheduleDelayException(param as ScheduleDelayAdapter.PlusMinusViewHolder, param1 as ScheduleDelayAdapter, src)
            4 -> documentsListAdapterOnClick(param as DocumentsListAdapter, param1 as DocumentDto, src)
            5 -> onClickShortcutDate(param as InspectionFragment, param1 as Date, src)
            6 -> boundaryItemOnClick(param as InspectionFragment, param1 as Area, src)
            7 -> onClickAssignee(param as InspectionFragment, param1 as List<*>, src)
            8 -> onClickDateShortcut(param as InspectionDetailAdapter.InspectionDueDateViewListener, param1 as Date, src)
            9 -> installOnClickListener(param as InspectionDetailAdapter.SignatureItemTypeHandler, param1 as InspectionDetailAdapter.ChecklistAdapterItem, src)
            10 -> onBindViewHolder(param as IssuePhotosAdapter, param1 as PhotosItem, src)
            11 -> onBindViewHolder(param as SearchableIssueAdapter, param1 as SelectableItem, src)
            12 -> drawingNumberViewOnClickListener(param as DrawingPdfFragment, param1 as DocumentDto, src)
            13 -> onClickListener(param as HomeScreenFragment, param1 as DocumentsListDto?, src)
            14 -> handleClick(param as ItpItemsAdapter, param1 as DocumentTileState, src)
            15 -> onCreateViewHolder(param as AttachmentListAdapter, param1 as AttachmentItemDto, src)
            16 -> handleClick(param as ItpDetailAdapter2, param1 as ItpDetailsItemDto, src)
            17 -> handleClick(param as ItpManagerAdapter2, param1 as AssigneeSelectionItemBinding, src)
            18 -> handleClick(param as ItpListAdapter, param1 as ItpListItemDto, src)
            19 -> maximizeMessage(param as MailDetailDto, param1 as MailThreadViewHolder, src)
            20 -> showDraft(param as MailThreadViewHolder, param1 as MailListItem, src)
            21 -> selectOption(param as MailOptionListAdapter, param1 as MailOptionDto, src)
            22 -> selectEntry(param as MailResponseRequiredAdapter, param1 as MailSelectValueDto, src)
            23 -> selectEntry(param as StringListAdapter, param1 as String, src)
            24 -> bindView(param as FieldSoltaLioParamsDto, param1 as FieldFilterViewHolder, src)
            25 -> viewAttachmentTapped(param as AttachmentAction.Upload, param1 as MailAttachmentDetailFragment2, src)
            26 -> chooseButtonTapped(param as MailListFragment, param1 as ArrayList<*>, src)
            27 -> minimizeMessage(param as MailThreadExpandedMessageView, param1 as MailDetailDto, src)
            28 -> invoke(param as ObraLorAdapter, param1 as String, src)
            else -> unsavedModuleClicked(param as UnsavedRecordAdapter, param1 as UnsavedRecordAdapterDto, src)
        }
    }

    companion object {
        /**
         * The dialog is dismissed before the callback runs, and a null dialog or null callback is
         * skipped without error.
         */
        fun buttonReplaceActivityClick(dialog: androidx.appcompat.app.AlertDialog?, function: (() -> Unit)?, view: View?) {
            dialog?.dismiss()
            function?.invoke()
        }

        /**
         * The snackbar view is hidden before the action runs; unlike the dialog variant, the
         * action is never null.
         */
        fun snackbarActionClick(customSnackbarView: CustomSnackbarView?, function: () -> Unit, view: View?) {
            ViewUtils.hide(customSnackbarView)
            function()
        }

        fun dailyReportsAdapterOnClick(
            adapter: DailyReportsAdapter,
            viewHolder: DailyReportsAdapter.CommentsViewHolder,
            view: View?
        ) {
            // The adapter's current value is taken from the header's content description rather
            // than its visible text.
            adapter.currentValue = viewHolder.header.contentDescription.toString()
        }

        fun scheduleDelayException(
            viewHolder: ScheduleDelayAdapter.PlusMinusViewHolder,
            listener: ScheduleDelayAdapter,
            view: View?
        ) {
            // The focus event moves accessibility focus to the plus button before the value
            // changes; the view is forced non-null because Android passes the clicked view to
            // onClick.
            viewHolder.plusButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            listener.adjustNumberValue(view!!, viewHolder.headerText.contentDescription.toString(), true)
        }

        fun documentsListAdapterOnClick(
            adapter: DocumentsListAdapter,
            document: DocumentDto,
            view: View?
        ) {
            // When the adapter has no listener the click does nothing.
            adapter.listener?.onDocumentSelected(document)
        }

        fun onClickShortcutDate(fragment: InspectionFragment, date: Date, view: View?) {
            InspectionFragment.onDateShortcutSelect(fragment, date, view)
        }

        fun boundaryItemOnClick(fragment: InspectionFragment, area: Area, view: View?) {
            // The location picker opens only while the fragment reports itself editable; otherwise
            // the tap is ignored.
            if (fragment.isEditable2()) {
                fragment.openLocationPicker(area)
            }
        }

        fun onClickAssignee(fragment: InspectionFragment, assigneeList: List<*>, view: View?) {
            InspectionFragment.onAssigneeClick(fragment, assigneeList, view)
        }

        fun onClickDateShortcut(
            listener: InspectionDetailAdapter.InspectionDueDateViewListener,
            date: Date,
            view: View?
        ) {
            listener.onDueDateOneDayClick(date)
        }

        fun installOnClickListener(
            item: InspectionDetailAdapter.SignatureItemTypeHandler,
            checklist: InspectionDetailAdapter.ChecklistAdapterItem,
            view: View?
        ) {
            item.bindingParameters.listener.showSignatureDialog(checklist)
        }

        fun onBindViewHolder(adapter: IssuePhotosAdapter, fileName: PhotosItem, view: View?) {
            adapter.listener.onPhotoClicked(fileName)
        }

        fun onBindViewHolder(adapter: SearchableIssueAdapter, item: SelectableItem, view: View?) {
            // The selected item must be a UserDto or the cast throws. It is stored as the assignee
            // only when an issue is selected, but onSelected runs either way, with a null
            // organization and a single-space string.
            adapter.selectedIssue?.assignedToUser = item as UserDto
            (adapter.onSelected as (SelectableItem, OrganizationDto?, String) -> Unit).invoke(item, null, " ")
        }

        fun drawingNumberViewOnClickListener(fragment: DrawingPdfFragment, doc: DocumentDto, view: View?) {
            // The view model records the selection before the fragment shows the document.
            fragment.drawingPdfViewModel.selectDocument(doc)
            fragment.setDocument(doc)
        }

        fun onClickListener(fragment: HomeScreenFragment, documents: DocumentsListDto?, view: View?) {
            val viewPager: ViewPager? = fragment.recentlyAccessedPager
            if (viewPager != null) {
                val currentItem = viewPager.getCurrentItem()
                // Moves the recently accessed pager forward one page with smooth scrolling, for
                // example from page 2 to page 3, and does nothing when the pager is null.
                viewPager.setCurrentItem(currentItem + 1, true)
            }
            val pager: SwipeLockableViewPager? = fragment.recentlyAccessedPager
            if (pager != null) {
                // The arrows are updated with the total result count, or with null when no
                // document list was given.
                fragment.updateNavigationArrows(
                    pager, if (documents != null) documents.totalResults else null)
            }
        }

        fun handleClick(
            adapter: ItpItemsAdapter,
            documentTileState: DocumentTileState,
            view: View?
        ) {
            adapter.onItemClick.invoke(documentTileState)
        }

        fun onCreateViewHolder(
            adapter: AttachmentListAdapter,
            item: AttachmentItemDto,
            view: View?
        ) {
            adapter.onItemClick.invoke(item)
        }

        fun handleClick(adapter: ItpDetailAdapter2, dto: ItpDetailsItemDto, view: View?) {
            adapter.onItemClick.invoke(dto)
        }

        fun handleClick(adapter: ItpManagerAdapter2, binding: AssigneeSelectionItemBinding, view: View?) {
            val invoke: Boolean
            // The manager comes from the clicked view's tag. If the tag is not an ItpManager the
            // click is ignored before anything changes.
            val manager = view?.tag as? ItpManager ?: return
            // The avatar flag is worked out before the toggle below, so it is true when the
            // manager was not yet matched and is about to be added.
            adapter.showAvatar(
                binding.root.getContext(),
                binding,
                !adapter.hasMatchingManager(manager),
            )
            // Toggles the manager in the adapter's own selection list
            val selectedManagers = adapter.allItems
            // Managers are matched by details id, so two managers whose details or id are null
            // match each other.
            val itpManager = selectedManagers.firstOrNull { it?.details?.id == manager.details?.id }
            if (itpManager != null) {
                // Every entry with the same id is removed, not only the first, and the flag
                // records a removal. For example, with [A(id 5)], tapping A leaves [] and reports
                // false, while tapping B(id 7) gives [A, B] and reports true.
                selectedManagers.removeIf { it?.details?.id == manager.details?.id }
                invoke = false
            } else {
                selectedManagers.add(manager)
                invoke = true
            }
            // The callback receives the added-or-removed flag, the adapter's own list after the
            // change, and the tapped manager.
            adapter.onItemClick.invoke(invoke, selectedManagers, manager)
        }

        fun handleClick(adapter: ItpListAdapter, item: ItpListItemDto, view: View?) {
            adapter.onItemClick.invoke(item)
        }

        fun maximizeMessage(
            mail: MailDetailDto,
            vh: MailThreadViewHolder,
            view: View?
        ) {
            // A message that is already expanded stays unchanged, so repeated taps call the
            // listener only once; the listener gets the row's adapter position.
            if (!mail.isExpanded) {
                mail.isExpanded = true
                vh.listener.onDetailsClick(vh.getAdapterPosition())
            }
        }

        fun showDraft(
            vh: MailThreadViewHolder,
            mailItem: MailListItem,
            view: View?
        ) {
            val textView: TextView
            val str: String?
            val label: String
            val textView2 = vh.categoryView
            // The label text holds the state. While it reads "show", the tap marks the item as
            // draft, puts the bcc recipients in the author view and changes the label to "hide".
            // Any other label reverses this, showing the reference again with the label "show".
            if (textView2.getText() == vh.itemView.getResources().getString(R.string.show)) {
                mailItem.isDraft = true
                textView = vh.authorView
                str = mailItem.bccRecipients
                label = vh.itemView.getResources().getString(R.string.hide)
            } else {
                mailItem.isDraft = false
                textView = vh.authorView
                str = mailItem.reference
                label = vh.itemView.getResources().getString(R.string.show)
            }
            textView.setText(str)
            textView2.setText(label)
        }

        fun selectOption(
            optionAdapter: MailOptionListAdapter,
            option: MailOptionDto,
            view: View?
        ) {
            optionAdapter.toggleOption(option)
        }

        fun selectEntry(
            responseAdapter: MailResponseRequiredAdapter,
            option: MailSelectValueDto,
            view: View?
        ) {
            // The choice is stored before the listener is told, so the listener sees the new
            // selection on the adapter. The list holds at most the one stored value.
            responseAdapter.selectedDto = option
            val arrayList = arrayListOf<MailSelectValueDto>()
            responseAdapter.selectedDto?.let {
                arrayList.add(it)
            }
            val responseSelectListener = responseAdapter.listener
            arrayList.forEach { responseSelectListener.onSelectValue(it) }
            // The full refresh rebinds every row so the previous selection's highlight is cleared.
            responseAdapter.notifyDataSetChanged()
        }

        fun selectEntry(
            stringListAdapter: StringListAdapter,
            str: String,
            view: View?
        ) {
            // The selection is stored, then reported, then the whole list is redrawn, the same
            // order as the response adapter above.
            stringListAdapter.selectedValue = str
            stringListAdapter.listener.setSelectedString(str)
            stringListAdapter.notifyDataSetChanged()
        }

        fun bindView(filterParamDto: FieldSoltaLioParamsDto, holder: FieldFilterViewHolder, view: View?) {
            // The holder must have its callbacks set before a click, or this line throws.
            val callbacks: FilterFieldListener = holder.callbacks!!
            // A null identifier, data type or field name is sent as an empty string. The options
            // and date header are passed as they are, and the mode is always
            // "filter_specific_date".
            val fieldIdentifier: String = filterParamDto.getFieldIdentifier() ?: ""
            val dataType: String = filterParamDto.getDataType() ?: ""
            val options = filterParamDto.getOptions()
            val typeIdentifier: Int = filterParamDto.getTypeIdentifier()
            val fieldName: String = filterParamDto.getFieldName() ?: ""
            callbacks.onApplyFilter(fieldIdentifier, dataType, options, typeIdentifier, fieldName, "filter_specific_date", filterParamDto.getDateTypeHeader())
        }

        fun viewAttachmentTapped(action: AttachmentAction.Upload, fragment: MailAttachmentDetailFragment2, view: View?) {
            val str: String
            val file: File? = action.thumbnail
            // Nothing happens when the upload has no thumbnail file or the fragment is no longer
            // attached to a context.
            if (file != null && fragment.context != null) {
                // Lowercased with the root locale, so an extension like "PDF" is looked up as
                // "pdf".
                val lowerCase = FileExtensions.getExtension(file.path).lowercase(Locale.ROOT)
                // For example, "Report.PDF" gives the extension "pdf" and the type
                // "application/pdf".
                val mimeType: String? = MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerCase)
                // An unknown or empty type falls back to the generic binary type so the chooser
                // can still be shown.
                val type = if (mimeType == null || mimeType.length == 0) "application/octet-stream" else mimeType
                val intent = Intent()
                intent.setAction("android.intent.action.VIEW")
                // The read-grant flag lets the chosen app open the content uri without holding
                // storage permission.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // A content uri of the app's FileProvider: a file:// uri given to another app throws.
                intent.setDataAndType(FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().packageName + ".provider", file), type)
                // Only starting the activity is guarded; if it fails, the user gets a long toast
                // instead of a crash.
                try {
                    fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.choose_app)))
                } catch (e2: Exception) {
                    str = fragment.getString(R.string.no_handler)
                    Toast.makeText(fragment.context, str, Toast.LENGTH_LONG).show()
                }
            }
        }

        fun chooseButtonTapped(
            fragment: MailListFragment,
            selectedAttachments: ArrayList<*>,
            view: View?
        ) {
            // Because of type erasure the cast does not check the elements, so any non-string
            // entry only fails later, where it is read as a String.
            fragment.finishWithAttachments(selectedAttachments as ArrayList<String?>)
        }

        fun minimizeMessage(
            view: MailThreadExpandedMessageView,
            mail: MailDetailDto,
            view1: View?
        ) {
            // Expanding and collapsing are both handled by the view's toggle, which receives the
            // message so it can read or update that message's state.
            view.toggleMessageBody(mail)
        }

        fun invoke(obraLorAdapter: ObraLorAdapter, photoId: String, view: View?) {
            // The retry request is dropped when the adapter has no listener.
            obraLorAdapter.listener?.onRetryRequested(photoId)
        }

        fun unsavedModuleClicked(
            adapter: UnsavedRecordAdapter,
            dto: UnsavedRecordAdapterDto,
            view: View?
        ) {
            // Also reached by any action code not listed above, so an unexpected code is cast to
            // these types.
            adapter.onModuleClicked(dto)
        }
    }
}

/*
 * Binds three kinds of attachment rows into a RecyclerView: file attachments (or device files in
 * selection mode), mail attachments and registered documents. The string in attachmentType picks
 * which backing list, binding class and bind branch are used. Callers fill the lists, set
 * attachmentType and the mode flags, then notify the adapter. onCreateViewHolder builds a binding
 * for the current type, AttachmentViewHolder stores it in the matching field, and onBindViewHolder
 * and bindDeviceFile read that field back. Row taps come back through the click helpers, which
 * report to AttachmentActionListener or SelectionListener and, on tablets, track selectedId so one
 * row stays highlighted. Companion helpers map file extensions to icons and byte counts to short
 * size labels.
 */
package app.mail.ui

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.emoji2.text.TextAndSchemaHelper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.viewbinding.ViewBinding
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.DeviceFilesDto
import com.oracle.aconex.domain.mail.dtos.MailAttachmentDto
import com.oracle.aconex.domain.mail.dtos.RegisteredDocumentAttachmentDto
import com.oracle.aconex.domain.mail.dtos.TotalFileAttachment
import app.document.viewmodel.FilterCheckedListener
import app.injection.AppComponentBuilder
import app.di22.AppModule
import app.callbacks.ViewFinder
import app.documents.constants.ThumbnailScanStatus
import app.mail.attachments.AttachmentPreviewLoader
import app.text.StringUtils2
import app.ui.binding.DocumentAttachmentItemBinding
import app.ui.binding.MailAttachmentItemBinding
import app.ui.binding.MailFileAttachmentItemBinding
import app.ui.clicks.DispatchingClickListener
import app.ui.clicks.SwitchingClickListener
import app.lobby.ClickHandler
import app.ui4.ActivityUtils
import app.ui4.DateParser
import app.ui4.DateUtils
import app.ui4.ViewUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DateFormat
import java.text.Format
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A reusable adapter for displaying different types of attachments within a RecyclerView.
 *
 * The kind of list is chosen through [attachmentType], as an attachment list can contain
 * files, documents or mails.
 */
class AttachmentListAdapter(context: Context)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * Scope in which preview bitmaps are loaded on Dispatchers.IO. While it is null,
     * registered-document rows are bound without starting any preview load.
     */
    var lifecycleOwner: LifecycleCoroutineScope? = null

    val context: Context = context

    /**
     * Holds the last value computed by getItemViewType. It is overwritten on each call in document
     * list mode and left as it was otherwise.
     */
    var viewType = 0

    /**
     * Backing list for the mail_attachment type. getItemCount and onBindViewHolder index it
     * directly, so callers must notify the adapter after changing it.
     */
    val mailAttachments = ArrayList<MailAttachmentDto>()

    /**
     * Backing list for the registered-document type. getItemCount and indexOfAttachment also use
     * it for any attachmentType that matches neither of the other two strings.
     */
    val registeredDocAttachments = ArrayList<RegisteredDocumentAttachmentDto>()

    /**
     * Rows shown for file_attachment when selectionMode is off. Selection compares selectedId with
     * attachmentId, or with sourcePrimaryKey when attachmentId is null.
     */
    val totalFileAttachments = ArrayList<TotalFileAttachment>()

    /**
     * Rows shown for file_attachment when selectionMode is on. bindDeviceFile reads it by
     * position, so it must hold every position that getItemCount reports in that mode.
     */
    val deviceFiles = ArrayList<DeviceFilesDto>()

    // External listeners
    var actionListener: AttachmentActionListener? = null

    /**
     * Chooses the list, the row binding and the bind branch. onCreateViewHolder reads it when a
     * holder is made, so a holder created under one value has only that value's binding field set.
     */
    var attachmentType: String? = "" // can be 'file_attachment','mail_attachment','registered_doc_file_attachments'

    val pendingIds = ArrayList<String>()

    /**
     * When true, registered documents use the document-list bind path and getItemViewType returns
     * 0, 1 or 2 by type. When false, view types come from the base adapter.
     */
    var documentListMode: Boolean = false

    /**
     * When it equals the current attachmentType, the bind step hides the chevron of the row for
     * that type.
     */
    var lastAttachmentType: String? = ""

    /**
     * Shows each row's check box and separator. For file_attachment it also switches the rows from
     * totalFileAttachments to deviceFiles.
     */
    var selectionMode: Boolean = false

    /**
     * Set by initAttachmentListHelper. Because it is lateinit, reading it before that call throws.
     */
    lateinit var attachmentListHelper: AttachmentPreviewLoader

    var selectionListener: SelectionListener? = null

    /**
     * Id of the highlighted row. markSelected writes it only on tablets, while markItemAsRead
     * writes it on any device.
     */
    var selectedId: String? = null

    var extras: Map<String, String>? = null


    /**
     * Listener to external classes (i.e. fragments or activities) regarding actions
     * performed over attachment objects.
     */
    interface AttachmentActionListener
    {
        /**
         * Notifies the listener about a mail attachment.
         * @param attachmentDto the mail attachment
         */
        fun onMailAttachmentSelected(attachmentDto: MailAttachmentDto)

        // Called from onRegisteredDocumentClicked before the highlight moves to the tapped
        // document.
        fun onDocumentChecked(attachmentDto: RegisteredDocumentAttachmentDto)

        // Called from onFileAttachmentClicked with the tapped file attachment.
        fun onFileRemoved(fileDto: TotalFileAttachment)

        // Used for every tablet check. A null activity turns off both the setting and the clearing
        // of the row highlight.
        fun getHostActivity(): FragmentActivity?
    }

    /**
     * Receives device file selections that selectDeviceFile forwards.
     */
    interface SelectionListener {
        fun onSelectionModeChanged(selectionModeEnabled: Boolean)

        fun onDeviceFileSelected(deviceFile: DeviceFilesDto)
    }

    /**
     * Clears all the dtos.
     */
    fun clearAll()
    {
        // Empties every backing list without notifying the adapter. The caller must call a notify
        // method afterwards so that RecyclerView does not bind positions from the old counts.
        totalFileAttachments.clear()
        deviceFiles.clear()
        registeredDocAttachments.clear()
        mailAttachments.clear()
        registeredDocAttachments.clear()
    }

    /**
     * Helper method for viewing an attachment. If the application is running in Tablet mode then
     * an item that is not the selected one loses its highlight.
     *
     * @param view View to apply the visual changes to
     * @param selectedId id of the attachment shown by the view
     */
    fun updateSelectedState(view: View, selectedId: String?)
    {
        // Without a host activity the tablet test cannot run, so the view keeps whatever selected
        // state it had.
        val host = actionListener?.getHostActivity()

        // This only clears the highlight; setting it is left to markSelected. Bind calls
        // markSelected first and this afterwards, so a recycled view highlighted for another id is
        // reset while the matching row stays selected.
        if (host != null && ActivityUtils.isTablet(host) && selectedId != this.selectedId)
        {
            // Clears the selection of the item if the app is running in Tablet mode.
            view.isSelected = false
        }
    }

    /**
     * Returns the position of the id in the list for the current attachmentType, or -1 when it is
     * absent. File attachments match on attachmentId only, mail attachments on the mail id, and
     * any other type on the registered document's attachmentId.
     */
    fun indexOfAttachment(id: String?): Int? {
        return when (attachmentType) {
            "file_attachment" -> {
                totalFileAttachments.indexOfFirst {
                    it.attachmentId == id
                }
            }
            "mail_attachment" -> {
                mailAttachments.indexOfFirst {
                    it.getMailId() == id
                }
            }
            else -> {
                registeredDocAttachments.indexOfFirst {
                    it.attachmentId == id
                }
            }
        }
    }


    /**
     * Helper for all type of attachments marking
     *
     * @param attachmentHolder ViewHolder which has the attachment binding item
     * @param attachmentId ID of the item to be marked as selected
     */
    fun markSelected(
        attachmentHolder: AttachmentViewHolder, attachmentId: String?)
    {
        val host = actionListener?.getHostActivity()

        // On phones nothing changes, so selectedId keeps its earlier value and this call
        // highlights no row.
        if (host != null && ActivityUtils.isTablet(host))
        {
            // Sets the item as selected if the app is running in Tablet mode.
            selectedId = attachmentId
            attachmentHolder.itemView.isSelected = true
        }
    }

    /**
     * Marks the attachment with this id as the selected one and redraws it. An id the current
     * list does not hold still becomes selectedId, with no redraw.
     */
    fun markItemAsRead(attachmentId: String)
    {
        // Assigned before the lookup so that the row sees the new id when notifyItemChanged
        // rebinds it.
        selectedId = attachmentId
        // The lookup searches only the list of the current attachmentType. A -1 result means the
        // id is not there, and every row is left as it is.
        val index = indexOfAttachment(attachmentId) ?: return
        if (index != -1) notifyItemChanged(index)
    }

    override fun getItemCount(): Int
    {
        // The count must agree with the list each bind branch reads: in selection mode file rows
        // come from deviceFiles, otherwise from totalFileAttachments. For example, with 3 device
        // files and 5 file attachments, the count is 3 in selection mode and 5 outside it.
        return when (attachmentType)
        {
            "file_attachment" -> if (selectionMode) deviceFiles.size else totalFileAttachments.size

            "mail_attachment" -> mailAttachments.size

            else -> registeredDocAttachments.size
        }
    }

    /**
     * onCreateViewHolder turns this value into a binding, and 2 makes it inflate the document
     * layout directly. In document list mode every type not listed here gives 0.
     */
    override fun getItemViewType(position: Int): Int
    {
        // Outside document list mode the base adapter's value is returned. That value is 0 unless
        // overridden, so all rows share one view type.
        if(documentListMode) {
            viewType = 0
            if (attachmentType == "file_attachment") {
                viewType = 0
            }
            if (attachmentType == "mail_attachment") {
                viewType = 1
            }
            if (attachmentType == "registered_doc_file_attachments") {
                viewType = 2
            }
            return viewType
        }
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        // Every holder is created by onCreateViewHolder as an AttachmentViewHolder, so the cast
        // holds for holders from this adapter.
        val attachmentHolder = holder as AttachmentViewHolder

        var checkBox: CheckBox
        var separator: View

        // Takes the check box and separator from the binding field that AttachmentViewHolder set
        // for this type. Reading one of the other lateinit fields would throw.
        if(attachmentType == "registered_doc_file_attachments"){
            checkBox = attachmentHolder.itemDocumentAttachmentBinding.checkBox
            separator = attachmentHolder.itemDocumentAttachmentBinding.checkboxSeparator
        }
        else if(attachmentType == "file_attachment"){
            checkBox = attachmentHolder.itemMailFileAttachmentBinding.checkBox
            separator = attachmentHolder.itemMailFileAttachmentBinding.checkboxSeparator
        }
        else{
            checkBox = attachmentHolder.itemMailAttachmentBinding.checkBox
            separator = attachmentHolder.itemMailAttachmentBinding.checkboxSeparator
        }

        // Visibility is set on every bind because holders are reused across positions and modes.
        if (selectionMode)
        {
            checkBox.visibility = View.VISIBLE
            separator.visibility = View.VISIBLE
        } else
        {
            checkBox.visibility = View.GONE
            separator.visibility = View.GONE
        }

        // Cleared on each bind so that a reused row does not show the check state of its earlier
        // item.
        checkBox.isChecked = false

        when (attachmentType)
        {
            "file_attachment" ->
            {
                // Selection mode binds device files by position, which matches the deviceFiles
                // count that getItemCount reports in that mode.
                if (selectionMode)
                {
                    bindDeviceFile(attachmentHolder, position)
                } else
                {
                    if (lastAttachmentType == "file_attachment") {
                        attachmentHolder.itemMailFileAttachmentBinding.chevronRight.visibility = View.GONE
                    }
                    // The position indexes totalFileAttachments here, which is the list counted
                    // when selectionMode is off.
                    val attachment = totalFileAttachments[position]

                    // Marks as selected (if applies)
                    with (attachment) {
                        // The selection key is attachmentId, or sourcePrimaryKey when attachmentId
                        // is null. onFileAttachmentClicked and the updateSelectedState call below
                        // use the same fallback.
                        if (attachmentId != null) {
                            if (selectedId == this.attachmentId) {
                                markSelected(attachmentHolder, this.attachmentId)
                            }
                        }
                        else
                        {
                            if (selectedId == this.sourcePrimaryKey) {
                                markSelected(attachmentHolder, this.sourcePrimaryKey)
                            }
                        }
                    }

                    with(attachmentHolder.itemMailFileAttachmentBinding) {
                        fileTypeIcon.setImageResource(getFileIconRes(attachment.fileType))
                        HeapInternal.suppress_android_widget_TextView_setText(name, attachment.fileName)
                        HeapInternal.suppress_android_widget_TextView_setText(fileSize, formatFileSize(attachment.fileSize))
                        // The scan status decides the icons. An infected file shows the quarantine
                        // icon and the default file icon; a scan in progress shows the progress
                        // bar and the default icon. Any other status, or null, hides both and
                        // keeps the type icon set above.
                        if (attachment.avScanStatus != null && attachment.avScanStatus.equals(
                                ThumbnailScanStatus.INFECTED_FILE.status)
                        ) {
                            ViewUtils.hide(scanProgress)
                            quarantinedIcon.visibility = View.VISIBLE
                            fileTypeIcon.setImageResource(R.drawable.ic_file_default)
                        } else if (attachment.avScanStatus != null && attachment.avScanStatus.equals(
                                ThumbnailScanStatus.SCAN_IN_PROGRESS.status
                            )) {
                            scanProgress.visibility = View.VISIBLE
                            ViewUtils.hide(quarantinedIcon)
                            fileTypeIcon.setImageResource(R.drawable.ic_file_default)
                        } else {
                            ViewUtils.hide(scanProgress)
                            ViewUtils.hide(quarantinedIcon)
                        }
                        // Listeners are replaced on every bind so that each one refers to the item
                        // now at this position.
                        fileContentLayout.setOnClickListener(
                            SwitchingClickListener(this@AttachmentListAdapter, attachment, attachmentHolder, 10)
                        )
                        contentLayout.setOnClickListener(
                            ClickHandler(this@AttachmentListAdapter, attachment, attachmentHolder, 11)
                        )
                    }

                    // Runs after markSelected so that a recycled view selected for another id is
                    // cleared. It uses the same sourcePrimaryKey fallback as the selection check
                    // above.
                    with(attachmentHolder.itemView) {
                        attachment.attachmentId?.apply {
                            updateSelectedState(attachmentHolder.itemView, this)
                        } ?: updateSelectedState(attachmentHolder.itemView, attachment.sourcePrimaryKey ?: "")
                    }

                }

            }

            "mail_attachment" ->
            {
                // Hides this row's chevron when the last list type was also mail attachments.
                // Otherwise the chevron keeps the visibility given by the layout or by earlier
                // binds.
                if (lastAttachmentType == "mail_attachment") {
                    attachmentHolder.itemMailAttachmentBinding.chevronRight.visibility = View.GONE
                }
                // The row is highlighted only when its mail id equals selectedId.
                // indexOfAttachment uses the same mail id as the key for this type.
                val mailAttachment = mailAttachments[position]

                // Marks as selected (if applies)
                if (selectedId == mailAttachment.getMailId()) {
                    markSelected(attachmentHolder, mailAttachment.getMailId())
                }

                with(attachmentHolder.itemMailAttachmentBinding) {
                    // Shows the sender name and organisation joined by a vertical bar.
                    nameOrg.text = TextAndSchemaHelper.concat(mailAttachment.getFromName(), " | ", mailAttachment.getFromOrg())
                    // The attachment icon shows only when the attachment file size is above zero,
                    // so a size of 0 hides it.
                    attachmentIcon.visibility =
                        if (mailAttachment.getAttachmentFileSize() > 0) View.VISIBLE else View.GONE
                    subject.text = mailAttachment.getSubject()
                    mailNumber.text = mailAttachment.getMailNo()
                    // The raw sent date is set first so that it remains when parsing fails or
                    // returns null.
                    dateValue.text = mailAttachment.getSentDate()
                    // Format date by the clock set in the app preferences
                    try {
                        // Builds the text in two parts. The first comes from formatTimeByClockMode
                        // with a weekday, month, day and year pattern plus 24-hour and 12-hour
                        // time patterns; the second is a separate 12-hour time from
                        // formatWithPattern. The two are joined with the localized at string.
                        val sentDateTime = DateParser.parseIsoDate(mailAttachment.getSentDate())

                        val date = sentDateTime?.let {
                            DateUtils.formatTimeByClockMode(
                                date = it,
                                context = attachmentHolder.itemView.context,
                                datePattern = "EEEE, MMMM dd, yyyy",
                                time24HourPattern = "HH:mm",
                                time12HourPattern = "h:mm a"
                            )
                        }

                        val at = attachmentHolder.itemView.context.getString(R.string.mail_sent_date_at)
                        val sentTime = sentDateTime?.let {
                            DateUtils.formatWithPattern(it, attachmentHolder.itemView.context, "hh:mm aa")
                        }

                        // The raw text is replaced only when both parts were produced. Any
                        // exception from parsing or formatting is swallowed and the raw value
                        // stays.
                        if (date != null && sentTime != null) dateValue.text = "$date $at $sentTime"
                    } catch (exception: Exception) {
                        // Keeps the unformatted sent date
                    }
                    // The confidential label shows only for a true flag; false and null both hide
                    // it.
                    confidentialText.run {
                        isAllCaps = true
                        visibility = if(mailAttachment.getConfidential() == true) View.VISIBLE else View.GONE
                    }

                    orgLayout.setOnClickListener(
                        DispatchingClickListener(this@AttachmentListAdapter, mailAttachment, attachmentHolder, 17)
                    )

                }

                // Binds the selection check box listener
                bindDeviceFile(attachmentHolder, position)

                // A null mail id skips the clearing step, so the view keeps its current selected
                // state.
                with(attachmentHolder.itemView) {
                    mailAttachment.getMailId()?.apply {
                        updateSelectedState(attachmentHolder.itemView, this)
                    }
                }

            }

            "registered_doc_file_attachments" ->
            {
                // Document list mode uses the longer form of the row, with a preview image and a
                // styled modified label.
                if (documentListMode) {
                    if(lastAttachmentType == "registered_doc_file_attachments") {
                        attachmentHolder.itemDocumentAttachmentBinding.chevronRight.visibility = View.GONE
                    }

                    val attachment = registeredDocAttachments[position]

                    // Marks as selected (if applies)
                    if (selectedId == attachment.attachmentId) {
                        markSelected(attachmentHolder, attachment.attachmentId)
                    }

                    // Tags the preview with this document's id and clears its bitmap before the
                    // asynchronous load. This keeps a recycled view from showing the previous
                    // document's preview while the new one loads.
                    attachmentHolder.itemDocumentAttachmentBinding.previewImage?.tag = attachment.attachmentId

                    attachmentHolder.itemDocumentAttachmentBinding.previewImage?.let {
                        if (attachment.attachmentId != null && it.tag == attachment.attachmentId)
                            it.setImageBitmap(null)
                    }

                    with(attachmentHolder.itemDocumentAttachmentBinding)
                    {

                        HeapInternal.suppress_android_widget_TextView_setText(docNumber, attachment.documentNo)
                        if (TextUtils.isEmpty(attachment.title))
                        {
                            HeapInternal.suppress_android_widget_TextView_setText(docTitle, context.getString(R.string.no_document_name))
                        }
                        else
                        {
                            HeapInternal.suppress_android_widget_TextView_setText(docTitle, attachment.title)
                        }

                        HeapInternal.suppress_android_widget_TextView_setText(revision, attachment.revision)

                        HeapInternal.suppress_android_widget_TextView_setText(modifiedOn, attachment.revisionDate)
                        // With a revision date, the label is built from the localized modified
                        // word, a space and the date. Each part is coloured with label_color
                        // through a ForegroundColorSpan over its full length.
                        if (!TextUtils.isEmpty(attachment.revisionDate)) {
                            modifiedOn?.visibility = View.VISIBLE
                            val modified = SpannableString(context.getString(R.string.modified))
                            modified.setSpan(
                                ForegroundColorSpan(
                                    context.resources.getColor(
                                        R.color.label_color,
                                        context.theme
                                    )
                                ), 0, modified.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            modifiedOn?.text = modified


                            modifiedOn?.append(" ");
                            val date = SpannableString(attachment.revisionDate)
                            date.setSpan(
                                ForegroundColorSpan(
                                    context.resources.getColor(
                                        R.color.label_color,
                                        context.theme
                                    )
                                ), 0, date.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            modifiedOn?.append(date)
                        } else {
                            modifiedOn?.visibility = View.GONE
                        }

                        // An infected document with an id shows the quarantine icon and hides the
                        // placeholder and the progress bar; an infected document with a null id
                        // changes nothing here. Any other status hides the quarantine icon and
                        // starts the bitmap load.
                        previewImage?.let { preview ->
                            if ((attachment.avScanStatus != null) && (attachment.avScanStatus.equals(
                                    ThumbnailScanStatus.INFECTED_FILE.status))) {
                                if (attachment.attachmentId != null) {
                                    ViewUtils.hide(placeholderPreview)
                                    quarantinedIcon.visibility = View.VISIBLE
                                    ViewUtils.hide(scanProgress)
                                }
                            } else {
                                ViewUtils.hide(quarantinedIcon)
                                // The load runs on Dispatchers.IO in lifecycleOwner's scope, so it
                                // ends with that scope. It is skipped entirely when lifecycleOwner
                                // is null.
                                lifecycleOwner?.let {
                                    it.launch(Dispatchers.IO) {
                                        loadBitmap(this@AttachmentListAdapter, attachment, attachment,
                                            attachmentHolder, placeholderPreview, preview)
                                    }
                                }
                            }
                        }
                        (attachmentHolder.itemDocumentAttachmentBinding.checkBox
                            ?: attachmentHolder.itemMailFileAttachmentBinding.checkBox).setOnCheckedChangeListener(
                            SelectionCheckListener(
                                1,
                                attachment,
                                this@AttachmentListAdapter
                            )
                        )
                        // Runs after markSelected so that, on tablets, only the row whose id
                        // equals selectedId stays highlighted.
                        attachment.attachmentId?.apply {
                            updateSelectedState(attachmentHolder.itemView, this)
                        }
                    }

                } else {
                    // Outside document list mode the row uses the compact form, with revision
                    // text, a reformatted date and several click targets.
                    if (selectedId == registeredDocAttachments[position].attachmentId)
                    {
                        val attachment = registeredDocAttachments[position]
                        markSelected(attachmentHolder, attachment.attachmentId)
                    }

                    val attachment = registeredDocAttachments[position]

                    with(attachmentHolder.itemDocumentAttachmentBinding)
                    {
                        HeapInternal.suppress_android_widget_TextView_setText(docNumber, attachment.documentNo)
                        HeapInternal.suppress_android_widget_TextView_setText(docTitle, attachment.title)

                        // The chevron is always shown in this mode, which overrides any hiding
                        // from an earlier bind of the same view.
                        chevronRight.visibility = View.VISIBLE

                        // An infected document shows the quarantine icon and clears the preview.
                        // Any other status shows the placeholder and loads the preview on
                        // Dispatchers.IO when lifecycleOwner is set.
                        if ((attachment.avScanStatus != null) && (attachment.avScanStatus.equals(
                                ThumbnailScanStatus.INFECTED_FILE.status))
                        ) {
                            quarantinedIcon.visibility = View.VISIBLE
                            ViewUtils.hide(scanProgress)
                            ViewUtils.hide(placeholderPreview)
                            AttachmentPreviewLoader.loadScaledImage(
                                previewImage,
                                ""
                            )
                        } else {
                            ViewUtils.hide(quarantinedIcon)
                            placeholderPreview.visibility = View.VISIBLE
                            lifecycleOwner?.let {
                                it.launch(Dispatchers.IO) {
                                    this@AttachmentListAdapter.previewImage(attachment, this@AttachmentListAdapter,
                                        attachmentHolder, previewImage)
                                }
                            }
                        }

                        // An empty or null revision hides the field. Otherwise the revision is
                        // shown through the revision format string.
                        if (TextUtils.isEmpty(attachment.revision))
                        {
                            revision.visibility = View.GONE
                        }
                        else
                        {
                            revision.visibility = View.VISIBLE
                            HeapInternal.suppress_android_widget_TextView_setText(revision, String.format(
                                context.getString(R.string.revision),
                                attachment.revision
                            )
                            )
                        }

                        // An empty or null revision date hides the field. Otherwise the date is
                        // parsed and reformatted below.
                        if (TextUtils.isEmpty(attachment.revisionDate))
                        {
                            modifiedOn.visibility = View.GONE
                        }
                        else
                        {
                            modifiedOn.visibility = View.VISIBLE
                            // Converts the ISO revision date into the day, short month and year form
                            val isoFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                            val displayFormat: Format = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                            var formattedDate = ""
                            try {
                                // The input pattern treats Z as a literal, so the time is read in
                                // the device's default time zone. The result shows a two-digit
                                // day, a short month name and a four-digit year in the default
                                // locale.
                                formattedDate = displayFormat.format(isoFormat.parse(attachment.revisionDate).time)
                            } catch (e: ParseException) {
                                // On a parse failure formattedDate keeps its initial value, and
                                // the modified text is still set with no date filled in.
                                e.printStackTrace()
                            }
                            HeapInternal.suppress_android_widget_TextView_setText(modifiedOn, String.format(
                                context.getString(R.string.modified_on),
                                formattedDate
                            )
                            )
                        }

                        // Each clickable part gets a listener that carries this adapter, the
                        // document, the holder and an int code. The listener classes decide what
                        // the code means.
                        previewImage.setOnClickListener(AttachmentClickListener(this@AttachmentListAdapter, attachment, attachmentHolder, 0))
                        orgLayout.setOnClickListener(DispatchingClickListener(this@AttachmentListAdapter, attachment, attachmentHolder, 18))
                        checkboxSeparator.setOnClickListener(SwitchingClickListener(this@AttachmentListAdapter, attachment, attachmentHolder, 11))
                        chevronRight.setOnClickListener(AttachmentClickListener(this@AttachmentListAdapter, attachment, attachmentHolder, 1))
                        // Adds the check box listener for this document through the
                        // registered-document branch of bindDeviceFile.
                        bindDeviceFile(attachmentHolder, position)
                    }

                    with(attachmentHolder.itemView){
                        attachment.attachmentId?.apply {
                            updateSelectedState(attachmentHolder.itemView, this)
                        }
                    }
                }
            }

        }
    }

    /**
     * Common configuration for device files.
     *
     * @param attachmentHolder ViewHolder which has the attachment binding item
     * @param position position of the item in the backed dataset
     */
    fun bindDeviceFile(attachmentHolder: AttachmentViewHolder, position: Int)
    {
        // Only the branch for the current attachmentType runs. Each branch indexes its own list
        // with the same position, so the position must be valid for that list.
        when (attachmentType)
        {
            "file_attachment" ->
            {
                val deviceFile = deviceFiles[position]

                // Configure the device file (OOC or not)
                if (deviceFile.docAttachmentDto != null)
                {
                    // A device file backed by a document attachment takes its icon, name and size
                    // from that attachment. Otherwise the device file's own fields are used.
                    val documentFile = deviceFile.docAttachmentDto
                    attachmentHolder.itemMailFileAttachmentBinding.chevronRight.visibility = View.GONE

                    // A null or empty file name shows the default file icon, and tapping the icon
                    // then uses the remove listener rather than the open listener.
                    if (TextUtils.isEmpty(documentFile?.fileName))
                    {
                        attachmentHolder.itemMailFileAttachmentBinding.fileTypeIcon.setImageResource(getFileIconRes(""))
                        attachmentHolder.itemMailFileAttachmentBinding.fileTypeIcon?.setOnClickListener(DeviceFileRemoveListener(this, deviceFile, 0))
                    }
                    else
                    {
                        documentFile?.fileName?.let {
                            // The icon comes from the last piece of the split. With fewer than
                            // two pieces the icon and its click listener are left as they were.
                            var fileName: List<String?>? = StringUtils2.split(it, arrayOf("."))
                            fileName?.let {
                                // With at least two pieces, the last piece is treated as the
                                // extension. getFileIconRes lowercases it, so a last piece of PDF
                                // gives the PDF icon.
                                if(fileName.size >= 2){
                                    attachmentHolder.itemMailFileAttachmentBinding.fileTypeIcon.setImageResource(getFileIconRes(fileName.last()))
                                    attachmentHolder.itemMailFileAttachmentBinding.fileTypeIcon?.setOnClickListener(DeviceFileOpenListener(this, deviceFile, 0))
                                }
                            }
                        }
                    }

                    // Only the title's emptiness is tested. An empty title shows the no_file_name
                    // string; otherwise the text shown is the attachment's file name.
                    if (TextUtils.isEmpty(documentFile?.title))
                    {
                        HeapInternal.suppress_android_widget_TextView_setText(attachmentHolder.itemMailFileAttachmentBinding.name, context.getString(R.string.no_file_name))
                    }
                    else
                    {
                        HeapInternal.suppress_android_widget_TextView_setText(attachmentHolder.itemMailFileAttachmentBinding.name, deviceFile.docAttachmentDto?.fileName)
                    }
                    attachmentHolder.itemMailFileAttachmentBinding.name?.setOnClickListener(DeviceFileShareListener(this, deviceFile, 0))

                    // A null size hides the size field. A size that is present is shown through
                    // formatFileSize and also gets the remove listener.
                    if (deviceFile.docAttachmentDto?.fileSize == null)
                    {
                        attachmentHolder.itemMailFileAttachmentBinding.fileSize.visibility = View.GONE
                    }
                    else
                    {
                        attachmentHolder.itemMailFileAttachmentBinding.fileSize.visibility = View.VISIBLE
                        HeapInternal.suppress_android_widget_TextView_setText(attachmentHolder.itemMailFileAttachmentBinding.fileSize, formatFileSize(deviceFile.docAttachmentDto?.fileSize))
                        attachmentHolder.itemMailFileAttachmentBinding.fileSize?.setOnClickListener(DeviceFileRemoveListener(this, deviceFile, 1))
                    }

                    // A document-backed file gets AttachmentCheckListener, while the plain device
                    // file in the other branch gets FilterCheckedListener.
                    attachmentHolder.itemMailFileAttachmentBinding.checkBox?.setOnCheckedChangeListener(
                        AttachmentCheckListener(
                            deviceFile,
                            this
                        )
                    )
                        ?: attachmentHolder.itemDocumentAttachmentBinding.checkBox.setOnCheckedChangeListener(
                            AttachmentCheckListener(deviceFile, this))
                }
                else
                {
                    // A plain device file always shows its size, as the formatFileSize output for
                    // its byte count.
                    attachmentHolder.itemMailFileAttachmentBinding.chevronRight.visibility = View.GONE

                    // The icon comes from the stored extension, which getFileIconRes matches
                    // ignoring case. An unknown or null extension shows the default icon.
                    attachmentHolder.itemMailFileAttachmentBinding.fileTypeIcon.setImageResource(getFileIconRes(deviceFile.fileExtension))

                    HeapInternal.suppress_android_widget_TextView_setText(attachmentHolder.itemMailFileAttachmentBinding.name, deviceFile.fileName)
                    attachmentHolder.itemMailFileAttachmentBinding.fileSize.visibility = View.VISIBLE
                    HeapInternal.suppress_android_widget_TextView_setText(attachmentHolder.itemMailFileAttachmentBinding.fileSize, formatFileSize(deviceFile.fileSize))
                    // Three parts of the row carry separate listeners, each given this adapter,
                    // the device file and an int code.
                    attachmentHolder.itemMailFileAttachmentBinding.contentLayout?.setOnClickListener(DeviceFileRemoveListener(this, deviceFile, 2))
                    attachmentHolder.itemMailFileAttachmentBinding.name?.setOnClickListener(DeviceFileOpenListener(this, deviceFile, 1))
                    attachmentHolder.itemMailFileAttachmentBinding.fileSize?.setOnClickListener(DeviceFileShareListener(this, deviceFile, 1))

                    attachmentHolder.itemMailFileAttachmentBinding.checkBox?.setOnCheckedChangeListener(
                        FilterCheckedListener(1, deviceFile, this)
                    )
                        ?: attachmentHolder.itemDocumentAttachmentBinding.checkBox.setOnCheckedChangeListener(
                            FilterCheckedListener(1, deviceFile, this))
                }

                // In selection mode, indicate if a file generated an error when uploading.
                // Displays chevron_right icon otherwise
                if (deviceFiles[position].hasError)
                {
                    // A file with an upload error reuses the chevron slot for the error icon and
                    // makes it visible.
                    attachmentHolder.itemMailFileAttachmentBinding.chevronRight.visibility = View.VISIBLE
                    attachmentHolder.itemMailFileAttachmentBinding.chevronRight.setImageResource(R.drawable.ic_status_error)
                }
                else
                {
                    // Without an error the chevron is hidden and its image put back, so a recycled
                    // row does not keep the error icon.
                    ViewUtils.hide(attachmentHolder.itemMailFileAttachmentBinding.chevronRight)
                    attachmentHolder.itemMailFileAttachmentBinding.chevronRight.setImageResource(R.drawable.ic_chevron_right_light)
                }

            }

            "mail_attachment" ->
            {
                // Mail rows get only a check box listener here; the rest of the row is bound in
                // onBindViewHolder.
                val attachment = mailAttachments[position]
                attachmentHolder.itemMailAttachmentBinding.checkBox.setOnCheckedChangeListener(SelectionCheckListener(0, attachment, this))
            }

            "registered_doc_file_attachments" ->
            {
                val registeredDoc = registeredDocAttachments[position]
                // Registered documents get the same SelectionCheckListener class as mail rows,
                // built with the code 1 instead of 0.
                attachmentHolder.itemDocumentAttachmentBinding.checkBox?.setOnCheckedChangeListener(SelectionCheckListener(1, registeredDoc, this))
                    ?: attachmentHolder.itemMailFileAttachmentBinding.checkBox.setOnCheckedChangeListener(SelectionCheckListener(1, registeredDoc, this))
            }
        }
    }

    /**
     * Notifies the listener about the registered document, marks it as selected and refreshes
     * the previously selected document as well as this one.
     *
     * @param attachment the registered document
     * @param attachmentHolder ViewHolder which has the attachment binding item
     */
    fun onRegisteredDocumentClicked(attachment: RegisteredDocumentAttachmentDto, attachmentHolder: AttachmentViewHolder)
    {
        // The listener hears about the document first, before any highlight or redraw.
        actionListener?.onDocumentChecked(attachment)

        // The previous position must be found before markSelected changes selectedId. After that
        // change, this search would find the new item instead.
        val previousIndex = registeredDocAttachments.indexOfFirst {
            it.attachmentId == selectedId
        }

        // On phones this leaves selectedId unchanged, so both positions point at rows that are
        // simply rebound.
        markSelected(attachmentHolder, attachment.attachmentId)

        // Example on a tablet: the old selection is at position 2 and the tap is at position 5.
        // selectedId becomes the id at 5, rows 5 and 2 are both rebound, and row 2 loses its
        // highlight through updateSelectedState.
        indexOfAttachment(attachment.attachmentId)?.let {
            if (it != -1) {
                notifyItemChanged(it)
            }
        }
        if (previousIndex != -1) notifyItemChanged(previousIndex)
    }

    fun selectDeviceFile(deviceFile: DeviceFilesDto)
    {
        // Only forwards the file; the adapter's lists and selection state are left unchanged.
        selectionListener?.onDeviceFileSelected(deviceFile)
    }

    /**
     * Notifies the listener about the file attachment and marks it as selected.
     *
     * @param attachment the file attachment
     * @param attachmentHolder ViewHolder which has the attachment binding item
     */
    fun onFileAttachmentClicked(attachment: TotalFileAttachment, attachmentHolder: AttachmentViewHolder)
    {
        // Calls onFileRemoved with the tapped file before the highlight is updated.
        actionListener?.onFileRemoved(attachment)
        markSelected(attachmentHolder, attachment.attachmentId ?: attachment.sourcePrimaryKey)
        // Rebinds every row rather than two positions, so updateSelectedState clears the old
        // highlight during the rebind.
        notifyDataSetChanged()
    }

    /**
     * Create a new ViewBinding (generally a layout) for showing a list of attachments.
     *
     * @param attachmentType Type of attachment list to display
     * @return binding View
     */
    fun createBinding(attachmentType: String?, parent: ViewGroup): ViewBinding {
        // The two mail layouts are bound by finding each required child by id. Any other type uses
        // the inflate method of DocumentAttachmentItemBinding.
        return when (attachmentType){
            "file_attachment" -> {
                val view: View = LayoutInflater.from(context).inflate(R.layout.item_mail_file_attachment, parent, false)
                // Id of the view being looked up, reported when it is missing
                var missingId = R.id.checkbox_separator
                // missingId is advanced before each lookup, so when a find fails the exception
                // names exactly that view. For example, if the layout has no
                // mail_attachment_quarantined view, the message ends with that resource's name.
                val id_checkbox_separator = ViewFinder.find<View>(view, R.id.checkbox_separator)
                if (id_checkbox_separator != null) {
                    missingId = R.id.item_file_selection_check_box
                    val id_item_file_selection_check_box = ViewFinder.find<CheckBox>(view, R.id.item_file_selection_check_box)
                    if (id_item_file_selection_check_box != null) {
                        missingId = R.id.mail_attachment_content_layout
                        val id_mail_attachment_content_layout = ViewFinder.find<RelativeLayout>(view, R.id.mail_attachment_content_layout)
                        if (id_mail_attachment_content_layout != null) {
                            missingId = R.id.mail_attachment_file_content
                            val id_mail_attachment_file_content = ViewFinder.find<RelativeLayout>(view, R.id.mail_attachment_file_content)
                            if (id_mail_attachment_file_content != null) {
                                missingId = R.id.mail_attachment_quarantined
                                val id_mail_attachment_quarantined = ViewFinder.find<ImageView>(view, R.id.mail_attachment_quarantined)
                                if (id_mail_attachment_quarantined != null) {
                                    missingId = R.id.mail_file_attachment_chevron_right
                                    val id_mail_file_attachment_chevron_right = ViewFinder.find<ImageView>(view, R.id.mail_file_attachment_chevron_right)
                                    if (id_mail_file_attachment_chevron_right != null) {
                                        missingId = R.id.mail_file_attachment_name
                                        val id_mail_file_attachment_name = ViewFinder.find<TextView>(view, R.id.mail_file_attachment_name)
                                        if (id_mail_file_attachment_name != null) {
                                            missingId = R.id.mail_file_attachment_size
                                            val id_mail_file_attachment_size = ViewFinder.find<TextView>(view, R.id.mail_file_attachment_size)
                                            if (id_mail_file_attachment_size != null) {
                                                missingId = R.id.mail_file_attachment_type
                                                val id_mail_file_attachment_type = ViewFinder.find<ImageView>(view, R.id.mail_file_attachment_type)
                                                if (id_mail_file_attachment_type != null) {
                                                    missingId = R.id.mail_file_attachment_type_layout
                                                    val id_mail_file_attachment_type_layout = ViewFinder.find<RelativeLayout>(view, R.id.mail_file_attachment_type_layout)
                                                    if (id_mail_file_attachment_type_layout != null) {
                                                        missingId = R.id.mail_scan_in_progress
                                                        val id_mail_scan_in_progress = ViewFinder.find<ProgressBar>(view, R.id.mail_scan_in_progress)
                                                        if (id_mail_scan_in_progress != null) {
                                                            missingId = R.id.view
                                                            val id_view = ViewFinder.find<View>(view, R.id.view)
                                                            if (id_view != null) {
                                                                // Casts the inflated root to RelativeLayout, so the
                                                                // layout's root must be one or the cast throws.
                                                                return MailFileAttachmentItemBinding(view as RelativeLayout, id_checkbox_separator, id_item_file_selection_check_box, id_mail_attachment_content_layout, id_mail_attachment_file_content, id_mail_attachment_quarantined, id_mail_file_attachment_chevron_right, id_mail_file_attachment_name, id_mail_file_attachment_size, id_mail_file_attachment_type, id_mail_scan_in_progress, id_view)
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a find returned null. The view was inflated with attachToRoot
                // false, so nothing had been added to parent before this throws.
                throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(missingId)))
            }
            "mail_attachment" ->{
                val view: View = LayoutInflater.from(context).inflate(R.layout.item_mail_attachment, parent, false)
                // Id of the view being looked up, reported when it is missing
                var missingId = R.id.attachment_icon
                val id_attachment_icon = ViewFinder.find<ImageView>(view, R.id.attachment_icon)
                if (id_attachment_icon != null) {
                    missingId = R.id.checkbox_separator
                    val id_checkbox_separator = ViewFinder.find<View>(view, R.id.checkbox_separator)
                    if (id_checkbox_separator != null) {
                        missingId = R.id.item_mail_check_box
                        val id_item_mail_check_box = ViewFinder.find<CheckBox>(view, R.id.item_mail_check_box)
                        if (id_item_mail_check_box != null) {
                            missingId = R.id.mail_attachment_chevron_right
                            val id_mail_attachment_chevron_right = ViewFinder.find<ImageView>(view, R.id.mail_attachment_chevron_right)
                            if (id_mail_attachment_chevron_right != null) {
                                missingId = R.id.mail_attachment_confidential_tv
                                val id_mail_attachment_confidential_tv = ViewFinder.find<TextView>(view, R.id.mail_attachment_confidential_tv)
                                if (id_mail_attachment_confidential_tv != null) {
                                    missingId = R.id.mail_attachment_date_label_tv
                                    val id_mail_attachment_date_label_tv = ViewFinder.find<TextView>(view, R.id.mail_attachment_date_label_tv)
                                    if (id_mail_attachment_date_label_tv != null) {
                                        missingId = R.id.mail_attachment_date_value_tv
                                        val id_mail_attachment_date_value_tv = ViewFinder.find<TextView>(view, R.id.mail_attachment_date_value_tv)
                                        if (id_mail_attachment_date_value_tv != null) {
                                            missingId = R.id.mail_attachment_item_layout
                                            val id_mail_attachment_item_layout = ViewFinder.find<RelativeLayout>(view, R.id.mail_attachment_item_layout)
                                            if (id_mail_attachment_item_layout != null) {
                                                missingId = R.id.mail_attachment_mail_number_tv
                                                val id_mail_attachment_mail_number_tv = ViewFinder.find<TextView>(view, R.id.mail_attachment_mail_number_tv)
                                                if (id_mail_attachment_mail_number_tv != null) {
                                                    missingId = R.id.mail_attachment_name_org_tv
                                                    val id_mail_attachment_name_org_tv = ViewFinder.find<TextView>(view, R.id.mail_attachment_name_org_tv)
                                                    if (id_mail_attachment_name_org_tv != null) {
                                                        missingId = R.id.mail_attachment_org_layout
                                                        val id_mail_attachment_org_layout = ViewFinder.find<RelativeLayout>(view, R.id.mail_attachment_org_layout)
                                                        if (id_mail_attachment_org_layout != null) {
                                                            missingId = R.id.mail_attachment_subject_tv
                                                            val id_mail_attachment_subject_tv = ViewFinder.find<TextView>(view, R.id.mail_attachment_subject_tv)
                                                            if (id_mail_attachment_subject_tv != null) {
                                                                missingId = R.id.mail_file_attachment_seperator
                                                                val id_mail_file_attachment_seperator = ViewFinder.find<View>(view, R.id.mail_file_attachment_seperator)
                                                                if (id_mail_file_attachment_seperator != null) {
                                                                    // Passes the found views in the order the binding's
                                                                    // constructor takes them; the root must again be a
                                                                    // RelativeLayout.
                                                                    return MailAttachmentItemBinding(view as RelativeLayout, id_attachment_icon, id_checkbox_separator, id_item_mail_check_box, id_mail_attachment_chevron_right, id_mail_attachment_confidential_tv, id_mail_attachment_date_value_tv, id_mail_attachment_mail_number_tv, id_mail_attachment_name_org_tv, id_mail_attachment_org_layout, id_mail_attachment_subject_tv, id_mail_file_attachment_seperator)
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(missingId)))
            }
            else -> {
                // Registered documents and any unmatched type get the document row.
                return DocumentAttachmentItemBinding.inflate(LayoutInflater.from(context), parent)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        // viewType 2 always inflates the document row, whatever attachmentType says; every other
        // value builds the binding for the current attachmentType. AttachmentViewHolder then casts
        // the binding by that same attachmentType.
        return when (viewType) {
            0 -> return AttachmentViewHolder(
                createBinding(attachmentType, parent),
                attachmentType
            )

            1 -> return AttachmentViewHolder(createBinding(attachmentType, parent), attachmentType)

            2 -> return AttachmentViewHolder(
                DocumentAttachmentItemBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent
                ), attachmentType
            )

            else -> return AttachmentViewHolder(createBinding(attachmentType, parent), attachmentType)
        }
    }

    /**
     * Holds one of three bindings, chosen by the attachmentType the holder was created with. Only
     * that lateinit field is set, and reading either of the others throws
     * UninitializedPropertyAccessException.
     */
    class AttachmentViewHolder(binding: ViewBinding, attachmentType: String?) : RecyclerView.ViewHolder(binding.root) {
        lateinit var itemDocumentAttachmentBinding: DocumentAttachmentItemBinding
        lateinit var itemMailAttachmentBinding: MailAttachmentItemBinding
        lateinit var itemMailFileAttachmentBinding: MailFileAttachmentItemBinding

        init {
            if (attachmentType == "file_attachment") {
                itemMailFileAttachmentBinding = binding as MailFileAttachmentItemBinding
            } else if (attachmentType == "mail_attachment") {
                itemMailAttachmentBinding = binding as MailAttachmentItemBinding
            } else {
                // Any type other than file or mail, null included, must come with a document
                // binding, or this cast throws ClassCastException.
                itemDocumentAttachmentBinding = binding as DocumentAttachmentItemBinding
            }
        }
    }

    fun initAttachmentListHelper()
    {
        // Builds a component around the application component and takes the preview loader from
        // its provider.
        val appComponent = AppComponentBuilder().apply { component = AppModule(); appModule = (context.applicationContext as AconexApplication)
            .applicationComponent }.build()
        attachmentListHelper = appComponent.attachmentPreviewLoaderProvider.get()
    }

    companion object {
        /**
         * Returns the icon associated to the file specified.
         * @param fileExtension The extension of the file
         * @return The resource id of the icon
         */
        @JvmStatic
        @SuppressLint("DefaultLocale")
        fun getFileIconRes(fileExtension: String?): Int
        {
            // Matching ignores case by lowercasing in the default locale, and a null extension
            // takes the default branch. For example, MP4 gives the mov icon and an unlisted
            // extension gives the default icon.
            return when (fileExtension?.lowercase(Locale.getDefault()))
            {
                "bimx" -> R.drawable.ic_file_bimx
                "bcfzip" ->  R.drawable.ic_file_zip
                "ifc" ->  R.drawable.ic_file_ifc
                "ifczip" ->  R.drawable.ic_file_ifczip
                "nwc" ->  R.drawable.ic_file_nwc
                "nwd" ->  R.drawable.ic_file_nwd
                "rvt" ->  R.drawable.ic_file_rvt
                "plt" ->  R.drawable.ic_file_plt
                "dwf" ->  R.drawable.ic_file_dwf
                "dwg" -> R.drawable.ic_file_dwg
                "doc" -> R.drawable.ic_file_doc
                "dot" -> R.drawable.ic_file_dot
                "rtf" -> R.drawable.ic_file_rtf
                "mp3" -> R.drawable.ic_file_mp3
                "mov", "mp4" -> R.drawable.ic_file_mov
                "pdf" -> R.drawable.ic_file_pdf
                "ppt", "pptx" -> R.drawable.ic_file_ppt
                "skp" -> R.drawable.ic_file_skp
                "txt" -> R.drawable.ic_file_txt
                "zip" -> R.drawable.ic_file_zip
                "xml" -> R.drawable.ic_file_xml
                "jpg","jpeg" -> R.drawable.ic_file_jpg
                "png" -> R.drawable.ic_file_png
                "gif" -> R.drawable.ic_file_gif
                "bmp" -> R.drawable.ic_file_bmp
                "tiff" -> R.drawable.ic_file_tiff
                "csv" -> R.drawable.ic_file_csv
                "eps" -> R.drawable.ic_file_eps
                else -> R.drawable.ic_file_default
            }
        }

        /**
         * Helper method to convert a long value to readable value
         * Converts the number of bytes into the appropriate value of K (Kilobytes), M (Megabytes),
         * and so on. The format is: <b>size_symbol</b>, for example, "341 KB" or "1.4 KB"
         * @param fileSizeInBytes number of bytes
         * @return a string with the number converted with the appropriate suffix
         */
        @JvmStatic
        fun formatFileSize(fileSizeInBytes: Long?): String?
        {
            // Stays at its initial value for a null size, because the let block below is skipped.
            var size: String? = ""

            fileSizeInBytes?.let {
                // Sizes below 1024 bytes, negatives included, show as a byte count followed
                // directly by B, as in 500B. 1536 bytes gives 1.5 KB through formatScaledSize,
                // while 20480 bytes gives 20 KB and 1500000 bytes gives 1 MB through
                // formatWholeSize. The one-decimal form is used only from 1025 to 10239 bytes and
                // for sizes just over 1 GB up to just under 10 GB.
                when (it)
                {
                    in Long.MIN_VALUE..1023 -> size = "${it}B"

                    in 1024..1024 -> size = formatWholeSize(it, 1024, "KB")

                    in 1025..10239 -> size = formatScaledSize(it, 1024, "KB")

                    in 10240..10240 -> size = formatWholeSize(it, 1024, "KB")

                    in 10241..1048575 -> size = formatWholeSize(it, 1024, "KB")

                    in 1048576..1048576 -> size = formatWholeSize(it, 1024 * 1024, "MB")

                    in 1048577..10485759 -> size = formatWholeSize(it, 1024 * 1024, "MB")

                    in 10485760..10485760 -> size = formatWholeSize(it, 1024 * 1024, "MB")

                    in 10485761..1073741823 -> size = formatWholeSize(it, 1024 * 1024, "MB")

                    in 1073741824..1073741824 -> size = formatWholeSize(it, 1024 * 1024 * 1024, "GB")

                    in 1073741825..10737418239 -> size = formatScaledSize(it, 1024 * 1024 * 1024, "GB")

                    in 10737418240..10737418240 -> size = formatWholeSize(it, 1024 * 1024 * 1024, "GB")

                    in 10737418241..Long.MAX_VALUE -> size = formatWholeSize(it, 1024 * 1024 * 1024, "GB")
                }
            }

            return size
        }

        /**
         * Formats the file size with the whole number value (excludes fractions).
         */
        @JvmStatic
        fun formatWholeSize(fileSize: Long, base: Long, symbol: String): String {
            // Integer division truncates, so 1048575 bytes over a base of 1024 gives 1023 KB.
            return "${(fileSize / base)} $symbol"
        }

        /**
         * Formats the file size rounded to one decimal place.
         */
        @JvmStatic
        fun formatScaledSize(fileSize: Long, base: Long, symbol: String): String {
            // Divides as a Float, passes its string form into BigDecimal and rounds to one place
            // half-even. For example, 2000 bytes over 1024 is 1.953125, which becomes 2.0 KB.
            return BigDecimal((fileSize / base.toFloat()).toString()).setScale(1, RoundingMode.HALF_EVEN).toDouble().toString() + " $symbol"
        }

    }
}

/*
 * Binds a list of mail thread items into RecyclerView rows and forwards each row action to an
 * optional Listener. Callers fill the public mails list. Each row is then drawn either as a short
 * collapsed summary or as a full expanded detail, chosen from the item's mailDetail and the list
 * size. Inside each layout, visibility and button choices are driven by the string values of
 * syncStatus, mailBoxType and createdMailType. MailThreadViewHolder calls back through the
 * MailThreadActions overrides with a position; those look up mails[position] and pass the row or
 * its detail on to the listener, while removeMail and replaceItem edit mails and send the matching
 * notify calls.
 */
package app.mail.ui

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.mail.form.MailListItem
import app.text.StringUtils
import app.ui4.hide
import com.oracle.aconex.R
import com.oracle.aconex.databinding.MailThreadsListItemBinding
import com.oracle.aconex.domain.mail.dtos.MailFormFieldDto
import com.oracle.aconex.domain.mail.dtos.MailDetailDto
import com.oracle.aconex.mail.view.mailthread.MailThreadHeaderRowWithActions

/**
 * Acts as both the RecyclerView adapter and the actions target of every holder it creates. Every
 * forward goes through listener?., so a null listener drops all row actions without error.
 * showDrafts is handed unchanged to each new holder.
 */
class MailThreadsAdapter internal constructor(
        val listener: Listener?,
        private val showDrafts: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), MailThreadViewHolder.MailThreadActions
{
    // Row data, indexed by adapter position. removeMail and replaceItem send their own notify
    // calls; code that changes this list directly must notify the adapter itself.
    val mails = ArrayList<MailListItem>()
    // Starts at 1 and is raised by one on each details click whose position passes the bounds
    // check in onDetailsClick.
    var changeCount = 1

    override fun getItemCount() = mails.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = MailThreadsListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        getItemCount()
        // The adapter passes itself as the actions object, so holder clicks come back into the
        // override methods below. viewType is not read, so every row gets the same holder type.
        return MailThreadViewHolder(binding, this, showDrafts)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        // The cast always succeeds, because onCreateViewHolder creates only MailThreadViewHolder
        // instances.
        val viewHolder = holder as MailThreadViewHolder
        val formattedMailDetail = mails[position]
        // This is the size of the whole list, not a reply count for this item; only the test
        // against 1 below uses it.
        val totalReply = mails.size
        // A row without mailDetail hides both layouts, drops the row click handler and returns
        // before anything else is set.
        val mailDetailDto = formattedMailDetail.mailDetail ?: run {
            viewHolder.formattedMailDetailDto = formattedMailDetail
            viewHolder.binding.collapsedMailThreadView.hide()
            viewHolder.binding.expandedMailThreadView.hide()
            holder.itemView.setOnClickListener(null)
            return
        }

        // This must be set before the expanded branch runs, because several later calls read the
        // item back through viewHolder.formattedMailDetailDto rather than the local value.
        viewHolder.formattedMailDetailDto = formattedMailDetail
        val isExpanded = mailDetailDto.isExpanded

        // A row collapses only when its detail is not expanded and the list holds more than one
        // item. A list of exactly one item is always drawn expanded, even when isExpanded is
        // false; with three items and isExpanded false, the row is collapsed.
        if (!isExpanded && totalReply != 1) //collapsed view
        {
            viewHolder.binding.collapsedMailThreadView.visibility = View.VISIBLE
            viewHolder.binding.expandedMailThreadView.hide()

            viewHolder.senderView.visibility = View.VISIBLE
            viewHolder.senderView.text = formattedMailDetail.senderDisplayName
            viewHolder.senderView.contentDescription = viewHolder.senderView.resources?.getString(R.string.sent_by_value, viewHolder.senderView.text)

            val mailDetail = formattedMailDetail.mailDetail
            // Both flags come from syncStatus. Either "mail_awaiting_sync" or "mail_error"
            // replaces the mail number with the pending text.
            val isMailRequestSubmitted = mailDetail?.syncStatus == "mail_awaiting_sync"
            val isMailSynced = mailDetail?.syncStatus == "mail_error"

            if (isMailRequestSubmitted || isMailSynced)
            {
                viewHolder.mailNumberView.visibility = View.VISIBLE
                viewHolder.mailNumberView.text = viewHolder.binding.root.context.getString(R.string.mail_number_pending)
                viewHolder.mailNumberView.contentDescription = viewHolder.mailNumberView.resources?.getString(R.string.mail_number_value, viewHolder.binding.root.context.getString(R.string.mail_number_pending))
            }
            else if (TextUtils.isEmpty(mailDetail?.mailNo)) viewHolder.mailNumberView.hide()
            else
            {
                viewHolder.mailNumberView.visibility = View.VISIBLE
                viewHolder.mailNumberView.text = mailDetail?.mailNo
                viewHolder.mailNumberView.contentDescription = viewHolder.mailNumberView.resources?.getString(R.string.mail_number_value, mailDetail?.mailNo)
            }

            // The draft date label is set only on an exact "draftbox" match; for any other box
            // type the label text is left as it is.
            if (formattedMailDetail.mailDetail?.mailBoxType == "draftbox") viewHolder.dateLabelView.text = viewHolder.binding.root.context.getString(R.string.mail_draft_date_label)

            val date = formattedMailDetail.mailDetail?.sentDate

            if (date != null)
            {
                viewHolder.dateView.visibility = View.VISIBLE
                viewHolder.dateView.text = MailThreadViewHolder.formatDate(viewHolder.itemView.context, date, "EEE, dd MMM yyyy, {0}")
            }
            else viewHolder.dateView.hide()

            // The unread indicator shows only when the item is editable and the detail is not read
            // by me. A non-editable item hides it regardless of read state.
            if (formattedMailDetail.canEdit)
            {
                val mailDetailDto2 = formattedMailDetail.mailDetail

                if (mailDetailDto2 != null && !mailDetailDto2.isReadByMe) viewHolder.expandIcon.visibility = View.VISIBLE
                else viewHolder.expandIcon.hide()
            }
            else viewHolder.expandIcon.hide()

            // The view is made visible first. A syncStatus outside the three listed values, or
            // null, matches no branch and leaves the view visible with its icons as last set.
            viewHolder.syncStatusCollapsedView.visibility = View.VISIBLE
            when (formattedMailDetail.mailDetail?.syncStatus)
            {
                "mail_awaiting_sync" ->
                {
                    viewHolder.syncStatusCollapsedView.visibility = View.VISIBLE
                    viewHolder.syncStatusCollapsedView.expandedAwaitingAsyncIcon.visibility = View.VISIBLE
                    val collapsedErrorIcon = viewHolder.syncStatusCollapsedView.collapsedErrorIcon
                    collapsedErrorIcon.hide()
                }

                "mail_error" ->
                {
                    viewHolder.syncStatusCollapsedView.visibility = View.VISIBLE
                    viewHolder.syncStatusCollapsedView.expandedAwaitingAsyncIcon.hide()

                    val errorIcon = viewHolder.syncStatusCollapsedView.collapsedErrorIcon
                    errorIcon.visibility = View.VISIBLE
                }

                "mail_synced" -> viewHolder.syncStatusCollapsedView.hide()
            }

            // Here the paperclip-style collapseIcon simply mirrors hasAttachments. Because of the
            // outer null check, an absent detail hides it.
            if (formattedMailDetail.mailDetail != null)
            {
                if (formattedMailDetail.mailDetail?.hasAttachments == true) viewHolder.collapseIcon.visibility = View.VISIBLE
                else viewHolder.collapseIcon.hide()
            }
            else viewHolder.collapseIcon.hide()
        }
        else //expand view
        {
            // Both lookups use !!, so the row layout must contain these two ids or binding throws
            // a NullPointerException. The collapsed sync status view is hidden because it belongs
            // to the other layout.
            viewHolder.itemView.findViewById<View>(R.id.collapsed_mail_thread_view)!!.hide()
            viewHolder.itemView.findViewById<View>(R.id.expanded_mail_thread_view)!!.visibility = View.VISIBLE
            viewHolder.syncStatusCollapsedView.hide()

            // A new header listener is built on every bind and captures this bind's position.
            val mailThreadHeaderActionListener = MailThreadHeaderActionListener(viewHolder, position)

            //initialize views
            val headerRow = viewHolder.headerRow
            // The reply/forward button starts hidden. The branches below turn it on only when they
            // decide it applies.
            val sltFloatingActionButton = headerRow.replyForwardButton
            sltFloatingActionButton.hide()
            headerRow.mailState = formattedMailDetail
            headerRow.actionListener = mailThreadHeaderActionListener

            val input = formattedMailDetail.senderDisplayName
            headerRow.senderName.text = input
            headerRow.revertButton.hide()

            // A substring test with case-sensitive matching (ignoreCase is false), so any box type
            // containing "draftbox" counts as a draft. A null box type gives false.
            val isDraft = formattedMailDetail.mailDetail?.mailBoxType?.contains("draftbox", false) == true

            if (isDraft || viewHolder.expandable) headerRow.replyForwardButton.hide()
            else
            {
                // The button stays hidden only when all four conditions hold: the item is not
                // editable, neither the reply schema nor the forward schema has mail type values,
                // and the status is not "mail_synced". For example, with canEdit false, empty
                // schemas and "mail_error", it is hidden; the same item with "mail_synced" shows
                // it.
                if (!formattedMailDetail.canEdit
                        && !MailThreadHeaderRowWithActions.hasMailTypeValues(formattedMailDetail.replyMetadata?.replySchema?.multiValueFields)
                        && !MailThreadHeaderRowWithActions.hasMailTypeValues(formattedMailDetail.forwardMetadata?.forwardSchema?.multiValueFields)
                        && formattedMailDetail.mailDetail?.syncStatus != "mail_synced")
                    sltFloatingActionButton.hide()
                else
                {
                    sltFloatingActionButton.visibility = View.VISIBLE
                    // headerRow acts as the context menu creator, so a tap opens the menu it
                    // builds instead of acting directly.
                    headerRow.replyForwardButton.setOnCreateContextMenuListener(headerRow)
                    headerRow.replyForwardButton.setOnClickListener { it.showContextMenu() }
                }
            }

            // These lambdas read headerRow.actionListener when clicked, so each tap reaches the
            // listener assigned during the latest bind.
            headerRow.deleteButton.setOnClickListener { headerRow.actionListener?.onDelete() }
            headerRow.revertButton.setOnClickListener { headerRow.actionListener?.onRevert() }
            headerRow.editButton.setOnClickListener { headerRow.actionListener?.onEdit() }

            // Sets the header icons and buttons by sync state. Some of these calls can hide the
            // reply/forward button again even after the branch above showed it.
            when (formattedMailDetail.mailDetail?.syncStatus)
            {
                "mail_awaiting_sync" ->
                {
                    headerRow.profileIcon.visibility = View.VISIBLE
                    headerRow.errorIcon.hide()
                    // The test is == false, so a null isInRunningState falls into the in-progress
                    // branch, which hides delete, edit and reply.
                    if (formattedMailDetail.mailDetail?.isInRunningState == false)
                    {
                        headerRow.deleteButton.visibility = View.VISIBLE
                        sltFloatingActionButton.hide()
                        // For draft edit request types, delete is always hidden and edit shows
                        // only inside a draftbox. For "create_mail_request_type", delete stays
                        // visible and edit again depends on draftbox. Any other type hides edit.
                        if (MailThreadHeaderRowWithActions.isDraftEditRequestType(formattedMailDetail.mailDetail?.createdMailType))
                        {
                            if (formattedMailDetail.mailDetail?.mailBoxType?.contains("draftbox", false) == true)
                                headerRow.editButton.visibility = View.VISIBLE
                            else headerRow.editButton.hide()

                            headerRow.deleteButton.hide()
                        }
                        else if (formattedMailDetail.mailDetail?.createdMailType == "create_mail_request_type")
                        {
                            if (formattedMailDetail.mailDetail?.mailBoxType?.contains("draftbox", false) == true)
                                headerRow.editButton.visibility = View.VISIBLE
                            else headerRow.editButton.hide()
                        }
                        else headerRow.editButton.hide()
                    }
                    else //submit in progress
                    {
                        headerRow.deleteButton.hide()
                        headerRow.editButton.hide()
                        sltFloatingActionButton.hide()
                    }
                }

                "mail_error" ->
                {
                    // In the error state, edit is always offered and delete only when not running.
                    // A draft edit request type then swaps delete for revert.
                    headerRow.errorIcon.visibility = View.VISIBLE
                    headerRow.profileIcon.hide()
                    if (formattedMailDetail.mailDetail?.isInRunningState == false) headerRow.deleteButton.visibility = View.VISIBLE
                    else headerRow.deleteButton.hide()
                    headerRow.editButton.visibility = View.VISIBLE
                    sltFloatingActionButton.hide()

                    if (MailThreadHeaderRowWithActions.isDraftEditRequestType(formattedMailDetail.mailDetail?.createdMailType))
                    {
                        headerRow.deleteButton.hide()
                        headerRow.revertButton.visibility = View.VISIBLE
                    }
                }

                "mail_synced" ->
                {
                    // Delete and edit start hidden. They reappear only for drafts, recognised
                    // either by box type or by a case-sensitive "DRAFT" inside the mail number;
                    // delete then also needs isFlagged.
                    headerRow.deleteButton.hide()
                    headerRow.editButton.hide()

                    if (formattedMailDetail.mailDetail?.mailBoxType?.contains("draftbox", false) == true
                            || formattedMailDetail.mailDetail?.mailNo?.contains("DRAFT", false) == true)
                    {
                        sltFloatingActionButton.hide()
                        headerRow.editButton.visibility = View.VISIBLE

                        if (formattedMailDetail.isFlagged) headerRow.deleteButton.visibility = View.VISIBLE
                        else headerRow.deleteButton.hide()
                    }

                    headerRow.errorIcon.hide()
                    headerRow.profileIcon.visibility = View.VISIBLE
                }
            }

            if (formattedMailDetail.mailDetail?.mailBoxType == "draftbox")
                viewHolder.dateSentLabel.text = viewHolder.binding.root.context.getString(R.string.mail_draft_date_label)

            // sentDate may be null here and is passed to formatDate as is, unlike the collapsed
            // branch, which hides the date when it is null.
            viewHolder.dateSentView.text = MailThreadViewHolder.formatDate(viewHolder.itemView.context, formattedMailDetail.mailDetail?.sentDate, "EEE, dd MMM yyyy, {0}")
            viewHolder.recipientsView.text = formattedMailDetail.mailDetail?.correspondenceType

            val isMailRequestSubmitted = formattedMailDetail.mailDetail?.syncStatus == "mail_awaiting_sync"
            val isMailSynced = formattedMailDetail.mailDetail?.syncStatus == "mail_error"

            // Same pending rule as the collapsed layout: awaiting sync or error shows the pending
            // text instead of the mail number.
            if (isMailRequestSubmitted || isMailSynced)
            {
                viewHolder.expandedMailNumberView.visibility = View.VISIBLE
                viewHolder.expandedMailNumberView.text = viewHolder.binding.root.context.getString(R.string.mail_number_pending)
                viewHolder.expandedMailNumberView.contentDescription = viewHolder.expandedMailNumberView.resources?.getString(R.string.mail_number_value, viewHolder.binding.root.context.getString(R.string.mail_number_pending))
            }
            else if (TextUtils.isEmpty(formattedMailDetail.mailDetail?.mailNo)) viewHolder.expandedMailNumberView.hide()
            else
            {
                viewHolder.expandedMailNumberView.visibility = View.VISIBLE
                viewHolder.expandedMailNumberView.text = formattedMailDetail.mailDetail?.mailNo
            }

            viewHolder.ccView.text = formattedMailDetail.senderDisplayName
            // A null or empty subject is replaced by the bracketed no-subject string.
            val label = if (TextUtils.isEmpty(formattedMailDetail.mailDetail?.subject)) viewHolder.itemView.resources.getString(R.string.mail_no_subject_with_brackets) else formattedMailDetail.mailDetail?.subject
            viewHolder.classificationView.text = label

            // Each of the three recipient blocks has three cases, keyed on a companion text. When
            // the companion is null, the full list goes in the first view. When it is "", the full
            // list goes in the second view with the toggle hidden. Otherwise the companion text is
            // shown, with a toggle that appears only when that text ends with the R.string.more
            // string.
            if (formattedMailDetail.toRecipients == null) viewHolder.fieldsContainer.hide()
            else
            {
                viewHolder.fieldsContainer.visibility = View.VISIBLE
                if (formattedMailDetail.title == null)
                {
                    viewHolder.bccView.visibility = View.VISIBLE
                    viewHolder.bccView.text = formattedMailDetail.toRecipients
                    viewHolder.dueDateView.hide()
                }
                else if (formattedMailDetail.title == "")
                {
                    viewHolder.dueDateView.visibility = View.VISIBLE
                    viewHolder.bccView.hide()
                    viewHolder.priorityView.hide()
                    viewHolder.dueDateView.text = formattedMailDetail.toRecipients
                }
                else
                {
                    viewHolder.dueDateView.visibility = View.VISIBLE
                    viewHolder.dueDateView.text = formattedMailDetail.title
                    viewHolder.bccView.hide()

                    if (formattedMailDetail.title?.let { it.endsWith(viewHolder.binding.root.context.getString(R.string.more), false) } == true) viewHolder.priorityView.visibility = View.VISIBLE
                    else viewHolder.priorityView.hide()

                    // When isOverdue is set, the full list replaces the shortened text and the
                    // toggle reads the hide string.
                    if (formattedMailDetail.isOverdue)
                    {
                        viewHolder.dueDateView.text = formattedMailDetail.toRecipients
                        viewHolder.priorityView.text = viewHolder.itemView.resources.getString(R.string.hide)
                    }

                    // The toggle hands the bound item to the holder, which handles the expanded or
                    // shortened state of the To list.
                    viewHolder.priorityView.setOnClickListener { viewHolder.onToRecipientsToggled(formattedMailDetail) }
                }
            }

            // Unlike the To and Bcc blocks, this test uses isNullOrEmpty, so an empty cc string
            // hides the container, whereas an empty To string still shows its container.
            if (formattedMailDetail.ccRecipients.isNullOrEmpty()) viewHolder.referencesContainer.hide()
            else
            {
                viewHolder.referencesContainer.visibility = View.VISIBLE
                if (formattedMailDetail.description == null)
                {
                    viewHolder.categoryView.visibility = View.VISIBLE
                    viewHolder.categoryView.text = formattedMailDetail.ccRecipients
                    viewHolder.deadlineView.hide()
                }
                else if (formattedMailDetail.description == "")
                {
                    viewHolder.deadlineView.visibility = View.VISIBLE
                    viewHolder.categoryView.hide()
                    viewHolder.reviewDateView.hide()
                    viewHolder.deadlineView.text = formattedMailDetail.ccRecipients
                }
                else
                {
                    viewHolder.deadlineView.visibility = View.VISIBLE
                    viewHolder.deadlineView.text = formattedMailDetail.description
                    viewHolder.categoryView.hide()

                    if (formattedMailDetail.description?.let { it.endsWith(viewHolder.binding.root.context.getString(R.string.more), false) } == true) viewHolder.reviewDateView.visibility = View.VISIBLE
                    else viewHolder.reviewDateView.hide()

                    // For Cc, the isMyMail flag chooses the full list and the hide label.
                    if (formattedMailDetail.isMyMail)
                    {
                        viewHolder.deadlineView.text = formattedMailDetail.ccRecipients
                        viewHolder.reviewDateView.text = viewHolder.itemView.resources.getString(R.string.hide)
                    }

                    viewHolder.reviewDateView.setOnClickListener { viewHolder.onCcRecipientsToggled(formattedMailDetail) }
                }
            }

            // The Bcc block follows the same pattern, with reference as the companion text and
            // isDraft choosing the full list.
            if (formattedMailDetail.bccRecipients == null) viewHolder.infoContainer.hide()
            else
            {
                viewHolder.infoContainer.visibility = View.VISIBLE
                if (formattedMailDetail.reference == null)
                {
                    viewHolder.reviewerView.visibility = View.VISIBLE
                    viewHolder.reviewerView.text = formattedMailDetail.bccRecipients
                    viewHolder.authorView.hide()
                }
                else if (formattedMailDetail.reference == "")
                {
                    viewHolder.authorView.visibility = View.VISIBLE
                    viewHolder.reviewerView.hide()
                    viewHolder.responseDateView.hide()
                    viewHolder.authorView.text = formattedMailDetail.bccRecipients
                }
                else
                {
                    viewHolder.authorView.visibility = View.VISIBLE
                    viewHolder.authorView.text = formattedMailDetail.reference
                    viewHolder.reviewerView.hide()

                    if (formattedMailDetail.reference?.let { it.endsWith(viewHolder.binding.root.context.getString(R.string.more), false) } == true) viewHolder.responseDateView.visibility = View.VISIBLE
                    else viewHolder.responseDateView.hide()

                    if (formattedMailDetail.isDraft)
                    {
                        viewHolder.authorView.text = formattedMailDetail.bccRecipients
                        viewHolder.responseDateView.text = viewHolder.itemView.resources.getString(R.string.hide)
                    }

                    viewHolder.responseDateView.setOnClickListener { viewHolder.onBccRecipientsToggled(formattedMailDetail) }
                }
            }

            // Runs about 100 ms later on the root view's handler with this bind's item captured.
            // If the holder is rebound within that time, the callback still receives the earlier
            // item.
            viewHolder.binding.root.postDelayed({ viewHolder.updateRecipientsVisibility(formattedMailDetail) }, 100)
            // The cast requires mailFormFields to be an ArrayList or null at run time; any other
            // List type throws a ClassCastException.
            viewHolder.detailsView.setFormFieldsData(formattedMailDetail.mailDetail?.mailFormFields as ArrayList<MailFormFieldDto>?)
            viewHolder.detailsAttributesView!!.setAttributesSection(viewHolder.formattedMailDetailDto)
            val reasonForIssue = formattedMailDetail.mailDetail?.reasonForIssue

            // A null or empty reason hides the whole attributes container.
            if (TextUtils.isEmpty(reasonForIssue)) viewHolder.attributesContainer.hide()
            else
            {
                viewHolder.attributesContainer.visibility = View.VISIBLE
                viewHolder.binding.reasonForIssueField.text = reasonForIssue
            }

            // Responded by section
            val responseRequiredDto = formattedMailDetail.mailDetail?.responseRequired

            // The section shows when either the date or the message is non-empty. The date is
            // formatted with the date-only pattern "dd MMM yyyy".
            if (responseRequiredDto != null &&
                    (!TextUtils.isEmpty(responseRequiredDto.responseRequiredDate)
                            || !TextUtils.isEmpty(responseRequiredDto.responseRequiredMessage)))
            {
                viewHolder.respondedByContainer!!.visibility = View.VISIBLE
                viewHolder.respondedByLabel!!.text = responseRequiredDto.responseRequiredMessage

                val mailDetailResponseRequiredDate = MailThreadViewHolder.formatDate(viewHolder.itemView.context, responseRequiredDto.responseRequiredDate, "dd MMM yyyy")
                viewHolder.respondedByField!!.text = mailDetailResponseRequiredDate
            }
            else viewHolder.respondedByContainer!!.hide()

            // The restricted fields section is set only when a detail exists, and it uses the same
            // ArrayList cast rule as the form fields.
            viewHolder.formattedMailDetailDto.mailDetail?.let { viewHolder.restrictedFieldsView!!.setRestrictedFieldsSection(it.restrictedMailFields as ArrayList<MailFormFieldDto>?) }
            viewHolder.mailStatusView!!.setStatusViewForDetails(viewHolder.formattedMailDetailDto)

            viewHolder.messageView!!.setMessageSection(viewHolder.formattedMailDetailDto.mailDetail)
            // Evaluates to true only for a non-null detail whose confidentialFlag is exactly true;
            // both null and false hide the label and the icon.
            val isConfidential = if (viewHolder.formattedMailDetailDto.mailDetail != null) viewHolder.formattedMailDetailDto.mailDetail?.confidentialFlag == true else false

            if (isConfidential)
            {
                viewHolder.confidentialLabel!!.visibility = View.VISIBLE
                viewHolder.confidentialIcon!!.visibility = View.VISIBLE
                viewHolder.confidentialIcon!!.setOnClickListener { viewHolder.showConfidentialInfo() }
            }
            else
            {
                viewHolder.confidentialLabel!!.hide()
                viewHolder.confidentialIcon!!.hide()
            }

            val holderMailDetail = viewHolder.formattedMailDetailDto.mailDetail

            if (holderMailDetail != null && holderMailDetail.mailBoxType == "draftbox" && holderMailDetail.confidentialFlag == true)
            {
                viewHolder.confidentialLabel!!.visibility = View.VISIBLE
                viewHolder.confidentialIcon!!.visibility = View.VISIBLE
            }

            // Draftbox rows that errored or lack a complete detail get the error row here, before
            // the general error check further down.
            if (holderMailDetail != null && holderMailDetail.mailBoxType == "draftbox" && (holderMailDetail.hasMailDetailErrored || !holderMailDetail.isCompleteDetailFetched))
                viewHolder.bindErrorRow(position, holderMailDetail)

            val attachmentMailDetail = viewHolder.formattedMailDetailDto.mailDetail

            if (attachmentMailDetail != null)
            {
                if (attachmentMailDetail.hasAttachments)
                {
                    val isSynced = attachmentMailDetail.syncStatus == "mail_synced"

                    // A synced mail with attachments whose full detail is not fetched yet shows
                    // only the not-downloaded banner; the count label is not set in this case.
                    if (isSynced && !attachmentMailDetail.isCompleteDetailFetched)
                    {
                        viewHolder.attachmentContainer!!.visibility = View.VISIBLE
                        viewHolder.attachmentNotDownloadedBanner!!.visibility = View.VISIBLE
                    }
                    else
                    {
                        // The count sums the three lists and skips any that are null. For example,
                        // 2 mail attachments, 1 registered document and null local files give 3.
                        var attachmentCount = 0

                        attachmentMailDetail.mailAttachments?.let { attachmentCount += it.size }
                        attachmentMailDetail.registeredDocumentAttachmentDtos?.let { attachmentCount += it.size }
                        attachmentMailDetail.localFileAttachments?.let { attachmentCount += it.size }

                        if (attachmentCount != 0 || attachmentMailDetail.hasAttachments)
                        {
                            viewHolder.attachmentNotDownloadedBanner!!.hide()
                            viewHolder.attachmentContainer!!.visibility = View.VISIBLE
                            viewHolder.attachmentsLabel!!.text = viewHolder.itemView.resources.getString(R.string.mail_detail_attachment_count_string, attachmentCount.toString())
                            // A new click listener is attached on each bind, carrying this holder
                            // and this detail.
                            viewHolder.attachmentContainer!!.setOnClickListener(MailDetailClickListener(viewHolder, attachmentMailDetail))
                        }
                        else viewHolder.attachmentContainer!!.hide()
                    }
                }
                else viewHolder.attachmentContainer!!.hide()
            }

            // The error row is shown when the detail errored or its complete detail is not
            // fetched; otherwise the error layout is hidden.
            if (viewHolder.formattedMailDetailDto.mailDetail?.hasMailDetailErrored == true
                    || formattedMailDetail.mailDetail?.isCompleteDetailFetched == false)
            {
                viewHolder.bindErrorRow(position, viewHolder.formattedMailDetailDto.mailDetail)
            }
            else
            {
                formattedMailDetail.mailDetail?.mailId
                viewHolder.errorLayout!!.hide()
            }

            val view = viewHolder.syncStatusView
            // Expandable holders hide the expanded sync status view entirely. Others show the
            // awaiting icon only for "mail_awaiting_sync", and any other status value leaves the
            // icon as last set.
            if (!viewHolder.expandable) when (formattedMailDetail.mailDetail?.syncStatus)
            {
                "mail_awaiting_sync" -> view.awaitingAsyncIcon.visibility = View.VISIBLE
                "mail_error" -> view.awaitingAsyncIcon.hide()
                "mail_synced" -> view.awaitingAsyncIcon.hide()
            }
            else view.hide()
        }

        // Reached only by rows with a detail. The whole-row click passes the non-null detail
        // captured at the start of this bind.
        holder.itemView.setOnClickListener { viewHolder.onItemClicked(mailDetailDto) }
        // The layout must contain message_container, or the !! below throws. The accessibility
        // text is the message body converted to plain text, or null when mailData is null.
        val messageContainer = holder.itemView.findViewById<View>(R.id.message_container)
        val contentDescription = viewHolder.formattedMailDetailDto.mailDetail?.mailData?.let { StringUtils.toPlainText(it) }
        messageContainer!!.contentDescription = contentDescription
    }

    // Removes the first row whose detail has the same oldMailId as the given mail. If no row
    // matches, nothing changes and no notify is sent.
    fun removeMail(oldMail: MailDetailDto)
    {
        // The result is null when no row matches, because firstOrNull finds nothing.
        val index: Int? = mails.withIndex().firstOrNull { oldMail.oldMailId == it.value.mailDetail?.oldMailId }?.index

        if (index != null && index > -1)
        {
            mails.removeAt(index)
            // For example, removing index 2 from 5 rows notifies removal at 2, then a change for 2
            // rows starting at 2 in the remaining 4.
            notifyItemRemoved(index)
            // The rows below move up one: rebound, their actions take their new positions.
            notifyItemRangeChanged(index, mails.size - index)
        }
    }

    // Returns the index of the first row whose detail has this mailId, or -1 when none matches or
    // every candidate row lacks a detail.
    fun findPositionByMailId(mailId: String): Int
    {
        return mails.withIndex().firstOrNull { it.value.mailDetail?.mailId == mailId }?.index ?: -1
    }

    // Positions outside mails are ignored silently; a valid position is replaced and rebound.
    fun replaceItem(position: Int, item: MailListItem)
    {
        if (position in mails.indices)
        {
            mails[position] = item
            notifyItemChanged(position)
        }
    }

    // A null detail is dropped and never reaches the listener.
    override fun onMailClick(mailMailPosition: Int, viewHolder: MailDetailDto?)
    {
        viewHolder?.let { listener?.onMailDetailFetched(mailMailPosition, it) }
    }

    // Like most of the position-based actions below, this indexes mails directly, so the position
    // must be valid or an IndexOutOfBoundsException is thrown.
    override fun onDeleteClick(position: Int)
    {
        listener?.onItemActivated(position, mails[position])
    }

    // The bounds check makes an out-of-range position a no-op. A valid one raises changeCount,
    // rebinds the row, then informs the listener.
    override fun onDetailsClick(position: Int)
    {
        if (mails.size > position && position > -1)
        {
            changeCount++
            notifyItemChanged(position)
            listener?.onItemReloaded(position, mails[position])
        }
    }

    // Passes the form changes through with no adapter state change.
    override fun onFormChanged(position: Int, item: MailListItem, changedFormFields: HashMap<*, *>)
    {
        listener?.onPayloadChanged(position, item, changedFormFields)
    }

    // Finds the first draftbox row whose detail is not equal to the clicked row's detail and
    // passes its mailId along. With rows [A inbox, B draft, C draft], clicking A sends B's id, and
    // clicking B sends C's id. A row without a detail sends nothing.
    override fun onReplyClick(position: Int)
    {
        val mailDetail = mails[position].mailDetail
        // This uses an exact "draftbox" match, whereas the expanded binding tests with contains.
        val draftMails = mails.filter { it.mailDetail?.mailBoxType == "draftbox" && it.mailDetail != mailDetail }
        val draftMail: MailDetailDto? = if (draftMails.isNotEmpty()) draftMails[0].mailDetail else null

        mailDetail?.let { listener?.onDraftSelected(it, draftMail?.mailId) }
    }

    // The listener receives the detail itself, not the row; a row without a detail does nothing.
    override fun onEditClick(position: Int)
    {
        mails[position].mailDetail?.let { listener?.onAttachmentsRequested(it) }
    }

    override fun onShareClick(position: Int)
    {
        listener?.onSyncRequested(position, mails[position])
    }

    override fun onForwardClick(position: Int)
    {
        mails[position].mailDetail?.let { listener?.onMailDetailRequested(it) }
    }

    // The detail is forwarded directly, with no list lookup.
    override fun onRestrictedClick(viewHolder: MailDetailDto)
    {
        listener?.onMailOpened(viewHolder)
    }

    override fun onMarkReadClick(position: Int)
    {
        listener?.onMenuRequested(position, mails[position])
    }

    override fun onCollapseClick(position: Int)
    {
        listener?.onItemStatusChanged(position, mails[position])
    }

    // The field changes go on with the thread position; mails is not read here.
    override fun onFieldsChanged(mailThreadPosition: Int, changes: HashMap<*, *>)
    {
        listener?.onAttributesChanged(mailThreadPosition, changes)
    }

    // Receives the forwarded row actions. The overrides above define the mapping: delete goes to
    // onItemActivated, details to onItemReloaded, reply to onDraftSelected, edit to
    // onAttachmentsRequested, share to onSyncRequested, forward to onMailDetailRequested,
    // restricted to onMailOpened, mark read to onMenuRequested, collapse to onItemStatusChanged,
    // and mail click to onMailDetailFetched.
    interface Listener
    {
        fun onSyncRequested(position: Int, item: MailListItem)
        fun onMailOpened(mailDetail: MailDetailDto)
        fun onDraftSelected(mailDetail: MailDetailDto, replyId: String?)
        fun onMenuRequested(position: Int, item: MailListItem)
        fun onMailDetailRequested(viewHolder: MailDetailDto)
        fun onMailDetailFetched(mailThreadPosition: Int, viewHolder: MailDetailDto)
        fun onItemActivated(position: Int, item: MailListItem)
        fun onItemReloaded(position: Int, item: MailListItem)
        fun onItemStatusChanged(position: Int, item: MailListItem)
        fun onListRefreshed()
        fun onPayloadChanged(mailThreadPosition: Int, item: MailListItem, changedFormFields: HashMap<*, *>)
        fun onAttachmentsRequested(mailDetail: MailDetailDto)
        fun onAttributesChanged(mailThreadPosition: Int, changes: HashMap<*, *>)
    }
}

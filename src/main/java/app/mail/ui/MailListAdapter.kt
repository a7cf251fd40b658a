/*
 * Drives a RecyclerView list of mail rows, plus one trailing loading row while more results are
 * being fetched. The row count is mails.size plus one when loadingMore is true. getItemViewType
 * gives that last position the progress layout and every other position the recent or standard
 * mail layout, chosen by recentMode. onBindViewHolder reads the adapter's shared fields (folder,
 * source, selectedMailId, currentUserId, statusLabels, syncEnabled) at bind time to set each row's
 * flag, sync, checkbox, sender, subject, number, date, status and confidential views, so set those
 * fields before rows bind. The adapter is also each holder's status and action listener, so
 * selection changes and attachment-id queries come back here to refresh the affected rows.
 */
package app.mail.ui

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MailItemBinding
import app.ui.binding.MailSearchResultBinding
import app.ui4.ActivityUtils
import app.ui4.DateUtils.formatTimeByClockMode
import app.ui4.DateUtils.formatWithPattern
import app.ui4.ViewUtils.hide
import com.oracle.aconex.R
import com.oracle.aconex.data.projects.model.DefaultFunction
import com.oracle.aconex.domain.mail.dtos.MailDto
import java.util.Date

class MailListAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>(), MailViewHolder2.MailStatusListener,
    MailViewHolder2.MailActionListener {

    /**
     * Passed as the presenter to each MailViewHolder2 when it is created, so holders created
     * before this is set keep a null presenter.
     */
    var listener: MailSelectionListener? = null
    /**
     * Id of the highlighted mail; on tablets a row's container is selected only when its mailId
     * equals this, and onStatusChanged replaces it.
     */
    var selectedMailId: String? = null
    var pageSize: Int = 0
    var pageCount: Int = 0
    /**
     * Switches every mail row to item_mail_recent, bound through MailSearchResultBinding; changing
     * it sends no notification, so existing rows keep their layout until rebound.
     */
    var recentMode = false
    /**
     * Passed to MailViewHolder2.shouldShowProgress to decide whether sync progress is shown for
     * awaiting-sync and error rows.
     */
    var syncEnabled = false
    /**
     * Returned as the same list instance by getAttachmentIds, so checkbox states in attachment
     * mode reflect whatever this list holds when a row binds.
     */
    val selectedIds = ArrayList<String>()
    /**
     * Backing data: adapter position i shows mails[i] for every i below mails.size; the position
     * mails.size is the loading row when there is one.
     */
    override val mails = ArrayList<MailDto>()
    /**
     * Fixed at InboxMail; onBindViewHolder hides the sender line only when this is identical to
     * DefaultFunction.RFIs.
     */
    val function = DefaultFunction.InboxMail
    /**
     * Compared with each recipient's userId to pick whose statusId drives the status label.
     */
    var currentUserId: String? = null
    var statusLabels: Map<String, String> = emptyMap()
    /**
     * The loading row always sits at index mails.size, so toggling this inserts or removes exactly
     * that row. Example: with 20 mails, true to false calls notifyItemRemoved(20). It starts true,
     * so an empty adapter shows only the loading row at position 0.
     */
    var loadingMore = true
        set(loadingMore) {
            // The old value is kept so nothing is notified when the same value is assigned again;
            // notifying on a repeat would insert or remove a row that does not change.
            val previousState = field
            field = loadingMore
            if (previousState != loadingMore) {
                val index = mails.size
                if (previousState) {
                    notifyItemRemoved(index)
                } else {
                    notifyItemInserted(index)
                }
            }
        }
    /**
     * Only stores the value; bound rows keep the old source behaviour until they are rebound.
     */
    var source = ""
        set(source) {
            field = source
        }
    /**
     * Only stores the value; the folder-dependent flag and status logic applies to rows bound
     * after this changes.
     */
    var folder = ""
        set(folder) {
            field = folder
        }

    /**
     * Example: 10 mails with loadingMore true gives itemCount 11, so position 10 gets the progress
     * layout and positions 0 to 9 get a mail layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            loadingMore && position == itemCount - 1 -> R.layout.progress_dialog
            recentMode -> R.layout.item_mail_recent
            else -> R.layout.item_mail
        }
    }

    /**
     * The view type is the layout id itself. For either mail type exactly one of itemBinding and
     * searchBinding is non-null. The recent layout is inflated with attachToRoot false and then
     * bound. Any other type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        R.layout.item_mail, R.layout.item_mail_recent -> MailViewHolder2(
            itemBinding = when (viewType) {
                R.layout.item_mail -> MailItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                else -> null
            },
            searchBinding = when (viewType) {
                R.layout.item_mail_recent -> MailSearchResultBinding.bind(
                    LayoutInflater.from(
                        parent.context
                    ).inflate(
                        R.layout.item_mail_recent, parent, false
                    )
                )

                else -> null
            },
            presenter = listener,
            statusListener = this,
            actionListener = this,
        )

        R.layout.progress_dialog -> {
            ProgressViewHolder.ProgressViewHolderFactory.create(parent)
        }

        else -> throw IllegalArgumentException("unknown view type $viewType")
    }


    /**
     * One extra row while loadingMore is true; this must agree with the notify calls in the
     * loadingMore setter.
     */
    override fun getItemCount(): Int {
        return mails.size + if (loadingMore) 1 else 0
    }

    /**
     * The old index is read before selectedMailId is overwritten so that the previously
     * highlighted row is also redrawn and loses its selection. An index of -1 (mail not in the
     * list) is skipped. Selecting the already selected mail notifies the same row twice.
     */
    override fun onStatusChanged(mailId: String?) {
        val oldSelectedMailIndex = indexOfMail(selectedMailId)
        selectedMailId = mailId
        val index = indexOfMail(mailId)
        if (index != null && index != -1) {
            notifyItemChanged(index)
        }
        if (oldSelectedMailIndex != null && oldSelectedMailIndex > -1) {
            notifyItemChanged(oldSelectedMailIndex)
        }
    }

    /**
     * Returns -1 when no mail matches; a null id matches the first mail whose mailId is null.
     */
    fun indexOfMail(mailId: String?): Int? {
        return mails.indexOfFirst { mailId == it?.mailId }
    }

    /**
     * Each holder reaches this through its actionListener, so attachment mode reads selectedIds
     * from here.
     */
    override fun getAttachmentIds(): ArrayList<String> {
        return selectedIds
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_mail,
            R.layout.item_mail_recent -> {
                val mailHolder = holder as MailViewHolder2
                val mail = mails[position]
                // The adapter fields are copied into locals so the whole bind uses one consistent
                // set of values.
                val selectedMailId = selectedMailId
                val source = source
                val statusLabels = statusLabels
                val folder = folder
                val currentUserId = currentUserId
                val syncEnabled = syncEnabled

                mailHolder.mail = mail
                // Exact, case-sensitive match here, whereas the status logic further down
                // lowercases the folder first.
                val isInbox = folder == "inbox"
                val context: Context? = mailHolder.context
                val selectionView: View = mailHolder.selectionView
                val attachmentView: View = mailHolder.attachmentView
                val flagView: View = mailHolder.flagView

                // flag
                if ((isInbox || folder == "rfi") &&
                    mail.myMailsOnly == true && mail.isReadByMe == false &&
                    mail.syncStatus == "mail_synced"
                ) {
                    // show the unread marker
                    flagView.visibility = View.VISIBLE
                    // Only the unread flag stays visible; the attachment, selection and progress
                    // indicators are hidden so that a recycled row shows none of them.
                    hide(attachmentView)
                    hide(selectionView)
                    mailHolder.progressBar?.let {
                        hide(it)
                    }
                    flagView.contentDescription =
                        context?.resources?.getString(R.string.mail_content_description_unread_mail)
                } else {
                    // No branch handles other sync status values, so those views keep whatever
                    // state the recycled holder had.
                    when (mail.syncStatus) {
                        "mail_synced", null -> {
                            // all the items were synced
                            flagView.visibility = View.INVISIBLE
                            val syncprogress = mailHolder.progressBar
                            syncprogress?.let {
                                hide(it)
                            }
                            hide(attachmentView)
                            hide(selectionView)
                        }
                        "mail_awaiting_sync" -> {
                            // waiting for sync
                            hide(flagView)
                            val syncprogress = mailHolder.progressBar
                            // Progress is made visible only when shouldShowProgress agrees and the
                            // bar exists; otherwise its visibility is left as it was.
                            if (MailViewHolder2.shouldShowProgress(
                                    syncprogress, syncEnabled, "mail_awaiting_sync"
                                ) && syncprogress != null
                            ) {
                                syncprogress.visibility = View.VISIBLE
                            }
                            attachmentView.visibility = View.VISIBLE
                            hide(selectionView)
                        }
                        "mail_error" -> {
                            // case of error
                            hide(flagView)
                            val syncprogress = mailHolder.progressBar
                            // In the error case the progress bar is hidden only when
                            // shouldShowProgress returns true; the selection view is shown as the
                            // error marker.
                            if (MailViewHolder2.shouldShowProgress(
                                    syncprogress, syncEnabled, "mail_error"
                                )
                            ) {
                                syncprogress?.let {
                                    hide(it)
                                }
                            }
                            selectionView.visibility = View.VISIBLE
                            hide(attachmentView)

                        }
                    }
                }

                // When the source is "from_attachment" the list is in checkbox mode: each row
                // shows a checkbox instead of opening on click.
                val srcfromAttachmentView = source == "from_attachment"
                val clickListener: CompoundButton.OnCheckedChangeListener? = mailHolder.clickListener
                val sectBox: CheckBox = mailHolder.selectBox

                if (srcfromAttachmentView) {
                    sectBox.visibility = View.VISIBLE
                    // This adapter is the actionListener given at creation, so this yields
                    // selectedIds.
                    val attachmenIds: List<String>? = mailHolder.actionListener.getAttachmentIds()
                    if (attachmenIds == null || attachmenIds.size < 1) {
                        sectBox.isChecked = false
                    } else {
                        // The listener is detached while isChecked is set so that restoring a
                        // recycled row's state does not reach clickListener as a user change; it
                        // is attached again right after.
                        sectBox.setOnCheckedChangeListener(null)
                        sectBox.isChecked = attachmenIds.contains(mail.mailId)
                        sectBox.setOnCheckedChangeListener(clickListener)
                    }

                } else {
                    hide(sectBox as View)
                }

                // sender
                val isRFITabOrView = function === DefaultFunction.RFIs
                val senderView: TextView = mailHolder.senderView
                if (isRFITabOrView) {
                    hide(senderView)
                } else {
                    senderView.visibility = View.VISIBLE
                    val senderName = mail.senderDetails?.name?.trim()
                    val senderOrganization = mail.senderDetails?.organizationName?.trim()
                    // Each missing name or organization is interpolated as the text "null", while
                    // both present give "name - organization".
                    senderView.text = "$senderName - $senderOrganization"
                    senderView.contentDescription = context?.resources?.getString(R.string.sent_by_value, senderView.text)
                }


                //attachments
                val attachment = mail.hasAttachments
                val iconView = mailHolder.iconView
                // INVISIBLE rather than hidden when there are no attachments, so the icon keeps
                // its space.
                if (attachment) {
                    iconView!!.visibility = View.VISIBLE
                    iconView!!.contentDescription = context?.resources?.getString(R.string.attachments_info)
                } else {
                    iconView!!.visibility = View.INVISIBLE
                }

                //subject
                val subject = mail.subject?.trim()

                // Emptiness is tested on the untrimmed subject, so a subject of only spaces is not
                // empty and shows as blank trimmed text rather than the no-subject placeholder.
                val isEmpty = TextUtils.isEmpty(mail.subject)
                val subjectView = mailHolder.subjectView
                val subjectWithBrackets =
                    if (isEmpty) subjectView!!.context.getString(R.string.mail_no_subject_with_brackets) else subject
                subjectView!!.visibility = View.VISIBLE
                subjectView.text = subjectWithBrackets
                subjectView!!.contentDescription =
                    context?.resources?.getString(R.string.subject_value, subjectView.text)

                //Mail no
                val pendingSync: Boolean = mail.syncStatus == "mail_awaiting_sync"
                val numberView: TextView = mailHolder.numberView!!

                // Mail that is still syncing or failed to sync shows the pending-number text
                // instead of its mail number.
                if (pendingSync || mail.syncStatus == "mail_error") {
                    //if pending sync or failed
                    numberView.visibility = View.VISIBLE
                    numberView.text = context?.getString(R.string.mail_number_pending)
                    numberView.contentDescription =
                        context?.resources?.getString(R.string.mail_number_value, numberView.text)
                } else {
                    if (TextUtils.isEmpty(mail.mailNo)) {
                        hide(numberView)
                    } else {
                        numberView.visibility = View.VISIBLE
                        numberView.text = mail.mailNo?.trim()
                        numberView.contentDescription =
                            context?.resources?.getString(R.string.mail_number_value, numberView.text)

                    }

                }
                //date
                val string: String? = if (mail.mailBoxType == "draftbox") {
                    // Drafts are labelled with the draft date label; every other mailbox type uses
                    // the sent label.
                    context?.resources?.getString(R.string.mail_draft_date_label)
                } else {
                    context?.resources?.getString(R.string.mail_date_sent_label)
                }

                val dateView = mailHolder.typeView
                dateView!!.visibility = View.VISIBLE
                try {
                    val sentDate: Date? = mail.sentDate
                    // Builds label, date, the "at" word and time in one string: the date through
                    // formatTimeByClockMode with the date pattern and both clock patterns, and the
                    // time through formatWithPattern. A null sentDate appears as the text "null"
                    // in both places.
                    dateView!!.text =
                        "${string} ${sentDate?.let {
                            formatTimeByClockMode(
                                it,
                                context,
                                "EEEE, MMMM dd, yyyy",
                                "HH:mm",
                                "h:mm a"
                            )
                        }} ${context?.getString(R.string.mail_sent_date_at)} ${sentDate?.let {
                            formatWithPattern(
                                it,
                                context,
                                "hh:mm aa"
                            )
                        }}"
                } catch (ex: Exception) {
                    // a date that cannot be formatted leaves the date text as it is
                }

                //bind Mail status view
                var status = ""
                val recipient = mail.recipientsDto
                // Inbox or RFI by folder, or by the mail's own mailBoxType; a null mailBoxType
                // counts as not inbox.
                val isInboxOrRFI =
                    (folder.lowercase().equals("inbox")) || (folder.lowercase()
                        .equals("rfi")) || (mail.mailBoxType?.lowercase()
                        .equals("inbox"))
                var statusIntValue: Int? = null
                // Only drafts outside the inbox/RFI case whose number starts with DRAFT in any
                // letter case get the draft label and status code 9.
                if (!isInboxOrRFI && folder.lowercase().equals("draftbox") &&
                    mail.mailNo?.startsWith("DRAFT", true) == true
                ) {
                    // show the draft label if mailno starts with the draft keyword
                    status = context?.resources?.getString(R.string.mail_draft_text).toString()
                    statusIntValue = 9
                } else if (isInboxOrRFI) {
                    // Recipients matching the current user are looked for in To, then CC, then
                    // BCC; the first list with a match supplies the statusId of its first entry.
                    // When none match, the mail-level toStatusId is used.
                    val toList = recipient?.to?.filter { it?.userId == currentUserId }
                    val ccList = recipient?.cc?.filter { it?.userId == currentUserId }
                    val bccList = recipient?.bcc?.filter { it?.userId == currentUserId }

                    if (!toList.isNullOrEmpty()) {
                        // current user was listed as a "To" recipient
                        mailHolder.resolveStatus(
                            toList[0]?.statusId,
                            mail.responseRequired?.responseRequiredDate,
                            statusLabels
                        )?.let { status = it }
                        statusIntValue = toList[0]?.statusId?.toInt()
                    } else if (!ccList.isNullOrEmpty()) {
                        // current user was listed as a CC recipient
                        mailHolder.resolveStatus(
                            ccList[0]?.statusId,
                            mail.responseRequired?.responseRequiredDate,
                            statusLabels
                        )?.let { status = it }
                        statusIntValue = ccList[0]?.statusId?.toInt()
                    } else if (!bccList.isNullOrEmpty()) {
                        // current user was listed as a BCC recipient
                        mailHolder.resolveStatus(
                            bccList.get(0)?.statusId,
                            mail.responseRequired?.responseRequiredDate,
                            statusLabels
                        )?.let { status = it }
                        statusIntValue = bccList[0]?.statusId?.toInt()
                    } else {
                        mailHolder.resolveStatus(
                            mail.toStatusId,
                            mail.responseRequired?.responseRequiredDate,
                            statusLabels
                        )?.let { status = it }
                        statusIntValue = mail.toStatusId?.toInt()
                    }
                } else {
                    mailHolder.resolveStatus(
                        mail.toStatusId,
                        mail.responseRequired?.responseRequiredDate,
                        statusLabels
                    )?.let { status = it }
                    statusIntValue = mail.toStatusId?.toInt()
                }
                // Decided from the resolved label text, so the overdue code 8 applies only when
                // resolveStatus returns exactly "Overdue".
                if (status == "Overdue") {
                    statusIntValue = 8
                }
                // The view gets both the text and the numeric code; the code is null when no
                // status id was found.
                mailHolder.statusView.bindStatusWithStyle(status, statusIntValue)

                // Confidential

                val confidential = mail.confidential
                val textview = mailHolder.titleView
                // The confidential label is shown only when confidential is true; null counts as
                // not confidential.
                textview!!.setAllCaps(true)
                if (confidential == true) {
                    textview!!.visibility = View.VISIBLE

                    textview!!.contentDescription = context?.resources?.getString(R.string.confidential_mail)
                } else {
                    hide(textview)
                }

                // The context is cast to Activity for the tablet check; selection highlighting is
                // applied only on tablets.
                val isTablet = ActivityUtils.isTablet(context as Activity?)

                val container: View? = mailHolder.container
                if (isTablet && container != null) {
                    container.isSelected =
                        selectedMailId != null && mail.mailId == selectedMailId
                }


                // In normal mode a row click goes to MailRowClickListener, which is built with the
                // position at bind time; in checkbox mode the checkbox listener is attached again
                // instead.
                if (source != "from_attachment") {
                    container?.setOnClickListener(MailRowClickListener(mailHolder, position, mail))
                } else {
                    sectBox.setOnCheckedChangeListener(clickListener)
                }
            }
            R.layout.progress_dialog -> {
                // The loading row needs no data, so only the holder type is asserted.
                holder as ProgressViewHolder
            }
        }
    }

    /**
     * Full refresh after clearing; the loading row stays when loadingMore is true, since it does
     * not depend on mails.
     */
    fun clearMails() {
        mails.clear()
        notifyDataSetChanged()
    }

}

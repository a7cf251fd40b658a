/*
 * Feeds a RecyclerView with mail rows held in one shared MailListAdapterDto, optionally followed
 * by a single trailing progress row whose presence is the DTO's hasProgressRow flag. getItemCount
 * and getItemViewType both derive from the mail count plus that flag, so the progress row sits at
 * index mailList.size and onCreateViewHolder builds either a ProgressViewHolder or a
 * MailViewHolder. The adapter hands itself to each MailViewHolder as mail-id listener and
 * attachment-names provider, so a row pick returns through onMailIdSelected, which stores the id
 * in the DTO and redraws the list. onBindViewHolder reads mailbox type, source, status map and
 * user id from the DTO to pick texts, accessibility descriptions, the status and the indicator
 * icons for each row.
 */
package app.mail.ui

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.oracle.aconex.R
import com.oracle.aconex.data.projects.model.DefaultFunction
import com.oracle.aconex.domain.mail.dtos.MailDto
import com.oracle.aconex.domain.mail.dtos.MailListAdapterDto
import com.oracle.aconex.domain.mail.dtos.RecipientDto
import app.ui.binding.MailItemBinding
import app.ui4.ActivityUtils
import app.ui4.DateUtils
import app.ui4.ViewUtils
import java.util.Date

class MailListAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>(), MailViewHolder.MailIdListener, MailViewHolder.AttachmentNamesProvider {

    /**
     * Integer codes returned by getItemViewType and matched in onCreateViewHolder; any other code
     * makes onCreateViewHolder throw IllegalArgumentException.
     */
    enum class ViewType(val type: Int) {
        PROGRESS_BAR_ITEM(0),
        ITEM_TYPE(1),
    }

    /**
     * Holds the list, selection, mailbox type, source and flags; every bind reads from it, so a
     * change here shows only after a notify call.
     */
    val mailListDto = MailListAdapterDto()

    var itemCallback: MailItemListener? = null
    /**
     * Served to holders through the AttachmentNamesProvider role; in attachment mode a row's
     * checkbox is ticked when its mailId is in this list.
     */
    override fun getNames(): ArrayList<String>? {
            return mailListDto.mailAttachmentArray
        }

    /**
     * Linear scan that finds the element and then looks up its index; for a list [a, b] and the id
     * of b it returns 1, and -1 when no mail has the id.
     */
    fun indexOfMailId(mailId: String): Int {
        val mail = mailListDto.mailList.firstOrNull { it.mailId == mailId }
        return mail?.let { mailListDto.mailList.indexOf(mail) } ?: -1
    }

    /**
     * Returns -1, not null, when nothing matches; a null mailId matches a null entry or an entry
     * whose mailId is null.
     */
    fun findPositionByMailId(mailId: String?): Int? {
        return mailListDto.mailList.indexOfFirst { mailId == it?.mailId }
    }

    /**
     * Notifies only on a real change: the DTO flag is updated first and compared with the old
     * value, so calling twice with true inserts only once.
     */
    fun setHasProgressRow(addProgressRow: Boolean) {
        val hadProgressRow: Boolean = mailListDto.hasProgressRow
        mailListDto.updateHasProgressRow(addProgressRow)
        if (hadProgressRow == mailListDto.hasProgressRow) {
            return
        }
        // The progress row always occupies the slot after the last mail, e.g. 5 mails put it at
        // position 5.
        val progressRowPosition: Int = mailListDto.mailList.size
        if (hadProgressRow) {
            notifyItemRemoved(progressRowPosition)
        } else {
            notifyItemInserted(progressRowPosition)
        }
    }

    /**
     * Called back by a MailViewHolder; choosing the already selected id does nothing.
     */
    override fun onMailIdSelected(mailId: String?) {
        if (mailListDto.selectedMailId == mailId) {
            return
        }

        // A null id leaves the stored selection as it was.
        mailId?.let { item ->
            mailListDto.updateSelectedMailId(item)
        }
        val position: Int? = findPositionByMailId(mailId)
        // The list is redrawn only when the id is present; a full refresh lets both the previous
        // and the new selected rows rebind their isSelected state.
        if (position === null || position == -1 /*NO_POSITION*/) {
            return
        }
        notifyDataSetChanged()
    }

    /**
     * Mail count plus one while the progress row is shown.
     */
    override fun getItemCount(): Int {
        return (mailListDto.mailList.size + if (mailListDto.hasProgressRow) 1 else 0)
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position can be the progress row; with 3 mails and the flag set, position
        // 3 of a count of 4 is the progress row.
        val viewType = if (mailListDto.hasProgressRow && position == itemCount - 1)
            ViewType.PROGRESS_BAR_ITEM
        else
            ViewType.ITEM_TYPE

        return viewType.type
    }

    /**
     * Holders are recycled, so each section below sets visibility and text again for this row;
     * where a branch leaves a view untouched, it keeps what an earlier row set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The progress row needs no data.
        if (getItemViewType(position) != ViewType.ITEM_TYPE.type)
            return

        val vh = holder as MailViewHolder
        // The position is below mailList.size here, since only the trailing slot can be the
        // progress row; a null entry leaves the holder unbound.
        val currentMail = mailListDto.mailList[position]
        currentMail?.let { mailDto ->
            val selectedMailId: String? = mailListDto.selectedMailId
            val source: String = mailListDto.source
            val selectedDefaultFunction: DefaultFunction? = mailListDto.selectedDefaultFunction
            val mailStatusMap: Map<String, String> = mailListDto.mailStatusMap
            val mailBoxType: String = mailListDto.mailBoxType
            val mailList: List<MailDto> = mailListDto.mailList
            val userId: String = mailListDto.userId
            vh.mails = mailList as ArrayList<MailDto>
            vh.mail = mailDto
            // This source value switches the row into attachment-picking mode: a visible checkbox
            // instead of a row click listener.
            val isMailFromAttachment = source == "from_attachment"
            val mColSelection: CheckBox = vh.selectCheckBox
            val mCheckedChangeListener = vh.selectionHandler


            //show or hide the check box.
            if (isMailFromAttachment) {
                mColSelection.visibility = View.VISIBLE
                val attachmentNames: List<String?>? = vh.attachmentsProvider.names
                if (attachmentNames != null && attachmentNames.size >= 1) {
                    // The listener is detached while isChecked is set so the programmatic change
                    // does not fire the selection handler.
                    mColSelection.setOnCheckedChangeListener(null)
                    mColSelection.isChecked = attachmentNames.contains(mailDto.mailId)
                    mColSelection.setOnCheckedChangeListener(mCheckedChangeListener)
                } else {
                    mColSelection.isChecked = false
                }
            } else {
                ViewUtils.hide(mColSelection)
            }

            //set from name and organization.
            val dateSent: TextView = vh.dateView
            // Although held as dateView, this view shows the sender as name and organization, e.g.
            // "Site Team - North Works".
            dateSent.visibility = View.VISIBLE
            val fromName: String? = mailDto.senderDetails?.name?.trim()
            val organization: String? = mailDto.senderDetails?.organizationName?.trim()
            dateSent.text = "$fromName - $organization"
            // The description is built from the text just assigned, so it has to follow that
            // assignment.
            val sentDateDescription: String? = vh.binding.root?.resources?.getString(R.string.sent_by_value, vh.dateView.text)
            dateSent.contentDescription = sentDateDescription

            //check if it has any attachment and configure.
            if (mailDto.hasAttachments == true) {
                vh.avatarView.visibility = View.VISIBLE
                val attachmentContentDescription: String? = vh.binding.root?.resources?.getString(R.string.attachments_info)
                vh.avatarView.contentDescription = attachmentContentDescription
            } else {
                // INVISIBLE keeps the icon's space in the layout, unlike GONE.
                vh.avatarView.visibility = View.INVISIBLE
            }

            //mail subject
            val subject: String? = currentMail.subject?.trim()
            // Emptiness is tested on the untrimmed subject, so a subject of only spaces shows as
            // an empty string rather than the no-subject placeholder.
            val isSubjectEmpty: Boolean = TextUtils.isEmpty(currentMail.subject)
            val subjectView: TextView = vh.subjectView
            val finalSubject: String? = if (isSubjectEmpty)
                subjectView.context.getString(R.string.mail_no_subject_with_brackets)
            else subject
            subjectView.visibility = View.VISIBLE
            subjectView.text = finalSubject
            val subjectDescription: String? = vh.binding.root?.resources?.getString(R.string.subject_value, vh.subjectView.text)
            subjectView.contentDescription = subjectDescription

            //mail refId.
            val isNewCreatedOffline = currentMail.syncStatus == "mail_awaiting_sync"
            val mailState: TextView = vh.senderView

            // Mails created offline or failed to sync have no number yet, so the pending text
            // stands in for mailNo.
            if (isNewCreatedOffline || currentMail.syncStatus == "mail_error") {
                mailState.visibility = View.VISIBLE
                val mailNumberPending: String? = vh.binding.root!!.context.getString(R.string.mail_number_pending)
                mailState.text = mailNumberPending
                val mailStateDescription: String? = vh.binding.root!!.resources?.getString(R.string.mail_number_value, vh.senderView.text)
                mailState.contentDescription = mailStateDescription
            } else {
                // Synced mails without a number hide the view.
                if (TextUtils.isEmpty(currentMail.mailNo)) {
                    ViewUtils.hide(mailState)
                } else {
                    mailState.visibility = View.VISIBLE
                    mailState.text = currentMail.mailNo
                    val refIdDescription: String? = vh.binding.root?.resources?.getString(R.string.mail_number_value, vh.senderView.text)
                    mailState.contentDescription = refIdDescription
                }
            }

            //set sent date label.
            val mailDateSentLabel: String? = if (mailBoxType == "draftbox") {
                // Drafts get the draft date label and every other box the sent label; the label is
                // prefixed to the date text below.
                vh.binding.root!!.resources?.getString(R.string.mail_draft_date_label)
            } else {
                vh.binding.root!!.resources?.getString(R.string.mail_date_sent_label)
            }


            //sent date text
            val sentDate: TextView = vh.recipientView
            // Although held as recipientView, this view shows label, date, the at-word and time
            // joined by spaces.
            sentDate.visibility = View.VISIBLE
            // If building the text throws, the view keeps whatever text it already had.
            try {
                val mailSentDate: Date? = currentMail.sentDate
                val formattedDate: String? = if (mailSentDate != null) DateUtils.formatTimeByClockMode(mailSentDate, vh.binding.root!!.context, "EEEE, MMMM dd, yyyy", "HH:mm", "h:mm a") else null
                val formattedTime: String? = if (mailSentDate != null) DateUtils.formatWithPattern(mailSentDate, vh.binding.root!!.context, "hh:mm aa") else null
                val mailSentTime: String? = vh.binding.root!!.context.getString(R.string.mail_sent_date_at)
                val sentDateText: String = "$mailDateSentLabel $formattedDate $mailSentTime $formattedTime"
                sentDate.text = sentDateText
            } catch (e: Exception) {
                // The date text is left as it is when it cannot be built.
            }

            //Handle status and set status icon.
            var uiStatusValue: String = ""
            // Passed to the status view with the text; it stays null when no status id is found.
            var statusId: Int? = null
            val isOnDraftBox = mailBoxType == "draftbox"
            val recipientStatusId: String?
            val responseRequiredDate: String?
            if (mailBoxType == "inbox" || mailBoxType == "rfi") {
                // For inbox and rfi the row shows the current user's own recipient status: the
                // first match in to, then cc, then bcc, falling back to the mail's toStatusId when
                // the user is in none.
                val toArray: ArrayList<RecipientDto>? = mailDto.recipientsDto?.to?.filterTo(ArrayList(), { true == (it?.userId == userId) })
                val ccArray: ArrayList<RecipientDto>? = mailDto.recipientsDto?.cc?.filterTo(ArrayList(), { true == (it?.userId == userId) })
                val bccArray: ArrayList<RecipientDto>? = mailDto.recipientsDto?.bcc?.filterTo(ArrayList(), { true == (it?.userId == userId) })

                if (!toArray.isNullOrEmpty()) {
                    // Only the first matching entry counts.
                    recipientStatusId = toArray[0]?.statusId
                    responseRequiredDate = mailDto.responseRequired?.responseRequiredDate
                    val uiValue: String? = vh.resolveStatus(recipientStatusId, responseRequiredDate, mailStatusMap)
                    if (uiValue != null) {
                        uiStatusValue = uiValue
                    }
                    // The numeric form of the same status id goes to the status view.
                    statusId = toArray[0]?.statusId?.toInt()

                } else if (!ccArray.isNullOrEmpty()) {
                    recipientStatusId = ccArray[0]?.statusId
                    responseRequiredDate = mailDto.responseRequired?.responseRequiredDate
                    val uiValue: String? = vh.resolveStatus(recipientStatusId, responseRequiredDate, mailStatusMap)
                    if (uiValue != null) {
                        uiStatusValue = uiValue
                    }
                    statusId = ccArray[0]?.statusId?.toInt()

                } else if (!bccArray.isNullOrEmpty()) {
                    recipientStatusId = bccArray[0]?.statusId
                    responseRequiredDate = mailDto.responseRequired?.responseRequiredDate
                    val uiValue: String? = vh.resolveStatus(recipientStatusId, responseRequiredDate, mailStatusMap)
                    if (uiValue != null) {
                        uiStatusValue = uiValue
                    }
                    statusId = bccArray[0]?.statusId?.toInt()

                } else {
                    recipientStatusId = mailDto.toStatusId
                    responseRequiredDate = mailDto.responseRequired?.responseRequiredDate
                    val uiValue: String? = vh.resolveStatus(recipientStatusId, responseRequiredDate, mailStatusMap)
                    if (uiValue != null) {
                        uiStatusValue = uiValue
                    }
                    statusId = mailDto.toStatusId?.toInt()
                }

            } else if (isOnDraftBox && mailDto.mailNo?.equals("DRAFT", ignoreCase = true) == true) {
                // A draft-box mail whose mailNo is DRAFT in any letter case gets the draft text
                // and fixed status id 9.
                val uiValue: String = vh.binding.root!!.resources?.getString(R.string.mail_draft_text).toString()
                uiStatusValue = uiValue
                statusId = 9

            } else {
                // Every other box uses the mail-level status.
                val uiValue: String? = vh.resolveStatus(mailDto.toStatusId, mailDto.responseRequired?.responseRequiredDate, mailStatusMap)
                if (uiValue != null) {
                    uiStatusValue = uiValue
                }
                statusId = mailDto.toStatusId?.toInt()

            }

            // An Overdue result overrides the id with 8 whichever branch produced it, e.g. a
            // to-status of 3 that resolves to Overdue binds 8.
            if (uiStatusValue == "Overdue") {
                statusId = 8
            }

            vh.statusView.bindStatus(uiStatusValue, statusId)


            //set reference value.
            vh.numberView.isAllCaps = true
            // Confidential mails show the number view with a confidential description; its text is
            // not set here.
            if (currentMail.confidential == true) {
                vh.numberView.visibility = View.VISIBLE
                val confidentialMailText: String? = vh.binding.root!!.resources?.getString(R.string.confidential_mail)
                vh.numberView.contentDescription = confidentialMailText
            } else {
                ViewUtils.hide(vh.numberView)
            }

            //Configure mail indicator icons
            val isTaskBox = mailBoxType == "task"
            val mRightAttachIndicator: View = vh.attachmentView
            val mRightPriorityIndicator: View = vh.priorityView
            val mRightMailFlagIndicator: View = vh.flagView

            // Task box: only a mail not yet read by the user shows the flag; priority and
            // attachment views are hidden.
            if (isTaskBox) {
                if (currentMail.isReadByMe == false) {
                    mRightMailFlagIndicator.visibility = View.VISIBLE
                } else {
                    mRightMailFlagIndicator.visibility = View.INVISIBLE
                }
                ViewUtils.hide(mRightPriorityIndicator)
                ViewUtils.hide(mRightAttachIndicator)
            } else {
                // In inbox or rfi, an unread, synced mail with myMailsOnly set shows the flag
                // only.
                if ((mailBoxType.equals("inbox", ignoreCase = false) || mailBoxType == "rfi")
                        && currentMail.myMailsOnly == true && currentMail.isReadByMe == false && currentMail.syncStatus == "mail_synced"
                ) {
                    mRightMailFlagIndicator.visibility = View.VISIBLE
                    ViewUtils.hide(mRightPriorityIndicator)
                    ViewUtils.hide(mRightAttachIndicator)
                } else {
                    // Failed mails show only the attachment view; mails awaiting sync show only
                    // the priority view.
                    if (currentMail.syncStatus == "mail_error") {
                        ViewUtils.hide(mRightMailFlagIndicator)
                        mRightAttachIndicator.visibility = View.VISIBLE
                        ViewUtils.hide(mRightPriorityIndicator)
                    } else {
                        if (currentMail.syncStatus == "mail_awaiting_sync") {
                            ViewUtils.hide(mRightMailFlagIndicator)
                            mRightPriorityIndicator.visibility = View.VISIBLE
                            ViewUtils.hide(mRightAttachIndicator)
                        } else if (currentMail.syncStatus == "mail_synced") {
                            mRightMailFlagIndicator.visibility = View.INVISIBLE
                            ViewUtils.hide(mRightPriorityIndicator)
                            ViewUtils.hide(mRightAttachIndicator)
                        }
                    }
                }
            }

            //handling mail is selected.
            val mActivity = vh.binding.root!!.context as Activity?
            val mailRow: View = vh.binding.root
            // The highlight is applied only on tablets and only once an id is selected; otherwise
            // the recycled row keeps its earlier isSelected.
            if (ActivityUtils.isTablet(mActivity) && selectedMailId != null) {
                mailRow.isSelected = currentMail.mailId == selectedMailId
            }

            //mail row click listener. for task box draft box and mail box.
            if (source != "from_attachment") {
                // Normal rows open the mail on click; attachment-mode rows attach the checkbox
                // handler instead.
                mailRow.setOnClickListener(MailClickListener(vh, currentMail))
            } else {
                mColSelection.setOnCheckedChangeListener(mCheckedChangeListener)
            }

        }
    }

    /**
     * The mail holder receives itemCallback at creation, so itemCallback has to be set before the
     * first rows are created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.PROGRESS_BAR_ITEM.type -> ProgressViewHolder.ProgressViewHolderFactory.create(parent)
            ViewType.ITEM_TYPE.type -> MailViewHolder(
                    MailItemBinding.inflate(LayoutInflater.from(parent.context), parent),
                    itemCallback,
                    this,
                    this
            )

            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }


}

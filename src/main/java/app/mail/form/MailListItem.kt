/*
 * Holds display-ready fields for one mail row and builds them from a MailDetailDto through
 * fromDetail. fromDetail copies the detail, resolves a lowercase status label, maps attribute
 * values into four slots, and flattens the sender and recipient details into text. The helpers
 * factoryJoin and formatRecipients turn lists into comma-separated strings for those fields.
 * factoryJoin yields an empty string for a null list, while formatRecipients yields null for a
 * null or empty one.
 */
package app.mail.form

import app.common.ActionStatus
import app.common.DateUtils
import com.oracle.aconex.domain.mail.dtos.MailDetailDto
import com.oracle.aconex.domain.mail.dtos.MailForwardMetadataDto
import com.oracle.aconex.domain.mail.dtos.MailReplyMetadataDto
import com.oracle.aconex.domain.mail.dtos.RecipientDto
import java.util.Locale

class MailListItem {
    var title: String? = null
    var description: String? = null
    var reference: String? = null
    var replyMetadata: MailReplyMetadataDto? = null
    var forwardMetadata: MailForwardMetadataDto? = null
    var canEdit: Boolean = false
    var isOverdue: Boolean = false
    var isMyMail: Boolean = false
    var isDraft: Boolean = false
    var isFlagged: Boolean = false
    var isRead: Boolean = false
    var mailDetail: MailDetailDto? = null
    var isEnabled: Boolean = true
    var status: String? = null
    var senderDisplayName: String? = null
    var primaryAttributeValue: String? = null
    var secondaryAttributeValue: String? = null
    var thirdAttributeValue: String? = null
    var fourthAttributeValue: String? = null
    var toRecipients: String? = null
    var ccRecipients: String? = null
    var bccRecipients: String? = null

    companion object MailListItemFactory {
        /**
         * Appends each item with ", " and then drops the final separator, so ["A", "B"] gives "A,
         * B"; a null or empty list gives "".
         */
        fun List<String>?.factoryJoin(): String {
            var str = ""
            if (this != null) {
                for (item in this) {
                    str = str + item + ", "
                }
                str = str.removeSuffix(", ")
            }
            return str.trim()
        }
        fun fromDetail(
            detail: MailDetailDto,
            statusMap: Map<String, String>?
        ): MailListItem = MailListItem().apply {
            mailDetail = detail
            status = statusMap?.get(detail.toStatusId)?.lowercase(Locale.getDefault())

            // Outstanding mail past its response date is shown as overdue
            if (detail.toStatusId.equals(ActionStatus.OUTSTANDING.value, ignoreCase = true) && DateUtils.isBeforeNow(
                    detail.responseRequired?.responseRequiredDate
                )
            ) {
                status = statusMap?.get(ActionStatus.OVERDUE.value)?.lowercase(Locale.getDefault())
            }
            // If the map lookups left status null, including when the overdue entry is missing
            // from the map, it falls back to the detail's own status in lowercase; a label found
            // in the map is trimmed.
            status = status?.trim() ?: detail.status?.lowercase(Locale.getDefault())

            detail.attributes?.forEach {
                // Branches are checked in order and the first match wins, so an attribute with
                // index 0 but type SECONDARY_ATTRIBUTE fills the primary slot. A later attribute
                // for the same slot overwrites the earlier value, and one that matches no branch
                // is ignored.
                when {
                    it!!.index == 0 || it!!.type == "PRIMARY_ATTRIBUTE" ->
                        primaryAttributeValue = it!!.values.factoryJoin()

                    it!!.index == 1 || it!!.type == "SECONDARY_ATTRIBUTE" ->
                        secondaryAttributeValue = it!!.values.factoryJoin()

                    it!!.index == 2 || it!!.type == "THIRD_ATTRIBUTE" ->
                        thirdAttributeValue = it!!.values.factoryJoin()

                    it!!.index == 3 || it!!.type == "FOURTH_ATTRIBUTE" ->
                        fourthAttributeValue = it!!.values.factoryJoin()
                }
            }
            senderDisplayName =
                "${detail.senderDetails?.name} - ${detail.senderDetails?.organizationName}".trim()

            // True only when the sync status is neither error nor awaiting sync, the mailbox type
            // is present and lacks "draftbox", and isMyMail is true; a null mailbox type makes
            // this false through the elvis default.
            canEdit = (detail.syncStatus != "mail_error"
                    && detail.syncStatus != "mail_awaiting_sync") && (detail.mailBoxType?.contains(
                "draftbox"
            )?.not() ?: false && detail.isMyMail == true)

            toRecipients = formatRecipients(detail.recipients?.to)
            ccRecipients = formatRecipients(detail.recipients?.cc)
            bccRecipients = formatRecipients(detail.recipients?.bcc)
        }
        /**
         * Renders each recipient as "name - organization" and joins them with ", ", so two
         * recipients give "N1 - O1, N2 - O2". Returns null rather than an empty string for a null
         * or empty list.
         */
        fun formatRecipients(recipients: List<RecipientDto?>?): String? {
            val formatted = recipients?.takeIf { it.isNotEmpty() }
                ?.fold("") { acc, recipient ->
                    "$acc${recipient?.name} - ${recipient?.organizationName}, "
                }?.removeSuffix(", ")
            return formatted?.trim()
        }
    }
}

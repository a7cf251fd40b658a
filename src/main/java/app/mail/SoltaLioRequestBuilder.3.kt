package app.mail

import app.mail.repository.MailRepository
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.mail.models.Mail
import com.oracle.aconex.data.mail.models.SoltaLio
import com.oracle.aconex.data.mail.models.filterandsort.SoltaLioParams
import com.oracle.aconex.domain.mail.dtos.MailListParams
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort
import java.util.Calendar
import java.util.Date

// Query-building helpers for mail lists and mail search, sorting, date
// arithmetic and primary key updates for the mail filter parameters.
class SoltaLioRequestBuilder : MailRepository {
    companion object {
        private const val MAIL_SYNCED = "mail_synced"
        private const val STR_DESC = "DESC"
        private const val DEFAULT_SORT_FIELD = "sentdate"
        private const val SORT_SENTDATE = "sentDate"
        private const val SORT_SENTDATE_LOWER = "sentdate"
        private const val SORT_DUEDATE_LOWER = "responsedate"
        private const val SORT_CORRTYPE = "corrtypeid"
        private const val SORT_DOCNO = "docno"
        private const val SORT_REASONFORISSUE = "reasonforissueid"
        private const val SORT_STATUS = "status"

        @JvmStatic
        fun buildMailListQuery(realm: Realm, sortOrder: Sort, params: MailListParams): RealmQuery<Mail> {
            val query = realm.where(Mail::class.java)
            // Project, module and task type must match exactly, including case.
            query.equalTo("projectId", params.projectId, Case.SENSITIVE)
            // Only mails that came from the server through a task are listed.
            query.equalTo("isFromServer", true)
            query.equalTo("isFromTask", true)
            query.equalTo("moduleType", params.moduleType, Case.SENSITIVE)
            query.equalTo("taskType", params.taskType, Case.SENSITIVE)
            // Mails that are not yet synced are left out of the list.
            query.equalTo("syncStatus", MAIL_SYNCED, Case.SENSITIVE)
            // Sorting uses the "sentDate" field whatever sort field the caller has chosen.
            query.sort("sentDate", sortOrder)
            return query
        }

        @JvmStatic
        fun normalizeSortField(field: String?): String = when (field) {
            // The !! always holds here because field equals a non-null constant. Example: "docno"
            // stays "docno", while null or "sentDate" becomes "sentdate".
            SORT_STATUS, SORT_DOCNO, SORT_REASONFORISSUE, SORT_DUEDATE_LOWER, SORT_CORRTYPE -> field!!
            else -> DEFAULT_SORT_FIELD
        }

        // Known sort fields give 0 for "DESC" and 1 otherwise; unknown or missing fields give 0.
        @JvmStatic
        fun getSortDirection(direction: String?, field: String?): Int = when (field) {
            // Both "sentDate" and "sentdate" are accepted here, although normalizeSortField turns
            // every other field into "sentdate".
            SORT_SENTDATE, SORT_SENTDATE_LOWER, DEFAULT_SORT_FIELD,
            SORT_STATUS, SORT_DOCNO, SORT_REASONFORISSUE, SORT_DUEDATE_LOWER, SORT_CORRTYPE -> {
                // The check is case-sensitive, so "desc" gives 1.
                if (direction == STR_DESC) 0 else 1
            }
            else -> 0
        }

        @JvmStatic
        fun daysAgo(days: Int): Date {
            val cal = Calendar.getInstance()
            cal.time = Date()
            // DAY_OF_YEAR arithmetic rolls over into the previous year. The current time of day
            // and the default time zone are kept. A negative days value moves forward.
            cal.add(Calendar.DAY_OF_YEAR, -days)
            return cal.time
        }

        @JvmStatic
        fun daysFromNow(days: Int): Date {
            val cal = Calendar.getInstance()
            cal.time = Date()
            // A negative days value moves into the past. The year rolls over as in daysAgo.
            cal.add(Calendar.DAY_OF_YEAR, days)
            return cal.time
        }

        @JvmStatic
        fun stripTimeFromDate(date: String): String {
            return if (date.isNotEmpty() && date.contains("T")) {
                // Only the text before the first "T" is kept. "10T12" gives "10", and "T12" gives
                // an empty string.
                date.split("T")[0]
            } else {
                date
            }
        }

        @JvmStatic
        fun hasMatchingMail(filter: SoltaLio): Boolean {
            var hasMatch = false
            // A new default instance is opened on each call and is owned by this method.
            val realm = Realm.getDefaultInstance()
            try {
                // A Kotlin lambda cannot return a value out of executeTransaction, so the result
                // is carried out through the var.
                realm.executeTransaction { transactionRealm ->
                    hasMatch = transactionRealm.where(SoltaLio::class.java).findAll().contains(filter)
                }
            } catch (e: Exception) {
                hasMatch = false
            } finally {
                realm.refreshAndClose()
            }
            return hasMatch
        }

        @JvmStatic
        fun matchesFilter(filter: SoltaLio): Boolean {
            // Same result as hasMatchingMail.
            return hasMatchingMail(filter)
        }

        @JvmStatic
        fun filterBySenderOrganization(query: RealmQuery<Mail>, organizationId: String?) {
            query.and()
            query.beginGroup()
            query.equalTo("senderDetails.organizationId", organizationId, Case.SENSITIVE)
            query.or()
            // The cast picks the String overload of equalTo, so the null literal compiles. Mails
            // whose sender has no organization id are kept.
            query.equalTo("senderDetails.organizationId", null as String?, Case.SENSITIVE)
            query.endGroup()
        }

        @JvmStatic
        fun filterBySenderUser(query: RealmQuery<Mail>, userId: String?) {
            // Unlike filterBySenderOrganization, no explicit and() comes first. Realm joins
            // adjacent conditions with AND by default.
            query.beginGroup()
            query.equalTo("senderDetails.userId", userId, Case.SENSITIVE)
            query.or()
            // Mails whose sender has no user id are kept along with those matching userId.
            query.equalTo("senderDetails.userId", null as String?, Case.SENSITIVE)
            query.endGroup()
        }

        @JvmStatic
        fun filterByRecipientOrganization(query: RealmQuery<Mail>, params: MailListParams) {
            query.and()
            query.beginGroup()
            // The caller must already have a condition before this group, because it starts with
            // and().
            query.contains("recipients.to.organizationId", params.userOrgId, Case.SENSITIVE)
            query.or()
            query.contains("recipients.cc.organizationId", params.userOrgId, Case.SENSITIVE)
            query.or()
            query.contains("recipients.bcc.organizationId", params.userOrgId, Case.SENSITIVE)
            query.endGroup()
        }

        @JvmStatic
        fun filterByRecipientOrganizationInGroup(query: RealmQuery<Mail>, params: MailListParams) {
            // Same group as filterByRecipientOrganization but without the leading and(), for use
            // where an operator has already been added.
            query.beginGroup()
            query.contains("recipients.to.organizationId", params.userOrgId, Case.SENSITIVE)
            query.or()
            query.contains("recipients.cc.organizationId", params.userOrgId, Case.SENSITIVE)
            query.or()
            query.contains("recipients.bcc.organizationId", params.userOrgId, Case.SENSITIVE)
            query.endGroup()
        }

        @JvmStatic
        fun addRecipientOrganizationFilter(query: RealmQuery<Mail>, params: MailListParams) {
            // Same conditions as filterByRecipientOrganization.
            query.and()
            query.beginGroup()
            query.contains("recipients.to.organizationId", params.userOrgId, Case.SENSITIVE)
            query.or()
            query.contains("recipients.cc.organizationId", params.userOrgId, Case.SENSITIVE)
            query.or()
            query.contains("recipients.bcc.organizationId", params.userOrgId, Case.SENSITIVE)
            query.endGroup()
        }

        @JvmStatic
        fun filterSyncedByRecipients(query: RealmQuery<Mail>, params: MailListParams) {
            // Only synced mails are considered before the recipient conditions are applied.
            query.equalTo("syncStatus", MAIL_SYNCED, Case.SENSITIVE)
            query.and()
            query.beginGroup()
            query.equalTo("recipients.to.organizationId", params.userOrgId, Case.SENSITIVE)
            query.or()
            query.equalTo("recipients.cc.organizationId", params.userOrgId, Case.SENSITIVE)
            query.or()
            query.equalTo("recipients.bcc.organizationId", params.userOrgId, Case.SENSITIVE)
            query.and()
            // Unlike the organization ids above, user ids are matched with contains, which is a
            // substring test, so an id that is part of a longer id also matches.
            query.contains("recipients.to.userId", params.userId, Case.SENSITIVE)
            query.or()
            query.contains("recipients.cc.userId", params.userId, Case.SENSITIVE)
            query.or()
            query.contains("recipients.bcc.userId", params.userId, Case.SENSITIVE)
            query.endGroup()
        }

        @JvmStatic
        fun filterByRecipientUser(query: RealmQuery<Mail>, params: MailListParams) {
            query.and()
            query.beginGroup()
            // The caller must already have a condition before this group, because it starts with
            // and().
            query.contains("recipients.to.userId", params.userId, Case.SENSITIVE)
            query.or()
            query.contains("recipients.cc.userId", params.userId, Case.SENSITIVE)
            query.or()
            query.contains("recipients.bcc.userId", params.userId, Case.SENSITIVE)
            query.endGroup()
        }

        @JvmStatic
        fun filterByRecipientUserInGroup(query: RealmQuery<Mail>, params: MailListParams) {
            // Same group as filterByRecipientUser but without the leading and().
            query.beginGroup()
            query.contains("recipients.to.userId", params.userId, Case.SENSITIVE)
            query.or()
            query.contains("recipients.cc.userId", params.userId, Case.SENSITIVE)
            query.or()
            query.contains("recipients.bcc.userId", params.userId, Case.SENSITIVE)
            query.endGroup()
        }

        @JvmStatic
        fun updateFilterPrimaryKeys(projectId: String?, filterParams: SoltaLioParams?, mailBox: String?) {
            // Nothing is updated when projectId is null. A null filterParams or a null child field
            // is skipped, one at a time.
            projectId?.let {
                // The project id is set before the primary key is rebuilt from it on the next
                // line.
                filterParams?.updateProjectId(it)
                filterParams?.updatePrimaryKey(projectId, filterParams?.mailBox, mailBox)
                filterParams?.filterMailType?.updatePrimaryKey(projectId, filterParams!!.filterMailType?.mailMetaDataMailTypeIdentifier, filterParams!!.mailBox, mailBox)
                filterParams?.filterSelectedAttribute1?.updatePrimaryKey(projectId, filterParams!!.filterSelectedAttribute1?.mailMetaDataTypeAttributeIdentifier, filterParams!!.mailBox, mailBox)
                filterParams?.filterSelectedAttribute2?.updatePrimaryKey(projectId, filterParams!!.filterSelectedAttribute2?.mailMetaDataTypeAttributeIdentifier, filterParams!!.mailBox, mailBox)
                filterParams?.filterSelectedAttribute3?.updatePrimaryKey(projectId, filterParams!!.filterSelectedAttribute3?.mailMetaDataTypeAttributeIdentifier, filterParams!!.mailBox, mailBox)
                filterParams?.filterSelectedAttribute4?.updatePrimaryKey(projectId, filterParams!!.filterSelectedAttribute4?.mailMetaDataTypeAttributeIdentifier, filterParams!!.mailBox, mailBox)
                filterParams?.filterSelectedResonForIssue?.updatePrimaryKey(projectId, filterParams!!.filterSelectedResonForIssue?.mailMetaDataTypeReasonForIssueIdentifier, filterParams!!.mailBox, mailBox)
                filterParams?.filterSelectedStatus?.updatePrimaryKey(projectId, filterParams!!.filterSelectedStatus?.mailMetaDataTypeStatusIdentifier, filterParams!!.mailBox, mailBox)
                filterParams?.filterSelectedSentDate?.updatePrimaryKey(projectId, filterParams!!.filterSelectedSentDate?.mailMetaDataTypeSentDateIdentifier, filterParams!!.mailBox, mailBox)
                filterParams?.filterSeletedDueDate?.updatePrimaryKey(projectId, filterParams!!.filterSeletedDueDate?.mailMetaDataTypeDueDateIdentifier, filterParams!!.mailBox, mailBox)
                filterParams?.filterSelectedMailNumber?.updatePrimaryKey(projectId, filterParams!!.filterSelectedMailNumber?.mailMetaDataTypeMailNumberIdentifier, filterParams!!.mailBox, mailBox)
                filterParams?.filterSelectedMailReferenceNumber?.updatePrimaryKey(projectId, filterParams!!.filterSelectedMailReferenceNumber?.mailMetaDataTypeMailReferenceNumberIdentifier, filterParams!!.mailBox, mailBox)
                filterParams?.filterSelectedSubject?.updatePrimaryKey(projectId, filterParams!!.filterSelectedSubject?.mailMetaDataTypeSubjectIdentifier, filterParams!!.mailBox, mailBox)
                filterParams?.filterSelectedBody?.updatePrimaryKey(projectId, filterParams!!.filterSelectedBody?.mailMetaDataTypeBodyIdentifier, filterParams!!.mailBox, mailBox)
                filterParams?.filterSelectedClosedOutDate?.updatePrimaryKey(projectId, filterParams!!.filterSelectedClosedOutDate?.mailMetaDataTypeClosedOutDateIdentifier, filterParams!!.mailBox, mailBox)

                filterParams?.filterSelectedCustomSingleValueField?.forEach { field ->
                    field.updatePrimaryKey(projectId, field.mailMetaDataTypeCustomFieldIdentifier, filterParams!!.mailBox, mailBox)
                }
                filterParams?.filterSelectedRestrictedSingleValueField?.forEach { field ->
                    field.updatePrimaryKey(projectId, field.mailMetaDataTypeRestrictedFieldIdentifier, filterParams!!.mailBox, mailBox)
                }
                filterParams?.filterCustomFields?.forEach { field ->
                    field.updatePrimaryKey(projectId, field.mailMetaDataTypeIdentifier, filterParams!!.mailBox, mailBox)
                }
                filterParams?.filterRestrictedFields?.forEach { field ->
                    field.updatePrimaryKey(projectId, field.mailMetaDataTypeIdentifier, filterParams!!.mailBox, mailBox)
                }
            }
        }

        /**
         * Excludes original server drafts from query results.
         */
        @JvmStatic
        fun excludeServerDrafts(query: RealmQuery<Mail>) {
            query.notEqualTo("syncStatus", "mail_server_draft_original")
        }

        /**
         * Searches mails by matching text across multiple fields.
         */
        @JvmStatic
        fun searchMailsByText(query: RealmQuery<Mail>, searchText: String?) {
            // The group keeps the OR chain from combining with conditions the caller placed
            // outside it.
            query.beginGroup()
            query.and()
            // A null searchText is replaced by an empty string. Each field is matched as a
            // case-insensitive substring.
            query.contains("mailNo", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("correspondenceType", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("toStatusId", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("reasonForIssue", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("referenceNumber", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("subject", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("senderDetails.firstName", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("senderDetails.lastName", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("senderDetails.organizationName", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("closedOutDetails.closedOutByOrganizationName", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("closedOutDetails.closedOutByUserName", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("closedOutDetails.closedOutDate", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("recipients.to.firstName", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("recipients.to.lastName", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("recipients.to.organizationName", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("recipients.cc.firstName", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("recipients.cc.lastName", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("recipients.cc.organizationName", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("recipients.bcc.firstName", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("recipients.bcc.lastName", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("recipients.bcc.organizationName", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("processedSentDate", searchText ?: "", Case.INSENSITIVE)
            query.or()
            query.contains("attributes.processedValues", searchText ?: "", Case.INSENSITIVE)
            query.endGroup()
        }
    }
}

/*
 * Stores and reads the mail module's data in the local Realm database: mails, mail details, queued
 * create and delete-draft requests, attachments, saved searches, saved filters, directories and
 * metadata. Most methods follow one pattern: open the default Realm, read or write inside a
 * transaction, and copy any found object out with copyFromRealm so the caller gets a detached
 * object. They then catch and drop exceptions so a failure returns the default value, and call
 * refreshAndClose in a finally block. The companion object adds filter clauses to a
 * RealmQuery<Mail> supplied by the caller. buildMailSearchQuery chains project, mailbox,
 * sync-status, keyword, recipient, filter and sort clauses, and searchMails, searchMailList and
 * observeMailSearch run the query it returns. Several filters first query MailDetail for matching
 * mail ids and then limit the Mail query with an "in" clause on mailId.
 */
package app.mail.realm

import android.annotation.SuppressLint
import app.documents.constants.CustomDateOperator
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.mail.dtos.MailOrgWideSearches
import com.oracle.aconex.data.mail.dtos.MailProjectWideSearches
import com.oracle.aconex.data.mail.dtos.MailSavedSearch
import com.oracle.aconex.data.mail.dtos.MailSavedSearchResponse
import com.oracle.aconex.data.mail.dtos.MailSearchRequestParams
import com.oracle.aconex.data.mail.dtos.MailStandardSearches
import com.oracle.aconex.data.mail.dtos.MailUnpublishedErredItemsDto
import com.oracle.aconex.data.mail.dtos.MailUserSearches
import com.oracle.aconex.data.mail.models.Directory
import com.oracle.aconex.data.mail.models.LocalFileAttachment
import com.oracle.aconex.data.mail.models.Mail
import com.oracle.aconex.data.mail.models.MailAttachment
import com.oracle.aconex.data.mail.models.MailBoxDefaultSelection
import com.oracle.aconex.data.mail.models.MailDetail
import com.oracle.aconex.data.mail.models.SoltaLio
import com.oracle.aconex.data.mail.models.MailFormRestrictedFields
import com.oracle.aconex.data.mail.models.MailForwardMetaData
import com.oracle.aconex.data.mail.models.MailMetaData
import com.oracle.aconex.data.mail.models.MailReplyMetaData
import com.oracle.aconex.data.mail.models.Mails
import com.oracle.aconex.data.mail.models.ProjectDirectory
import com.oracle.aconex.data.mail.models.RegisteredDocumentAttachment
import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequest
import com.oracle.aconex.data.mail.models.aconexqueue.requests.MailDeleteDraftRequest
import com.oracle.aconex.data.mail.models.filterandsort.SoltaLioParams
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedCustomFields
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedCustomSingleValueField
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedProjectFields
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedRestrictedSingleValueField
import com.oracle.aconex.data.mail.models.filterandsort.MailSortParams
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.extensions.atEndOfDayOfLocalTimeZone
import com.oracle.aconex.data.utils.extensions.atStartOfDayOfLocalTimeZone
import com.oracle.aconex.data.utils.extensions.execute
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort
import io.realm.kotlin.toFlow
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow

/**
 * Implements MailDataSource over Realm. Each method gets its own default instance and releases it
 * before returning, except the flow methods, which hold theirs for as long as the flow is
 * collected. The only state kept in the object itself is the searchQueries map.
 */
class MailRepositoryImpl : MailDataSource {
    companion object Queries {
        /**
         * Adds one date condition chosen by filterType. For "closedoutdate" and "responsedate" a
         * branch opens a group, and the shared tail after the when adds "or isFromServer == true"
         * and closes the group, so server mails pass the date test. The "sentDate"/"sentdate"
         * branch closes its own group and returns before that tail. It adds the server alternative
         * only when isOnlinePayload is true. Any missing date needed by the chosen operator
         * returns before a group is opened, so the query is left as it was. Any other filterType
         * also leaves the query unchanged.
         */
        @SuppressLint("NewApi")
        @JvmStatic
        fun applyDateFilter(realmQuery: RealmQuery<Mail>, filterParams: SoltaLioParams, filterType: String, isOnlinePayload: Boolean) {
            when (filterType) {
                "closedoutdate" -> {
                    // The BETWEEN operator needs both a start and an end date. If either is null,
                    // the method returns here before beginGroup, so no unbalanced group is left
                    // for the tail to close.
                    if (filterParams.filterSelectedClosedOutDate?.selectedDateHeader == CustomDateOperator.FILTER_CUSTOM_DATE_BETWEEN.value) {
                        val startDateOfLocalZone = filterParams.filterSelectedClosedOutDate?.selectedStartDate ?: return
                        val endDateOfLocalZone = filterParams.filterSelectedClosedOutDate?.selectedEndDate ?: return
                        // The start is moved to the start of its day and the end to the end of its
                        // day, in the local zone. A range picked as 5th to 5th therefore covers
                        // the whole of the 5th.
                        val formattedStartDate = startDateOfLocalZone.atStartOfDayOfLocalTimeZone()
                        val formattedEndDate = atEndOfDayOfLocalTimeZone(endDateOfLocalZone)
                        // This group stays open; the "or isFromServer" tail after the when closes
                        // it.
                        realmQuery.and().beginGroup()
                            .greaterThanOrEqualTo("closedOutDetails.closedDate", formattedStartDate)
                            .lessThanOrEqualTo("closedOutDetails.closedDate", formattedEndDate)
                    } else {
                        // Any operator other than BETWEEN uses only the start date. BEFORE keeps
                        // closed dates at or before the start of that day. Every other operator,
                        // including a null one, keeps dates at or after it.
                        val startDateOfLocalZone = filterParams.filterSelectedClosedOutDate?.selectedStartDate ?: return
                        val formattedStartDate = startDateOfLocalZone.atStartOfDayOfLocalTimeZone()
                        if (filterParams.filterSelectedClosedOutDate?.selectedDateHeader == CustomDateOperator.FILTER_CUSTOM_DATE_BEFORE.value) {
                            realmQuery.and().beginGroup()
                                .lessThanOrEqualTo("closedOutDetails.closedDate", formattedStartDate)
                        } else {
                            realmQuery.and().beginGroup()
                                .greaterThanOrEqualTo("closedOutDetails.closedDate", formattedStartDate)
                        }
                    }
                }
                "sentDate", "sentdate" -> {
                    // Both spellings of the sent-date type reach this branch. queryMailsWithFilter
                    // passes "sentdate".
                    if (filterParams.filterSelectedSentDate?.selectedDateHeader == CustomDateOperator.FILTER_CUSTOM_DATE_BETWEEN.value) {
                        // With BETWEEN but a null start date, control falls through to the
                        // single-date path below, which then returns at its own null check without
                        // adding anything.
                        if (filterParams.filterSelectedSentDate?.selectedStartDate != null) {
                            val startDateOfLocalZone = filterParams.filterSelectedSentDate?.selectedStartDate ?: return
                            val endDateOfLocalZone = filterParams.filterSelectedSentDate?.selectedEndDate ?: return
                            val formattedStartDate = startDateOfLocalZone.atStartOfDayOfLocalTimeZone()
                            val formattedEndDate = atEndOfDayOfLocalTimeZone(endDateOfLocalZone)
                            // Unlike the other branches, this group is closed here, because this
                            // path returns before the shared tail.
                            realmQuery.and().beginGroup()
                                .greaterThanOrEqualTo("sentDate", formattedStartDate)
                                .lessThanOrEqualTo("sentDate", formattedEndDate)
                                .endGroup()
                            // The server alternative is added only for online payloads. Offline,
                            // the range alone decides.
                            if (isOnlinePayload) {
                                realmQuery.or().equalTo("isFromServer", true)
                            }
                            // Returning here skips the shared tail. If the tail ran, it would add
                            // a second server alternative and an endGroup with no matching
                            // beginGroup.
                            return
                        }
                    }
                    // Single-date path for sent date. No group is opened, so both the condition
                    // and the optional server alternative are appended straight onto the caller's
                    // chain.
                    val startDateOfLocalZone = filterParams.filterSelectedSentDate?.selectedStartDate ?: return
                    val formattedStartDate = startDateOfLocalZone.atStartOfDayOfLocalTimeZone()
                    if (filterParams.filterSelectedSentDate?.selectedDateHeader == CustomDateOperator.FILTER_CUSTOM_DATE_BEFORE.value) {
                        realmQuery.and().lessThanOrEqualTo("sentDate", formattedStartDate)
                    } else {
                        realmQuery.and().greaterThanOrEqualTo("sentDate", formattedStartDate)
                    }
                    if (isOnlinePayload) {
                        realmQuery.or().equalTo("isFromServer", true)
                    }
                    // Returns for the same reason as the BETWEEN path: this branch has no open
                    // group for the tail to close.
                    return
                }
                "responsedate" -> {
                    // Both bounds are converted up front and are null when not picked. The
                    // due-date selection is read from filterSeletedDueDate, the property name as
                    // it stands.
                    val startDate = filterParams.filterSeletedDueDate?.selectedStartDate?.atStartOfDayOfLocalTimeZone()
                    val selectedEndDate = filterParams.filterSeletedDueDate?.selectedEndDate
                    val endDate = selectedEndDate?.let { atEndOfDayOfLocalTimeZone(it) }
                    if (filterParams.filterSeletedDueDate?.selectedDateHeader == CustomDateOperator.FILTER_CUSTOM_DATE_BETWEEN.value) {
                        // BETWEEN needs both bounds. Without them nothing is added and the tail is
                        // skipped.
                        if (startDate == null || endDate == null) return
                        realmQuery.and().beginGroup()
                            .greaterThanOrEqualTo("responseRequired.responseDate", startDate)
                            .lessThanOrEqualTo("responseRequired.responseDate", endDate)
                    } else {
                        // Other operators need only the start bound. BEFORE gives responseDate <=
                        // start of that day; anything else gives >=.
                        if (startDate == null) return
                        if (filterParams.filterSeletedDueDate?.selectedDateHeader == CustomDateOperator.FILTER_CUSTOM_DATE_BEFORE.value) {
                            realmQuery.and().beginGroup()
                                .lessThanOrEqualTo("responseRequired.responseDate", startDate)
                        } else {
                            realmQuery.and().beginGroup()
                                .greaterThanOrEqualTo("responseRequired.responseDate", startDate)
                        }
                    }
                }
                else -> return
            }
            // Closes the date group; records coming from the server are always kept
            realmQuery.or().equalTo("isFromServer", true)
                .endGroup()
        }

        /**
         * Adds a group matching any of the three sync statuses: awaiting sync, synced or error. No
         * and() comes before the group, so it joins earlier conditions through Realm's implicit
         * AND.
         */
        @JvmStatic
        fun applySyncStatusFilterAll(realmQuery: RealmQuery<Mail>) {
            // The order of the list only affects the order of the OR terms, not which mails match.
            val statuses = listOf("mail_awaiting_sync", "mail_synced", "mail_error")
            realmQuery.beginGroup()
            // The first status opens the group without or(), because the group must start with a
            // condition. Each later status is ORed onto it.
            statuses.forEachIndexed { index, filterSyncStatusValue ->
                if (index != 0) {
                    realmQuery.or().equalTo("syncStatus", filterSyncStatusValue, Case.SENSITIVE)
                } else {
                    realmQuery.equalTo("syncStatus", filterSyncStatusValue, Case.SENSITIVE)
                }
            }
            realmQuery.endGroup()
        }

        /**
         * Matches the same three statuses as applySyncStatusFilterAll. Only the order of the terms
         * and the leading explicit and() differ.
         */
        @JvmStatic
        fun applySyncStatusFilterSynced(realmQuery: RealmQuery<Mail>) {
            // With all three statuses listed, only mails in some other sync status, or with none,
            // are excluded.
            val statuses = listOf("mail_synced", "mail_awaiting_sync", "mail_error")
            realmQuery.and().beginGroup()
            statuses.forEachIndexed { index, filterSyncStatusValue ->
                if (index != 0) {
                    realmQuery.or().equalTo("syncStatus", filterSyncStatusValue, Case.SENSITIVE)
                } else {
                    realmQuery.equalTo("syncStatus", filterSyncStatusValue, Case.SENSITIVE)
                }
            }
            realmQuery.endGroup()
        }

        /**
         * Keeps a mail when the keyword occurs, ignoring case, in any one of the listed fields.
         * These cover mail number, type, status, reason, reference, subject, sender, close-out
         * details, recipients, processed sent date and processed attribute values. For the to, cc
         * and bcc recipient lists, Realm's link query counts a match on any entry. For example,
         * "smi" matches a mail with any cc recipient whose last name contains "Smith".
         */
        @JvmStatic
        fun applyKeywordSearch(realmQuery: RealmQuery<Mail>, searchKeyword: String) {
            // All the contains terms are ORed inside one group, so the keyword test as a whole is
            // ANDed with the caller's earlier conditions.
            realmQuery.beginGroup()
                .and()
                .contains("mailNo", searchKeyword, Case.INSENSITIVE)
                .or()
                .contains("correspondenceType", searchKeyword, Case.INSENSITIVE)
                .or()
                .contains("toStatusId", searchKeyword, Case.INSENSITIVE)
                .or()
                .contains("reasonForIssue", searchKeyword, Case.INSENSITIVE)
                .or()
                .contains("referenceNumber", searchKeyword, Case.INSENSITIVE)
                .or()
                .contains("subject", searchKeyword, Case.INSENSITIVE)
                .or()
                .contains("senderDetails.firstName", searchKeyword, Case.INSENSITIVE)
                .or()
                .contains("senderDetails.lastName", searchKeyword, Case.INSENSITIVE)
                .or()
                .contains("senderDetails.organizationName", searchKeyword, Case.INSENSITIVE)
                .or()
                .contains("closedOutDetails.closedOutByOrganizationName", searchKeyword, Case.INSENSITIVE)
                .or()
                .contains("closedOutDetails.closedOutByUserName", searchKeyword, Case.INSENSITIVE)
                .or()
                .contains("closedOutDetails.closedOutDate", searchKeyword, Case.INSENSITIVE)
                .or()
                .contains("recipients.to.firstName", searchKeyword, Case.INSENSITIVE)
                .or()
                .contains("recipients.to.lastName", searchKeyword, Case.INSENSITIVE)
                .or()
                .contains("recipients.to.organizationName", searchKeyword, Case.INSENSITIVE)
                .or()
                .contains("recipients.cc.firstName", searchKeyword, Case.INSENSITIVE)
                .or()
                .contains("recipients.cc.lastName", searchKeyword, Case.INSENSITIVE)
                .or()
                .contains("recipients.cc.organizationName", searchKeyword, Case.INSENSITIVE)
                .or()
                .contains("recipients.bcc.firstName", searchKeyword, Case.INSENSITIVE)
                .or()
                .contains("recipients.bcc.lastName", searchKeyword, Case.INSENSITIVE)
                .or()
                .contains("recipients.bcc.organizationName", searchKeyword, Case.INSENSITIVE)
                .or()
                .contains("processedSentDate", searchKeyword, Case.INSENSITIVE)
                .or().contains("attributes.processedValues", searchKeyword, Case.INSENSITIVE)

            // Closes the keyword group opened at the start of the chain.
            realmQuery.endGroup()
        }

        /**
         * Adds a substring filter on subject, reference number or mail number, chosen by
         * singleFilter. A value containing a comma has all whitespace removed and is split into
         * terms, and the terms are ORed. For example, "AB 1, CD2" becomes "AB1" and "CD2", so the
         * subject must contain AB1 or CD2. A value without a comma is used as it is, spaces
         * included. "corrdata" and any unknown type add nothing.
         */
        @JvmStatic
        fun applySingleValueFilter(realmQuery: RealmQuery<Mail>, soltaLioParams: SoltaLioParams, singleFilter: String) {
            when (singleFilter) {
                "subject" -> {
                    // The "== true" comparison makes a null value take the else branch instead of
                    // failing.
                    if (soltaLioParams.filterSelectedSubject?.filterSelectedMailSubjectValue?.contains(",") == true) {
                        // Whitespace inside a term is removed too, not only around the commas, so
                        // "AB 1" is searched as "AB1".
                        val values = soltaLioParams.filterSelectedSubject?.filterSelectedMailSubjectValue
                            ?.replace("\\s".toRegex(), "")?.split(",")
                        // Returns when the selected value is null. split itself always yields at
                        // least one element.
                        if (values.isNullOrEmpty()) return
                        // The group opened here is closed by the endGroup at the end of the
                        // method.
                        realmQuery.and().beginGroup().contains("subject", values[0], Case.INSENSITIVE)
                        for (position in 1 until values.size) {
                            realmQuery.or().contains("subject", values[position], Case.INSENSITIVE)
                        }
                    } else {
                        // An empty or null value returns before any group is opened, so the final
                        // endGroup is not reached.
                        if (soltaLioParams.filterSelectedSubject?.filterSelectedMailSubjectValue.isNullOrEmpty()) return
                        realmQuery.and().beginGroup().contains("subject", soltaLioParams.filterSelectedSubject?.filterSelectedMailSubjectValue, Case.INSENSITIVE)
                    }
                }
                "inreftomailno" -> {
                    // Same comma handling as for subject, applied to the reference-number field.
                    if (soltaLioParams.filterSelectedMailReferenceNumber?.filterSelectedMailReferenceNumberValue?.contains(",") == true) {
                        val values = soltaLioParams.filterSelectedMailReferenceNumber?.filterSelectedMailReferenceNumberValue
                            ?.replace("\\s".toRegex(), "")?.split(",")
                        if (values.isNullOrEmpty()) return
                        realmQuery.and().beginGroup().contains("referenceNumber", values[0], Case.INSENSITIVE)
                        for (position in 1 until values.size) {
                            realmQuery.or().contains("referenceNumber", values[position], Case.INSENSITIVE)
                        }
                    } else {
                        if (soltaLioParams.filterSelectedMailReferenceNumber?.filterSelectedMailReferenceNumberValue.isNullOrEmpty()) return
                        realmQuery.and().beginGroup().contains("referenceNumber", soltaLioParams.filterSelectedMailReferenceNumber?.filterSelectedMailReferenceNumberValue, Case.INSENSITIVE)
                    }
                }
                "corrdata" -> return
                "docno" -> {
                    // Same comma handling again, matched against mailNo.
                    if (soltaLioParams.filterSelectedMailNumber?.filterSelectedMailNumberValue?.contains(",") == true) {
                        val values = soltaLioParams.filterSelectedMailNumber?.filterSelectedMailNumberValue
                            ?.replace("\\s".toRegex(), "")?.split(",")
                        if (values.isNullOrEmpty()) return
                        realmQuery.and().beginGroup().contains("mailNo", values[0], Case.INSENSITIVE)
                        for (position in 1 until values.size) {
                            realmQuery.or().contains("mailNo", values[position], Case.INSENSITIVE)
                        }
                    } else {
                        if (soltaLioParams.filterSelectedMailNumber?.filterSelectedMailNumberValue.isNullOrEmpty()) return
                        realmQuery.and().beginGroup().contains("mailNo", soltaLioParams.filterSelectedMailNumber?.filterSelectedMailNumberValue, Case.INSENSITIVE)
                    }
                }
                else -> return
            }
            // Closes the group opened by whichever branch got here. Every early return happens
            // before a group is opened, so the groups stay balanced.
            realmQuery.endGroup()
        }

        /**
         * Filters by multi-value form (custom) fields in two steps. First, the selections become
         * an identifier-to-value map, with "yes" and "no" mapped to "true" and "false" in any
         * case. Second, MailDetail rows are found whose mailFormFields identifier is in the key
         * set and whose value or values entry is in the value set, and the Mail query is limited
         * to their mail ids. The identifier set and the value set are tested separately, not as
         * pairs.
         */
        private fun buildCustomFieldsFilter(
            realm: Realm,
            query: RealmQuery<Mail>,
            filterCustomFields: RealmList<MailSelectedCustomFields>,
            isFromOnline: Boolean
        ) {
            // Keyed by field identifier, so when several values are selected for one field, the
            // last one read wins. For example, field "f1" with "Yes" then "Maybe" ends as f1 ->
            // "Maybe".
            val resultFiltered: HashMap<String, String> = HashMap()
            // Fields with no selected values are skipped, so they add nothing to either set.
            filterCustomFields.filter {
                !it.selectedList.isNullOrEmpty()
            }.map {
                // A selection is added only when both its field identifier and its value are
                // non-null.
                it.selectedList?.forEach { selectedValue ->
                    it.mailMetaDataTypeIdentifier?.let { key ->
                        selectedValue.value?.let { value ->
                            resultFiltered[key] = when (value.lowercase(Locale.getDefault())) {
                                "yes" -> "true"
                                "no" -> "false"
                                else -> value
                            }
                        }
                    }

                }

            }
            // The first group matches the single "value" field and the second the "values" field,
            // so a detail matches through either.
            val realmQuery = realm.where(MailDetail::class.java)
                .beginGroup()
                .`in`(
                    "mailFormFields.identifier",
                    resultFiltered.keys.toTypedArray(),
                    Case.SENSITIVE
                )
                .and()
                .`in`(
                    "mailFormFields.value",
                    resultFiltered.values.toTypedArray(),
                    Case.SENSITIVE
                )

                .endGroup()
                .or()
                .beginGroup()
                .`in`(
                    "mailFormFields.identifier",
                    resultFiltered.keys.toTypedArray(),
                    Case.SENSITIVE
                )
                .and()
                .`in`(
                    "mailFormFields.values",
                    resultFiltered.values.toTypedArray(),
                    Case.SENSITIVE
                )

                .endGroup()

            // The details are detached only so their mailId can be read. Nothing else from them is
            // used.
            val detailResultForRestricteFields = realm.copyFromRealm(realmQuery.findAll())
            // A mail with several matching details adds its id more than once. This does not
            // change the "in" test.
            val allidsList = detailResultForRestricteFields.map {
                it.mailId
            }.toTypedArray()

            // Online, server mails pass unchanged, and only local mails must be among the matching
            // ids.
            if (isFromOnline) {
                query.and().beginGroup().equalTo("isFromServer", true)
                    .or()
                    .beginGroup()
                    .`in`("mailId", allidsList, Case.SENSITIVE)
                    .endGroup()
                    .endGroup()
            } else {
                // Offline, the id group is added with no explicit and(), relying on Realm's
                // implicit AND. A mail whose id is absent from the details is excluded.
                query.beginGroup()
                    .`in`("mailId", allidsList, Case.SENSITIVE)
                    .endGroup()
            }

        }

        /**
         * Filters by single-value form fields using the same two-step method as
         * buildCustomFieldsFilter. Each field contributes one value. The selected single value is
         * used when present, with yes/no mapped to true/false. Otherwise the selected end date is
         * used as the value to match.
         */
        private fun buildFormFieldFilter(
            realm: Realm,
            query: RealmQuery<Mail>,
            filterSelectedCustomSingleValueFields: RealmList<MailSelectedCustomSingleValueField>,
            isFromOnline: Boolean
        ) {
            // Values may be null here, because filterSelectedEndDate is nullable.
            val resultFiltered: HashMap<String, String?> = HashMap()
            // Keeps fields that have either a single value or an end date. The end-date test
            // appears twice, so only these two properties decide.
            filterSelectedCustomSingleValueFields.filter {
                it.filterSelectedCustomSingleValue != null || it.filterSelectedEndDate != null || it.filterSelectedEndDate != null
            }.map {
                // Fields without an identifier are dropped, since there is no key to store them
                // under.
                it.mailMetaDataTypeCustomFieldIdentifier?.let { fieldKey ->
                    if (it.filterSelectedCustomSingleValue != null) {
                        // The single value takes priority over a date. For example, "NO" becomes
                        // "false", while "Blue" stays "Blue".
                        resultFiltered[fieldKey] = when (it.filterSelectedCustomSingleValue?.lowercase(Locale.getDefault())) {
                            "yes" -> "true"
                            "no" -> "false"
                            else -> it.filterSelectedCustomSingleValue
                        }
                    } else if (it.filterSelectedEndDate != null || it.filterSelectedEndDate != null) {
                        // Date-only selections store the end date under the field key.
                        resultFiltered[fieldKey] = it.filterSelectedEndDate
                    }
                }
            }
            // The identifier and value sets are matched against mailFormFields in the same two
            // groups used for multi-value fields.
            val realmQuery = realm.where(MailDetail::class.java)
                .beginGroup()
                .`in`(
                    "mailFormFields.identifier",
                    resultFiltered.keys.toTypedArray(),
                    Case.SENSITIVE
                )
                .and()
                .`in`(
                    "mailFormFields.value",
                    resultFiltered.values.toTypedArray(),
                    Case.SENSITIVE
                )

                .endGroup()
                .or()
                .beginGroup()
                .`in`(
                    "mailFormFields.identifier",
                    resultFiltered.keys.toTypedArray(),
                    Case.SENSITIVE
                )
                .and()
                .`in`(
                    "mailFormFields.values",
                    resultFiltered.values.toTypedArray(),
                    Case.SENSITIVE
                )

                .endGroup()

            // Detached copies supply only the mail ids for the restriction that follows.
            val detailResultForRestricteFields = realm.copyFromRealm(realmQuery.findAll())
            val allidsList = detailResultForRestricteFields.map {
                it.mailId
            }.toTypedArray()
            // Online, server mails are kept as they are. Offline, a mail must have a matching
            // detail.
            if (isFromOnline) {
                query.and().beginGroup().equalTo("isFromServer", true)
                    .or()
                    .beginGroup()
                    .`in`("mailId", allidsList, Case.SENSITIVE)
                    .endGroup()
                    .endGroup()
            } else {
                // Offline form: the id group joins through Realm's implicit AND.
                query.beginGroup()
                    .`in`("mailId", allidsList, Case.SENSITIVE)
                    .endGroup()
            }
        }

        /**
         * Restricted-field version of buildCustomFieldsFilter. It matches restrictedMailFields
         * instead of mailFormFields and has no online variant: the Mail query is always limited to
         * the matching mail ids.
         */
        private fun buildRestrictedProjectFieldsFilter(
            realm: Realm,
            query: RealmQuery<Mail>,
            soltaLioRestrictedParams: RealmList<MailSelectedProjectFields>
        ) {
            // One value per field identifier; later selections for the same field replace earlier
            // ones.
            val resultFiltered: HashMap<String, String> = HashMap()
            soltaLioRestrictedParams.filter {
                !it.selectedList.isNullOrEmpty()
            }.map {
                it.selectedList?.forEach { selectedValue ->
                    it.mailMetaDataTypeIdentifier?.let { fieldKey ->
                        selectedValue.value?.let { value ->
                            resultFiltered[fieldKey] = when (value.lowercase(Locale.getDefault())) {
                                "yes" -> "true"
                                "no" -> "false"
                                else -> value
                            }
                        }
                    }
                }
            }
            // Same two-group match, on the restricted fields' value and values.
            val realmQuery1 = realm.where(MailDetail::class.java)
                .beginGroup()
                .`in`(
                    "restrictedMailFields.identifier",
                    resultFiltered.keys.toTypedArray(),
                    Case.SENSITIVE
                )
                .and()
                .`in`(
                    "restrictedMailFields.value",
                    resultFiltered.values.toTypedArray(),
                    Case.SENSITIVE
                )

                .endGroup()
                .or()
                .beginGroup()
                .`in`(
                    "restrictedMailFields.identifier",
                    resultFiltered.keys.toTypedArray(),
                    Case.SENSITIVE
                )
                .and()
                .`in`(
                    "restrictedMailFields.values",
                    resultFiltered.values.toTypedArray(),
                    Case.SENSITIVE
                )

                .endGroup()

            // Only the mailId of each matching detail is used.
            val detailResultForRestricteFields = realm.copyFromRealm(realmQuery1.findAll())
            val allidsList = detailResultForRestricteFields.map {
                it.mailId
            }.toTypedArray()
            // No server alternative here, so a server mail without a matching detail is also
            // excluded.
            query.beginGroup()
                .`in`("mailId", allidsList, Case.SENSITIVE)
                .endGroup()
        }

        /**
         * Restricted-field version of buildFormFieldFilter. It uses the single value (yes/no
         * mapped to true/false) or else the end date, and always limits the Mail query to the
         * matching ids.
         */
        private fun buildRestrictedSingleValueFilter(
            realm: Realm,
            query: RealmQuery<Mail>,
            soltaLioRestrictedParams:
            RealmList<MailSelectedRestrictedSingleValueField>
        ) {
            // Nullable values, because the end date may be null.
            val resultFiltered: HashMap<String, String?> = HashMap()
            // The end-date test is written twice, so only the single value and the end date decide
            // which fields count.
            soltaLioRestrictedParams.filter {
                it.filterSelectedRestrictedSingleValue != null || it.filterSelectedEndDate != null || it.filterSelectedEndDate != null
            }.map {
                // The single value wins over the date when both are set.
                it.mailMetaDataTypeRestrictedFieldIdentifier?.let { fieldKey ->
                    if (it.filterSelectedRestrictedSingleValue != null) {
                        resultFiltered[fieldKey] = when (it.filterSelectedRestrictedSingleValue?.lowercase(Locale.getDefault())) {
                            "yes" -> "true"
                            "no" -> "false"
                            else -> it.filterSelectedRestrictedSingleValue
                        }
                    } else if (it.filterSelectedEndDate != null || it.filterSelectedEndDate != null) {
                        resultFiltered[fieldKey] = it.filterSelectedEndDate
                    }
                }
            }
            // Matches restrictedMailFields through value or values in two ORed groups.
            val realmQuery = realm.where(MailDetail::class.java)
                .beginGroup()
                .`in`(
                    "restrictedMailFields.identifier",
                    resultFiltered.keys.toTypedArray(),
                    Case.SENSITIVE
                )
                .and()
                .`in`(
                    "restrictedMailFields.value",
                    resultFiltered.values.toTypedArray(),
                    Case.SENSITIVE
                )

                .endGroup()
                .or()
                .beginGroup()
                .`in`(
                    "restrictedMailFields.identifier",
                    resultFiltered.keys.toTypedArray(),
                    Case.SENSITIVE
                )
                .and()
                .`in`(
                    "restrictedMailFields.values",
                    resultFiltered.values.toTypedArray(),
                    Case.SENSITIVE
                )

                .endGroup()

            // The details are copied only to collect their mail ids.
            val detailResultForRestricteFields = realm.copyFromRealm(realmQuery.findAll())
            val allidsList = detailResultForRestricteFields.map {
                it.mailId
            }.toTypedArray()
            // Added with Realm's implicit AND, with no online alternative.
            query.beginGroup()
                .`in`("mailId", allidsList, Case.SENSITIVE)
                .endGroup()
        }

        /**
         * Online form of the two restricted-field filters. Each non-empty list adds "isFromServer
         * == true OR mailId in matching ids". This instance, like the one queryMailsWithFilter
         * opens on its online path, must be balanced by a close, which the finally block does.
         */
        @JvmStatic
        fun applyRestrictedFieldsFilter(realmQuery: RealmQuery<Mail>, filterParams: SoltaLioParams) {
            // It uses its own instance instead of one passed in, so it can be called with only a
            // query and params.
            val realm = Realm.getDefaultInstance()
            try {
            // Single-value restricted fields come first; multi-value restricted fields follow
            // below.
            filterParams.filterSelectedRestrictedSingleValueField.let {
                // An empty list adds no clause at all, so the query is unchanged for this part.
                if (it.isNotEmpty()) {
                    val resultFiltered: HashMap<String, String?> = HashMap()
                    // Keeps only entries with a single value or an end date.
                    it.filter {
                        it.filterSelectedRestrictedSingleValue != null || it.filterSelectedEndDate != null || it.filterSelectedEndDate != null
                    }.map {
                        // The single value is mapped yes/no to true/false; otherwise the end date
                        // becomes the value.
                        it.mailMetaDataTypeRestrictedFieldIdentifier?.let { fieldKey ->
                            if (it.filterSelectedRestrictedSingleValue != null) {
                                resultFiltered[fieldKey] = when (it.filterSelectedRestrictedSingleValue?.lowercase(Locale.getDefault())) {
                                    "yes" -> "true"
                                    "no" -> "false"
                                    else -> it.filterSelectedRestrictedSingleValue
                                }
                            } else if (it.filterSelectedEndDate != null || it.filterSelectedEndDate != null) {
                                resultFiltered[fieldKey] = it.filterSelectedEndDate
                            }
                        }
                    }
                    // Details matching the identifier set and either the value or the values set.
                    val realmQuery1 = realm.where(MailDetail::class.java)
                        .beginGroup()
                        .`in`(
                            "restrictedMailFields.identifier",
                            resultFiltered.keys.toTypedArray(),
                            Case.SENSITIVE
                        )
                        .and()
                        .`in`(
                            "restrictedMailFields.value",
                            resultFiltered.values.toTypedArray(),
                            Case.SENSITIVE
                        )

                        .endGroup()
                        .or()
                        .beginGroup()
                        .`in`(
                            "restrictedMailFields.identifier",
                            resultFiltered.keys.toTypedArray(),
                            Case.SENSITIVE
                        )
                        .and()
                        .`in`(
                            "restrictedMailFields.values",
                            resultFiltered.values.toTypedArray(),
                            Case.SENSITIVE
                        )

                        .endGroup()

                    // Only the mail ids are taken from the detached details.
                    val detailResultForRestricteFields = realm.copyFromRealm(realmQuery1.findAll())
                    val allidsList = detailResultForRestricteFields.map {
                        it.mailId
                    }.toTypedArray()
                    // Wrapped in one group, so the server alternative cannot leak out and loosen
                    // the caller's other conditions.
                    realmQuery.and().beginGroup().equalTo("isFromServer", true)
                        .or()
                        .beginGroup()
                        .`in`("mailId", allidsList, Case.SENSITIVE)
                        .endGroup()
                        .endGroup()
                }
            }

            // The multi-value restricted fields repeat the same pattern.
            filterParams.filterRestrictedFields.let {
                // An empty list leaves the query unchanged.
                if (it.isNotEmpty()) {
                    // One value per identifier; the last selected value for a field wins.
                    val resultFiltered: HashMap<String, String> = HashMap()
                    // Entries with no selected values are dropped.
                    it.filter {
                        !it.selectedList.isNullOrEmpty()
                    }.map {
                        // Identifier and value must both be non-null for a pair to be recorded.
                        it.selectedList?.forEach { selectedValue ->
                            it.mailMetaDataTypeIdentifier?.let { fieldKey ->
                                selectedValue.value?.let { value ->
                                    resultFiltered[fieldKey] = when (value.lowercase(Locale.getDefault())) {
                                        "yes" -> "true"
                                        "no" -> "false"
                                        else -> value
                                    }
                                }
                            }
                        }
                    }
                    // Same two-group match over restrictedMailFields.
                    val realmQuery1 = realm.where(MailDetail::class.java)
                        .beginGroup()
                        .`in`(
                            "restrictedMailFields.identifier",
                            resultFiltered.keys.toTypedArray(),
                            Case.SENSITIVE
                        )
                        .and()
                        .`in`(
                            "restrictedMailFields.value",
                            resultFiltered.values.toTypedArray(),
                            Case.SENSITIVE
                        )

                        .endGroup()
                        .or()
                        .beginGroup()
                        .`in`(
                            "restrictedMailFields.identifier",
                            resultFiltered.keys.toTypedArray(),
                            Case.SENSITIVE
                        )
                        .and()
                        .`in`(
                            "restrictedMailFields.values",
                            resultFiltered.values.toTypedArray(),
                            Case.SENSITIVE
                        )

                        .endGroup()

                    // Detached only to read mailId.
                    val detailResultForRestricteFields = realm.copyFromRealm(realmQuery1.findAll())
                    val allidsList = detailResultForRestricteFields.map {
                        it.mailId
                    }.toTypedArray()

                    // Online form again: server mails or mails among the matching ids.
                    realmQuery.and().beginGroup().equalTo("isFromServer", true)
                        .or()
                        .beginGroup()
                        .`in`("mailId", allidsList, Case.SENSITIVE)
                        .endGroup()
                        .endGroup()
                }
            }
            } finally {
                // Runs even when a query throws, so this method's instance is always released.
                realm.close()
            }
        }
    }

    /**
     * Stores a queued create request. copyToRealmOrUpdate overwrites a stored request with the
     * same primary key instead of adding a duplicate. Any failure is dropped, so the caller gets
     * no sign that nothing was saved.
     */
    override fun saveCreateMailRequest(request: CreateMailDbRequest) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { it.copyToRealmOrUpdate(request) }
        } catch (e: Exception) {
        } finally {
            // Reached after success and after a caught failure alike.
            realm.refreshAndClose()
        }
    }

    /**
     * Changes the sync status of the first Mail row with this id only. Other rows sharing the id
     * keep theirs, and an unknown id changes nothing.
     */
    override fun updateMailRecord(mailId: String, syncStatus: String) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                val mail = it.where(Mail::class.java)
                    .equalTo("mailId", mailId, Case.SENSITIVE)
                    .findFirst()
                mail?.apply {
                    this.syncStatus = syncStatus
                }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Collects the project's four saved-search groups into one response. Each group is a detached
     * copy, or null when none is stored. The reads run inside a transaction even though nothing is
     * written.
     */
    override fun loadSavedSearches(projectId: String): MailSavedSearchResponse {
        val response = MailSavedSearchResponse()
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                response.orgWideSearches = realm.where(MailOrgWideSearches::class.java)
                    .equalTo("projectId", projectId, Case.SENSITIVE).findFirst()?.let { found -> realm.copyFromRealm(found) }
                response.projectWideSearches = realm.where(MailProjectWideSearches::class.java)
                    .equalTo("projectId", projectId, Case.SENSITIVE).findFirst()?.let { found -> realm.copyFromRealm(found) }
                response.standardSearches = realm.where(MailStandardSearches::class.java)
                    .equalTo("projectId", projectId, Case.SENSITIVE).findFirst()?.let { found -> realm.copyFromRealm(found) }
                response.userSearches = realm.where(MailUserSearches::class.java)
                    .equalTo("projectId", projectId, Case.SENSITIVE).findFirst()?.let { found -> realm.copyFromRealm(found) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        // If a read fails partway, the groups read so far are returned and the rest stay null.
        return response
    }

    /**
     * The unpublished count is the number of queued create requests for the project whose mail is
     * not in mail_error. The erred count is the number of its mails in mail_error.
     */
    override fun loadUnpublishedErredItems(projectId: String): MailUnpublishedErredItemsDto {
        // The counts start at the DTO's defaults and stay there if the transaction fails.
        val realm = Realm.getDefaultInstance()
        val unpublishedErredItems = MailUnpublishedErredItemsDto()
        // Declared outside the lambda so the transaction body can assign it.
        var requests: RealmResults<CreateMailDbRequest>? = null
        try {
            realm.executeTransaction { transactionRealm ->
                requests = transactionRealm.where(CreateMailDbRequest::class.java)
                    .equalTo("projectIdVal", projectId, Case.SENSITIVE)
                    .findAll()
                // A request counts as unpublished unless its mail is in mail_error. A request with
                // no Mail row at all also counts. For example, with three requests and one failed
                // mail, countUnpublished is 2.
                unpublishedErredItems.countUnpublished = requests?.count { request ->
                    transactionRealm.where(Mail::class.java)
                        .equalTo("mailId", request.getMailId(), Case.SENSITIVE)
                        .equalTo("syncStatus", "mail_error", Case.SENSITIVE)
                        .count() == 0L
                } ?: 0
                // Counts every Mail row of the project in mail_error, with or without a queued
                // request. Several rows with one mailId count separately.
                unpublishedErredItems.countErrored = transactionRealm.where(Mail::class.java)
                    .equalTo("projectId", projectId, Case.SENSITIVE)
                    .equalTo("syncStatus", "mail_error", Case.SENSITIVE)
                    .count().toInt()
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return unpublishedErredItems
    }

    /**
     * Writes the request with insertOrUpdate, which replaces a stored one with the same primary
     * key and does not return a managed copy.
     */
    override fun updateCreateMailRequest(request: CreateMailDbRequest) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { it.insertOrUpdate(request) }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Finds the stored request by the value of getPrimaryKey and deletes it along with its
     * children. No match means nothing is deleted.
     */
    override fun deleteCreateMailDbRequest(request: CreateMailDbRequest) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { transactionRealm ->
                transactionRealm.where(CreateMailDbRequest::class.java)
                    .equalTo("primaryKeyVal", request.getPrimaryKey(), Case.SENSITIVE)
                    .findFirst()?.let { found ->
                        found.deleteChildrenFromRealm()
                        // Children are deleted first. A Realm object can no longer be read once it
                        // is deleted, so its children could not be reached afterwards.
                        found.deleteFromRealm()
                    }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Writes a new selection for the project with only the flag for this box set. When a stored
     * row shares the primary key, copyToRealmOrUpdate overwrites all its fields, so the flags for
     * other boxes take this new object's defaults. An unknown box type writes the project id
     * alone.
     */
    override fun saveMailBoxDefaultSelection(mailBoxType: String, projectId: String) {
        val selection = MailBoxDefaultSelection()
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                selection.projectId = projectId
                when (mailBoxType) {
                    "InboxMail" -> selection.inboxIsMe = true
                    "SentMail" -> selection.sentIsMe = true
                    "AllMail" -> selection.allboxIsMe = true
                    "DraftMail" -> selection.draftIsMe = true
                    "RFIs" -> selection.rfiIsMe = true
                }
                // Copies the unmanaged object into Realm; the local selection object itself stays
                // unmanaged.
                it.copyToRealmOrUpdate(selection)
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Sets the server flag on every Mail row with this id, not only the first.
     */
    override fun updateMailFromServer(mailId: String, isFromServer: Boolean) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                realm.where(Mail::class.java)
                    .equalTo("mailId", mailId, Case.SENSITIVE)
                    .findAll()
                    .forEach { mail -> mail.isFromServer = isFromServer }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Returns a detached copy of the first detail for this id, or null when there is none or the
     * read fails.
     */
    override fun loadMailDetail(mailId: String): MailDetail? {
        val realm = Realm.getDefaultInstance()
        var mailDetail: MailDetail? = null
        try {
            realm.executeTransaction { transactionRealm ->
                mailDetail = transactionRealm.where(MailDetail::class.java)
                    .equalTo("mailId", mailId, Case.SENSITIVE)
                    .findFirst()?.let { found -> transactionRealm.copyFromRealm(found) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return mailDetail
    }

    /**
     * Returns detached details of every mail in the thread of this mail, or only the mail itself
     * when it has no thread id.
     */
    override fun getMailThread(mailId: String?): List<MailDetail> {
        // Starts empty, so an unknown mail id or a failed read returns an empty list.
        val realm = Realm.getDefaultInstance()
        val mailDetails = ArrayList<MailDetail>()
        try {
            realm.executeTransaction { transactionRealm ->
                val opened = transactionRealm.where(MailDetail::class.java)
                    .equalTo("mailId", mailId, Case.SENSITIVE)
                    .findFirst()
                // The thread is found through the opened mail's own detail. A mail with no stored
                // detail yields nothing.
                val threadId = opened?.threadId
                if (threadId != null) {
                    // All details sharing the thread id, the opened mail's own included, in the
                    // order Realm returns them.
                    mailDetails.addAll(transactionRealm.copyFromRealm(transactionRealm.where(MailDetail::class.java)
                        .equalTo("threadId", threadId, Case.SENSITIVE)
                        .findAll()))
                } else if (opened != null) {
                    // With no thread id, the list holds only the opened mail.
                    mailDetails.add(transactionRealm.copyFromRealm(opened))
                }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return mailDetails
    }

    /**
     * Takes the project's synced mails off the server lists (their server and attachment flags
     * reset); the mails stay stored.
     */
    override fun clearProjectMails(projectId: String) {
        // Work is delegated to the ResetSyncedMails transaction object through the execute
        // extension; any failure is dropped.
        val realm = Realm.getDefaultInstance()
        try {
            realm.execute(ResetSyncedMails(projectId))
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Deletes every Mail row of the project. MailDetail, attachment and request rows of the
     * project are left in place.
     */
    override fun deleteProjectMails(projectId: String) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.execute {
                realm.where(Mail::class.java)
                    .equalTo("projectId", projectId, Case.SENSITIVE)
                    .findAll()
                    .deleteAllFromRealm()
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Adds the saved filter's criteria to the caller's query inside one outer group. They are
     * added in this order: mail types (except for "rfi"), attributes 1 to 4, reason for issue,
     * status, the three dates, the text filters, then the form and restricted field filters.
     * isFromOnline switches several parts to keep server mails, and isChained picks the plain
     * status form. Offline, the caller's realm is used for the detail lookups; online, a separate
     * instance is opened and closed here.
     */
    override fun queryMailsWithFilter(
        realm: Realm,
        realmQuery: RealmQuery<Mail>,
        soltaLioParams: SoltaLioParams?,
        mailBoxType: String,
        isFromOnline: Boolean, isChained: Boolean
    ) {
        // A null or empty SoltaLioParams adds nothing, and the caller's query is left as it was.
        if (soltaLioParams != null && !soltaLioParams.isSoltaLioParamsEmpty) {
            // Opens the outer group; it is closed at the end of this block.
            realmQuery.beginGroup()
            realmQuery.and()
            // Compared exactly against "rfi", so the case of mailBoxType matters.
            val isRFI = mailBoxType == "rfi"
            if (!isRFI) {
                // Skipped when no mail types are selected, so no empty group is opened.
                if (!soltaLioParams.filterMailType?.mailTypes.isNullOrEmpty()) {
                    soltaLioParams.filterMailType?.mailTypes?.let { the_list ->
                        the_list.forEachIndexed { index, mailTypeId ->
                            if (index == 0) {
                                // The first type opens the group; each later type is ORed onto it.
                                realmQuery.and().beginGroup()
                            } else {
                                realmQuery.or()
                            }
                            // Matches corrTypeId against each selected type's id, using exact
                            // equality.
                            realmQuery.equalTo("corrTypeId", mailTypeId.id)
                        }
                    }
                    // Closes the type group. It sits inside the non-empty check, so it always has
                    // a matching beginGroup.
                    realmQuery.endGroup()
                }
            }


            //Attribute Queries---------Start
            soltaLioParams.filterSelectedAttribute1?.selectedAttributeList?.let { selectedList ->
                if (!selectedList.isNullOrEmpty()) {
                    // The search text is the selected value with the attribute number on both
                    // sides. For example, value "Red" for attribute 1 is searched as "1Red1" in
                    // processedValues. A null value is written into the text as "null".
                    realmQuery.and().beginGroup()
                        .contains(
                            "attributes.processedValues",
                            "1${selectedList[0]?.value}1"
                        )
                    // Values after the first are ORed, so any one of the selected attribute values
                    // matches.
                    for (index in 1 until selectedList.size) {
                        realmQuery.or().contains(
                            "attributes.processedValues",
                            "1${selectedList[index]?.value}1"
                        )
                    }
                    // Closes the attribute 1 group.
                    realmQuery.endGroup()
                }
            }

            // Attribute 2 works the same way, with 2 on both sides of the value.
            soltaLioParams.filterSelectedAttribute2?.selectedAttributeList?.let { selectedList ->
                if (!selectedList.isNullOrEmpty()) {
                    // Opens the attribute 2 group with its first value.
                    realmQuery.and().beginGroup()
                        .contains(
                            "attributes.processedValues",
                            "2${selectedList[0]?.value}2"
                        )
                    // Further attribute 2 values are ORed.
                    for (index in 1 until selectedList.size) {
                        realmQuery.or().contains(
                            "attributes.processedValues",
                            "2${selectedList[index]?.value}2"
                        )
                    }
                    // Closes the attribute 2 group.
                    realmQuery.endGroup()
                }
            }
            // Attribute 3 uses 3 on both sides.
            soltaLioParams.filterSelectedAttribute3?.selectedAttributeList?.let { selectedList ->
                if (!selectedList.isNullOrEmpty()) {
                    // Opens the attribute 3 group.
                    realmQuery.and().beginGroup()
                        .contains(
                            "attributes.processedValues",
                            "3${selectedList[0]?.value}3"
                        )
                    // Further attribute 3 values are ORed.
                    for (index in 1 until selectedList.size) {
                        realmQuery.or().contains(
                            "attributes.processedValues",
                            "3${selectedList[index]?.value}3"
                        )
                    }
                    // Closes the attribute 3 group.
                    realmQuery.endGroup()
                }
            }
            // Attribute 4 uses 4 on both sides.
            soltaLioParams.filterSelectedAttribute4?.selectedAttributeList?.let { selectedList ->
                if (!selectedList.isNullOrEmpty()) {
                    // Opens the attribute 4 group.
                    realmQuery.and().beginGroup()
                        .contains(
                            "attributes.processedValues",
                            "4${selectedList[0]?.value}4"
                        )
                    // Further attribute 4 values are ORed.
                    for (index in 1 until selectedList.size) {
                        realmQuery.or().contains(
                            "attributes.processedValues",
                            "4${selectedList[index]?.value}4"
                        )
                    }
                    // Closes the attribute 4 group.
                    realmQuery.endGroup()
                }
            }
            //Attribute Queries---------End
            soltaLioParams.filterSelectedResonForIssue?.selectedReasonForIssueList?.let { selectedList ->
                if (!selectedList.isNullOrEmpty()) {

                    // Reason for issue is an exact, case-sensitive match on the selected value,
                    // with the values ORed.
                    realmQuery.and().beginGroup()
                        .equalTo("reasonForIssue", selectedList[0]?.value)
                    // Each further selected reason is another OR term.
                    for (index in 1 until selectedList.size) {
                        realmQuery.or()
                            .equalTo(
                                "reasonForIssue",
                                selectedList[index]?.value
                            )
                    }
                    // Closes the reason group.
                    realmQuery.endGroup()
                }
            }

            // Status is matched by id against toStatusId, case-sensitively.
            soltaLioParams.filterSelectedStatus?.selectedStatusList?.let { selectedList ->
                if (!selectedList.isNullOrEmpty()) {
                    // Online and not chained, each selected status is paired with isFromServer ==
                    // true, and a bare server alternative follows the group. For example, statuses
                    // A and B give (A and server) or (B and server), then or server.
                    if (isFromOnline && !isChained) {
                        realmQuery.and().beginGroup()

                        // An inner group per status keeps its "and isFromServer" from joining the
                        // neighbouring OR terms.
                        realmQuery.beginGroup()

                        realmQuery.equalTo(
                            "toStatusId",
                            selectedList[0]?.id,
                            Case.SENSITIVE
                        ).and().equalTo("isFromServer", true)

                        realmQuery.endGroup()

                        // Each further status is its own grouped OR term.
                        for (index in 1 until selectedList.size) {

                            realmQuery.or().beginGroup()

                            realmQuery.equalTo(
                                "toStatusId",
                                selectedList[index]?.id, Case.SENSITIVE
                            )
                                .and()
                                .equalTo("isFromServer", true)

                            realmQuery.endGroup()
                        }
                        // Closes the group of status terms.
                        realmQuery.endGroup()

                        // Added after the group, so any server mail passes the status test
                        // whatever its status.
                        realmQuery.or().equalTo("isFromServer", true)
                    } else {
                        // Chained or offline: a plain OR of the selected status ids, with no
                        // server alternative. buildMailSearchQuery always takes this path.
                        realmQuery.and().beginGroup()

                        // Each status sits in its own group, matching the shape of the online
                        // form.
                        realmQuery.beginGroup()

                        realmQuery.equalTo(
                            "toStatusId",
                            selectedList[0]?.id,
                            Case.SENSITIVE
                        )

                        // Closes the first status term.
                        realmQuery.endGroup()

                        // Further status ids are ORed.
                        for (index in 1 until selectedList.size) {

                            realmQuery.or().beginGroup()

                            realmQuery.equalTo(
                                "toStatusId",
                                selectedList[index]?.id, Case.SENSITIVE
                            )

                            // Closes this status term.
                            realmQuery.endGroup()
                        }
                        // Closes the whole status group.
                        realmQuery.endGroup()
                    }

                }
            }

            //Date Filter
            applyDateFilter(
                realmQuery,
                soltaLioParams,
                "sentdate",
                isFromOnline
            )
            // Due-date filter; it opens and closes its own group when a date is selected.
            applyDateFilter(
                realmQuery,
                soltaLioParams,
                "responsedate",
                isFromOnline
            )
            // Close-out date filter, added last of the three dates.
            applyDateFilter(
                realmQuery,
                soltaLioParams,
                "closedoutdate",
                isFromOnline
            )

            //Termed-Single Value(Doc No, Subject, Reference Number)
            applySingleValueFilter(
                realmQuery,
                soltaLioParams,
                "docno"
            )
            // Reference-number filter on referenceNumber.
            applySingleValueFilter(
                realmQuery,
                soltaLioParams,
                "inreftomailno"
            )
            // Subject filter.
            applySingleValueFilter(
                realmQuery,
                soltaLioParams,
                "subject"
            )
            // "corrdata" returns at once, so this call adds nothing.
            applySingleValueFilter(
                realmQuery,
                soltaLioParams,
                "corrdata"
            )

            // This type is not one of applySingleValueFilter's cases, so it reaches the else
            // branch and adds nothing.
            applySingleValueFilter(
                realmQuery,
                soltaLioParams,
                "form_restricted_single_value_fields"
            )


            // Online path: it opens an instance of its own, which shadows the realm parameter, and
            // closes it in the finally block below.
            if (isFromOnline) {
                val realm = Realm.getDefaultInstance()
                try {
                //In Form we have single value and multi value type of fields
                if (!soltaLioParams.filterSelectedCustomSingleValueField.isEmpty())
                    // Single-value form fields, in their online form that keeps server mails.
                    buildFormFieldFilter(
                        realm,
                        realmQuery,
                        soltaLioParams.filterSelectedCustomSingleValueField,
                        isFromOnline
                    )
                // Multi-value form fields are added only when some are selected.
                if (!soltaLioParams.filterCustomFields.isEmpty())
                    // Online form of the multi-value form field filter.
                    buildCustomFieldsFilter(
                        realm,
                        realmQuery,
                        soltaLioParams.filterCustomFields,
                        isFromOnline
                    )
                // Both restricted-field filters come from here. This method opens and closes yet
                // another instance of its own.
                applyRestrictedFieldsFilter(
                    realmQuery,
                    soltaLioParams
                )
                } finally {
                    // Releases the instance opened for the online path, even if a filter throws.
                    realm.close()
                }
            } else {
                // Offline path: the detail lookups use the caller's realm, and matching ids are
                // required with no server alternative.
                if (!soltaLioParams.filterSelectedCustomSingleValueField.isEmpty())
                    buildFormFieldFilter(
                        realm,
                        realmQuery,
                        soltaLioParams.filterSelectedCustomSingleValueField,
                        isFromOnline
                    )

                // Multi-value form fields, offline form.
                if (!soltaLioParams.filterCustomFields.isEmpty())
                    buildCustomFieldsFilter(
                        realm,
                        realmQuery,
                        soltaLioParams.filterCustomFields,
                        isFromOnline
                    )
                // Restricted single-value fields, offline.
                if (!soltaLioParams.filterSelectedRestrictedSingleValueField.isEmpty())
                    buildRestrictedSingleValueFilter(
                        realm,
                        realmQuery,
                        soltaLioParams.filterSelectedRestrictedSingleValueField
                    )
                // Restricted multi-value fields, offline.
                if (!soltaLioParams.filterRestrictedFields.isEmpty())
                    buildRestrictedProjectFieldsFilter(
                        realm,
                        realmQuery,
                        soltaLioParams.filterRestrictedFields
                    )
            }

            // Closes the outer group opened at the start of this block.
            realmQuery
                .endGroup()
        }
    }

    /**
     * Sets one box's flag on the project's stored selection. If there is no stored row, nothing is
     * created, unlike saveMailBoxDefaultSelection, which writes a new one. An unknown box type
     * changes nothing.
     */
    override fun updateMailBoxIsMe(mailBoxType: String, projectId: String, isMe: Boolean) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                it.where(MailBoxDefaultSelection::class.java)
                    .equalTo("projectId", projectId, Case.SENSITIVE)
                    .findFirst()?.let { selection ->
                        when (mailBoxType) {
                            "InboxMail" -> selection.inboxIsMe = isMe
                            "SentMail" -> selection.sentIsMe = isMe
                            "AllMail" -> selection.allboxIsMe = isMe
                            "DraftMail" -> selection.draftIsMe = isMe
                            "RFIs" -> selection.rfiIsMe = isMe
                        }
                    }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Builds the mail list query on the caller's realm. The caller must keep that realm open for
     * as long as the query and its results are used. It filters by project and mailbox, then sync
     * status, keyword, recipient, saved filter and sort, and finally keeps one row per mailId. If
     * any step throws, the query is returned as built up to that point.
     */
    fun buildMailSearchQuery(realm: Realm, params: MailSearchRequestParams): RealmQuery<Mail> {
        val query = realm.where(Mail::class.java)
        try {
            query.apply {
                equalTo("projectId", params.projectId)

                // "allbox" is matched ignoring case and shows every box except drafts. The
                // sync-status group is added only when awaiting mails are wanted.
                if (params.mailBoxType.contains("allbox", true)) {
                    notEqualTo("mailBoxType", "draftbox")
                    if (params.shouldFetchAwaitingSyncMails) applySyncStatusFilterAll(query)
                } else {
                    // Other boxes are matched against the stored mailBoxType in lower case, so
                    // "InboxMail" is stored and compared as "inboxmail".
                    equalTo("mailBoxType", params.mailBoxType.lowercase())
                    if (!params.shouldFetchAwaitingSyncMails) {
                        params.projectId
                        params.mailBoxType.lowercase()
                        // Named for synced mails, but it accepts the same three statuses as the
                        // "all" filter.
                        applySyncStatusFilterSynced(query)
                    } else {
                        applySyncStatusFilterAll(query)
                    }
                }

                val searchKeyword = params.searchKeyword
                // Null and empty keywords skip the keyword group entirely.
                if (!searchKeyword.isNullOrEmpty()) {
                    applyKeywordSearch(query, searchKeyword)
                }

                // With isMe, only mails with this user among the to, cc or bcc recipients are
                // kept. A null userId adds no condition, even when isMe is set.
                if (params.isMe) {
                    params.userId?.let {
                        beginGroup()
                            .contains("recipients.to.userId", it, Case.SENSITIVE)
                            .or()
                            .contains("recipients.cc.userId", it, Case.SENSITIVE)
                            .or()
                            .contains("recipients.bcc.userId", it, Case.SENSITIVE).endGroup()
                    }
                }
                // Called with isFromOnline false and isChained true, so the offline detail lookups
                // on this realm and the plain status form are used.
                params.soltaLio?.soltaLioParams?.let {
                    queryMailsWithFilter(realm, query, it, params.mailBoxType, false, true)
                }

                // A saved sort order, when present, is applied before the distinct and the
                // sentDate sort below.
                params.soltaLio?.mailSortParams?.let {
                    sortMails(query, it, params.mailBoxType)
                }

                // Several rows can share one mailId; distinct keeps one row for each.
                distinct("mailId")

                sort("sentDate", Sort.DESCENDING)
            }
        } catch (e: Exception) {
        }
        // The query has not been run yet; callers run it with findAll or findAllAsync.
        return query
    }

    /**
     * Returns detached details of the project, without rows in mail_server_draft_original status,
     * keeping the first row for each mailId. For example, rows m1 (synced), m1 (original draft)
     * and m2 give m1 and m2.
     */
    override fun loadMailDetails(projectId: String): ArrayList<MailDetail> {
        val realm = Realm.getDefaultInstance()
        val mailDetails = ArrayList<MailDetail>()
        var results: RealmResults<MailDetail>? = null
        try {
            realm.executeTransaction {
                results = realm.where(MailDetail::class.java)
                    .equalTo("projectId", projectId, Case.SENSITIVE)
                    .findAll()
                // The details are copied inside the transaction, because managed results cannot be
                // read after the realm closes.
                results?.let { found -> mailDetails.addAll(realm.copyFromRealm(found)) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return mailDetails
            .filter { it.syncStatus != "mail_server_draft_original" }
            .distinctBy { it.mailId } as ArrayList<MailDetail>
    }

    /**
     * Sets both state and sync status on every Mail row with this id.
     */
    override fun updateMailState(mailId: String, state: String, syncStatus: String) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                val updateQuery = realm
                    .where(Mail::class.java)
                    .equalTo("mailId", mailId, Case.SENSITIVE)
                    .findAll()
                updateQuery.forEach {
                    it.syncStatus = syncStatus
                    it.status = state
                }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Saved searches are keyed by a section id made of the project id, four dashes and the section
     * name. For example, project "42" and section "user" give "42----user".
     */
    override fun loadSavedSearch(projectId: String, searchId: String, sectionName: String): MailSavedSearch? {
        val realm = Realm.getDefaultInstance()
        var savedSearch: MailSavedSearch? = null
        try {
            savedSearch = realm.where(MailSavedSearch::class.java)
                .equalTo("sectionId", "$projectId----$sectionName", Case.SENSITIVE)
                .equalTo("searchId", searchId, Case.SENSITIVE)
                .findFirst()
            // The read runs outside a transaction; the object is still copied before the realm is
            // closed, so the caller gets a detached object.
            if (savedSearch != null) {
                savedSearch = realm.copyFromRealm(savedSearch)
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return savedSearch
    }

    /**
     * Saves a detail. When keepSyncStatus is set and a detail with the same mailId is stored, the
     * stored sync status is kept. Otherwise the incoming object's status is written.
     */
    override fun upsertMailDetail(mailDetail: MailDetail, keepSyncStatus: Boolean) {
        val realm = Realm.getDefaultInstance()
        try {
            val storedDetail = realm.where(MailDetail::class.java)
                .equalTo("mailId", mailDetail.mailId, Case.SENSITIVE)
                .findFirst()
            if (storedDetail != null) {
                // The detached copy lets the stored status be read without touching the managed
                // object inside the write.
                val detachedDetail = realm.copyFromRealm(storedDetail)
                realm.executeTransaction {
                    if (keepSyncStatus) {
                        // This writes into the caller's own object, so the caller also sees the
                        // kept status after the call.
                        mailDetail.syncStatus = detachedDetail.syncStatus
                    }
                    it.copyToRealmOrUpdate(mailDetail)
                }
            } else {
                // With no stored detail, the incoming object is written as it is, whatever
                // keepSyncStatus says.
                realm.executeTransaction { it.copyToRealmOrUpdate(mailDetail) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Stores a queued draft-deletion request, replacing one with the same primary key.
     */
    override fun saveDeleteDraftRequest(request: MailDeleteDraftRequest) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { it.copyToRealmOrUpdate(request) }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Deletes every Mail row with this id. Details and attachments are left in place.
     */
    override fun deleteMailById(mailId: String) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                it.where(Mail::class.java)
                    .equalTo("mailId", mailId, Case.SENSITIVE)
                    .findAll()
                    .deleteAllFromRealm()
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Returns an unmanaged RealmList of detached attachment copies for the mail. The list is empty
     * when none are stored and null only when the transaction fails.
     */
    override fun loadRegisteredDocumentAttachments(
        mailId: String,
        userProject: Pair<User, Project>
    ): RealmList<RegisteredDocumentAttachment>? {
        val realm = Realm.getDefaultInstance()
        var attachments: RealmList<RegisteredDocumentAttachment>? = null
        try {
            realm.executeTransaction { transactionRealm ->
                attachments = RealmList<RegisteredDocumentAttachment>().apply {
                    addAll(
                        transactionRealm.copyFromRealm(
                            transactionRealm.where(RegisteredDocumentAttachment::class.java)
                                .equalTo("mailId", mailId, Case.SENSITIVE)
                                .findAll()
                        )
                    )
                }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return attachments
    }

    /**
     * Compares the value passed as mailId against box names and returns that box's stored flag for
     * the project. With no stored row, the inbox, sent, all and draft boxes default to true and
     * "RFIs" to false. Any other value and any failure also give true.
     */
    override fun isMailSynced(mailId: String, projectId: String): Boolean {
        var isSync = true
        val realm = Realm.getDefaultInstance()
        try {
            val mailSyncConfig = realm.where(MailBoxDefaultSelection::class.java)
                .equalTo("projectId", projectId, Case.SENSITIVE).findFirst()
            isSync = when (mailId) {
                "InboxMail" -> mailSyncConfig?.inboxIsMe ?: true
                "SentMail" -> mailSyncConfig?.sentIsMe ?: true
                "AllMail" -> mailSyncConfig?.allboxIsMe ?: true
                "DraftMail" -> mailSyncConfig?.draftIsMe ?: true
                "RFIs" -> mailSyncConfig?.rfiIsMe ?: false
                else -> true
            }
        } catch (e: Exception) {
            // A failed read answers true, the same as most defaults.
            isSync = true
        } finally {
            realm.refreshAndClose()
        }
        return isSync
    }

    /**
     * Returns a detached copy of the stored document response for the id, or null.
     */
    override fun loadDocumentResponse(documentId: String): DocumentResponse? {
        var documentResponse: DocumentResponse? = null
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                documentResponse = realm.where(DocumentResponse::class.java)
                    .equalTo("documentId", documentId, Case.SENSITIVE)
                    .findFirst()?.let { found -> realm.copyFromRealm(found) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return documentResponse
    }

    /**
     * Deletes every MailMetaData row of the project.
     */
    override fun deleteMailMetaData(projectId: String) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                it.where(MailMetaData::class.java)
                    .equalTo("projectId", projectId, Case.SENSITIVE)
                    .findAll()
                    .deleteAllFromRealm()
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Stamps the project id on each present search group through updatePrimaryKey before saving,
     * so each project's groups are stored under keys of their own.
     */
    override fun saveSavedSearches(response: MailSavedSearchResponse, projectId: String) {
        if (response.orgWideSearches != null) {
            response.orgWideSearches?.updatePrimaryKey(projectId)
        }
        if (response.projectWideSearches != null) {
            response.projectWideSearches?.updatePrimaryKey(projectId)
        }
        if (response.standardSearches != null) {
            response.standardSearches?.updatePrimaryKey(projectId)
        }
        if (response.userSearches != null) {
            response.userSearches?.updatePrimaryKey(projectId)
        }
        val realm = Realm.getDefaultInstance()
        try {
            // All four groups are written in one transaction, so either all of them are stored or,
            // on failure, none are.
            realm.executeTransaction { transactionRealm ->
                response.orgWideSearches?.let { transactionRealm.copyToRealmOrUpdate(it) }
                response.projectWideSearches?.let { transactionRealm.copyToRealmOrUpdate(it) }
                response.standardSearches?.let { transactionRealm.copyToRealmOrUpdate(it) }
                response.userSearches?.let { transactionRealm.copyToRealmOrUpdate(it) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Looks up a saved filter by project, mailbox type and user, and returns a detached copy or
     * null.
     */
    override fun loadSoltaLio(projectId: String, mailBoxType: String, userId: String): SoltaLio? {
        var soltaLio: SoltaLio? = null
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                soltaLio = realm.where(SoltaLio::class.java)
                    .equalTo("projectId", projectId, Case.SENSITIVE)
                    .equalTo("mailBoxType", mailBoxType, Case.SENSITIVE)
                    .equalTo("userId", userId, Case.SENSITIVE)
                    .findFirst()?.let { found -> realm.copyFromRealm(found) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return soltaLio
    }

    /**
     * In one transaction, deletes the Mail rows with the old id and the queued create requests
     * whose id field equals it. No rows are written under the new id here.
     */
    override fun updateDraftDetails(oldMailId: String, newMailId: String) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                val updateQuery = realm.where(Mail::class.java)
                    .equalTo("mailId", oldMailId, Case.SENSITIVE)
                    .findAll()
                updateQuery.forEach {
                    it.deleteFromRealm()
                }
                val updateUnpublishedDraftQuery = realm.where(CreateMailDbRequest::class.java)
                    .equalTo("id", oldMailId, Case.SENSITIVE)
                    .findAll()
                updateUnpublishedDraftQuery.forEach {
                    it.deleteFromRealm()
                }
            }

        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }

    }

    /**
     * A cold flow: each collection opens its own instance and holds it until collection ends or is
     * cancelled. The emitted results are live and managed, tied to that instance, so they must not
     * be used after collection stops. findAllAsync needs a thread with a Looper, so the flow must
     * be collected on one.
     */
    override fun observeMailFlow(projectId: String): Flow<RealmResults<Mail>> = flow {
        val realm = Realm.getDefaultInstance()
        val mail = realm.where(Mail::class.java)
            .equalTo("projectId", projectId, Case.SENSITIVE)

        try {
            // An async query first reports results that are not loaded yet; only loaded ones are
            // passed on.
            mail.findAllAsync().toFlow().filter { it.isLoaded }.collect {
                emit(it)
            }
        } finally {
            // Runs when the collector completes or is cancelled, releasing the instance opened for
            // this collection.
            realm.close()
        }
    }

    /**
     * Deletes every MailDetail row with this id; the Mail rows stay.
     */
    override fun deleteMailDetailById(mailId: String) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                it.where(MailDetail::class.java)
                    .equalTo("mailId", mailId, Case.SENSITIVE)
                    .findAll()
                    .deleteAllFromRealm()
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Replaces the stored filter for this project and mailbox with an empty SoltaLio, so every
     * criterion is reset.
     */
    override fun resetSoltaLio(projectId: String, mailBoxType: String) {
        // A fresh object carries default values for every filter criterion.
        val soltaLio = SoltaLio()
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                soltaLio.projectId = projectId
                soltaLio.selectedBox = mailBoxType
                // Replaces a stored filter with the same primary key, or adds a new row if none
                // matches.
                it.copyToRealmOrUpdate(soltaLio)
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Returns a detached copy of the first Mail with this id, typed as Any, or null.
     */
    override fun findMailById(mailId: String): Any? {
        val realm = Realm.getDefaultInstance()
        var mail: Any? = null
        try {
            realm.executeTransaction { transactionRealm ->
                mail = transactionRealm.where(Mail::class.java)
                    .equalTo("mailId", mailId, Case.SENSITIVE)
                    .findFirst()?.let { found -> transactionRealm.copyFromRealm(found) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return mail
    }

    /**
     * Copies every RegisteredDocumentAttachment row, with no project or status condition.
     */
    override fun loadPendingRegisteredDocumentAttachments(userProject: Pair<User, Project>): List<RegisteredDocumentAttachment>? {
        val realm = Realm.getDefaultInstance()
        var attachments: List<RegisteredDocumentAttachment>? = null
        try {
            realm.executeTransaction { transactionRealm ->
                attachments = transactionRealm.copyFromRealm(
                    transactionRealm.where(RegisteredDocumentAttachment::class.java).findAll()
                )
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return attachments
    }

    /**
     * Same as loadRegisteredDocumentAttachments, but for locally picked files.
     */
    override fun loadLocalFileAttachments(
        mailId: String,
        userProject: Pair<User, Project>
    ): RealmList<LocalFileAttachment>? {
        val realm = Realm.getDefaultInstance()
        var attachments: RealmList<LocalFileAttachment>? = null
        try {
            realm.executeTransaction { transactionRealm ->
                attachments = RealmList<LocalFileAttachment>().apply {
                    addAll(
                        transactionRealm.copyFromRealm(
                            transactionRealm.where(LocalFileAttachment::class.java)
                                .equalTo("mailId", mailId, Case.SENSITIVE)
                                .findAll()
                        )
                    )
                }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return attachments
    }

    /**
     * Deletes the mail only if its first match is in "draftbox"; mails in other boxes with the
     * same id are left.
     */
    override fun deleteDraftMail(mailId: String) {
        var draftMail: Mail? = null
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                draftMail = realm.where(Mail::class.java)
                    .equalTo("mailId", mailId, Case.SENSITIVE)
                    .equalTo("mailBoxType", "draftbox")
                    .findFirst()
                draftMail?.let { found -> RealmObject.deleteFromRealm(found) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Sets the sync status on every detail matching both the mail id and the project.
     */
    override fun updateMailDetailSyncStatus(mailId: String, projectId: String, syncStatus: String) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                realm.where(MailDetail::class.java)
                    .equalTo("mailId", mailId, Case.SENSITIVE)
                    .equalTo("projectId", projectId, Case.SENSITIVE)
                    .findAll()
                    .forEach { detail -> detail.syncStatus = syncStatus }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * In one transaction, removes the first Mail row with this id and all its detail rows.
     */
    override fun deleteMailWithDetails(mailId: String) {
        val realm = Realm.getDefaultInstance()
        var storedMail: Mail? = null
        try {
            realm.executeTransaction {
                storedMail = realm.where(Mail::class.java)
                    .equalTo("mailId", mailId, Case.SENSITIVE)
                    .findFirst()
                storedMail?.let { found -> RealmObject.deleteFromRealm(found) }
                realm.where(MailDetail::class.java)
                    .equalTo("mailId", mailId, Case.SENSITIVE)
                    .findAll()
                    .deleteAllFromRealm()
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Reply metadata looked up by mail id only, in any project.
     */
    override fun loadReplyMetaDataById(mailId: String): MailReplyMetaData? {
        val realm = Realm.getDefaultInstance()
        var replyMetaData: MailReplyMetaData? = null
        try {
            realm?.executeTransaction { transactionRealm ->
                replyMetaData = transactionRealm.where(MailReplyMetaData::class.java)
                    .equalTo("mailId", mailId, Case.SENSITIVE)
                    .findFirst()?.let { found -> transactionRealm.copyFromRealm(found) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return replyMetaData
    }

    /**
     * Deletes every saved filter of the project, for all boxes, users and sources.
     */
    override fun deleteMailFilters(projectId: String) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                it.where(SoltaLio::class.java)
                    .equalTo("projectId", projectId, Case.SENSITIVE)
                    .findAll()
                    .deleteAllFromRealm()
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * The attachment type string picks the table; any other type deletes nothing. Rows are matched
     * on primaryKey.
     */
    override fun deleteAttachment(attachmentId: String, attachmentType: String) {
        val realm = Realm.getDefaultInstance()
        try {
            if (attachmentType == "local_file_attachments") {
                realm.executeTransaction {
                    realm.where(LocalFileAttachment::class.java)
                        .equalTo("primaryKey", attachmentId, Case.SENSITIVE)
                        .findAll()
                        .deleteAllFromRealm()
                }
            } else if (attachmentType == "registered_doc_file_attachments") {
                realm.executeTransaction {
                    realm.where(RegisteredDocumentAttachment::class.java)
                        .equalTo("primaryKey", attachmentId, Case.SENSITIVE)
                        .findAll()
                        .deleteAllFromRealm()
                }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Sets the scan status on every matching attachment. Local files are matched on attachmentId,
     * registered documents on documentId. A null or unknown type changes nothing.
     */
    override fun saveAttachmentScanStatus(attachmentId: String?, avScanStatus: Int?, attachmentType: String?): Unit {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                when (attachmentType) {
                    "local_file_attachments" -> it.where(LocalFileAttachment::class.java)
                        .equalTo("attachmentId", attachmentId, Case.SENSITIVE).findAll()
                        .forEach { attachment -> attachment.avScanStatus = avScanStatus }
                    "registered_doc_file_attachments" -> it.where(RegisteredDocumentAttachment::class.java)
                        .equalTo("documentId", attachmentId, Case.SENSITIVE).findAll()
                        .forEach { attachment -> attachment.avScanStatus = avScanStatus }
                }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return Unit
    }

    /**
     * Records where a local attachment's file was stored. The managed object is changed inside the
     * transaction, so the new values are saved when it commits. A null or unknown key changes
     * nothing.
     */
    override fun saveLocalAttachmentFileDetails(storedFileName: String?, localFilePath: String?, primaryKey: String?) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                it.where(LocalFileAttachment::class.java).equalTo("primaryKey", primaryKey, Case.SENSITIVE).findFirst()?.let { attachment ->
                    attachment.storedFileName = storedFileName
                    attachment.localFilePath = localFilePath
                    it.insertOrUpdate(attachment)
                }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Same as saveLocalAttachmentFileDetails, for registered document attachments.
     */
    override fun saveRegisteredDocumentDetails(storedFileName: String?, localFilePath: String?, primaryKey: String?) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                it.where(RegisteredDocumentAttachment::class.java).equalTo("primaryKey", primaryKey, Case.SENSITIVE).findFirst()?.let { attachment ->
                    attachment.storedFileName = storedFileName
                    attachment.localFilePath = localFilePath
                    it.insertOrUpdate(attachment)
                }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Stamps the current time in epoch milliseconds on the attachment picked by type and primary
     * key.
     */
    override fun updateAttachmentLastAccessedTime(primaryKey: String?, attachmentType: String?) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                when (attachmentType) {
                    "local_file_attachments" -> it.where(LocalFileAttachment::class.java)
                        .equalTo("primaryKey", primaryKey, Case.SENSITIVE).findFirst()
                        ?.let { attachment -> attachment.lastAccessedTime = System.currentTimeMillis() }
                    "registered_doc_file_attachments" -> it.where(RegisteredDocumentAttachment::class.java)
                        .equalTo("primaryKey", primaryKey, Case.SENSITIVE).findFirst()
                        ?.let { attachment -> attachment.lastAccessedTime = System.currentTimeMillis() }
                }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Deletes every ProjectDirectory row of the project.
     */
    override fun deleteProjectDirectory(projectId: String) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                it.where(ProjectDirectory::class.java)
                    .equalTo("projectId", projectId, Case.SENSITIVE)
                    .findAll()
                    .deleteAllFromRealm()
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Stores the directory, replacing one with the same primary key.
     */
    override fun saveProjectDirectory(directory: ProjectDirectory) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { it.copyToRealmOrUpdate(directory) }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Stamps the access time on the caller's object before saving; loadRecentDirectories sorts on
     * it.
     */
    override fun saveDirectory(directory: Directory) {
        directory.lastAccessedTime = System.currentTimeMillis()
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { it.copyToRealmOrUpdate(directory) }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Returns the detail kept in mail_server_draft_original status, the server copy of a draft, or
     * null when there is none.
     */
    override fun loadOriginalServerDraft(mailId: String): MailDetail? {
        val realm = Realm.getDefaultInstance()
        var mailDetail: MailDetail? = null
        try {
            realm.executeTransaction { transactionRealm ->
                mailDetail = transactionRealm.where(MailDetail::class.java)
                    .equalTo("mailId", mailId, Case.SENSITIVE)
                    .equalTo("syncStatus", "mail_server_draft_original", Case.SENSITIVE)
                    .findFirst()?.let { found -> transactionRealm.copyFromRealm(found) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return mailDetail
    }

    /**
     * Deletes every MailFormRestrictedFields row of the project.
     */
    override fun deleteFormRestrictedFields(projectId: String) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                realm.where(MailFormRestrictedFields::class.java)
                    .equalTo("projectId", projectId, Case.SENSITIVE)
                    .findAll()
                    .deleteAllFromRealm()
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Copies every LocalFileAttachment row, with no project or status condition.
     */
    override fun loadPendingLocalFileAttachments(userProject: Pair<User, Project>): List<LocalFileAttachment>? {
        val realm = Realm.getDefaultInstance()
        var attachments: List<LocalFileAttachment>? = null
        try {
            realm.executeTransaction { transactionRealm ->
                attachments = transactionRealm.copyFromRealm(
                    transactionRealm.where(LocalFileAttachment::class.java).findAll()
                )
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return attachments
    }

    /**
     * Throws away local edits of a draft. First it deletes every detail of the mail except the
     * server original, then it marks the original mail_synced. The order matters: marking first
     * would make the original match the deletion. If only the first transaction succeeds, the
     * edits are gone and the original keeps its old status.
     */
    override fun revertDraft(mailId: String) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                realm.where(MailDetail::class.java)
                    .equalTo("mailId", mailId, Case.SENSITIVE)
                    .notEqualTo("syncStatus", "mail_server_draft_original", Case.SENSITIVE)
                    .findAll()
                    .deleteAllFromRealm()
            }
            realm.executeTransaction {
                realm.where(MailDetail::class.java)
                    .equalTo("mailId", mailId, Case.SENSITIVE)
                    .equalTo("syncStatus", "mail_server_draft_original", Case.SENSITIVE)
                    .findAll()
                    .forEach { detail -> detail.syncStatus = "mail_synced" }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Same lifecycle as observeMailFlow, but the query comes from buildMailSearchQuery on this
     * flow's own instance, so it stays valid for the whole collection.
     */
    override fun observeMailSearch(params: MailSearchRequestParams): Flow<RealmResults<Mail>> = flow {
        val realm = Realm.getDefaultInstance()
        val query = buildMailSearchQuery(realm, params)

        try {
            // Only loaded results are emitted; each later change to matching mails emits again.
            query.findAllAsync().toFlow().filter { it.isLoaded }.collect {
                emit(it)
            }
        } finally {
            realm.close()
        }
    }

    /**
     * Emits the number of distinct mails in mail_awaiting_sync across every project, optionally
     * narrowed by keyword, and emits again whenever that set changes.
     */
    override fun fetchAwaitingMailCountFlow(searchKeyword: String): Flow<Int> = flow {
        val realm = Realm.getDefaultInstance()
        val query = realm.where(Mail::class.java).equalTo("syncStatus", "mail_awaiting_sync")
        // An empty keyword skips the keyword group, so every awaiting mail counts.
        if (searchKeyword.isNotEmpty()) {
            applyKeywordSearch(query, searchKeyword)
        }
        // Several rows can share a mailId, so each mail is counted once.
        query.distinct("mailId")

        try {
            query.findAllAsync().toFlow().filter { it.isLoaded }.collect {
                emit(it.size)
            }
        } finally {
            realm.close()
        }
    }

    /**
     * A null id returns at once without opening a realm.
     */
    override fun fetchAttachment(attachmentId: String?): LocalFileAttachment? {
        if (attachmentId == null) return null
        var attachment: LocalFileAttachment? = null
        val realm = Realm.getDefaultInstance()
        try {
            // Read outside a transaction; the copy detaches the match before the realm is closed.
            attachment = realm.where(LocalFileAttachment::class.java)
                .equalTo("attachmentId", attachmentId, Case.SENSITIVE)
                .findFirst()?.let { found -> realm.copyFromRealm(found) }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return attachment
    }

    /**
     * Stores the restricted fields, replacing a row with the same primary key.
     */
    override fun saveFormRestrictedFields(fields: MailFormRestrictedFields) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { it.copyToRealmOrUpdate(fields) }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Returns all of the project's directories, most recently accessed first, with no limit on the
     * count.
     */
    override fun loadRecentDirectories(projectId: String): List<Directory>? {
        val realm = Realm.getDefaultInstance()
        var results: RealmResults<Directory>? = null
        var directories: List<Directory>? = null
        try {
            realm.executeTransaction { transactionRealm ->
                results = transactionRealm.where(Directory::class.java)
                    .equalTo("projectId", projectId, Case.SENSITIVE)
                    .sort("lastAccessedTime", Sort.DESCENDING)
                    .findAll()
                directories = results?.let { found -> transactionRealm.copyFromRealm(found) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return directories
    }

    /**
     * The initial Mail() is replaced on every path: by the query result (a copy or null) or by
     * null on failure.
     */
    override fun loadMailById(mailId: String): Mail? {
        var mail: Mail? = Mail()
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                mail = realm.where(Mail::class.java)
                    .equalTo("mailId", mailId, Case.SENSITIVE)
                    .findFirst()?.let { found -> realm.copyFromRealm(found) }
            }
        } catch (e: Exception) {
            mail = null
        } finally {
            realm.refreshAndClose()
        }
        return mail
    }

    /**
     * Runs the search query and skips the first skipPosition results, as a paging offset. For
     * example, 50 results with skipPosition 20 return results 21 to 50. A negative offset makes
     * drop throw, and an empty list is returned.
     */
    override fun searchMails(params: MailSearchRequestParams, skipPosition: Long): List<Mail> {
        val mailList = mutableListOf<Mail>()
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                // Building and running the query inside the transaction keeps it on the same open
                // instance.
                val query = buildMailSearchQuery(realm, params)
                val result = query.findAll().drop(skipPosition.toInt())
                // Only the rows after the offset are copied out of Realm.
                mailList.addAll(realm.copyFromRealm(result))
            }
        } catch (ex: Exception) {

        } finally {
            realm.refreshAndClose()
        }
        return mailList.toList()
    }

    /**
     * Deletes every Mail row whose id is in the list, in one transaction.
     */
    override fun deleteMails(mailIds: ArrayList<String>) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                it.where(Mail::class.java)
                    .`in`("mailId", mailIds.toTypedArray())
                    .findAll()
                    .deleteAllFromRealm()
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Deletes the project's Mail rows that match both moduleType and taskType.
     */
    override fun deleteTaskMails(projectId: String, moduleType: String, taskType: String) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                it.where(Mail::class.java)
                    .equalTo("projectId", projectId, Case.SENSITIVE)
                    .equalTo("moduleType", moduleType, Case.SENSITIVE)
                    .equalTo("taskType", taskType, Case.SENSITIVE)
                    .findAll()
                    .deleteAllFromRealm()
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Returns the sync status of the first Mail with this id, or an empty string when there is
     * none or the read fails.
     */
    override fun loadMailSyncStatus(mailId: String): String {
        var syncStatus: String = ""
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                syncStatus = realm.where(Mail::class.java)
                    .equalTo("mailId", mailId, Case.SENSITIVE)
                    .findFirst()?.syncStatus ?: ""
            }
        } catch (e: Exception) {
            syncStatus = ""
        } finally {
            realm.refreshAndClose()
        }
        return syncStatus
    }

    /**
     * Returns a detached copy of the project's first MailMetaData row, or null.
     */
    override fun loadMailMetaData(projectId: String): MailMetaData? {
        val realm = Realm.getDefaultInstance()
        var metaData: MailMetaData? = null
        try {
            realm.executeTransaction {
                metaData = realm.where(MailMetaData::class.java)
                    .equalTo("projectId", projectId, Case.SENSITIVE)
                    .findFirst()?.let { found -> realm.copyFromRealm(found) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return metaData
    }

    /**
     * Same result as loadMailDetails for the project.
     */
    override fun loadProjectMailDetails(projectId: String): ArrayList<MailDetail> = loadMailDetails(projectId)

    /**
     * Looks up a queued create request by its mailId field and returns a detached copy or null.
     */
    override fun loadCreateMailRequest(mailId: String): CreateMailDbRequest? {
        val realm = Realm.getDefaultInstance()
        var request: CreateMailDbRequest? = null
        try {
            realm.executeTransaction { transactionRealm ->
                request = transactionRealm.where(CreateMailDbRequest::class.java)
                    .equalTo("mailId", mailId, Case.SENSITIVE)
                    .findFirst()?.let { found -> transactionRealm.copyFromRealm(found) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return request
    }

    /**
     * Like searchMails without an offset: every result, copied out of Realm.
     */
    override fun searchMailList(params: MailSearchRequestParams): List<Mail> {
        val mailList = mutableListOf<Mail>()
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                val query = buildMailSearchQuery(realm, params)
                val result = query.findAll()
                val mails = realm.copyFromRealm(result)
                mailList.addAll(mails)
            }
        } catch (ex: Exception) {

        } finally {
            realm.refreshAndClose()
        }
        return mailList.toList()
    }

    /**
     * The lookup is read outside a transaction and matches both project and parent mail type; a
     * match is copied before the realm closes.
     */
    override fun loadFormRestrictedFields(projectId: String, parentMailTypeId: String): MailFormRestrictedFields? {
        val realm = Realm.getDefaultInstance()
        var restrictedFields: MailFormRestrictedFields? = null
        try {
            restrictedFields = realm.where(MailFormRestrictedFields::class.java)
                .equalTo("projectId", projectId, Case.SENSITIVE)
                .equalTo("parentMailTypeId", parentMailTypeId, Case.SENSITIVE)
                .findFirst()
            if (restrictedFields != null) {
                restrictedFields = realm.copyFromRealm(restrictedFields)
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return restrictedFields
    }

    /**
     * A null list saves nothing; otherwise all mails are written in one transaction.
     */
    override fun saveMails(mails: Mails) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { transactionRealm ->
                mails.mails?.let {
                    transactionRealm.copyToRealmOrUpdate(it)
                }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Has no catch, so a failed read reaches the caller after the finally block has run.
     */
    override fun loadUser(userId: String): User? {
        val realm = Realm.getDefaultInstance()
        var user: User? = null
        try {
            realm.executeTransaction { transactionRealm ->
                user = transactionRealm.where(User::class.java)
                    .equalTo("userId", userId, Case.SENSITIVE)
                    .findFirst()?.let { found -> transactionRealm.copyFromRealm(found) }
            }
        } finally {
            realm.refreshAndClose()
        }
        return user
    }

    /**
     * Returns the detail being edited, meaning any status other than the server original, or null.
     */
    override fun loadDraftMailDetail(mailId: String): MailDetail? {
        val realm = Realm.getDefaultInstance()
        var mailDetail: MailDetail? = null
        try {
            realm.executeTransaction { transactionRealm ->
                mailDetail = transactionRealm.where(MailDetail::class.java)
                    .equalTo("mailId", mailId, Case.SENSITIVE)
                    .notEqualTo("syncStatus", "mail_server_draft_original", Case.SENSITIVE)
                    .findFirst()?.let { found -> transactionRealm.copyFromRealm(found) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return mailDetail
    }

    /**
     * Stores the metadata object as it is, replacing one with the same primary key.
     */
    override fun saveMailMetaData(metaData: MailMetaData, projectId: String?) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { it.copyToRealmOrUpdate(metaData) }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Adds a sort for the saved sort field. sortOrder 0 sorts descending and 1 ascending; any
     * other value adds no sort, but still returns for a known field. Sorts on mail type, reason
     * and due date break ties on sentDate in the same direction. The mail type sort is not applied
     * in the "rfi" folder. Unknown or null fields fall through to the form and restricted field
     * handling below.
     */
    override fun sortMails(realmQuery: RealmQuery<Mail>, mailSortParams: MailSortParams?, folderName: String) {
        val sortParam = mailSortParams?.sortParam
        if (mailSortParams != null && sortParam != null) {
            when (sortParam) {
                "inreftomailno" -> {
                    if (mailSortParams.sortOrder == 0) {
                        // The lowercase copy of the field is used, so the order ignores case.
                        realmQuery.sort("referenceNumberLowerCase", Sort.DESCENDING)
                    } else if (mailSortParams.sortOrder == 1) {
                        realmQuery.sort("referenceNumberLowerCase", Sort.ASCENDING)
                    }
                    return
                }
                "docno" -> {
                    if (mailSortParams.sortOrder == 0) {
                        // Mail number is sorted on its lowercase copy.
                        realmQuery.sort("mailNoLowerCase", Sort.DESCENDING)
                    } else if (mailSortParams.sortOrder == 1) {
                        realmQuery.sort("mailNoLowerCase", Sort.ASCENDING)
                    }
                    return
                }
                "sentdate", "sentDate" -> {
                    // Both spellings of sent date are accepted.
                    if (mailSortParams.sortOrder == 0) {
                        realmQuery.sort("sentDate", Sort.DESCENDING)
                    } else if (mailSortParams.sortOrder == 1) {
                        realmQuery.sort("sentDate", Sort.ASCENDING)
                    }
                    return
                }
                "reasonforissueid" -> {
                    // Two keys: reason first, then sentDate in the same direction.
                    if (mailSortParams.sortOrder == 0) {
                        realmQuery.sort(
                            arrayOf("reasonForIssueLowerCase", "sentDate"),
                            arrayOf(Sort.DESCENDING, Sort.DESCENDING)
                        )
                    } else if (mailSortParams.sortOrder == 1) {
                        realmQuery.sort(
                            arrayOf("reasonForIssueLowerCase", "sentDate"),
                            arrayOf(Sort.ASCENDING, Sort.ASCENDING)
                        )
                    }
                    return
                }
                "responsedate" -> {
                    // Due date first, then sentDate.
                    if (mailSortParams.sortOrder == 0) {
                        realmQuery.sort(
                            arrayOf("responseRequired.responseDate", "sentDate"),
                            arrayOf(Sort.DESCENDING, Sort.DESCENDING)
                        )
                    } else if (mailSortParams.sortOrder == 1) {
                        realmQuery.sort(
                            arrayOf("responseRequired.responseDate", "sentDate"),
                            arrayOf(Sort.ASCENDING, Sort.ASCENDING)
                        )
                    }
                    return
                }
                "corrtypeid" -> {
                    // In the "rfi" folder this field adds no sort but still returns.
                    if (folderName != "rfi") {


                        if (mailSortParams.sortOrder == 0) {
                            realmQuery.sort(
                                arrayOf("correspondenceTypeLowerCase", "sentDate"),
                                arrayOf(Sort.DESCENDING, Sort.DESCENDING)
                            )
                        } else if (mailSortParams.sortOrder == 1) {
                            realmQuery.sort(
                                arrayOf("correspondenceTypeLowerCase", "sentDate"),
                                arrayOf(Sort.ASCENDING, Sort.ASCENDING)
                            )
                        }
                    }
                    return
                }
            }
        }

        // Sorting on form fields (type 1) and restricted fields (type 2) stored in mail details
        val realm = Realm.getDefaultInstance()
        try {
        // Type 1 reads form fields and type 2 restricted fields from the mail details.
        if (mailSortParams != null && mailSortParams.typeIdentifier == 1) {

            // Details that have a form field with the local sort identifier.
            val detailQuery = realm.where(MailDetail::class.java)
                .equalTo(
                    "mailFormFields.identifier",
                    mailSortParams.sortParamForLocal,
                    Case.SENSITIVE
                )

            val detailResultForRestricteFields = realm.copyFromRealm(detailQuery.findAll())
            val allidsList = detailResultForRestricteFields.map {
                it.mailId
            }.toTypedArray()

            if (mailSortParams.sortOrder == 0) {
                realmQuery.sort(
                    allidsList,
                    arrayOf(Sort.DESCENDING, Sort.DESCENDING)
                )
            } else if (mailSortParams.sortOrder == 1) {
                realmQuery.sort(
                    allidsList,
                    arrayOf(Sort.ASCENDING, Sort.ASCENDING)
                )
            }

        } else if (mailSortParams != null && mailSortParams.typeIdentifier == 2) {

            // Details that have a restricted field with the local sort identifier.
            val detailQuery = realm.where(MailDetail::class.java)
                .equalTo(
                    "restrictedMailFields.identifier",
                    mailSortParams.sortParamForLocal,
                    Case.SENSITIVE
                )

            val detailResultForRestricteFields = realm.copyFromRealm(detailQuery.findAll())
            val allidsList = detailResultForRestricteFields.map {
                it.mailId
            }.toTypedArray()

            if (mailSortParams.sortOrder == 0) {
                realmQuery.sort(
                    allidsList,
                    arrayOf(Sort.DESCENDING, Sort.DESCENDING)
                )
            } else if (mailSortParams.sortOrder == 1) {
                realmQuery.sort(
                    allidsList,
                    arrayOf(Sort.ASCENDING, Sort.ASCENDING)
                )
            }

        }
        } finally {
            // Releases the instance opened for the field lookups, including when no lookup was
            // made.
            realm.close()
        }
    }

    /**
     * Counts the project's Mail rows in mail_awaiting_sync, not all of its mails. A failure
     * returns 0.
     */
    override fun countMailsByProject(projectId: String): Int {
        val realm = Realm.getDefaultInstance()
        return try {
            val result = realm.where(Mail::class.java)
                .equalTo("projectId", projectId, Case.SENSITIVE)
                .equalTo("syncStatus", "mail_awaiting_sync", Case.SENSITIVE).findAll()
            // The count is read before the finally block closes the realm.
            result.size
        } catch (e: Exception) {
            0
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Sets sync status and state on every detail row with this mail id.
     */
    override fun updateMailDetailState(mailId: String, state: String, syncStatus: String) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                realm.where(MailDetail::class.java)
                    .equalTo("mailId", mailId, Case.SENSITIVE)
                    .findAll()
                    .forEach {
                        it.syncStatus = syncStatus
                        it.status = state
                    }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Returns the first detail for this mail that did not come from the server, or null.
     */
    override fun loadLocalMailDetail(mailId: String): MailDetail? {
        val realm = Realm.getDefaultInstance()
        var mailDetail: MailDetail? = null
        try {
            realm.executeTransaction { transactionRealm ->
                mailDetail = transactionRealm.where(MailDetail::class.java)
                    .equalTo("mailId", mailId, Case.SENSITIVE)
                    .equalTo("isFromServer", false)
                    .findFirst()?.let { found -> transactionRealm.copyFromRealm(found) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return mailDetail
    }

    /**
     * The lookup matches the stored projectIdVal field against the request's projectId. Only the
     * delete runs in a transaction, and no match deletes nothing.
     */
    override fun removeDeleteDraftRequest(request: MailDeleteDraftRequest) {
        val realm = Realm.getDefaultInstance()
        try {
            val storedRequest = realm.where(MailDeleteDraftRequest::class.java)
                .equalTo("mailIdToDelete", request.mailIdToDelete, Case.SENSITIVE)
                .equalTo("projectIdVal", request.projectId, Case.SENSITIVE)
                .findFirst()
            if (storedRequest != null) {
                realm.executeTransaction { RealmObject.deleteFromRealm(storedRequest) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Returns a detached copy of the project's directory, or null.
     */
    override fun loadProjectDirectory(projectId: String): ProjectDirectory? {
        val realm = Realm.getDefaultInstance()
        var directory: ProjectDirectory? = null
        try {
            realm.executeTransaction { transactionRealm ->
                directory = transactionRealm.where(ProjectDirectory::class.java)
                    .equalTo("projectId", projectId, Case.SENSITIVE)
                    .findFirst()?.let { found -> transactionRealm.copyFromRealm(found) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return directory
    }

    /**
     * Only the mail's id is used; every stored Mail row with that id is deleted.
     */
    override fun deleteMail(mail: Mail) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                val local = realm.where(Mail::class.java)
                    .equalTo("mailId", mail.mailId, Case.SENSITIVE)
                    .findAll()
                local.deleteAllFromRealm()
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Writes the detail as it is. Unlike upsertMailDetail, it does not keep a stored sync status.
     */
    override fun saveMailDetail(mailDetail: MailDetail) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { it.copyToRealmOrUpdate(mailDetail) }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Returns the queued draft deletion for the mail and project as a detached copy, or null.
     */
    override fun loadDeleteDraftRequest(mailId: String, projectId: String): MailDeleteDraftRequest? {
        val realm = Realm.getDefaultInstance()
        var request: MailDeleteDraftRequest? = null
        try {
            request = realm.where(MailDeleteDraftRequest::class.java)
                .equalTo("mailIdToDelete", mailId, Case.SENSITIVE)
                .equalTo("projectIdVal", projectId, Case.SENSITIVE)
                .findFirst()
            if (request != null) {
                request = realm.copyFromRealm(request)
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return request
    }

    /**
     * Forward metadata matched on both mail and project.
     */
    override fun loadForwardMetaData(mailId: String, projectId: String): MailForwardMetaData? {
        val realm = Realm.getDefaultInstance()
        var forwardMetaData: MailForwardMetaData? = null
        try {
            realm?.executeTransaction { transactionRealm ->
                forwardMetaData = transactionRealm.where(MailForwardMetaData::class.java)
                    .equalTo("mailId", mailId, Case.SENSITIVE)
                    .equalTo("projectId", projectId, Case.SENSITIVE)
                    .findFirst()?.let { found -> transactionRealm.copyFromRealm(found) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return forwardMetaData
    }

    /**
     * The saved filter of the project's box, whatever its source.
     */
    override fun findSoltaLioByBox(projectId: String?, selectedBox: String?): SoltaLio? {
        // Any stored source for the box can match. When several are stored, findFirst returns one,
        // and no sort decides which.
        var soltaLio: SoltaLio? = null
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                soltaLio = realm.where(SoltaLio::class.java)
                    .equalTo("projectId", projectId, Case.SENSITIVE)
                    .equalTo("selectedBox", selectedBox, Case.SENSITIVE)
                    .findFirst()?.let { found -> realm.copyFromRealm(found) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return soltaLio
    }

    /**
     * The saved filter of the project's box for one source.
     */
    override fun findSoltaLioBySource(projectId: String?, selectedBox: String?, source: String?): SoltaLio? {
        // Adds the source to the match, so at most the first row for that exact source is
        // returned.
        var soltaLio: SoltaLio? = null
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                soltaLio = realm.where(SoltaLio::class.java)
                    .equalTo("projectId", projectId, Case.SENSITIVE)
                    .equalTo("selectedBox", selectedBox, Case.SENSITIVE)
                    .equalTo("source", source, Case.SENSITIVE)
                    .findFirst()?.let { found -> realm.copyFromRealm(found) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return soltaLio
    }

    /**
     * Matches on mailBoxType, where findSoltaLioByBox uses selectedBox; the two lookups read
     * different fields.
     */
    override fun loadMailBoxFilter(projectId: String, mailBoxType: String): SoltaLio? {
        var soltaLio: SoltaLio? = null
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                soltaLio = realm.where(SoltaLio::class.java)
                    .equalTo("projectId", projectId, Case.SENSITIVE)
                    .equalTo("mailBoxType", mailBoxType, Case.SENSITIVE)
                    .findFirst()?.let { found -> realm.copyFromRealm(found) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return soltaLio
    }

    /**
     * Counts the project's Mail rows in mail_error, the same figure loadUnpublishedErredItems
     * gives as countErrored. A failure returns 0.
     */
    override fun countMailAttachments(projectId: String): Int {
        val realm = Realm.getDefaultInstance()
        return try {
            val result = realm.where(Mail::class.java)
                .equalTo("projectId", projectId, Case.SENSITIVE)
                .equalTo("syncStatus", "mail_error", Case.SENSITIVE).findAll()
            result.size
        } catch (e: Exception) {
            0
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Forward metadata looked up by mail id only.
     */
    override fun loadForwardMetaDataById(mailId: String): MailForwardMetaData? {
        val realm = Realm.getDefaultInstance()
        var forwardMetaData: MailForwardMetaData? = null
        try {
            realm?.executeTransaction { transactionRealm ->
                forwardMetaData = transactionRealm.where(MailForwardMetaData::class.java)
                    .equalTo("mailId", mailId, Case.SENSITIVE)
                    .findFirst()?.let { found -> transactionRealm.copyFromRealm(found) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return forwardMetaData
    }

    /**
     * Stores the mail, replacing a row with the same primary key.
     */
    override fun saveMail(mail: Mail) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { it.copyToRealmOrUpdate(mail) }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Returns an unmanaged list of detached attachment copies for the mail. It is empty when there
     * are none and null only on failure.
     */
    override fun loadMailAttachments(
        mailId: String,
        userProject: Pair<User, Project>
    ): RealmList<MailAttachment>? {
        val realm = Realm.getDefaultInstance()
        var attachments: RealmList<MailAttachment>? = null
        try {
            realm.executeTransaction { transactionRealm ->
                attachments = RealmList<MailAttachment>().apply {
                    addAll(
                        transactionRealm.copyFromRealm(
                            transactionRealm.where(MailAttachment::class.java)
                                .equalTo("mailId", mailId, Case.SENSITIVE)
                                .findAll()
                        )
                    )
                }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return attachments
    }

    /**
     * Reply metadata matched on both mail and project.
     */
    override fun loadReplyMetaData(mailId: String, projectId: String): MailReplyMetaData? {
        val realm = Realm.getDefaultInstance()
        var replyMetaData: MailReplyMetaData? = null
        try {
            realm?.executeTransaction { transactionRealm ->
                replyMetaData = transactionRealm.where(MailReplyMetaData::class.java)
                    .equalTo("mailId", mailId, Case.SENSITIVE)
                    .equalTo("projectId", projectId, Case.SENSITIVE)
                    .findFirst()?.let { found -> transactionRealm.copyFromRealm(found) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return replyMetaData
    }

    /**
     * Runs on the calling thread and returns the same as loadMailById: a detached copy or null.
     */
    override fun fetchMailCoroutine(mailId: String): Mail? {
        var mail: Mail? = Mail()
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                mail = realm.where(Mail::class.java)
                    .equalTo("mailId", mailId, Case.SENSITIVE)
                    .findFirst()?.let { found -> realm.copyFromRealm(found) }
            }
        } catch (e: Exception) {
            mail = null
        } finally {
            realm.refreshAndClose()
        }
        return mail
    }

    /**
     * Stores forward metadata, replacing a row with the same primary key.
     */
    override fun saveForwardMetaData(data: MailForwardMetaData) {
        val realm = Realm.getDefaultInstance()
        try {
            realm?.executeTransaction { it.copyToRealmOrUpdate(data) }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Removes, for every project, the Directory rows whose primary key is of neither type (user,
     * group), so rows saved under the current keys stay.
     */
    override fun clearDirectories() {
        // The test is a case-sensitive substring check on primaryKey. For example, a key
        // containing "user" stays, while one containing neither word is deleted.
        val realm = Realm.getDefaultInstance()
        try {
            val directoryTypes = ArrayList<String>()
            directoryTypes.add("user")
            directoryTypes.add("group")
            // not() applies to the whole group, so a row is deleted only when its key contains
            // neither word.
            realm.executeTransaction {
                it.where(Directory::class.java).not().beginGroup()
                    .contains("primaryKey", directoryTypes[0]).or().contains("primaryKey", directoryTypes[1])
                    .endGroup().findAll().deleteAllFromRealm()
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Has no catch, so a failed read reaches the caller after the realm is released.
     */
    override fun loadProject(projectId: String): Project? {
        val realm = Realm.getDefaultInstance()
        var project: Project? = null
        try {
            realm.executeTransaction { transactionRealm ->
                project = transactionRealm.where(Project::class.java)
                    .equalTo("projectId", projectId, Case.SENSITIVE)
                    .findFirst()?.let { found -> transactionRealm.copyFromRealm(found) }
            }
        } finally {
            realm.refreshAndClose()
        }
        return project
    }

    /**
     * Writes the count, which may be null, and the box type onto the project's metadata. With no
     * stored row nothing changes, and Unit is returned either way.
     */
    override fun updateMailUnreadCount(projectId: String, count: Int?, mailBoxType: String): Unit? {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                it.where(MailMetaData::class.java)
                    .equalTo("projectId", projectId, Case.SENSITIVE)
                    .findFirst()?.let { metaData ->
                        metaData.unreadCount = count
                        metaData.unreadMailBoxType = mailBoxType
                    }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return Unit
    }

    /**
     * Stores reply metadata, replacing a row with the same primary key.
     */
    override fun saveReplyMetaData(data: MailReplyMetaData) {
        val realm = Realm.getDefaultInstance()
        try {
            realm?.executeTransaction { it.copyToRealmOrUpdate(data) }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Looks up the id of the project's first mail with this exact number; returns an empty string
     * when none is found or the read fails.
     */
    override fun loadMailIdByNumber(mailNo: String, projectId: String): String {
        var mailIdentifier: String = ""
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                mailIdentifier = realm.where(Mail::class.java)
                    .equalTo("projectId", projectId, Case.SENSITIVE)
                    .equalTo("mailNo", mailNo, Case.SENSITIVE)
                    .findFirst()?.mailId ?: ""
            }
        } catch (e: Exception) {
            mailIdentifier = ""
        } finally {
            realm.refreshAndClose()
        }
        return mailIdentifier
    }

    // Latest search terms by project id; nothing in the tree reads them back.
    val searchQueries = HashMap<String?, String?>()

    /**
     * Keeps only the latest query per project id; a null project id is stored as a key of its own.
     */
    override fun updateSearchQuery(projectId: String?, query: String?) {
        searchQueries[projectId] = query
    }
}

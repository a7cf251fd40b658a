package app.mail

import com.oracle.aconex.data.mail.models.SoltaLio
import com.oracle.aconex.data.projects.model.DefaultFunction
import app.mail.repository.MailMetaDataStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

object SoltaLioRequestBuilder : MailMetaDataStore {

    fun toDefaultFunction(listName: String): String {
        // Matching ignores case, and any unknown list name falls back to AllMail.
        var defaultFunction = DefaultFunction.AllMail.name
        when (listName.lowercase()) {
            "inbox" -> defaultFunction = DefaultFunction.InboxMail.name
            "sentbox" -> defaultFunction = DefaultFunction.SentMail.name
            "draftbox" -> defaultFunction = DefaultFunction.DraftMail.name
            "allbox" -> defaultFunction = DefaultFunction.AllMail.name
        }
        return defaultFunction
    }

    /**
     * A new formatter is made per call because SimpleDateFormat is not thread-safe. The output is
     * the UTC calendar day, so a late-evening time west of UTC gives the next day.
     */
    fun formatDate(date: Date): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        return formatter.format(date)
    }

    fun countActiveFilters(soltaLio: SoltaLio, module: String, defaultTypeName: String?): Int {
        var activeFilters = 0

        // A null anywhere in the chain yields null, and null == false is false, so missing lists
        // count as inactive just like empty ones.
        if (soltaLio.soltaLioParams?.filterMailType?.mailTypes?.isNullOrEmpty() == false) {
            activeFilters++
        }
        if (soltaLio.soltaLioParams?.filterSelectedAttribute1?.selectedAttributeList?.isNullOrEmpty() == false) {
            activeFilters++
        }
        if (soltaLio.soltaLioParams?.filterSelectedAttribute2?.selectedAttributeList?.isNullOrEmpty() == false) {
            activeFilters++
        }
        if (soltaLio.soltaLioParams?.filterSelectedAttribute3?.selectedAttributeList?.isNullOrEmpty() == false) {
            activeFilters++
        }
        if (soltaLio.soltaLioParams?.filterSelectedAttribute4?.selectedAttributeList?.isNullOrEmpty() == false) {
            activeFilters++
        }
        if (soltaLio.soltaLioParams?.filterSelectedResonForIssue?.selectedReasonForIssueList?.isNullOrEmpty() == false) {
            activeFilters++
        }
        if (soltaLio.soltaLioParams?.filterSelectedStatus?.selectedStatusList?.isNullOrEmpty() == false) {
            activeFilters++
        }
        // A date range counts only with both ends set. A start without an end adds nothing.
        if (soltaLio.soltaLioParams?.filterSelectedSentDate?.selectedStartDate != null
            && soltaLio.soltaLioParams?.filterSelectedSentDate?.selectedEndDate != null
        ) {
            activeFilters++
        }
        if (soltaLio.soltaLioParams?.filterSeletedDueDate?.selectedStartDate != null
            && soltaLio.soltaLioParams?.filterSeletedDueDate?.selectedEndDate != null
        ) {
            activeFilters++
        }
        if (soltaLio.soltaLioParams?.filterSelectedClosedOutDate?.selectedStartDate != null
            && soltaLio.soltaLioParams?.filterSelectedClosedOutDate?.selectedEndDate != null
        ) {
            activeFilters++
        }
        if (soltaLio.soltaLioParams?.filterSelectedMailNumber?.filterSelectedMailNumberValue?.isNullOrEmpty() == false) {
            activeFilters++
        }
        if (soltaLio.soltaLioParams?.filterSelectedMailReferenceNumber?.filterSelectedMailReferenceNumberValue?.isNullOrEmpty() == false) {
            activeFilters++
        }
        if (soltaLio.soltaLioParams?.filterSelectedSubject?.filterSelectedMailSubjectValue?.isNullOrEmpty() == false) {
            activeFilters++
        }
        // Custom and restricted fields add one per field holding a value, so the total can exceed
        // the number of filter groups.
        soltaLio.soltaLioParams?.filterSelectedCustomSingleValueField?.let {
            if (it.isNotEmpty()) {
                it.forEach { it1 ->
                    if (!it1.filterSelectedCustomSingleValue.isNullOrEmpty()) {
                        activeFilters++
                    }
                }
            }
        }
        soltaLio.soltaLioParams?.filterSelectedRestrictedSingleValueField?.let {
            if (it.isNotEmpty()) {
                it.forEach { it1 ->
                    if (!it1.filterSelectedRestrictedSingleValue.isNullOrEmpty()) {
                        activeFilters++
                    }
                }
            }
        }

        soltaLio.soltaLioParams?.filterCustomFields?.let {
            if (it.isNotEmpty()) {
                it.forEach { it1 ->
                    if (!it1.selectedList.isNullOrEmpty()) {
                        activeFilters++
                    }
                }
            }
        }

        soltaLio.soltaLioParams?.filterRestrictedFields?.let {
            if (it.isNotEmpty()) {
                it.forEach { it1 ->
                    if (!it1.selectedList.isNullOrEmpty()) {
                        activeFilters++
                    }
                }
            }
        }

        // A selected sort counts as one more active filter
        if (module == "from_mail_list_search") {
            // In the list search, the sort counts only when a non-default sort is chosen and no
            // filter params are set. A null sort params or null filter params object skips it.
            if (
                (soltaLio.mailSortParams?.isDefaultSortParamsSelected != false)
                || (soltaLio.soltaLioParams?.isSoltaLioParamsEmpty != true)
            ) {
                return activeFilters
            }
        } else if (soltaLio.mailSortParams == null) {
            return activeFilters
        } else if (defaultTypeName == null
            || (defaultTypeName != "status" && defaultTypeName != "docno"
                    && defaultTypeName != "sentdate" && defaultTypeName != "sentDate"
                    && defaultTypeName != "reasonforissueid" && defaultTypeName != "responsedate"
                    && defaultTypeName != "corrtypeid")
        ) {
            return activeFilters
        }
        activeFilters++
        return activeFilters
    }

    fun parseDate(dateString: String?): Date? {
        var date: Date? = null
        // Null or empty input returns null. Malformed text makes parse throw ParseException
        // instead of returning null.
        if (!dateString.isNullOrEmpty()) {
            val df = SimpleDateFormat("yyyy-MM-dd")
            date = df.parse(dateString)
        }
        return date
    }


}

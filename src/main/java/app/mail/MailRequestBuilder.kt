/*
 * Turns one request-parameter object into a map of query parameters for the mail endpoints, and
 * offers static helpers for sort direction, status filters and date strings. The caller sets
 * params, may add joined list values through putJoinedValues, then calls buildQuery; both write
 * into the same queryMap, which buildQuery returns. The runtime type of params alone picks the
 * branch, and each branch adds a key only when its value passes that branch's check, so a missing
 * key means an unset value rather than a default.
 */
package app.mail

import android.annotation.SuppressLint
import android.text.TextUtils

import com.oracle.aconex.domain.mail.dtos.CreateMailParams
import com.oracle.aconex.domain.mail.dtos.GlobalDirectoryParams
import com.oracle.aconex.domain.mail.dtos.ImailParams
import com.oracle.aconex.domain.mail.dtos.MailDeleteDraftParams
import com.oracle.aconex.domain.mail.dtos.MailDetailParams
import com.oracle.aconex.domain.mail.dtos.MailFieldParams
import com.oracle.aconex.domain.mail.dtos.SoltaLioDto
import com.oracle.aconex.domain.mail.dtos.MailForwardMetadataParams
import com.oracle.aconex.domain.mail.dtos.MailForwardParams
import com.oracle.aconex.domain.mail.dtos.MailListParams
import com.oracle.aconex.domain.mail.dtos.MailMetaDataParams
import com.oracle.aconex.domain.mail.dtos.MailReadParams
import com.oracle.aconex.domain.mail.dtos.MailReplyMetadataParams
import com.oracle.aconex.domain.mail.dtos.MailReplyParams
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import com.oracle.aconex.domain.mail.dtos.MailThreadParams
import com.oracle.aconex.domain.mail.dtos.ProjectDirectoryParams
import com.oracle.aconex.domain.mail.dtos.filterandsort.SoltaLioParamsDto

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class MailRequestBuilder {
    /**
     * Result of resolveStatusFilter, naming which of the Outstanding and Overdue statuses were
     * selected; a selection with neither is reported as null rather than as a fourth value.
     */
    enum class FilterStatus { HAS_BOTH_OUTSTANDING_OVERDUE, HAS_ONLY_OUTSTANDING, HAS_ONLY_OVERDUE }

    /**
     * Shared output of putJoinedValues and buildQuery; nothing in this class clears it, so a
     * builder reused for a second request keeps the first request's keys.
     */
    val queryMap = HashMap<String, Any?>()

    /**
     * Decides which buildQuery branch runs; left null, it falls to the empty branch and queryMap
     * is returned as it stands.
     */
    var params: ImailParams? = null

    /**
     * Joins the non-null values of typeList with the literal separator {{,}} and stores the text
     * in queryMap under key, so values A and B give A{{,}}B. A null or empty list, or one whose
     * values are all null or empty, returns an empty string and leaves the key out of queryMap.
     */
    fun putJoinedValues(
        key: String,
        typeList: List<MailSelectValueDto>?
    ): String {
        if (typeList.isNullOrEmpty()) return ""

        // Map -> List<String>, filter nulls
        val values: List<String> = typeList.mapNotNull { it.value }

        val sb = StringBuilder()
        for (value in values) {
            if (sb.isNotEmpty()) {
                sb.append("{{,}}")
            }
            sb.append(value)
        }
        if (sb.contains(",", false)) {
            Regex("\\s").replace(sb, "")
        }
        val result = sb.toString()

        if (result.isEmpty()) return ""

        queryMap[key] = result
        return result
    }

    fun buildQuery(): HashMap<String, Any?> {
        // params is a mutable property, so Kotlin cannot smart-cast it after an is check, and each
        // branch casts it explicitly; branches are tried in order and the first matching type
        // wins.
        when (params) {
            is MailListParams -> {
                val requestParams = params as MailListParams
                if (!TextUtils.isEmpty(requestParams.projectId)) {
                    queryMap["projectId"] =
                        requestParams.projectId
                }
                // The GET form sends the mailbox as type, where rfi becomes inbox and any mailbox
                // name not listed adds no type at all; the other form passes mailBoxType through
                // unchanged.
                if (requestParams.useGetApi) {
                    if (!TextUtils.isEmpty(requestParams.mailBoxType)) {
                        when (requestParams.mailBoxType) {
                            "allbox",
                            "sentbox",
                            "draftbox" -> {
                                queryMap["type"] =
                                    requestParams.mailBoxType!!
                            }

                            "inbox",
                            "rfi" -> {
                                queryMap["type"] =
                                    "inbox"
                            }
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(requestParams.mailBoxType)) {
                        queryMap["mailBoxType"] =
                            requestParams.mailBoxType!!
                    }
                }

                // Page number goes into every list request with no emptiness check.
                queryMap["page_number"] = requestParams.pageNumber

                if (!TextUtils.isEmpty(requestParams.searchQuery)) {
                    queryMap["search_query"] =
                        requestParams.searchQuery!!
                }

                if (!TextUtils.isEmpty(requestParams.pageSize.toString())) {
                    queryMap["page_size"] =
                        requestParams.pageSize
                }

                // Sort parameters
                val soltaLioDto: SoltaLioDto?
                if (requestParams.isFromMailAttachment) {
                    soltaLioDto = requestParams.soltaLioForAttachment
                } else {
                    soltaLioDto = requestParams.soltaLio
                }

                // Attachment lists take their sort settings from a separate object; when the
                // chosen object or its sort params is null, neither sort nor sort_direction is
                // sent.
                val mailSortParamsDto = soltaLioDto?.mailSortParamsDto
                if (mailSortParamsDto != null) {
                    // sentdate and sentDate both go out as sentDate, and responsedate as
                    // responseDate; every other name is sent as given, and a null sortParam falls
                    // to the else branch and writes no sort key.
                    when (mailSortParamsDto.sortParam) {
                        "inreftomailno",
                        "docno",
                        "reasonforissueid" -> {
                            mailSortParamsDto.sortParam?.let {
                                queryMap["sort"] = it
                            }
                        }

                        "sentdate",
                        "sentDate" -> {
                            if (mailSortParamsDto.sortParam != null) {
                                queryMap["sort"] =
                                    "sentDate"
                            }
                        }

                        "responsedate" -> {
                            if (mailSortParamsDto.sortParam != null) {
                                queryMap["sort"] =
                                    "responseDate"
                            }
                        }

                        "corrtypeid" -> {
                            // Returns the shared map at once; keys already written above, such as
                            // projectId and page_number, stay in it.
                            if (requestParams.mailBoxType == "rfi") {
                                // RFI lists get neither sort field nor sort direction
                                return queryMap
                            } else {
                                mailSortParamsDto.sortParam?.let {
                                    queryMap["sort"] = it
                                }
                            }
                        }
                        else -> {
                            mailSortParamsDto.sortParam?.let {
                                queryMap["sort"] = it
                            }
                        }
                    }

                    // Written in every case except the rfi corrtypeid return, even when sortParam
                    // itself is null.
                    queryMap["sort_direction"] =
                        sortOrderToString(
                            mailSortParamsDto.sortOrder
                        )
                }
            }

            is MailDetailParams -> {
                val requestParams = params as MailDetailParams
                if (requestParams.projectId != null) {
                    queryMap["projectId"] =
                        requestParams.projectId!!
                }
                if (requestParams.mailId != null) {
                    queryMap["mailId"] =
                        requestParams.mailId!!
                }
            }

            is MailThreadParams -> {
                val requestParams = params as MailThreadParams
                if (requestParams.projectId != null) {
                    queryMap["projectId"] =
                        requestParams.projectId!!
                }
                if (requestParams.mailId != null) {
                    queryMap["mailId"] =
                        requestParams.mailId!!
                }
            }

            is ProjectDirectoryParams -> {
                val requestParams = params as ProjectDirectoryParams
                if (requestParams.projectId != null) {
                    queryMap["projectId"] =
                        requestParams.projectId!!
                }
            }

            is GlobalDirectoryParams -> {
                val requestParams = params as GlobalDirectoryParams
                // Directory search renames the fields for the server: firstName becomes
                // given_name, lastName family_name and orgName org_name, each only when non-null.
                if (requestParams.firstName != null) {
                    queryMap["given_name"] = requestParams.firstName!!
                }
                if (requestParams.lastName != null) {
                    queryMap["family_name"] = requestParams.lastName!!
                }
                if (requestParams.orgName != null) {
                    queryMap["org_name"] = requestParams.orgName!!
                }
            }

            is MailMetaDataParams -> {
                val requestParams = params as MailMetaDataParams
                // Unlike most branches, projectId is written without a null check, so this key is
                // present on every metadata request.
                queryMap["projectId"] =
                    requestParams.projectId
            }

            is MailFieldParams -> {
                val requestParams = params as MailFieldParams
                queryMap["projectId"] =
                    requestParams.projectId
            }

            is CreateMailParams -> {
                val requestParams = params as CreateMailParams
                if (requestParams.projectId != null) {
                    queryMap["projectId"] =
                        requestParams.projectId!!
                }
                // is_draft is added only when true, so a non-draft request has no is_draft key
                // rather than false.
                if (requestParams.isDraft) {
                    queryMap["is_draft"] =
                        true
                }
            }

            is MailReplyMetadataParams -> {
                val requestParams = params as MailReplyMetadataParams
                if (requestParams.projectId != null) {
                    queryMap["projectId"] =
                        requestParams.projectId!!
                }
                if (requestParams.mailId != null) {
                    queryMap["mailId"] =
                        requestParams.mailId!!
                }
            }

            is MailForwardMetadataParams -> {
                val requestParams = params as MailForwardMetadataParams
                if (requestParams.projectId != null) {
                    queryMap["projectId"] =
                        requestParams.projectId!!
                }
                if (requestParams.mailId != null) {
                    queryMap["mailId"] =
                        requestParams.mailId!!
                }
            }

            is MailReplyParams -> {
                val requestParams = params as MailReplyParams
                if (requestParams.projectId != null) {
                    queryMap["projectId"] =
                        requestParams.projectId!!
                }
                if (requestParams.mailId != null) {
                    queryMap["mailId"] =
                        requestParams.mailId!!
                }
                if (requestParams.isDraft) {
                    queryMap["is_draft"] = requestParams.isDraft
                }
            }

            is MailForwardParams -> {
                val requestParams = params as MailForwardParams
                if (requestParams.projectId != null) {
                    queryMap["projectId"] =
                        requestParams.projectId!!
                }
                if (requestParams.mailId != null) {
                    queryMap["mailId"] =
                        requestParams.mailId!!
                }
                if (requestParams.isDraft) {
                    queryMap["is_draft"] = requestParams.isDraft
                }
            }

            is MailReadParams -> {
                val requestParams = params as MailReadParams
                if (requestParams.projectId != null) {
                    queryMap["projectId"] =
                        requestParams.projectId!!
                }
                if (requestParams.mailId != null) {
                    queryMap["mailId"] =
                        requestParams.mailId!!
                }
                // new_status is sent on every read request and carries the requested read state.
                queryMap["new_status"] =
                    requestParams.read
            }

            is MailDeleteDraftParams -> {
                val requestParams = params as MailDeleteDraftParams
                if (requestParams.projectId != null) {
                    queryMap["projectId"] =
                        requestParams.projectId!!
                }
            }

            else -> {}
        }
        return queryMap
    }

    companion object {
        /**
         * Matches selected values exactly, so other spellings or cases of Outstanding and Overdue
         * do not count, and a null status holder or list counts as no selection. Outstanding alone
         * gives HAS_ONLY_OUTSTANDING, Overdue alone gives HAS_ONLY_OVERDUE, and neither gives
         * null.
         */
        fun resolveStatusFilter(
            dto: SoltaLioParamsDto
        ): FilterStatus? {
            // Look for the "Outstanding" and "Overdue" entries among the selected statuses
            val hasOutstanding = dto.filterSelectedstatusDto?.selectedStatusList
                ?.filter { it.value == "Outstanding" }
                ?.isNotEmpty() == true

            val hasOverdue = dto.filterSelectedstatusDto?.selectedStatusList
                ?.filter { it.value == "Overdue" }
                ?.isNotEmpty() == true

            // The combined case must be tested first; otherwise a selection holding both would
            // stop at the Outstanding-only branch.
            return when {
                hasOutstanding && hasOverdue -> FilterStatus.HAS_BOTH_OUTSTANDING_OVERDUE
                hasOutstanding -> FilterStatus.HAS_ONLY_OUTSTANDING
                hasOverdue -> FilterStatus.HAS_ONLY_OVERDUE
                else -> null
            }
        }

        /**
         * Compares the input with today's date, written as yyyy-MM-dd in the device time zone, as
         * plain text. For strings in that zero-padded pattern, text order matches date order, and
         * only a negative compareTo result prints with a minus sign, so the method is true only
         * for earlier dates; today itself gives 0 and returns false. Input in any other format is
         * compared character by character without parsing.
         */
        @SuppressLint("SimpleDateFormat")
        fun isPastDate(date: String): Boolean {
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            val formattedDate = formatter.format(Date())
            return ((date.compareTo(formattedDate)).toString()).contains("-", false)
        }

        /**
         * 0 means descending; every other value, such as 1 or -1, gives ASC.
         */
        fun sortOrderToString(sortOrder: Int): String {
            return if (sortOrder == 0) {
                "DESC"
            } else {
                "ASC"
            }
        }

        /**
         * Formats in UTC, while todayDate, yesterdayDate and isPastDate use the device time zone,
         * so near midnight the same instant can give a different day here; a null date gives an
         * empty string.
         */
        fun formatDateUtc(date: Date?): String {
            if (date == null) return ""
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            return sdf.format(date)
        }

        /**
         * Uses the device default locale with a numeric pattern, the same locale SimpleDateFormat
         * takes when none is passed.
         */
        @SuppressLint("SimpleDateFormat")
        fun todayDate(): String {
            val c = Calendar.getInstance().time
            val df = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            return df.format(c)
        }

        @SuppressLint("SimpleDateFormat")
        fun yesterdayDate(): String {
            val date = Calendar.getInstance()
            // Calendar.add rolls across month and year boundaries, so on the first of a month this
            // gives the last day of the previous month.
            date.add(Calendar.DATE, -1)
            return SimpleDateFormat("yyyy-MM-dd").format(date.time)
        }

        /**
         * Joins entries with a plain comma. The comma test looks at the builder's length, not the
         * entry's position, so a leading empty string adds no comma: an empty string followed by a
         * gives a.
         */
        fun joinCommaSeparated(input: ArrayList<String>): String {
            val sb: StringBuilder = StringBuilder()
            for (str: String in input) {
                if (sb.length == 0) {
                    sb.append(str)
                } else {
                    sb.append(",")
                    sb.append(str)
                }
            }
            // Whitespace is stripped only when the result contains a comma: a b followed by c
            // gives ab,c, while a single entry a b comes back unchanged.
            if (sb.contains(",", false)) {
                return Regex("\\s").replace(sb, "")
            }

            return sb.toString()
        }
    }
}

package app.mail

import app.currentcontext.CurrentContext
import app.mail.repository.MailMetaDataStore
import app.mail.repository2.MailRepositoryImpl
import com.oracle.aconex.data.mail.models.filterandsort.SoltaLioAPIRequest
import com.oracle.aconex.data.mail.models.filterandsort.MultiValueField
import com.oracle.aconex.data.mail.models.filterandsort.ProjectFields
import com.oracle.aconex.data.mail.models.filterandsort.SingleValueField
import com.oracle.aconex.data.utils.UrlProvider
import com.oracle.aconex.domain.mail.dtos.SoltaLioDto
import java.text.SimpleDateFormat
import java.util.Calendar

// Holds the injected collaborators and turns mail filter settings into an API request.
class SoltaLioRequestBuilder(
    private val service: CurrentContext,
    private val dataSource: MailRepositoryImpl,
    private val urlProvider: UrlProvider
) : MailMetaDataStore {

    /**
     * buildFilterRequest lives in the companion, so it uses none of the constructor's
     * collaborators and needs no instance.
     */
    companion object {

        /**
         * This lets Java callers use SoltaLioRequestBuilder.buildFilterRequest(...) without
         * going through Companion.
         */
        @JvmStatic
        fun buildFilterRequest(
            soltaLioDto: SoltaLioDto?,
            myMailsCheckBoxOrInBoxSelected: Boolean,
            userName: String,
            mailType: String,
            tradingName: String
        ): SoltaLioAPIRequest {

            // This is a new request on every call. Any filter that is absent or empty leaves its
            // field unset rather than blank.
            val soltaLioAPIRequest = SoltaLioAPIRequest()

            // For inbox, a checked box filters on the user as recipient, and an unchecked one
            // filters on the trading name as receiver.
            if(myMailsCheckBoxOrInBoxSelected){
                if(mailType == "inbox"){
                    soltaLioAPIRequest.recipient = userName
                }
            }else{
                if(mailType == "inbox"){
                    soltaLioAPIRequest.toTradingName = tradingName
                }
            }

            if(myMailsCheckBoxOrInBoxSelected){
                if(mailType == "sentbox" ||
                    mailType == "draftbox" ||
                    mailType == "allbox"){
                    soltaLioAPIRequest.fromUserFullName = userName
                }
            }else{
                // When unchecked, only sentbox and draftbox filter by sender trading name. allbox
                // gets no sender filter.
                if(mailType == "sentbox" ||
                    mailType == "draftbox") {
                    soltaLioAPIRequest.fromTradingName = tradingName
                }
            }


            // This runs after the mailbox blocks above. When the flag is set, fromUserFullName
            // ends up as userName for every mailType, inbox included, so an inbox request then
            // carries both recipient and fromUserFullName.
            if (myMailsCheckBoxOrInBoxSelected){
                soltaLioAPIRequest.myMailsOnly = true
                soltaLioAPIRequest.fromUserFullName = userName
            }

            // With a null dto, the request carries only the mailbox fields set above.
            if(soltaLioDto != null){

                // Every filter block below is skipped when soltaLioParamsDto is null.
                soltaLioDto.soltaLioParamsDto?.run {
                    val requestBuilder = MailRequestBuilder()
                    var correspondenceTypeList = ""
                    if (!filterSelectedMailTypeDto.mailTypes.isNullOrEmpty()) {
                        val arrayList: ArrayList<String> = ArrayList()
                        // Types with a null id are skipped. correspondenceType is set only when
                        // the joined result is non-empty.
                        for (value in filterSelectedMailTypeDto.mailTypes) {
                            val id = value.id
                            if (id != null) {
                                arrayList.add(id)
                            }
                        }
                        val joinedList =
                            MailRequestBuilder.joinCommaSeparated(arrayList)
                        if (!joinedList.isNullOrEmpty()) {
                            requestBuilder.queryMap["correspondenceType"] = joinedList
                            correspondenceTypeList = joinedList
                        }
                    }
                    if (correspondenceTypeList.isNotEmpty()) {
                        soltaLioAPIRequest.correspondenceType = correspondenceTypeList
                    }
                }


                soltaLioDto.soltaLioParamsDto?.run {
                    val attribute1List =
                        MailRequestBuilder()
                            .putJoinedValues(
                                "attribute1",
                                filterSelectedAttribute1Dto.selectedAttributeList
                            )
                    // attribute1 is set only when the joined selection is non-empty. The same rule
                    // applies to attributes 2 to 4.
                    if (attribute1List.isNotEmpty()) {
                        soltaLioAPIRequest.attribute1 = attribute1List
                    }
                }

                soltaLioDto.soltaLioParamsDto?.run {
                    val attribute2List = MailRequestBuilder()
                        .putJoinedValues(
                            "attribute2",
                            filterSelectedAttribute2Dto.selectedAttributeList
                        )
                    if (attribute2List.isNotEmpty()) {
                        soltaLioAPIRequest.attribute2 = attribute2List
                    }
                }

                soltaLioDto.soltaLioParamsDto?.run {
                    val attribute3List =
                        MailRequestBuilder()
                            .putJoinedValues(
                                "attribute3",
                                filterSelectedAttribute3Dto.selectedAttributeList
                            )
                    if (attribute3List.isNotEmpty()) {
                        soltaLioAPIRequest.attribute3 = attribute3List
                    }
                }

                soltaLioDto.soltaLioParamsDto?.run {
                    val attribute4List =
                        MailRequestBuilder()
                            .putJoinedValues(
                                "attribute4",
                                filterSelectedAttribute4Dto.selectedAttributeList
                            )
                    if (attribute4List.isNotEmpty()) {
                        soltaLioAPIRequest.attribute4 = attribute4List
                    }
                }


                soltaLioDto.soltaLioParamsDto?.run {
                    val requestBuilder = MailRequestBuilder()
                    var statusList = ""
                    if (!filterSelectedstatusDto.selectedStatusList.isNullOrEmpty()) {
                        val arrayList: ArrayList<String> = ArrayList()
                        // Statuses with a null id are skipped, even when their value is "Overdue".
                        for (item in filterSelectedstatusDto.selectedStatusList) {
                            val id = item.id
                            if (id != null) {
                                // "Overdue" is sent as status id "2"
                                val statusId: String = if (item.value == "Overdue") {
                                    val outstandingList =
                                        filterSelectedstatusDto.selectedStatusList.filter { value ->
                                            value.value == "Outstanding"
                                        }
                                    if (outstandingList.isNullOrEmpty()) {
                                        "2"
                                    }
                                    "2"
                                } else {
                                    id
                                }
                                arrayList.add(statusId)
                            }
                        }

                        val joinedList =
                            MailRequestBuilder.joinCommaSeparated(arrayList)
                        if (!joinedList.isNullOrEmpty()) {
                            requestBuilder.queryMap["toStatusId"] = joinedList
                            statusList = joinedList
                        }
                    }
                    if (statusList.isNotEmpty()) {
                        soltaLioAPIRequest.toStatusId = statusList
                    }
                }


                soltaLioDto.soltaLioParamsDto?.run {
                    val requestBuilder = MailRequestBuilder()
                    var reasonForIssueList = ""
                    if (!filterSelectedresonForIssueDto.selectedReasonForIssueList.isNullOrEmpty()) {

                        val arrayList: ArrayList<String> = ArrayList()
                        // Reasons with a null id are skipped. reasonForIssue is set only when the
                        // joined result is non-empty.
                        for (value in filterSelectedresonForIssueDto.selectedReasonForIssueList) {
                            val id = value.id
                            if (id != null) {
                                arrayList.add(id)
                            }
                        }

                        val joinedList =
                            MailRequestBuilder.joinCommaSeparated(arrayList)
                        if (!joinedList.isNullOrEmpty()) {
                            requestBuilder.queryMap["reasonForIssue"] = joinedList
                            reasonForIssueList = joinedList
                        }
                    }
                    if (reasonForIssueList.isNotEmpty()) {
                        soltaLioAPIRequest.reasonForIssue = reasonForIssueList
                    }
                }


                soltaLioDto.soltaLioParamsDto?.run {
                    val requestBuilder = MailRequestBuilder()
                    var mailNumber = ""
                    // Precondition: the mail number dto and its value must be non-null, or `!!`
                    // throws NullPointerException. An empty string is allowed and leaves mailNo
                    // unset.
                    if (filterSelectedMailNumberDto?.filterSelectedMailNumberValue?.length!! > 0) {
                        var mailNumberValue =
                            filterSelectedMailNumberDto?.filterSelectedMailNumberValue
                        // Comma separated lists are sent without whitespace
                        if (mailNumberValue!!.contains(",", false)) {
                            // For example, "101, 102" becomes "101,102". A value with no comma,
                            // such as "101 102", keeps its spaces.
                            mailNumberValue =
                                mailNumberValue.replace(Regex("\\s"), "")
                        }
                        requestBuilder.queryMap["mailNo"] = mailNumberValue
                        mailNumber = mailNumberValue
                    }
                    if (mailNumber.isNotEmpty()) {
                        soltaLioAPIRequest.mailNo = mailNumber
                    }
                }


                soltaLioDto.soltaLioParamsDto?.run {
                    val requestBuilder = MailRequestBuilder()
                    var referenceNumber = ""
                    // Same precondition as the mail number: the dto and its value must be
                    // non-null, and an empty string leaves referenceNumber unset.
                    if (filterSelectedMailReferenceNumberDto?.filterSelectedMailReferenceNumberValue?.length!! > 0) {
                        var referenceNumberValue =
                            filterSelectedMailReferenceNumberDto?.filterSelectedMailReferenceNumberValue
                        if (referenceNumberValue!!.contains(",", false)) {
                            referenceNumberValue =
                                referenceNumberValue.replace(Regex("\\s"), "")
                        }
                        requestBuilder.queryMap["referenceNumber"] = referenceNumberValue
                        referenceNumber = referenceNumberValue
                    }
                    if (referenceNumber.isNotEmpty()) {
                        soltaLioAPIRequest.referenceNumber = referenceNumber
                    }
                }


                soltaLioDto.soltaLioParamsDto?.run {
                    val requestBuilder = MailRequestBuilder()
                    var subject = ""
                    // Same precondition as the mail number: the dto and its value must be
                    // non-null, and an empty string leaves subject unset.
                    if (filterSelectedSubjectDto?.filterSelectedSubjectValue?.length!! > 0) {
                        var subjectValue =
                            filterSelectedSubjectDto?.filterSelectedSubjectValue
                        if (subjectValue!!.contains(",", false)) {
                            // Every whitespace character is removed once a comma appears,
                            // including spaces inside words. For example, "site plan, rev b"
                            // becomes "siteplan,revb".
                            subjectValue =
                                subjectValue.replace(Regex("\\s"), "")
                        }
                        requestBuilder.queryMap["subject"] = subjectValue
                        subject = subjectValue
                    }
                    if (subject.isNotEmpty()) {
                        soltaLioAPIRequest.subject = subject
                    }
                }



                soltaLioDto.soltaLioParamsDto?.run {
                    val requestBuilder = MailRequestBuilder()
                    var sentDate = ""
                    // The sent date is sent only when both bounds are present, as "start,end". A
                    // lone start or end is ignored.
                    if (filterSelectedSentDateDto?.selectedStartDate != null) {
                        if (filterSelectedSentDateDto?.selectedEndDate != null) {
                            sentDate = MailRequestBuilder.dateToBeFormatted(filterSelectedSentDateDto?.selectedStartDate) +
                                    "," + MailRequestBuilder.dateToBeFormatted(filterSelectedSentDateDto?.selectedEndDate)
                            requestBuilder.queryMap["sentDate"] = sentDate
                        }
                    }
                    if (sentDate.isNotEmpty()) {
                        soltaLioAPIRequest.sentDate = sentDate
                    }
                }


                soltaLioDto.soltaLioParamsDto?.run {
                    val requestBuilder = MailRequestBuilder()
                    var closedOutDate = ""
                    // The closed-out date is sent only when both bounds are present, as
                    // "start,end".
                    if (filterSelectedClosedOutDateDto?.selectedStartDate != null) {
                        if (filterSelectedClosedOutDateDto?.selectedEndDate != null) {
                            closedOutDate = MailRequestBuilder.dateToBeFormatted(filterSelectedClosedOutDateDto?.selectedStartDate) +
                                    "," + MailRequestBuilder.dateToBeFormatted(filterSelectedClosedOutDateDto?.selectedEndDate)
                            requestBuilder.queryMap["closedOutDate"] = closedOutDate
                        }
                    }
                    if (closedOutDate.isNotEmpty()) {
                        soltaLioAPIRequest.closedOutDate = closedOutDate
                    }
                }

                soltaLioDto.soltaLioParamsDto?.run {
                    val requestBuilder = MailRequestBuilder()
                    var startDate = MailRequestBuilder.dateToBeFormatted(
                        filterSelectedDueDateDto?.selectedStartDate
                    )
                    var endDate = MailRequestBuilder.dateToBeFormatted(
                        filterSelectedDueDateDto?.selectedEndDate
                    )

                    // Move the due date range to match an outstanding-only or overdue-only status filter
                    val getStatusForFiltering = MailRequestBuilder.getStatusForFiltering(this)
                    // With Outstanding only, past bounds are moved up to today so the range never
                    // starts before today. For example, a past start with a future end keeps the
                    // end and starts today. If both bounds are past, the range becomes
                    // today..today.
                    if (getStatusForFiltering == MailRequestBuilder.FilterStatus.HAS_ONLY_OUTSTANDING) {
                        if (MailRequestBuilder.isPast(endDate) && MailRequestBuilder.isPast(startDate)) {
                            startDate = MailRequestBuilder.getToday()
                            endDate = MailRequestBuilder.getToday()
                        } else if (MailRequestBuilder.isPast(startDate)) {
                            startDate = MailRequestBuilder.getToday()
                        } else if (MailRequestBuilder.isPast(endDate)) {
                            endDate = MailRequestBuilder.getToday()
                        }
                    }

                    if (getStatusForFiltering
                        == MailRequestBuilder.FilterStatus.HAS_ONLY_OVERDUE
                    ) {
                        // With Overdue only, bounds that are not past are pulled back to
                        // yesterday. For example, a past start with a future end becomes
                        // start..yesterday. If neither bound is past, the range becomes
                        // yesterday..yesterday.
                        if (!MailRequestBuilder.isPast(endDate) && !MailRequestBuilder.isPast(startDate)) {
                            startDate = MailRequestBuilder.getYestarday()
                            endDate = MailRequestBuilder.getYestarday()
                        } else if (!MailRequestBuilder.isPast(startDate)) {
                            startDate = MailRequestBuilder.getYestarday()
                        } else if (!MailRequestBuilder.isPast(endDate)) {
                            endDate = MailRequestBuilder.getYestarday()
                        }
                    }
                    var dueDate = ""
                    // A due date range is sent only when both formatted bounds are non-empty. A
                    // single bound is never sent on its own.
                    if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
                        dueDate = startDate + "," + endDate
                        requestBuilder.queryMap["responseRequiredDate"] = dueDate
                    }
                    if (dueDate.isNotEmpty()) {
                        soltaLioAPIRequest.responseRequiredDate = dueDate
                    }
                }

                // This block must stay after the one above. It overwrites responseRequiredDate
                // only when both due dates are null and the status filter is one of the three
                // handled cases. Otherwise the value set above is kept. The `!!` requires
                // filterSelectedDueDateDto to be non-null, or it throws NullPointerException.
                soltaLioDto.soltaLioParamsDto?.run {
                    val requestBuilder = MailRequestBuilder()
                    var dueDate = ""
                    if (filterSelectedDueDateDto!!.selectedStartDate == null && filterSelectedDueDateDto!!.selectedEndDate == null) {
                        val getStatusForFiltering = MailRequestBuilder.getStatusForFiltering(this)
                        if (getStatusForFiltering
                            == MailRequestBuilder.FilterStatus.HAS_BOTH_OUTSTANDING_OVERDUE
                        ) {
                            // Both Outstanding and Overdue with no due dates gives an effectively
                            // open range, from 1970-01-01 to the same day 100 years ahead in the
                            // default time zone, for example "1970-01-01,2125-03-10" when run on
                            // 2025-03-10.
                            dueDate = "1970-01-01," +
                                    SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().apply { add(Calendar.YEAR, 100) }.time)
                            requestBuilder.queryMap["responseRequiredDate"] = dueDate
                        } else if (getStatusForFiltering == MailRequestBuilder.FilterStatus.HAS_ONLY_OUTSTANDING) {
                            val today = MailRequestBuilder.getToday()
                            // With Outstanding only, the range runs from today to 100 years ahead.
                            dueDate = today + "," +
                                    SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().apply { add(Calendar.YEAR, 100) }.time)
                            requestBuilder.queryMap["responseRequiredDate"] = dueDate
                        } else if (getStatusForFiltering == MailRequestBuilder.FilterStatus.HAS_ONLY_OVERDUE) {
                            // With Overdue only, the range ends yesterday, so nothing due today or
                            // later matches.
                            dueDate = "1970-01-01," + MailRequestBuilder.getYestarday()
                            requestBuilder.queryMap["responseRequiredDate"] = dueDate
                        }
                    }
                    if (dueDate.isNotEmpty()) {
                        soltaLioAPIRequest.responseRequiredDate = dueDate
                    }
                }

                MailRequestBuilder()
                if (soltaLioDto.soltaLioParamsDto != null) {
                    run {

                        val projectFields = ProjectFields()

                        val singleValueFieldDtoList: ArrayList<SingleValueField> =
                            ArrayList()

                        if(soltaLioDto.soltaLioParamsDto?.filterSelectedSingleValueFieldDto != null){
                            for (dto in soltaLioDto.soltaLioParamsDto?.filterSelectedSingleValueFieldDto!!) {
                                // Single-value fields with a null or empty value are left out of
                                // projectFields.
                                if(dto.filterSelectedSingleFieldValue != null && dto.filterSelectedSingleFieldValue!!.isNotEmpty()) {
                                    val singleValueField = SingleValueField()
                                    singleValueField.name =
                                        dto.mailMetaDataTypeSingleFieldIdentifier
                                    singleValueField.value =
                                        dto.filterSelectedSingleFieldValue
                                    singleValueField.type = dto.dataType
                                    singleValueFieldDtoList.add(singleValueField)
                                }
                            }
                        }


                        // Restricted single-value fields are merged into the same list, named by
                        // their restricted identifier.
                        if(soltaLioDto.soltaLioParamsDto?.filterSelectMailRestrictedSingleValueFieldDto != null) {
                            for (dto in soltaLioDto.soltaLioParamsDto?.filterSelectMailRestrictedSingleValueFieldDto!!) {
                                if(dto.filterSelectedSingleFieldValue != null && dto.filterSelectedSingleFieldValue!!.isNotEmpty()) {
                                    val singleValueField = SingleValueField()
                                    singleValueField.name =
                                        dto.mailMetaDataTypeRestrictedSingleFieldIdentifier
                                    singleValueField.value =
                                        dto.filterSelectedSingleFieldValue
                                    singleValueField.type = dto.dataType
                                    singleValueFieldDtoList.add(singleValueField)
                                }
                            }
                        }

                        val valueList : ArrayList<String> = ArrayList()

                          val multiValueFieldDtoList: ArrayList<MultiValueField> =
                            ArrayList()

                        if(soltaLioDto.soltaLioParamsDto?.filterCustomMultiFieldDtos != null) {
                            for (mailSelectMailCustomMultiFieldsDto in soltaLioDto.soltaLioParamsDto?.filterCustomMultiFieldDtos!!) {
                                if (!mailSelectMailCustomMultiFieldsDto.selectedList.isNullOrEmpty()) {

                                    // Custom fields accept "MULTISELECT", "BOOLEAN" and
                                    // "MULTI_SELECT". Any other data type is dropped even when
                                    // values are selected.
                                    if (mailSelectMailCustomMultiFieldsDto.dataType == "MULTISELECT" ||
                                        mailSelectMailCustomMultiFieldsDto.dataType == "BOOLEAN" ||
                                        mailSelectMailCustomMultiFieldsDto.dataType == "MULTI_SELECT"
                                    ) {
                                        valueList.clear()
                                        val multiValueField = MultiValueField()
                                        multiValueField.name =
                                            mailSelectMailCustomMultiFieldsDto.mailMetaDataTypeIdentifier
                                        multiValueField.type =
                                            mailSelectMailCustomMultiFieldsDto.dataType
                                        mailSelectMailCustomMultiFieldsDto.selectedList?.forEach { data ->
                                            val item = if (data.id != null) {
                                                data.id.toString()
                                            } else {
                                                data.value
                                            }
                                            if (item != null) {
                                                valueList.add(item)
                                            }
                                        }
                                        multiValueField.value = ArrayList()
                                        multiValueField.value?.addAll(valueList)
                                        multiValueFieldDtoList.add(multiValueField)
                                    }
                                }
                            }
                        }


                        if(soltaLioDto.soltaLioParamsDto?.filterRestrictedMultiFieldDtos != null) {
                            for (mailSelectMailRestrictedMultiFieldsDtos in soltaLioDto.soltaLioParamsDto?.filterRestrictedMultiFieldDtos!!) {
                                if (!mailSelectMailRestrictedMultiFieldsDtos.selectedList.isNullOrEmpty()) {
                                    // Restricted fields accept only "MULTISELECT" and "BOOLEAN". A
                                    // "MULTI_SELECT" restricted field is dropped.
                                    if (mailSelectMailRestrictedMultiFieldsDtos.dataType == "MULTISELECT" ||
                                        mailSelectMailRestrictedMultiFieldsDtos.dataType == "BOOLEAN"
                                    ) {
                                        val multiValueField = MultiValueField()
                                        valueList.clear()
                                        multiValueField.name =
                                            mailSelectMailRestrictedMultiFieldsDtos.mailMetaDataTypeIdentifier
                                        multiValueField.type =
                                            mailSelectMailRestrictedMultiFieldsDtos.dataType
                                        mailSelectMailRestrictedMultiFieldsDtos.selectedList?.forEach { data ->
                                            val item = if (data.id != null) {
                                                data.id.toString()
                                            } else {
                                                data.value
                                            }
                                            if (item != null) {
                                                valueList.add(item)
                                            }
                                        }
                                        multiValueField.value = ArrayList()
                                        multiValueField.value?.addAll(valueList)
                                        multiValueFieldDtoList.add(multiValueField)
                                    }
                                }
                            }
                        }

                        projectFields.singleValueFields = ArrayList()
                        projectFields.multiValueFields = ArrayList()

                        projectFields.singleValueFields?.addAll(singleValueFieldDtoList)
                        projectFields.multiValueFields?.addAll(multiValueFieldDtoList)


                        // projectFields is attached only when at least one single- or multi-value
                        // field survived the filtering. Otherwise the request's projectFields is
                        // left untouched.
                        if (!projectFields.multiValueFields.isNullOrEmpty() || !projectFields.singleValueFields.isNullOrEmpty()) {
                            soltaLioAPIRequest.projectFields = projectFields
                        }
                    }
                }
            }
            return soltaLioAPIRequest
        }
    }
}

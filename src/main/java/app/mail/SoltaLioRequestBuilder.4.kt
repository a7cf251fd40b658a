package app.mail

import app.documents.constants.CustomDateOperator
import app.documents.constants.RelativeDateRange
import app.documents.constants.SpecificDateFilter
import app.documents.constants.SpecificDaysFilter
import extensions.toFilterSelectedValues
import app.mail.repository.MailMetaDataStore
import com.oracle.aconex.data.mail.dtos.MailSavedSearch
import com.oracle.aconex.data.mail.models.SoltaLio
import com.oracle.aconex.data.mail.models.MailMeAllFilter
import com.oracle.aconex.data.mail.models.filterandsort.SoltaLioParams
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedCustomFields
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedCustomSingleValueField
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedProjectFields
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedRestrictedSingleValueField
import com.oracle.aconex.data.mail.models.filterandsort.MailSortParams
import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto
import java.util.Date

class SoltaLioRequestBuilder : MailMetaDataStore {
    companion object {
        private const val SOURCE_SAVED_SEARCH = "from_saved_search"

        fun buildFilter(
            savedSearch: MailSavedSearch?,
            mailMetaData: MailMetaDataDto?,
            projectId: String?
        ): Pair<Boolean, Int> {

            val soltaLio = SoltaLio()
            val soltaLioParams = SoltaLioParams()
            val mailSortParams = MailSortParams()

            if (savedSearch?.mailNo.isNullOrEmpty().not()) {
                soltaLioParams.filterSelectedMailNumber?.filterSelectedMailNumberValue =
                    savedSearch?.mailNo.orEmpty()
                soltaLioParams.filterSelectedMailNumber?.mailBox =
                    (savedSearch?.mailBox ?: "allbox").toDefaultFunction()
                soltaLioParams.filterSelectedMailNumber?.mailMetaDataTypeMailNumberIdentifier =
                    "docno"
            }

            if (savedSearch?.subject.isNullOrEmpty().not()) {
                soltaLioParams.filterSelectedSubject?.filterSelectedMailSubjectValue =
                    savedSearch?.subject.orEmpty()
                soltaLioParams.filterSelectedSubject?.mailBox =
                    (savedSearch?.mailBox ?: "allbox").toDefaultFunction()
                soltaLioParams.filterSelectedSubject?.mailMetaDataTypeSubjectIdentifier =
                    "subject"
            }
            if (savedSearch?.referenceNumber.isNullOrEmpty().not()) {
                soltaLioParams.filterSelectedMailReferenceNumber?.filterSelectedMailReferenceNumberValue =
                    savedSearch?.referenceNumber.orEmpty()
                soltaLioParams.filterSelectedMailReferenceNumber?.mailBox =
                    (savedSearch?.mailBox ?: "allbox").toDefaultFunction()
                soltaLioParams.filterSelectedMailReferenceNumber?.mailMetaDataTypeMailReferenceNumberIdentifier =
                    "inreftomailno"
            }

            savedSearch?.closedOutDate?.let {

                soltaLioParams.filterSelectedClosedOutDate?.mailMetaDataTypeClosedOutDateIdentifier =
                    "closedoutdate"

                // Without explicit dates the qualifier names a relative range
                if (savedSearch.closedOutDate?.value?.date1 == null && savedSearch.closedOutDate?.value?.date2 == null) {
                    if (savedSearch.closedOutDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_LAST_90_DAYS.value) {
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_LAST_90_DAYS.value
                        soltaLioParams.filterSelectedClosedOutDate?.selectedStartDate =
                            daysAgo(SpecificDaysFilter.FILTER_SPECIFIC_90_DAYS.value)
                        soltaLioParams.filterSelectedClosedOutDate?.selectedEndDate = Date()
                    } else if (savedSearch.closedOutDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_LAST_30_DAYS.value) {
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_LAST_30_DAYS.value
                        soltaLioParams.filterSelectedClosedOutDate?.selectedStartDate =
                            daysAgo(SpecificDaysFilter.FILTER_SPECIFIC_30_DAYS.value)
                        soltaLioParams.filterSelectedClosedOutDate?.selectedEndDate = Date()
                    } else if (savedSearch.closedOutDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_LAST_7_DAYS.value) {
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_LAST_7_DAYS.value
                        soltaLioParams.filterSelectedClosedOutDate?.selectedStartDate =
                            daysAgo(SpecificDaysFilter.FILTER_SPECIFIC_7_DAYS.value)
                        soltaLioParams.filterSelectedClosedOutDate?.selectedEndDate = Date()
                    } else if (savedSearch.closedOutDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_NEXT_7_DAYS.value) {
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_LAST_7_DAYS.value
                        soltaLioParams.filterSelectedClosedOutDate?.selectedStartDate = Date()
                        soltaLioParams.filterSelectedClosedOutDate?.selectedEndDate =
                            daysFromNow(SpecificDaysFilter.FILTER_SPECIFIC_7_DAYS.value)
                    } else if (savedSearch.closedOutDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_NEXT_30_DAYS.value) {
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_LAST_30_DAYS.value
                        soltaLioParams.filterSelectedClosedOutDate?.selectedStartDate = Date()
                        soltaLioParams.filterSelectedClosedOutDate?.selectedEndDate =
                            daysFromNow(SpecificDaysFilter.FILTER_SPECIFIC_30_DAYS.value)
                    } else if (savedSearch.closedOutDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_NEXT_90_DAYS.value) {
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_LAST_90_DAYS.value
                        soltaLioParams.filterSelectedClosedOutDate?.selectedStartDate = Date()
                        soltaLioParams.filterSelectedClosedOutDate?.selectedEndDate =
                            daysFromNow(SpecificDaysFilter.FILTER_SPECIFIC_90_DAYS.value)
                    } else if (savedSearch.closedOutDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_TODAY.value) {
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_TODAY.value
                        soltaLioParams.filterSelectedClosedOutDate?.selectedStartDate = Date()
                        soltaLioParams.filterSelectedClosedOutDate?.selectedEndDate = Date()
                    } else if (savedSearch.closedOutDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_TOMORROW.value) {
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_TOMORROW.value
                        soltaLioParams.filterSelectedClosedOutDate?.selectedStartDate = Date()
                        soltaLioParams.filterSelectedClosedOutDate?.selectedEndDate =
                            daysFromNow(SpecificDaysFilter.FILTER_SPECIFIC_TOMORROW.value)
                    } else if (savedSearch.closedOutDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_YESTERDAY.value) {
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_YESTERDAY.value
                        soltaLioParams.filterSelectedClosedOutDate?.selectedStartDate =
                            daysAgo(SpecificDaysFilter.FILTER_SPECIFIC_YESTERDAY.value)
                        soltaLioParams.filterSelectedClosedOutDate?.selectedEndDate = Date()
                    }
                } else {
                    soltaLioParams.filterSelectedClosedOutDate?.selectedDateType =
                        "filter_custom_date"
                    if (savedSearch.closedOutDate?.value?.qualifier == CustomDateOperator.FILTER_CUSTOM_DATE_BETWEEN.value) {
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateHeader =
                            savedSearch.closedOutDate?.value?.qualifier.orEmpty()
                        soltaLioParams.filterSelectedClosedOutDate?.selectedStartDate =
                            parseDate(savedSearch.closedOutDate?.value?.date1)
                        soltaLioParams.filterSelectedClosedOutDate?.selectedEndDate =
                            parseDate(savedSearch.closedOutDate?.value?.date2)
                    } else if (savedSearch.closedOutDate?.value?.qualifier == CustomDateOperator.FILTER_CUSTOM_DATE_ON.value) {
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateHeader =
                            savedSearch.closedOutDate?.value?.qualifier.orEmpty()
                        soltaLioParams.filterSelectedClosedOutDate?.selectedStartDate =
                            parseDate(savedSearch.closedOutDate?.value?.date1)
                        soltaLioParams.filterSelectedClosedOutDate?.selectedEndDate =
                            parseDate(savedSearch.closedOutDate?.value?.date1)
                    } else if (savedSearch.closedOutDate?.value?.qualifier == CustomDateOperator.FILTER_CUSTOM_DATE_BEFORE.value) {
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateHeader =
                            savedSearch.closedOutDate?.value?.qualifier.orEmpty()
                        soltaLioParams.filterSelectedClosedOutDate?.selectedStartDate =
                            parseDate("1800-01-01")
                        soltaLioParams.filterSelectedClosedOutDate?.selectedEndDate =
                            parseDate(savedSearch.closedOutDate?.value?.date1)
                    } else if (savedSearch.closedOutDate?.value?.qualifier == CustomDateOperator.FILTER_CUSTOM_DATE_AFTER.value) {
                        soltaLioParams.filterSelectedClosedOutDate?.selectedDateHeader =
                            savedSearch.closedOutDate?.value?.qualifier.orEmpty()
                        soltaLioParams.filterSelectedClosedOutDate?.selectedStartDate =
                            parseDate(savedSearch.closedOutDate?.value?.date1)
                        soltaLioParams.filterSelectedClosedOutDate?.selectedEndDate =
                            parseDate("2100-12-31")
                    }
                }
            }

            savedSearch?.sentDate?.let {

                soltaLioParams.filterSelectedSentDate?.mailMetaDataTypeSentDateIdentifier =
                    "sentdate"

                if (savedSearch.sentDate?.value?.date1 == null && savedSearch.sentDate?.value?.date2 == null) {


                    if (savedSearch.sentDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_LAST_90_DAYS.value) {
                        soltaLioParams.filterSelectedSentDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSelectedSentDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_LAST_90_DAYS.value
                        soltaLioParams.filterSelectedSentDate?.selectedStartDate =
                            daysAgo(SpecificDaysFilter.FILTER_SPECIFIC_90_DAYS.value)
                        soltaLioParams.filterSelectedSentDate?.selectedEndDate = Date()
                    } else if (savedSearch.sentDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_LAST_30_DAYS.value) {
                        soltaLioParams.filterSelectedSentDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSelectedSentDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_LAST_30_DAYS.value
                        soltaLioParams.filterSelectedSentDate?.selectedStartDate =
                            daysAgo(SpecificDaysFilter.FILTER_SPECIFIC_30_DAYS.value)
                        soltaLioParams.filterSelectedSentDate?.selectedEndDate = Date()
                    } else if (savedSearch.sentDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_LAST_7_DAYS.value) {
                        soltaLioParams.filterSelectedSentDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSelectedSentDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_LAST_7_DAYS.value
                        soltaLioParams.filterSelectedSentDate?.selectedStartDate =
                            daysAgo(SpecificDaysFilter.FILTER_SPECIFIC_7_DAYS.value)
                        soltaLioParams.filterSelectedSentDate?.selectedEndDate = Date()
                    } else if (savedSearch.sentDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_NEXT_7_DAYS.value) {
                        soltaLioParams.filterSelectedSentDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSelectedSentDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_LAST_7_DAYS.value
                        soltaLioParams.filterSelectedSentDate?.selectedStartDate = Date()
                        soltaLioParams.filterSelectedSentDate?.selectedEndDate =
                            daysFromNow(SpecificDaysFilter.FILTER_SPECIFIC_7_DAYS.value)
                    } else if (savedSearch.sentDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_NEXT_30_DAYS.value) {
                        soltaLioParams.filterSelectedSentDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSelectedSentDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_LAST_30_DAYS.value
                        soltaLioParams.filterSelectedSentDate?.selectedStartDate = Date()
                        soltaLioParams.filterSelectedSentDate?.selectedEndDate =
                            daysFromNow(SpecificDaysFilter.FILTER_SPECIFIC_30_DAYS.value)
                    } else if (savedSearch.sentDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_NEXT_90_DAYS.value) {
                        soltaLioParams.filterSelectedSentDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSelectedSentDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_LAST_90_DAYS.value
                        soltaLioParams.filterSelectedSentDate?.selectedStartDate = Date()
                        soltaLioParams.filterSelectedSentDate?.selectedEndDate =
                            daysFromNow(SpecificDaysFilter.FILTER_SPECIFIC_90_DAYS.value)
                    } else if (savedSearch.sentDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_TODAY.value) {
                        soltaLioParams.filterSelectedSentDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSelectedSentDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_TODAY.value
                        soltaLioParams.filterSelectedSentDate?.selectedStartDate = Date()
                        soltaLioParams.filterSelectedSentDate?.selectedEndDate = Date()
                    } else if (savedSearch.sentDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_TOMORROW.value) {
                        soltaLioParams.filterSelectedSentDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSelectedSentDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_TOMORROW.value
                        soltaLioParams.filterSelectedSentDate?.selectedStartDate = Date()
                        soltaLioParams.filterSelectedSentDate?.selectedEndDate =
                            daysFromNow(SpecificDaysFilter.FILTER_SPECIFIC_TOMORROW.value)
                    } else if (savedSearch.sentDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_YESTERDAY.value) {
                        soltaLioParams.filterSelectedSentDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSelectedSentDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_YESTERDAY.value
                        soltaLioParams.filterSelectedSentDate?.selectedStartDate =
                            daysAgo(SpecificDaysFilter.FILTER_SPECIFIC_YESTERDAY.value)
                        soltaLioParams.filterSelectedSentDate?.selectedEndDate = Date()
                    }
                } else {
                    soltaLioParams.filterSelectedSentDate?.selectedDateType = "filter_custom_date"
                    if (savedSearch.sentDate?.value?.qualifier == CustomDateOperator.FILTER_CUSTOM_DATE_BETWEEN.value) {
                        soltaLioParams.filterSelectedSentDate?.selectedDateHeader =
                            savedSearch.sentDate?.value?.qualifier.orEmpty()
                        soltaLioParams.filterSelectedSentDate?.selectedStartDate =
                            parseDate(savedSearch.sentDate?.value?.date1)
                        soltaLioParams.filterSelectedSentDate?.selectedEndDate =
                            parseDate(savedSearch.sentDate?.value?.date2)
                    } else if (savedSearch.sentDate?.value?.qualifier == CustomDateOperator.FILTER_CUSTOM_DATE_ON.value) {
                        soltaLioParams.filterSelectedSentDate?.selectedDateHeader =
                            savedSearch.sentDate?.value?.qualifier.orEmpty()
                        soltaLioParams.filterSelectedSentDate?.selectedStartDate =
                            parseDate(savedSearch.sentDate?.value?.date1)
                        soltaLioParams.filterSelectedSentDate?.selectedEndDate =
                            parseDate(savedSearch.sentDate?.value?.date1)
                    } else if (savedSearch.sentDate?.value?.qualifier == CustomDateOperator.FILTER_CUSTOM_DATE_BEFORE.value) {
                        soltaLioParams.filterSelectedSentDate?.selectedDateHeader =
                            savedSearch.sentDate?.value?.qualifier.orEmpty()
                        soltaLioParams.filterSelectedSentDate?.selectedStartDate =
                            parseDate("1800-01-01")
                        soltaLioParams.filterSelectedSentDate?.selectedEndDate =
                            parseDate(savedSearch.sentDate?.value?.date1)
                    } else if (savedSearch.sentDate?.value?.qualifier == CustomDateOperator.FILTER_CUSTOM_DATE_AFTER.value) {
                        soltaLioParams.filterSelectedSentDate?.selectedDateHeader =
                            savedSearch.sentDate?.value?.qualifier.orEmpty()
                        soltaLioParams.filterSelectedSentDate?.selectedStartDate =
                            parseDate(savedSearch.sentDate?.value?.date1)
                        soltaLioParams.filterSelectedSentDate?.selectedEndDate =
                            parseDate("2100-12-31")
                    }
                }
            }

            savedSearch?.responseRequiredDate?.let {

                soltaLioParams.filterSeletedDueDate?.mailMetaDataTypeDueDateIdentifier =
                    "responsedate"

                if (savedSearch.responseRequiredDate?.value?.date1 == null && savedSearch.responseRequiredDate?.value?.date2 == null) {

                    if (savedSearch.responseRequiredDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_LAST_90_DAYS.value) {
                        soltaLioParams.filterSeletedDueDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSeletedDueDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_LAST_90_DAYS.value
                        soltaLioParams.filterSeletedDueDate?.selectedStartDate =
                            daysAgo(SpecificDaysFilter.FILTER_SPECIFIC_90_DAYS.value)
                        soltaLioParams.filterSeletedDueDate?.selectedEndDate = Date()
                    } else if (savedSearch.responseRequiredDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_LAST_30_DAYS.value) {
                        soltaLioParams.filterSeletedDueDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSeletedDueDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_LAST_30_DAYS.value
                        soltaLioParams.filterSeletedDueDate?.selectedStartDate =
                            daysAgo(SpecificDaysFilter.FILTER_SPECIFIC_30_DAYS.value)
                        soltaLioParams.filterSeletedDueDate?.selectedEndDate = Date()
                    } else if (savedSearch.responseRequiredDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_LAST_7_DAYS.value) {
                        soltaLioParams.filterSeletedDueDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSeletedDueDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_LAST_7_DAYS.value
                        soltaLioParams.filterSeletedDueDate?.selectedStartDate =
                            daysAgo(SpecificDaysFilter.FILTER_SPECIFIC_7_DAYS.value)
                        soltaLioParams.filterSeletedDueDate?.selectedEndDate = Date()
                    } else if (savedSearch.responseRequiredDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_NEXT_7_DAYS.value) {
                        soltaLioParams.filterSeletedDueDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSeletedDueDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_LAST_7_DAYS.value
                        soltaLioParams.filterSeletedDueDate?.selectedStartDate = Date()
                        soltaLioParams.filterSeletedDueDate?.selectedEndDate =
                            daysFromNow(SpecificDaysFilter.FILTER_SPECIFIC_7_DAYS.value)
                    } else if (savedSearch.responseRequiredDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_NEXT_30_DAYS.value) {
                        soltaLioParams.filterSeletedDueDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSeletedDueDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_LAST_30_DAYS.value
                        soltaLioParams.filterSeletedDueDate?.selectedStartDate = Date()
                        soltaLioParams.filterSeletedDueDate?.selectedEndDate =
                            daysFromNow(SpecificDaysFilter.FILTER_SPECIFIC_30_DAYS.value)
                    } else if (savedSearch.responseRequiredDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_NEXT_90_DAYS.value) {
                        soltaLioParams.filterSeletedDueDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSeletedDueDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_LAST_90_DAYS.value
                        soltaLioParams.filterSeletedDueDate?.selectedStartDate = Date()
                        soltaLioParams.filterSeletedDueDate?.selectedEndDate =
                            daysFromNow(SpecificDaysFilter.FILTER_SPECIFIC_90_DAYS.value)
                    } else if (savedSearch.responseRequiredDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_TODAY.value) {
                        soltaLioParams.filterSeletedDueDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSeletedDueDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_TODAY.value
                        soltaLioParams.filterSeletedDueDate?.selectedStartDate = Date()
                        soltaLioParams.filterSeletedDueDate?.selectedEndDate = Date()
                    } else if (savedSearch.responseRequiredDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_TOMORROW.value) {
                        soltaLioParams.filterSeletedDueDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSeletedDueDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_TOMORROW.value
                        soltaLioParams.filterSeletedDueDate?.selectedStartDate = Date()
                        soltaLioParams.filterSeletedDueDate?.selectedEndDate =
                            daysFromNow(SpecificDaysFilter.FILTER_SPECIFIC_TOMORROW.value)
                    } else if (savedSearch.responseRequiredDate?.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_YESTERDAY.value) {
                        soltaLioParams.filterSeletedDueDate?.selectedDateType =
                            "filter_specific_date"
                        soltaLioParams.filterSeletedDueDate?.selectedDateHeader =
                            RelativeDateRange.FILTER_SPECIFIC_YESTERDAY.value
                        soltaLioParams.filterSeletedDueDate?.selectedStartDate =
                            daysAgo(SpecificDaysFilter.FILTER_SPECIFIC_YESTERDAY.value)
                        soltaLioParams.filterSeletedDueDate?.selectedEndDate = Date()
                    }
                } else {
                    soltaLioParams.filterSeletedDueDate?.selectedDateType = "filter_custom_date"
                    if (savedSearch.responseRequiredDate?.value?.qualifier == CustomDateOperator.FILTER_CUSTOM_DATE_BETWEEN.value
                    ) {
                        soltaLioParams.filterSeletedDueDate?.selectedDateHeader =
                            savedSearch.responseRequiredDate?.value?.qualifier.orEmpty()
                        soltaLioParams.filterSeletedDueDate?.selectedStartDate =
                            parseDate(savedSearch.responseRequiredDate?.value?.date1)
                        soltaLioParams.filterSeletedDueDate?.selectedEndDate =
                            parseDate(savedSearch.responseRequiredDate?.value?.date2)
                    } else if (savedSearch.responseRequiredDate?.value?.qualifier == CustomDateOperator.FILTER_CUSTOM_DATE_ON.value) {
                        soltaLioParams.filterSeletedDueDate?.selectedDateHeader =
                            savedSearch.responseRequiredDate?.value?.qualifier.orEmpty()
                        soltaLioParams.filterSeletedDueDate?.selectedStartDate =
                            parseDate(savedSearch.responseRequiredDate?.value?.date1)
                        soltaLioParams.filterSeletedDueDate?.selectedEndDate =
                            parseDate(savedSearch.responseRequiredDate?.value?.date1)
                    } else if (savedSearch.responseRequiredDate?.value?.qualifier == CustomDateOperator.FILTER_CUSTOM_DATE_BEFORE.value) {
                        soltaLioParams.filterSeletedDueDate?.selectedDateHeader =
                            savedSearch.responseRequiredDate?.value?.qualifier.orEmpty()
                        soltaLioParams.filterSeletedDueDate?.selectedStartDate =
                            parseDate("1800-01-01")
                        soltaLioParams.filterSeletedDueDate?.selectedEndDate =
                            parseDate(savedSearch.responseRequiredDate?.value?.date1)
                    } else if (savedSearch.responseRequiredDate?.value?.qualifier == CustomDateOperator.FILTER_CUSTOM_DATE_AFTER.value
                    ) {
                        soltaLioParams.filterSeletedDueDate?.selectedDateHeader =
                            savedSearch.responseRequiredDate?.value?.qualifier.orEmpty()
                        soltaLioParams.filterSeletedDueDate?.selectedStartDate =
                            parseDate(savedSearch.responseRequiredDate?.value?.date1)
                        soltaLioParams.filterSeletedDueDate?.selectedEndDate =
                            parseDate("2100-12-31")
                    }
                }
            }

            if (savedSearch?.attribute1.isNullOrEmpty().not()) {
                val selectedValues = java.util.ArrayList<Any>()
                val list = mailMetaData?.searchSchemaDto?.multiValueFields?.filter {
                    it.identifier.equals("attribute", true)
                }
                if (list.isNullOrEmpty().not()) {
                    soltaLioParams.filterSelectedAttribute1?.mailMetaDataTypeAttributeIdentifier =
                        list?.get(0)?.selectValuesDtos?.get(0)?.parentIdentifier
                    soltaLioParams.filterSelectedAttribute1?.attributeType = "attribute"
                    savedSearch?.attribute1?.forEach lit@{ attributeValue ->
                        list?.get(0)?.selectValuesDtos?.filter {
                            it.value == attributeValue
                        }?.let {
                            if (it.isEmpty() == false) {
                                selectedValues.add(it[0])
                            }
                        }
                    }

                    soltaLioParams.filterSelectedAttribute1?.selectedAttributeList?.clear()
                    soltaLioParams.filterSelectedAttribute1?.selectedAttributeList =
                        selectedValues.toFilterSelectedValues()
                }
            }

            if (savedSearch?.attribute2.isNullOrEmpty().not()) {
                val selectedValues = java.util.ArrayList<Any>()
                val list = mailMetaData?.searchSchemaDto?.multiValueFields?.filter {
                    it.identifier.equals("secondaryattribute", true)
                }
                if (list.isNullOrEmpty().not()) {
                    soltaLioParams.filterSelectedAttribute2?.mailMetaDataTypeAttributeIdentifier =
                        list?.get(0)?.selectValuesDtos?.get(0)?.parentIdentifier
                    soltaLioParams.filterSelectedAttribute2?.attributeType = "secondaryattribute"
                    savedSearch?.attribute2?.forEach lit@{ attributeValue ->
                        list?.get(0)?.selectValuesDtos?.filter {
                            it.value == attributeValue
                        }?.let {
                            if (it.isEmpty() == false) {
                                selectedValues.add(it[0])
                            }
                        }
                    }

                    soltaLioParams.filterSelectedAttribute2?.selectedAttributeList?.clear()
                    soltaLioParams.filterSelectedAttribute2?.selectedAttributeList =
                        selectedValues.toFilterSelectedValues()
                }
            }

            if (savedSearch?.attribute3.isNullOrEmpty().not()) {
                val selectedValues = java.util.ArrayList<Any>()
                val list = mailMetaData?.searchSchemaDto?.multiValueFields?.filter {
                    it.identifier.equals("thirdattribute", true)
                }
                if (list.isNullOrEmpty().not()) {
                    soltaLioParams.filterSelectedAttribute3?.mailMetaDataTypeAttributeIdentifier =
                        list?.get(0)?.selectValuesDtos?.get(0)?.parentIdentifier
                    soltaLioParams.filterSelectedAttribute3?.attributeType = "thirdattribute"
                    savedSearch?.attribute3?.forEach lit@{ attributeValue ->
                        list?.get(0)?.selectValuesDtos?.filter {
                            it.value == attributeValue
                        }?.let {
                            if (it.isEmpty() == false) {
                                selectedValues.add(it[0])
                            }
                        }
                    }

                    soltaLioParams.filterSelectedAttribute3?.selectedAttributeList?.clear()
                    soltaLioParams.filterSelectedAttribute3?.selectedAttributeList =
                        selectedValues.toFilterSelectedValues()
                }
            }

            if (savedSearch?.attribute4.isNullOrEmpty().not()) {
                val selectedValues = java.util.ArrayList<Any>()
                val list = mailMetaData?.searchSchemaDto?.multiValueFields?.filter {
                    it.identifier.equals("fourthattribute", true)
                }
                if (list.isNullOrEmpty().not()) {
                    soltaLioParams.filterSelectedAttribute4?.mailMetaDataTypeAttributeIdentifier =
                        list?.get(0)?.selectValuesDtos?.get(0)?.parentIdentifier
                    soltaLioParams.filterSelectedAttribute4?.attributeType = "fourthattribute"
                    savedSearch?.attribute4?.forEach lit@{ attributeValue ->
                        list?.get(0)?.selectValuesDtos?.filter {
                            it.value == attributeValue
                        }?.let {
                            if (it.isEmpty() == false) {
                                selectedValues.add(it[0])
                            }
                        }
                    }

                    soltaLioParams.filterSelectedAttribute4?.selectedAttributeList?.clear()
                    soltaLioParams.filterSelectedAttribute4?.selectedAttributeList =
                        selectedValues.toFilterSelectedValues()
                }
            }

            if (savedSearch?.correspondenceType.isNullOrEmpty().not()) {
                val selectedValues = java.util.ArrayList<Any>()
                val list = mailMetaData?.searchSchemaDto?.multiValueFields?.filter {
                    it.identifier.equals("corrtypeid", true)
                }
                if (list.isNullOrEmpty().not()) {
                    soltaLioParams.filterMailType?.mailMetaDataMailTypeIdentifier =
                        list?.get(0)?.selectValuesDtos?.get(0)?.parentIdentifier
                    savedSearch?.correspondenceType?.forEach lit@{ typeId ->
                        list?.get(0)?.selectValuesDtos?.filter {
                            it.id == typeId.toString()
                        }?.let {
                            if (it.isEmpty() == false) {
                                selectedValues.add(it[0])
                            }
                        }
                    }

                    soltaLioParams.filterMailType?.mailTypes?.clear()
                    soltaLioParams.filterMailType?.mailTypes =
                        selectedValues.toFilterSelectedValues()
                }
            }

            if (savedSearch?.reasonForIssue.isNullOrEmpty().not()) {
                val selectedValues = java.util.ArrayList<Any>()
                val list = mailMetaData?.searchSchemaDto?.multiValueFields?.filter {
                    it.identifier.equals("reasonforissueid", true)
                }
                if (list.isNullOrEmpty().not()) {
                    soltaLioParams.filterSelectedResonForIssue?.mailMetaDataTypeReasonForIssueIdentifier =
                        list?.get(0)?.selectValuesDtos?.get(0)?.parentIdentifier
                    savedSearch?.reasonForIssue?.forEach lit@{ reasonId ->
                        list?.get(0)?.selectValuesDtos?.filter {
                            it.id == reasonId.toString()
                        }?.let {
                            if (it.isEmpty() == false) {
                                selectedValues.add(it[0])
                            }
                        }
                    }

                    soltaLioParams.filterSelectedResonForIssue?.selectedReasonForIssueList?.clear()
                    soltaLioParams.filterSelectedResonForIssue?.selectedReasonForIssueList =
                        selectedValues.toFilterSelectedValues()
                }
            }

            if (savedSearch?.toStatusId.isNullOrEmpty().not()) {
                val selectedValues = java.util.ArrayList<Any>()
                val list = mailMetaData?.searchSchemaDto?.multiValueFields?.filter {
                    it.identifier.equals("tostatusid", true)
                }
                if (list.isNullOrEmpty().not()) {
                    soltaLioParams.filterSelectedStatus?.mailMetaDataTypeStatusIdentifier =
                        list?.get(0)?.selectValuesDtos?.get(0)?.parentIdentifier
                    savedSearch?.toStatusId?.forEach lit@{ statusId ->
                        list?.get(0)?.selectValuesDtos?.filter {
                            it.id == statusId.toString()
                        }?.let {
                            if (it.isEmpty() == false) {
                                selectedValues.add(it[0])
                            }
                        }
                    }

                    soltaLioParams.filterSelectedStatus?.selectedStatusList?.clear()
                    soltaLioParams.filterSelectedStatus?.selectedStatusList =
                        selectedValues.toFilterSelectedValues()
                }
            }

            if (savedSearch?.projectFields != null) {
                savedSearch.projectFields?.singleValueFields?.let { singleValueFields ->
                    savedSearch?.projectFields?.singleValueFields?.forEach { itq ->
                        val list =
                            mailMetaData?.searchSchemaDto?.singleValueFields?.filter { it2 ->
                                (it2.modifiedFieldName.equals(
                                    itq?.name,
                                    true
                                ) == true || it2.identifier.equals(itq?.name, true) == true)
                            } ?: listOf()

                        if (list.isEmpty() == false) {
                            // Common code lines start
                            when (list[0].typeIdentifier) {
                                1 -> {
                                    if (soltaLioParams.filterSelectedCustomSingleValueField.size < 1) {
                                        MailSelectedCustomSingleValueField().apply {
                                            filterSelectedCustomSingleValue = itq?.value ?: ""
                                            mailBox = savedSearch.mailBox
                                            mailMetaDataTypeCustomFieldIdentifier =
                                                list[0].identifier
                                            dataType = itq?.type ?: ""
                                        }.let {
                                            soltaLioParams.filterSelectedCustomSingleValueField.add(
                                                it
                                            )
                                        }
                                    } else {
                                        soltaLioParams.filterSelectedCustomSingleValueField.filter {
                                            it.mailMetaDataTypeCustomFieldIdentifier == list[0].identifier
                                        }?.apply {
                                            if (isEmpty() == false) {
                                                this[0].filterSelectedCustomSingleValue = ""
                                                this[0].filterSelectedCustomSingleValue =
                                                    itq?.value ?: ""
                                                this[0].mailBox = savedSearch.mailBox
                                                this[0].mailMetaDataTypeCustomFieldIdentifier =
                                                    list[0].identifier
                                                this[0].dataType = itq?.type ?: ""
                                            } else {
                                                MailSelectedCustomSingleValueField().apply {
                                                    filterSelectedCustomSingleValue =
                                                        itq?.value ?: ""
                                                    mailBox = savedSearch.mailBox
                                                    mailMetaDataTypeCustomFieldIdentifier =
                                                        list[0].identifier
                                                    dataType = itq?.type ?: ""
                                                }.let {
                                                    soltaLioParams.filterSelectedCustomSingleValueField.add(
                                                        it
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }

                                2 -> {
                                    if (soltaLioParams.filterSelectedRestrictedSingleValueField.size < 1) {
                                        MailSelectedRestrictedSingleValueField().apply {
                                            filterSelectedRestrictedSingleValue = itq?.value ?: ""
                                            mailBox = savedSearch.mailBox
                                            mailMetaDataTypeRestrictedFieldIdentifier =
                                                list[0].identifier
                                            dataType = itq?.type ?: ""
                                        }.let {
                                            soltaLioParams.filterSelectedRestrictedSingleValueField.add(
                                                it
                                            )
                                        }
                                    } else {
                                        soltaLioParams.filterSelectedRestrictedSingleValueField.filter {
                                            it.mailMetaDataTypeRestrictedFieldIdentifier == list[0].identifier
                                        }?.apply {
                                            if (isEmpty() == false) {
                                                this[0].filterSelectedRestrictedSingleValue = ""
                                                this[0].filterSelectedRestrictedSingleValue =
                                                    itq?.value ?: ""
                                                this[0].mailBox = savedSearch.mailBox
                                                this[0].mailMetaDataTypeRestrictedFieldIdentifier =
                                                    list[0].identifier
                                                this[0].dataType = itq?.type ?: ""
                                            } else {
                                                MailSelectedRestrictedSingleValueField().apply {
                                                    filterSelectedRestrictedSingleValue =
                                                        itq?.value ?: ""
                                                    mailBox = savedSearch.mailBox
                                                    mailMetaDataTypeRestrictedFieldIdentifier =
                                                        list[0].identifier
                                                    dataType = itq?.type ?: ""
                                                }.let {
                                                    soltaLioParams.filterSelectedRestrictedSingleValueField.add(
                                                        it
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Common code lines end
                        }
                    }
                }
                savedSearch.projectFields?.multiValueFields?.let { multiValueFields ->
                    // Shared across fields; only cleared when a field brings values of its own
                    val selectedValues = java.util.ArrayList<Any>()
                    savedSearch?.projectFields?.multiValueFields?.forEach { itq ->
                        val list = mailMetaData?.searchSchemaDto?.multiValueFields?.filter { it2 ->
                            (it2.modifiedFieldName.equals(
                                itq?.name,
                                true
                            ) == true || it2.identifier.equals(itq?.name, true) == true)
                        } ?: listOf()
                        if (list.isEmpty() == false) {
                            // Common code lines start
                            when (list[0].typeIdentifier) {
                                1 -> {
                                    if (soltaLioParams.filterCustomFields.size < 1) {
                                        itq?.value?.forEachIndexed loop@{ index, select ->
                                            if (index == 0) {
                                                selectedValues.clear()
                                            }
                                            list[0].selectValuesDtos?.filter { it ->
                                                it.value == select || it.id == select
                                            }?.let {
                                                if (it.isEmpty() == false) {
                                                    selectedValues.add(it[0])
                                                }
                                            }
                                        }

                                        MailSelectedCustomFields().apply {
                                            selectedList?.clear()
                                            selectedList?.addAll(selectedValues.toFilterSelectedValues())
                                            mailMetaDataTypeIdentifier = list[0].identifier
                                            dataType = itq?.type
                                        }.let {
                                            soltaLioParams.filterCustomFields.add(it)
                                        }
                                    } else {
                                        soltaLioParams.filterCustomFields.filter {
                                            it.mailMetaDataTypeIdentifier == list[0].identifier
                                        }?.apply {
                                            if (isEmpty() == false) {
                                                this[0].mailMetaDataTypeIdentifier =
                                                    list[0].identifier
                                                this[0].mailBox = savedSearch.mailBox
                                                this[0].dataType = itq?.type
                                                itq?.value?.forEachIndexed loop@{ index, select ->
                                                    if (index == 0) {
                                                        selectedValues.clear()
                                                    }
                                                    list[0].selectValuesDtos?.filter { it ->
                                                        it.value == select || it.id == select
                                                    }?.let {
                                                        if (it.isEmpty() == false) {
                                                            selectedValues.add(it[0])
                                                        }
                                                    }
                                                }

                                                this.get(0).selectedList?.clear()
                                                this.get(0).selectedList?.addAll(selectedValues.toFilterSelectedValues())
                                            } else {
                                                MailSelectedCustomFields().apply {
                                                    itq?.value?.forEachIndexed loop@{ index, select ->
                                                        if (index == 0) {
                                                            selectedValues.clear()
                                                        }
                                                        list[0].selectValuesDtos?.filter { it ->
                                                            it.value == select || it.id == select
                                                        }?.let {
                                                            if (it.isEmpty() == false) {
                                                                selectedValues.add(it[0])
                                                            }
                                                        }
                                                    }

                                                    selectedList?.clear()
                                                    selectedList?.addAll(selectedValues.toFilterSelectedValues())
                                                    mailMetaDataTypeIdentifier = list[0].identifier
                                                    dataType = itq?.type
                                                }.let {
                                                    soltaLioParams.filterCustomFields.add(it)
                                                }
                                            }
                                        }
                                    }
                                }

                                2 -> {
                                    if (soltaLioParams.filterRestrictedFields.size < 1) {
                                        itq?.value?.forEachIndexed loop@{ index, select ->
                                            if (index == 0) {
                                                selectedValues.clear()
                                            }
                                            list[0].selectValuesDtos?.filter { it ->
                                                it.value == select || it.id == select
                                            }?.let {
                                                if (it.isEmpty() == false) {
                                                    selectedValues.add(it[0])
                                                }
                                            }
                                        }

                                        MailSelectedProjectFields().apply {
                                            selectedList?.clear()
                                            selectedList?.addAll(selectedValues.toFilterSelectedValues())
                                            mailMetaDataTypeIdentifier = list[0].identifier
                                            dataType = itq?.type
                                        }.let {
                                            soltaLioParams.filterRestrictedFields.add(it)
                                        }
                                    } else {
                                        soltaLioParams.filterRestrictedFields.filter {
                                            it.mailMetaDataTypeIdentifier == list[0].identifier
                                        }?.apply {
                                            if (isEmpty() == false) {
                                                this[0].mailMetaDataTypeIdentifier =
                                                    list[0].identifier
                                                this[0].mailBox = savedSearch.mailBox
                                                this[0].dataType = itq?.type
                                                itq?.value?.forEachIndexed loop@{ index, select ->
                                                    if (index == 0) {
                                                        selectedValues.clear()
                                                    }
                                                    list[0].selectValuesDtos?.filter { it ->
                                                        it.value == select || it.id == select
                                                    }?.let {
                                                        if (it.isEmpty() == false) {
                                                            selectedValues.add(it[0])
                                                        }
                                                    }
                                                }

                                                this[0].selectedList?.clear()
                                                this[0].selectedList?.addAll(selectedValues.toFilterSelectedValues())
                                            } else {
                                                MailSelectedProjectFields().apply {
                                                    itq?.value?.forEachIndexed loop@{ index, select ->
                                                        if (index == 0) {
                                                            selectedValues.clear()
                                                        }
                                                        list[0].selectValuesDtos?.filter { it ->
                                                            it.value == select || it.id == select
                                                        }?.let {
                                                            if (it.isEmpty() == false) {
                                                                selectedValues.add(it[0])
                                                            }
                                                        }
                                                    }

                                                    selectedList?.clear()
                                                    selectedList?.addAll(selectedValues.toFilterSelectedValues())
                                                    mailMetaDataTypeIdentifier = list[0].identifier
                                                    dataType = itq?.type
                                                }.let {
                                                    soltaLioParams.filterRestrictedFields.add(it)
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // Common code lines end
                        }
                    }
                }

                savedSearch.projectFields?.dateValueFields?.let {
                    savedSearch?.projectFields?.dateValueFields?.forEach { itq ->
                        val list =
                            mailMetaData?.searchSchemaDto?.singleValueFields?.filter { it2 ->
                                it2.modifiedFieldName.equals(
                                    itq?.name,
                                    true
                                ) == true || it2.identifier.equals(itq?.name, true) == true
                            } ?: listOf()
                        if (list.isEmpty() == false) {
                            // date modification
                            var start = ""
                            var end = ""
                            var dateType = ""

                            if (itq.value?.qualifier == CustomDateOperator.FILTER_CUSTOM_DATE_BETWEEN.value) {
                                start = (itq.value?.date1 ?: "").stripTimeFromDate()
                                end = (itq.value?.date2 ?: "").stripTimeFromDate()
                                dateType = "filter_custom_date"
                            } else if (itq.value?.qualifier == CustomDateOperator.FILTER_CUSTOM_DATE_ON.value
                            ) {
                                start = (itq.value?.date1 ?: "").stripTimeFromDate()
                                end = (itq.value?.date1 ?: "").stripTimeFromDate()
                                dateType = "filter_custom_date"
                            } else if (itq.value?.qualifier == CustomDateOperator.FILTER_CUSTOM_DATE_BEFORE.value
                            ) {
                                start = "1800-01-01"
                                end = (itq.value?.date1 ?: "").stripTimeFromDate()
                                dateType = "filter_custom_date"
                            } else if (itq.value?.qualifier == CustomDateOperator.FILTER_CUSTOM_DATE_AFTER.value
                            ) {
                                start = (itq.value?.date1 ?: "").stripTimeFromDate()
                                end = "2100-12-31"
                                dateType = "filter_custom_date"
                            } else if (itq.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_LAST_30_DAYS.value) {
                                start = daysAgo(SpecificDaysFilter.FILTER_SPECIFIC_30_DAYS.value).formatDate()
                                end = Date().formatDate()
                                dateType = "filter_specific_date"
                            } else if (itq.value?.qualifier == RelativeDateRange.FILTER_SPECIFIC_LAST_90_DAYS.value
                            ) {
                                start = daysAgo(SpecificDaysFilter.FILTER_SPECIFIC_90_DAYS.value).formatDate()
                                end = Date().formatDate()
                                dateType = "filter_specific_date"
                            } else if (itq.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_LAST_7_DAYS.value) {
                                start = daysAgo(SpecificDaysFilter.FILTER_SPECIFIC_7_DAYS.value).formatDate()
                                end = Date().formatDate()
                                dateType = "filter_specific_date"
                            } else if (itq.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_NEXT_7_DAYS.value
                            ) {
                                start = Date().formatDate()
                                end = daysFromNow(SpecificDaysFilter.FILTER_SPECIFIC_7_DAYS.value).formatDate()
                                dateType = "filter_specific_date"
                            } else if (itq.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_NEXT_30_DAYS.value
                            ) {
                                start = Date().formatDate()
                                end =
                                    daysFromNow(SpecificDaysFilter.FILTER_SPECIFIC_30_DAYS.value).formatDate()
                                dateType = "filter_specific_date"
                            } else if (itq.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_NEXT_90_DAYS.value
                            ) {
                                start = Date().formatDate()
                                end =
                                    daysFromNow(SpecificDaysFilter.FILTER_SPECIFIC_90_DAYS.value).formatDate()
                                dateType = "filter_specific_date"
                            } else if (itq.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_TODAY.value
                            ) {
                                start = Date().formatDate()
                                end = Date().formatDate()
                                dateType = "filter_specific_date"
                            } else if (itq.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_TOMORROW.value
                            ) {
                                start = Date().formatDate()
                                end =
                                    daysFromNow(SpecificDaysFilter.FILTER_SPECIFIC_TOMORROW.value).formatDate()
                                dateType = "filter_specific_date"
                            } else if (itq.value?.qualifier == SpecificDateFilter.FILTER_SPECIFIC_YESTERDAY.value
                            ) {
                                start = daysAgo(SpecificDaysFilter.FILTER_SPECIFIC_YESTERDAY.value).formatDate()
                                end = Date().formatDate()
                                dateType = "filter_specific_date"
                            }

                            when (list[0].typeIdentifier) {
                                1 -> {
                                    if (soltaLioParams.filterSelectedCustomSingleValueField.size < 1) {

                                        MailSelectedCustomSingleValueField().apply {
                                            filterSelectedCustomSingleValue = ""
                                            filterSelectedCustomSingleValue = "$start,$end"
                                            filterSelectedStartDate = start
                                            filterSelectedEndDate = end
                                            mailMetaDataTypeCustomFieldIdentifier = list[0].identifier
                                            dataType = "DATE"
                                            mailBox = savedSearch.mailBox
                                            selectedDateType = dateType
                                            selectedDateHeader = itq.value?.qualifier ?: ""
                                        }.let {
                                            soltaLioParams.filterSelectedCustomSingleValueField.add(it)
                                        }
                                    } else {
                                        soltaLioParams.filterSelectedCustomSingleValueField.filter {
                                            it.mailMetaDataTypeCustomFieldIdentifier == list[0].identifier
                                        }?.apply {
                                            if (isEmpty() == false) {
                                                this[0].filterSelectedCustomSingleValue = ""
                                                this[0].filterSelectedCustomSingleValue = "$start,$end"
                                                this[0].filterSelectedStartDate = start
                                                this[0].filterSelectedEndDate = end
                                                this[0].mailMetaDataTypeCustomFieldIdentifier =
                                                    list[0].identifier
                                                this[0].dataType = "DATE"
                                                this[0].mailBox = savedSearch.mailBox
                                                this[0].selectedDateType = dateType
                                                this[0].selectedDateHeader =
                                                    itq.value?.qualifier ?: ""
                                            } else {
                                                MailSelectedCustomSingleValueField().apply {
                                                    filterSelectedCustomSingleValue = ""
                                                    filterSelectedCustomSingleValue = "$start,$end"
                                                    filterSelectedStartDate = start
                                                    filterSelectedEndDate = end
                                                    mailMetaDataTypeCustomFieldIdentifier =
                                                        list[0].identifier
                                                    dataType = "DATE"
                                                    mailBox = savedSearch.mailBox
                                                    selectedDateType = dateType
                                                    selectedDateHeader = itq.value?.qualifier ?: ""
                                                }.let {
                                                    soltaLioParams.filterSelectedCustomSingleValueField.add(
                                                        it
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }

                                2 -> {
                                    if (soltaLioParams.filterSelectedRestrictedSingleValueField.size < 1) {
                                        MailSelectedRestrictedSingleValueField().apply {
                                            filterSelectedRestrictedSingleValue = ""
                                            filterSelectedRestrictedSingleValue = "$start,$end"
                                            filterSelectedStartDate = start
                                            filterSelectedEndDate = end
                                            mailMetaDataTypeRestrictedFieldIdentifier =
                                                list[0].identifier
                                            dataType = "DATE"
                                            mailBox = savedSearch.mailBox
                                            selectedDateType = dateType
                                            selectedDateHeader = itq.value?.qualifier ?: ""
                                        }.let {
                                            soltaLioParams.filterSelectedRestrictedSingleValueField.add(
                                                it
                                            )
                                        }
                                    } else {
                                        soltaLioParams.filterSelectedRestrictedSingleValueField.filter {
                                            it.mailMetaDataTypeRestrictedFieldIdentifier == list[0].identifier
                                        }?.apply {
                                            if (isEmpty() == false) {
                                                this[0].filterSelectedRestrictedSingleValue = ""
                                                this[0].filterSelectedRestrictedSingleValue =
                                                    "$start,$end"
                                                this[0].filterSelectedStartDate = start
                                                this[0].filterSelectedEndDate = end
                                                this[0].mailMetaDataTypeRestrictedFieldIdentifier =
                                                    list[0].identifier
                                                this[0].dataType = "DATE"
                                                this[0].mailBox = savedSearch.mailBox
                                                this[0].selectedDateType = dateType
                                                this[0].selectedDateHeader =
                                                    itq.value?.qualifier ?: ""
                                            } else {
                                                MailSelectedRestrictedSingleValueField().apply {
                                                    filterSelectedRestrictedSingleValue = ""
                                                    filterSelectedRestrictedSingleValue =
                                                        "$start,$end"
                                                    filterSelectedStartDate = start
                                                    filterSelectedEndDate = end
                                                    mailMetaDataTypeRestrictedFieldIdentifier =
                                                        list[0].identifier
                                                    dataType = "DATE"
                                                    mailBox = savedSearch.mailBox
                                                    selectedDateType = dateType
                                                    selectedDateHeader = itq.value?.qualifier ?: ""
                                                }.let {
                                                    soltaLioParams.filterSelectedRestrictedSingleValueField.add(
                                                        it
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Common code end
                        }
                    }
                }
            }

            soltaLioParams.projectId = projectId
            soltaLioParams.mailBox = (savedSearch?.mailBox ?: "allbox").toDefaultFunction()
            soltaLioParams.source = SOURCE_SAVED_SEARCH
            if (projectId != null) {
                soltaLioParams.updatePrimaryKey(
                    projectId,
                    (savedSearch?.mailBox ?: "allbox").toDefaultFunction(),
                    SOURCE_SAVED_SEARCH
                )
            }

            if (savedSearch?.sortBy != null && savedSearch?.sortDirection != null) {
                mailSortParams.sortParam = savedSearch?.sortBy.normalizeSortField()
                mailSortParams.sortOrder =
                    savedSearch?.sortDirection.getSortDirection(savedSearch?.sortBy)
            }

            soltaLio.meFilter = MailMeAllFilter(projectId)
            soltaLio.projectId = projectId
            soltaLio.soltaLioParams = soltaLioParams
            soltaLio.mailSortParams = mailSortParams
            updateFilterPrimaryKeys(
                projectId,
                soltaLio.soltaLioParams,
                soltaLio.soltaLioParams?.source ?: ""
            )
            soltaLio.selectedBox = (savedSearch?.mailBox ?: "allbox").toDefaultFunction()
            soltaLio.source = SOURCE_SAVED_SEARCH
            soltaLio.createPrimaryKey()

            val filterCount = soltaLio.countActiveFilters(SOURCE_SAVED_SEARCH, savedSearch?.sortBy)
            return Pair(soltaLio.matchesFilter(), filterCount)
        }
    }

}

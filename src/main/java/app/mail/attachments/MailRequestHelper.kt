/*
 * Converts mail-compose state into stored request objects, and stored mail fields back into form
 * selections, plus length checks and helper text for form fields. The main path is
 * buildCreateMailRequest: it reads a MailSendRequestParams whose untyped maps hold recipients,
 * body, dates and attachments, fills a new or reused CreateMailDbRequest, and turns each field
 * view into a stored field through buildFormField. The reverse path pairs form definitions with a
 * mail detail's stored fields (buildFormFieldPairs, buildRestrictedFieldPairs), then dispatches on
 * the data-type string to build selection objects. Multi-valued text travels as one string joined
 * by the delimiter in joinSelectedValues and split again by splitValues. The object holds no state
 * of its own, but buildCreateMailRequest writes into the request it is given and into the params'
 * commonFieldsMap.
 */
package app.mail.attachments

import android.content.Context
import android.text.TextUtils
import com.oracle.aconex.R
import com.oracle.aconex.data.mail.models.MailAttachment
import com.oracle.aconex.data.mail.models.SenderDetails
import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequest
import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequestForDocumentAttachments
import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequestForFileAttachments
import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequestFormFields
import com.oracle.aconex.data.mail.models.aconexqueue.requests.SelectedRecipients
import com.oracle.aconex.domain.mail.dtos.DeviceFilesDto
import com.oracle.aconex.domain.mail.dtos.DirectoryDto
import com.oracle.aconex.domain.mail.dtos.MailAttachmentDto
import com.oracle.aconex.domain.mail.dtos.SolvaTroFormDto
import com.oracle.aconex.domain.mail.dtos.MailDetailDto
import com.oracle.aconex.domain.mail.dtos.MailFormDto
import com.oracle.aconex.domain.mail.dtos.MailFormFieldDto
import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldSelectionDto
import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldsDto
import com.oracle.aconex.domain.mail.dtos.MailMultiValueFieldDto
import com.oracle.aconex.domain.mail.dtos.MailOptionDto
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import com.oracle.aconex.domain.mail.dtos.MailSendRequestParams
import com.oracle.aconex.domain.mail.dtos.MailTypeViewMap
import com.oracle.aconex.domain.mail.dtos.RecipientDto
import com.oracle.aconex.domain.mail.dtos.RegisteredDocumentAttachmentDto
import com.oracle.aconex.domain.mail.dtos.SelectedRecipientsDto
import app.common.DateUtils
import io.realm.RealmList
import mail.mapping.MailMapper
import java.io.File
import java.net.URI
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import com.oracle.aconex.domain.mail.dtos.MailRestrictedFieldsDto

/**
 * Every function works only on its arguments and on the platform clock and file system; nothing is
 * cached between calls, so the functions can be called in any order.
 */
object MailRequestHelper {

    /**
     * Inverse of joinSelectedValues: turns one delimiter-joined string back into a RealmList. For
     * example "A----++++****____B" gives [A, B]. A null input gives an empty list, never null, so
     * callers can pass the result straight to an update call.
     */
    fun splitValues(value: String?): RealmList<String> {
        val result = RealmList<String>()
        value?.let {
            // The filter drops the empty pieces that a trailing, leading or doubled delimiter
            // produces. Pieces made only of spaces are kept, because only emptiness is checked.
            val values = it.split("----++++****____").filter { item -> !item.isNullOrEmpty() }
            values.let {
                result.addAll(values)
            }
        }

        return result
    }

    /**
     * Runs isLengthValid on every entry of both maps. The loops do not stop at the first failure,
     * but the result only records whether any field failed. Empty maps count as valid.
     */
    fun areAllFieldsValid(formFields: HashMap<String, MailTypeViewMap>, restrictedFields: HashMap<String, MailTypeViewMap>): Boolean {
        var isFormFieldsValid = true
        formFields.toList().forEach {
            val isLengthValid = isLengthValid(it)
            if(!isLengthValid) {
                isFormFieldsValid = false
            }
        }

        var isRegisteredFormFieldsValid = true
        restrictedFields.toList().forEach {
            val isLengthValid = isLengthValid(it)
            if(!isLengthValid) {
                isRegisteredFormFieldsValid = false
            }
        }

        return isFormFieldsValid && isRegisteredFormFieldsValid
    }

    /**
     * Checks the selected text against the minLength and maxLength specifications. A limit that is
     * missing or not positive is ignored, and an empty or missing value always passes, so a
     * required-but-empty field is not caught here. Example with min 3 and max 10: "ab" fails,
     * "abcd" passes, "" passes. With only min 5 set, "abc" fails. With no usable limit the else
     * branch returns true.
     */
    fun isLengthValid(item: Pair<String, MailTypeViewMap>): Boolean {
        // Only the first specification with each name is read, so a second maxLength entry has no
        // effect.
        val maxLength = item.second.specifications?.find { it.name == "maxLength" }?.value?.toInt()
        val minLength = item.second.specifications?.find { it.name == "minLength" }?.value?.toInt()
        val valueLength = item.second.selectedVal?.selectedValue?.length

        return if(minLength != null && minLength > 0 &&
            maxLength != null && maxLength > 0 &&
            valueLength != null && valueLength > 0) {
            // The range is inclusive at both ends: with min 3 and max 10, lengths 3 and 10 both
            // pass.
            valueLength >= minLength && valueLength <= maxLength
        } else if(minLength != null && minLength > 0 && (maxLength == null || maxLength <= 0)) {
            valueLength == null || valueLength <= 0 || valueLength >= minLength
        } else if(maxLength != null && maxLength > 0 && (minLength == null || minLength <= 0)) {
            valueLength == null || valueLength <= 0 || valueLength <= maxLength
        } else true

    }

    /**
     * Keeps the form definitions whose identifier appears among the mail detail's stored fields.
     * It returns null when there is no mail detail or when the form has no field list. A detail
     * with no field list gives an empty result, because each lookup then yields null and is
     * filtered out. The !! means a null entry in the detail's list throws instead of being
     * skipped.
     */
    fun findMatchingFormFields(mailDetailDto: MailDetailDto?, formFieldDto: MailFormRestrictedFieldsDto): List<MailFormDto>? {
        if (mailDetailDto == null) return null
        return formFieldDto.mailFormFields?.filter { field ->
            val items = mailDetailDto.mailFormFields?.filter { mail ->
                field.identifier == mail!!.identifier
            }
            !items.isNullOrEmpty()
        }
    }

    /**
     * Joins the elements that equal, after trimming both sides, some value of the multi-value
     * field, keeping the order of elements and the element's own untrimmed text. Example: elements
     * [" A", "B", "C"] and values ["A", "C"] give " A----++++****____C". An element that matches
     * two values is appended twice. A null field or no match gives an empty result.
     */
    fun joinSelectedValues(elements: List<String>, selectedValue: MailMultiValueFieldDto?): String {
        var result = ""
        elements.forEach { text ->
            selectedValue?.selectValuesDtos?.forEach {
                if (it.value?.trim()?.toString() == text.trim().toString()) {
                    result += "$text----++++****____"
                }
            }
        }

        // The loop appends the delimiter after every kept element, so only the last one is cut
        // off. With no match there is no delimiter and the empty text is returned unchanged.
        val delimiterIndex = result.lastIndexOf("----++++****____")
        return if (delimiterIndex != -1) {
            result.substring(0, delimiterIndex)
        } else {
            result
        }
    }

    /**
     * Pairs each form definition with every stored mail field that has the same identifier and a
     * non-empty delimited value. The triple's third element is the stored field's data type, which
     * the selection builders switch on. Fields with empty values are left out, so they later
     * produce no selection. A null mail detail or null lists give an empty list. Each definition
     * scans the whole detail list.
     */
    fun buildFormFieldPairs(mailDetailDto: MailDetailDto? ,formFieldDto: MailFormRestrictedFieldsDto): ArrayList<Triple<MailFormDto, MailFormFieldDto, String?>> {
        val transFormedList = arrayListOf<Triple<MailFormDto, MailFormFieldDto, String?>>()
        formFieldDto.mailFormFields?.forEach { formField ->
            mailDetailDto?.mailFormFields?.forEach { mailField ->
                if (formField.identifier == mailField!!.identifier && !mailField.delimiterSeparatedStringValue.isNullOrEmpty() ) {
                    // The data type comes from the stored field, not from the definition, so the
                    // stored field's type chooses the branch later.
                    transFormedList.add(Triple(formField, mailField, mailField!!.dataType))
                }
            }
        }
        return transFormedList
    }

    /**
     * Same pairing as buildFormFieldPairs, but over restricted fields. The first element here is a
     * MailRestrictedFieldsDto, which buildRestrictedBooleanSelection and
     * buildRestrictedSelectionFromOptions cast to. The form-side builders cast to MailFormDto
     * instead, so these triples belong with the restricted builders.
     */
    fun buildRestrictedFieldPairs(mailDetailDto: MailDetailDto? ,formFieldDto: MailFormRestrictedFieldsDto): ArrayList<Triple<MailRestrictedFieldsDto, MailFormFieldDto, String?>> {
        val transFormedList = arrayListOf<Triple<MailRestrictedFieldsDto, MailFormFieldDto, String?>>()
        formFieldDto.restrictedFormFields?.forEach { formField ->
            mailDetailDto?.restrictedMailFields?.forEach { mailField ->
                if (formField.identifier == mailField!!.identifier && !mailField.delimiterSeparatedStringValue.isNullOrEmpty() ) {
                    transFormedList.add(Triple(formField, mailField, mailField!!.dataType))
                }
            }
        }
        return transFormedList
    }


    /**
     * Turns one (definition, stored field, data type) triple from buildFormFieldPairs into a
     * selection for the form, chosen by the data type. Unknown types give null, and so do empty
     * values in the scalar branches. The option branches cast the first element to MailFormDto
     * without a check. Unlike the restricted variant, the USER and scalar branches also copy the
     * stored data type onto the result.
     */
    fun buildRestrictedFieldSelection(pair1: Triple<Any?, Any?, String?>): MailFormRestrictedFieldSelectionDto? =
        when (pair1.third) {
            "USER" -> {

                // USER fields reuse the option matching of buildFormSelection. multiSelect is set
                // to true after the call, overriding the false that buildFormSelection always
                // writes, so the order of these lines matters.
                val dto = buildFormSelection(pair1)
                dto?.multiSelect = true
                dto?.identifier = (pair1.second as MailFormFieldDto?)?.identifier
                dto?.dataType = (pair1.second as MailFormFieldDto?)?.dataType
                dto

            }
            "SINGLE_SELECT" -> {
                // A single select reads the scalar value, not listOfValues, and keeps every option
                // whose trimmed text equals the trimmed value. A non-null value with no matching
                // option still yields a selection that has an identifier and no options. An empty
                // string is non-null, so it also yields such a selection, while a null value
                // yields null. This branch does not set dataType.
                val selectedValue = (pair1.second as MailFormFieldDto?)?.value
                val selectSpecification =
                    (pair1.first as MailFormDto).specifications?.firstOrNull { it.name == "options" }

                val selectedOption = arrayListOf<MailOptionDto>()
                var formFiledSelectionDto: MailFormRestrictedFieldSelectionDto? = null

                if (selectedValue != null) {
                    formFiledSelectionDto = MailFormRestrictedFieldSelectionDto()
                    formFiledSelectionDto.identifier = (pair1.second as MailFormFieldDto?)?.identifier
                    selectSpecification?.options?.forEach { option ->
                        if (option.option?.trim()?.toString() == selectedValue.trim()
                                .toString()
                        ) {
                            selectedOption.add(option)
                        }
                    }
                    if (selectedOption.isNotEmpty()) {
                        formFiledSelectionDto.selectedOptions = arrayListOf()
                        formFiledSelectionDto.selectedOptions?.addAll(selectedOption)
                    }

                    formFiledSelectionDto.multiSelect = false
                }

                formFiledSelectionDto?.multiSelect = false
                formFiledSelectionDto

            }
            "MULTI_SELECT" -> {
                // The true written here replaces the false set inside buildFormSelection.
                val dto = buildFormSelection(pair1)
                dto?.multiSelect = true
                dto
            }
            "BOOLEAN" -> {
                // Matching is case-insensitive, so "TRUE" and "True" both give yes. Any other
                // text, such as "yes" or "1", gives null rather than a no answer.
                val selectedValue = (pair1.second as MailFormFieldDto?)?.value
                if (!selectedValue.isNullOrEmpty()) {
                    when (selectedValue.lowercase()) {
                        "true" -> buildBooleanSelection(pair1,true)
                        "false" -> buildBooleanSelection(pair1,false)
                        else -> null
                    }
                } else {
                    null
                }

            }
            "NUMBER" -> {
                // The number is copied as text and never parsed, so a value like "1,5" passes
                // through unchanged.
                val selectedValue = (pair1.second as MailFormFieldDto?)?.value
                if (!selectedValue.isNullOrEmpty()) {
                    val formFiledSelectionDto = MailFormRestrictedFieldSelectionDto()
                    formFiledSelectionDto.multiSelect = false
                    formFiledSelectionDto.selectedValue = (pair1.second as MailFormFieldDto?)?.value
                    formFiledSelectionDto.identifier = (pair1.second as MailFormFieldDto?)?.identifier
                    formFiledSelectionDto.dataType = (pair1.second as MailFormFieldDto?)?.dataType

                    formFiledSelectionDto
                } else {
                    null
                }

            }
            "SINGLE_LINE_TEXT" -> {
                // Single-line and multi-line text share the same handling: the raw value,
                // identifier and data type are copied, and empty text gives null.
                val selectedValue = (pair1.second as MailFormFieldDto?)?.value
                if (!selectedValue.isNullOrEmpty()) {
                    val formFiledSelectionDto = MailFormRestrictedFieldSelectionDto()

                        formFiledSelectionDto.selectedValue =
                            (pair1.second as MailFormFieldDto?)?.value
                    formFiledSelectionDto.identifier =
                        (pair1.second as MailFormFieldDto?)?.identifier
                    formFiledSelectionDto.dataType = (pair1.second as MailFormFieldDto?)?.dataType

                    formFiledSelectionDto.multiSelect = false

                    formFiledSelectionDto
                } else {
                    null
                }
            }
            "MULTI_LINE_TEXT" -> {
                val selectedValue = (pair1.second as MailFormFieldDto?)?.value
                if (!selectedValue.isNullOrEmpty()) {
                    val formFiledSelectionDto = MailFormRestrictedFieldSelectionDto()

                    formFiledSelectionDto.identifier = (pair1.second as MailFormFieldDto?)?.identifier
                    formFiledSelectionDto.selectedValue = (pair1.second as MailFormFieldDto?)?.value
                    formFiledSelectionDto.dataType = (pair1.second as MailFormFieldDto?)?.dataType
                    formFiledSelectionDto.multiSelect = false

                    formFiledSelectionDto
                } else {
                    null
                }
            }
            "DATE" -> {
                // The stored value is expected as yyyy-MM-dd. DateUtils.parseDateToMillis gives
                // the millis kept in dateTypeTotalValue. For the display form, the dashes are
                // turned into slashes and the result is passed to DateUtils.reverseDateParts with
                // "/" as the separator.
                val selectedValue = (pair1.second as MailFormFieldDto?)?.value

                if (!selectedValue.isNullOrEmpty()) {
                    val formFiledSelectionDto = MailFormRestrictedFieldSelectionDto()
                    formFiledSelectionDto.multiSelect = false
                    selectedValue.let {
                        val dateMillis = selectedValue.let { value ->
                            value.let { text ->
                                DateUtils.parseDateToMillis(text, "yyyy-MM-dd")
                            }
                        }
                        formFiledSelectionDto.dateTypeTotalValue = dateMillis
                        formFiledSelectionDto.dateTypeValueToDisplay =
                            DateUtils.reverseDateParts(selectedValue.replace("-", "/"), "/")
                        formFiledSelectionDto.identifier = (pair1.second as MailFormFieldDto?)?.identifier
                        formFiledSelectionDto.dataType = (pair1.second as MailFormFieldDto?)?.dataType

                    }

                    formFiledSelectionDto
                } else {
                    null
                }
            }
            else -> null
        }

    /**
     * Builds a yes/no selection carrying the stored field's identifier and data type. Used by the
     * form-side boolean branch.
     */
    fun buildBooleanSelection(pair: Triple<Any?, Any?, String?>, booleanValue: Boolean): MailFormRestrictedFieldSelectionDto {
        val formFieldSelections = MailFormRestrictedFieldSelectionDto()
        formFieldSelections.multiSelect = false
        formFieldSelections.selectionYes = booleanValue
        formFieldSelections.identifier = (pair.second as MailFormFieldDto?)?.identifier
        formFieldSelections.dataType = (pair.second as MailFormFieldDto?)?.dataType

        return formFieldSelections
    }

    /**
     * Same as buildBooleanSelection but without dataType. Used by the restricted boolean branch,
     * matching the other restricted builders, which also leave dataType unset.
     */
    fun buildBooleanSelectionNoOptions(pair: Triple<Any?, Any?, String?>, booleanValue: Boolean): MailFormRestrictedFieldSelectionDto {
        val formFieldSelections = MailFormRestrictedFieldSelectionDto()
        formFieldSelections.multiSelect = false
        formFieldSelections.selectionYes = booleanValue
        formFieldSelections.identifier = (pair.second as MailFormFieldDto?)?.identifier
        return formFieldSelections
    }
    /**
     * Matches the stored field's listOfValues against the options of the definition's first
     * "options" specification. Options are visited in their own order, so options [Red, Green,
     * Blue] with values ["Blue ", "Red"] give [Red, Blue]. A null or empty value list gives null.
     * Values that match nothing give a selection with an identifier and null selectedOptions.
     * multiSelect is always false here, and callers overwrite it afterwards.
     */
    fun buildFormSelection(pair1: Triple<Any?, Any?, String?>): MailFormRestrictedFieldSelectionDto? {
        val selectedValues = (pair1.second as MailFormFieldDto?)?.listOfValues
        val formFieldSelections = (pair1.first as MailFormDto).specifications?.firstOrNull { it.name == "options" }

        val selectedOptions = arrayListOf<MailOptionDto>()
        var formFieldSelection: MailFormRestrictedFieldSelectionDto? = null

        if (selectedValues != null && selectedValues.isNotEmpty()) {

            formFieldSelection = MailFormRestrictedFieldSelectionDto()
            formFieldSelection.identifier = (pair1.second as MailFormFieldDto?)?.identifier

            formFieldSelections?.options?.forEach { optionDto ->
                selectedValues.forEach {
                    if(optionDto.option?.trim()?.toString() == it.trim().toString()) {
                        // Stops an option from being added twice when two stored values trim to
                        // the same text.
                        if(!selectedOptions.contains(optionDto)) {
                            selectedOptions.add(optionDto)
                        }
                    }
                }
            }

            if (selectedOptions.isNotEmpty()) {
                formFieldSelection.selectedOptions = arrayListOf()
                formFieldSelection.selectedOptions?.addAll(selectedOptions)
            }

            formFieldSelection.multiSelect = false
        }

        return formFieldSelection
    }

    /**
     * The restricted-field counterpart of buildRestrictedFieldSelection, taking triples from
     * buildRestrictedFieldPairs and handling every data type, not only booleans. Option branches
     * go through buildRestrictedSelectionFromOptions. Scalar branches copy the value and
     * identifier but not the data type. Unknown types and empty values give null.
     */
    fun buildRestrictedBooleanSelection(pair1: Triple<Any?, Any?, String?>): MailFormRestrictedFieldSelectionDto? {
        // Read once with a safe cast, so a second element that is not a MailFormFieldDto gives a
        // null value and therefore null in every scalar branch.
        val selectedValue = (pair1.second as? MailFormFieldDto)?.value

        return when (pair1.third) {
            "USER" -> {
                // Unlike the form-side USER branch, a restricted USER field is marked
                // single-select.
                val dto = buildRestrictedSelectionFromOptions(pair1)
                dto?.multiSelect = false
                dto?.identifier = (pair1.second as MailFormFieldDto?)?.identifier
                dto

            }
            "SINGLE_SELECT" -> {

                val dto = buildRestrictedSelectionFromOptions(pair1)
                dto?.multiSelect = false
                dto

            }
            "MULTI_SELECT" -> {
                val dto = buildRestrictedSelectionFromOptions(pair1)
                dto?.multiSelect = true
                dto

            }
            "BOOLEAN" -> {
                // Matching is case-insensitive; any text other than true or false gives null.
                if (!selectedValue.isNullOrEmpty()) {
                    when (selectedValue.lowercase()) {
                        "true" -> buildBooleanSelectionNoOptions(pair1,true)
                        "false" -> buildBooleanSelectionNoOptions(pair1,false)
                        else -> null
                    }
                } else {
                    null
                }

            }
            "NUMBER" -> {
                // The number is kept as its original text.
                if (!selectedValue.isNullOrEmpty()) {
                    val formFiledSelectionDto = MailFormRestrictedFieldSelectionDto()
                    formFiledSelectionDto.multiSelect = false
                    formFiledSelectionDto.selectedValue = (pair1.second as MailFormFieldDto?)?.value
                    formFiledSelectionDto.identifier = (pair1.second as MailFormFieldDto?)?.identifier

                    formFiledSelectionDto
                } else {
                    null
                }

            }
            "SINGLE_LINE_TEXT" -> {

                if (!selectedValue.isNullOrEmpty()) {
                    val formFiledSelectionDto = MailFormRestrictedFieldSelectionDto()
                    formFiledSelectionDto.identifier = (pair1.second as MailFormFieldDto?)?.identifier
                    formFiledSelectionDto.selectedValue = (pair1.second as MailFormFieldDto?)?.value
                    formFiledSelectionDto.multiSelect = false

                    formFiledSelectionDto
                } else {
                    null
                }
            }
            "MULTI_LINE_TEXT" -> {


                if (!selectedValue.isNullOrEmpty()) {
                    val formFiledSelectionDto = MailFormRestrictedFieldSelectionDto()
                    formFiledSelectionDto.identifier = (pair1.second as MailFormFieldDto?)?.identifier
                    formFiledSelectionDto.selectedValue = (pair1.second as MailFormFieldDto?)?.value
                    formFiledSelectionDto.multiSelect = false

                    formFiledSelectionDto
                } else {
                    null
                }
            }

            "DATE" -> {
                // Same date handling as the form-side DATE branch: millis from yyyy-MM-dd, and a
                // display form from the slash-separated parts. Only the data type is left unset.
                if (!selectedValue.isNullOrEmpty()) {
                    val formFiledSelectionDto = MailFormRestrictedFieldSelectionDto()
                    formFiledSelectionDto.multiSelect = false
                    selectedValue.let {
                        val dateMillis = selectedValue.let { value ->
                            value.let { text ->
                                DateUtils.parseDateToMillis(text, "yyyy-MM-dd")
                            }
                        }
                        formFiledSelectionDto.dateTypeTotalValue = dateMillis
                        formFiledSelectionDto.dateTypeValueToDisplay =
                            DateUtils.reverseDateParts(selectedValue.replace("-", "/"), "/")
                        formFiledSelectionDto.identifier = (pair1.second as MailFormFieldDto?)?.identifier

                    }

                    formFiledSelectionDto
                } else {
                    null
                }

            }
            else -> null
        }
    }

    /**
     * Same matching as buildFormSelection, except that the first element is cast to
     * MailRestrictedFieldsDto, since restricted definitions are of that type. Null or empty values
     * give null, and each option is kept once, in option order.
     */
    fun buildRestrictedSelectionFromOptions(pair1: Triple<Any?, Any?, String?>)
            : MailFormRestrictedFieldSelectionDto? {
        val selectedValues = (pair1.second as MailFormFieldDto?)?.listOfValues
        val formFieldSelections = (pair1.first as MailRestrictedFieldsDto).specifications?.firstOrNull {
            it.name == "options"
        }

        val selectedOptions = arrayListOf<MailOptionDto>()
        var formFieldSelection: MailFormRestrictedFieldSelectionDto? = null

        if (selectedValues != null && selectedValues.isNotEmpty()) {

            formFieldSelection = MailFormRestrictedFieldSelectionDto()
            formFieldSelection.identifier = (pair1.second as MailFormFieldDto?)?.identifier

            formFieldSelections?.options?.forEach { optionDto ->
                selectedValues.forEach {
                    if(optionDto.option?.trim()?.toString() == it.trim().toString()) {
                        if(!selectedOptions.contains(optionDto)) {
                            selectedOptions.add(optionDto)
                        }
                    }
                }
            }

            if (selectedOptions.isNotEmpty()) {
                formFieldSelection.selectedOptions = arrayListOf()
                formFieldSelection.selectedOptions?.addAll(selectedOptions)
            }

            formFieldSelection.multiSelect = false
        }

        return formFieldSelection
    }

    /**
     * Returns at most one item: the first entry of selectedList whose value exactly equals the
     * mail's response-required message, with no trimming or case folding. A null detail, message
     * or list, or no match, gives an empty list, never null.
     */
    fun getResponseRequiredSelections(
        mailDetailData: MailDetailDto?,
        selectedList: ArrayList<MailSelectValueDto>?
    ): ArrayList<MailSelectValueDto> {
        val responseRequired = arrayListOf<MailSelectValueDto>()
        mailDetailData?.responseRequired?.responseRequiredMessage?.let { message ->
                val dto = selectedList?.find { selectedVal ->
                    selectedVal.value == message
                }
                if (dto != null) {
                    responseRequired.add(dto)
                }
        }
        return responseRequired
    }

    /**
     * Same lookup as getResponseRequiredSelections, applied to the mail's reason for issue against
     * originalList. The result has zero or one entry.
     */
    fun getReasonForIssueSelections(
        mailDetailData: MailDetailDto?,
        originalList: ArrayList<MailSelectValueDto>
    ): ArrayList<MailSelectValueDto> {
        val reasonForIssue = arrayListOf<MailSelectValueDto>()
        mailDetailData?.reasonForIssue?.let {
            val dto = originalList.find { selectedVal ->
                selectedVal.value == it
            }

            if (dto != null) {
                reasonForIssue.add(dto)
            }
        }

        return reasonForIssue
    }

    /**
     * Fills createMailDbRequest, or a new request when it is null, from the params, changes it in
     * place and returns it. The steps run in this order: ids and keys, attribute values,
     * recipients, content and flags, sender, response and reason, attachment counts, form and
     * restricted fields, then file, document and forwarded-mail attachments. Later steps read
     * projectId, getMailId() and primaryKey, so the id step must stay first. The function also
     * writes default lists into params.commonFieldsMap.
     */
    fun buildCreateMailRequest(
        mailSendRequestParams: MailSendRequestParams,
        createMailDbRequest: CreateMailDbRequest?
    ): CreateMailDbRequest {

        val request = createMailDbRequest ?: CreateMailDbRequest()

        // The mail id is chosen here. Draft edits keep params.mailId, and a null id leaves the
        // request's id unchanged. A missing id, or a draft to be treated as new, gets a minus sign
        // followed by the current epoch millis. An existing non-draft id leaves the request's id
        // as it was. TextUtils.isEmpty is true for null as well as for empty text.
        if(isDraftEditRequestType(mailSendRequestParams.requestType)){
            mailSendRequestParams.mailId?.let { request.setMailId(it) }
        }else if(TextUtils.isEmpty(mailSendRequestParams.mailId) || mailSendRequestParams.isTreatedAsNewDraft){
            request.setMailId("-${System.currentTimeMillis()}")
        }

        // Same condition as the id step. Project, user, organisation, primary key, request type,
        // reply/forward link and thread are written only for new mails and draft edits; any other
        // request keeps the ones it already has. createPrimaryKey runs after the project and user
        // ids are set and before the form-field step reads request.primaryKey.
        if(isDraftEditRequestType(mailSendRequestParams.requestType)
            || TextUtils.isEmpty(mailSendRequestParams.mailId) || mailSendRequestParams.isTreatedAsNewDraft) {

            mailSendRequestParams.projectId?.let { request.projectId = it }
            mailSendRequestParams.userDto?.id?.let {
                request.updateUserId(it)
                // The organisation id is written only when a user id is present.
                mailSendRequestParams.userDto?.organization?.id?.let { orgId -> request.updateUserOrgId(orgId) }
            }
            request.createPrimaryKey()
            request.setMailRequestType(mailSendRequestParams.requestType)
            mailSendRequestParams.mailIdForReplyOrForward?.let { request.updateMailIdForReplyOrForward(it) }
            request.updateThreadId(mailSendRequestParams.threadId)

        }

        // Draft edits also record the draft's server mail id, separately from the mail id set
        // above.
        if(isDraftEditRequestType(mailSendRequestParams.requestType)) {
            request.setExistingMailId(mailSendRequestParams.mailIdForDraft)
        }

        // An attribute is skipped when it is null, empty, or contains the letters "null" anywhere,
        // which filters out a missing value that was turned into text. A skipped attribute leaves
        // the stored request's previous values in place, because no update call is made.
        if (!mailSendRequestParams.attributeOneValue.isNullOrEmpty() && !mailSendRequestParams.attributeOneValue.toString().contains("null")) {
            request.updateAttributeOneValues(splitValues(mailSendRequestParams.attributeOneValue))
        }

        if (!mailSendRequestParams.attributeTwoValue.isNullOrEmpty() && !mailSendRequestParams.attributeTwoValue.toString().contains("null")) {
            request.updateAttributeTwoValues(splitValues(mailSendRequestParams.attributeTwoValue))
        }

        // The sent date is reset to the current date on every build, drafts included.
        request.updateSentDate(DateUtils.getCurrentDate())

        if (!mailSendRequestParams.attributeThreeValue.isNullOrEmpty() && !mailSendRequestParams.attributeThreeValue.toString().contains("null")) {
            request.updateAttributeThreeValues(splitValues(mailSendRequestParams.attributeThreeValue))
        }

        if (!mailSendRequestParams.attributeFourValue.isNullOrEmpty() && !mailSendRequestParams.attributeFourValue.toString().contains("null")) {
            request.updateAttributeFourValues(splitValues(mailSendRequestParams.attributeFourValue))
        }

        // The value under selected_recipients is cast to SelectedRecipientsDto without a check, so
        // any other type throws ClassCastException. A missing or null entry takes the Elvis branch
        // and clears the stored recipients. When the entry is present, the inner let returns Unit,
        // so that branch is not taken.
        mailSendRequestParams.commonFieldsMap["selected_recipients"]?.let {
            val selectRecipients  = it as SelectedRecipientsDto?


            val recipients = SelectedRecipients().apply {

                // Each list is copied only when the source list is non-null. Every entry goes
                // through MailMapper.toDirectory, and a RealmList is created on the new object if
                // it has none yet.
                selectRecipients?.bccRecipients?.let {

                    if (bccRecipients == null) {
                        bccRecipients =  RealmList()
                    }
                    selectRecipients.bccRecipients.forEach { item ->
                        val dir = MailMapper.toDirectory(item)
                        bccRecipients?.add(dir)
                    }
                }

                selectRecipients?.ccRecipients?.let {

                    if (ccRecipients == null) {
                        ccRecipients = RealmList()
                    }
                    selectRecipients.ccRecipients.forEach { item->
                        val dir = MailMapper.toDirectory(item)
                        ccRecipients?.add(dir)
                    }
                }

                selectRecipients?.toRecipients?.let {
                    if (toRecipients == null) {
                        toRecipients = RealmList()
                    }

                    selectRecipients.toRecipients.forEach { receipt ->
                        val dir = MailMapper.toDirectory(receipt)
                        toRecipients?.add(dir)
                    }
                }

            }

            // The directory copies are stored first; the id lists below are then rebuilt from the
            // same source.
            request.updateSelectedRecipients(recipients)

            // An empty list clears its stored user and group ids. A stored request (a mail sent
            // again) has its user ids replaced: the update calls add without a duplicate check.
            selectRecipients?.let { selectedR ->
                request.getToUserIds().clear()
                request.getCcuserIds().clear()
                request.getBccUserIds().clear()
                if (selectedR.bccRecipients.isEmpty()) {
                    request.getBccUserIds().clear()
                    request.getBccGroupIds().clear()
                }
                // A recipient counts as a user when only userId is set and as a group when only
                // groupId is set. Entries with both ids, or with neither, add no id. The same rule
                // is applied to cc and to below.
                selectedR.bccRecipients.forEach { recipient ->
                    if (recipient.userId != null && recipient.groupId == null) {
                        // User type recipient
                        recipient.userId?.let { request.updateBccUserId(it) }
                    } else if (recipient.groupId != null && recipient.userId == null){
                        // Group type recipient
                        recipient.groupId?.let { request.updateBccGroupId(it) }
                    }
                }

                if (selectedR.ccRecipients.isEmpty()) {
                    request.getCcuserIds().clear()
                    request.getCcGroupIds().clear()
                }

                selectedR.ccRecipients.forEach { recipient ->
                    if (recipient.userId != null && recipient.groupId == null) {
                        // User type recipient
                        recipient.userId?.let { request.updateCcuserId(it) }
                    } else if (recipient.groupId != null && recipient.userId == null) {
                        // Group type recipient
                        recipient.groupId?.let { request.updateCcGroupId(it) }
                    }
                }

                if (selectedR.toRecipients.isEmpty()) {
                    request.getToUserIds().clear()
                    request.getToGroupIds().clear()
                }
                selectedR.toRecipients.forEach { recipient ->
                    if (recipient.userId != null && recipient.groupId == null) {
                        // User type recipient
                        recipient.userId?.let { request.updateToUserId(it) }
                    } else if (recipient.groupId != null &&  recipient.userId == null) {
                        // Group type recipient
                        recipient.groupId?.let { request.updateToGroupId(it) }
                    }
                }
            }
        } ?: request.updateSelectedRecipients(null)

        // A non-Boolean value is stored as null because of the safe cast. A missing key stores
        // null too.
        mailSendRequestParams.commonFieldsMap["confidential"]?.let {
            request.updateConfidential(it as? Boolean)
        }?: request.updateConfidential(null)


        // The raw Mail_Body value is kept as mail data, separately from the composed body built
        // below. A non-String value stores null.
        mailSendRequestParams.commonFieldsMap["Mail_Body"]?.let {
            request.updateMailData(it as? String)
        } ?: request.updateMailData(null)
        val senderFieldBody = mailSendRequestParams.commonFieldsMap["Mail_Body"] as? String

        val senderFieldOriginalMailBody =  mailSendRequestParams.commonFieldsMap["original message"] as? String

        // Draft edits keep the body as is; otherwise the original message is appended
        val localMailBody: String? = if(!senderFieldBody.isNullOrEmpty()){
            // Example for a reply: body "Thanks" and original "Earlier text" give "ThanksEarlier
            // text", with nothing inserted between them. A missing original adds nothing.
            val originalMailBody = senderFieldOriginalMailBody ?: ""
            if(isDraftEditRequestType(mailSendRequestParams.requestType)){
                senderFieldBody
            }else{
                senderFieldBody + originalMailBody
            }
        } else {
            // With an empty body, the original message alone is used, whatever the request type.
            // When both are missing, the body is stored as empty text.
            if(!senderFieldOriginalMailBody.isNullOrEmpty()){
                senderFieldOriginalMailBody
            }else{
                ""
            }
        }

        localMailBody?.let {
            request.updateMailBody(it)
        }?: request.updateMailBody(null)


        // A missing or non-String original message is stored as null.
        mailSendRequestParams.commonFieldsMap["original message"]?.let {
            request.updateOriginalMailBody(it as? String)
        } ?: request.updateOriginalMailBody(null)


        // A missing or non-String subject is stored as null.
        mailSendRequestParams.commonFieldsMap["MailSubject"]?.let {
            request.updateMailSubject(it as? String)
        } ?: request.updateMailSubject(null)


        // No selected mail type, or a type without an id, stores a null type id.
        mailSendRequestParams.selectedMailType?.id?.let {
            request.updateMailTypeId(it)
        } ?: request.updateMailTypeId(null)

        request.setFromDraft(mailSendRequestParams.isSaveAsDraft)

        // The correspondence type is touched only when a mail type is selected. With none
        // selected, the stored value is left as it was, unlike the type id above.
        mailSendRequestParams.selectedMailType?.let { mailType ->
            mailType.value?.let {
                request.updateCorrespondenceType(it)
            } ?: request.updateCorrespondenceType(null)
        }

        request.updateMyMailsOnly(mailSendRequestParams.myMailsOnly)

        // The response date is set to now on every build.
        request.updateResponseDate(Date())

        // Sender details are rebuilt on every build. First and last name are assigned only when
        // present, so a missing name stays at the new object's default.
        request.updateSenderDetails(
            SenderDetails().apply {
                organizationId = mailSendRequestParams.userDto?.organization?.id
                organizationName = mailSendRequestParams.userDto?.organization?.name
                userId = mailSendRequestParams.userDto?.id
                mailSendRequestParams.userDto?.firstName?.let {
                    firstName = mailSendRequestParams.userDto?.firstName
                }
                mailSendRequestParams.userDto?.lastName?.let {
                    lastName = mailSendRequestParams.userDto?.lastName
                }
                name = mailSendRequestParams.userDto?.fullName
                // projectId and mailId are read back from the request, so they reflect the id step
                // above, including a newly generated negative id. The sender's primary key is
                // built from the same pair.
                projectId = request.projectId
                mailId = request.getMailId()
                setPrimaryKey(request.projectId, request.getMailId())
            }
        )

        request.updateLastUpdatedTime(System.currentTimeMillis())

        // Writes an empty list into the caller's map when the key is missing, so the unchecked
        // cast below never meets null. The params object is changed as a side effect. A value of
        // another type still throws ClassCastException at the cast.
        if (mailSendRequestParams.commonFieldsMap["ResponseRequired"] == null) {
            mailSendRequestParams.commonFieldsMap["ResponseRequired"] =
                ArrayList<MailSelectValueDto>()
        }

        var responseRequired: String? = null

        val responseRequiredSelections =
            (mailSendRequestParams.commonFieldsMap["ResponseRequired"])
                    as ArrayList<MailSelectValueDto>

        // Only the last selection's id is kept. For example, ids "3" then "7" store "7", and an
        // empty list stores null.
        responseRequiredSelections.forEach {
            responseRequired = it.id
        }

        responseRequired?.let {
            request.updateResponseRequired(it)
        } ?: request.updateResponseRequired(null)


        // The value is expected as a Pair whose second element is epoch millis. A non-Pair value,
        // zero or negative millis, or a missing key all store null. The second element is cast to
        // Number without a check, so a non-number throws ClassCastException.
        mailSendRequestParams.commonFieldsMap["ResponseRequiredDate"]?.let {
            val data = it as? Pair<*, *>

            val formattedDate =
                if (data != null && (data.second as Number).toLong() > 0) {
                    // The 'Z' is a quoted literal, so the clock time is written in UTC to match it.
                    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                    // Without the UTC zone, the formatter would print device-local clock time next
                    // to the literal 'Z'.
                    format.timeZone = TimeZone.getTimeZone("UTC")
                    // The Calendar's own zone has no effect on the output, because only its
                    // instant is passed to the formatter.
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = (data.second as Number).toLong()
                    format.format(calendar.time)
                } else {
                    null
                }

            formattedDate?.let {
                request.updateResponseRequiredDate(it)
            } ?: request.updateResponseRequiredDate(null)
        } ?: request.updateResponseRequiredDate(null)



        // Same default-writing step as for ResponseRequired: the params map gains an empty list
        // when the key is missing.
        if (mailSendRequestParams.commonFieldsMap["ReasonForIssue"] == null) {
            mailSendRequestParams.commonFieldsMap["ReasonForIssue"] =
                ArrayList<MailSelectValueDto>()
        }

        var reasonForIssue: Int? = null

        val reasonForIssueSelections = mailSendRequestParams.commonFieldsMap["ReasonForIssue"] as ArrayList<MailSelectValueDto>


        reasonForIssueSelections.forEach {
            // Ids are parsed as Int, so a non-numeric id throws NumberFormatException. The last
            // selection wins, and its parsed value is written back as text, so "007" is stored as
            // "7".
            reasonForIssue = it.id?.let { item -> Integer.parseInt(item) }
        }

        reasonForIssue?.let {
            request.updateReasonForIssue(it.toString())
        } ?: request.updateReasonForIssue(null)


        // Every request built here is marked as rich text.
        request.updateIsRichMailText(true)


        // The attachment count starts at 0 and adds the size of each list: for example, 2 local
        // files, 1 document and 3 mails give 6. A value that is not an ArrayList adds 0. Counts
        // are list sizes taken before the file-existence check below, so a local file dropped
        // later for not existing is still counted.
        mailSendRequestParams.let { params ->

            request.updateTotalAttachmentCount(0)

            params.commonFieldsMap["local_file_attachments_key"]?.let { localFiles ->

                val locaFilesCount = (localFiles as? ArrayList<DeviceFilesDto>)?.size ?: 0
                request.updateTotalAttachmentCount(locaFilesCount)

            }


            params.commonFieldsMap["document_attachments_key"]?.let {
                val docAttachmentsCount =
                    (it as? ArrayList<RegisteredDocumentAttachmentDto>)?.size ?: 0
                val registeredDocumentAttachmentCount = request.getTotalAttachmentCount() + docAttachmentsCount
                request.updateTotalAttachmentCount(registeredDocumentAttachmentCount)
            }

            params.commonFieldsMap["mail_attachments_key"]?.let {
                val mailAttachmentDtosCount = (it as? ArrayList<MailAttachmentDto>)?.size ?: 0
                val mailAttachmentCount = request.getTotalAttachmentCount() + mailAttachmentDtosCount
                request.updateTotalAttachmentCount(mailAttachmentCount)
            }
        }


        // Stored form fields are cleared and rebuilt from the views. Each view is converted with
        // the stamp "form", and views of types that buildFormField does not know return null and
        // are skipped. An empty map also passes null to updateMailFormFields.
        mailSendRequestParams.formFieldsMap.let { formFieldsMap ->

            request.getFormFields().clear()

            formFieldsMap.entries.forEach { entry ->

                val createMailDbRequestFormFields =
                    buildFormField(entry, request.primaryKey, "form")

                createMailDbRequestFormFields?.let { request.updateMailFormField(it) }
            }

            if (formFieldsMap.isEmpty()) {
                request.updateMailFormFields(null)
            }
        }

        // Same rebuild for restricted fields. The stamp "restricted" gives a field key that
        // differs from a form field with the same identifier.
        mailSendRequestParams.restrictedFieldsMap.let { restrictedFieldsMap ->
            request.getRestrictedFields().clear()

            restrictedFieldsMap.entries.forEach { entry ->

                val createMailDbRequestFormFields =
                    buildFormField(entry, request.primaryKey, "restricted")

                createMailDbRequestFormFields?.let { request.updateRestrictedField(it) }
            }

            if (restrictedFieldsMap.isEmpty()) {
                request.updateRestrictedFields(null)
            }
        }


        // The value is cast to ArrayList<DeviceFilesDto> without a check, so another type throws
        // ClassCastException. An empty list stores null file attachments.
        mailSendRequestParams.commonFieldsMap["local_file_attachments_key"]?.let {

            val localFilesData = it as ArrayList<DeviceFilesDto>
            if (localFilesData.isNotEmpty()) {
                localFilesData.forEach { deviceFilesDto ->

                    val mailFileAttachment = CreateMailDbRequestForFileAttachments()
                    mailFileAttachment.fileName = deviceFilesDto.fileName

                    if (!deviceFilesDto.uri.isNullOrEmpty()) {

                        // java.io.File(URI) accepts only absolute hierarchical file: URIs and
                        // throws IllegalArgumentException for any other form. A file that no
                        // longer exists is skipped silently.
                        val file = File(URI(deviceFilesDto.uri))
                        if(file.exists()) {
                            mailFileAttachment.localFilePath = deviceFilesDto.uri
                            mailFileAttachment.fileSize = deviceFilesDto.fileSize
                            // The key joins project id, mail id and file name with "----", so two
                            // files with the same name in one mail get the same key.
                            mailFileAttachment.updatePrimaryKey(
                                "${request.projectId}----${request.getMailId()}----${deviceFilesDto.fileName}"
                            )
                            request.updateFileAttachment(mailFileAttachment)
                        }
                    } else if (!deviceFilesDto.attachmentId.isNullOrEmpty()) {
                        deviceFilesDto.attachmentId?.let { attachmentId ->
                            request.updateAttachmentId(attachmentId)
                        }
                    }
                }
            } else {
                request.updateFileAttachments(null)
            }
        }




        // Document attachments come first from the registered-document list, then from local file
        // entries that carry a document. A local document is added only when no document with the
        // same documentId is already collected. The registered list itself is not checked for
        // repeats.
        mailSendRequestParams.commonFieldsMap.let {mailCommonFieldsMap ->

            val documentAttachmentsValue = RealmList<CreateMailDbRequestForDocumentAttachments>()

            mailCommonFieldsMap["document_attachments_key"]?.let {
                val documentAttachments = it as? ArrayList<RegisteredDocumentAttachmentDto>
                if (!documentAttachments.isNullOrEmpty()) {

                    documentAttachments.forEach { item ->
                        val createMailDbRequestForDocumentAttachment =
                            CreateMailDbRequestForDocumentAttachments().apply {
                                attachmentId = item.attachmentId
                                documentId = item.documentId
                                documentNo = item.documentNo
                                revision = item.revision
                                revisionDate = item.revisionDate
                                downloadUrl = item.downloadUrl
                                fileName = item.fileName
                                fileSize = item.fileSize
                                localFilePath = item.localFilePath
                                projectId = request.projectId
                                mailId = request.getMailId()
                                // Each document's primary key is given only the project and mail
                                // ids, so every document in this mail receives the same inputs to
                                // updatePrimaryKey.
                                updatePrimaryKey(request.projectId, request.getMailId())
                                title = item.title
                            }
                        documentAttachmentsValue.add(createMailDbRequestForDocumentAttachment)
                    }
                }
            }

            val localFilesSelectedDocs =  mailCommonFieldsMap["local_file_attachments_key"]
            val ds = localFilesSelectedDocs as? ArrayList<DeviceFilesDto>
            if (!ds.isNullOrEmpty()) {

                ds.forEach {
                    if (it.docAttachmentDto != null) {
                        it.docAttachmentDto?.let { dto->

                            val filtered = documentAttachmentsValue.filter { dat ->
                                dat.documentId == dto.documentId
                            }
                            // The documentId comparison is the only check, so the same document in
                            // another revision still counts as present.
                            if(filtered.isEmpty()) {
                                val createMailDbRequestForDocumentAttachment =
                                    CreateMailDbRequestForDocumentAttachments().apply {
                                        attachmentId = dto.attachmentId
                                        documentId = dto.documentId
                                        documentNo = dto.documentNo
                                        revision = dto.revision
                                        revisionDate = dto.revisionDate
                                        downloadUrl = dto.downloadUrl
                                        fileName = dto.fileName
                                        fileSize = dto.fileSize
                                        localFilePath = dto.localFilePath
                                        projectId = request.projectId
                                        mailId = request.getMailId()
                                        updatePrimaryKey(request.projectId, request.getMailId())
                                        title = dto.title
                                    }
                                documentAttachmentsValue.add(createMailDbRequestForDocumentAttachment)
                            }
                        }
                    }
                }
            }

            request.updateDocumentAttachments(documentAttachmentsValue)
            // An empty collection is stored as null rather than as an empty list.
            if (!documentAttachmentsValue.isNullOrEmpty()) {
                request.updateDocumentAttachments(documentAttachmentsValue)
            } else {
                request.updateDocumentAttachments(null)
            }

            // Local value for mail attachments data
            val mailAttachments  =  mailCommonFieldsMap["mail_attachments_key"]
            // Forwarded mails are read with a safe cast, so a value of another type is treated as
            // no forwarded mails.
            val forwardedFilesData = mailAttachments as? ArrayList<MailAttachmentDto?>
            val mailAttachmentsValue = RealmList<MailAttachment>()

            if (!forwardedFilesData.isNullOrEmpty()) {
                forwardedFilesData.forEach { item ->
                    val realmItem = item?.let { dto ->
                        MailAttachment().apply {
                            fromName = dto.getFromName()
                            fromOrg = dto.getFromOrg()
                            mailId = dto.getMailId()
                            mailNo = dto.getMailNo()
                            sentDate = dto.getSentDate()
                            projectId = dto.getProjectId()
                            // The key is the forwarded mail's own project id and mail id joined
                            // with "----", not the ids of the request being built.
                            primaryKey = dto.getProjectId() + "----" + dto.getMailId()
                            subject = dto.getSubject()
                        }
                    }
                    mailAttachmentsValue.add(realmItem)
                }
            }

            // An empty list stores null, matching the document attachments above.
            if (!mailAttachmentsValue.isNullOrEmpty()) {
                request.updateMailAttachments(mailAttachmentsValue)
            } else {
                request.updateMailAttachments(null)
            }
        }
        return request
    }


    /**
     * Converts one field view, keyed by its identifier, into a stored form field, chosen by the
     * view's dataType. A null or unknown type returns null, and the caller skips it. Every branch
     * copies the same metadata and sets the key as request key, identifier and stamp joined by
     * "----", for example "K----title----form". Stored values are always text in the value list.
     */
    fun buildFormField(pair: Map.Entry<String, MailTypeViewMap>, requestPrimaryKey: String?, valueFieldStamp: String?) =
        when (pair.value.dataType) {

            "USER" ->
                with(CreateMailDbRequestFormFields()) {

                    identifier = pair.key
                    dataType = pair.value.dataType
                    label = pair.value.label
                    unitQuantity = pair.value.unitQuantity
                    unitName = pair.value.unitName
                    order = pair.value.order

                    updatePrimaryKey("$requestPrimaryKey----$identifier----$valueFieldStamp")

                    // USER stores option ids in value and option text in both values and
                    // displayValue. values is created only when options exist, so it stays null
                    // when nothing is selected.
                    if (value == null) value = RealmList()
                    if (displayValue == null) displayValue = RealmList()
                    if(pair.value.selectedVal?.selectedOptions != null) {
                        values = RealmList()
                    }
                    pair.value.selectedVal?.selectedOptions?.forEach {
                        value?.add(it.id)
                        values?.add(it.option)
                        displayValue?.add(it.option)
                    }

                    this

                }

            "MULTI_SELECT" ->

                with(CreateMailDbRequestFormFields()){
                    identifier = pair.key
                    dataType = pair.value.dataType
                    label = pair.value.label
                    unitQuantity = pair.value.unitQuantity
                    unitName = pair.value.unitName
                    order = pair.value.order

                    updatePrimaryKey("$requestPrimaryKey----$identifier----$valueFieldStamp")

                    // Multi value field part
                    if(!pair.value.selectedVal?.selectedOptions.isNullOrEmpty() && value == null){
                        // Multi select stores option text, not ids, unlike USER. value stays null
                        // when nothing is selected, while most other branches always create an
                        // empty list.
                        value = RealmList()
                    }
                    pair.value.selectedVal?.selectedOptions?.forEach {
                        value?.add(it.option)
                    }

                    this
                }

            "SINGLE_SELECT" ->
                with(CreateMailDbRequestFormFields()) {
                    identifier = pair.key
                    dataType = pair.value.dataType
                    label = pair.value.label
                    unitName = pair.value.unitName
                    unitQuantity = pair.value.unitQuantity
                    order = pair.value.order

                    updatePrimaryKey("$requestPrimaryKey----$identifier----$valueFieldStamp")

                    if (value == null) value = RealmList()
                    // Only the first option is stored. A null options list stores nothing, but an
                    // empty non-null list makes get(0) throw IndexOutOfBoundsException, so callers
                    // must pass null or a non-empty list.
                    pair.value.selectedVal?.selectedOptions?.get(0)?.let {
                        it.option?.let { value?.add(it) }
                    }

                    this
                }

            "DATE" ->
                with(CreateMailDbRequestFormFields()) {

                    identifier = pair.key
                    dataType = pair.value.dataType
                    label = pair.value.label
                    unitQuantity = pair.value.unitQuantity
                    unitName = pair.value.unitName
                    order = pair.value.order

                    updatePrimaryKey("$requestPrimaryKey----$identifier----$valueFieldStamp")

                    if (value == null) value = RealmList()
                    // Millis are formatted as yyyy-MM-dd in the device's default locale and time
                    // zone. The same stored millis can therefore give a different day on a device
                    // set to another zone.
                    pair.value.selectedVal?.dateTypeTotalValue?.let { totalValue ->
                        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = totalValue.toLong()
                        val dateString = format.format(calendar.time)
                        value?.add(dateString)
                    }

                    this
                }

            "NUMBER" ->
                with(CreateMailDbRequestFormFields()){

                    identifier = pair.key
                    dataType = pair.value.dataType
                    label = pair.value.label
                    unitQuantity = pair.value.unitQuantity
                    unitName = pair.value.unitName
                    order = pair.value.order

                    updatePrimaryKey("$requestPrimaryKey----$identifier----$valueFieldStamp")

                    // Value field part
                    if (value == null) value = RealmList()
                    // Number and text values are stored exactly as entered, without trimming or
                    // parsing.
                    pair.value.selectedVal?.selectedValue?.let {
                        value?.add(it)
                    }

                    this
                }

            "SINGLE_LINE_TEXT" ->
                with(CreateMailDbRequestFormFields()){

                    identifier = pair.key
                    dataType = pair.value.dataType
                    label = pair.value.label
                    unitQuantity = pair.value.unitQuantity
                    unitName = pair.value.unitName
                    order = pair.value.order

                    updatePrimaryKey("$requestPrimaryKey----$identifier----$valueFieldStamp")

                    // Value field part
                    if (value == null) value = RealmList()
                    pair.value.selectedVal?.selectedValue?.let {
                        value?.add(it)
                    }

                    this
                }

            "MULTI_LINE_TEXT" ->
                with(CreateMailDbRequestFormFields()){

                    identifier = pair.key
                    dataType = pair.value.dataType
                    label = pair.value.label
                    unitQuantity = pair.value.unitQuantity
                    unitName = pair.value.unitName
                    order = pair.value.order

                    updatePrimaryKey("$requestPrimaryKey----$identifier----$valueFieldStamp")

                    // Value field part
                    if (value == null) value = RealmList()
                    pair.value.selectedVal?.selectedValue?.let {
                        value?.add(it)
                    }

                    this
                }

            "BOOLEAN" ->
                with(CreateMailDbRequestFormFields()){

                    identifier = pair.key
                    dataType = pair.value.dataType
                    label = pair.value.label
                    unitQuantity = pair.value.unitQuantity
                    unitName = pair.value.unitName
                    order = pair.value.order

                    updatePrimaryKey("$requestPrimaryKey----$identifier----$valueFieldStamp")

                    // Value field part
                    if (value == null) value = RealmList()
                    // The yes/no answer is stored as "true" or "false". A null answer leaves the
                    // list empty.
                    pair.value.selectedVal?.selectionYes?.let {
                        value?.add(it.toString())
                    }

                    this
                }

            else -> null
        }


    /**
     * True only for the four server draft-edit request types. Null or any other type gives false.
     * This test decides the mail id, the identity fields, the existing id and the body rule in
     * buildCreateMailRequest.
     */
    fun isDraftEditRequestType(requestType: String?): Boolean {
        return requestType == "server_draft_edit_request_type"
                || requestType == "server_forward_draft_edit_request_type"
                || requestType == "server_reply_draft_edit_request_type"
                || requestType == "server_reply_all_draft_edit_request_type"
    }

    /**
     * Returns the first value of the first field. An empty outer list, or an empty non-null value
     * list, throws IndexOutOfBoundsException. A null value list gives null.
     */
    fun getFirstSelectValue(selectValue: ArrayList<MailMultiValueFieldDto>): MailSelectValueDto? {
        return selectValue[0]?.selectValuesDtos?.get(0)
    }

    /**
     * Returns null when the field has no values. Otherwise, for each value in value order, every
     * specification is searched for the first option whose trimmed text matches the trimmed value.
     * A value matched in several specifications is added several times, and repeats are not
     * removed. selectedOptions stays null when nothing matches. Unlike buildFormSelection, this
     * sets multiSelect to true and copies the type and order from the definition.
     */
    fun buildMultiSelectField(
        item: MailFormDto,
        formField: MailFormFieldDto
    ): MailFormRestrictedFieldSelectionDto? {

        var fieldItem: MailFormRestrictedFieldSelectionDto? = null

        formField.listOfValues.takeIf { it.isNotEmpty() }
            ?.let { formField.listOfValues }?.let {
            fieldItem = MailFormRestrictedFieldSelectionDto().apply {
                multiSelect = true
                dataType = item.type
                identifier = item.identifier
                order = item.order
                it.forEach { listValue ->
                    item.specifications?.forEach { specificationDto ->
                        val dto = specificationDto.options?.find { optionDto ->
                            optionDto.option?.trim()?.toString() == listValue.trim().toString()
                        }
                        if (dto != null) {
                            if (selectedOptions == null) {
                                selectedOptions = ArrayList()
                            }

                            selectedOptions?.add(dto)
                        }

                    }

                }

            }
        }

        return fieldItem
    }

    /**
     * Returns the first value of the first field whose id equals id. A null id matches a value
     * whose id is also null. An empty outer list gives null; only the first field is searched.
     */
    fun findSelectValueById(
        id: String?,
        selectValues: ArrayList<MailMultiValueFieldDto>
    ): MailSelectValueDto? {
        if (selectValues.isEmpty()) return null
        return selectValues[0]?.selectValuesDtos?.filter { it.id == id }?.firstOrNull { data ->
            data.id == id
        }
    }

    /**
     * Strips one leading "Re: " or "Fwd: " (case-sensitive) and puts the prefix in front. Example:
     * prefix "Fwd: " with "Re: Site visit" drops 3 characters, giving " Site visit"; trimming
     * gives "Site visit", and the result is "Fwd: Site visit". Only one prefix is removed, so "Re:
     * Re: X" keeps one "Re:". The final trim drops a trailing space when the subject is empty.
     */
    fun addSubjectPrefix(prefix: String, originalMailSubject: String): String {
        val newSubject =    if(originalMailSubject.startsWith("Re: ")) {
            originalMailSubject.drop("Re: ".trim().length)
        } else if (originalMailSubject.startsWith("Fwd: ")) {
            originalMailSubject.drop("Fwd: ".trim().length)
        } else {
            originalMailSubject
        }
        return "$prefix${newSubject.trim()}".trim().toString()
    }

    fun mergeRecipients(
        additionalRecipients: SelectedRecipientsDto?,
        fromMailRecipients: List<RecipientDto?>?,
        contactsFromLocalDB: ArrayList<DirectoryDto>?,
        replyToAll: Boolean
    ): SelectedRecipientsDto {
        val mergedRecipients = SelectedRecipientsDto()

        // Merge to and cc recipients
        additionalRecipients?.toRecipients?.let { mergedRecipients.toRecipients.addAll(it) }
        // Only to and cc are copied at this point; bcc recipients are added only in the branches
        // below.
        additionalRecipients?.ccRecipients?.let { mergedRecipients.ccRecipients.addAll(it) }

        if (fromMailRecipients == null) {
            additionalRecipients?.let {
                mergedRecipients.toRecipients.addAll(it.toRecipients)
                mergedRecipients.ccRecipients.addAll(it.ccRecipients)
                mergedRecipients.bccRecipients.addAll(it.bccRecipients)
            }
        } else {

            // Each original recipient is looked up in the local contacts by userId, and only found
            // contacts are added. They go to the to list for reply-all and to cc otherwise.
            // Recipients missing from the contacts, or a null contacts list, add nothing from the
            // original mail.
            fromMailRecipients.forEach { mailRecipient ->

                val mailRecipientUserId = mailRecipient?.userId

                // A null userId matches a contact whose userId is also null.
                val recipientFromContactsDB = contactsFromLocalDB?.find {
                    it.userId == mailRecipientUserId
                }


                if (recipientFromContactsDB != null ) {
                    if (replyToAll) {
                        mergedRecipients.toRecipients.add(recipientFromContactsDB)
                    } else {
                        mergedRecipients.ccRecipients.add(recipientFromContactsDB)
                    }

                    additionalRecipients?.let {
                        mergedRecipients.toRecipients.addAll(it.toRecipients)
                        mergedRecipients.ccRecipients.addAll(it.ccRecipients)
                        mergedRecipients.bccRecipients.addAll(it.bccRecipients)
                    }
                }

            }
        }


        return mergedRecipients
    }

    /**
     * True when the mail has a non-empty response-required date. A null detail or null response
     * gives false.
     */
    fun hasResponseRequiredDate(mailDetailDto: MailDetailDto?): Boolean {
        return !TextUtils.isEmpty(mailDetailDto?.responseRequired?.responseRequiredDate)
    }

    /**
     * True when either the response-required date or the message is non-empty. A null detail or
     * null response returns false early.
     */
    fun hasResponseRequired(mailDetailDto: MailDetailDto?): Boolean {
        val responseRequired = mailDetailDto?.responseRequired ?: return false
        return !TextUtils.isEmpty(responseRequired.responseRequiredDate) ||
                !TextUtils.isEmpty(responseRequired.responseRequiredMessage)
    }

    /**
     * True when the mail has a non-empty reason for issue.
     */
    fun hasReasonForIssue(mailDetailDto: MailDetailDto?): Boolean {
        return !TextUtils.isEmpty(mailDetailDto?.reasonForIssue)
    }

    /**
     * Chooses the helper text for a field from its minLength and maxLength specifications. A limit
     * message appears only when the current length breaks a positive limit, and only if the text
     * is non-empty or showAlways is set. Otherwise the hint is used through applyHintText. Example
     * with min 3 and max 10: "ab" shows the both-limits text, while an empty value with showAlways
     * false shows the hint. With only max 5 set, "abcdef" shows the max text.
     */
    fun buildAssistiveText(
        viewMap: MailTypeViewMap,
        showAlways: Boolean,
        context: Context
    ): SolvaTroFormDto.AssistiveTextDto {
        val minLength = viewMap.specifications?.find { it.name == "minLength" }?.value?.toInt()
        val maxLength = viewMap.specifications?.find { it.name == "maxLength" }?.value?.toInt()

        val assistiveTextDto = SolvaTroFormDto.AssistiveTextDto()

        // The three local helpers set the text and the show flag but leave shouldShowHint
        // untouched, so a fresh DTO keeps its default for that flag.
        fun showBothLimits() {
            assistiveTextDto.assistiveText =
                context.getString(R.string.mail_message_when_both_max_min_are_given, minLength, maxLength)
            assistiveTextDto.shouldShowAssistiveText = true
        }

        fun showMaxLimit() {
            assistiveTextDto.assistiveText =
                context.getString(R.string.mail_message_when_only_max_is_given, maxLength)
            assistiveTextDto.shouldShowAssistiveText = true
        }

        fun showMinLimit() {
            assistiveTextDto.assistiveText =
                context.getString(R.string.mail_message_when_only_min_is_given, minLength, 60)
            assistiveTextDto.shouldShowAssistiveText = true
        }

        // With a value present, a limit is enforced only when it is positive. A length within
        // every positive limit always falls through to the hint.
        val selectedValue = viewMap.selectedVal?.selectedValue
        if (selectedValue != null) {
            val length = selectedValue.length
            if (maxLength != null && maxLength > 0 && minLength != null && minLength > 0
                && (length > maxLength || length < minLength)) {
                if (showAlways || length > 0) {
                    showBothLimits()
                } else {
                    applyHintText(viewMap, assistiveTextDto)
                }
            } else if (minLength == null || minLength <= 0 || length >= minLength) {
                if (maxLength == null || maxLength <= 0 || length <= maxLength) {
                    applyHintText(viewMap, assistiveTextDto)
                } else if (showAlways || length > 0) {
                    showMaxLimit()
                } else {
                    applyHintText(viewMap, assistiveTextDto)
                }
            } else if (showAlways || length > 0) {
                showMinLimit()
            } else {
                applyHintText(viewMap, assistiveTextDto)
            }
        } else {
            // With no value, a limit message appears only when showAlways is true. If both limits
            // are positive, the both-limits text is shown. With minLength null, a positive
            // maxLength gives the max text. A non-null minLength without two positive limits gives
            // the min text. Every other case shows the hint.
            if (maxLength != null && maxLength > 0 && minLength != null && minLength > 0
                && (maxLength < 0 || minLength >= 0)) {
                if (showAlways) {
                    showBothLimits()
                    return assistiveTextDto
                }
            } else if ((maxLength != null && maxLength >= 0 || minLength == null || minLength <= 0)
                && (minLength == null || minLength < 0)) {
                if (((minLength == null || minLength <= 0) && maxLength != null && maxLength > 0
                            || maxLength != null && maxLength < 0) && showAlways) {
                    showMaxLimit()
                    return assistiveTextDto
                }
            } else if (showAlways) {
                showMinLimit()
                return assistiveTextDto
            }
            applyHintText(viewMap, assistiveTextDto)
        }
        return assistiveTextDto
    }

    /**
     * Shows the view's hint when it has one; otherwise it turns off both flags and leaves the text
     * on the DTO unchanged. The early returns above bypass this, so a limit message is never
     * replaced by the hint.
     */
    fun applyHintText(viewMap: MailTypeViewMap, assistiveTextDto: SolvaTroFormDto.AssistiveTextDto) {
        if (!TextUtils.isEmpty(viewMap.hintText)) {
            assistiveTextDto.assistiveText = viewMap.hintText.toString()
            assistiveTextDto.shouldShowHint = true
        } else {
            assistiveTextDto.shouldShowHint = false
            assistiveTextDto.shouldShowAssistiveText = false
        }
    }

    /** The text of a field view's selection: its value, its options, or its yes/no answer. */
    fun selectedText(view: MailTypeViewMap?): String? =
        view?.selectedVal?.let {
            // The value wins whenever it is non-null, even when it is empty, because Elvis only
            // falls through on null. Non-empty options become the list's text, such as "[...]". A
            // false answer becomes "false", which is non-empty, so hasSelectedValueChanges counts
            // an explicit no as a selection.
            it.selectedValue ?: it.selectedOptions?.takeIf { options -> options.isNotEmpty() }?.let { options -> "$options" }
                ?: it.selectionYes?.toString()
        }

    /** True when any field view of either map holds a selection. */
    fun hasSelectedValueChanges(
        formFields: HashMap<String, MailTypeViewMap>,
        restrictedFields: HashMap<String, MailTypeViewMap>
    ): Boolean =
        formFields.values.any { !selectedText(it).isNullOrEmpty() } ||
                restrictedFields.values.any { !selectedText(it).isNullOrEmpty() }
}

/*
 * Turns the server error carried in a MailDetailDto (its solvaTroErrorDto, with errorKey,
 * errorCode and a list of error fields that each have a code, fieldType, name and message) into
 * error flags, messages and banners on form DTOs. It also clears or inspects type-view selections.
 * Most methods filter errorFields by code and/or fieldType, then either set HasError/Error pairs
 * directly or pass the matching list to a handler built from the form, a text map keyed by error
 * codes, and click actions. The invokeFor… extensions do that filtering. No state is kept between
 * calls; every effect is a mutation of the DTOs passed in.
 */
package app.mail

import app.mail.attachments.MailRequestHelper
import androidx.annotation.VisibleForTesting
import app.mail.repository.MailFormHelper
import app.mail3.AdapterCallback
import app.mail3.ViewModelLaunchAction
import com.oracle.aconex.domain.mail.dtos.AttachmentsDto
import com.oracle.aconex.domain.mail.dtos.DirectoryDto
import com.oracle.aconex.domain.mail.dtos.SolvaTroErrorDto
import com.oracle.aconex.domain.mail.dtos.SolvaTroErrorFieldDto
import com.oracle.aconex.domain.mail.dtos.MailDetailDto
import com.oracle.aconex.domain.mail.dtos.MailErrorFormRestrictedFieldErrorUpdateDto
import com.oracle.aconex.domain.mail.dtos.MailErrorFormUpdateDto
import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldSelectionDto
import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldsDto
import com.oracle.aconex.domain.mail.dtos.MailTypeViewMap
import com.oracle.aconex.domain.mail.dtos.SelectedRecipientsDto
import javax.inject.Inject

/**
 * Holds no fields, so one instance can serve any number of forms; the injected constructor takes
 * no dependencies.
 */
class MailErrorFormHandler @Inject constructor() : MailFormHelper {
    /**
     * Sets the error flag and message for each of the four attribute fields that has a MAIL_FIELDS
     * error with the matching name. Flags are only ever set to true here, so flags left over from
     * earlier calls stay set.
     */
    override fun resetErrorForm(form: MailErrorFormUpdateDto, mailDetail: MailDetailDto?) {
        // The name must match exactly, case included, with no trimming, unlike createErrorField.
        mailDetail.invokeForNamedMailField("attribute") {
            form.attributeOneHasError = true
            form.attributeOneError = it.message
        }

        mailDetail.invokeForNamedMailField("secondaryattribute") {
            form.attributeTwoHasError = true
            form.attributeTwoError = it.message
        }

        mailDetail.invokeForNamedMailField("thirdattribute") {
            form.attributeThreeHasError = true
            form.attributeThreeError = it.message
        }

        mailDetail.invokeForNamedMailField("fourthattribute") {
            form.attributeFourHasError = true
            form.attributeFourError = it.message
        }
    }

    override fun markFormFieldsRequired(
        form: MailErrorFormUpdateDto,
        mailDetail: MailDetailDto?
    ) {
        // Only a MAIL_FIELDS error named exactly ResponseRequiredDate marks the field; otherwise
        // the form is left untouched.
        mailDetail.invokeForNamedMailField("ResponseRequiredDate") {
            form.responseRequiredDateHasError = true
            form.responseRequiredDateError = it.message
        }
    }

    override fun markErrorFieldsVisible(form: MailErrorFormUpdateDto, mailDetail: MailDetailDto?) {
        // Only a MAIL_FIELDS error named exactly ResponseRequired marks the field.
        mailDetail.invokeForNamedMailField("ResponseRequired") {
            form.responseRequiredHasError = true
            form.responseRequiredError = it.message
        }
    }

    override fun applyFormUpdateToDetail(
        form: MailErrorFormUpdateDto,
        mailDetail: MailDetailDto?
    ) {
        // Only a MAIL_FIELDS error named exactly ReasonForIssue marks the field.
        mailDetail.invokeForNamedMailField("ReasonForIssue") {
            form.reasonForIssueHasError = true
            form.reasonForIssueError = it.message
        }
    }

    /**
     * Pulls file names out of BAD_BASE64_DATA messages and flags the matching device files on the
     * form.
     */
    override fun updateAttachments(form: AttachmentsDto, mailDetail: MailDetailDto?) {
        val fileNames = mutableListOf<String>()
        mailDetail?.solvaTroErrorDto?.errorFields
            ?.filter { it.code == "BAD_BASE64_DATA" }
            ?.map {
                // For example, "The base64 data for the file plan.pdf was rejected" splits into
                // ["", "plan.pdf was rejected"], and the second split gives ["plan.pdf",
                // "rejected"], so "plan.pdf" is collected.
                it.message?.let { message ->
                    val temp1 = message.split(*arrayOf("The base64 data for the file "))
                    // A message without the expected prefix splits into a single element and
                    // contributes no name; a null message is skipped by the let.
                    if (temp1.isNotEmpty() && temp1.count() > 1) {
                        val temp2 =
                            temp1[1].split(*arrayOf(" was "))
                        // Only the text before the first " was " is kept, so a message missing
                        // that word adds nothing.
                        if (temp2.isNotEmpty() && temp2.count() > 1) {
                            fileNames.add(temp2[0])
                        }
                    }
                }
            }

        // Both sides are trimmed before comparing. A file with a null name never matches, and
        // files are only flagged, never unflagged.
        form.listDeviceFileDto?.forEach { file ->
            if (fileNames.any { it.trim() == file.fileName?.trim() }) {
                file.hasError = true
            }
        }
    }

    /**
     * Marks every to, cc and bcc recipient whose group or user id appears in the first
     * INVALID_RECIPIENTS error.
     */
    override fun updateSelectedRecipients(
        recipients: SelectedRecipientsDto?,
        mailDetail: MailDetailDto?
    ) {
        // The message lists the recipient ids between '[' and ']', separated by commas
        val invalidRecipients =
            mailDetail?.solvaTroErrorDto?.errorFields?.firstOrNull { it.code == "INVALID_RECIPIENTS" }?.message?.let { errorMessage ->
                errorMessage.substringAfter('[').substringBefore(']').split(*arrayOf(","))
            }

        // The split always yields at least one element, so this returns early only when no such
        // error field or message exists. For example, "Invalid [12,34]" gives ["12", "34"].
        if (invalidRecipients.isNullOrEmpty()) {
            return
        }

        // Each recipient set is handled independently; a null or empty set is skipped.
        recipients?.toRecipients?.let {
            if (it.isNotEmpty()) {
                markRecipientsWithError(invalidRecipients, it)
            }
        }

        recipients?.ccRecipients?.let {
            if (it.isNotEmpty()) {
                markRecipientsWithError(invalidRecipients, it)
            }
        }

        recipients?.bccRecipients?.let {
            if (it.isNotEmpty()) {
                markRecipientsWithError(invalidRecipients, it)
            }
        }
    }

    /**
     * Uses the first error field whose code is INVALID_RECIPIENTS, DISABLED_RECIPIENTS or
     * ARCHIVED_RECIPIENTS, parsed the same way as in updateSelectedRecipients, and puts the
     * caller's text on each recipient list that holds a listed id.
     */
    override fun setErrorMessage(
        form: MailErrorFormUpdateDto,
        mailDetail: MailDetailDto?,
        invalidRecipientsError: String
    ) {
        val invalidRecipients =
            mailDetail?.solvaTroErrorDto?.errorFields?.filter { it.code == "INVALID_RECIPIENTS" || it.code == "DISABLED_RECIPIENTS" || it.code == "ARCHIVED_RECIPIENTS" }
                ?.firstOrNull()?.message?.let { message ->
                    message.substringAfter('[').substringBefore(']').split(*arrayOf(","))
                }

        // Each id is compared with both groupId and userId by exact string equality. The to, cc
        // and bcc flags are set independently and are never reset to false.
        invalidRecipients?.forEach { id ->
            form.selectedRecipients?.toRecipients?.any {
                (it.groupId == id || it.userId == id)
            }?.let { isInvalidRecipients ->
                if (isInvalidRecipients) {
                    form.toRecipientsHasError = true
                    form.toRecipientsError = invalidRecipientsError
                }
            }

            form.selectedRecipients?.ccRecipients?.any {
                (it.groupId == id || it.userId == id)
            }?.let { isInvalidRecipients ->
                if (isInvalidRecipients) {
                    form.ccRecipientsHasError = true
                    form.ccRecipientsError = invalidRecipientsError
                }
            }

            form.selectedRecipients?.bccRecipients?.any {
                (it.groupId == id || it.userId == id)
            }?.let { isInvalidRecipients ->
                if (isInvalidRecipients) {
                    form.bccRecipientsHasError = true
                    form.bccRecipientsError = invalidRecipientsError
                }
            }
        }
    }

    /**
     * Returns true when any view in the map has a non-null errorCode; an empty map gives false.
     */
    override fun hasTypeViewChanges(typeViewMap: HashMap<String, MailTypeViewMap>): Boolean {
        var result = false
        typeViewMap.anyErrorCode { result = true }

        return result
    }

    /**
     * Runs four handlers in turn on the same form and text map. Each handler runs only when its
     * filter finds something, except the one passed to invokeForErrorCodes.
     */
    override fun applyRestrictedFieldError(
        form: MailErrorFormRestrictedFieldErrorUpdateDto,
        mailDetail: MailDetailDto?,
        map: HashMap<String, String>,
        restrictedWarningClick: ViewModelLaunchAction
    ) {
        mailDetail.invokeForMailFormFieldsError(RestrictedFieldBannerUpdater(form, map, restrictedWarningClick))
        // This handler is called once per attachment error code, even when that code's list is
        // empty.
        mailDetail.invokeForErrorCodes(RestrictedFieldErrorBinder(form, map))
        mailDetail.invokeForCorrespondenceError(CorrespondenceErrorIconFormUpdater(form, map, restrictedWarningClick))
        mailDetail.invokeForForwardError(RestrictedErrorIconFormUpdater(form, map, restrictedWarningClick))
    }

    /**
     * True when any error field has fieldType MAIL_RESTRICTED_FIELDS; a null detail or an empty
     * error list gives false.
     */
    override fun isMailEditable(mailDetail: MailDetailDto?) =
        mailDetail?.solvaTroErrorDto.hasErrorFieldType("MAIL_RESTRICTED_FIELDS")

    /**
     * True when any error field has fieldType MAIL_FORM_FIELDS.
     */
    override fun isMailSendable(mailDetail: MailDetailDto?) =
        mailDetail?.solvaTroErrorDto.hasErrorFieldType("MAIL_FORM_FIELDS")

    /**
     * True when either of the two field-type checks above finds a match.
     */
    override fun isMailReplyable(mailDetail: MailDetailDto?) =
        isMailSendable(mailDetail) || isMailEditable(mailDetail)

    /**
     * Sets the attachment error when a MAIL_FIELDS error reports too many attachments or too much
     * weight. If both are present, the weight check runs second, so its text replaces the first.
     */
    override fun clearErrorFields(
        form: MailErrorFormUpdateDto,
        mailDetail: MailDetailDto?,
        map: HashMap<String, String>
    ) {
        mailDetail?.solvaTroErrorDto?.errorFields?.filter {
            it.code == "TOO_MANY_ATTACHMENTS" && it.fieldType == "MAIL_FIELDS"
        }?.let { t ->
            if (t.isNotEmpty()) {
                form.attachmentHasError = true
                // A missing map key leaves the flag true with null text.
                form.attachmentError = map["TOO_MANY_ATTACHMENTS"]
            }
        }

        mailDetail?.solvaTroErrorDto?.errorFields?.filter {
            it.code == "MAX_WEIGHT_EXCEEDED" && it.fieldType == "MAIL_FIELDS"
        }?.let { t ->
            if (t.isNotEmpty()) {
                // set flag
                form.attachmentHasError = true
                // Overwrites any text set by the attachment-count check above.
                form.attachmentError = map["MAX_WEIGHT_EXCEEDED"]
            }
        }
    }

    /**
     * Because all() on an empty collection is true, an empty map counts as having no selected
     * values.
     */
    override fun hasNoSelectedValues(typeViewMap: HashMap<String, MailTypeViewMap>): Boolean =
        typeViewMap.values.all { MailRequestHelper.selectedText(it).isNullOrEmpty() }

    /**
     * The key sets must be equal first, so a key present in only one map makes the result false
     * before any selected text is compared.
     */
    override fun haveSameSelectedValues(
        oldTypeViewMap: HashMap<String, MailTypeViewMap>,
        newTypeViewMap: HashMap<String, MailTypeViewMap>
    ): Boolean =
        oldTypeViewMap.keys == newTypeViewMap.keys && oldTypeViewMap.all { (key, view) ->
            MailRequestHelper.selectedText(view) == MailRequestHelper.selectedText(newTypeViewMap[key])
        }

    /**
     * Returns true when either map has a view with a non-null errorCode; the two maps are never
     * compared with each other.
     */
    override fun compareTypeViewMaps(
        oldTypeViewMap: HashMap<String, MailTypeViewMap>,
        newTypeViewMap: HashMap<String, MailTypeViewMap>
    ): Boolean {
        var result = false
        oldTypeViewMap.anyErrorCode { result = true }
        newTypeViewMap.anyErrorCode { result = true }

        return result
    }

    /**
     * Applies every kind of send error to the form in a fixed order. Later steps can overwrite
     * fields written by earlier ones, such as onRefreshClick and the banner text.
     */
    override fun applyErrorFormUpdate(
        form: MailErrorFormUpdateDto,
        mailDetail: MailDetailDto?,
        map: HashMap<String, String>,
        restrictionClick: ViewModelLaunchAction,
        adminUpdateRefreshClick: AdapterCallback
    ) {
        // Takes the six field-validation codes from any fieldType. The highlighter runs only when
        // at least one of them is present.
        mailDetail?.solvaTroErrorDto?.errorFields?.filter {
            it.code == "INVALID_FIELD_IDENTIFIER" || it.code == "FIELD_LENGTH_EXCEEDED" || it.code == "FIELD_LENGTH_TOO_SHORT" ||
                    it.code == "MISSING_MANDATORY_FIELD" || it.code == "UNEXPECTED_FIELD_VALUE" || it.code == "INVALID_FIELD_VALUE"
        }?.takeIf {
            it.isNotEmpty()
        }?.apply(
            FormErrorFieldHighlighter(
                form,
                map,
                restrictionClick
            )
        )
        // Covers the same six codes, but only for MAIL_FORM_FIELDS and MAIL_RESTRICTED_FIELDS
        // errors.
        mailDetail.invokeForMailFormFieldsError(
            AdminUpdateFormUpdater(
                form,
                map,
                restrictionClick
            )
        )
        // Called once per attachment code, with possibly empty lists.
        mailDetail.invokeForErrorCodes(
            MailErrorBannerUpdate(
                form,
                map,
                restrictionClick
            )
        )
        mailDetail.invokeForCorrespondenceError(
            CorrespondenceErrorFormUpdater(
                form,
                map,
                restrictionClick
            )
        )
        mailDetail.invokeForForwardError(
            ForwardErrorFormUpdater(
                form,
                map,
                restrictionClick
            )
        )

        // The admin-update banner shows only when the create error carries no errorCode, including
        // when solvaTroErrorDto is null, but the detail itself has one.
        if (mailDetail?.solvaTroErrorDto?.errorCode == null) {
            mailDetail?.errorCode?.let {
                form.shouldShowUpdateFormBanner = true
                form.mailShouldFormUpdateBannerText = map["MAIL_KEY_FORM_UPDATED_BY_ADMIN"]
                form.onRefreshClick = restrictionClick
            }
        }

        // Runs only when at least one INVALID_FUTURE_DATE error exists.
        mailDetail.invokeForInvalidFutureDate(
            FixHighlightedFieldsBannerUpdater(
                form,
                map
            )
        )

        val errorKey = mailDetail?.solvaTroErrorDto?.errorKey
        // Picks the banner text by mailbox type, with a case-sensitive match: "draftbox" selects
        // MAIL_DRAFT_NOT_FOUND, while any other value or null selects MAIL_UNABLE_TO_SEND. Because
        // this runs after the admin-update block, its refresh action replaces the one set there
        // when both apply.
        if (errorKey == "ENTITY_NOT_FOUND" || errorKey == "INTERNAL_ERROR") {
            form.fixHighlightedFieldsBannerErrorText =
                map[if (mailDetail?.mailBoxType?.contains("draftbox", false) == true) "MAIL_DRAFT_NOT_FOUND" else "MAIL_UNABLE_TO_SEND"]
            form.shouldShowFixHighlightedFieldBanner = true
            form.onRefreshClick = adminUpdateRefreshClick
        }

        val mailErrorFormBannerUpdater = MailErrorFormBannerUpdater(
            form,
            map,
            restrictionClick
        )
        // The updater is called with true for NO_RECIPIENTS and false for
        // DISTRIBUTION_RULE_RESTRICTION_UPDATED; any other key leaves it unused.
        when (mailDetail?.solvaTroErrorDto?.errorKey) {
            "NO_RECIPIENTS" -> mailErrorFormBannerUpdater(true)
            "DISTRIBUTION_RULE_RESTRICTION_UPDATED" -> mailErrorFormBannerUpdater(false)
        }
    }

    /**
     * Clears the selection fields that belong to the form's data type. DATE clears three fields,
     * and a null or unknown type changes nothing.
     */
    override fun applyRestrictedFieldSelection(form: MailFormRestrictedFieldSelectionDto) {
        when (form.dataType) {
            "DATE" -> {
                form.dateTypeTotalValue = null
                form.dateTypeValueToDisplay = null
                form.selectedValue = null
            }
            "SINGLE_SELECT", "USER", "MULTI_SELECT" -> {
                form.selectedOptions = arrayListOf()
            }
            "NUMBER" -> {
                form.selectedValue = null
            }
            "BOOLEAN" -> {
                form.selectionYes = null
            }
            else -> {
            }
        }
    }

    /**
     * Clears only the error state; the selected value is left as it is.
     */
    override fun hideTypeView(typeViewModel: MailTypeViewMap) {
        typeViewModel.shouldShowErrorText = false
        typeViewModel.errorCode = null
        typeViewModel.errorMessage = null
        typeViewModel.errorFieldType = null
        typeViewModel.hasError = false
    }

    /**
     * Clears the selected value for the view's data type, in the same way as
     * applyRestrictedFieldSelection but on selectedVal. A null selectedVal makes this a no-op, and
     * the error state is not touched.
     */
    override fun showTypeView(typeViewModel: MailTypeViewMap) {
        when (typeViewModel.dataType) {
            "DATE" -> {
                typeViewModel.selectedVal?.dateTypeTotalValue = null
                typeViewModel.selectedVal?.dateTypeValueToDisplay = null
                typeViewModel.selectedVal?.selectedValue = null
            }
            "SINGLE_SELECT", "USER", "MULTI_SELECT" -> {
                typeViewModel.selectedVal?.selectedOptions = arrayListOf()
            }
            "NUMBER" -> {
                typeViewModel.selectedVal?.selectedValue = null
            }
            "BOOLEAN" -> {
                typeViewModel.selectedVal?.selectionYes = null
            }
            else -> {
            }
        }
    }

    /**
     * Despite creating nothing, returns the first error field whose trimmed name equals the
     * trimmed argument, or null when there is none.
     */
    override fun createErrorField(
        mailDetail: MailDetailDto?,
        name: String
    ) =
        mailDetail?.solvaTroErrorDto?.errorFields?.firstOrNull { errorField ->
            errorField.name?.trim() == name.trim()
        }

    /**
     * True when any mail form field's identifier matches an error field's name after trimming.
     * Because a null identifier and a null name compare equal here, such a pair also counts. Null
     * lists give false.
     */
    override fun hasRestrictedFieldValues(
        mailDetail: MailDetailDto?,
        formFields: MailFormRestrictedFieldsDto
    ) = formFields.mailFormFields?.any { formField ->
        mailDetail?.solvaTroErrorDto?.errorFields?.any { errorField ->
            errorField.name?.trim() == formField.identifier?.trim()
        } == true
    } == true

    /**
     * Same matching as hasRestrictedFieldValues, but over restrictedFormFields.
     */
    override fun hasRestrictedFieldChanges(
        mailDetail: MailDetailDto?,
        formFields: MailFormRestrictedFieldsDto
    ) = formFields.restrictedFormFields?.any { formField ->
        mailDetail?.solvaTroErrorDto?.errorFields?.any { errorField ->
            errorField.name?.trim() == formField.identifier?.trim()
        } == true
    } == true

    @VisibleForTesting
    fun SolvaTroErrorDto?.hasErrorFieldType(fieldType: String): Boolean {
        val errorFields = this?.errorFields
        // A null receiver or null error list both reach this early false.
        if (errorFields.isNullOrEmpty()) {
            return false
        }
        return errorFields.any { it.fieldType == fieldType }
    }

    /**
     * Calls the block with the first MAIL_FIELDS error whose name matches exactly; when there is
     * no match, the block never runs.
     */
    @VisibleForTesting
    fun MailDetailDto?.invokeForNamedMailField(fieldName: String, invokeFromProvidedField: (SolvaTroErrorFieldDto) -> Unit) {
        this?.solvaTroErrorDto?.errorFields?.filter {
            it.fieldType == "MAIL_FIELDS"
        }?.find {
            it.name == fieldName
        }?.apply(invokeFromProvidedField)
    }

    /**
     * The handler runs three times, in this order, with each code's filtered list, which may be
     * empty. It is skipped entirely only when errorFields is null.
     */
    @VisibleForTesting
    fun MailDetailDto?.invokeForErrorCodes(
        errorHandler: (List<SolvaTroErrorFieldDto>, errorCode: String) -> Unit
    ) {
        this?.solvaTroErrorDto?.errorFields?.filter {
            it.code == "TOO_MANY_ATTACHMENTS"
        }?.apply { errorHandler(this, "TOO_MANY_ATTACHMENTS") }
        this?.solvaTroErrorDto?.errorFields?.filter {
            it.code == "MAX_WEIGHT_EXCEEDED"
        }?.apply { errorHandler(this, "MAX_WEIGHT_EXCEEDED") }
        this?.solvaTroErrorDto?.errorFields?.filter {
            it.code == "BAD_BASE64_DATA"
        }?.apply { errorHandler(this, "BAD_BASE64_DATA") }
    }

    @VisibleForTesting
    fun MailDetailDto?.invokeForForwardError(errorHandler: (List<SolvaTroErrorFieldDto>) -> Unit) {
        // Without an errorKey nothing runs, even when fields with fieldType CANNOT_FORWARD_MAIL
        // exist.
        val errorDto = this?.solvaTroErrorDto ?: return
        val errorKey = errorDto.errorKey ?: return

        if (errorKey == "CANNOT_FORWARD_MAIL") {
            // When the whole error is a forward failure, the handler gets an empty list instead of
            // fields.
            errorHandler(mutableListOf())
        } else {
            // This matches on fieldType, not code, and calls the handler only for a non-empty
            // result.
            errorDto.errorFields?.filter {
                it.fieldType == "CANNOT_FORWARD_MAIL"
            }
                ?.takeIf {
                    it.isNotEmpty()
                }
                ?.apply(errorHandler)
        }
    }

    @VisibleForTesting
    fun MailDetailDto?.invokeForCorrespondenceError(errorHandler: (List<SolvaTroErrorFieldDto>) -> Unit) {
        // Mirrors invokeForForwardError, but for CANNOT_CREATE_CORRESPONDENCE; nothing runs
        // without an errorKey.
        val errorDto = this?.solvaTroErrorDto ?: return
        val errorKey = errorDto.errorKey ?: return

        if (errorKey == "CANNOT_CREATE_CORRESPONDENCE") {
            errorHandler(mutableListOf())
        } else {
            errorDto.errorFields?.filter {
                it.fieldType == "CANNOT_CREATE_CORRESPONDENCE"
            }
                ?.takeIf {
                    it.isNotEmpty()
                }
                ?.apply(errorHandler)
        }
    }

    @VisibleForTesting
    fun MailDetailDto?.invokeForMailFormFieldsError(errorHandler: (List<SolvaTroErrorFieldDto>) -> Unit) {
        // Keeps the six validation codes only when the fieldType is MAIL_FORM_FIELDS or
        // MAIL_RESTRICTED_FIELDS; the handler runs only if something matched.
        this?.solvaTroErrorDto?.errorFields?.filter {
            ((it.code == "INVALID_FIELD_IDENTIFIER" || it.code == "INVALID_FIELD_VALUE" || it.code == "FIELD_LENGTH_EXCEEDED" ||
                    it.code == "FIELD_LENGTH_TOO_SHORT" || it.code == "MISSING_MANDATORY_FIELD" || it.code == "UNEXPECTED_FIELD_VALUE") &&
                    it.fieldType == "MAIL_FORM_FIELDS") ||
                    ((it.code == "INVALID_FIELD_IDENTIFIER" || it.code == "INVALID_FIELD_VALUE" || it.code == "FIELD_LENGTH_EXCEEDED" ||
                            it.code == "FIELD_LENGTH_TOO_SHORT" || it.code == "MISSING_MANDATORY_FIELD" || it.code == "UNEXPECTED_FIELD_VALUE") &&
                            it.fieldType == "MAIL_RESTRICTED_FIELDS")
        }?.takeIf {
            it.isNotEmpty()
        }?.apply(errorHandler)
    }

    @VisibleForTesting
    fun MailDetailDto?.invokeForInvalidFutureDate(errorHandler: (List<SolvaTroErrorFieldDto>) -> Unit) {
        // Matches on code; the handler receives every INVALID_FUTURE_DATE field at once.
        this?.solvaTroErrorDto?.errorFields?.filter {
            it.code == "INVALID_FUTURE_DATE"
        }?.takeIf {
            it.isNotEmpty()
        }?.apply(errorHandler)
    }

    @VisibleForTesting
    fun HashMap<String, MailTypeViewMap>.anyErrorCode(invokeWithErrorCode: (Boolean) -> Unit) {
        // Calls the callback at most once, always with true, and only when some value has a
        // non-null errorCode.
        this.toList()
            .map { it.second }
            .firstOrNull {
                it.errorCode != null
            }?.apply {
                invokeWithErrorCode.invoke(true)
            }
    }

    @VisibleForTesting
    fun markRecipientsWithError(
        invalidRecipients: List<String>,
        recipients: HashSet<DirectoryDto>
    ) {
        // Every entry whose groupId or userId equals an id is flagged, so several entries can
        // match one id. Flags are only set, never cleared.
        invalidRecipients.forEach { id ->
            recipients.filter {
                (it.groupId == id || it.userId == id)
            }.apply {
                this.forEach {
                    it.shouldShowAsError = true
                }
            }
        }
    }
}

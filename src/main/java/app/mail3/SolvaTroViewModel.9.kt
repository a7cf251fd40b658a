package app.mail3

import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.common.NetworkMonitor
import app.mail.attachments.MailRequestHelper
import app.mail.form.FormUiState
import app.mail.form.MailComposeState
import app.mail.form.ViewState
import app.mail.repository.MailRepository
import app.mail.repository.ProjectDirectorySource
import app.model2.ColumnActions
import app.model2.FormFieldModel
import com.oracle.aconex.domain.mail.dtos.AttachmentSource
import com.oracle.aconex.domain.mail.dtos.AttachmentsDto
import com.oracle.aconex.domain.mail.dtos.DeviceFilesDto
import com.oracle.aconex.domain.mail.dtos.SolvaTroSource
import com.oracle.aconex.domain.mail.dtos.MailFormDto
import com.oracle.aconex.domain.mail.dtos.MailFormFieldDto
import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldSelectionDto
import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldsDto
import com.oracle.aconex.domain.mail.dtos.MailMultiValueFieldDto
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import com.oracle.aconex.domain.mail.dtos.MailTypeViewMap
import com.oracle.aconex.domain.mail.dtos.SelectedRecipientsDto
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject
import kotlin.random.Random

@HiltViewModel
class SolvaTroViewModel @Inject constructor(
    val mailRequestHelper: MailRequestHelper,
    val iMailRepository: ProjectDirectorySource,
    val iUniversalNetworkCalls: NetworkMonitor,
    val mailRepository: MailRepository,
    val state: SolvaTroState,
    private val uiState: MutableLiveData<FormUiState>? = null
): BaseAndroidViewModel() {

    fun loadFormFieldMaps(restrictedFields: MailFormRestrictedFieldsDto) {
        restrictedFields.mailFormFields?.takeIf { it.isNotEmpty() }?.let {
            it.forEach {
                // Entries are keyed by the identifier as a string. A later field with the same
                // identifier replaces the earlier one.
                state.forwardTypeViews[it.identifier.toString()] = MailTypeViewMap().apply {
                    dataType = it.type
                    formType = FORM_FIELD
                    label = it.label
                    specifications = it.specifications
                    mandatory = it.mandatory
                    hintText = it.hinttext
                    // Only the first specification with each name is used. If it is absent, the
                    // unit stays null.
                    unitName = it.specifications?.firstOrNull { it.name == "unitName" }?.value
                    unitQuantity = it.specifications?.firstOrNull { it.name == "unitQuantity" }?.value
                    order = it.order
                }
            }
        }

        restrictedFields.restrictedFormFields?.takeIf { it.isNotEmpty() }?.let {
            it.forEach {
                state.replyTypeViews[it.identifier.toString()] = MailTypeViewMap().apply {
                    dataType = it.type
                    formType = RESTRICTED_FIELD
                    label = it.label
                    mandatory = it.mandatory
                    specifications = it.specifications
                    order = it.order
                    hintText = it.hinttext
                    unitName = it.specifications?.firstOrNull { it.name == "unitName" }?.value
                    unitQuantity = it.specifications?.firstOrNull { it.name == "unitQuantity" }?.value
                }
            }
        }
    }

    fun isMandatoryConditionMet(): Boolean {
        // The result stays false unless the reason field is CONDITIONAL, has a MailTypeId rule,
        // and that rule lists the selected mail type id.
        var isMandatoryMet = false

        state.reasonField?.let { reasonField ->
            if (reasonField.mandatoryStatus == "CONDITIONAL") {
                reasonField.mandatoryRules?.takeIf { it.isNotEmpty() }?.let { rules ->
                    val mailTypeIdMandatoryList = rules.find { it.identifier == "MailTypeId" }?.values

                    mailTypeIdMandatoryList?.let {
                        // see if user selected mail type is present in the mandatory list
                        isMandatoryMet = state.selectedValue.let { selectValueDto ->
                            mailTypeIdMandatoryList.contains(selectValueDto?.id)
                        }
                    }
                }
            }
        }

        // The result is stored even when false, so an earlier true does not linger after the mail
        // type changes.
        state.formStateHolder.mandatoryConditionMet = isMandatoryMet
        return isMandatoryMet
    }

    fun clearRecipientsOnRuleUpdate() {
        val state = state
        // Recipients are only reset when the server reports a changed distribution rule and the
        // field is mandatory. Any other error keeps the current recipients.
        if (state.mailDetail.solvaTroErrorDto?.errorKey == "DISTRIBUTION_RULE_RESTRICTION_UPDATED" && isFieldMandatory()) {
            //Clear out the recipients cache and reset state
            mailRepository.clearMailCache(state.mailTitle ?: state.mailDetail.mailId)
            // Recipients are held in three places: state, extras and the selected-recipients
            // holder. All three are cleared so none of them can restore the old list.
            state.selectedRecipients?.apply {
                bccRecipients.clear()
                ccRecipients.clear()
                toRecipients.clear()
            }
            (state.extras["selected_recipients"] as? SelectedRecipientsDto)?.also { selectedRecipientsDto ->
                selectedRecipientsDto.toRecipients.clear()
                selectedRecipientsDto.ccRecipients.clear()
                selectedRecipientsDto.bccRecipients.clear()
            }
            clearSelectedRecipients()
        }
    }

    /**
     * Handles the field selection update in the mail form.
     * The selection is always marked as FORM_FIELD.
     *
     * @param restrictedFieldSelectionDto The DTO containing the selected field details.
     * @param item Triple containing form details:
     *      - first: MailFormDto
     *      - second: Optional form field (MailFormFieldDto)
     *      - third: Optional field type string (nullable)
     *
     * Functional Behavior based on field type:
     * - "BOOLEAN": Maps Yes/No selections to string values and applies them as a field selection.
     * - "NUMBER", "MULTI_LINE_TEXT", "SINGLE_LINE_TEXT": Applies as FormField and emits list change.
     * - "DATE": Applies as FormField and emits list change only if `dateTypeValueToDisplay` is present.
     * - "MULTI_SELECT", "SINGLE_SELECT", "USER": Applies as RestrictedField only(RF).
     */
    fun applyFieldValueSelection(
        restrictedFieldSelectionDto: MailFormRestrictedFieldSelectionDto?,
        item: Triple<MailFormDto, MailFormFieldDto?, String?>
    ) {
        restrictedFieldSelectionDto?.also { mrfdto ->
            mrfdto.type = FORM_FIELD
            // Types not listed here, and a null type, leave the selection marked FORM_FIELD but
            // apply nothing.
            when (item.third) {
                "BOOLEAN" -> {
                    applySelectedField(mrfdto)
                    if (item.second != null) {
                        val type = mrfdto.type
                        val identifier = mrfdto.identifier
                        val selectionYes = mrfdto.selectionYes
                        if (type != null && identifier != null && selectionYes != null) {
                            // A null selectionYes applies only the selected field, with no Yes/No
                            // value.
                            val displayValue = if (selectionYes) "Yes" else "No"
                            applyFieldSelection(
                                Triple(
                                    type,
                                    identifier,
                                    displayValue
                                )
                            )
                        }
                    }
                }

                "NUMBER", "MULTI_LINE_TEXT", "SINGLE_LINE_TEXT" -> {
                    applySelectedField(mrfdto)
                    item.second?.identifier?.let { emitFormFieldUpdate(it, mrfdto.selectedValue) }
                }

                "DATE" -> {
                    applySelectedField(mrfdto)
                    item.second?.identifier?.let {
                        val value = mrfdto.dateTypeValueToDisplay
                        if (value != null) emitFormFieldUpdate(
                            it,
                            value
                        )
                    }
                }

                "MULTI_SELECT", "SINGLE_SELECT", "USER" -> {
                    applyRestrictedFieldSelection(mrfdto)
                }
            }
        }
    }

    /**
     * Posts a FormUiState.ListChanged to the UI with the rebuilt form field for [identifier].
     * Nothing is posted when the field is unknown or [selectedValue] is null.
     */
    private fun emitFormFieldUpdate(identifier: String, selectedValue: String?) {
        state.forwardTypeViews[identifier]?.let {
            selectedValue?.run {
                val fields:ArrayList<FormFieldModel> = ArrayList()
                fields.add(
                    buildFormField(
                        it,
                        ColumnActions.FORM_FIELD,
                        identifier
                    )
                )
                postState(FormUiState.ListChanged(fields))
            }
        }
    }

    /**
     * Runs on the IO dispatcher. It throws when the mail type has no linked schema or the
     * repository call fails. It returns null when no select value is chosen.
     */
    suspend fun fetchFormRestrictedFields(): MailFormRestrictedFieldsDto? = withContext(Dispatchers.IO) {
        if (hasLinkedSchema())
            state.selectedValue?.let {
                val result = runCatching { mailRepository.getRestrictedFieldsFromSelectValue(it) }
                if (result.isFailure) {
                    // The repository's own exception is rethrown, so callers see the real cause
                    // rather than the generic message.
                    throw result.exceptionOrNull() ?: Throwable("Mail type does not have form restricted fields")
                }
                result.getOrNull()
            }
        else
            throw Throwable("Mail type does not have form restricted fields")
    }

    fun containsCorrType(
        corrTypeId: String?,
        mailMultiValueFieldDtos: ArrayList<MailMultiValueFieldDto>
    ): Boolean {
        return mailRepository.hasMultiValueField(
            corrTypeId,
            mailMultiValueFieldDtos
        )
    }

    fun applyRestrictedSelection(mailRestrictedFieldSelectionDto: MailFormRestrictedFieldSelectionDto) {
        // Types other than RESTRICTED_FIELD and FORM_FIELD are ignored.
        when(mailRestrictedFieldSelectionDto.type) {
            RESTRICTED_FIELD -> applySelectedValue(mailRestrictedFieldSelectionDto)
            FORM_FIELD -> applySelectedField(mailRestrictedFieldSelectionDto)
        }
    }

    suspend fun handleAction(composeState: MailComposeState) {
        // Unlike the initiated path, which always passes true, attachments here depend on
        // shouldShowAttachments.
        populateFieldsWithMailDetailValues(composeState, shouldShowAttachments())
    }

    // Populates the fields depending on whether the state is initiated, a draft reply or
    // created from another source than a new mail
    suspend fun dispatchStateChange(composeState: MailComposeState, viewState: ViewState) {
        with(state) {
            // Order matters here. An initiated state wins over a draft reply. A new mail that is
            // neither initiated nor a draft reply is left unchanged.
            when {
                initiated -> {
                    populateFieldsWithMailDetailValues(composeState, true)
                }
                isDraftReplyMail() -> {
                    populateFieldsWithMailDetailValuesForDraft(composeState)
                }
                createSource != SolvaTroSource.CREATE_MAIL -> {
                    loadMailDetailToCommonMap(composeState, viewState)
                }
            }
        }
    }

    fun addLocalFileAttachments(attachmentsDto: AttachmentsDto) {
        val mailDetailDto = state.mailDetail
        val deviceFilesDtoArrayList = ArrayList<DeviceFilesDto>()
        if (mailDetailDto != null) {
            mailDetailDto.localFileAttachments?.forEach { localFileAttachmentDto ->
                DeviceFilesDto().apply {
                    // Adding a random Long to the current time can wrap past Long.MAX_VALUE and go
                    // negative without any error. The id is only used as a string here, so a
                    // negative value is still a valid id.
                    fileId = (Calendar.getInstance().timeInMillis + Random.nextLong()).toString()
                    fileName = localFileAttachmentDto.fileName
                    fileSize = localFileAttachmentDto.fileSize
                    downloadUrl = localFileAttachmentDto.downloadUrl
                    localFileAttachmentDto.fileName?.let {
                        // This takes the part after the first dot, so "a.pdf" gives "pdf". A name
                        // with no dot leaves fileExtension unset.
                        it.split(".").also {  fileNameArray->
                            if (fileNameArray.isNotEmpty() && fileNameArray.size > 1) {
                                fileExtension = fileNameArray[1]
                            }
                        }
                    }
                    attachmentId = localFileAttachmentDto.attachmentId
                }.run {
                    deviceFilesDtoArrayList.add(this)
                }
            }

        }

        // Nothing is changed unless at least one local attachment was copied. If listDeviceFileDto
        // is null, the files are dropped, but the source is still switched to
        // FROM_LOCAL_FILE_ATTACHMENTS.
        if (deviceFilesDtoArrayList.isNotEmpty()) {
            attachmentsDto.listDeviceFileDto?.addAll(deviceFilesDtoArrayList)
            attachmentsDto.attachmentSource = AttachmentSource.FROM_LOCAL_FILE_ATTACHMENTS
        }
    }

    fun resolveCorrespondenceValue(): MailSelectValueDto? {
        // The checks run in order: a form ready for save, then reply, then forward. In the ready
        // and forward cases, the mail's own correspondence type wins if present. Otherwise the
        // first valid select value is used. Reply never looks at corrTypeId.
        if (isFormReadyForSave()) {
            val multiValueFields = state.selectFields
            val corrTypeId = state.mailDetail.corrTypeId
            return if (containsCorrType(
                    corrTypeId,
                    multiValueFields
                )
            ) {
                mailRequestHelper.findSelectValueById(
                    corrTypeId,
                    multiValueFields
                )
            } else if (hasValidFields(multiValueFields)) {
                mailRequestHelper.getFirstSelectValue(multiValueFields)
            } else {
                null
            }
        } else if (state.isReplyMail() || state.isReplyAllMail()) {
            return if (hasValidFields(state.selectFields)) {
                mailRequestHelper.getFirstSelectValue(state.selectFields)
            } else {
                null
            }
        } else if (state.isForwardMail() || state.isDraftForwardEditMail()) {
            val multiValueFields = state.selectFields
            val corrTypeId = state.mailDetail.corrTypeId
            return if (containsCorrType(
                    corrTypeId,
                    multiValueFields
                )
            ) {
                mailRequestHelper.findSelectValueById(
                    corrTypeId,
                    multiValueFields
                )
            } else if (hasValidFields(multiValueFields)) {
                mailRequestHelper.getFirstSelectValue(multiValueFields)
            } else {
                null
            }
        }
       // Mail kinds that match none of the cases above get no correspondence value.
       return null
    }

    companion object {
        private const val FORM_FIELD = "FORM_FIELD"
        private const val RESTRICTED_FIELD = "RESTRICTED_FIELD"
    }
}

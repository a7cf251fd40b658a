package com.oracle.aconex.mail.viewmodels

import android.text.TextUtils
import androidx.lifecycle.v_2
import app.base.BaseAndroidViewModel
import app.common.DateUtils
import app.common.NetworkMonitor
import app.mail.attachments.MailRequestHelper
import app.mail.form.FormState
import app.mail.form.FormUiState
import app.mail.form.TextState
import app.mail.form.ViewState
import app.mail.repository.MailRepository
import app.mail.repository.ProjectDirectorySource
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.domain.mail.dtos.AttachmentsDto
import com.oracle.aconex.domain.mail.dtos.DeviceFilesDto
import com.oracle.aconex.domain.mail.dtos.SolvaTroFormDto
import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldsDto
import com.oracle.aconex.domain.mail.dtos.MailMultiValueFieldDto
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import com.oracle.aconex.domain.mail.dtos.MailSingleValueFieldDto
import com.oracle.aconex.domain.mail.dtos.RegisteredDocumentAttachmentDto
import java.util.Collections
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SolvaTroViewModel(
    val mailHelper: MailRequestHelper,
    val mailRepository: MailRepository,
    val networkMonitor: NetworkMonitor,
    val projectDirectorySource: ProjectDirectorySource
) : BaseAndroidViewModel() {

    val formState = MailComposeState()
    val isLoading: v_2<Boolean> = v_2(false)
    val uiState: v_2<FormUiState> = v_2()

    val attributeManager = AdapterCallback()
    val validator = InverseRowMapper()

    suspend fun loadMailDetailToCommonMap(
        state: FormState?,
        viewState: ViewState
    ) {

        val currentState = formState

        prefillSubject()

        when{

            currentState.isReplyMail() -> {
                initRecipients()
            }

            currentState.isReplyAllMail() -> {

                initRecipients()

                // Each merge takes the result of the previous one: To recipients are merged first,
                // then Cc recipients are merged into that result with isTo = false.
                currentState.selectedRecipients = mailHelper.mergeRecipients(
                    existing = currentState.selectedRecipients,
                    incoming = currentState.mailDetail.recipients?.to,
                    primary = currentState.projectDirectory?.directories,
                    isTo = true
                )

                currentState.selectedRecipients = mailHelper.mergeRecipients(
                    existing = currentState.selectedRecipients,
                    incoming = currentState.mailDetail.recipients?.cc,
                    primary = currentState.projectDirectory?.directories,
                    isTo = false
                )
            }

            else ->Unit
        }

        // Runs after both merges, so the current user is also stripped from recipients that the
        // reply-all merge added from the To and Cc lists.
        removeCurrentUserFromRecipientList()

        when{
            // Forward mail updates the response due date and posts no state from here. Only reply
            // and reply-all post Loaded, using a fresh FormState when state is null.
            formState.isForwardMail() -> {
                applyAttributes(formState.forwardMetadata?.forwardSchema?.multiValueFields)
                updateResponseDueDate(state)
            }
            formState.isReplyMail() ||
                    formState.isReplyAllMail() ->
            {
                applyAttributes(formState.replyMetadata?.replySchema?.multiValueFields)
                postState(FormUiState.Loaded(state ?: FormState(), viewState))
            }
            else -> Unit
        }
    }

    fun selectMailType(
        selectValueDto: MailSelectValueDto,
        isCreateMail: Boolean,
        isDraftEdit: Boolean
    ): TextState? {

        setSelectedMailType(selectValueDto)
        if (isDraftEdit) {
            setBodyText(selectValueDto.value)
        }
        val currentState = formState

        // The response-required options are only rewritten for a draft edit whose detail has no
        // responseRequired value.
        val isDraftCase =
            currentState.isDraftEditMail() &&
                    currentState.mailDetail.responseRequired == null

        if (isDraftCase) {

            val defaultResponseDueDate =
                currentState.selectedValue?.defaultResponseDueDate

            if (!defaultResponseDueDate.isNullOrEmpty()) {

                val responseField =
                    currentState.attachmentField

                val selectedValueDto =
                    responseField?.getSelectValuesDtos()?.get(0)

                val currentValue = selectedValueDto?.value

                // Only the first select value matching the current response value is kept
                val filteredList = ArrayList<MailSelectValueDto>()
                // When the response field has no current value, the list stays empty and
                // ResponseRequired is given no options.
                if (currentValue != null) {
                    getSelectValues()?.firstOrNull {
                        it.value == currentValue
                    }?.let { filteredList.add(it) }
                }

                val updatedOptions = Pair(
                    "ResponseRequired",
                    filteredList
                )

                updateSelectValues(updatedOptions, false)

                val hasResponseDate =
                    mailHelper.hasResponseRequiredDate(currentState.mailDetail)

                val hasDefaultDate =
                    !currentState.selectedValue?.defaultResponseDueDate.isNullOrEmpty()

                // Both branches return the built view state at once, so in this draft case the
                // isCreateMail check below is never reached and buildResponseRequired is not
                // called.
                return if (hasResponseDate || hasDefaultDate) {

                    applyResponseRequiredDate(
                        Pair(
                            DateUtils.formatDisplayDate(
                                currentState.selectedValue?.defaultResponseDueDate
                            ),
                            DateUtils.parseDateToMillis(
                                currentState.selectedValue?.defaultResponseDueDate,
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                            )
                        )
                    )

                    currentState.responseRequiredDate =
                        DateUtils.formatDisplayDate(
                            currentState.selectedValue?.defaultResponseDueDate
                        )

                    buildViewState(updatedOptions, false)

                } else {

                    buildViewState(updatedOptions, false)
                }
            }
        }

        return if (!isCreateMail) {
            buildResponseRequired()
        } else {
            null
        }


    }


    /**
     * Counts only device files without a registered document. For example, three files with one
     * registered give two local files, which is true. A missing or mistyped extras entry gives
     * false, and fieldCount of 0 skips the check.
     */
    fun hasLocalAttachments(): Boolean {
        var hasAttachments = false
        formState.let { state ->
            if (state.fieldCount > 0) {
                val files =
                    state.extras["local_file_attachments_key"]
                            as? ArrayList<DeviceFilesDto>

                val localAttachments = files?.count {
                    it.docAttachmentDto == null
                } ?: 0

                hasAttachments = localAttachments > 0
            }
        }
        return hasAttachments
    }

    /**
     * Keeps only MailTypeId fields, in reverse of their received order. A null input clears
     * selectFields.
     */
    fun setMailTypeFields(multiValueFields: ArrayList<MailMultiValueFieldDto>?) {
        formState.selectFields =
            multiValueFields?.filter { it.identifier == "MailTypeId" }
                ?.let { ArrayList(it) }
        formState.selectFields?.let { Collections.reverse(it) }
    }

    /**
     * The comparison with "MANDATORY" is case-sensitive. A null identifier, or one not found among
     * multiValueFields, gives false.
     */
    fun isFieldMandatory(identifier: String?): Boolean {
        return identifier != null &&
                formState.multiValueFields?.find { it.identifier == identifier }
                    ?.mandatoryStatus == "MANDATORY"
    }

    /**
     * True in two cases. One is an "rfi" response whose default select value is set and differs
     * from previousValue. The other has no response type and a previousValue other than empty or
     * "None".
     */
    fun isReferenceChanged(): Boolean {
        val oldRef = formState.let {
            !TextUtils.isEmpty(it.responseType) &&
                    it.responseType == "rfi" &&
                    !TextUtils.isEmpty(getDefaultSelectValue()?.value ?: "")
                    && it.previousValue != (getDefaultSelectValue()?.value ?: "")
        }
        val currentReferenceNo =
            TextUtils.isEmpty(formState.responseType) &&
                    (!TextUtils.isEmpty(formState.previousValue) && formState.previousValue != "None")
        return oldRef || currentReferenceNo
    }

    fun setMandatoryMultiValueFields(multiValueFields: ArrayList<MailMultiValueFieldDto>?) {
        formState.multiValueFields = multiValueFields?.filter {
            // equals with ignoreCase = false is an exact match, so "mandatory" in lower case is
            // dropped.
            it.mandatoryStatus.equals("MANDATORY", false)
        }?.let {
            ArrayList(it)
        }
    }

    /**
     * A null mandatory flag counts as not mandatory. This checks forward views, while
     * hasMandatoryFormField checks reply views.
     */
    fun hasMandatoryFieldViews(): Boolean =
        formState.let { state ->
            state.forwardTypeViews.values.any { view ->
                view.mandatory == true
            }
        }

    fun setMandatorySingleValueFields(singleValueFields: ArrayList<MailSingleValueFieldDto>?) {
        formState.singleValueFields = singleValueFields?.filter {
            it.mandatoryStatus.equals("MANDATORY", false)
        }?.let {
            ArrayList(it)
        }
    }

    /**
     * The repository call runs on the IO dispatcher. A null result is replaced by an empty
     * MailFormRestrictedFieldsDto, so callers never receive null.
     */
    suspend fun fetchRestrictedFields(
        userProject: Pair<User, Project>
    ): MailFormRestrictedFieldsDto {
        var mailFormRestrictedFieldsDto: MailFormRestrictedFieldsDto? = null

        return withContext(Dispatchers.IO) {
            mailFormRestrictedFieldsDto = mailRepository.getMailFormRestrictedFields(
                userProject.first,
                userProject.second
            )
            mailFormRestrictedFieldsDto ?: MailFormRestrictedFieldsDto()
        }
    }

    fun buildAttributesValue(): SolvaTroFormDto.AttributesValueDto =
        SolvaTroFormDto.AttributesValueDto().let {

            it.selectedAttributeDto = formState.selectedAttributeDto

            // An attribute is joined only when its matching extraMultiField is set. The mandatory
            // flag is looked up with the joined value as the identifier.
            val attr1 = joinAttributeValues(
                "PRIMARY_ATTRIBUTE",
                formState.mailDetail.attributes,
                formState.extraMultiField1 != null
            )

            val attr2 = joinAttributeValues(
                "SECONDARY_ATTRIBUTE",
                formState.mailDetail.attributes,
                formState.extraMultiField2 != null
            )

            val attr3 = joinAttributeValues(
                "THIRD_ATTRIBUTE",
                formState.mailDetail.attributes,
                formState.extraMultiField3 != null
            )

            val attr4 = joinAttributeValues(
                "FOURTH_ATTRIBUTE",
                formState.mailDetail.attributes,
                formState.extraMultiField4 != null
            )

            it.attributeOneVal = Pair(
                attr1,
                isFieldMandatory(attr1)
            )

            it.attributeTwoVal = Pair(
                attr2,
                isFieldMandatory(attr2)
            )

            it.attributeThreeVal = Pair(
                attr3,
                isFieldMandatory(attr3)
            )

            it.attributeFourVal = Pair(
                attr4,
                isFieldMandatory(attr4)
            )

            it
        }

    fun hasMandatoryFormField(): Boolean =
        formState.replyTypeViews.toList().any { (_, view) ->
            view.mandatory == true
        }

    fun setReasonForIssueField(multiValueFields: ArrayList<MailMultiValueFieldDto>?) {
        val responseType =
            multiValueFields?.find { it.identifier == "ReasonForIssue" }
        // When no ReasonForIssue field exists, the previous reasonField is kept rather than
        // cleared.
        if (responseType != null) {
            formState.reasonField = responseType
        }
    }

    fun requiresCorrespondence(): Boolean {
        val corrTypeId = formState.mailDetail?.corrTypeId
        val corrTypeMatches = containsCorrType(
            corrTypeId,
            formState.selectFields as ArrayList<MailMultiValueFieldDto>?
        )
        return corrTypeMatches || hasValidFields(formState.selectFields as ArrayList<MailMultiValueFieldDto>?)
    }

    fun createAttributeField(
        identifier: String,
        subject: String
    ): SolvaTroDraft =
        SolvaTroDraft().apply {
            message = identifier
            fieldType = MailFormField2.ATTRIBUTE
            isResponseRequired = isFieldMandatory(identifier)
            responseStatus = subject
        }

    fun hasValidFields(multiValueFields: ArrayList<MailMultiValueFieldDto>?): Boolean =
        projectDirectorySource.hasAttachments(multiValueFields)

    fun setDocumentAttachments(attachmentsDto: AttachmentsDto) {
        val documents = ArrayList<RegisteredDocumentAttachmentDto>()
        attachmentsDto.listDeviceFileDto?.forEach { deviceFile ->
            deviceFile.docAttachmentDto?.let { documents.add(it) }
        }
        // Duplicates by attachmentId are dropped, and the first occurrence is kept.
        formState.extras.put(
            "document_attachments_key",
            documents.distinctBy { it.attachmentId }
        )
    }

    /**
     * Returns a copy, so callers cannot change the stored list. A missing entry gives an empty
     * list.
     */
    fun getDocumentAttachments(): ArrayList<RegisteredDocumentAttachmentDto> = ArrayList(
        formState.extras.get(
            "document_attachments_key"
        ) as ArrayList<RegisteredDocumentAttachmentDto>? ?: emptyList()
    )

    fun addAttributeHeader() {
        // updateAttributeFlags must run before the hasAttribute flags are read, or they may be
        // stale.
        val currentState = formState.apply {
            updateAttributeFlags()
        }

        val hasAttribute = currentState.hasAttribute1
                || currentState.hasAttribute2
                || currentState.hasAttribute3
                || currentState.hasAttribute4

        // When no attribute is present, nothing is posted and the previous list state stays.
        if (hasAttribute) {

            val attributeList = ArrayList<SolvaTroDraft>()

            attributeList.add(
                SolvaTroDraft().apply {
                    isResponseRequired = true
                    fieldType = MailFormField2.ATTRIBUTE
                    message = "attribute_header"
                }
            )

            postState(
                FormUiState.ListChanged(
                    list = attributeList
                )
            )
        }
    }

    fun setResponseRequiredField(responseRequiredValues: ArrayList<MailMultiValueFieldDto>?) {
        responseRequiredValues?.find { it.identifier == "ResponseRequired" }?.let { field ->
            formState.attachmentField = field
        }
    }

    fun buildFormFields2(): ArrayList<SolvaTroDraft> {
        val formFields = ArrayList<SolvaTroDraft>()
        // Iterates over a copy, so changes to forwardTypeViews while fields are built do not
        // affect the loop. Field order follows HashMap key order, not insertion order.
        val views = HashMap(formState.forwardTypeViews)
        for (key in views.keys) {
            views[key]?.let { view ->
                val field = buildFormField(
                    view,
                    MailFormField2.FORM_FIELD,
                    key
                )
                formFields.add(field)
            }
        }
        return ArrayList(formFields)
    }

    fun updateBccVisibility() {
        val bccField = formState.singleValueFields?.firstOrNull {
            it.identifier == "BccUserId"
        }
        formState.fieldVisibility.isBccVisible = bccField != null
    }

    fun setResponseRequiredDateField(responseRequiredDates: ArrayList<MailSingleValueFieldDto>?) {
        // Only the first ResponseRequiredDate field is used. When there is no match, the previous
        // singleValueField is left in place.
        responseRequiredDates
            ?.filter { it.identifier == "ResponseRequiredDate" }
            ?.takeIf { it.isNotEmpty() }
            ?.let { filtered ->
                formState.singleValueField = filtered[0]
            }
    }

}

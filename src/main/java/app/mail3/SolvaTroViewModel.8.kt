package app.mail3

import android.text.TextUtils
import androidx.lifecycle.v_2
import app.base.BaseAndroidViewModel
import app.common.DateUtils
import app.common.NetworkMonitor
import app.di17.AconexQueueFacade
import app.mail.attachments.MailRequestHelper
import app.mail.form.FormUiState
import app.mail.form.TextState
import app.mail.repository.MailFormHelper
import app.mail.repository.MailRepository
import app.mail.repository.ProjectDirectorySource
import com.oracle.aconex.domain.mail.dtos.AttachmentsDto
import com.oracle.aconex.domain.mail.dtos.SolvaTroSource
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class SolvaTroViewModel @Inject constructor(
    val mailHelper: MailRequestHelper,
    val mailRepository: ProjectDirectorySource,
    val attachmentRepository: AconexQueueFacade,
    val eventLogger: MailFormHelper,
    val directoryManager: MailRepository
) : BaseAndroidViewModel() {

    val formState = MailComposeState()

    val formatter = NetworkMonitor()

    val uiState = v_2<FormUiState>()

    lateinit var attributeManager: AdapterCallback

    lateinit var validator: RealmModel2

    val isLoading = v_2<Boolean>()

    suspend fun applyMailSelection() {
        // Only when the form is not ready for save do reply, reply-all, forward and draft-forward
        // edits pick a default type from the select fields, and each returns right after. Any
        // other source returns with nothing posted.
        val isMailEditAttachmentRequired = isFormReadyForSave()
        if (!isMailEditAttachmentRequired) {
            if (formState.isReplyMail() || formState.isReplyAllMail()) {
                if (hasValidFields(formState.selectFields)) {
                    val select = mailHelper.getFirstSelectValue(formState.selectFields)
                    if (select != null) {
                        setSelectedMailType(select)
                        setBodyText(select.value)
                        withContext(Dispatchers.IO) {
                            conditionalSchemaFetchCoroutine(false)
                        }
                    }
                }
                // The original mail's confidential flag is carried into the reply even when no
                // select value was found. Forward mails never copy it here.
                if (formState.mailDetail?.confidentialFlag == true) {
                    setConfidential(true)
                }
                return
            } else if (formState.isForwardMail() || formState.isDraftForwardEditMail()) {
                val isSelectTypeFields = hasValidFields(formState.selectFields)
                // if select type is not empty (have data) or mail have correct type, get select by type
                if (isSelectTypeFields || containsCorrType(
                        formState.mailDetail?.corrTypeId,
                        formState.selectFields
                    )
                ) {
                    val select = resolveCorrespondenceValue()
                    if (select != null) {
                        setSelectedMailType(select)
                        setBodyText(select.value)
                        withContext(Dispatchers.IO) {
                            conditionalSchemaFetchCoroutine(false)
                        }
                    }
                }
                return
            } else return
        }
        // A null select value means edit mode. No type is applied; a fixed list of rows is built
        // and posted, and the method returns.
        val selectValue = resolveCorrespondenceValue()
        val isReplyMail = formState.isReplyMail() || formState.isReplyAllMail()
        // This is evaluated up front but only used when the final branch emits attachment state.
        val isAttachmentKeyExist = hasDeviceFileError(AttachmentsDto(), countAttachments())
        if (selectValue == null) {
            updateCreateSource()
            val mailDetail = formState.mailDetail
            val selectFields = getSelectValues()
            val responseRequiredSelectValues =
                mailHelper.getResponseRequiredSelections(mailDetail, selectFields)

            // show ResponseRequired to edit mode
            updateSelectValues(Pair("ResponseRequired", responseRequiredSelectValues), false)
            val isShowReset = mailHelper.hasResponseRequiredDate(formState.mailDetail)
            if (isShowReset) {
                val responseRequiredList = formState.mailDetail.responseRequired
                // The pair holds the display text and the epoch millis. The pattern expects an
                // ISO-8601 timestamp with milliseconds and a literal 'Z'.
                applyResponseRequiredDate(
                    Pair(
                        DateUtils.formatDisplayDate(responseRequiredList?.responseRequiredDate),
                        DateUtils.parseDateToMillis(
                            formState.mailDetail.responseRequired?.responseRequiredDate,
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                        )
                    )
                )

                // The form keeps the end-of-day form of the due date for display.
                val endOfDay =
                    DateUtils.toEndOfDayIso(formState.mailDetail.responseRequired?.responseRequiredDate)
                formState.responseRequiredDate = DateUtils.formatDisplayDate(endOfDay)
            }
            if (!formState.isCreateMail()) {
                loadAttachments()
            }
            val attachmentCount = SolvaTroDraft()
            attachmentCount.fieldType = ColumnActions.ATTACHMENT_COUNT
            attachmentCount.responseFlag = shouldShowAttachments()
            attachmentCount.attachmentCount = formState.fieldCount

            val error = SolvaTroDraft()
            error.fieldType = ColumnActions.ATTACHMENT_ERROR
            val restricted = hasDeviceFileError(AttachmentsDto(), countAttachments())
            error.restricted = restricted

            val responseLabelForRequired = SolvaTroDraft()
            responseLabelForRequired.fieldType = ColumnActions.RESPONSE_REQUIRED
            responseLabelForRequired.message = "ResponseRequired"
            responseLabelForRequired.responseRequired =
                formState.formStateHolder.f
            responseLabelForRequired.restricted = true
            responseLabelForRequired.subject = joinSelectValues(getResponseRequiredValues())

            // This row is always added to the list. Without a response-required date its fields
            // keep their defaults.
            val dueDateForRequired = SolvaTroDraft()
            if (isShowReset) {
                dueDateForRequired.fieldType = ColumnActions.RESPONSE_REQUIRED
                dueDateForRequired.message = "ResponseRequiredDateUpdated"
                dueDateForRequired.responseRequired =
                    formState.formStateHolder.g

                val endOfDay =
                    DateUtils.toEndOfDayIso(formState.mailDetail.responseRequired?.responseRequiredDate)
                dueDateForRequired.subject = DateUtils.formatDisplayDate(endOfDay)
            }

            // The posted list keeps this order: attachment count, response-required label, due
            // date, error.
            val editMailList = arrayOf(
                attachmentCount,
                responseLabelForRequired,
                dueDateForRequired,
                error
            )
            postState(FormUiState.ListChanged(editMailList.asList()))
            return
        }

        // if forward/reply use correspondence
        val useCorrespondence = formState.isForwardMail() || isReplyMail
        // This applies a type taken from the select fields before selectMailType runs below.
        // selectMailType still receives the selectValue resolved earlier, not the select chosen
        // here.
        if (useCorrespondence) {
            val isSelectTypeFields = hasValidFields(formState.selectFields)
            val isCorrTypeRequired =
                containsCorrType(formState.mailDetail?.corrTypeId, formState.selectFields)
            if (isSelectTypeFields || isCorrTypeRequired) {
                // The first valid select field wins. Otherwise the mail's corrTypeId is matched
                // against the fields.
                val select = if (isSelectTypeFields) {
                    mailHelper.getFirstSelectValue(formState.selectFields)
                } else {
                    mailHelper.findSelectValueById(formState.mailDetail.corrTypeId, formState.selectFields)
                }
                if (select != null) {
                    setSelectedMailType(select)
                    setBodyText(select.value)
                    withContext(Dispatchers.IO) {
                        conditionalSchemaFetchCoroutine(false)
                    }
                }
            }
        }
        // Attachments load only when selectMailType returns a state.
        val state = selectMailType(selectValue, isReplyMail, true)
        if (state != null) {
            loadAttachments()
            // This is read after loadAttachments, so it holds the count just loaded.
            val attachmentCount = formState.fieldCount
            emitAttachmentState(attachmentCount, state, isAttachmentKeyExist)
        }
    }

    /**
     * Whether the attachment count row is shown for the selected mail type.
     */
    fun shouldShowAttachments(): Boolean {
        // The attachment count row shows only when a type is selected and that type is not
        // restricted.
        val isStatus = !directoryManager.isSelectValueEmpty(formState.selectedValue)
        val isSpecialStatus = formState.isRestrictedForSelectedType()
        return isStatus && !isSpecialStatus
    }

    /**
     * 更新 Adapter 默认值
     * @param pair Pair<String, ArrayList<SelectValueDto>> （select type, select list)
     * @param isSend isSendNotify
     * Emits [FormUiState.Options] update.
     */
    fun updateSelectValues(
        pair: Pair<String, List<MailSelectValueDto>>,
        isSend: Boolean
    ) {
        val position = pair.first
        val selectValue = pair.second
        val textState = TextState()
        // Only "ReasonForIssue" and "ResponseRequired" are handled. Any other key is ignored.
        when (position) {
            "ReasonForIssue" -> {
                formState.getReasonForIssue()
                setSelectedValues(selectValue)
                pushStateUpdate(this)
            }

            "ResponseRequired" -> {
                // This stores the values as read before setValuesAndDueDate applies the new
                // selection.
                formState.extras["ResponseRequired"] = getResponseRequiredValues()
                setValuesAndDueDate(selectValue)
                textState.flag = true
                val isEmptyList = selectValue.isEmpty()
                // An empty selection clears the due date, the label and the default text.
                if (isEmptyList) {
                    // reset ResponseRequiredDate
                    resetResponseRequiredDate()
                    textState.flag = true
                    textState.label = ""
                    textState.flagB = formState.formStateHolder.g
                    textState.flagA = formState.formStateHolder.f
                    formState.defaultText = ""
                } else {
                    // The due date label is set only when both the joined values and the default
                    // due date are non-empty. Otherwise the label stays unset and defaultText
                    // keeps its old value.
                    val responseRequiredValue = joinSelectValues(getResponseRequiredValues())
                    if (!responseRequiredValue.isNullOrEmpty()) {
                        val dueDate = getDefaultDueDate()
                        if (!dueDate.isNullOrEmpty()) {
                            formState.defaultText = getDefaultDueDate() ?: ""
                            textState.label = getDefaultDueDate()
                            textState.flagB = formState.formStateHolder.g
                            textState.flagA = formState.formStateHolder.f
                        }
                    }
                }
                // With isSend false only the form state changes and no Options state is posted.
                // The edit-mode call passes false.
                if (isSend) {
                    // In a draft edit, the due date is reset when the first chosen value differs
                    // from the joined current values.
                    if (formState.isDraftEditMail()) {
                        // ResponseRequired data(reset ResponseRequiredDate)
                        if (selectValue.isNotEmpty() && selectValue[0].value != joinSelectValues(
                                getResponseRequiredValues()
                            )
                        ) {
                            resetResponseRequiredDate()
                        }
                    }
                    val restricted = formState.isDraftEditMail()
                    val responseRequiredMessage =
                        formState.mailDetail.responseRequired?.responseRequiredMessage ?: ""
                    // The "ResponseRequiredDate" extra must be a Pair whose first element is a
                    // String or null. A missing key gives "".
                    val date =
                        if (formState.extras.containsKey("ResponseRequiredDate")) (formState.extras["ResponseRequiredDate"] as Pair<*, *>).first as String?
                            ?: "" else ""
                    val isCreate = formState.isCreateMail()
                    postState(
                        FormUiState.Options(
                            values = textState,
                            restricted = restricted,
                            responseRequiredMessage = responseRequiredMessage,
                            dueDate = date,
                            isCreate = isCreate
                        )
                    )
                }
            }

            else -> {}
        }
    }


    val isDefaultSelection: Boolean
        get() {
            val requiredFlag = directoryManager.isSelectValueValid(formState.selectedValue)
            return requiredFlag
        }

    /**
     * Resolves the create source of a draft that was not sent by the current user.
     */
    fun updateCreateSource() {
        // Only drafts not sent by the current user change source. Draft edit becomes create, draft
        // reply and reply-all edits become reply, and draft forward edit becomes forward. Any
        // other source is left as is.
        val isSender = isSenderUser(directoryManager.getCurrentUser())
        if (!isSender && formState.isDraftSendMail) {
            val source = if (formState.isDraftEditMail()) {
                SolvaTroSource.CREATE_MAIL
            } else {
                val createSource = formState.createSource
                if (createSource == SolvaTroSource.DRAFT_REPLY_EDIT_MAIL
                    || createSource == SolvaTroSource.DRAFT_REPLY_ALL_EDIT_MAIL
                ) {
                    SolvaTroSource.REPLY_MAIL
                } else {
                    if (!formState.isDraftForwardEditMail()) {
                        return
                    }
                    SolvaTroSource.FORWARD_MAIL
                }
            }
            formState.createSource = source
        }
    }

    /**
     * Each Triple is (required, has value, satisfied). Satisfied is set only when the field is
     * required and filled. Every required field must end up satisfied.
     */
    val isCreateValid: Boolean
        get() {
            val sampleMailDetail = formState.mailDetail

            var isForwardViewsValid = true
            // The loop does not stop early, so every entry is checked.
            for (entry in formState.forwardTypeViews.entries) {
                if (!isTypeViewValid(entry)) {
                    isForwardViewsValid = false
                }
            }
            var types = Triple(hasMandatoryFieldViews(), isForwardViewsValid, false)
            var isReplyViewsValid = true
            for (entry in formState.replyTypeViews.entries) {
                if (!isTypeViewValid(entry)) {
                    isReplyViewsValid = false
                }
            }
            var list =
                Triple(hasMandatoryFormField(), isReplyViewsValid, false)

            var issue =
                Triple(formState.formStateHolder.h, formState.extras["ReasonForIssue"] != null && (formState.extras["ReasonForIssue"] as ArrayList<MailSelectValueDto?>).isNotEmpty(), false)
            var mailSubjectField =
                Triple(formState.hasAttribute1, !TextUtils.isEmpty(formState.mailSubject), false)
            var mailNumberField =
                Triple(formState.hasAttribute2, !TextUtils.isEmpty(formState.mailNumber), false)
            var mailReferenceField =
                Triple(formState.hasAttribute3, !TextUtils.isEmpty(formState.mailReference), false)
            var mailCategoryField =
                Triple(formState.hasAttribute4, !TextUtils.isEmpty(formState.mailCategory), false)
            // a required field counts as filled only when it has a value
            if (types.first && types.second) {
                val compose: Boolean = types.second
                types = Triple(types.first, compose, true)
            }
            if (list.first && list.second) {
                list = Triple(list.first, list.second, true)
            }
            if (issue.first == true && issue.second) {
                issue = Triple(issue.first, issue.second, true)
            }

            if (mailSubjectField.first == true && mailSubjectField.second) {
                mailSubjectField = Triple(mailSubjectField.first, mailSubjectField.second, true)
            }

            if (mailNumberField.first == true && mailNumberField.second) {
                mailNumberField = Triple(mailNumberField.first, mailNumberField.second, true)
            }
            if (mailReferenceField.first == true && mailReferenceField.second) {
                mailReferenceField = Triple(
                    mailReferenceField.first,
                    mailReferenceField.second,
                    true
                )
            }
            if (mailCategoryField.first == true && mailCategoryField.second) {
                mailCategoryField = Triple(
                    mailCategoryField.first,
                    mailCategoryField.second,
                    true
                )
            }
            var isTempDateValid = false
            // If previousValue is empty or "None", isTempDateValid stays false and the whole check
            // fails.
            val isTempFieldsValid =
                (!TextUtils.isEmpty(formState.previousValue) && formState.previousValue != "None")
            if (isTempFieldsValid) {
                isTempDateValid = true
                val isFieldValid = hasResponseRequiredList()
                val hasCacheDateValue = formState.extras["ResponseRequiredDate"] != null &&
                        ((formState.extras["ResponseRequiredDate"] as Pair<*, *>).second as Number).toLong() > 0L &&
                        !TextUtils.isEmpty((formState.extras["ResponseRequiredDate"] as Pair<*, *>).first as CharSequence?)
                // When response-required is flagged or a list exists, the cached date pair needs
                // millis above 0 and non-empty text.
                if ((formState.formStateHolder.f || isFieldValid) && !hasCacheDateValue) {
                    isTempDateValid = false
                }
            }
            // Reason for issue must be satisfied only when the holder's h flag is set.
            val isFieldsValid =
                (isTempDateValid && (issue.first != true || issue.third))
            var isNoticeTypeValid = true
            // With flag a, the "MailSubject" extra must exist, and either the mail subject or the
            // extra's text must be non-empty.
            if (formState.formStateHolder.a) {
                val noticeType = formState.extras["MailSubject"]
                isNoticeTypeValid =
                    (noticeType != null && (sampleMailDetail.subject?.isNotEmpty() == true || noticeType.toString().isNotEmpty()))
            }

            return isFieldsValid
                    && isNoticeTypeValid
                    // recipients are checked depending on the mail and correspondence type
                    && when {
                        // Recipient rules, in order. A mandatory field skips the check. A forward
                        // or error-forward mail with corrTypeId "256" runs the full recipient
                        // check. With a type selected, To recipients are needed only when flag c
                        // is set and To is not optional. Otherwise the full recipient check runs.
                        isFieldMandatory() -> true
                        (formState.isForwardMail() || formState.isMailErrorForwardMail())
                                && sampleMailDetail?.corrTypeId == "256" -> isRecipientListValid()

                        !directoryManager.isSelectValueEmpty(formState.selectedValue) ->
                            if (formState.formStateHolder.c && !formState.isToRecipientOptional()) {
                                formState.selectedRecipients?.toRecipients?.isNotEmpty() == true
                            } else {
                                true
                            }

                        else -> isRecipientListValid()
                    }
                    && (!list.first || list.third)
                    && (!types.first || types.third)
                    && ((!formState.formStateHolder.b) || !sampleMailDetail.mailBody.isNullOrEmpty())
                    && (mailSubjectField.first != true || mailSubjectField.third)
                    && (mailNumberField.first != true || mailNumberField.third)
                    && (mailReferenceField.first != true || mailReferenceField.third)
                    && (mailCategoryField.first != true || mailCategoryField.third)
        }

    /**
     * check recipient
     * @return true need to check recipient data
     */
    fun shouldValidateRecipients(): Boolean {
        // The guard fails only when the mail is both a forward and an error forward.
        if (!formState.isForwardMail() || !formState.isMailErrorForwardMail()) {
            // The selected type's id takes precedence over the mail's corrTypeId.
            val id = formState.selectedValue?.id ?: formState.mailDetail.corrTypeId
            if (id != "256" && !isFieldMandatory()) {
                return true
            }
        }
        return false
    }

    fun isSelectionInList(): Boolean {
        // This returns false when no type or no id is selected. Reply and reply-all use the reply
        // list, forward uses the forward list, and all other sources use the create list.
        val isCreate = !formState.isReplyMail() && !formState.isReplyAllMail()
        val selectedValue = formState.selectedValue
        selectedValue?.id?.let {
            return if (isCreate) {
                if (formState.isForwardMail()) {
                    formState.isForwardTypeAutoDistributed(it)
                } else {
                    formState.isCreateTypeAutoDistributed(it)
                }
            } else {
                formState.isReplyTypeAutoDistributed(it)
            }
        }
        return false
    }

    fun emitAttachmentState(
        attachmentCount: Int,
        state: TextState,
        isAttachmentKeyExist: Boolean
    ) {
        postState(
            FormUiState.Attachments(
                attachmentCount = attachmentCount,
                documents = getDocumentAttachments(),
                mailFiles = getMailAttachments(),
                localFiles = getLocalFileAttachments(),
                values = state,
                showError = isAttachmentKeyExist
            )
        )
    }

}

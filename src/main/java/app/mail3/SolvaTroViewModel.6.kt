package app.mail3

import app.base.BaseAndroidViewModel
import app.common.DateUtils
import app.mail.attachments.MailRequestHelper
import app.mail.form.FormUiState
import app.mail.form.TextState
import app.mail.repository.MailFormHelper
import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.AttachmentsDto
import com.oracle.aconex.domain.mail.dtos.SolvaTroFormDto
import com.oracle.aconex.domain.mail.dtos.SolvaTroSource
import com.oracle.aconex.domain.mail.dtos.MailErrorFormUpdateDto
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import com.oracle.aconex.domain.mail.dtos.SelectedFormRestrictedFieldDto
import com.oracle.aconex.domain.mail.dtos.SelectedRecipientsDto
import mail.mapping.MailMapper

/**
 * Rebuilds the compose form from a mail that failed to send, filling the returned error-form DTO
 * and writing the recovered values back into formState.
 */
class SolvaTroViewModel : BaseAndroidViewModel() {
    val formState = MailComposeState()
    val mailHelper = MailRequestHelper()
    val eventLogger = MailFormHelper()
    val validator = ViewModelLaunchAction()
    val attributeManager = MailActionRunner()

    /**
     * Requires formState.mailDetail to be non-null; the !! below throws otherwise. Returns the DTO
     * after every branch has filled it and applyErrorFormUpdate has consumed it.
     */
    fun buildErrorFormUpdate(): MailErrorFormUpdateDto {
        val errorFormUpdateDto = MailErrorFormUpdateDto()
        errorFormUpdateDto.selctedMailDetailDto = formState.mailDetail
        errorFormUpdateDto.reasonForIssueText = formState.mailDetail?.reasonForIssue
        errorFormUpdateDto.subject = formState.mailDetail?.subject

        // Forward is tested first, so a mail flagged both forward and reply gets "Fwd: ". Plain
        // creates and draft edits pass an empty prefix.
        val subjectPrefix = when {
            formState.isMailErrorForwardMail -> "Fwd: "
            formState.isMailErrorReplyMail || formState.isMailErrorReplyAllMail -> "Re: "
            else -> ""
        }
        val originalSubject = formState.mailDetail?.subject.orEmpty()
        val formattedSubject = mailHelper.addSubjectPrefix(subjectPrefix, originalSubject)
        formState.extras.also {
            it["MailSubject"] = formattedSubject
        }
        // dto.subject was read before this point, so it still holds the unprefixed subject while
        // mailDetail and extras get the prefixed one.
        formState.mailDetail!!.subject = formattedSubject

        val recipients = formState.mailDetail?.recipients

        val directories = formState.projectDirectory?.directories
        // selected stays null unless at least one to, cc or bcc user matches a directory entry by
        // userId. Unmatched users are dropped, and a null directory list means nothing matches.
        var selected: SelectedRecipientsDto? = null
        recipients?.let {
            it.to?.forEach { user ->
                val matched = directories?.find { it.userId == user?.userId }
                if (matched != null) {
                    if (selected == null) selected = SelectedRecipientsDto()
                    selected?.toRecipients?.add(matched)
                }
            }

            it.cc?.forEach { user ->
                val matched = directories?.find { it.userId == user?.userId }
                if (matched != null) {
                    if (selected == null) selected = SelectedRecipientsDto()
                    selected?.ccRecipients?.add(matched)
                }
            }

            it.bcc?.forEach { user ->
                val matched = directories?.find { it.userId == user?.userId }
                if (matched != null) {
                    if (selected == null) selected = SelectedRecipientsDto()
                    selected?.bccRecipients?.add(matched)
                }
            }
        }

        // The DTO gets a rebuilt instance whose entries go through MailMapper.copyDirectoryDto.
        // Entries it maps to null are skipped, and HashSet collapses equal entries. formState
        // receives the `selected` instance instead.
        val selectedRecipients = selected?.let { original ->
            SelectedRecipientsDto().apply {
                original.bccRecipients?.let { source ->
                    if (bccRecipients == null) bccRecipients = hashSetOf()
                    source.forEach { dir ->
                        MailMapper.copyDirectoryDto(dir)?.let { bccRecipients?.add(it) }
                    }
                }
                original.ccRecipients?.let { source ->
                    if (ccRecipients == null) ccRecipients = hashSetOf()
                    source.forEach { dir ->
                        MailMapper.copyDirectoryDto(dir)?.let { ccRecipients?.add(it) }
                    }
                }
                original.toRecipients?.let { source ->
                    if (toRecipients == null) toRecipients = hashSetOf()
                    source.forEach { dir ->
                        MailMapper.copyDirectoryDto(dir)?.let { toRecipients?.add(it) }
                    }
                }
            }
        }
        errorFormUpdateDto.selectedRecipients = selectedRecipients

        // Recipients must be on the DTO before these two calls read it.
        eventLogger.updateSelectedRecipients(errorFormUpdateDto.selectedRecipients, formState.mailDetail)
        eventLogger.setErrorMessage(
            errorFormUpdateDto,
            formState.mailDetail,
            app.applicationContext.getString(R.string.mail_cannot_send_to_highlighted_recipients_need_to_remove)
        )
        // Existing form recipients are replaced only when something matched. For a draft reply
        // this also requires the current user to be the sender.
        selected?.let {
            if (!formState.isDraftReplyMail || isSenderUser(formState.user)) {
                formState.selectedRecipients = it
            }
        }

        // createSource is read by the branch below, so it is refreshed first.
        updateCreateSource()

        // The attribute schema follows the mode: create and draft edit use the creation schema,
        // forward uses the forward schema, reply and reply-all use the reply schema. Any other
        // mode applies no attributes.
        if (formState.createSource == SolvaTroSource.MAIL_ERROR_CREATE_MAIL || formState.isDraftEditMail) {
            applyAttributes(formState.metaData?.creationSchemaDto?.multiValueFieldsDtos)
        } else if (formState.isMailErrorForwardMail || formState.isDraftForwardEditMail) {
            applyAttributes(formState.forwardMetadata?.forwardSchema?.multiValueFields)
        } else if (formState.isMailErrorReplyAllMail || formState.isMailErrorReplyMail ||
            formState.createSource == SolvaTroSource.DRAFT_REPLY_ALL_EDIT_MAIL ||
            formState.createSource == SolvaTroSource.DRAFT_REPLY_EDIT_MAIL
        ) {
            applyAttributes(formState.replyMetadata?.replySchema?.multiValueFields)
        }

        eventLogger.resetErrorForm(errorFormUpdateDto, formState.mailDetail)
        errorFormUpdateDto.mailData = formState.mailDetail?.mailData

        // Null when corrTypeId matches no select field; the else branch then falls back to a
        // "None" mail type.
        val mailTypeSelection = MailRequestHelper.findSelectValueById(formState.mailDetail?.corrTypeId, formState.selectFields)
        val formStateHolder = formState.formStateHolder

        if (mailTypeSelection != null) {
            setSelectedMailType(mailTypeSelection)
            setBodyText(mailTypeSelection.value)

            // Three cases: a response-required entry with a date, one without a date, or none at
            // all.
            if (MailRequestHelper.hasResponseRequiredDate(formState.mailDetail)) {
                setValuesAndDueDate(
                    MailRequestHelper.getResponseRequiredSelections(formState.mailDetail, getSelectValues())
                )
                val formatted = DateUtils.formatDisplayDate(formState.mailDetail?.responseRequired?.responseRequiredDate)
                // The 'Z' is quoted, so the pattern matches it as a literal character rather than
                // reading it as a zone offset.
                val millis = DateUtils.parseDateToMillis(
                    formState.mailDetail?.responseRequired?.responseRequiredDate,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                )
                errorFormUpdateDto.responseRequiredText = formState.mailDetail?.responseRequired?.responseRequiredMessage
                errorFormUpdateDto.responseRequiredDateString = formatted
                errorFormUpdateDto.responseRequiredDateInMiliSec = millis

                eventLogger.markErrorFieldsVisible(errorFormUpdateDto, formState.mailDetail)
                applyResponseRequiredDate(Pair(formatted, millis))
                submitResponseRequired(
                    Pair("ResponseRequired", MailRequestHelper.getResponseRequiredSelections(formState.mailDetail, getSelectValues())),
                    false,
                    null
                )
                eventLogger.markFormFieldsRequired(errorFormUpdateDto, formState.mailDetail)

            } else if (MailRequestHelper.hasResponseRequired(formState.mailDetail)) {
                setValuesAndDueDate(
                    MailRequestHelper.getResponseRequiredSelections(formState.mailDetail, getSelectValues())
                )
                errorFormUpdateDto.responseRequiredText = formState.mailDetail?.responseRequired?.responseRequiredMessage
                eventLogger.markErrorFieldsVisible(errorFormUpdateDto, formState.mailDetail)

                submitResponseRequired(
                    Pair("ResponseRequired", MailRequestHelper.getResponseRequiredSelections(formState.mailDetail, getSelectValues())),
                    false,
                    null
                )
            } else {
                // Draft edits and draft replies skip this. They only refresh the due date, and
                // only when the selected value carries a default due date.
                if (!formState.isDraftEditMail && !formState.isDraftReplyMail) {
                    setValuesAndDueDate(MailRequestHelper.getResponseRequiredSelections(formState.mailDetail, getSelectValues()))
                    if (MailRequestHelper.hasResponseRequiredDate(formState.mailDetail)) {
                        val formatted = DateUtils.formatDisplayDate(formState.mailDetail?.responseRequired?.responseRequiredDate)
                        val millis = DateUtils.parseDateToMillis(
                            formState.mailDetail?.responseRequired?.responseRequiredDate,
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                        )
                        applyResponseRequiredDate(Pair(formatted, millis))
                        // Unlike `formatted`, this value is shifted to end of day before display.
                        // It is the value stored in formState and posted as the date text.
                        val fullDate = DateUtils.formatDisplayDate(DateUtils.toEndOfDayIso(formState.mailDetail?.responseRequired?.responseRequiredDate))

                        eventLogger.markFormFieldsRequired(errorFormUpdateDto, formState.mailDetail)
                        formState.responseRequiredDate = fullDate
                        // The posted date keeps the flags currently held by formStateHolder.
                        val dateState = TextState().apply {
                            flag = true
                            text = fullDate
                            flagA = formStateHolder.flagA
                            flagB = formStateHolder.flagB
                        }

                        postState(
                            FormUiState.Options(
                                dateState,
                                null,
                                formState.isDraftEditMail,
                                formState.mailDetail?.responseRequired?.responseRequiredMessage.orEmpty(),
                                DateUtils.formatDisplayDate(formState.mailDetail?.responseRequired?.responseRequiredDate).orEmpty(),
                                formState.isCreateMail
                            )
                        )
                    }
                } else {
                    if (!formState.selectedValue?.defaultResponseDueDate.isNullOrEmpty()) refreshResponseDueDate(true)
                }
            }

            // Reason-for-issue values are restored only when the mail carries one; otherwise the
            // current selection is left as is.
            if (MailRequestHelper.hasReasonForIssue(formState.mailDetail)) {
                val reasonSelections =
                    MailRequestHelper.getReasonForIssueSelections(formState.mailDetail, formState.reasonValues)
                eventLogger.updateReasonForIssue(errorFormUpdateDto, formState.mailDetail)
                setSelectedValues(reasonSelections)
                pushStateUpdate(this)
            }

            updateCreateSource()
            // Keys are error codes and values are the localized messages shown for them.
            val errorMap = HashMap<String, String>().apply {
                put(
                    "TOO_MANY_ATTACHMENTS",
                    app.getString(R.string.mail_you_can_add_only_1000_attachments)
                )
                put(
                    "MAX_WEIGHT_EXCEEDED",
                    app.getString(R.string.mail_max_number_of_documents_exceeded) +
                            app.getString(R.string.mail_more_about_this)
                )
            }
            eventLogger.clearErrorFields(errorFormUpdateDto, formState.mailDetail, errorMap)

            // A fresh AttachmentsDto is filled from local files and then handed to
            // updateAttachments for the failed mail.
            AttachmentsDto().also {
                addLocalFileAttachments(it)
                eventLogger.updateAttachments(it, formState.mailDetail)
            }

        } else {
            // else when mail type selection not found
            val restrictedSelection = SelectedFormRestrictedFieldDto().apply {
                mailSelectValueDto = MailSelectValueDto().apply {
                    primaryKey = "None"
                    value = "None"
                }
            }
            // Values and selections are cleared and pushed first, so nothing from a previous mail
            // type remains before the response-required and reason values are re-applied.
            setValuesAndDueDate(ArrayList())
            setSelectedValues(ArrayList())
            pushStateUpdate(this)

            if (MailRequestHelper.hasResponseRequiredDate(formState.mailDetail)) {
                setValuesAndDueDate(MailRequestHelper.getResponseRequiredSelections(formState.mailDetail, getSelectValues()))
                val formatted = DateUtils.formatDisplayDate(formState.mailDetail?.responseRequired?.responseRequiredDate)
                val millis = DateUtils.parseDateToMillis(
                    formState.mailDetail?.responseRequired?.responseRequiredDate,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                )
                val responseRequired = Pair(formatted, millis)
                errorFormUpdateDto.responseRequiredText = formState.mailDetail?.responseRequired?.responseRequiredMessage
                errorFormUpdateDto.responseRequiredDateString = formatted
                errorFormUpdateDto.responseRequiredDateInMiliSec = millis

                eventLogger.markErrorFieldsVisible(errorFormUpdateDto, formState.mailDetail)
                applyResponseRequiredDate(responseRequired)
                // Recomputed after applyResponseRequiredDate and overwrites the date string set
                // above. formState receives this value too.
                val formattedNew = DateUtils.formatDisplayDate(formState.mailDetail?.responseRequired?.responseRequiredDate)
                errorFormUpdateDto.responseRequiredDateString = formattedNew
                submitResponseRequired(
                    Pair("ResponseRequired", MailRequestHelper.getResponseRequiredSelections(formState.mailDetail, getSelectValues())),
                    true,
                    null
                )

                formState.responseRequiredDate = formattedNew
                eventLogger.markFormFieldsRequired(errorFormUpdateDto, formState.mailDetail)

            } else if (MailRequestHelper.hasResponseRequired(formState.mailDetail)) {
                setValuesAndDueDate(MailRequestHelper.getResponseRequiredSelections(formState.mailDetail, getSelectValues()))
                errorFormUpdateDto.responseRequiredText = formState.mailDetail?.responseRequired?.responseRequiredMessage
                eventLogger.markErrorFieldsVisible(errorFormUpdateDto, formState.mailDetail)
                submitResponseRequired(
                    Pair("ResponseRequired", MailRequestHelper.getResponseRequiredSelections(formState.mailDetail, getSelectValues())),
                    false,
                    null
                )
            } else {
                setValuesAndDueDate(
                    MailRequestHelper.getResponseRequiredSelections(formState.mailDetail, getSelectValues())
                )
                if (MailRequestHelper.hasResponseRequiredDate(formState.mailDetail)) {
                    val formatted = DateUtils.formatDisplayDate(formState.mailDetail?.responseRequired?.responseRequiredDate)
                    val millis = DateUtils.parseDateToMillis(
                        formState.mailDetail?.responseRequired?.responseRequiredDate,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    )
                    applyResponseRequiredDate(Pair(formatted, millis))
                    val fullDate = DateUtils.formatDisplayDate(DateUtils.toEndOfDayIso(formState.mailDetail?.responseRequired?.responseRequiredDate))

                    eventLogger.markFormFieldsRequired(errorFormUpdateDto, formState.mailDetail)
                    formState.responseRequiredDate = fullDate
                    val dateState = TextState().apply {
                        flag = true
                        text = fullDate
                        flagB = formStateHolder.flagB
                        flagA = formStateHolder.flagA
                    }

                    formState.responseRequiredDate = fullDate

                    postState(
                        FormUiState.Options(
                            dateState,
                            null,
                            formState.isDraftEditMail,
                            formState.mailDetail?.responseRequired?.responseRequiredMessage.orEmpty(),
                            DateUtils.formatDisplayDate(formState.mailDetail?.responseRequired?.responseRequiredDate).orEmpty(),
                            formState.isCreateMail
                        )
                    )
                }
            }

            if (MailRequestHelper.hasReasonForIssue(formState.mailDetail)) {
                val reasonSelections =
                    MailRequestHelper.getReasonForIssueSelections(formState.mailDetail, formState.reasonValues)
                eventLogger.updateReasonForIssue(errorFormUpdateDto, formState.mailDetail)
                setSelectedValues(reasonSelections)
                pushStateUpdate(this)
            }

            // Non-draft mails always go through the type handler with the "None" selection. Draft
            // edits do so only when they had a corrTypeId. fromErrorFormUpdateFlow marks the call
            // as coming from this path.
            if (formState.isDraftEditMail && !formState.mailDetail?.corrTypeId.isNullOrEmpty()) {
                handleMailTypeSelection(
                    SolvaTroFormDto.MailTypeSelectionDto().apply {
                        mailTypeSelection = restrictedSelection
                        fromErrorFormUpdateFlow = true
                    }, false
                )
            } else if (!formState.isDraftEditMail) {
                handleMailTypeSelection(
                    SolvaTroFormDto.MailTypeSelectionDto().apply {
                        mailTypeSelection = restrictedSelection
                        fromErrorFormUpdateFlow = true
                    }, false
                )
            }
        }

        // Maps server error codes to the localized text that applyErrorFormUpdate shows.
        val errorMap = HashMap<String, String>().apply {
            put(
                "MAIL_KEY_FORM_UPDATED_BY_ADMIN",
                app.getString(R.string.mail_this_form_has_been_updated_by_the_admin)
            )
            put(
                "MAIL_KEY_UNABLE_TO_SEND_FIX_HIGHLIGHTED_VALUES",
                app.getString(R.string.mail_unable_to_send_fix_highlighted_fields)
            )
            put(
                "CANNOT_CREATE_CORRESPONDENCE",
                app.getString(R.string.mail_unable_to_send_need_permission_to_create_mail)
            )
            put(
                "CANNOT_FORWARD_MAIL",
                app.getString(R.string.mail_unable_to_send_need_permission_to_forward_mail)
            )
            put(
                "MAIL_KEY_MAX_DOC_EXCEEDED",
                app.getString(R.string.mail_max_number_of_documents_exceeded)
            )
            put(
                "MAIL_KEY_MORE_ABOUT_THIS",
                app.getString(R.string.mail_more_about_this)
            )
            put(
                "MAIL_KEY_MORE_ABOUT_THIS_URL",
                "https://help.example/docs/working-documents/restrictions-working-large-number-documents "
            )
            put(
                "MAIL_KEY_HIGHLIGHTED_ATTACHMENTS_NEED_TO_BE_REMOVED",
                app.applicationContext.getString(R.string.mail_highlighted_attachments_need_to_be_removed)
            )
            put(
                "MAIL_DRAFT_NOT_FOUND",
                app.applicationContext.getString(R.string.mail_draft_was_not_found)
            )
            put(
                "NO_RECIPIENTS",
                app.applicationContext.getString(R.string.mail__distribution_rules_updated)
            )
            put(
                "DISTRIBUTION_RULE_RESTRICTION_UPDATED",
                app.applicationContext.getString(R.string.mail__distribution_rules_updated)
            )
            put(
                "MAIL_UNABLE_TO_SEND",
                app.applicationContext.getString(R.string.mail_unable_to_send)
            )
        }

        // Runs after every field of the DTO has been set, because it consumes the DTO as a whole.
        eventLogger.applyErrorFormUpdate(errorFormUpdateDto, formState.mailDetail, errorMap, validator, attributeManager)

        refreshFieldStates()
        // Read after refreshFieldStates, so it takes formState.defaultText as it stands after that
        // call.
        errorFormUpdateDto.responseRequiredDefaultDate = formState.defaultText
        clearRecipientsOnRuleUpdate()

        return errorFormUpdateDto
    }
}

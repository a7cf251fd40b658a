package app.mail3

import androidx.lifecycle.v_2
import app.base.BaseAndroidViewModel
import app.common.DateUtils
import app.mail.attachments.MailRequestHelper
import app.mail.form.FormCallback
import app.mail.form.FormState
import app.mail.form.FormUiState
import app.mail.form.MailFormInit
import ao.Pair2
import bo.CollectionUtils3
import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.DirectoryDto
import com.oracle.aconex.domain.mail.dtos.SolvaTroFormDto
import com.oracle.aconex.domain.mail.dtos.SolvaTroSource
import com.oracle.aconex.domain.mail.dtos.MailErrorFormUpdateDto
import com.oracle.aconex.domain.mail.dtos.SelectedRecipientsDto
import mail.mapping.MailMapper

/**
 * Builds the compose screen's initial UI model, state updates and field rows from formState;
 * buildFormFields and updateResponseDueDate also write back into formState.
 */
class SolvaTroViewModel(
    private val mailHelper: MailRequestHelper,
    private val formState: MailComposeState,
    private val uiState: v_2<FormUiState>
) : BaseAndroidViewModel() {

    fun createUiState(): MailFormInit {
        // Needs formState.mailDetail to be non-null, and for reply or reply-all mail also
        // selectFields, or the !! operators throw.
        return  MailFormInit(
            showSelectField = !formState.selectFields.isNullOrEmpty(),
            correspondenceMissing = if(formState.isForwardMail() || formState.isDraftForwardEditMail()) !requiresCorrespondence() else if(formState.isReplyMail()||formState.isReplyAllMail()) !hasValidFields(ArrayList(formState.selectFields!!)) else true,
            showSubject = formState.getIsValueChanged(),
            showDueDate = formState.requiresResponseDate(),
            fieldVisibility = hasResponseRequiredDate(),
            responseVisibility = formState.selectedValue?.defaultResponseDueDate != null && !formState.responseRequiredDate.isNullOrEmpty() && formState.defaultText != formState.selectedValue?.defaultResponseDueDate,
            responseDueDate = if(formState.isForwardMail()) DateUtils.formatDisplayDate(DateUtils.toEndOfDayIso(formState.mailDetail?.responseRequired?.responseRequiredDate)) else "",
            dueDateMillis = getResponseRequiredDateMillis(),
            mailDefaultResponseDate = formState.selectedValue?.defaultResponseDueDate,
            defaultText=getResponseDueDateText(),
            showReason = formState.getReasonValues().isNotEmpty() && formState.getReasonValues().isNotEmpty(),
            mailReasons=formState.getReasonValues(),
            mailReason=formState.getReasonForIssue(),
            rfiVisibility = formState.responseType=="rfi",
            correspondenceType = if(formState.responseType=="rfi") app.getString(R.string.new_rfi) else null,
            title = if (formState.responseType == "rfi" ) app.getString(R.string.new_rfi) else if(formState.isReplyMail() || formState.isMailErrorReplyMail() || formState.createSource == SolvaTroSource.DRAFT_REPLY_EDIT_MAIL) app.getString(R.string.reply_mail) else if(formState.isReplyAllMail() || formState.isMailErrorReplyAllMail() || formState.createSource == SolvaTroSource.DRAFT_REPLY_ALL_EDIT_MAIL) app.getString(R.string.reply_all) else if(formState.isForwardMail() || formState.isMailErrorForwardMail() || formState.isDraftForwardEditMail()) app.getString(R.string.forward_mail) else if(formState.isCreateMail()|| formState.isDraftEditMail() || formState.createSource == SolvaTroSource.MAIL_ERROR_CREATE_MAIL) app.getString(R.string.new_mail) else "",
            initiated = formState.initiated,
            isDraftReply = formState.isDraftReplyMail(),
            emailBody = formState.mailDetail!!.mailBody?:"",
            originalData = formState.mailDetail!!.originalMailDataDto?:"",
            isCreateMail = formState.isCreateMail(),
            isMandatory = isFieldMandatory(),
            isSubjectMandatory = isSelectionInList(),
            isEnabled = hasUnsavedChanges(),
            buttonColor = if(hasUnsavedChanges()) app.getString(R.string.enable_send_mail) else app.getString(R.string.disable_send_mail),
            isConfidential = isConfidential(),
            showConfidential = (formState.extras["confidential"] ?: false) as Boolean,
            allowRecipient = formState.isDistributionEligible() || formState.isRestrictedForSelectedType(),
            isTextEnable = formState.mailDetail?.mailData!=null,
            formState = formState.formStateHolder
        )

    }

    /**
     * Builds a fresh FormState each call; only the error passed in and values read from formState
     * go into it.
     */
    fun createStateUpdate(error: MailErrorFormUpdateDto?): FormState {
        val state = FormState()
        state.errorForm = error
        state.flagB = formState.formStateHolder.stateFlag
        formState.isCreateMail()
        state.flag = formState.isDraftReplyMail()
        state.detail = formState.mailDetail
        state.config = buildDisplayModel(formState.initiated)
        state.flagC = requiresCorrespondence()
        return state
    }


    fun updateResponseDueDate(composeState: FormCallback) {
        // Nothing changes unless the helper reports a response-required date on mailDetail.
        val status = mailHelper.hasResponseRequiredDate(formState.mailDetail)
        if (status) {
            val due = DateUtils.formatDisplayDate(formState.mailDetail?.responseRequired?.responseRequiredDate)
            // The pattern expects UTC with milliseconds and a literal 'Z'; other layouts fail to
            // parse.
            val dueDateMillis = DateUtils.parseDateToMillis(formState.mailDetail?.responseRequired?.responseRequiredDate,"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            applyResponseRequiredDate(
                Pair2(
                    due,
                    dueDateMillis
                )
            )
            val selected = DateUtils.formatDisplayDate(formState.mailDetail?.responseRequired?.responseRequiredDate)
            val responseSelection = mailHelper.getResponseRequiredSelections(formState.mailDetail, (getSelectValues()))
            val responseRequired = Pair2("ResponseRequired", responseSelection)

            // Set before submitResponseRequired runs, so anything it reads from formState already
            // holds the formatted date.
            formState.responseRequiredDate = selected
            submitResponseRequired(
                responseRequired,
                true,
                composeState
            )
        }
    }


    /**
     * Returns the fields in display order: subject, then To, CC and BCC (left out for forward,
     * reply and reply-all), then mail type, four attributes and the attribute header. Needs
     * mailDetail to be non-null, and can fill formState.selectedRecipients as a side effect.
     */
    fun buildFormFields(): ArrayList<SolvaTroDraft> {
        // Runs before the subject draft is built, so that draft reads whatever this writes to
        // mailDetail.
        prefillSubject()
        val drafts = ArrayList<SolvaTroDraft>()
        val subject=SolvaTroDraft().apply { setSubject(formState.mailDetail!!.subject); fieldType = MailFormField.SUBJECT }
        drafts.add(subject)

        // Recipient rows are built only for new and draft mails; the other kinds take their
        // recipients from the mail being answered or forwarded.
        if (!(formState.isForwardMail() || formState.isReplyMail() || formState.isReplyAllMail())) {

            val draftTo = SolvaTroDraft().apply {
                fieldType = MailFormField.TO
                setConfidential(formState.isForwardMail())
            }
            val toList:ArrayList<DirectoryDto> = draftTo.getDirectories()
            if (formState.selectedRecipients != null) {
                formState.selectedRecipients!!.getToRecipients()?.let { toList.addAll(CollectionUtils3.toList(it)) }
            }
            // Falls back to the original mail's recipients only when the current selection gave
            // none; null entries are skipped.
            if (toList.isEmpty() && formState.mailDetail!!.recipients != null && formState.mailDetail!!.recipients!!.to != null) {
                for (recipientDto in formState.mailDetail!!.recipients!!.to!!) {
                    if(recipientDto!=null){
                        toList.add(MailMapper.toDirectoryDto(recipientDto))
                    }
                }
                // Copying the fallback into selectedRecipients lets the next build take the
                // selection branch instead of mapping mailDetail again; if getToRecipients()
                // returns null, nothing is stored.
                if (formState.selectedRecipients == null)
                    formState.selectedRecipients = SelectedRecipientsDto()
                formState.selectedRecipients?.getToRecipients()?.addAll(toList)
                draftTo.setConfidential(formState.isForwardMail())
            }
            drafts.add(draftTo)

            val draftCC = SolvaTroDraft().apply {
                fieldType = MailFormField.CC
            }
           val ccList=draftCC.getDirectories()
            // Unlike the To row, CC sets its confidential flag on the selection path as well as
            // the fallback path.
            if (formState.selectedRecipients != null) {
                formState.selectedRecipients!!.getCcRecipients()?.let {
                    ccList.addAll(CollectionUtils3.toList(it))
                    draftCC.setConfidential(formState.isForwardMail())
                }
            }
            if (ccList.isEmpty() && formState.mailDetail!!.recipients != null && formState.mailDetail!!.recipients!!.cc != null) {
                for (recipientDto in formState.mailDetail!!.recipients!!.cc!!) {
                    if (recipientDto!=null){
                        ccList.add(MailMapper.toDirectoryDto(recipientDto))
                    }
                }
                if (formState.selectedRecipients == null)
                    formState.selectedRecipients = SelectedRecipientsDto()
                formState.selectedRecipients?.getCcRecipients()?.addAll(ccList)
                draftCC.setConfidential(formState.isForwardMail())
            }
            drafts.add(draftCC)

            val draftBCC = SolvaTroDraft().apply {
                fieldType = MailFormField.BCC
            }
            val bccList=draftBCC.getDirectories()
            if (formState.selectedRecipients != null) {
              formState.selectedRecipients!!.getBccRecipients()?.let {
                  bccList.addAll(CollectionUtils3.toList(it))
                  draftBCC.setConfidential(formState.isForwardMail())
              }
            }
            if (bccList.isEmpty() && formState.mailDetail!!.recipients != null && formState.mailDetail!!.recipients!!.bcc != null) {
                for (recipientDto in formState.mailDetail!!.recipients!!.bcc!!) {
                    if(recipientDto!=null) {
                        bccList.add(MailMapper.toDirectoryDto(recipientDto))
                    }
                }
                if (formState.selectedRecipients == null)
                    formState.selectedRecipients = SelectedRecipientsDto()
                formState.selectedRecipients?.getBccRecipients()?.addAll(bccList)
                draftBCC.setConfidential(formState.isForwardMail())
            }
            drafts.add(draftBCC)
        }

        val correspondence=SolvaTroDraft().apply { fieldType = MailFormField.MAIL_TYPE }
        // With no selected type, reply, reply-all and forward leave the mail type row without a
        // subject; other kinds take the original correspondence type, or "" when it is null.
        if (formState.selectedValue?.value.isNullOrEmpty()) {
            if(!(formState.isReplyAllMail()||formState.isReplyMail()||formState.isForwardMail())){
                correspondence.setSubject(formState.mailDetail!!.correspondenceType ?: "")
            }

        } else {
            correspondence.setSubject(( formState.selectedValue?.getValue()) ?: "")
        }
        drafts.add(correspondence)

        // The confidential flag marks an attribute whose multi-field value is null; the header
        // check below relies on all four flags.
        val attr1=SolvaTroDraft().apply { fieldType = MailFormField.ATTRIBUTE; message="Attribute1"; setSubject(formState.mailSubject); responseRequired=formState.hasAttribute1(); setConfidentialFlag(formState.extraMultiField1==null) }
        val findAttribute = SolvaTroFormDto.AttributesValueDto()
        findAttribute.setSelectedAttributeDto(formState.extraMultiField5)
        attr1.attributes=findAttribute
        drafts.add(attr1)

        val attr2=SolvaTroDraft().apply { fieldType = MailFormField.ATTRIBUTE; message="Attribute2"; setSubject(formState.mailNumber); responseRequired=formState.hasAttribute2();setConfidentialFlag(formState.extraMultiField2==null) }
        val findAttribute1 = SolvaTroFormDto.AttributesValueDto()
        findAttribute1.setSelectedAttributeDto(formState.extraMultiField5)
        attr2.attributes=findAttribute1
        drafts.add(attr2)

        val attr3=SolvaTroDraft().apply { fieldType = MailFormField.ATTRIBUTE; message="Attribute3"; setSubject(formState.mailReference); responseRequired=formState.hasAttribute3(); setConfidentialFlag(formState.extraMultiField3==null) }
        val findAttribute2 = SolvaTroFormDto.AttributesValueDto()
        findAttribute2.setSelectedAttributeDto(formState.extraMultiField5)
        attr3.attributes=findAttribute2
        drafts.add(attr3)

        val attr4=SolvaTroDraft().apply { fieldType = MailFormField.ATTRIBUTE; message="Attribute4";  setSubject(formState.mailCategory); responseRequired=formState.hasAttribute4();setConfidentialFlag(formState.extraMultiField4==null) }
        val findAttribute3 = SolvaTroFormDto.AttributesValueDto()
        findAttribute3.setSelectedAttributeDto(formState.extraMultiField5)
        attr4.attributes=findAttribute3
        drafts.add(attr4)

        // responseRequired is set only when at least one attribute is required; otherwise it keeps
        // the draft's default.
        val header=SolvaTroDraft().apply { fieldType = MailFormField.ATTRIBUTE; message="attribute_header"; if (formState.hasAttribute1()||formState.hasAttribute2()||formState.hasAttribute3()||formState.hasAttribute4()) responseRequired=true }
        drafts.add(header)

        // Flag the header when none of the four attributes has a value
        if(attr1.getConfidentialFlag() == true && attr2.getConfidentialFlag() == true && attr3.getConfidentialFlag() == true && attr4.getConfidentialFlag() == true){
            header.setAttachmentError(true)
        }

        return drafts
    }

}

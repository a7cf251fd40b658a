/*
 * Drives a mail compose form: it derives the subject and response due date from a shared
 * SolvaTroState, loads pre-filled field values, attributes and attachments into that state, and
 * turns the state into a MailSendRequestParams when the mail is sent. Most methods read and write
 * the same formState object, so later calls see values that earlier ones stored. Examples are
 * defaultText from buildFormFields, the four attribute values from applyAttributes and the project
 * id fallback from buildSendRequest. Results reach the screen through postState, which posts
 * FormUiState values such as ListChanged, Restricted and TextFlagged. buildDisplayModel separately
 * renders the quoted original mail as an HTML page with an optional editable message div. The
 * companion object holds stateless helpers that join values and build SolvaTroDraft rows from
 * MailTypeViewMap fields.
 */
package solvatro

import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.AttachmentSource
import com.oracle.aconex.domain.mail.dtos.AttachmentsDto
import com.oracle.aconex.domain.mail.dtos.MailAttachmentDto
import com.oracle.aconex.domain.mail.dtos.SolvaTroFormDto
import com.oracle.aconex.domain.mail.dtos.MailErrorFormRestrictedFieldErrorUpdateDto
import com.oracle.aconex.domain.mail.dtos.MailFormFieldDto
import com.oracle.aconex.domain.mail.dtos.MailSendRequestParams
import com.oracle.aconex.domain.mail.dtos.RegisteredDocumentAttachmentDto
import app.mail.form.FormUiState
import app.mail.form.TextState
import app.mail.attachments.MailRequestHelper
import app.mail.repository.MailFormHelper
import app.mail.repository.MailRepository
import mail.mapping.MailMapper
import app.issues.dto.OrganizationDto
import app.issues.dto.UserDto
import app.common.DateUtils
import android.text.TextUtils
import com.oracle.aconex.domain.mail.dtos.AttributeDto
import com.oracle.aconex.domain.mail.dtos.MailMultiValueFieldDto
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import com.oracle.aconex.domain.mail.dtos.MailSingleValueFieldDto
import com.oracle.aconex.domain.mail.dtos.MailTypeViewMap
import mail.ui.MailBodyFormatter
import app.state2.EvsariaFilterState
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

// View model for the mail create form: reads the response due date and subject, builds the
// send request, applies pre-fill and attachment data, and builds the form fields.
class SolvaTroViewModel(
    val mailHelper: MailRequestHelper,
    val eventLogger: MailFormHelper,
    val directoryManager: MailRepository,
    val formState: SolvaTroState,
    val uiState: MutableLiveData<FormUiState>,
    val validator: ViewModelLaunchAction
) : BaseAndroidViewModel() {

    /**
     * Picks the due date to show. A forward always shows defaultText. An unchanged value shows the
     * mail's own response date, moved to end of day. A changed value shows defaultText only when
     * the selected mail type has a default due date, and otherwise falls back to the mail's date.
     */
    fun getResponseDueDateText(): String {
        val state = formState
        // Example: for a reply whose value was not changed and whose mail has a response date,
        // that date is moved to end of day before formatting. For a forward, whatever
        // buildFormFields last stored as defaultText is shown, so a forward shows a label only
        // after buildFormFields has run with a non-null TextState.
        val date: String? = when {
            state.isForwardMail -> state.defaultText
            !state.isValueChanged ->
                DateUtils.toEndOfDayIso(state.mailDetail.responseRequired?.responseRequiredDate)
            else -> {
                if (state.selectedValue?.defaultResponseDueDate != null)
                    state.defaultText
                else
                    DateUtils.toEndOfDayIso(state.mailDetail.responseRequired?.responseRequiredDate)
            }
        }
        return DateUtils.formatDisplayDate(date)
    }

    /**
     * Drafts and initiated mails keep their stored subject untouched, so a subject that already
     * has a prefix does not get a second one. This check must stay ahead of the forward/reply
     * branch.
     */
    fun prefillSubject() {
        val state = formState
        val subject = when {
            state.isDraftReplyMail || state.initiated -> state.mailDetail.subject ?: ""
            state.isAnyForwardOrReply -> {
                // Mail error forwards count as forwards and get "Fwd: ". Every other reply kind
                // gets "Re: ".
                val prefix = if (state.isForwardMail || state.isMailErrorForwardMail) "Fwd: " else "Re: "
                // The prefix is passed with its trailing space, and a null original subject is
                // turned into an empty string before it is handed to addSubjectPrefix.
                mailHelper.addSubjectPrefix(prefix, state.mailDetail.subject ?: "")
            }
            else -> ""
        }
        // A plain new mail has its subject reset to an empty string here.
        state.mailDetail.subject = subject
    }

    /**
     * Builds the send request from the current form state. Run applyAttributes and the pre-fill
     * first so that the four attribute values and the field maps it copies are filled. It can also
     * write a project id fallback into state.mailType. requestType is stored as given and decides
     * whether mailIdForDraft is set.
     */
    fun buildSendRequest(requestType: String): MailSendRequestParams {
        val params = MailSendRequestParams()
        val state = formState

        // The four attribute slots come from mailSubject, mailNumber, mailReference and
        // mailCategory, which applyAttributes fills from the PRIMARY to FOURTH_ATTRIBUTE
        // attributes of the mail.
        params.attributeOneValue = state.mailSubject
        params.attributeTwoValue = state.mailNumber
        params.attributeThreeValue = state.mailReference
        params.attributeFourValue = state.mailCategory

        // Common fields map
        val map = state.extras
        // Extras supply the base common fields, and the keys below are then set on top of them.
        params.commonFieldsMap = map
        // A subject already present in extras wins over the mail detail subject. If neither is
        // set, the empty string is used.
        params.commonFieldsMap["MailSubject"] = map["MailSubject"] ?: state.mailDetail.subject ?: ""
        // The body always comes from the mail detail and replaces any Mail_Body already in extras.
        // It is empty when the detail has no body.
        params.commonFieldsMap["Mail_Body"] = state.mailDetail.mailBody ?: ""
        // Keeps any existing original message text and otherwise stores an empty string, so the
        // key is always present.
        params.commonFieldsMap["original message"] = map["original message"] ?: ""
        // Selected recipients go into the common fields only when the field is not mandatory.
        if (!isFieldMandatory()) {
            // A null recipient selection is not written either, so the key is only set when there
            // is a value and the field is optional.
            state.selectedRecipients?.let { params.commonFieldsMap["selected_recipients"] = it }
        }

        // Form field maps
        params.formFieldsMap = state.forwardTypeViews
        params.restrictedFieldsMap = state.replyTypeViews
        params.selectedMailType = state.selectedValue

        // User DTO — use the stored one or build it from the signed-in user
        params.userDto = state.sendState ?: run {
            val user = state.user
            UserDto().apply {
                firstName = user?.firstName
                lastName = user?.lastName
                fullName = user?.name
                id = user?.userId
                organization = OrganizationDto().apply {
                    id = user?.organizationId
                    name = user?.organizationName
                }
            }
        }

        // Project id falls back to the current project
        if (state.mailType.isNullOrEmpty()) {
            // Writes the fallback back into state, so later calls reuse it. If there is no current
            // project, it stays null or empty.
            state.mailType = directoryManager.currentProject?.projectId
        }
        // Read after the fallback above, so an empty mailType is replaced by the current project's
        // id when there is one.
        params.projectId = state.mailType
        // mailTitle is sent as the id of the mail being replied to or forwarded, and below it is
        // also sent as the draft id for draft edit requests.
        params.mailIdForReplyOrForward = state.mailTitle

        // Thread ID
        params.threadId = state.mailDetail?.threadId

        // Mail ID — resolve based on sync status and type
        val detail = state.mailDetail
        // A mail that has a sync status other than "mail_synced" sends its local mailId. A synced
        // mail, or one with no status, sends its mailId only when it was created as a draft edit
        // type, and otherwise sends "".
        params.mailId = if (detail?.syncStatus == null || detail?.syncStatus == "mail_synced") {
            // Example: a synced mail created as "server_reply_draft_edit_request_type" sends its
            // mailId, while a synced mail created as an ordinary new mail sends "". A null
            // createdMailType is checked as "".
            if (isDraftEditRequestType(detail?.createdMailType ?: "")) detail?.mailId else ""
        } else {
            detail?.mailId
        }

        params.requestType = requestType
        // Only the draft edit request types also carry mailTitle as the draft id.
        if (requestType in listOf(
                "server_reply_draft_edit_request_type", "server_forward_draft_edit_request_type",
                "server_reply_all_draft_edit_request_type", "server_draft_edit_request_type"
            )) {
            // These four values are the same ones that isDraftEditRequestType accepts.
            params.mailIdForDraft = state.mailTitle
        }
        return params
    }

    /**
     * Loads server pre-fill details into the form. An uninitialized forward with correspondence
     * fields builds list items from the mail's form field values and marks the state initialized.
     * An uninitialized forward without such fields only applies matching restricted fields. In
     * every other case, forwards and replies first apply matching restricted fields and return if
     * any matched. After that, drafts or initiated mails that are not yet initialized copy field
     * values and server errors into the view maps, then post the restricted error state.
     */
    fun applyPreFill(dto: SolvaTroFormDto.PreFillDetailsDto) {
        val state = formState
        // The forward pre-fill runs while isInitialized is false. Only the branch with
        // correspondence fields sets it to true.
        if (state.isForwardMail && !state.isInitialized) {
            // Correspondence fields count as present when the select fields already hold valid
            // values. They also count when the mail's corrTypeId is a valid value for the selected
            // type and is also listed among the select fields.
            val hasCorr = hasValidFields(state.selectFields) ||
                    (directoryManager.isSelectValueForField(
                        state.mailDetail?.corrTypeId, state.selectedValue
                    ) && containsCorrType(state.mailDetail?.corrTypeId, state.selectFields))

            if (hasCorr) {
                // Without form field values no items are built, but the state is still marked
                // initialized below.
                if (hasMailFormFieldValues()) {
                    // Each entry is a triple whose second element is cast to MailFormFieldDto and
                    // whose third element is the data type name that picks the branch below.
                    val pairs = mailHelper.buildFormFieldPairs(
                        state.mailDetail, dto.fields
                    )
                    val items = ArrayList<SolvaTroDraft>()
                    pairs.forEach { pair ->
                        val sel = mailHelper.buildRestrictedFieldSelection(pair)
                        // A pair for which no selection can be built adds nothing and applies
                        // nothing.
                        if (sel != null) {
                            // Set before the type switch because the BOOLEAN case passes sel.type
                            // into the selection triple.
                            sel.type = "FORM_FIELD"
                            // Text, number and date fields become list items keyed by identifier.
                            // A missing DTO or identifier skips this pair, since return@forEach
                            // acts like continue. DATE is also skipped when there is no display
                            // value. BOOLEAN only applies "Yes"/"No" and adds no item. Unknown
                            // types add nothing.
                            val item: SolvaTroDraft? = when (pair.third) {
                                "SINGLE_LINE_TEXT" -> {
                                    // Text, number and date fields apply the selection with
                                    // applySelectedField and then build their item by the field's
                                    // identifier.
                                    applySelectedField(sel)
                                    buildFormFieldItemById(
                                        (pair.second as MailFormFieldDto?)?.identifier
                                            ?: return@forEach, sel.selectedValue
                                    )
                                }
                                "MULTI_LINE_TEXT" -> {
                                    applySelectedField(sel)
                                    buildFormFieldItemById(
                                        (pair.second as MailFormFieldDto?)?.identifier
                                            ?: return@forEach, sel.selectedValue
                                    )
                                }
                                "DATE" -> {
                                    applySelectedField(sel)
                                    buildFormFieldItemById(
                                        (pair.second as MailFormFieldDto?)?.identifier
                                            ?: return@forEach, sel.dateTypeValueToDisplay ?: return@forEach
                                    )
                                }
                                "BOOLEAN" -> {
                                    applySelectedField(sel)
                                    (pair.second as MailFormFieldDto?)?.let { _ ->
                                        sel.type?.let { type ->
                                            sel.identifier?.let { id ->
                                                sel.selectionYes?.let {
                                                    applyFieldSelection(Triple(type, id, if (it) "Yes" else "No"))
                                                }
                                            }
                                        }
                                    }
                                    null
                                }
                                "NUMBER" -> {
                                    applySelectedField(sel)
                                    buildFormFieldItemById(
                                        (pair.second as MailFormFieldDto?)?.identifier
                                            ?: return@forEach, sel.selectedValue
                                    )
                                }
                                "SINGLE_SELECT" -> {
                                    // Select and user types go through applyRestrictedSelection
                                    // instead, and their item is built from the whole selection
                                    // rather than by identifier.
                                    applyRestrictedSelection(sel)
                                    buildFormFieldItem(sel)
                                }
                                "MULTI_SELECT" -> {
                                    applyRestrictedSelection(sel)
                                    buildFormFieldItem(sel)
                                }
                                "USER" -> {
                                    applyRestrictedSelection(sel)
                                    buildFormFieldItem(sel)
                                }
                                else -> null
                            }
                            item?.let { items.add(it) }
                        }
                    }
                    // Posts a list change only when at least one item was built.
                    if (items.isNotEmpty()) {
                        // The items are posted as one list after the loop, not one at a time.
                        postState(FormUiState.ListChanged(items))
                    }
                }
                // Set after the loop, so a second call for the same forward skips this whole
                // branch.
                state.isInitialized = true
            } else {
                // This path leaves isInitialized false, so a later call for the same forward
                // returns to this branch.
                val hasMatching = mailHelper.findMatchingFormFields(
                    state.mailDetail, dto.fields
                )
                if (!hasMatching.isNullOrEmpty()) {
                    applyRestrictedFields(dto.fields, true)
                }
            }
        } else {
            // For forwards and replies with matching form fields, the restricted fields are
            // applied and the method returns early, skipping the draft/initiated handling below.
            if (state.isForwardMail || state.isReplyAllMail || state.isReplyMail) {
                // Restricted fields are applied here for replies, and for forwards that reach this
                // branch already initialized.
                val hasMatching = mailHelper.findMatchingFormFields(
                    state.mailDetail, dto.fields
                )
                if (!hasMatching.isNullOrEmpty()) {
                    applyRestrictedFields(dto.fields, true)
                    return
                }
            }

            // Nothing in this path sets isInitialized, so this block runs on every call until it
            // becomes true, and only the forward branch above sets it.
            if ((state.initiated || state.isDraftReplyMail) && !state.isInitialized) {
                if (hasMailFormFieldValues()) {
                    val pairs = mailHelper.buildFormFieldPairs(
                        state.mailDetail, dto.fields
                    )
                    // For each pair, any server error for its identifier is first copied into the
                    // matching forwardTypeViews entry, and then the field value is applied. A pair
                    // whose identifier has no view entry gets no error.
                    pairs.forEach { pair ->
                        val sel = mailHelper.buildRestrictedFieldSelection(pair)
                        sel?.let { s ->
                            s.identifier?.let { id ->
                                eventLogger.createErrorField(
                                    state.mailDetail, id
                                )?.let { error ->
                                    state.forwardTypeViews[id]?.let {
                                        MailMapper.fillErrorFromDto(it, error)
                                    }
                                }
                            }
                        }
                        // Called for every pair, including those where no selection could be
                        // built.
                        applyFieldValueSelection(sel, pair)
                    }
                } else if (eventLogger.hasRestrictedFieldSelection(
                        state.mailDetail, dto.fields
                    )) {
                    // Without form field values, errors are still copied for each form field when
                    // the mail has a restricted field selection, but no values are applied.
                    dto.fields.mailFormFields?.forEach { field ->
                        field.identifier?.let { id ->
                            eventLogger.createErrorField(
                                state.mailDetail, id
                            )?.let { error ->
                                state.forwardTypeViews[id]?.let {
                                    MailMapper.fillErrorFromDto(it, error)
                                }
                            }
                        }
                    }
                }

                // Follows the same pattern as the form fields above, but for restricted fields:
                // selections are built by buildRestrictedBooleanSelection and errors go into
                // replyTypeViews.
                if (hasRestrictedFieldValues()) {
                    val pairs = mailHelper.buildRestrictedFieldPairs(
                        state.mailDetail, dto.fields
                    )
                    pairs.forEach { pair ->
                        val sel = mailHelper.buildRestrictedBooleanSelection(pair)
                        sel?.let { s ->
                            s.identifier?.let { id ->
                                eventLogger.createErrorField(
                                    state.mailDetail, id
                                )?.let { error ->
                                    state.replyTypeViews[id]?.let {
                                        MailMapper.fillErrorFromDto(it, error)
                                    }
                                }
                            }
                        }
                        applyRestrictedFieldValueSelection(sel, pair)
                    }
                } else if (eventLogger.hasRestrictedFieldChanges(
                        state.mailDetail, dto.fields
                    )) {
                    dto.fields.restrictedFormFields?.forEach { field ->
                        field.identifier?.let { id ->
                            eventLogger.createErrorField(
                                state.mailDetail, id
                            )?.let { error ->
                                state.replyTypeViews[id]?.let {
                                    MailMapper.fillErrorFromDto(it, error)
                                }
                            }
                        }
                    }
                }

                // Built after both maps have received their errors, so the update carries them.
                val errorUpdate = MailErrorFormRestrictedFieldErrorUpdateDto().apply {
                    // The form field map is passed as a new HashMap copy. The restricted map is
                    // passed as is.
                    formFieldsMap = HashMap(state.forwardTypeViews)
                    restrictedFieldsMap = state.replyTypeViews
                }
                // Maps server error keys to localized messages for applyRestrictedFieldError.
                val errorKeys = hashMapOf(
                    "MAIL_KEY_FORM_UPDATED_BY_ADMIN" to
                            context.getString(R.string.mail_this_form_has_been_updated_by_the_admin),
                    "MAIL_KEY_UNABLE_TO_SEND_FIX_HIGHLIGHTED_VALUES" to
                            context.getString(R.string.mail_unable_to_send_fix_highlighted_fields),
                    "CANNOT_CREATE_CORRESPONDENCE" to
                            context.getString(R.string.mail_unable_to_send_need_permission_to_create_mail),
                    "CANNOT_FORWARD_MAIL" to
                            context.getString(R.string.mail_unable_to_send_need_permission_to_forward_mail),
                    "MAIL_KEY_YOU_CAN_ADD_ONLY_1000_ATTACH" to
                            context.getString(R.string.mail_you_can_add_only_1000_attachments),
                    "MAIL_KEY_MAX_DOC_EXCEEDED" to
                            context.getString(R.string.mail_max_number_of_documents_exceeded),
                    "MAIL_DRAFT_NOT_FOUND" to
                            context.applicationContext.getString(R.string.mail_draft_was_not_found),
                    "MAIL_UNABLE_TO_SEND" to
                            context.applicationContext.getString(R.string.mail_unable_to_send)
                )

                // Runs after the error maps are filled and before anything is posted. The
                // validator is passed along with the localized error keys.
                eventLogger.applyRestrictedFieldError(
                    errorUpdate, state.mailDetail, errorKeys, validator
                )

                // From the API after a manual mail type selection, nothing is posted. Otherwise,
                // an API result posts Restricted and a local result posts RestrictedSelected.
                val uiUpdate = if (dto.isFromApi) {
                    // Example: with isFromApi true and isFromManualMailTypeSelection false,
                    // Restricted is posted with a null second argument.
                    if (dto.isFromManualMailTypeSelection) null
                    else FormUiState.Restricted(errorUpdate, null, state.restrictedSelection)
                } else {
                    FormUiState.RestrictedSelected(errorUpdate, state.restrictedSelection)
                }
                uiUpdate?.let { postState(it) }
            }
        }
    }

    /**
     * Null when no mail type is selected or the type has no default due date.
     */
    fun getDefaultDueDate(): String? = formState.selectedValue?.defaultResponseDueDate

    /**
     * Gathers attachments from the mail detail and from local files into one AttachmentsDto and
     * passes it to handleAttachments. When the mail has neither kind, attachmentSource is left as
     * the DTO had it.
     */
    fun loadAttachments() {
        val dto = AttachmentsDto()
        val state = formState

        // Copy mail detail attachments into DTO
        val mailAttachments = mutableListOf<MailAttachmentDto>().apply {
            state.mailDetail?.mailAttachments?.forEach { add(it) }
        }
        // The items are copied into a new list first, so a null mail detail or attachment list
        // yields an empty list and this block is skipped.
        if (mailAttachments.isNotEmpty()) {
            // Skipped when the DTO's list is null.
            dto.listMailAttachmentDto?.addAll(mailAttachments)
            dto.attachmentSource = AttachmentSource.FROM_MAIL_ATTACHMENTS
        }
        // Local files are added between the two copies, so they sit after the mail attachments and
        // before the registered documents.
        addLocalFileAttachments(dto)

        // Copy registered document attachments
        val regAttachments = mutableListOf<RegisteredDocumentAttachmentDto>().apply {
            state.mailDetail?.registeredDocumentAttachmentDtos?.forEach { add(it) }
        }
        if (regAttachments.isNotEmpty()) {
            dto.listRegisteredDocumentAttachment?.addAll(regAttachments)
            // When both kinds exist, this overwrites the source, so registered documents decide
            // attachmentSource.
            dto.attachmentSource = AttachmentSource.FROM_DOCUMENT_ATTACHMENTS
        }

        // Called even when no attachments were found, with the DTO as built.
        handleAttachments(dto)
    }

    /**
     * Builds the fixed rows at the top of the form. The reason-for-issue row is always present.
     * The two response-required rows are added only when a TextState is given, so pushStateUpdate,
     * which passes null, posts a one-row list.
     */
    fun buildFormFields(textState: TextState?): ArrayList<SolvaTroDraft> {
        val items = ArrayList<SolvaTroDraft>()

        // Reason for Issue
        items.add(SolvaTroDraft().apply {
            // Example: selected values "A" and "B" give the subject "A,B". With no selection, the
            // mail's reasonForIssue is shown, or "" when that is null.
            fieldType = MailFormField2.REASON_FOR_ISSUE
            // The joined reason-for-issue selection wins. The mail's stored reason is used only
            // when the join is empty.
            subject = joinSelectValues(formState.getReasonForIssue()).ifEmpty {
                formState.mailDetail.reasonForIssue ?: ""
            }
            isRestricted = true
        })

        // Response required / due date
        textState?.let { text ->
            items.add(SolvaTroDraft().apply {
                // The first row carries the response-required flag and the second carries the
                // default due date label. Both use the RESPONSE_REQUIRED field type and are told
                // apart by message.
                fieldType = MailFormField2.RESPONSE_REQUIRED
                message = "ResponseRequired"
                isRestricted = text.flag
                isResponseRequired = formState.formStateHolder.responseRequiredValue
            })
            items.add(SolvaTroDraft().apply {
                fieldType = MailFormField2.RESPONSE_REQUIRED
                message = "ResponseRequiredDateDefault"
                subject = text.label
                // Side effect: stores the label as defaultText, which getResponseDueDateText reads
                // for forwards and for changed values.
                formState.defaultText = text.label ?: ""
                isResponseRequired = formState.formStateHolder.responseRequiredDateValue
            })
        }
        return items
    }

    /**
     * Builds the WebView model for the quoted original mail. A mail that is not a draft reply gets
     * a header with sender, sent time, recipients, Cc, mail number, subject and a table of form
     * fields above the body. A draft reply gets only a line break and an editable body div.
     * isInitialLoad is stored as isNew and does not change the HTML.
     */
    fun buildDisplayModel(isInitialLoad: Boolean): EvsariaFilterState {
        val model = EvsariaFilterState()
        model.isNew = isInitialLoad
        model.isExistingMail = !formState.isCreateMail()

        // Compute formatted sent date using the project's DateUtils helper.
        val isDraftReply = formState.isDraftReplyMail()
        val detail = formState.mailDetail
        val sentDateStr = detail.sentDate
        val locale = DateUtils.defaultLocale()
        val pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        // sentDate is parsed as a UTC timestamp with milliseconds, a literal T and a literal Z.
        val sdf = SimpleDateFormat(pattern, locale)
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        val sentText = try {
            // A literal "null" string is treated like a missing date and gives empty sent text.
            if (sentDateStr != null && sentDateStr != "null") {
                val parsed = sdf.parse(sentDateStr)
                val formatted = DateUtils.formatTimeByClockMode(parsed, app.baseContext, "dd/MM/yyyy {0}", "HH:mm:ss", "hh:mm:ss a")
                val zoneStr = TimeZone.getDefault().displayName
                // Takes the first letter of each word of the default zone's display name, so
                // "Central European Standard Time" becomes "CEST".
                val abbrev = zoneStr.split(" ").map { it[0] }.joinToString("")
                // Date.toString() prints in the default zone. Commas inserted at offsets 19 and 31
                // mark off the text after the time of day, and the piece between them is shown in
                // parentheses. Any parse or index failure falls into the catch and leaves the sent
                // text empty.
                val forParse = StringBuilder(parsed.toString()).apply {
                    insert(19, ",")
                    insert(31, ",")
                }.toString()
                val splitted = forParse.split(",")
                "$formatted $abbrev (${splitted[1]})"
            } else {
                ""
            }
        } catch (ex: Exception) {
            ""
        }

        // Build HTML content
        var divSegment = "<br>"
        if (!isDraftReply) {
            var formFieldsSegment = ""
            // Each form field becomes one table row with its bold label and its
            // delimiter-separated value, both HTML-encoded.
            detail.mailFormFields?.forEach { formFieldsItem: MailFormFieldDto ->
                formFieldsSegment += "<tr>" +
                        "<td><b>" + htmlText(formFieldsItem.label) + "</b></td>" +
                        "<td>" + htmlText(formFieldsItem.delimiterSeparatedStringValue) + "</td>" +
                        "</tr>"
            }

            val sender = detail.senderDetails?.name
            val recipients = MailBodyFormatter.joinRecipientNames(detail.recipients)
            var ccPart = ""
            // A null or empty Cc list leaves ccPart empty, so no Cc line appears.
            detail.recipients?.cc?.takeIf { it.isNotEmpty() }?.let { ccList ->
                var acc = "<b>Cc:</b> "
                ccList.forEachIndexed { index, ccs ->
                    val name = htmlText(ccs?.name)
                    // A comma goes after every name but the last, with no space, so two names give
                    // "A,B".
                    acc = if (index == ccList.size - 1) "$acc$name" else "$acc$name,"
                }
                ccPart = "$acc<br>"
            }

            divSegment = " <b>From:</b> " + htmlText(sender) +
                    " <br>" + "<b>Sent:</b> " + htmlText(sentText) +
                    "<br>" + " <b>To:</b> " + htmlText(recipients) +
                    "<br> " + ccPart +
                    "<b> Mail Number:</b> " + htmlText(detail.mailNo) +
                    "<br>" + " <b>Subject:</b> " + htmlText(detail.subject) +
                    "<br> <br><table>" + formFieldsSegment +
                    "</table>" + " <br> "
        }

        // For draft replies the body div is editable, and each keydown calls
        // onKeyDownOfMessageDiv, which calls MailAndroid.onMailMessageChanged. The page therefore
        // needs a JavaScript object by that name.
        val divHead = if (isDraftReply) "<div id=\"mainDiv\" contenteditable=\"true\" onkeydown=\"onKeyDownOfMessageDiv()\">" else "<div id=\"mainDiv\">"
        val innerContent = detail.mailData?: ""

        // The div opened before divSegment wraps both the header and the mainDiv body, and the two
        // closing tags at the end close mainDiv and then that outer div. The script adds further
        // styles on load, including 57px text.
        model.htmlContent = " <html> " +
                "<head> " +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=0.0\"> " +
                "<style> " +
                "table, th, td {border: 1px solid black;border-collapse: collapse;} " +
                "</style>" +
                "</head> " +
                "<body>" +
                "<script type=\"text/javascript\"> \n" +
                "        function addStyle(styles) { \n" +
                "            var css = document.createElement('style'); \n" +
                "            css.type = 'text/css'; \n" +
                "            if (css.styleSheet)  \n" +
                "                css.styleSheet.cssText = styles; \n" +
                "            else  \n" +
                "                css.appendChild(document.createTextNode(styles)); \n" +
                "            document.getElementsByTagName(\"head\")[0].appendChild(css); \n" +
                "        } \n" +
                "        var styles = 'table,th,td { border: 2px solid black;border-collapse: collapse }';\n" +
                "        styles += 'th, td {padding:5px; text-align: left; font-family: Roboto; font-size:57px }'\n" +
                "        styles += ' div { word-break: break-all; word-break: break-word; overflow-wrap: break-word; color:DE000000;word-break: break-all; font-size:57px; -ms-word-break: break-all; -ms-hyphens: auto;-moz-hyphens: auto; -webkit-hyphens: auto;  font-family: Roboto; hyphens: auto; }'; \n" +
                "        window.onload = function() { addStyle(styles) }; \n" +
                " function onKeyDownOfMessageDiv() {\n" +
                "        MailAndroid.onMailMessageChanged();\n" +
                "    }" +
                "    </script>" +
                " <br> <div>" +
                divSegment +
                divHead +
                MailBodyFormatter.removeFontTags(innerContent) +
                "</div> </div> </body> </html>"

        // True when originalMailDataDto is null or empty.
        model.hasNoOriginalData = formState.mailDetail.originalMailDataDto.isNullOrEmpty()
        model.mailData = formState.mailDetail.mailData ?: ""
        model.isDraftReply = formState.isDraftReplyMail()

        return model
    }

    /**
     * Any value, including null, is turned into text with toString before encoding, so null
     * becomes the text "null".
     */
    private fun htmlText(value: Any?): String = TextUtils.htmlEncode(value.toString())

    /**
     * Stores the body as previousValue before posting. It then posts the body together with the
     * current mandatory and in-list flags.
     */
    fun setBodyText(body: String){
        formState.previousValue = body
        postState(FormUiState.TextFlagged(body, this.isFieldMandatory(), this.isSelectionInList()))
    }

    /**
     * Fills the four attribute fields of the state from the mail's own attributes. Each mail
     * attribute type picks the entry with the matching identifier from attributes, which may be
     * null, and joinSelectedValues combines the mail's values with it. buildSendRequest later
     * reads these four fields.
     */
    fun applyAttributes(attributes: ArrayList<MailMultiValueFieldDto>?) {
        formState.mailDetail?.attributes?.forEach { attr ->
            attr.type?.let { type ->
                when (type) {
                    "PRIMARY_ATTRIBUTE" -> {
                        val filtered = attributes?.firstOrNull { it.identifier == "Attribute1" }
                        attr.values?.let { formState.mailSubject = mailHelper.joinSelectedValues(it, filtered).toString() }
                        // For draft replies, a field that has a matching entry but is still null
                        // becomes "", so the request carries an empty value instead of null. The
                        // same rule holds in the three branches below.
                        if (formState.isDraftReplyMail() && filtered != null && formState.mailSubject == null) formState.mailSubject = ""
                    }
                    "SECONDARY_ATTRIBUTE" -> {
                        val filtered = attributes?.firstOrNull { it.identifier == "Attribute2" }
                        attr.values?.let { formState.mailNumber = mailHelper.joinSelectedValues(it, filtered).toString() }
                        if (formState.isDraftReplyMail() && filtered != null && formState.mailNumber == null) formState.mailNumber = ""
                    }
                    "THIRD_ATTRIBUTE" -> {
                        val filtered = attributes?.firstOrNull { it.identifier == "Attribute3" }
                        attr.values?.let { formState.mailReference = mailHelper.joinSelectedValues(it, filtered).toString() }
                        if (formState.isDraftReplyMail() && filtered != null && formState.mailReference == null) formState.mailReference = ""
                    }
                    "FOURTH_ATTRIBUTE" -> {
                        val filtered = attributes?.firstOrNull { it.identifier == "Attribute4" }
                        attr.values?.let { formState.mailCategory = mailHelper.joinSelectedValues(it, filtered).toString() }
                        if (formState.isDraftReplyMail() && filtered != null && formState.mailCategory == null) formState.mailCategory = ""
                    }
                }
            }
        }
    }

    companion object {

        /**
         * A null request type matches none of the four values and gives false.
         */
        fun isDraftEditRequestType(requestType: String?) = requestType == "server_draft_edit_request_type" ||
                requestType == "server_reply_all_draft_edit_request_type" ||
                requestType == "server_reply_draft_edit_request_type" ||
                requestType == "server_forward_draft_edit_request_type"

        /**
         * Builds one form row from a MailTypeViewMap. The data type sets the body text and the
         * saving and hasAttachments flags, and an unknown data type leaves all three unset. The
         * fields set after the switch are set for every type.
         */
        fun buildFormField(
            field: MailTypeViewMap,
            fieldType: ColumnActions,
            message: String
        ): SolvaTroDraft {
            val solvaTroDraft = SolvaTroDraft()

            when (field.dataType) {
                "SINGLE_LINE_TEXT", "MULTI_LINE_TEXT" -> {
                    // Text types set saving to true. NUMBER also sets saving, and it is the only
                    // type that sets hasAttachments to true.
                    solvaTroDraft.saving = true
                    solvaTroDraft.hasAttachments = false
                    solvaTroDraft.body = field.selectedVal?.selectedValue
                }

                "SINGLE_SELECT","MULTI_SELECT","USER" -> {
                    solvaTroDraft.body = field.selectedVal?.selectedValue
                    solvaTroDraft.saving = false
                    solvaTroDraft.hasAttachments = false

                    // Options are joined only when there is no selectedValue text but options
                    // exist. Otherwise the selectedValue set above stays as the body.
                    if (field.selectedVal?.selectedValue.isNullOrEmpty()&&!field.selectedVal?.selectedOptions.isNullOrEmpty()) {
                        var value = ""
                        val list = field.selectedVal?.selectedOptions?.mapNotNull {
                            it.option
                        } ?: emptyList()
                        // Example: options "A" and "B" give "A, B", and a single option is used as
                        // is. Options whose text is null are dropped, and if all are dropped the
                        // body becomes "".
                        when (list.size) {
                            1 -> { value = list.get(0) }
                            else -> {
                                list.forEach {
                                    value = "$value${if (value.isEmpty()) "" else ", "}$it"

                                }

                            }
                        }

                        solvaTroDraft.body = value

                    }
                }

                "NUMBER" -> {
                    solvaTroDraft.saving = true
                    solvaTroDraft.hasAttachments = true
                    solvaTroDraft.body = field.selectedVal?.selectedValue
                }

                "BOOLEAN" -> {
                    solvaTroDraft.saving = false
                    solvaTroDraft.hasAttachments = false

                    // A null selectionYes leaves the body unset.
                    field.selectedVal?.selectionYes?.let {
                        solvaTroDraft.body = if (it) "Yes" else "No"
                    }
                }

                "DATE" -> {
                    solvaTroDraft.saving = false
                    solvaTroDraft.hasAttachments = false
                    solvaTroDraft.body = field.selectedVal?.dateTypeValueToDisplay
                }
            }

            // The spec values are parsed with toInt, so a non-numeric minLength or maxLength
            // throws NumberFormatException.
            val minLength: Int? = field.specifications?.find { it.name == "minLength" }?.value?.toInt()
            val maxLength: Int? = field.specifications?.find { it.name == "maxLength" }?.value?.toInt()
            solvaTroDraft.label = field.label
            solvaTroDraft.mailTypeId = field.hintText
            // minLength is stored in selectedIndex, maxLength in lastIndex and order in
            // selectedDirectoryIndex, each set to -1 when absent.
            solvaTroDraft.selectedIndex = minLength ?: -1
            solvaTroDraft.lastIndex = maxLength ?: -1
            field.hasError
            solvaTroDraft.responseRequired = field.mandatory ?: false
            solvaTroDraft.selectedDirectoryIndex = field.order ?: -1
            // unitName goes into draftId and hintText into mailTypeId, while message fills both
            // reasonForIssue and message.
            solvaTroDraft.draftId = field.unitName
            solvaTroDraft.fieldType = fieldType
            solvaTroDraft.reasonForIssue = message
            solvaTroDraft.message = message

            return solvaTroDraft
        }

        fun findConfidentialField(list: ArrayList<MailSingleValueFieldDto>?) {

            list?.firstOrNull {
                it.identifier?.lowercase(Locale.getDefault()) == "confidential"
            }

        }

        /**
         * Posts a list with only the reason-for-issue row, since buildFormFields gets no
         * TextState.
         */
        fun pushStateUpdate(viewModel: SolvaTroViewModel) {
            viewModel.postState(FormUiState.ListChanged(viewModel.buildFormFields(null)))
        }

        /**
         * Returns the joined values of the attribute with the given type, and when several
         * attributes have that type the last one wins. A matching attribute with null values gives
         * "" when addEmpty is true and otherwise leaves the previous result. Null or empty input
         * returns null.
         */
        fun joinAttributeValues(
            type: String,
            attributes: ArrayList<AttributeDto>?, addEmpty: Boolean
        ): String? {
            var result: String? = null
            if (attributes.isNullOrEmpty()) return null

            for (attribute in attributes) {
                if (attribute.type == type) {
                    val values = attribute.values
                    if (values != null) {
                        // Example: values "a" and "b" give "a----++++****____b", and a single
                        // value is returned unchanged.
                        var accumulator = values[0]
                        if (values.size != 1) {
                            values.forEachIndexed { idx, element ->
                                if (idx != 0) {
                                    accumulator += ("----++++****____"+element)
                                }
                            }
                        }

                        result = accumulator
                    } else if (addEmpty) {
                        result = ""
                    }
                }
            }

            return result
        }

        /**
         * Joins the value of each entry with commas and no spaces, so "A", "B" and "C" give
         * "A,B,C". The check is on the result being empty, so after an empty first value the next
         * one is added without a leading comma. An empty list gives "".
         */
        fun joinSelectValues(list: ArrayList<MailSelectValueDto>): String {
            var result = ""
            if (list.isNotEmpty()) {
                for (mailSelectValueDto in list) {
                    result = if (TextUtils.isEmpty(result)) {
                        "${mailSelectValueDto.value}"
                    } else {
                        result + "," + mailSelectValueDto.value
                    }
                }
            }
            return result
        }
    }

}

/*
 * Holds the decision and update logic for a mail compose form, all of it reading and changing the
 * shared formState, which must be assigned before any method runs. The create source of formState
 * (forward, reply, reply-all, draft edit, draft reply, mail error) chooses which branch each
 * method takes. Methods that share the response-required date, confidentiality and recipients do
 * so through string keys in formState.extras, so a writer and its readers must use the same key.
 * Several branches dereference formState.mailDetail with !!, so they need a loaded mail detail.
 */
package mail

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.domain.mail.dtos.AttachmentsDto
import com.oracle.aconex.domain.mail.dtos.DirectoryDto
import com.oracle.aconex.domain.mail.dtos.SolvaTroSource
import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldSelectionDto
import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldsDto
import com.oracle.aconex.domain.mail.dtos.MailMultiValueFieldDto
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import com.oracle.aconex.domain.mail.dtos.SelectedFormRestrictedFieldDto
import com.oracle.aconex.domain.mail.dtos.SelectedRecipientsDto
import app.common.DateUtils
import core.Pair2
import app.mail.form.FormUiState
import app.mail.form.TextState
import app.mail.attachments.MailRequestHelper
import app.text.StringUtils2
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class SolvaTroViewModel : BaseAndroidViewModel() {

    lateinit var mailHelper: MailRequestHelper

    // Current state of the mail form
    lateinit var formState: MailComposeState

    // Holds the current UI representation of the form
    lateinit var uiState: MutableLiveData<FormUiState>

    /**
     * Three cases. A forward needs a non-empty date on the mail detail. An initiated form or a
     * draft reply uses the same check, except that a draft reply with no responseRequired block
     * counts as true when the selected value has a default due date. Any other form only needs a
     * non-empty defaultText.
     */
    fun hasResponseRequiredDate(): Boolean {
        return if (formState.isForwardMail()) {
            val responseRequiredDate = formState.mailDetail?.responseRequired?.responseRequiredDate ?: return false
            !TextUtils.isEmpty(responseRequiredDate)
        } else if (formState.initiated || formState.isDraftReplyMail()) {
            // Throws if a draft reply has no mailDetail.
            if (formState.isDraftReplyMail() && formState.mailDetail!!.responseRequired == null) {
                if (!formState.selectedValue?.defaultResponseDueDate.isNullOrEmpty()) {
                    return true
                }
            }
            val responseRequiredDate = formState.mailDetail?.responseRequired?.responseRequiredDate ?: return false
            !TextUtils.isEmpty(responseRequiredDate)
        } else {
            TextUtils.isEmpty(formState.defaultText).not()
        }
    }

    /**
     * Each slot takes the first attribute whose identifier matches exactly, so a duplicate is
     * ignored. A null list or a missing match sets the slot to null, which clears any earlier
     * value.
     */
    fun assignAttributeFields(attributes: ArrayList<MailMultiValueFieldDto>?) {
        formState.extraMultiField1 = attributes?.firstOrNull { it.identifier == "Attribute1" }
        formState.extraMultiField2 = attributes?.firstOrNull { it.identifier == "Attribute2" }
        formState.extraMultiField3 = attributes?.firstOrNull { it.identifier == "Attribute3" }
        formState.extraMultiField4 = attributes?.firstOrNull { it.identifier == "Attribute4" }
    }

    fun hasCcRecipients(): Boolean {
        // Returns true whenever the cc row is hidden or distribution applies, whatever the
        // recipients are; only otherwise must there be at least one cc recipient.
        return if (!formState.formStateHolder.ccVisible || formState.isDistributionEligible()) {
            true
        } else {
            formState.selectedRecipients?.ccRecipients?.isNotEmpty() == true
        }
    }

    fun hasResponseRequiredList(): Boolean {
        // A missing key gives false; a present value is cast to ArrayList, so this key must only
        // ever hold a list.
        return formState.extras["ResponseRequired"]?.let {
            (it as ArrayList<MailSelectValueDto>).isNotEmpty()
        } ?: false
    }

    /**
     * first is the text stored as the date and second is epoch milliseconds. With a date already
     * set, only a same-day value is skipped; any other value reaches the update at the end. With
     * no date set, a draft edit updates only if its joined response values equal the detail's
     * message, a draft reply with a default due date stores just the pair, other draft edits
     * change nothing, and every other form updates.
     */
    fun applyResponseRequiredDate(data: Pair2<String, Long>) {
        if (!formState.responseRequiredDate.isNullOrEmpty()) {
            // Skip if the date has already been applied and hasn't changed
            if (isSameDueDate(data.second)) return
        } else {
            // A draft edit whose response message is unchanged takes the new date
            if (formState.isDraftEditMail() &&
                joinSelectValues(getResponseRequiredValues()) == formState.mailDetail!!.responseRequired?.responseRequiredMessage
            ) {
                formState.updateResponseRequiredDate(data.first)
                formState.extras["ResponseRequiredDate"] = data
                return
            }

            // A draft reply with a default due date only stores the pair
            if (formState.isDraftReplyMail() && formState.mailDetail!!.responseRequired == null) {
                if (!formState.selectedValue?.defaultResponseDueDate.isNullOrEmpty()) {
                    formState.extras["ResponseRequiredDate"] = data
                    return
                }
            }

            // Nothing more to do for a draft edit that didn't match
            if (formState.isDraftEditMail()) return
        }

        formState.updateResponseRequiredDate(data.first)
        formState.extras["ResponseRequiredDate"] = data
    }

    /**
     * Cuts the new time down to its day: it is formatted with a time, then parsed with a date-only
     * pattern that ignores the trailing time text. So 15:30 on some day becomes 00:00 local time
     * that day. compareTo must then be exactly 0, and a null parse of defaultText gives false.
     */
    fun isSameDueDate(newDueDate: Long): Boolean {
        val formattedExisting = DateUtils.parseIsoDate(formState.defaultText)
        val newDate = Date(newDueDate)
        val newFormatted = SimpleDateFormat("dd/MM/yyyy hh:mm:ss").format(newDate)
        val stripped = SimpleDateFormat("dd/MM/yyyy").parse(newFormatted)
        return formattedExisting != null && formattedExisting.compareTo(stripped) == 0
    }

    fun setConfidential(confidential: Boolean) {
        formState.extras["confidential"] = confidential
    }

    fun clearSelectedRecipients() {
        // Does nothing when no recipients object is stored. The lists are cleared in place, so any
        // other holder of the same object sees them empty too.
        val selectedRecipients = formState.extras["selected_recipients"] as? SelectedRecipientsDto ?: return
        selectedRecipients.toRecipients.clear()
        selectedRecipients.ccRecipients.clear()
        selectedRecipients.bccRecipients.clear()
    }

    fun hasDeviceFileError(attachments: AttachmentsDto, status: Int): Boolean {
        // Errors count only after the form is initiated and the status is non-zero; a null device
        // file list gives false.
        return if (formState.initiated && status != 0) {
            attachments.listDeviceFileDto?.any { it.hasError } == true
        } else {
            false
        }
    }

    fun clearFieldSelections() {
        formState.forwardTypeViews.clear()
        formState.replyTypeViews.clear()
    }

    /**
     * Each flow checks its own schema for multi-value fields whose name matches "Attribute". The
     * forward flows return as soon as they find one, while the create and reply checks only set
     * the flag, so a source matching several groups is true if any group has such a field.
     */
    fun hasAttributeFields(): Boolean {
        var hasAny = false

        if (formState.isCreateMail() ||
            formState.isDraftEditMail() ||
            formState.createSource == SolvaTroSource.MAIL_ERROR_CREATE_MAIL
        ) {
            val fields = formState.metaData?.creationSchemaDto?.multiValueFieldsDtos
                ?.filter { it.fieldName != null && StringUtils2.matchesText(it.fieldName, "Attribute", false) }
            hasAny = !fields.isNullOrEmpty()
        }

        if (formState.isReplyMail() || formState.isMailErrorReplyMail() ||
            formState.createSource == SolvaTroSource.DRAFT_REPLY_EDIT_MAIL ||
            formState.isReplyAllMail() || formState.isMailErrorReplyAllMail() ||
            formState.createSource == SolvaTroSource.DRAFT_REPLY_ALL_EDIT_MAIL
        ) {
            val fields = formState.replyMetadata?.replySchema?.multiValueFields
                ?.filter { it.fieldName != null && StringUtils2.matchesText(it.fieldName, "Attribute", false) }
            if (!fields.isNullOrEmpty()) hasAny = true
        }

        if (formState.isForwardMail() ||
            formState.isMailErrorForwardMail() ||
            formState.isDraftForwardEditMail()
        ) {
            val fields = formState.forwardMetadata?.forwardSchema?.multiValueFields
                ?.filter { it.fieldName != null && StringUtils2.matchesText(it.fieldName, "Attribute", false) }
            if (!fields.isNullOrEmpty()) return true
        }

        return hasAny
    }

    fun updateRestrictedSelection(
        dateValue: Long,
        flowId: String,
        identifier: String,
        displayValue: String
    ) {
        val selected = MailFormRestrictedFieldSelectionDto().apply {
            this.identifier = identifier
            dateTypeValueToDisplay = displayValue
            this.dateTypeTotalValue = dateValue
        }
        // FORM_FIELD looks in forwardTypeViews and RESTRICTED_FIELD in replyTypeViews. An unknown
        // flowId or a missing view returns without change, and the built selection is discarded.
        val view = when (flowId) {
            "FORM_FIELD" -> formState.forwardTypeViews[identifier]
            "RESTRICTED_FIELD" -> formState.replyTypeViews[identifier]
            else -> return
        } ?: return
        view.setSelectedVal(selected)
    }

    fun removeResponseRequiredDate() {
        formState.extras.remove("ResponseRequiredDate")
    }

    /**
     * With the flag set, every flow except a draft reply is confidential. A draft reply is
     * confidential only when the current user sent the mail. Without the flag, only reply and
     * reply-all read it again. The early returns skip setConfidential and leave the stored extra
     * as it was.
     */
    fun isConfidential(): Boolean {
        val detail = formState.mailDetail
        val hasConfidentialFlag = detail?.confidentialFlag ?: false
        var isConfidential = false

        if (hasConfidentialFlag) {
            if (!formState.isDraftReplyMail()) {
                isConfidential = true
            } else {
                if (!isSenderUser(formState.user)) return false
                isConfidential = formState.mailDetail!!.confidentialFlag ?: false
            }
        } else {
            if (!formState.isReplyMail() && !formState.isReplyAllMail()) return false
            isConfidential = formState.mailDetail!!.confidentialFlag ?: false
        }

        setConfidential(isConfidential)
        return isConfidential
    }

    fun applySelectedRestrictedField(dto: SelectedFormRestrictedFieldDto) {
        // The view maps and any stored date are cleared before the new restricted fields are
        // loaded, so no selection from the previous mail type survives. The response list and date
        // are emptied first.
        setSelectedMailType(dto.mailSelectValueDto)
        clearFieldSelections()
        resetResponseRequiredDate()

        // Initialize ResponseRequired extra with empty list
        val emptyResponseList = arrayListOf<MailSelectValueDto>()
        formState.extras["ResponseRequired"] = emptyResponseList as Any
        formState.responseRequiredDate = ""

        // A missing restricted DTO is replaced by an empty one, so loading always gets a non-null
        // value.
        val restrictedDto = dto.mailFormRestrictedFieldDto ?: MailFormRestrictedFieldsDto()
        loadFormFieldMaps(restrictedDto)
        setValuesAndDueDate(ArrayList())
        setSelectedValues(ArrayList())
        pushStateUpdate(this)
        refreshResponseDueDate(false)
        applyDefaultResponseDueDate()
        updateSingleFieldMandatory()
        isMandatoryConditionMet()

        // Build a text state for the default response due date
        val updatedText = TextState()
        updatedText.flag = true
        updatedText.text = ""
        formState.responseRequiredDate = ""

        // defaultText takes the selected value's default due date, or "" when there is none.
        // isSameDueDate and hasResponseRequiredDate read defaultText later.
        val defaultDueDate = formState.selectedValue?.defaultResponseDueDate
        val currentState = formState.formStateHolder
        if (!defaultDueDate.isNullOrEmpty()) {
            formState.defaultText = defaultDueDate
            updatedText.label = defaultDueDate
        } else {
            formState.defaultText = ""
            updatedText.label = ""
        }
        updatedText.flagB = currentState.flagB
        updatedText.flagA = currentState.flagA

        updateCcVisibility()
        updateBccVisibility()
    }

    fun resetResponseRequiredDate() {
        // Acts only when a pair is stored. It writes ("", 0L) back instead of removing the key, so
        // the key stays present, unlike removeResponseRequiredDate.
        val existingDate = formState.extras["ResponseRequiredDate"] as? Pair2<*, *> ?: return
        formState.responseRequiredDate = ""
        formState.extras["ResponseRequiredDate"] = Pair2("", 0L)
    }

    fun isSenderUser(user: User?): Boolean {
        // Throws if mailDetail is null. Missing sender details give true, and a null user id on
        // both sides also compares equal.
        return if (formState.mailDetail!!.senderDetails != null) {
            val senderDetails = formState.mailDetail?.senderDetails
            senderDetails?.userId == user?.userId
        } else {
            true
        }
    }

    fun applySelectedField(mailPickerEntity: MailFormRestrictedFieldSelectionDto) {
        // Looks only in forwardTypeViews; a missing identifier changes nothing.
        val view = formState.forwardTypeViews[mailPickerEntity.identifier] ?: return
        view.setSelectedVal(mailPickerEntity)
    }

    fun initRecipients() {
        val selectedRecipients = SelectedRecipientsDto()
        val projectDirectoryDto = formState.projectDirectory
        val listDirectories = projectDirectoryDto?.directories
        val senderDto = formState.mailDetail?.senderDetails

        // The sender is looked up in the project directory by user id. When no entry matches, a
        // directory entry is built from the sender details with a key of
        // projectId----userId----user.
        var senderDirectoryDto = listDirectories?.firstOrNull {
            it.userId == senderDto?.userId
        }

        if (senderDirectoryDto == null) {
            senderDirectoryDto = DirectoryDto().apply {
                userId = senderDto?.userId
                organizationId = senderDto?.organizationId
                organizationName = senderDto?.organizationName
                displayName = senderDto?.name
                userName = senderDto?.name
                projectId = senderDto?.projectId
                primaryKey = "${senderDto?.projectId}----${senderDto?.userId}----user"
            }
        }

        // The sender is always the first To recipient. Existing recipients are appended after it
        // with no check for duplicates, so a sender already in the list appears twice.
        selectedRecipients.toRecipients.add(senderDirectoryDto)

        val existingSelectedRecipients = formState.selectedRecipients
        if (existingSelectedRecipients != null) {
            selectedRecipients.toRecipients.addAll(existingSelectedRecipients.toRecipients)
            selectedRecipients.ccRecipients.addAll(existingSelectedRecipients.ccRecipients)
            selectedRecipients.bccRecipients.addAll(existingSelectedRecipients.bccRecipients)
        }

        // Replaces the stored recipients object with a new one; the old object is left as it was.
        formState.selectedRecipients = selectedRecipients
    }
}

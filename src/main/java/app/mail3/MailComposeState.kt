/*
 * Holds the mutable state of one mail being composed as public fields, and answers questions about
 * it. createSource decides which schema the distribution, restriction and response-date checks
 * read: replyMetadata for reply sources, forwardMetadata for forward sources, or metaData for
 * everything else. A missing schema or selected type makes those checks return false. The extras
 * map holds list entries that prepareExtras and getReasonForIssue create only when absent. The
 * attribute flags are derived from multiValueFields, and resetFieldStates clears the visibility
 * flags on formStateHolder before they are worked out again.
 */
package app.mail3

import app.issues.dto.UserDto

import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.domain.mail.dtos.SolvaTroSource
import com.oracle.aconex.domain.mail.dtos.MailDetailDto
import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldSelectionDto
import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldsDto
import com.oracle.aconex.domain.mail.dtos.MailForwardMetadataDto
import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto
import com.oracle.aconex.domain.mail.dtos.MailMultiValueFieldDto
import com.oracle.aconex.domain.mail.dtos.MailReplyMetadataDto
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import com.oracle.aconex.domain.mail.dtos.MailSingleValueFieldDto
import com.oracle.aconex.domain.mail.dtos.MailTypeViewMap
import com.oracle.aconex.domain.mail.dtos.ProjectDirectoryDto
import com.oracle.aconex.domain.mail.dtos.ResponseRequiredDto
import com.oracle.aconex.domain.mail.dtos.SelectedFormRestrictedFieldDto
import com.oracle.aconex.domain.mail.dtos.SelectedRecipientsDto

import java.util.ArrayList
import java.util.HashMap

/**
 * Centralized state holder for mail compose flow.
 */
class MailComposeState {
    // region Core Mail Data
    @JvmField
    var mailId: String? = null
    
    @JvmField
    var messageId: String? = null
    
    /**
     * Read by markDistributionRequired: once this is true, distribution is marked only when
     * isLocked is set.
     */
    @JvmField
    var initiated: Boolean = false
    
    /**
     * Null matches none of the source checks below, so isDistributionEligible,
     * isRestrictedForSelectedType and requiresResponseDate then take their new-mail branch and
     * read metaData.
     */
    @JvmField
    var createSource: SolvaTroSource? = null
    
    @JvmField
    var mailType: String? = null
    
    /**
     * Starts as an empty DTO rather than null, so the sync checks, setResponseRequiredDate and
     * requiresResponseDate read it without a null check; replacing it drops any response-required
     * date held on the old instance.
     */
    @JvmField
    var mailDetail: MailDetailDto = MailDetailDto()
    
    @JvmField
    var isSaved: Boolean = false
    
    // endregion
    
    // region Configuration & Metadata
    @JvmField
    var metaData: MailMetaDataDto? = null
    
    /**
     * Schema read for the reply sources by the auto-distribution, restriction and response-date
     * checks; while it is null, those checks return false for replies.
     */
    @JvmField
    var replyMetadata: MailReplyMetadataDto? = null
    
    /**
     * Schema read for the forward sources by the same checks; while it is null, they return false
     * for forwards.
     */
    @JvmField
    var forwardMetadata: MailForwardMetadataDto? = null
    
    /**
     * Its mandatory flag is what isRequired reports; a null map or a null flag reads as not
     * required.
     */
    @JvmField
    var typeViewMap: MailTypeViewMap? = null
    
    @JvmField
    val replyTypeViews: HashMap<String, MailTypeViewMap> = HashMap()
    
    @JvmField
    val forwardTypeViews: HashMap<String, MailTypeViewMap> = HashMap()
    
    // endregion
    
    // region Form State
    @JvmField
    val formStateHolder: FormStateHolder = FormStateHolder()
    
    /**
     * A fixed instance that cannot be replaced, unlike selectedRecipients below, which starts
     * null.
     */
    @JvmField
    val recipients: SelectedRecipientsDto = SelectedRecipientsDto()
    
    @JvmField
    var selectedRecipients: SelectedRecipientsDto? = null
    
    @JvmField
    var mailSubject: String? = null
    
    @JvmField
    var mailReference: String? = null
    
    @JvmField
    var responseRequiredDate: String? = null
    
    @JvmField
    var selectedValue: MailSelectValueDto? = null
    
    /**
     * Starts as an empty list but may be set to null; getSelectValueForType treats both cases
     * alike and reads only the first entry's values.
     */
    @JvmField
    var selectFields: ArrayList<MailMultiValueFieldDto>? = ArrayList()
    
    @JvmField
    var attachmentField: MailMultiValueFieldDto? = null
    
    /**
     * Source of getReasonValues, which copies its values and gives an empty list when this field
     * or its value list is null.
     */
    @JvmField
    var reasonField: MailMultiValueFieldDto? = null
    
    @JvmField
    var singleValueField: MailSingleValueFieldDto? = null
    
    /**
     * Values are untyped; getReasonForIssue casts the ReasonForIssue entry to
     * ArrayList<MailSelectValueDto>, so any other type stored under that key makes the next call
     * fail with ClassCastException.
     */
    @JvmField
    val extras: HashMap<String, Any?> = HashMap()
    
    // endregion
    
    // region File Management
    @JvmField
    var fileSizes: Pair<String, Long>? = null
    
    @JvmField
    var isSending: Boolean = false
    
    // endregion
    
    // region Distribution & Editing State
    @JvmField
    var needsDistribution: Boolean = false
    
    @JvmField
    var defaultText: String = ""
    
    @JvmField
    var isDefaultSelected: Boolean = false
    
    @JvmField
    var isInitialized: Boolean = false
    
    @JvmField
    var hasChanges: Boolean = false
    
    @JvmField
    var fieldCount: Int = 0
    
    // endregion
    
    // region Attribute Fields
    @JvmField
    var hasAttribute1: Boolean = false
    
    @JvmField
    var hasAttribute2: Boolean = false
    
    @JvmField
    var hasAttribute3: Boolean = false
    
    @JvmField
    var hasAttribute4: Boolean = false
    
    @JvmField
    var extraMultiField1: MailMultiValueFieldDto? = null
    
    @JvmField
    var extraMultiField2: MailMultiValueFieldDto? = null
    
    @JvmField
    var extraMultiField3: MailMultiValueFieldDto? = null
    
    @JvmField
    var extraMultiField4: MailMultiValueFieldDto? = null
    
    @JvmField
    var extraMultiField5: MailMultiValueFieldDto? = null
    
    @JvmField
    var extraMultiFieldText1: String? = null
    
    @JvmField
    var extraMultiFieldText2: String? = null
    
    @JvmField
    var extraMultiFieldText3: String? = null
    
    @JvmField
    var extraMultiFieldText4: String? = null
    
    // endregion
    
    // region Project & Directory
    @JvmField
    var project: Project? = null
    
    @JvmField
    var projectDirectory: ProjectDirectoryDto? = null
    
    // endregion
    
    // region Restricted Fields
    @JvmField
    var restrictedFields: MailFormRestrictedFieldsDto? = null
    
    @JvmField
    var selectedRestrictedField: SelectedFormRestrictedFieldDto? = null
    
    /**
     * Starts as an empty DTO, so it needs no null check, unlike the two nullable restricted-field
     * holders above it.
     */
    @JvmField
    var restrictedSelection: MailFormRestrictedFieldSelectionDto = MailFormRestrictedFieldSelectionDto()
    
    // endregion
    
    // region User Permissions
    @JvmField
    var isLocked: Boolean = false
    
    @JvmField
    var sendState: UserDto? = null
    
    @JvmField
    var isEditable: Boolean = false
    
    @JvmField
    var isReadOnlyView: Boolean = false
    
    @JvmField
    var user: User? = null
    
    // endregion
    
    // region Additional Fields
    @JvmField
    var previousValue: String = ""
    
    /**
     * Searched by identifier in isToRecipientOptional; while this is null, To recipients count as
     * optional.
     */
    @JvmField
    var singleValueFields: MutableList<MailSingleValueFieldDto>? = null
    
    /**
     * Searched by identifier for Attribute1 to Attribute4; while this is null, no attribute is
     * found.
     */
    @JvmField
    var multiValueFields: MutableList<MailMultiValueFieldDto>? = null
    
    // endregion
    
    // region Display Strings
    @JvmField
    var noneLabel: String? = null
    
    @JvmField
    var mailCategory: String? = null
    
    @JvmField
    var mailNumber: String? = null
    
    @JvmField
    var mailTitle: String? = null
    
    /**
     * When this is non-empty, isValueChanged compares previousValue with the select value for this
     * type instead of applying the "None" rule.
     */
    @JvmField
    var responseType: String? = null
    
    // endregion
    
    // region Helper Methods
    
    /** Set once the error-icon reload has applied every restricted field pair. */
    var restrictedFieldsApplied: Boolean = false

    /** A mail not yet synced, or failed to sync, is answered through its reply/forward id. */
    fun usesReplyForwardMailId() = mailDetail.syncStatus == "mail_awaiting_sync" || mailDetail.syncStatus == "mail_error"

    fun isCreateMail() = createSource == SolvaTroSource.CREATE_MAIL
    
    fun isDraftEditMail() = createSource == SolvaTroSource.DRAFT_EDIT_MAIL
    
    fun isDraftForwardEditMail() = createSource == SolvaTroSource.DRAFT_FORWARD_EDIT_MAIL
    
    /**
     * True for all four draft sources, including plain draft edits and draft forward edits, not
     * only draft replies.
     */
    fun isDraftReplyMail() = isDraftEditMail() || isDraftForwardEditMail() ||
            createSource == SolvaTroSource.DRAFT_REPLY_EDIT_MAIL ||
            createSource == SolvaTroSource.DRAFT_REPLY_ALL_EDIT_MAIL
    
    fun isMailErrorReplyMail() = createSource == SolvaTroSource.MAIL_ERROR_REPLY_MAIL
    
    fun isMailErrorReplyAllMail() = createSource == SolvaTroSource.MAIL_ERROR_REPLY_ALL_MAIL
    
    fun isMailErrorForwardMail() = createSource == SolvaTroSource.MAIL_ERROR_FORWARD_MAIL
    
    fun isReplyMail() = createSource == SolvaTroSource.REPLY_MAIL
    
    fun isReplyAllMail() = createSource == SolvaTroSource.REPLY_ALL_MAIL
    
    fun isForwardMail() = createSource == SolvaTroSource.FORWARD_MAIL
    
    /**
     * Covers the direct and mail-error reply, reply-all and forward sources, six in all; draft
     * sources are not included, which is why markDistributionRequired also checks
     * isDraftReplyMail.
     */
    fun isAnyForwardOrReply() = isForwardMail() || isMailErrorForwardMail() ||
            isReplyAllMail() || isMailErrorReplyAllMail() ||
            isReplyMail() || isMailErrorReplyMail()
    
    /**
     * Two rules apply. With a responseType, the value has changed when the current select value is
     * non-empty and differs from previousValue. For example, responseType "rfi" with current value
     * "Open" and previousValue "" gives true, while any type other than "rfi" gives false. Without
     * a responseType, "" and "None" count as unchanged and any other previousValue counts as
     * changed.
     */
    fun isValueChanged(): Boolean {
        return if (!responseType.isNullOrEmpty()) {
            // getSelectValueForType runs twice here, and each call builds its own list and "None"
            // entry.
            !getSelectValueForType(responseType).isNullOrEmpty() && 
                    previousValue != getSelectValueForType(responseType)
        } else {
            previousValue.isNotEmpty() && previousValue != "None"
        }
    }
    
    /**
     * Only the type "rfi" can give a non-empty result; every other type, and null, gives "".
     */
    fun getSelectValueForType(selectedType: String?): String {
        return if (selectedType == "rfi") {
            // Starts as an empty list, so a null or empty selectFields falls through to the lookup
            // and yields "".
            var selectValues: ArrayList<MailSelectValueDto>? = ArrayList<MailSelectValueDto>(emptyList())
            val fields = selectFields
            if (!fields.isNullOrEmpty()) {
                // Copies the first field's values, so prepending "None" leaves the DTO's own list
                // unchanged; null values leave selectValues null, which also ends in "".
                selectValues = fields[0].selectValuesDtos?.let { ArrayList<MailSelectValueDto>(it) }
                // A "None" entry leads the values of the first select field
                if (selectValues != null) {
                    // The entry sets primaryKey and value but not id, while the lookup below
                    // matches on id.
                    val noneValue = MailSelectValueDto().apply {
                        primaryKey = "None"
                        value = noneLabel
                    }
                    selectValues.add(0, noneValue)
                }
            }
            
            // Returns the value of the first entry whose id equals "10", or "" when there is no
            // such entry or its value is null.
            selectValues?.find { it.id == "10" }?.value ?: ""
        } else {
            ""
        }
    }
    
    /**
     * A ResponseRequiredDto is created even for an empty date. An empty date leaves the detail's
     * stored date as it was but still clears responseRequiredDate; for example, passing "" after
     * "2024-01-05" keeps the date in mailDetail and sets the field to "".
     */
    fun setResponseRequiredDate(date: String) {
        if (mailDetail.responseRequired == null) {
            mailDetail.responseRequired = ResponseRequiredDto()
        }
        if (date.isNotEmpty()) {
            mailDetail.responseRequired?.responseRequiredDate = date
        }
        responseRequiredDate = date
    }
    
    fun markDistributionRequired() {
        // && binds tighter than ||, so isLocked alone is enough. Otherwise the mail must be no
        // reply or forward, not initiated and not a draft. The flag is only ever raised here,
        // never cleared.
        if (!isAnyForwardOrReply() && !initiated && !isDraftReplyMail() || isLocked) {
            needsDistribution = true
        }
    }
    
    /**
     * Mail-error reply and forward sources fall to the else branch and read the creation schema
     * here, whereas isRestrictedForSelectedType routes them to the reply and forward schemas.
     */
    fun isDistributionEligible(): Boolean {
        val currentType = selectedValue?.id ?: return false
        
        return when {
            isReplyMail() || isReplyAllMail() -> 
                isReplyTypeAutoDistributed(currentType)
            isForwardMail() -> 
                isForwardTypeAutoDistributed(currentType)
            else -> 
                isCreateTypeAutoDistributed(currentType)
        }
    }
    
    /**
     * Finds a mail type with this id whose enableMailAutoDistribution is exactly true; a null flag
     * counts as off.
     */
    fun isCreateTypeAutoDistributed(currentType: String): Boolean {
        val matchedType = metaData?.creationSchemaDto?.mailTypes
            ?.filter { it.enableMailAutoDistribution == true }
            ?.find { it.id == currentType }
        
        return matchedType != null
    }
    
    /**
     * Same match as isCreateTypeAutoDistributed, read from the forward schema.
     */
    fun isForwardTypeAutoDistributed(currentType: String): Boolean {
        val matchedType = forwardMetadata?.forwardSchema?.mailTypes
            ?.filter { it.enableMailAutoDistribution == true }
            ?.find { it.id == currentType }
        
        return matchedType != null
    }
    
    /**
     * Same match, read from the reply schema.
     */
    fun isReplyTypeAutoDistributed(currentType: String): Boolean {
        val matchedType = replyMetadata?.replySchema?.mailTypes
            ?.filter { it.enableMailAutoDistribution == true }
            ?.find { it.id == currentType }
        
        return matchedType != null
    }
    
    /**
     * Returns false when no type is selected; otherwise it checks the restrict flag in the schema
     * chosen by createSource, with mail-error sources grouped with their direct counterparts.
     */
    fun isRestrictedForSelectedType(): Boolean {
        val currentType = selectedValue?.id ?: return false
        
        return when {
            isReplyMail() || isReplyAllMail() || isMailErrorReplyMail() || isMailErrorReplyAllMail() ->
                isReplyTypeRestricted(currentType)
            isForwardMail() || isMailErrorForwardMail() ->
                isForwardTypeRestricted(currentType)
            else ->
                isCreateTypeRestricted(currentType)
        }
    }
    
    /**
     * Matches a type with this id whose restrictMailAutoDistribution is exactly true; a null flag
     * counts as unrestricted.
     */
    fun isCreateTypeRestricted(currentType: String): Boolean {
        val matchedType = metaData?.creationSchemaDto?.mailTypes
            ?.filter { it.restrictMailAutoDistribution == true }
            ?.find { it.id == currentType }
        
        return matchedType != null
    }
    
    fun isForwardTypeRestricted(currentType: String): Boolean {
        val matchedType = forwardMetadata?.forwardSchema?.mailTypes
            ?.filter { it.restrictMailAutoDistribution == true }
            ?.find { it.id == currentType }
        
        return matchedType != null
    }
    
    fun isReplyTypeRestricted(currentType: String): Boolean {
        val matchedType = replyMetadata?.replySchema?.mailTypes
            ?.filter { it.restrictMailAutoDistribution == true }
            ?.find { it.id == currentType }
        
        return matchedType != null
    }
    
    /**
     * Returns a new list each call, so callers may change it without touching reasonField.
     */
    fun getReasonValues(): ArrayList<MailSelectValueDto> {
        return reasonField?.selectValuesDtos?.let { ArrayList(it) } ?: ArrayList()
    }
    
    /**
     * Puts the list entries that the submit state and the form read (ReasonForIssue,
     * ResponseRequired) in place when missing; entries already held are kept.
     */
    fun prepareExtras() {
        // Called for its side effect of creating the ReasonForIssue entry; the returned list is
        // not needed here.
        getReasonForIssue()
        if (extras["ResponseRequired"] == null) {
            extras["ResponseRequired"] = ArrayList<MailSelectValueDto>()
        }
    }

    /**
     * Returns the stored list itself, not a copy, so items added by callers stay in extras.
     */
    fun getReasonForIssue(): ArrayList<MailSelectValueDto> {
        if (extras["ReasonForIssue"] == null) {
            extras["ReasonForIssue"] = ArrayList<MailSelectValueDto>()
        }
        @Suppress("UNCHECKED_CAST")
        return extras["ReasonForIssue"] as ArrayList<MailSelectValueDto>
    }
    
    /**
     * Worked out afresh from multiValueFields on each call, unlike the hasAttribute1 field of the
     * same name, which holds whatever updateAttributeFlags last set.
     */
    fun hasAttribute1(): Boolean {
        return multiValueFields?.find { it.identifier == "Attribute1" } != null
    }
    
    fun hasAttribute2(): Boolean {
        return multiValueFields?.find { it.identifier == "Attribute2" } != null
    }
    
    fun hasAttribute3(): Boolean {
        return multiValueFields?.find { it.identifier == "Attribute3" } != null
    }
    
    fun hasAttribute4(): Boolean {
        return multiValueFields?.find { it.identifier == "Attribute4" } != null
    }
    
    /**
     * Flags are only raised to true, never cleared, so an attribute missing from a later
     * multiValueFields keeps its earlier true flag.
     */
    fun updateAttributeFlags() {
        val attr1 = multiValueFields?.find { it.identifier == "Attribute1" }
        val attr2 = multiValueFields?.find { it.identifier == "Attribute2" }
        val attr3 = multiValueFields?.find { it.identifier == "Attribute3" }
        val attr4 = multiValueFields?.find { it.identifier == "Attribute4" }
        
        if (attr1 != null) hasAttribute1 = true
        if (attr2 != null) hasAttribute2 = true
        if (attr3 != null) hasAttribute3 = true
        if (attr4 != null) hasAttribute4 = true
    }
    
    /**
     * A mailId starting with "-" marks a mail not yet synced. For example, "-12" with status
     * "mail_error" gives true, "12" gives false, and a null mailId gives false.
     */
    fun isPendingSync(): Boolean {
        return mailDetail.mailId?.startsWith("-") == true && 
               mailDetail.syncStatus != "mail_synced"
    }
    
    /**
     * Reply and forward sources look only for a ResponseRequiredDate field in their schema; a new
     * mail also qualifies when mailDetail already holds a non-empty date.
     */
    fun requiresResponseDate(): Boolean {
        return when {
            isReplyMail() || isReplyAllMail() || isMailErrorReplyAllMail() || isMailErrorReplyMail() ->
                replyMetadata?.replySchema?.singleValueFields
                    ?.find { it.identifier == "ResponseRequiredDate" } != null
            
            isForwardMail() || isMailErrorForwardMail() ->
                forwardMetadata?.forwardSchema?.singleValueFields
                    ?.find { it.identifier == "ResponseRequiredDate" } != null
            
            else -> {
                // Compared with true, so a null responseRequired or a null date counts as no date.
                val hasDate = mailDetail.responseRequired?.responseRequiredDate?.isNotEmpty() == true
                val fieldExists = metaData?.creationSchemaDto?.singleValueFieldsDtos
                    ?.find { it.identifier == "ResponseRequiredDate" } != null
                hasDate || fieldExists
            }
        }
    }
    
    // endregion

    /** An errored mail being sent again: any of the mail-error sources. */
    fun isResendMail() = createSource == SolvaTroSource.MAIL_ERROR_CREATE_MAIL || isMailErrorReplyMail() ||
            isMailErrorReplyAllMail() || isMailErrorForwardMail()

    /** To recipients are optional unless the schema's "ToUserId" field is mandatory. */
    fun isToRecipientOptional(): Boolean =
        singleValueFields?.find { it.identifier == "ToUserId" }?.mandatoryStatus != "MANDATORY"

    /** Whether the schema makes To recipients mandatory: the opposite of isToRecipientOptional. */
    fun hasExtraHolder(): Boolean = !isToRecipientOptional()

    /** Whether the selected mail type makes a response required. */
    val isRequired: Boolean get() = typeViewMap?.mandatory ?: false

    /** Set while saved selections are put back, so a type change then keeps them. */
    var isRestoringFields: Boolean = false

    /** The visibility flags are kept on formStateHolder; this name reads the same holder. */
    val fieldVisibility: FormStateHolder get() = formStateHolder

    /** Clears the mandatory and visibility flags before they are worked out again for a new type. */
    fun resetFieldStates() {
        // Only these six flags are cleared; any other state on formStateHolder stays as it was.
        with(formStateHolder) {
            isAttachmentMandatory = false
            isSingleFieldMandatory = false
            mandatoryConditionMet = false
            isCcVisible = false
            isToUserVisible = false
            isBccVisible = false
        }
    }
}

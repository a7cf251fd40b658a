package app.mail3

/**
 * Which parts of the compose form are mandatory or shown for the selected mail type, and whether
 * the mandatory conditions are met. Several parts of the form read these flags under a second name
 * (the short names a to h, flagA and flagB, ccVisible, isValid); those names read and write the
 * same values.
 */
class FormStateHolder {
    /** The schema has a subject field ("MailSubject"), so a subject is needed. */
    var hasSubjectField: Boolean = false
    var a: Boolean
        get() = hasSubjectField
        set(value) {
            hasSubjectField = value
        }

    /** The mail body is mandatory. */
    var isBodyMandatory: Boolean = false
    var b: Boolean
        get() = isBodyMandatory
        set(value) {
            isBodyMandatory = value
        }

    /** To recipients are needed for the selected type. */
    var c: Boolean = false

    /** Response required is flagged for the form. */
    var responseRequiredValue: Boolean = false
    var f: Boolean
        get() = responseRequiredValue
        set(value) {
            responseRequiredValue = value
        }

    /** A response-required date is flagged for the form. */
    var responseRequiredDateValue: Boolean = false
    var g: Boolean
        get() = responseRequiredDateValue
        set(value) {
            responseRequiredDateValue = value
        }

    /** A reason for issue is needed. */
    var h: Boolean = false

    var isAttachmentMandatory: Boolean = false
    var flagA: Boolean
        get() = isAttachmentMandatory
        set(value) {
            isAttachmentMandatory = value
        }

    var isSingleFieldMandatory: Boolean = false
    var flagB: Boolean
        get() = isSingleFieldMandatory
        set(value) {
            isSingleFieldMandatory = value
        }

    var isCcVisible: Boolean = false
    var ccVisible: Boolean
        @JvmName("getCcVisibleValue")
        get() = isCcVisible
        @JvmName("setCcVisibleValue")
        set(value) {
            isCcVisible = value
        }

    var mandatoryConditionMet: Boolean = false
    var isValid: Boolean
        get() = mandatoryConditionMet
        set(value) {
            mandatoryConditionMet = value
        }

    var stateFlag: Boolean = false

    var isToUserVisible: Boolean = false

    var isBccVisible: Boolean = false
}

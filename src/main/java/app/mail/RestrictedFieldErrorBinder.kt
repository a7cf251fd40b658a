package app.mail

import com.oracle.aconex.domain.mail.dtos.MailErrorFormRestrictedFieldErrorUpdateDto

/**
 * Binds mail error data to the form: shows a fix-highlighted-fields banner and sets the attachment
 * error message that belongs to the error code.
 *
 * It updates the [MailErrorFormRestrictedFieldErrorUpdateDto] to indicate that the attachment has an error
 * and picks the message for the code (too many attachments, max weight exceeded).
 *
 * @property form The DTO representing the error state in the mail form (Restricted Field Error version).
 * @property errorTexts Map of message keys to their user-facing texts.
 */
class RestrictedFieldErrorBinder(
    private val form: MailErrorFormRestrictedFieldErrorUpdateDto,
    private val errorTexts: Map<String, String>
) : (List<@kotlin.jvm.JvmSuppressWildcards MailHostEntity>, String) -> Unit {

    /**
     * Updates the form state based on the mail error.
     *
     * @param nonSentMails The form is only updated when this list is not empty.
     * @param errorCode The error code that selects the attachment message.
     */
    override operator fun invoke(nonSentMails: List<MailHostEntity>, errorCode: String) {
        // An empty list leaves the form untouched, with no banner and no attachment error,
        // whatever the code.
        if (nonSentMails.isEmpty()) return

        // The banner and the attachment error flag are set for every code, unknown ones included;
        // only the message below depends on the code.
        form.shouldShowFixHighlightedFieldBanner = true
        // A key missing from the map leaves this text null.
        form.fixHighlightedFieldsBannerErrorText =
            errorTexts["MAIL_KEY_UNABLE_TO_SEND_FIX_HIGHLIGHTED_VALUES"]

        form.attachmentHasError = true

        // Codes other than the three listed set no attachment message, the same as
        // BAD_BASE64_DATA.
        when (errorCode) {
            "BAD_BASE64_DATA" -> {
                // No attachment message for this code
            }

            "TOO_MANY_ATTACHMENTS" -> {
                form.attachmentError =
                    errorTexts["MAIL_KEY_YOU_CAN_ADD_ONLY_1000_ATTACH"]
            }

            "MAX_WEIGHT_EXCEEDED" -> {
                form.attachmentError = errorTexts["MAIL_KEY_MAX_DOC_EXCEEDED"]
                form.moreAboutThisText = errorTexts["MAIL_KEY_MORE_ABOUT_THIS"]
                form.moreAboutThisUrl = errorTexts["MAIL_KEY_MORE_ABOUT_THIS_URL"]
                // Built from the URL and text assigned just above, so this line must stay after
                // them.
                form.moreAboutThisATag =
                    "<a href=${form.moreAboutThisUrl}>${form.moreAboutThisText}</a>"
            }
        }
    }
}

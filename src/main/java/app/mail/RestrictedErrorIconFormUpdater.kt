package app.mail

import com.oracle.aconex.domain.mail.dtos.MailErrorFormRestrictedFieldErrorUpdateDto

/**
 * Updates the form to display a message that the mail cannot be forwarded, with an error icon action.
 *
 * It updates the [MailErrorFormRestrictedFieldErrorUpdateDto] to show the update banner with its text
 * and sets the callback of the error icon.
 *
 * @property form The DTO representing the restricted field update state in the mail form.
 * @property errorTexts Map of message keys to their user-facing texts.
 * @property onErrorIconClick Callback function invoked when the user clicks on the error icon.
 */
class RestrictedErrorIconFormUpdater(
    private val form: MailErrorFormRestrictedFieldErrorUpdateDto,
    private val errorTexts: Map<String, String>,
    private val onErrorIconClick: () -> Unit
) : (List<@kotlin.jvm.JvmSuppressWildcards MailHostEntity>) -> Unit {

    /**
     * Updates the form state.
     *
     * @param nonSentMails Not used.
     */
    override operator fun invoke(nonSentMails: List<MailHostEntity>) {
        // The list is ignored, so the banner is shown on every call. The text is the same as in
        // ForwardErrorFormUpdater, but this form gets an error icon callback instead of a refresh
        // action.
        form.shouldShowUpdateFormBanner = true
        form.mailShouldFormUpdateBannerText =
            errorTexts["CANNOT_FORWARD_MAIL"]
        // The callback is stored on the form, not invoked here.
        form.onClickOfErrorIcon = onErrorIconClick
    }
}

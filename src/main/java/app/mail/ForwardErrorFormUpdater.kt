package app.mail

import com.oracle.aconex.domain.mail.dtos.MailErrorFormUpdateDto

/**
 * Updates the form to display a message that the mail cannot be forwarded, with a refresh action.
 *
 * It updates the [MailErrorFormUpdateDto] to show the update banner with its text
 * and sets a refresh callback.
 *
 * @property form The DTO representing the error update state in the mail form.
 * @property errorTexts Map of message keys to their user-facing texts.
 * @property onRefresh Callback function to trigger a refresh/update action.
 */
class ForwardErrorFormUpdater(
    private val form: MailErrorFormUpdateDto,
    private val errorTexts: Map<String, String>,
    private val onRefresh: () -> Unit
) : (List<@kotlin.jvm.JvmSuppressWildcards MailHostEntity>) -> Unit {

    /**
     * Updates the form state.
     *
     * @param nonSentMails Not used.
     */
    override operator fun invoke(nonSentMails: List<MailHostEntity>) {
        // The list is ignored, so the banner is shown on every call. A missing CANNOT_FORWARD_MAIL
        // key leaves the banner text null.
        form.shouldShowUpdateFormBanner = true
        form.mailShouldFormUpdateBannerText = errorTexts["CANNOT_FORWARD_MAIL"]
        // The callback is stored on the form, not invoked here.
        form.onRefreshClick = onRefresh
    }
}

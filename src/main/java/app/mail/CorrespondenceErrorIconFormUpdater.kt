package app.mail

import com.oracle.aconex.domain.mail.dtos.MailErrorFormRestrictedFieldErrorUpdateDto

/**
 * Updates the form to display a message that the correspondence cannot be created, with an error icon action.
 *
 * It updates the [MailErrorFormRestrictedFieldErrorUpdateDto] to show the update banner with its text
 * and sets the callback of the error icon.
 *
 * @property form The DTO representing the restricted field update state in the mail form.
 * @property errorTexts Map of message keys to their user-facing texts.
 * @property onErrorIconClick Callback function invoked when the user clicks on the error icon.
 */
class CorrespondenceErrorIconFormUpdater(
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
        // The text is the same as in CorrespondenceErrorFormUpdater, but this restricted-field
        // form gets an error icon callback instead of a refresh action. The list is ignored.
        form.shouldShowUpdateFormBanner = true
        form.mailShouldFormUpdateBannerText =
            errorTexts["CANNOT_CREATE_CORRESPONDENCE"]
        // The callback is stored on the form, not invoked here.
        form.onClickOfErrorIcon = onErrorIconClick
    }
}

package app.mail

import com.oracle.aconex.domain.mail.dtos.MailErrorFormRestrictedFieldErrorUpdateDto

/**
 * Sets the "form updated by admin" banner on a restricted-field error
 * and wires the click on the error icon.
 */
internal class RestrictedFieldBannerUpdater(
    private val errorDto: MailErrorFormRestrictedFieldErrorUpdateDto,
    private val messages: Map<String, String>,
    private val onErrorIconClick: () -> Unit
) : (List<*>) -> Unit {

    /**
     * The list argument is ignored. The banner text is null when the message key is absent.
     */
    override fun invoke(list: List<*>) {
        errorDto.setShouldShowUpdateFormBanner(true)
        val banner = messages["MAIL_KEY_FORM_UPDATED_BY_ADMIN"]
        errorDto.mailShouldFormUpdateBannerText = banner
        errorDto.setOnClickOfErrorIcon(onErrorIconClick)
    }
}

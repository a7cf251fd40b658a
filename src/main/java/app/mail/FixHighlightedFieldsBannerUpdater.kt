/*
 * Acts as a callback that puts the fix-highlighted-fields message on the error form DTO and
 * switches its banner on.
 */
package app.mail

import com.oracle.aconex.domain.mail.dtos.MailErrorFormUpdateDto

/**
 * Sets the "fix highlighted fields" error banner on MailErrorFormUpdateDto.
 */
internal class FixHighlightedFieldsBannerUpdater(
    private val errorDto: MailErrorFormUpdateDto,
    private val messages: Map<String, String>
) : (List<*>) -> Unit {

    /**
     * The list argument is never read. If the key is missing from messages, the banner text is set
     * to null.
     */
    override fun invoke(attrValues: List<*>) {
        val text = messages["MAIL_KEY_UNABLE_TO_SEND_FIX_HIGHLIGHTED_VALUES"]
        errorDto.setFixHighlightedFieldsBannerErrorText(text)
        errorDto.setShouldShowFixHighlightedFieldBanner(true)
    }
}

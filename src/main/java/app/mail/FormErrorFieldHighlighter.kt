/*
 * Acts as a callback that marks a mail form error DTO for display. The admin-update banner and the
 * refresh handler are set on every call. Each of four attribute names found in the error list then
 * sets its own flag and the shared section flag.
 */
package app.mail

import com.oracle.aconex.domain.mail.dtos.SolvaTroErrorFieldDto
import com.oracle.aconex.domain.mail.dtos.MailErrorFormUpdateDto

/**
 * Shows the "form updated by admin" banner with its refresh action and
 * flags the attribute section for every Attribute1–4 field in the error list.
 */
internal class FormErrorFieldHighlighter(
    private val errorDto: MailErrorFormUpdateDto,
    private val messages: Map<String, String>,
    private val onRefreshClick: () -> Unit
) : (List<SolvaTroErrorFieldDto>) -> Unit {

    /**
     * An empty error list sets only the banner and refresh handler. Flags already set are never
     * cleared here.
     */
    override fun invoke(errors: List<SolvaTroErrorFieldDto>) {
        errorDto.setShouldShowUpdateFormBanner(true)
        // A missing message key leaves the banner text null.
        val banner = messages["MAIL_KEY_FORM_UPDATED_BY_ADMIN"]
        errorDto.mailShouldFormUpdateBannerText = banner
        errorDto.setOnRefreshClick(onRefreshClick)

        // Each check scans the whole list, so order and duplicates do not matter. For example,
        // errors named Attribute2 and Attribute4 set the section, two and four flags, and leave
        // one and three as they were.
        val hasA1 = errors.any { it.getName() == "Attribute1" }
        if (hasA1) {
            errorDto.setAttributeSectionHasError(true)
            errorDto.setAttributeOneHasError(true)
        }

        val hasA2 = errors.any { it.getName() == "Attribute2" }
        if (hasA2) {
            errorDto.setAttributeSectionHasError(true)
            errorDto.setAttributeTwoHasError(true)
        }

        val hasA3 = errors.any { it.getName() == "Attribute3" }
        if (hasA3) {
            errorDto.setAttributeSectionHasError(true)
            errorDto.setAttributeThreeHasError(true)
        }

        val hasA4 = errors.any { it.getName() == "Attribute4" }
        if (hasA4) {
            errorDto.setAttributeSectionHasError(true)
            errorDto.setAttributeFourHasError(true)
        }
    }
}

/*
 * Callback that fills a mail form error DTO with banner and attachment error text when the item
 * list it receives is not empty. Label lookups come from the given map by key, and the refresh
 * action is handed to the DTO for the banner.
 */
package app.mail

import androidx.activity.ConcatAndRowHelper
import com.oracle.aconex.domain.mail.dtos.MailErrorFormUpdateDto

class MailErrorBannerUpdate(
    val dto: MailErrorFormUpdateDto,
    val labels: Map<String, String>,
    val onRefresh: () -> Unit,
) : (List<*>, String) -> Unit {
    override fun invoke(
        items: List<*>,
        errorCode: String,
    ) {
        // An empty item list leaves the DTO untouched.
        if (items.isEmpty()) return
        // The banner fields are set for any error code, including codes the when below ignores.
        dto.fixHighlightedFieldsBannerErrorText = labels["MAIL_KEY_UNABLE_TO_SEND_FIX_HIGHLIGHTED_VALUES"]
        dto.shouldShowFixHighlightedFieldBanner = true
        dto.attachmentHasError = true
        dto.onRefreshClick = onRefresh
        // Only the two attachment limit codes add attachment text; BAD_BASE64_DATA and unknown
        // codes keep just the banner fields.
        when (errorCode) {
            "TOO_MANY_ATTACHMENTS" -> {
                dto.attachmentError = labels["MAIL_KEY_YOU_CAN_ADD_ONLY_1000_ATTACH"]
            }

            "MAX_WEIGHT_EXCEEDED" -> {
                dto.attachmentError = labels["MAIL_KEY_MAX_DOC_EXCEEDED"]
                dto.moreAboutThisText = labels["MAIL_KEY_MORE_ABOUT_THIS"]
                dto.moreAboutThisUrl = labels["MAIL_KEY_MORE_ABOUT_THIS_URL"]
                // Builds an HTML anchor from the URL and text labels set just above.
                dto.moreAboutThisATag = ConcatAndRowHelper.concat("<a href=",
                    dto.moreAboutThisUrl,
                    ">",
                    dto.moreAboutThisText,
                    "</a>")
            }

            "BAD_BASE64_DATA" -> {}

            else -> return
        }
    }
}

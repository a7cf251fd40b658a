/*
 * Marks the error form to show its update banner, picks banner text by whether recipients are
 * missing, and attaches the refresh action.
 */
package app.mail

import com.oracle.aconex.domain.mail.dtos.MailErrorFormUpdateDto

public class MailErrorFormBannerUpdater(
    private val form: MailErrorFormUpdateDto,
    private val bannerTexts: Map<String, String>,
    private val onRefresh: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(noRecipients: Boolean) {
        form.shouldShowUpdateFormBanner = true

        val key = if (noRecipients) "NO_RECIPIENTS" else "DISTRIBUTION_RULE_RESTRICTION_UPDATED"
        // A key missing from bannerTexts leaves the banner text null.
        form.mailShouldFormUpdateBannerText = bannerTexts[key]

        form.onRefreshClick = onRefresh
    }
}

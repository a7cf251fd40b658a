package app.mail3

import com.oracle.aconex.domain.mail.dtos.MailMultiValueFieldDto
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto

/**
 * What the mail type screens share through MailFormViewModel: the mail type chosen on the form (b)
 * and the form's mail type fields (c). Both start null; kind only tells holders apart.
 */
class MailTypeSelectionHolder(val kind: Int) {
    var b: MailSelectValueDto? = null
    var c: List<MailMultiValueFieldDto>? = null
}

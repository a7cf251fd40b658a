package app.mail3

import com.oracle.aconex.domain.mail.dtos.MailMultiValueFieldDto
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto

/**
 * What the attribute list screen shows: the field with the selection text to restore, or the
 * values a search kept.
 */
sealed class MailSelectPrimaryState {
    class MappedFields(val selection: String?, val field: MailMultiValueFieldDto?) : MailSelectPrimaryState()

    class SelectValues(val values: List<MailSelectValueDto>?) : MailSelectPrimaryState()
}

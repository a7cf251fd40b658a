package app.mail3

import com.oracle.aconex.domain.mail.dtos.MailDto
import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto

/**
 * What the mail pager holds: the mails it pages through, the current position and the mail
 * selected there, plus the mail metadata once loaded.
 */
class MailPagerState {
    val mails: ArrayList<MailDto> = ArrayList()

    var position: Int = 0

    var selectedMail: MailDto? = null

    var selectedMailId: String? = null

    var metadata: MailMetaDataDto? = null
}

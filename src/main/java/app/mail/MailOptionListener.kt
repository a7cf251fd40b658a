package app.mail

import com.oracle.aconex.domain.mail.dtos.MailOptionDto
import java.util.ArrayList

/**
 * Told which options of a restricted field list are now selected.
 */
interface MailOptionListener {
    fun setSelectedOptions(options: ArrayList<MailOptionDto>)
}

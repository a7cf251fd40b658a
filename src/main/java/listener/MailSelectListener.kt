package listener

import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto

/**
 * Told when a row of the response-required list, or its comments link, is tapped.
 */
interface MailSelectListener {
    fun onSelectValue(value: MailSelectValueDto)

    fun onCommentsClicked(value: MailSelectValueDto)

    /** The selection has changed to these values (none once it is cleared). */
    fun onValuesSelected(values: ArrayList<MailSelectValueDto>)
}

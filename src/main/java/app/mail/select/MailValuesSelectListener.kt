package app.mail.select

import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import java.util.ArrayList

/**
 * Told when the values of a select screen are picked or cleared.
 */
interface MailValuesSelectListener {
    fun onSelectionCleared()

    fun onValuesSelected(values: ArrayList<MailSelectValueDto>)
}

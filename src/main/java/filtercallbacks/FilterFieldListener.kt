package filtercallbacks

import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import java.util.ArrayList

/**
 * Receives what the filter field rows report: a typed value for a field, and a field whose options
 * are to be picked (the filter parameters adapter turns both into selection events for its
 * presenter).
 */
interface FilterFieldListener {

    fun onFieldChanged(propertyName: String, value: String)

    fun onApplyFilter(
        fieldName: String,
        selectedValue: String,
        items: ArrayList<MailSelectValueDto>?,
        position: Int,
        displayName: String,
        fieldType: String,
        entryType: String?
    )
}

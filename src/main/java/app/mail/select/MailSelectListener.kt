package app.mail.select

import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import java.util.ArrayList
import java.util.Date

/**
 * Told by the filter value rows when the user changes a selection, a custom date or a specific
 * date range.
 */
interface MailSelectListener {
    fun setValues(filterParameterType: Int, selectedTab: String?, searchText: String, values: ArrayList<MailSelectValueDto>)

    fun onClearRequested()

    fun onCustomDateChanged(
        filterParameterType: String,
        header: String?,
        selectedDate: Date,
        selectedDateString: String,
        typeIdentifier: Int,
        isStartDate: Boolean,
        isEndDate: Boolean,
        startDate: Date?,
        endDate: Date?,
        timestamp: Long = -1L,
    )

    fun onSpecificDateChanged(filterParameterType: String, header: String?, startDate: Date, endDate: Date?, typeIdentifier: Int)
}

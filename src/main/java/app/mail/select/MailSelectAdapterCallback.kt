package app.mail.select

import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import com.oracle.aconex.domain.mail.dtos.SoltaLioDateDisplayDto
import java.util.ArrayList

/**
 * A filter value row that the adapter binds to one value together with the current selection.
 */
interface MailSelectAdapterCallback {
    fun bind(
        dto: MailSelectValueDto,
        holder: MailSelectAdapterCallback,
        key: String,
        searchText: String,
        values: ArrayList<MailSelectValueDto>,
        selectedTab: Int,
        dateDisplay: SoltaLioDateDisplayDto?
    )
}

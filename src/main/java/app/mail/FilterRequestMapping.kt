package app.mail

import com.oracle.aconex.data.mail.models.filterandsort.SoltaLioAPIRequest
import com.oracle.aconex.domain.mail.dtos.SoltaLioDto
import com.oracle.aconex.domain.mail.dtos.filterandsort.SoltaLioParamsDto
import mail.mapping.MailMapper

/**
 * The filter body of a paged mail search, built from the list's filter params alone (no mailbox
 * owner fields). The page number travels in the search URL, not in this body.
 */
fun MailMapper.toFilterRequest(page: Int, params: SoltaLioParamsDto?): SoltaLioAPIRequest =
    SoltaLioRequestBuilder.buildFilterRequest(SoltaLioDto(null, params, projectId = null), false, null, params?.mailBox, null)

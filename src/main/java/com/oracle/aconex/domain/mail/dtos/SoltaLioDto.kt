package com.oracle.aconex.domain.mail.dtos

import com.oracle.aconex.domain.mail.dtos.filterandsort.SoltaLioParamsDto
import com.oracle.aconex.domain.mail.dtos.filterandsort.MailMeAllFilterDto
import com.oracle.aconex.domain.mail.dtos.filterandsort.MailSortParamsDto

/**
 * Holds the mail filter and mail sort params of a mail list.
 *
 */
class SoltaLioDto(var mailIsMeAllFilter: MailMeAllFilterDto?,
                    var soltaLioParamsDto: SoltaLioParamsDto?,
                    var mailSortParamsDto: MailSortParamsDto? = MailSortParamsDto(),
                    var projectId: String?,
                    var hasFilterChanged: Boolean = false,
                    var selectedBox: String? = null,
                    var source: String? = "from_mail_list") {
    /**
     * This method checks if mail filter is empty or not
     * @return true if no filter params are set and the default sort is selected, else false
     */
    fun checkSoltaLioEmpty(): Boolean {
        // A null params or sort object counts as empty or default. Both conditions must hold, so
        // an active filter or a non-default sort makes this false. The `!!` only runs after the
        // null check on the same property.
        return (soltaLioParamsDto == null || soltaLioParamsDto?.isSoltaLioParamsEmpty()!!)
                && (mailSortParamsDto == null || mailSortParamsDto?.isDefaultSortParamsSelected()!!)
    }
}

/*
 * A sealed set of three actions posted for a mail filter: setting field params, updating field
 * params (the only one that allows a null filter), and replacing the sort selection. Only
 * UpdateSortParamSelection is a data class, so it alone compares by value.
 */
package app.mail.filter

import com.oracle.aconex.domain.mail.dtos.FieldSoltaLioParamsDto
import com.oracle.aconex.domain.mail.dtos.SoltaLioDto
import com.oracle.aconex.domain.mail.dtos.filterandsort.MailSortParamsDto

import java.util.ArrayList

sealed class FilterAction {

    class SetFilterParams(
        val filterDto: SoltaLioDto,
        val fieldParams: ArrayList<FieldSoltaLioParamsDto>
    ) : FilterAction()

    class UpdateFieldParams(
        val filterDto: SoltaLioDto?,
        val fieldParams: ArrayList<FieldSoltaLioParamsDto>
    ) : FilterAction()

    data class UpdateSortParamSelection(
        val mailSortParamSelectionDto: MailSortParamsDto
    ) : FilterAction()
}

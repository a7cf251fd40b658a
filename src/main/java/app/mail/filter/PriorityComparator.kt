/*
 * Orders field filter params by ascending priority, using compareValues on each priority value.
 */
package app.mail.filter

import com.oracle.aconex.domain.mail.dtos.FieldSoltaLioParamsDto

internal class PriorityComparator : Comparator<FieldSoltaLioParamsDto> {
    override fun compare(o1: FieldSoltaLioParamsDto, o2: FieldSoltaLioParamsDto): Int {
        return compareValues(o1.priority, o2.priority)
    }

}

package soltalio

import util.LongPair
import java.util.Date

class EndDateObserver(val fragment: SoltaLioParamsFragment, header: String, typeIdentifier: Int): (LongPair?) -> Unit
{
    override fun invoke(details: LongPair?)
    {
        val startTime = details?.first
        // -1 and null both mean no start time was chosen, so neither becomes a date.
        if (startTime != -1L && startTime != null)
        {
            Date(startTime)
        }
        val endTime = details?.second
        if (endTime != -1L && endTime != null)
        {
            Date(endTime)
        }
    }
}

/*
 * Callback on a nullable pair of longs: each of its two values that is neither null nor -1 is
 * turned into a millisecond-based Date.
 */
package soltalio

import androidx.core.util.Pair
import java.util.Date

class EndDateObserver(val fragment: SoltaLioParamsFragment, header: String?, typeIdentifier: Int): (Pair<Long, Long>?) -> Unit
{
    override fun invoke(details: Pair<Long, Long>?)
    {
        val startTime = details?.first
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

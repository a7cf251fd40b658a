/*
 * Matches a parent ItpManager whose details id equals this one's; missing details or ids count as
 * null, so two nulls match.
 */
package app.itp.ui

import com.oracle.aconex.data.itp.itpModels.ItpDetails
import com.oracle.aconex.data.itp.itpModels.ItpManager

class ItpIdMatcher(private val itpManager: ItpManager) : (ItpManager?) -> Boolean {
    override fun invoke(parentItpManager: ItpManager?): Boolean {
        return (parentItpManager?.details?.id) == (itpManager.details?.id)
    }
}

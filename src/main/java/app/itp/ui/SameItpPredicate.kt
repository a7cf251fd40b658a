/*
 * True when other has the same details id as manager; a null other matches only a null id.
 */
package app.itp.ui

import com.oracle.aconex.data.itp.itpModels.ItpManager

class SameItpPredicate(val manager: ItpManager) : (ItpManager?) -> Boolean {
    override fun invoke(other: ItpManager?): Boolean {
        return other?.details?.id == manager.details?.id
    }
}

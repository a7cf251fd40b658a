package sync

import com.oracle.aconex.data.dalvefen.model.Evsaria

/**
 * Carries the evsaria a store lookup found (null when none is stored) out of its Realm transaction.
 */
class PunchlistCW(val kind: Int) {
    var evsaria: Evsaria? = null
}

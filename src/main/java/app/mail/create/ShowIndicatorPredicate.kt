/*
 * Predicate that ignores its arguments and returns true for every indicator, position and count.
 */
package app.mail.create

import com.oracle.indicatorfastscroll.FastScrollItemIndicator

internal object ShowIndicatorPredicate : Function3<FastScrollItemIndicator, Int, Int, Boolean> {
    override fun invoke(indexBar: FastScrollItemIndicator, total: Int, extra: Int): Boolean {
        return true
    }
}

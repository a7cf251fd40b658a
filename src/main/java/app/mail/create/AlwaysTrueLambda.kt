/*
 * Predicate that accepts every fast-scroll indicator, ignoring the indicator and both integer
 * arguments.
 */
package app.mail.create

import com.oracle.indicatorfastscroll.FastScrollItemIndicator

object AlwaysTrueLambda : (FastScrollItemIndicator, Int, Int) -> Boolean {
    override fun invoke(p1: FastScrollItemIndicator, p2: Int, p3: Int): Boolean {
        return true
    }
}

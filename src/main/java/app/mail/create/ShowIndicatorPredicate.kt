package app.mail.create

import com.oracle.indicatorfastscroll.FastScrollIndicator

internal object ShowIndicatorPredicate : Function3<FastScrollIndicator, Int, Int, Boolean> {
    /**
     * Ignores all arguments, so the indicator is shown for every list.
     */
    override fun invoke(indexBar: FastScrollIndicator, total: Int, extra: Int): Boolean {
        return true
    }
}

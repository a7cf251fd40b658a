/*
 * Each invocation calls refreshItemIndicators on the FastScrollerView passed in at construction.
 */
package fastscroller

import com.oracle.indicatorfastscroll.FastScrollerView

class ItemIndicatorRefresher(private val fastScrollerView: FastScrollerView) :
    Function0<Unit> {

    override fun invoke() {
        fastScrollerView.refreshItemIndicators()
    }
}

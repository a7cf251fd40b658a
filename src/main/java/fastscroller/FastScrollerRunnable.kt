package fastscroller

import com.oracle.indicatorfastscroll.FastScroller

/**
 * Posted once the scroller is attached: places its handle at the list's scroll offset after layout.
 */
class FastScrollerRunnable(private val fastScroller: FastScroller) : Runnable {

    override fun run() {
        fastScroller.syncWithRecyclerView()
    }
}

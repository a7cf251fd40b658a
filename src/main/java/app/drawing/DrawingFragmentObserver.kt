/*
 * Observes a LiveData of string pairs for the fragment's view lifecycle, so observation ends when
 * that view is destroyed.
 */
package app.drawing

import androidx.lifecycle.LiveData
import app.dailyreports.ui.DailyReportObserver
import com.oracle.aconex.drawing.DrawingPdfFragment

class DrawingFragmentObserver(private val fragment: DrawingPdfFragment) :
    (@Suppress("UNCHECKED_CAST") Any?) -> Unit {
    override fun invoke(it: @Suppress("UNCHECKED_CAST") Any?) {
        val nullableIt = it as LiveData<Pair<String?, String?>>
        nullableIt.observe(
            fragment.viewLifecycleOwner,
            DailyReportObserver(fragment, 17),
        )
    }
}

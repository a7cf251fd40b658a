// Kinds 0 and 1 of app.clicks.ClickRouter: copies of library click lambdas (a media3 ui control and a library
// fragment's view click) that the shrinker merged into the app's ClickRouter. They skip the HeapInternal capture that
// every app branch makes, no app code creates these kinds, and they name library classes under names no served jar
// has, so this piece stays out of the build (build/include/leftout.txt, README "Left out").
package app.clicks

import android.view.View

internal class ClickRouterLibraryMembers(val owner: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // Kinds 0 and 1 skip the HeapInternal capture that every other branch makes before
            // acting.
            0 -> { androidx.media3.ui.c_2.a(owner as androidx.media3.ui.c_2) }
            1 -> { DailyReportMaterialDeliveryUpdateFragment.handleViewClick(owner as DailyReportMaterialDeliveryUpdateFragment, v) }
        }
    }
}

// Kinds 0 and 1 of app.clicks.ClickRouter and app.clicks.ClickRouter2: copies of library click lambdas (a media3 ui control and a library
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

internal class ClickRouter2LibraryMembers(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val holder = target as androidx.media3.ui.c_2.f_2
                // bindingAdapterPosition is -1 (RecyclerView.NO_POSITION) when the holder is not
                // bound. That value is neither 0 nor 1, so it takes the dismiss path.
                val position = holder.bindingAdapterPosition
                val owner = holder.`this$0`
                val viewPager = owner.G
                // Position 0 uses owner.j and position 1 uses owner.n, both with the same pager.
                // Every other position, including -1, dismisses owner.r.
                if (position != 0) {
                    if (position != 1) {
                        owner.r.dismiss()
                    } else {
                        owner.e(owner.n, viewPager)
                    }
                } else {
                    owner.e(owner.j, viewPager)
                }
            }

            1 -> {
                DailyReportMaterialDeliveryUpdateViewModel.handleClick(
                    target as DailyReportMaterialDeliveryUpdateViewModel,
                    view
                )
            }

        }
    }
}

// Kinds 0 and 1 of app.clicks.ClickRouter and app.clicks.ClickRouter2, and kinds 0 to 2 of app.clicks.ClickHandler:
// copies of library click lambdas (media3 player control clicks, a library fragment's and view model's view clicks)
// that the shrinker merged into the app's click listeners. They skip the HeapInternal capture that every app branch
// makes, no app code creates these kinds, and they name library classes under names no served jar has, so this piece
// stays out of the build (build/include.txt).
package app.clicks

import android.view.View
import com.oracle.aconex.R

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

internal class ClickHandlerLibraryMembers(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> androidx.media3.ui.c_2.a(target as androidx.media3.ui.c_2)
            1 -> {
                val controlView = (target as androidx.media3.ui.c_2.a_2).`this$0$`
                val player = controlView.q0
                if (player != null && player.t(29)) {
                    val parameters = controlView.q0.y()
                    val player2 = controlView.q0
                    player2.X(parameters.a().b(1).f(1).a())
                    val string = controlView.resources.getString(R.string.exo_track_selection_auto)
                    controlView.f.b[1] = string
                    controlView.r.dismiss()
                }
            }
            2 -> {
                val controlView = (target as androidx.media3.ui.c_2.i_2).`this$0$`
                val player = controlView.q0
                if (player != null && player.t(29)) {
                    val parameters = controlView.q0.y()
                    controlView.q0.X(parameters.a().b(3).d().a())
                    controlView.r.dismiss()
                }
            }
        }
    }
}

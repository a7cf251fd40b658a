package viewcallbacks

import android.view.View

/**
 * Told of a view's clicks and of its attach, detach and recycle events.
 */
interface ViewCallback {

    fun onViewClicked(view: View)

    fun onViewRecycled()

    fun onViewDetached()

    fun onViewAttached()
}

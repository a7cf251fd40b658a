package app.activityresult2

import app.ui.clicks.DrObraLorAdapter
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import utils.newCoroutineScope

/**
 * The adapter is read when invoked. Without a binding or adapter, the launched coroutine does
 * nothing.
 */
class AdapterRefreshLambda(private val fragment: DrPhotoListFragment) : (List<*>) -> Unit {

    override fun invoke(list: List<*>) {
        val drObraLorAdapter =
            fragment.getBinding()?.recyclerView?.adapter as DrObraLorAdapter?

        newCoroutineScope(Dispatchers.Default).launch {
            drObraLorAdapter?.notifyAttachmentProgress(list)
        }
    }
}

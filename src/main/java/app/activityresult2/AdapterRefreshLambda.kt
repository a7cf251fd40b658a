/*
 * Refreshes attachment progress in the photo list. Given a list, it reads the media adapter from
 * the fragment's binding and, on a Default-dispatcher coroutine, runs
 * NotifyAttachmentProgressContinuation with both. Nothing happens when the adapter is absent.
 */
package app.activityresult2

import app.ui.clicks.DrObraLorAdapter
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.ui.clicks.NotifyAttachmentProgressContinuation
import dailyreports.photolist.DetailFormState
import util.AppUtils.Companion.newCoroutineScope

class AdapterRefreshLambda(private val fragment: DrPhotoListFragment) : (List<*>) -> Unit {

    override fun invoke(list: List<*>) {
        val drObraLorAdapter =
            fragment.drObraLorBinding?.drMediaRv?.adapter as DrObraLorAdapter?

        newCoroutineScope(Dispatchers.Default).launch {
            // The cast is unchecked, so elements that are not DetailFormState fail only when they
            // are used.
            @Suppress("UNCHECKED_CAST")
            drObraLorAdapter?.let { NotifyAttachmentProgressContinuation(list as List<DetailFormState>, it)() }
        }
    }
}

/*
 * Applies an evsaria state to an error-list fragment. For an unsaved-list result it hides the
 * loader and empties the adapter, then does one of three things: finishes the activity, stops with
 * an empty list, or fills the adapter with presenter-filtered items. It also writes a pluralized
 * count into the banner, worded for online or offline, and colors the banner by the first shown
 * item's sync status.
 */
package app.evsaria.ui

import android.view.View
import app.obleria.EvsariaEvent
import app.obleria.EvsariaStateSource
import app.cydelio.UnsavedEvsariaData
import app.ui4.FragmentUtils
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.SyncStatus

/**
 * Runs on every evsaria state. Only EVSARIA_UNSAVED_LIST_SUCCESS changes the screen, and other
 * events do nothing.
 */
internal class EvsariaBannerUpdater(private val fragment: EvsariaErrorListFragment) :
    Function1<EvsariaStateSource, Unit> {
    override fun invoke(state: EvsariaStateSource) {
        when (state.event) {
            EvsariaEvent.EVSARIA_UNSAVED_LIST_SUCCESS -> {
                fragment.fragmentEvsariaErrorListBinding?.evsaRiaLoader?.visibility = View.GONE
                fragment.evsariaAdapter?.clearItems()
                fragment.evsariaAdapter?.notifyDataSetChanged()
                if (state is UnsavedEvsariaData) {
                    val unsynced = state.items
                    // The banner is only updated when the items come as a mutable list
                    if (unsynced is MutableList) {
                        // A null request or a null refresh flag counts as not refreshing.
                        val isRefresh = state.request?.isRefreshing == true
                        if (isRefresh) {
                            // On refresh, an empty list returns and leaves the cleared list on
                            // screen; outside refresh, an empty list closes the hosting activity
                            // instead.
                            if (unsynced.size <= 0) {
                                return
                            }
                        } else if (unsynced.isEmpty()) {
                            fragment.activity?.finish()
                            return
                        }
                        // The count is the list size before the presenter filter is applied.
                        val totalActionFailedCount = unsynced.size
                        if (fragment.networkChecker.isOnline()) {
                            // The same count picks the plural form and fills in its number, e.g. 1
                            // item selects the singular wording showing 1.
                            fragment.fragmentEvsariaErrorListBinding?.bannerLabel?.text = String.format(
                                fragment.resources.getQuantityString(
                                    R.plurals.unsaved_banner_label_online,
                                    totalActionFailedCount,
                                    totalActionFailedCount
                                )
                            )
                        } else {
                            fragment.fragmentEvsariaErrorListBinding?.bannerLabel?.text = String.format(
                                fragment.resources.getQuantityString(
                                    R.plurals.unsaved_banner_label_offline,
                                    totalActionFailedCount,
                                    totalActionFailedCount
                                )
                            )
                        }
                        val adapter = fragment.evsariaAdapter
                        adapter?.setItems(fragment.presenter.filter(unsynced))
                        // Only the first item after filtering sets the color; a null adapter makes
                        // this false, giving the unsynced color.
                        val isActionFailed =
                            adapter?.getItem(0)?.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status
                        val resIdColor =
                            if (isActionFailed) R.color.error_banner_errored else R.color.error_banner_unsynced

                        // Without a binding or label, the method returns before any color lookup.
                        val banner = fragment.fragmentEvsariaErrorListBinding?.bannerLabel
                            ?: return

                        FragmentUtils.getColor(fragment, resIdColor).also {
                            banner.setTextColor(it)
                        }
                    }
                }
            }
            else ->
                fragment::class.simpleName
        }
    }
}

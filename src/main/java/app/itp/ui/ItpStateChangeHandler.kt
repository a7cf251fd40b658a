/*
 * Handles ITP activity states for the details fragment. List states are passed to
 * ItpDetailsFragment.refreshActivities without the flag. Result states hide loading and refresh
 * the list when they were stored on the server. A result stored elsewhere does the same only when
 * no network is detected, or when there is no activity to check with.
 */
package app.itp.ui

import app.base.NetworkUtils
import app.choices.StorageTarget
import app.documents2.ItpState
import com.oracle.aconex.itp.ui.ItpDetailsFragment

class ItpStateChangeHandler(private val fragment: ItpDetailsFragment): (ItpState) -> Unit {
    override fun invoke(model: ItpState) {
        with(fragment) {
            when (model) {
                is ItpState.ItpActivityState.ItpActivityListState -> {
                    ItpDetailsFragment.refreshActivities(model, fragment, false)
                }
                is ItpState.ItpActivityState.ItpActivityResult -> {
                    if (model.result != StorageTarget.SERVER) {
                        // Local results only need a refresh while offline
                        if (activity?.let { NetworkUtils.isNetworkConnected(it) } != true) {
                            hideLoading()
                            refreshActivityList()
                        }
                    } else {
                        hideLoading()
                        refreshActivityList()
                    }
                }
            }
        }
    }
}

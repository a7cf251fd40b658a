/*
 * Applies a loaded ITP activity and its plan to the overview fragment. Rows are built only when
 * both are present; otherwise updateAdapter gets null. Both values are stored on viewModel2 and
 * the status button is updated. Details are bound only for a non-null activity. The refresh
 * spinner then stops, and the listener gets the status, or an empty string when there is no
 * activity.
 */
package app.itp.ui

import app.choices.ItpActivityRows
import com.oracle.aconex.data.itp.itpModels.Itp
import com.oracle.aconex.data.itp.itpModels.ItpActivity
import com.oracle.aconex.itp.ui.ItpActivityOverviewFragment

class ItpOverviewResultHandler(val fragment: ItpActivityOverviewFragment) : Function1<Pair<ItpActivity?, Itp?>, Unit> {
    override fun invoke(pair: Pair<ItpActivity?, Itp?>) {
        val activity = pair.first
        val itp                          = pair.second
        val rows = if (activity != null && itp != null) {
            // requireView throws if the fragment has no view at this point.
            ItpActivityRows().buildRows(
                activity,
                itp,
                fragment.requireView().getContext(),
                fragment.fieldMetaDataTask,
                fragment.networkChecker
            )
        } else null
        fragment.updateAdapter(rows)
        fragment.viewModel2?.itp = itp
        fragment.viewModel2?.activity = activity
        fragment.updateStatusButton(activity)
        if (activity != null) {
            fragment.bindDetails(activity)
        }
        fragment.binding?.swipeToRefreshContainer?.isRefreshing = false

        activity?.description

        fragment.listener?.onActivityLoaded(
            activity?.status ?: "",
            activity,
            fragment.isVisible
        )
    }
}

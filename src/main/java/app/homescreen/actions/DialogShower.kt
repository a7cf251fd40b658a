/*
 * Shows a single-action alert built from a filter's state, with `searchText` as the title and
 * `sortBy` as the message, using empty strings when the state is null. The button's click goes to
 * a SessionExpiredAction holding the fragment and that state.
 */
package app.homescreen.actions

import app.dialog.AlertDialogBuilder
import app.dialog.OneActionDialogBuilder
import app.state.BaseFilter
import com.oracle.aconex.R
import com.oracle.aconex.homescreen.SessionExpiredUserAlertFragment

class DialogShower(
    private val fragment: SessionExpiredUserAlertFragment,
) : Function1<BaseFilter, Unit> {
    override fun invoke(baseFilter: BaseFilter) {
        val filterState = baseFilter.filterState
        val builder = AlertDialogBuilder(OneActionDialogBuilder())
        builder.setTitle(filterState?.searchText ?: "")
        builder.setMessage(filterState?.sortBy ?: "")
        builder.setListener(SessionExpiredAction(fragment, filterState))
        // If `build()` returns null, nothing is shown.
        builder.build()
            ?.apply {
                // Back presses and outside taps won't close it; only its action can.
                isCancelable = false
                show(
                    fragment.parentFragmentManager,
                    fragment.getString(R.string.encryption),
                )
            }
    }
}

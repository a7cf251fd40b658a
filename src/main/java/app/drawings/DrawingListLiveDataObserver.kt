/*
 * Observes a LiveData for the fragment's view lifecycle, so each emission refreshes the adapter's
 * items and observation stops with the view.
 */
package app.drawings

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class DrawingListLiveDataObserver(private val fragment: DrawingsListFragment) :
    (LiveData<*>) -> Unit {
    override operator fun invoke(
        data: LiveData<*>
    ) {
        data.observe(
            fragment.viewLifecycleOwner, Observer<Any?> {
                fragment.drawingListAdapter.apply {
                    refreshItems(data.value)
                    // Downloaded-state checks run only for non-null data, while fetchInBackground
                    // is set and drawingUniqueIds is non-null. Any exception is logged, not
                    // rethrown.
                    if (data.value != null && fragment.drawingsViewModel.fetchInBackground)
                        fragment.drawingUniqueIds?.run {
                            try {
                                checkDownloadedDrawings(fragment.checkDownloadedIds(this))
                            } catch (ex: Exception) {
                                log(ex)
                            }
                        }
                }
            }
        )
    }
}

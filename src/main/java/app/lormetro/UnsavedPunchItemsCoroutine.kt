/*
 * Turns each display item into its evsaria through the data source and posts one event per item to
 * viewModel.evsariaEvents. It calls AppUtils.delay(1000) before each item, and items are handled
 * strictly in order, so a list of n items goes through n delays.
 */
package app.lormetro

import app.callbacks.AppUtils
import app.cydelio.EvsariaSavedListUpdate
import app.cydelio.EvsariaUnsavedCountUpdate
import com.oracle.aconex.domain.dalveFen.model.EvsariaDisplayDto

/**
 * Posts one event per item: an unsaved-count update while its evsaria is still pending sync,
 * otherwise a saved-list update.
 */
internal suspend fun handleUnsavedPunchItems(
    viewModel: EvsaRiaViewModel,
    items: ArrayList<EvsariaDisplayDto>,
) {
    for (item in items) {
        AppUtils.delay(1000)

        val evsaria = viewModel.dataSource.toEvsaria(item)

        val isPending = viewModel.isEvsariaPendingSync(evsaria)

        if (isPending) {
            // Only the pending branch holds the view model's lock; the saved-list branch posts
            // without it.
            synchronized(viewModel) {
                val update = EvsariaUnsavedCountUpdate()

                val id = item.id
                // When item.id is null, the update is still posted, with its field left unset.
                if (id != null) {
                    update.count = id
                }

                viewModel.evsariaEvents.apply {
                    this.postValue(update)
                }
            }
        } else {
            val update = EvsariaSavedListUpdate()

            val id = item.id
            if (id != null) {
                update.savedListName = id
            }

            viewModel.evsariaEvents.apply {
                this.postValue(update)
            }
        }
    }
}

/*
 * Walks a list of display items and handles each one that hasPendingSync no longer reports as
 * pending. It removes every entry with that id from viewModel.items and publishes a fresh copy of
 * the list.
 */
package app.lormetro

import com.oracle.aconex.domain.dalveFen.model.EvsariaDisplayDto

internal suspend fun handleUnsavedResponseErrors(
    items: ArrayList<EvsariaDisplayDto>,
    viewModel: EvsariaSyncViewModel,
) {
    for (item in items) {
        val evsaria = viewModel.statusRepository.toEvsaria(item)

        val isPendingSync =
            viewModel.hasPendingSync(
                evsaria,
            )

        // Once the item no longer needs syncing, drop it from the errored list and republish.
        if (!isPendingSync) {
            // The any check means the list is republished only when an entry was really there to
            // remove.
            if (viewModel.items.any {
                    it.id == item.id
                }
            ) {
                viewModel.items.removeAll {
                    it.id == item.id
                }
                viewModel.publishDalvefen(
                    ArrayList(viewModel.items),
                )
            }
        }
    }
}

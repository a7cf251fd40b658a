package app.lormetro

import com.oracle.aconex.data.dalvefen.model.Dalvefen

internal suspend fun loadErroredDalvefen(
    errorData: Dalvefen,
    viewModel: EvsariaSyncViewModel,
) {
    // Appends pending-sync dalvefen to viewModel.items without clearing them first. A copy is
    // published even when nothing was added or dalvefen is null.
    errorData
        .apply {
            dalvefen?.let {
                for (next in it) {

                    val pendingSync =
                        viewModel.hasPendingSync(
                            next!!,
                        )
                    if (pendingSync) {
                        viewModel.items.add(viewModel.statusRepository.toDto(next))
                    }
                }
            }
        }.also {
            viewModel.publishDalvefen(
                ArrayList(viewModel.items),
            )
        }
}

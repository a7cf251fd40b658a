/*
 * Loads a saved filter from the view model's repository on the IO dispatcher and, when one comes
 * back, applies it to the view model's state on the main dispatcher. fetchDataFromDb is the entry
 * point. The fetch step picks the repository call from state.sortOrder. The apply step copies the
 * filter's params into state, publishes a pick event and a sort selection, then rebuilds the
 * filter and select values. A failed or null fetch leaves the state as it was.
 */
package app.mail.filter

import app.base.OneShot
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.domain.mail.dtos.SoltaLioDto
import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto
import com.oracle.aconex.domain.mail.dtos.filterandsort.MailSortParamsDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchDataFromDb(
    viewModel: SoltaLioSortViewModel,
    mailMetaDataDto: MailMetaDataDto
) {
    // The repository calls run off the main thread; the return to Main happens inside the fetch
    // step, and only once there is a result.
    withContext(Dispatchers.IO) {
        fetchFilterDtoCoroutine(viewModel, mailMetaDataDto)
    }
}

private suspend fun fetchFilterDtoCoroutine(
    viewModel: SoltaLioSortViewModel,
    mailMetaDataDto: MailMetaDataDto
) {
    val result = runCatching {
        viewModel.repository.run {
            // With "from_saved_search", a null function name gives a null result without calling
            // the repository; any other sort order passes the name through even when it is null.
            when (viewModel.state.sortOrder) {
                "from_saved_search" -> {
                    viewModel.state.function?.name?.let {
                        getSoltaLioForBox(
                            it,
                            viewModel.state.sortOrder
                        )
                    }
                }

                else -> {
                    getSoltaLio(viewModel.state.function?.name,
                        viewModel.state.sortOrder)
                }
            }
        }
    }
    // runCatching has already caught any repository exception, so a failure ends here just like a
    // null result: nothing is applied and no event is posted.
    CoroutineResult(result.exceptionOrNull(), result.getOrNull(), result.isSuccess)
        .getOrNull()?.let {
        // The apply step writes mailListLiveData.value and the view model state, so it is switched
        // to the main dispatcher first.
        withContext(Dispatchers.Main) {
            applyFilterDtoCoroutine(viewModel, it, mailMetaDataDto)
        }
    }
}

private suspend fun applyFilterDtoCoroutine(
    viewModel: SoltaLioSortViewModel,
    filter: SoltaLioDto,
    mailMetaDataDto: MailMetaDataDto
) {
    // The state fields are set before the two SoltaLioSortViewModel helpers below are called
    // with this view model.
    viewModel.state.filter = filter
        viewModel.mailListLiveData.value =
            OneShot(FilterSelection.FilterPicked(filter))

        viewModel.state.filterParams = filter.soltaLioParamsDto

        viewModel.state.sortParams = filter.mailSortParamsDto

        SoltaLioSortViewModel.applyFilterValues(viewModel, mailMetaDataDto)

        // A filter without sort params still posts a selection, holding a new MailSortParamsDto,
        // so every applied filter produces a sort selection event.
        val mailSortParamSelectionDto =
            filter.mailSortParamsDto ?: MailSortParamsDto()

        viewModel.postSortParams(
            FilterAction.UpdateSortParamSelection(
                mailSortParamSelectionDto
            )
        )

        // This runs after applyFilterValues and after the sort selection is posted, so it works
        // from the filterParams and sortParams set above.
        SoltaLioSortViewModel.buildSelectValues(viewModel, mailMetaDataDto)

}

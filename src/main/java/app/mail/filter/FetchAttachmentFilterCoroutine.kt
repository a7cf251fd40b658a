/*
 * Loads the saved filter for the current project and mail box and applies it to the view model.
 * The database read and mapping run on the IO dispatcher. The results are then written to state
 * and posted on the main dispatcher, with filter and sort params stored before the helper calls
 * that receive the view model.
 */
package app.mail.filter

import app.base.OneShot
import mail.mapping.MailMapper
import com.oracle.aconex.data.projects.model.DefaultFunction
import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto
import com.oracle.aconex.domain.mail.dtos.filterandsort.MailSortParamsDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchAttachmentFilterCoroutine(
    private val viewModel: SoltaLioSortViewModel,
    private val mailMetaData: MailMetaDataDto,
) {

    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        FetchAttachmentFilterLookup(viewModel, mailMetaData).invoke()
    }

    private class FetchAttachmentFilterLookup(
        private val viewModel: SoltaLioSortViewModel,
        private val mailMetaData: MailMetaDataDto,
    ) {
        suspend operator fun invoke() {
            with(viewModel) {
                val projectId = repository.service.currentProject?.projectId
                // With no function selected in state, the AllMail default name is used as the box
                // key.
                val functionId = state.function?.name ?: DefaultFunction.AllMail.name
                val filterParams = repository.dataSource.dbDataSource.findSoltaLioByBox(projectId, functionId)
                val soltaLio = MailMapper.toSoltaLioDto(filterParams)

                // The filter state is applied on the main thread
                withContext(Dispatchers.Main) {
                    state.filter = soltaLio
                    mailListLiveData.postValue(OneShot(FilterSelection.FilterPicked(soltaLio)))

                    // Filter and sort params go into state before applyFilterValues and
                    // buildSelectValues run with the same view model.
                    state.filterParams = soltaLio.soltaLioParamsDto
                    state.sortParams = soltaLio.mailSortParamsDto
                    SoltaLioSortViewModel.applyFilterValues(viewModel, mailMetaData)
                    // A null sort params object is replaced by a default MailSortParamsDto, so the
                    // selection update always gets a value.
                    postSortParams(
                        FilterAction.UpdateSortParamSelection(
                            soltaLio.mailSortParamsDto ?: MailSortParamsDto()
                        )
                    )
                    SoltaLioSortViewModel.buildSelectValues(viewModel, mailMetaData)
                }
            }
        }
    }
}

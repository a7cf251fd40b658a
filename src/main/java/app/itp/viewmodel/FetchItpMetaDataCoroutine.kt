/*
 * Resolves the active area from the view model's selection, or else from the area JSON stored on
 * the current project. When an area is found, it calls the repository's removeAttachment with the
 * project id, the area id and the saved ITP filter's child-area flag, catching any exception that
 * call throws.
 */
package app.itp.viewmodel

import account.model.Area
import com.oracle.aconex.data.itp.itpModels.ItpFilter
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.data.utils.parser.GsonParser

suspend fun fetchAndStoreItpMetaData(viewModel: ItpListViewModel) {
    val currentProject = viewModel.projectRepository.getCurrentProject()

    val activeAreaId = if (viewModel.selectedArea == null) {
        val area = GsonParser.instance.retrofit.fromJson(
            currentProject?.selectedLocation ?: "",
            Area::class.java
        ) as Area?

        area?.areaId ?: ""
    } else viewModel.selectedArea?.id ?: ""

    // Nothing further runs when neither source yields an area id.
    if (activeAreaId.isEmpty()) return

    val savedFilter = viewModel.itpRepository.fetchFilter(
        ItpFilter.Companion.Source.ITP.value,
        currentProject?.projectId ?: ""
    )

    val metaDataResult = runCatching {
        viewModel.itpRepository.removeAttachment(
            currentProject?.projectId ?: "",
            activeAreaId,
            savedFilter?.includeChildAreas ?: true // Include child areas when no filter is saved
        )
    }
    CoroutineResult(metaDataResult.exceptionOrNull(), metaDataResult.getOrNull(), metaDataResult.isSuccess)
}

/*
 * Reloads the current project's issues and then either fills the draft's area from the first
 * stored area and launches evsaria creation in the view model's scope, or emits
 * "punch_create_fail". If there is no current project, nothing runs and nothing is emitted.
 */
package app.lormetro

import account.model.Area
import app.di20.ViewModelScopes
import app.projects.ProjectItem
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.domain.dalveFen.model.EvsariaCreationSchemaDto
import kotlinx.coroutines.launch

/**
 * Reloads the current project, takes its first area as the draft's area and then starts evsaria
 * creation.
 */
class FetchFieldMetaDataCoroutine (
    private val creationSchemaDto: EvsariaCreationSchemaDto,
    private val vm: StartEvsaRiaViewModel
) {
    suspend operator fun invoke() {
        vm.userRepository.getCurrentProjectCoroutine()?.let { currentProjectDto ->
            val result = runCatching{
                vm.projectRepository.onRefresh()
                vm.projectRepository.loadIssue(ProjectItem(currentProjectDto), refresh = false)
            }
            // The result is wrapped only to test for failure, so any exception from the refresh or
            // the load emits the failure key and ends the call.
            val coroutineResult = CoroutineResult(result.exceptionOrNull(), result.getOrNull(), result.isSuccess)
            if (coroutineResult.isFailure) {
                vm.emitCreateResult("punch_create_fail")
                return
            }else{
                val areasdao=
                    vm.projectRepository.getAreas()

                if(areasdao.isNotEmpty()){
                    val modelArea = Area(
                        areasdao[0].areaId,
                        areasdao[0].areaName,
                        12
                    )
                    vm.evsaRiaDraft.area = modelArea
                    ViewModelScopes.viewModelScope(vm).launch {
                        /** Initiate Create Evsaria **/
                        InitiateCreateEvsaria(creationSchemaDto, vm).run()
                    }
                }
                // The areas are queried a second time, and the failure is emitted only if that
                // query is empty. A non-empty list therefore launches creation without emitting a
                // failure.
                if (vm.projectRepository.getAreas().isEmpty()) {
                    vm.emitCreateResult("punch_create_fail")
                }
            }
        }
    }
}

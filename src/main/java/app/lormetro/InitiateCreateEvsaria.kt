/*
 * Creates a new evsaria on the IO dispatcher. It fills the DTO's area from the draft and sets its
 * status to lowercase "open", converts the DTO into a create request, builds and saves a local
 * entity from it, and hands the request to enqueueCreate and to the organization repository. It
 * emits the success key last, after all of these steps.
 */
package app.lormetro

import com.oracle.aconex.domain.dalveFen.model.EvsariaCreationSchemaDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.Locale

class InitiateCreateEvsaria(
    private val dto: EvsariaCreationSchemaDto,
    private val viewModel: StartEvsaRiaViewModel,
) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            dto.area = viewModel.evsaRiaDraft.area
            dto.status = "Open".lowercase(Locale.ENGLISH)

            val createRequest =
                viewModel.evsaRiaRepository.toCreateRequest(dto)

            createRequest?.type

            val dbEntity =
                viewModel.evsaRiaRepository.createEvsariaLocally(createRequest)

            // The primary key is derived from the project id, or from an empty string when the
            // entity has no project.
            dbEntity.updatePrimaryKey(dbEntity.project?.getProjectId() ?: "")
            dbEntity.updatedAt = Date()
            dbEntity.lastAccessedViaSearch = -1

            // The entity is saved locally even when toCreateRequest returned null. In that case
            // only the two hand-offs below are skipped.
            viewModel.evsaRiaRepository.saveLocally(dbEntity)

            if (createRequest != null) {
                viewModel.evsaRiaRepository.enqueueCreate(createRequest)
            }

            if (createRequest != null) {
                viewModel.organizationRepository.addRequest(createRequest)
            }

            viewModel.emitCreateResult("punch_create_success")
        }
    }
}

/*
 * Delegates to the repository's server model-list request for one project.
 */
package app.model.repository

class GetModelsCRBlock constructor(
    private val repository: ModelRepository,
    private val projectId: String,
) {
    suspend fun run(): Any = repository.callModelsListRequestCR(projectId)

}

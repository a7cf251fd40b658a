/*
 * Reloads field metadata from the database for the cached user's project and stores it as the
 * task's cache, even when it is null.
 */
package fieldmetadata2

class GetIssueTypesCoroutine(private val task: FieldMetaDataTask) {
    suspend operator fun invoke() {
        val cachedUser = task.projectProvider.fetchUser()
        val projectId = cachedUser?.projectId
        val fieldMetaDataFromDb = task.repository.fetchFieldMetaDataFromDb(projectId)
        task.cachedFieldMetaData = fieldMetaDataFromDb
    }
}

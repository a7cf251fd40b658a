package app.mail

import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto
import com.oracle.aconex.domain.mail.dtos.MailMetaDataParams
import mail.mapping.MailMapper

/**
 * Task to load mail metadata. It fetches from the remote API if [fromRemote] is true,
 * falling back to the local database when that fails, or else reads the local database.
 *
 * @property projectId The ID of the project for which to load metadata.
 * @property fromRemote Flag indicating whether to try fetching from the remote API first.
 * @property mailsTask The parent task builder providing necessary dependencies.
 */
class MailMetadataLoader(
    private val projectId: String,
    private val fromRemote: Boolean,
    private val mailsTask: SoltaLioRequestBuilder
) {

    /**
     * Suspends the coroutine to perform the task of loading mail metadata.
     *
     * @return The [MailMetaDataDto] if found, null otherwise.
     */
    suspend fun run(): MailMetaDataDto? {
        // The params are used only to build the remote URL; the local read goes by projectId
        // alone.
        val params = MailMetaDataParams()
        params.projectId = projectId

        // A local read makes no remote call and returns directly.
        if (!fromRemote) {
            val cachedData = mailsTask.dataSource.dbDataSource.loadMailMetaData(projectId)
            val mmd = MailMapper.toMailMetaDataDto(cachedData)
            return mmd
        } else {
            val url = mailsTask.buildMailUrl(params, false)
            try {
                val mmd = mailsTask.dataSource.apiDataSource.fetchMailMetaDataFromApi(url)
                // A null remote result returns null at once without consulting the local database;
                // the fallback covers only exceptions.
                if (mmd != null) {
                    // Prepared with the project id before both saving and mapping, so the stored
                    // copy and the returned DTO carry the same data.
                    MailMapper.prepareMailMetaData(mmd, projectId)
                    mailsTask.dataSource.updateMailMetaData(mmd, null)
                    val result = MailMapper.toMailMetaDataDto(mmd)
                    return result
                }
                return null
            } catch (e: Exception) {
                // Ignore and fall back to local data
            }
        }

        // Reached only after an exception in the remote branch, since every other path has already
        // returned.
        val localData = mailsTask.dataSource.dbDataSource.loadMailMetaData(projectId)
        val mmd = MailMapper.toMailMetaDataDto(localData)
        return mmd
    }
}

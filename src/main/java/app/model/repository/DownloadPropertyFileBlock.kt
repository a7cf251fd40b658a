package app.model.repository

import java.io.File

class DownloadPropertyFileBlock constructor(
    private val repository: ModelRepository,
    private val destination: File,
) {
    suspend fun run(): File {


        // Any exception is rethrown, so destination is returned only if the call
        // succeeded.
        try {
            repository.geometryProcessor.keepOnDeviceCr(destination)

        } catch (e: Exception) {
            throw e
        }
        return destination

    }

}

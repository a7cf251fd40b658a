package app.model.repository

import java.io.File

class DownloadPropertyFileBlock constructor(
    private val repository: ModelRepository,
    private val destination: File,
) {
    suspend fun run(): File {


        // Any exception is discarded, so destination is returned whether or not the call
        // succeeded.
        try {
            repository.geometryProcessor.keepOnDeviceCr(destination)

        } catch (e: Exception) {
            e.localizedMessage
        }
        return destination

    }

}

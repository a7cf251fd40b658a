/*
 * Looks up a thumbnail for an image and starts markup on the view with the original path and that
 * thumbnail. runCatching captures any exception from the lookup, which leaves the thumbnail null.
 * The view call runs on the main dispatcher and is skipped if no view is attached.
 */
package app.issues.presenter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ImageDetailPresenter.loadThumbnailPath(filePath: String?, originalPath: String?) {
        if (filePath != null) {

            // Exceptions thrown by getThumbnailFilePath are captured in the result instead of
            // propagating.
            runCatching {
            fileRepository.getThumbnailFilePath(filePath)

            }.let { result ->


                        val  value = if (result.isSuccess) {
                            result.getOrNull()

                        } else {

                            null

                        }

                        withContext(Dispatchers.Main) {
                            // If the view is gone by the time the main dispatcher runs this block,
                            // markup is not started.
                            val imageFragment = view ?: return@withContext

                            if (result.isSuccess) {

                                imageFragment.startMarkup(originalPath, value)
                            } else {

                                imageFragment.startMarkup(originalPath, null)
                            }
                        }
                    }

        }else{

            // Without a file path, markup starts with no thumbnail.
            withContext(Dispatchers.Main) {
                val imageFragment = view ?: return@withContext

                imageFragment.startMarkup(originalPath,  null)

            }
        }

}

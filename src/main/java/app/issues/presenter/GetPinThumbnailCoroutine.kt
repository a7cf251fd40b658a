/*
 * Loads a pin thumbnail for the issue detail screen by fetching the issue detail for a pin id,
 * passing whether the device is online, and then deciding on the main thread what the view shows.
 * The result pair holds an image URL and a thumbnail, and which of them is present decides between
 * loading both, fetching a drawing preview or hiding the creation views.
 */
package app.issues.presenter

import com.oracle.aconex.data.utils.AconexException
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.domain.issues.issuesmodel.IssuePinThumbnail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.callbacks.AppUtils
import app.common.NetworkMonitor

internal suspend fun getPinThumbnail(
    presenter: IssueDetailPresenter,
    pinId: String,
    networkMonitor: NetworkMonitor
) {
    // Exceptions from the fetch are kept as the result's failure, so the branch below can check
    // their type and error code.
    val pinThumbnailRunResult = runCatching {
        presenter.onlineRepository.fetchIssueDetail(pinId, networkMonitor.isOnline())
    }

    val issuePinThumbNailResult : CoroutineResult<Pair<String?, IssuePinThumbnail?>> = CoroutineResult(
        pinThumbnailRunResult.exceptionOrNull(),
        pinThumbnailRunResult.getOrNull(),
        pinThumbnailRunResult.isSuccess
    )

        withContext(Dispatchers.Main) {
            if(issuePinThumbNailResult.isSuccess) {
                val pair: Pair<String?, IssuePinThumbnail?>? = issuePinThumbNailResult.getOrNull()

                val imageUrl = pair?.first
                val imageThumbnailUrl = pair?.second

                // Direct loading needs both values; a thumbnail with a null or empty URL falls
                // through to the drawings preview instead.
                if (imageUrl?.isNotEmpty() == true && imageThumbnailUrl != null) {
                    try {
                        presenter.view?.loadThumbnail(
                            imageUrl,
                            imageThumbnailUrl,
                            pinId
                        )
                    } catch (e: NullPointerException) {
                    }
                } else if (imageThumbnailUrl != null) {

                    // The drawing preview is fetched on a new IO scope, so that work runs off the
                    // main thread.
                    AppUtils.newCoroutineScope(Dispatchers.IO).launch {
                        presenter.fetchPreviewImageFromDrawings(imageThumbnailUrl)
                    }

                } else {
                    presenter.view?.hideCreationViews()
                }

            } else {
                if (issuePinThumbNailResult.exception is AconexException) {
                    val aconexException = issuePinThumbNailResult.exception as AconexException
                    // Only the presenter's forbidden error code still shows the pin thumbnail,
                    // while every other failure hides the creation views.
                    if (aconexException.errorBody?.errorCode == presenter.forbiddenStatusCode) {
                        presenter.view?.showPinThumbnail(pinId)
                    } else {
                        presenter.view?.hideCreationViews()
                    }
                } else {
                    presenter.view?.hideCreationViews()
                }
            }
        }
}

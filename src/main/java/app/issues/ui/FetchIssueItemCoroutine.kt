/*
 * Picks a thumbnail for one issue row's ImageView: a decoded cached photo file, a placeholder, or
 * a photo-upload retry through the adapter. The choice depends on the issue's image attachments
 * (their file paths, update times and full fields), its mainPhoto, and the adapter's isLoading
 * flag. Decoding runs in the caller's coroutine context, while each placeholder or image call on
 * the adapter's value is wrapped in withContext on the adapter's main scope.
 */
package app.issues.ui

import android.widget.ImageView
import app.callbacks.AppUtils
import app.common.BitmapUtils
import app.common.IssueField
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.utils.cleanUp.DataPruningManager
import kotlinx.coroutines.withContext
import java.io.File

class FetchIssueItemCoroutine(private val presenter: IssueListAdapter2, private val issue: Issue?, private val imageView: ImageView) {


    suspend fun run() {
        val issueField = IssueField.ISSUE_TYPE
        val editable = presenter.hasEditPermission(issue)
        // The issue has photos, but none of them is an image attachment
        if (issue?.photos?.filter { it.isImageAttachment() }?.size == 0) {
            // A null issue or null photos list makes the test above false, so issue is non-null in
            // this branch; an empty photos list also lands here.
            if (issue!!.mainPhoto == null) {
                // While loading, mainPhoto is first filled from the inspection data and the issue
                // is then retried; otherwise only a placeholder is shown.
                if (!presenter.isLoading) {
                    val issueId = issue.issueId
                    withContext(
                        presenter.coroutineScopes.main.coroutineContext) {
                        presenter.value?.showPlaceholderImage(imageView, issueId, editable)
                    }
                }
                else {
                    issue?.mainPhoto = issue?.getInspectionIssueMainPhoto()
                    presenter.retryPhotoUpload(imageView, issue)
                }
            }
            else {
                presenter.retryPhotoUpload(imageView, issue)
            }
        }
        else {
            val list = issue?.photos?.filterIndexed { index, photosItem ->
                photosItem.isImageAttachment()
            } ?: emptyList()
            // Only the first and last attachments are checked, so a file path on a middle
            // attachment alone skips the cached-file branch.
            val hasFilePath = list.isNotEmpty() && (list[0].filePath != null || list[list.size - 1].filePath != null)
            if (hasFilePath) {
                // Pick the cached image to use as thumbnail: the newer of first and last, or the one not yet uploaded
                var index = -1
                if (!list.isNullOrEmpty()) {
                    // Both ends cached: the greater updatedAt wins and ties go to the last, so a
                    // single attachment yields index 0; a null updatedAt on either end gives -1.
                    if (list[0].filePath != null && list[list.size - 1].filePath != null) {
                        index = if (list[0].updatedAt != null && list[list.size - 1].updatedAt != null) {
                            if (list[0].updatedAt!!.compareTo(list[list.size - 1].updatedAt!!) > 0) {
                                0
                            }
                            else {
                                list.size - 1
                            }
                        } else  {
                            -1
                        }
                    }
                    else {
                        // Only one end cached: an end whose full is null is preferred, and when
                        // both qualify the last overrides the first.
                        index = if (list[0].filePath != null && list[0].full == null) 0  else  -1
                        if (list[list.size - 1].filePath != null && list[list.size - 1].full == null) {
                            index = list.size - 1
                        }
                    }
                }

                if (index == -1) {
                    // Fallback: the first attachment with both a file path and updatedAt, which
                    // may be a middle one.
                    index = list.indexOfFirst { it.filePath != null && it.updatedAt != null }
                }

                if (index != -1) {
                    val cachePath = list[index].filePath.toString()
                    // A null decode or crop leaves the row unchanged.
                    var bitmap = BitmapUtils.extractThumbnailFromFile(File(cachePath), 128, 128)
                    var croppedBitmap = if (bitmap != null) AppUtils.cropToSquare(bitmap) else null
                    val issueId = issue?.issueId
                    if (croppedBitmap != null && issue != null && issueId != null) {
                        withContext(presenter.coroutineScopes.main.coroutineContext) {
                            // The file is registered with DataPruningManager as an issue thumbnail
                            // before it is displayed.
                            DataPruningManager().addOrUpdatePrunableImageData(DataPruningManager.PruningModule.ISSUES, DataPruningManager.ImageKind.THUMBNAIL_IMAGE,
                                DataPruningManager.StorageType.FILE, issueId, cachePath)
                            presenter.value?.showImage(imageView, issueId, croppedBitmap)
                        }
                    }
                }
                else {
                    val issueId = issue?.issueId
                    if (issue != null && issueId != null) {
                        withContext(presenter.coroutineScopes.main.coroutineContext) {
                            presenter.value?.showPlaceholderImage(imageView, issueId, editable)
                        }
                    }
                }
            }
            else {
                // No cached file and no main photo: the issue is filled and retried only while
                // isLoading; otherwise nothing changes.
                if (issue?.mainPhoto == null) {
                    if (presenter.isLoading) {
                        issue?.mainPhoto = issue?.getInspectionIssueMainPhoto()
                        if (issue != null) {
                            presenter.retryPhotoUpload(imageView, issue)
                        }
                    }
                }
                else {
                    presenter.retryPhotoUpload(imageView, issue)
                }
            }
        }

    }

}

/*
 * Clones one photo of an issue. It gets the photo's file from the presenter's clone repository and
 * copies it into the same directory under a new timestamped name. It then hands the copy to the
 * issue creation screen. File creation runs on Dispatchers.IO and every screen call runs on
 * Dispatchers.Main. A null file shows the screen's error message instead of making a copy.
 */
package app.issues.presenter

import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import com.oracle.aconex.issues.IssueCreationPageFragment
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ClonePhotoCoroutine(
    private val presenter: IssueClonePresenter,
    private val issue: Issue,
    private val photo: PhotosItem,
) {
    suspend fun run() {
        val result = kotlin.runCatching {
            presenter.issueCloneRepository
                .getPhotoFile(
                    index = issue.photos.orEmpty().indexOf(photo),
                    reportId = issue.issueId.orEmpty(),
                    filterExtractedPhotos = issue.photos.orEmpty().toMutableList(),
                    gtStatusPreview = presenter.networkMonitor.isOnline()
                )
        }
        // A lookup that throws ends the run here with no screen update; only a null result takes
        // the error-message path below.
        if (result.isFailure) return

        val file: File? = result.getOrNull()

        if (file == null) {
            withContext(Dispatchers.Main) {
                ReloadIssueCoroutine(presenter = presenter).run()
            }
            return
        }

        // Counts each file that reaches the copy step. The clone's name inserts "Clone+" and the
        // current millis before the last dot, so "IMG_1.jpg" becomes "IMG_1Clone+<millis>.jpg".
        presenter.fileCounter++

        val clonedFileName =
            file.name.replace(
                file.name.substringBeforeLast("."),
                file.name.substringBeforeLast(".") + "Clone+" + System.currentTimeMillis(),
                false
            )
        // Removing the name from the absolute path leaves the original's directory, so the clone
        // is placed beside the original.
        val clonedFilePath = file.absolutePath.replace(file.name, "", false)
        val clonedFile = File(clonedFilePath, clonedFileName)

        try {
            withContext(Dispatchers.IO) {
                CreateCloneFileCoroutine(
                    file = clonedFile,
                ).run()
            }

            // Overwrite must be true because the target was just created empty; without it copyTo
            // would throw instead of copying.
            file.copyTo(clonedFile, true)

            if (clonedFile.exists()) {
                withContext(Dispatchers.Main) {
                    ShowCloneCoroutine(
                        presenter = presenter,
                        file = clonedFile,
                    ).run()
                }
            }
        } catch (e: IOException) {
            e.stackTrace
        }
    }

    private class CreateCloneFileCoroutine(private val file: File) {
        suspend fun run() = file.createNewFile()
    }

    private class ReloadIssueCoroutine(private val presenter: IssueClonePresenter) {
        suspend fun run() = (presenter.value as IssueCreationPageFragment?)?.updateErrorMessage()
    }

    private class ShowCloneCoroutine(
        private val presenter: IssueClonePresenter,
        private val file: File,
    ) {
        suspend fun run() {
            (presenter.value as IssueCreationPageFragment?)?.onPhotoAdded(file, null)
            (presenter.value as IssueCreationPageFragment?)?.copyPhotosToIssue()
        }
    }
}

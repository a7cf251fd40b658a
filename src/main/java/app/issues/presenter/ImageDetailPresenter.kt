package app.issues.presenter

import app.base.AconexCoroutineScopes
import app.base.BasePresenter
import app.currentcontext.CurrentContext
import app.issues.query.IssuesRepository
import app.issues2.IssueRemoteSource
import app.issues2.IssueTaskGateway
import app.photodetail.ImageDetailFragment
import app.rentania.FileRepository
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.issues.issuesmodel.AttachmentUpdateRequestDto
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Presenter of an issue's photo viewer: it loads the issue whose photos are paged, answers which
 * photo stands at a page and who the user is, and saves a marked-up photo and its thumbnail.
 */
class ImageDetailPresenter(
    val issueDataSource: IssueRemoteSource,
    val store: IssueTaskGateway,
    val currentContext: CurrentContext,
    val scopeProvider: AconexCoroutineScopes,
    val issuesRepository: IssuesRepository,
    val fileRepository: FileRepository
) : BasePresenter<ImageDetailFragment>() {

    var view: ImageDetailFragment?
        get() = value
        set(fragment) {
            setValue(fragment)
        }

    /** The issue whose photos are shown; set by the screen once loaded. */
    var issue: Issue? = null

    /** The signed-in user; photos of the user's organisation may be marked up. */
    val user: User?
        get() = currentContext.getCurrentUser()

    /**
     * The issue of this id from the issues source: the one being edited when it is that issue (its photos include
     * the ones added and not yet saved), as the photo pages look it up.
     */
    fun loadIssue(issueId: String): Issue? =
        issueDataSource.getCurrentIssue()?.takeIf { it.issueId == issueId } ?: issueDataSource.getIssueById(issueId)

    /** The image photo at the page index of the issue, loading the issue when none is held. */
    fun getPhotoAt(index: Int, issueId: String): PhotosItem? {
        val current = issue ?: loadIssue(issueId)?.also { issue = it }
        return current?.photos?.filter(PhotosItem::isImageAttachment)?.getOrNull(index)
    }

    /** Replaces the stored thumbnail of the photo with the marked-up one. */
    suspend fun updateThumbnail(thumbnailFile: String?, thumbnailFilePath: String) {
        if (thumbnailFile == null) {
            return
        }
        withContext(Dispatchers.IO) {
            File(thumbnailFilePath).copyTo(fileRepository.storage.getFile(thumbnailFile), true)
        }
    }

    /** Uploads the marked-up file in place of the issue's attachment. */
    fun updateAttachment(projectId: String, issueId: String?, attachmentId: String, areaId: String, filePath: String) {
        scopeProvider.network.launch {
            issuesRepository.uploadIssueImage(
                AttachmentUpdateRequestDto(projectId, areaId, issueId, attachmentId),
                filePath
            )
        }
    }
}

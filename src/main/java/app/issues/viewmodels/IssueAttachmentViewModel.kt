package app.issues.viewmodels

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.common.NetworkMonitor
import app.core.builder.MediaPicker
import app.currentcontext.CurrentContext
import app.issues2.IssueDataSource
import app.issues2.IssueRemoteSource
import app.issues2.IssueTaskGateway
import account.model.Organization
import account.model.User2
import app.base.TimeUtils
import app.issues.dto.OrganizationDto
import app.issues.dto.UserDto
import com.oracle.aconex.data.issues.issuesmodel.PhotoMetadata
import com.oracle.aconex.data.issues.issuesmodel.PhotosItem as DataPhotosItem
import com.oracle.aconex.domain.issues.issuesmodel.IssueStatus
import com.oracle.aconex.utils.IdUtils
import data.auth.mapper.UserMapper
import java.util.Date
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.utils.queue.IssueSource
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.IssueEditPermission
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The file attachments tab of an issue: the non-image attachments shown, the issue store of the
 * page's source, and whether an attachment may be deleted, published as a CheckListStatus.
 */
class IssueAttachmentViewModel(
    application: Application,
    val networkMonitor: NetworkMonitor,
    val currentContext: CurrentContext,
    val issueRemoteSource: IssueRemoteSource,
    val issueTaskGateway: IssueTaskGateway
) : BaseAndroidViewModel(application) {

    var currentUser: User? = null
    var mediaPicker: MediaPicker? = null

    // The IssueSource value of the page; inspection issues are kept by the inspection issue store.
    var sourceType: Int = IssueSource.SOURCE_ISSUE.value

    /** Adapter position of the row being swiped, set when the swipe starts and read while it is drawn. */
    @JvmField
    var selectedPosition = 0

    @JvmField
    var issueId: String? = null

    // The issue id the tab was opened with, read back as issueId.
    var pendingIssueId: String?
        get() = issueId
        set(value) {
            issueId = value
        }

    var photoFilter: ArrayList<PhotosItem>? = null

    @JvmField
    val checkListStatus = MutableLiveData<CheckListStatus>().apply { value = CheckListStatus.Idle.INSTANCE }

    // The tab observes the same status under this name.
    val photoCountLiveData: LiveData<CheckListStatus>
        get() = checkListStatus

    fun issueStore(): IssueDataSource =
        if (sourceType == IssueSource.SOURCE_INSPECTION.value) issueTaskGateway else issueRemoteSource

    /** The signed-in user as the issue photos' author; null until the current user is known. */
    fun getUserDto(): UserDto? = currentUser?.let { UserMapper.map(it) }

    /** Stored-photo entries authored by [user], one per picked file, each with its own timestamp. */
    fun buildPhotoEntities(user: User, status: String?, images: ArrayList<PhotoMetadata>): ArrayList<DataPhotosItem> {
        val photos = ArrayList<DataPhotosItem>()
        images.forEachIndexed { index, metadata ->
            val date = Date(TimeUtils.currentTimeMillis() + index)
            val author = User2()
            author.name = user.name
            author.firstName = user.firstName
            author.lastName = user.lastName
            author.orgTradingName = user.organizationName
            if (author.organization == null) {
                author.organization = Organization()
            }
            author.organization?.tradingName = user.organizationName
            author.organization?.id = user.organizationId
            val item = DataPhotosItem(
                fullImage = null,
                type = metadata.type ?: "image/jpg",
                thumbnailImage = null,
                issueStatus = status,
                capturedAt = date,
                updatedAt = date,
                user = author,
                attachmentId = IdUtils.newId(),
                absolutePath = metadata.path
            )
            item.name = metadata.fileName
            item.size = metadata.filesize
            item.comment = metadata.comment
            metadata.status?.let {
                item.syncStatus = it.status
            }
            photos.add(item)
        }
        return photos
    }

    /** The issue's photo items for stored photos, all under the given issue status. */
    fun toPhotosItems(dataPhotos: List<DataPhotosItem>, status: IssueStatus?): ArrayList<PhotosItem> {
        val photosItems = ArrayList<PhotosItem>()
        for (dataPhoto in dataPhotos) {
            val realmUser = dataPhoto.user
            val issueUser = realmUser?.let {
                UserDto().apply {
                    fullName = it.name
                    firstName = it.firstName
                    lastName = it.lastName
                    organization = it.organization?.let { org ->
                        OrganizationDto().apply {
                            id = org.id
                            tradingName = org.tradingName
                            name = org.organizationName
                        }
                    }
                    orgTradingName = it.organization?.tradingName
                }
            }
            photosItems.add(
                PhotosItem(
                    thumbnail = dataPhoto.thumbnailImage,
                    full = dataPhoto.fullImage,
                    issueStatus = status?.status,
                    capturedAt = dataPhoto.capturedAt,
                    user = issueUser,
                    filePath = dataPhoto.absolutePath,
                    attachmentId = dataPhoto.attachmentId,
                    updatedAt = Date(),
                    syncStatus = dataPhoto.syncStatus ?: 1,
                    name = dataPhoto.name,
                    size = dataPhoto.size,
                    comment = dataPhoto.comment,
                    type = dataPhoto.type,
                )
            )
        }
        return photosItems
    }

    /** Asks whether the issue's attachment may be deleted; the answer reaches the tab as a status. */
    suspend fun executeRequest(issueId: String, attachmentId: String) {
        isCheckListInProgress(this, issueId, attachmentId)
    }

    companion object {

        /** Picks files of any type from the device's documents. */
        @JvmStatic
        fun createIntent(): Intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "*/*"
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }

        /**
         * An attachment not on the server yet is only dropped from the issue (loaded status).
         * Offline, a synced attachment cannot be deleted; online it can when the issue may be
         * edited. The status carries the attachment's id, by which the tab finds its row.
         */
        @JvmStatic
        suspend fun isCheckListInProgress(viewModel: IssueAttachmentViewModel, issueId: String?, attachmentId: String?) {
            val issue = viewModel.issueStore().getCurrentIssue()
            val attachment = issue?.photos?.firstOrNull { it.attachmentId == attachmentId }
            withContext(Dispatchers.Main) {
                when {
                    attachment == null || attachment.syncStatus != SyncStatus.SYNCED.status ->
                        ClearCheckListStatusCoroutine(viewModel, attachmentId, null).invokeSuspend(Unit)
                    !viewModel.networkMonitor.isOnline() ->
                        ResetCheckListStatusCoroutine(viewModel, attachmentId, null).invokeSuspend(Unit)
                    issue.permissions?.contains(IssueEditPermission.METADATA) == true ->
                        IsCheckListInProgressTrueCoroutine(viewModel, attachmentId, null).invokeSuspend(Unit)
                    else ->
                        IsCheckListInProgressFalseCoroutine(viewModel, attachmentId, null).invokeSuspend(Unit)
                }
            }
        }
    }
}

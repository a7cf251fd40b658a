/*
 * Turns picked photo metadata into photo items on a background coroutine and attaches them to an
 * issue on the main thread. addToRepository first looks up the issue through selectRepository,
 * whose choice depends on issueSource. It then builds data-layer PhotosItem objects stamped with
 * the loaded user and maps them to domain PhotosItem objects. Finally it appends them to value's
 * current issue, refreshes the photo list and removes their paths from getRepository()'s issue
 * ids. issueSource is read inside the coroutine, so its value when the coroutine runs decides the
 * source.
 */
package obralor

import com.oracle.aconex.data.utils.queue.SyncStatus
import account.model.Organization
import account.model.User2
import app.base.MediaDrmProvider
import app.base.ValueHolder
import app.common.AconexSharedPreferenceManager
import app.currentcontext.CurrentContext
import app.issues.dto.OrganizationDto
import app.issues.dto.UserDto
import app.issues2.IssueDataSource
import app.issues2.IssueRemoteSource
import app.issues2.IssueTaskGateway
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.issues.issuesmodel.PhotoMetadata
import com.oracle.aconex.data.issues.issuesmodel.PhotosItem
import com.oracle.aconex.data.utils.queue.IssueSource
import com.oracle.aconex.utils.AppUtils
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ObraLorPresenter(val repository: IssueRemoteSource, val userSession: CurrentContext,
                            val photoStore: AconexSharedPreferenceManager, val inspectionRepository: IssueTaskGateway
) : app.base.BasePresenter<ObraLorFragment>() {
    /**
     * Null by default, which makes selectRepository return repository; only SOURCE_INSPECTION
     * selects inspectionRepository.
     */
    var issueSource: IssueSource? = null
    fun addToRepository(issueKey: String, photos: ArrayList<PhotoMetadata>) {
        app.callbacks.AppUtils.newCoroutineScope(Dispatchers.IO).launch {
            val currentUser: User? = CurrentContext.loadCurrentUser()
            // If the chosen source has no issue for issueKey, the issue held by value is used; if
            // both are null, userStatus below is null for every photo.
            val issue = selectRepository().getIssueByKey(issueKey) ?: value?.getCurrentIssue()

            val userStatus = issue?.status?.status

            // With no loaded user this block yields null, so neither the issue nor the repository
            // is touched afterwards; an empty photos list gives an empty result that still reaches
            // both main-thread steps.
            val metadataDetail: ArrayList<PhotosItem>? =currentUser?.let {
                val desc: String?=null
                val arrayList:ArrayList<PhotosItem> = ArrayList()
                photos.forEachIndexed { id, photo->
                    val type = photo.type ?: "image/jpg"
                    // Offset by index so each photo gets a distinct timestamp
                    val userphotoAt = Date(MediaDrmProvider.currentTimeMillis()+id)
                    // Copies the user's name fields and organization name and id onto a fresh
                    // User2, creating its Organization first when absent so the two assignments
                    // below take effect.
                    val userThatUploadedTorepository = User2().apply {
                        name = currentUser.name
                        firstName = currentUser.firstName
                        lastName = currentUser.lastName
                        orgTradingName = currentUser.organizationName
                        if (organization == null) {
                            organization = Organization()
                        }
                        organization?.tradingName = currentUser.organizationName
                        organization?.id = currentUser.organizationId
                    }

                    val attachmentId = AppUtils.DeviceInfo.randomUuid()
                    val photosItem = PhotosItem(
                            desc,
                            photo.fileName, photo.filesize, photo.comment, type,
                            null ,userStatus, userphotoAt,
                            userphotoAt, userThatUploadedTorepository
                            , attachmentId = attachmentId ,
                            absolutePath = photo.path, syncStatus = photo.status?.status).apply {
                        syncStatus = photo.status?.status
                    }
                    arrayList.add(photosItem)
                }
                arrayList
            }

            // Maps each data item to a domain item one for one, carrying the user into a UserDto;
            // a missing sync status counts as SYNCED, and each item gets a new Date taken at
            // mapping time.
            val photosItemDetail: List<com.oracle.aconex.domain.issues.issuesmodel.PhotosItem>? = metadataDetail?.map {
                val userDto = it.user?.let { user ->
                    UserDto().apply {
                        fullName = user.name
                        firstName = user.firstName
                        lastName = user.lastName
                        organization = user.organization?.let { org ->
                            OrganizationDto().apply {
                                id = org.id
                                tradingName = org.tradingName
                                name = org.organizationName
                            }
                        }
                        orgTradingName = user.organization?.tradingName
                    }
                }
                val photosItem = com.oracle.aconex.domain.issues.issuesmodel.PhotosItem(
                        it.thumbnailImage, it.fullImage, userStatus, it.capturedAt, userDto,
                        it.absolutePath, it.attachmentId, Date(), it.syncStatus ?: SyncStatus.SYNCED.status,
                        type = it.type, size = it.size, name = it.name, comment = it.comment)
                photosItem
            }
            withContext(Dispatchers.Main) {
                if (photosItemDetail != null) {
                    value?.run {
                        // Photos are appended only when the session has a current user; the list
                        // refresh below runs either way.
                        if (userSession.getCurrentUser() != null) {
                            photosItemDetail.forEach {
                                getCurrentIssue()?.run {
                                    // A null photo list is created before adding, so the first
                                    // photo on an issue is kept.
                                    if(this.photos == null){
                                        this.photos = arrayListOf()
                                    }
                                    this.photos?.add(it)
                                }
                            }
                        }
                        activity?.runOnUiThread {
                            // the photo list shows the issue's photos with the new ones
                            PhotoListUpdateRunnable(this, 0).run()
                        }
                    }
                }
                if (photosItemDetail != null) {
                    value?.run {
                        val allList = getRepository().getIssueIds()
                        // When there are no stored ids, markSynced is called with an empty list
                        // before the removal.
                        if(allList==null || allList.isEmpty()){
                            getRepository().markSynced(ArrayList())
                        }
                        // Items without a file path add an empty string to the list of ids to
                        // remove.
                        getRepository().removeIssueIds(photosItemDetail.map { it.filePath ?: "" }.toCollection(ArrayList()))
                    }
                }
            }
        }
    }

    /**
     * Any issueSource other than SOURCE_INSPECTION, including null, falls through to repository.
     */
    fun selectRepository(): IssueDataSource {
        return  if (issueSource == IssueSource.SOURCE_INSPECTION) inspectionRepository else repository
    }
}

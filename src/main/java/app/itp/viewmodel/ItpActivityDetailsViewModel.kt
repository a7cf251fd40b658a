/*
 * Backs the ITP activity details screen: it loads an activity and its ITP, passes status requests
 * to ChangeActivityStatusCoroutine, and streams checklist records into uiState. getActivityDetails
 * hands this view model to ActivityDetailFetchJob, which reads its session and repository and
 * writes its activity field. Checklist results and failures are posted to uiState as loaded or
 * error states. Each error state names SERVER or DATABASE as its target.
 */
package app.itp.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.itp.attachments.AttachmentsPageDto
import app.base.BaseAndroidViewModel
import app.choices.StorageTarget
import app.common.NetworkMonitor
import app.core.SessionRepository
import app.documents2.ItpDetailLoaded
import app.documents2.ItpState
import app.dto.DataPage
import fieldmetadata2.FieldMetaDataTask
import app.itp2.ItpService
import app.preview3.PhotoPreviewLoader
import com.oracle.aconex.data.itp.itpModels.Itp
import com.oracle.aconex.data.itp.itpModels.ItpActivity
import com.oracle.aconex.data.utils.HttpErrorBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel for ITP Activity screen that handles user interactions with ITP activities.
 */
class ItpActivityDetailsViewModel(
    application: Application,
    val userSession: SessionRepository,
    val settingsStore: FieldMetaDataTask,
    val itpRepository: ItpService,
    val documentCache: PhotoPreviewLoader,
    val permissionChecker: NetworkMonitor,
) : BaseAndroidViewModel(application) {
    /**
     * Posted with postValue from IO coroutines, so observers may see only the latest of several
     * quick updates.
     */
    val uiState: MutableLiveData<ItpState> = MutableLiveData()
    var lastLoadRequest: AttachmentsPageDto? = null
    /**
     * Written by ActivityDetailFetchJob from an IO coroutine; it is null after a load made without
     * an ITP id.
     */
    var activity: ItpActivity? = null

    /**
     * Loads the activity (from the server when [forceRefresh]) into [activity], and its ITP, then
     * hands both to [callback] on the main thread; either may be null when it could not be had.
     */
    fun getActivityDetails(
        forceRefresh: Boolean,
        activityId: String,
        itpId: String?,
        callback: (Pair<ItpActivity?, Itp?>) -> Unit
    ) {
        // Runs the fetch on IO; the job switches to Main only to call the callback.
        viewModelScope.launch(Dispatchers.IO) {
            ActivityDetailFetchJob(this@ItpActivityDetailsViewModel, itpId, forceRefresh, activityId, callback).run()
        }
    }

    fun fetchActivityDetail(
        itpId: String,
        activityId: String,
        statusCode: String,
        onSuccess: (ItpActivity, Boolean) -> Unit,
        onError: (HttpErrorBody) -> Unit,
    ) {
        val isReopen = activityId == "reopen"
        // Uses the view model scope's main dispatcher and is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            ChangeActivityStatusCoroutine(onError, this@ItpActivityDetailsViewModel, itpId, activityId, statusCode, onSuccess, isReopen).run()
        }
    }

    fun loadActivityRecords(
        itpId: String?,
        activityId: String?,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // With no current project or no ITP id, the coroutine ends without posting any state.
            val projectId = userSession.getCurrentProject()?.projectId ?: return@launch
            val parentItpId = itpId ?: return@launch
            // Connectivity is read once here, when the flow is built, not again while it runs.
            itpRepository
                .observeChecklists(projectId, parentItpId, activityId, permissionChecker.isOnline)
                .onStart { }
                .catch {
                    // For a thrown error the target follows connectivity at that moment: online
                    // gives SERVER, offline gives DATABASE.
                    val target = if (permissionChecker.isOnline) StorageTarget.SERVER else StorageTarget.DATABASE
                    uiState.postValue(ItpState.ItpLoadState.ItpErrorState(target))
                }
                .flowOn(Dispatchers.IO)
                .collect { (result, updated) ->
                    if (result.isSuccess && result.getOrNull() != null) {
                        // Only a successful, non-null result is posted as loaded.
                        val record = result.getOrNull() as DataPage
                        uiState.postValue(ItpDetailLoaded(record))
                    } else {
                        // For a failed result, an updated count of 0 reports a DATABASE error, and
                        // any other count, such as 3, reports SERVER.
                        val isDbEmpty = updated == 0
                        val target = if (isDbEmpty) StorageTarget.DATABASE else StorageTarget.SERVER
                        val throwable = result.exception
                        uiState.postValue(ItpState.ItpLoadState.ItpErrorState(target))
                    }
                }
        }
    }
}

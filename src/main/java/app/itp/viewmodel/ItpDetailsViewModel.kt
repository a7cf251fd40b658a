/*
 * Holds the repositories an ITP details screen uses and offers two operations. Loading an ITP's
 * activity list publishes its state through itpDetails, while changing an activity's status
 * reports its outcome through callbacks. The top-level fetch helpers reach the session and ITP
 * repositories through this view model's public properties.
 */
package app.itp.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.common.NetworkMonitor
import app.core.SessionRepository
import app.callbacks.AppUtils.Companion.newCoroutineScope
import app.di20.ViewModelScopes
import app.documents2.ItpState
import app.itp2.ItpService
import app.itp3.ItpMapper
import com.oracle.aconex.data.itp.itpModels.Itp
import com.oracle.aconex.data.utils.AconexException
import com.oracle.aconex.data.utils.HttpErrorBody
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ItpDetailsViewModel(
    application: Application,
    val projectProvider: SessionRepository,
    val itpRepository: ItpService,
    val attachmentRepository: ItpMapper,
    val sessionStore: NetworkMonitor
) : BaseAndroidViewModel(application) {

    val logTag = "ItpDetailsViewModel"
    val itpDetails = MutableLiveData<ItpState>()
    val cachedValues = HashMap<String?, Int?>()


    /**
     * Returns at once; the load runs in its own scope on the main thread, where the loader's emitter sets
     * itpDetails; the loader's flowOn puts the fetching on the IO dispatcher.
     */
    fun launchItpLoad(itpId: String?, sectionId: String? = null,  isLoadMore: Boolean = false,filterEnabled:Boolean = false) {
        newCoroutineScope(Dispatchers.Main).launch {
            ItpActivityListLoader(this@ItpDetailsViewModel, itpId.orEmpty(), sectionId, isLoadMore,filterEnabled)()
        }
    }

    /**
     * Sends one activity's status change in the current project and reports either the returned
     * Itp or the server's error body through the callbacks; nothing is returned directly.
     */
    fun changeItpStatus(
        itpActId: String,
        date: String,
        taskStatus: String?,
        onResult: (Itp) -> Unit,
        onError: (HttpErrorBody) -> Unit
    ) {
        ViewModelScopes.viewModelScope(this@ItpDetailsViewModel).launch {
            withContext(Dispatchers.IO) {
                val outcome = runCatching {
                    val projectId = projectProvider.getCurrentProject()?.projectId ?: ""
                    itpRepository.changeActivityStatus(projectId, itpActId, date, taskStatus)
                }
                // The runCatching outcome is copied into a CoroutineResult, so the branch follows
                // its success flag. Both callbacks run on the IO dispatcher, not the main thread.
                val result = CoroutineResult(outcome.exceptionOrNull(), outcome.getOrNull(), outcome.isSuccess)
                if (result.isSuccess) {
                    result.getOrNull()?.let(onResult)
                } else {
                    // A failure reaches onError only if AconexException can turn it into an error
                    // body; otherwise it is dropped without notice.
                    result.exception
                        ?.let { AconexException.fromThrowable(it)?.errorBody }
                        ?.let(onError)
                }
            }
        }
    }

}

/*
 * Wraps WorkManager to enqueue, look up, observe and cancel background work, and holds the state
 * for a build-then-submit sequence. A caller first calls prepareRequest with a factory, optionally
 * calls mergeRequest with a merge callback, then calls addRequest. On an IO coroutine, addRequest
 * builds the request and checks whether work with that id is still pending or running. If it is,
 * the merge callback must accept the request before the request and WorkManager are handed to the
 * caller's action. The WorkManager instance is obtained lazily, so calls made before WorkManager
 * is initialized retry the lookup each time.
 */
package app.di17

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.WorkRequest
import androidx.work.impl.WorkManagerImpl
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueConfigurator
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponseDispatcher
import java.util.UUID
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.callbacks.AppUtils

class WorkQueueConfigurator(private val context: Context) : IAconexQueueConfigurator, IAconexQueueResponseDispatcher {
    /**
     * Set by prepareRequest and read only inside addRequest's coroutine. Until it is set,
     * addRequest does nothing.
     */
    private lateinit var onRequestPrepare: () -> WorkRequest?
    lateinit var onRequestMerge: (WorkRequest) -> Boolean

    /**
     * Non-null only between building a request in addRequest and handing it on, and prepareRequest
     * refuses to run during that window. It is cleared only after onRequest returns, so a merge
     * exception thrown in between leaves it set.
     */
    private var currentRequest: WorkRequest? = null

    private lateinit var workManager: WorkManagerImpl

    init {
        try {
            // WorkManagerImpl.getInstance throws IllegalStateException when WorkManager has not
            // been initialized. The field is then left unset, and ensureWorkManager tries again
            // later.
            workManager = WorkManagerImpl.getInstance(context.applicationContext)
        } catch (e: IllegalStateException) {
        }
    }

    fun ensureWorkManager(): WorkManager {
        if (!::workManager.isInitialized) {
            try {
                workManager = WorkManagerImpl.getInstance(context.applicationContext)
            } catch (e: IllegalStateException) {
                // Still uninitialized
            }
        }
        // If the lookup still failed, reading the unset lateinit field throws
        // UninitializedPropertyAccessException here.
        return workManager
    }

    override fun prepareRequest(request: () -> WorkRequest?): IAconexQueueConfigurator {
        if (currentRequest != null) {
            throw  Exception("Work request item already exists")
        }
        onRequestPrepare = request
        return this
    }

    override fun getDefaultResultsRetentionTime() = 86400L
    override fun getDefaultBackOffPolicy() = BackoffPolicy.LINEAR
    override fun getDefaultBackOffDelay() = 60L
    override fun getApplicationContext() = context.applicationContext
    /**
     * By default, work runs only while a network connection is available.
     */
    override fun getDefaultConstraints() = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    override fun prepareRequests(requestFactory: () -> List<WorkRequest>) {}

    override fun mergeRequest(onRequestMerge: (WorkRequest) -> Boolean): IAconexQueueConfigurator {
        this.onRequestMerge = onRequestMerge
        return this
    }

    override fun getWorkManager(): WorkManager {
        return ensureWorkManager()
    }

    override fun getRequestByTag(tag: String): List<WorkInfo> {
        return ensureWorkManager().getWorkInfosByTag(tag).get()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun getRequestStatus(id: UUID): WorkInfo.State {
        // Status is looked up only for work that is ENQUEUED, BLOCKED or RUNNING. Any other id,
        // including finished, cancelled or unknown work, reports SUCCEEDED. Both lookups block the
        // calling thread on ListenableFuture.get.
        var requestStatus = WorkInfo.State.SUCCEEDED
        if (requestExistsInQueue(id)) {
            val workInfo = ensureWorkManager().getWorkInfoById(id).get()
            if (workInfo != null) {
                requestStatus = workInfo.state
            }
        }
        return requestStatus
    }

    override fun listenResponseByTag(tag: String): LiveData<List<WorkInfo>> {
        return ensureWorkManager().getWorkInfosByTagLiveData(tag)
    }

    override fun listenResponseById(id: UUID): LiveData<WorkInfo?> {
        return ensureWorkManager().getWorkInfoByIdLiveData(id)
    }

    override fun listenResponseByQuery(query: WorkQuery): LiveData<List<WorkInfo>> {
        return ensureWorkManager().getWorkInfosLiveData(query)
    }


    override fun removeRequestByTag(tag: String, callback: () -> Unit) {
        ensureWorkManager().cancelAllWorkByTag(tag)
        // The callback runs as soon as cancellation is requested, not when WorkManager finishes
        // applying it, because the returned Operation is not awaited.
        callback()
    }

    override fun removeRequestByUniqueWork(workName: String, callback: () -> Unit) {
        ensureWorkManager().cancelUniqueWork(workName)
        callback()
    }

    override fun removeRequestById(id: UUID, callback: () -> Unit) {
        ensureWorkManager().cancelWorkById(id)
        callback()
    }

    override fun requestExistsInQueue(id: UUID): Boolean {
        val workInfo = ensureWorkManager().getWorkInfoById(id)
        var exists = false
        if (workInfo != null) {
            val requestStatus = workInfo.get()
            if (requestStatus != null) {
                // Only states in which the work is still pending or executing count as existing.
                when (requestStatus.state) {
                    WorkInfo.State.ENQUEUED,
                    WorkInfo.State.BLOCKED,
                    WorkInfo.State.RUNNING -> exists = true
                    else -> {}
                }
            }
        }
        return exists
    }

    override fun addRequest(onRequest: (WorkManager, WorkRequest) -> Unit) {
        AppUtils.newCoroutineScope(Dispatchers.IO).launch {
            if (::onRequestPrepare.isInitialized) {
                currentRequest = onRequestPrepare()
                currentRequest?.let {
                    // A factory that rebuilds a request with the id of work that is still RUNNING
                    // takes this branch, and onRequestMerge then decides whether the request may
                    // be handed on.
                    if (requestExistsInQueue(it.id)) {
                        // An already queued request must be merged before it is handed on
                        if (!::onRequestMerge.isInitialized) {
                            throw Exception("Merging of request is not done")
                        }
                        if (!onRequestMerge(currentRequest!!)) {
                            throw Exception("Merging of request is not done")
                        }
                    }
                    // onRequest receives the WorkManager and the prepared request, and what
                    // happens to them is left to the caller's action.
                    onRequest(ensureWorkManager(), it)
                    currentRequest = null
                }
            }
        }
    }
}

/*
 * Coordinates uploads of issue, pin and checklist requests: each request is routed to one helper
 * per request type, pending work is held in pendingRequests, and the queue is started, resumed or
 * stopped according to app activity, login state and connectivity. Most public methods launch a
 * fresh IO-dispatcher coroutine per call, so status, pendingRequests and observers are shared
 * between those coroutines. Responses go out through responseFlow, and resumeSignal is a cold flow
 * whose every collect reruns ApiExecutorBlock.
 */
package app.pin.queue

import app.base.AconexCoroutineScopes
import app.checklist.queue2.ChecklistQueueRequestHelper
import app.checklist.queue2.IssueQueueHelper
import app.checklist.queue2.PinQueueHelper
import app.common.NetworkMonitor
import app.di17.AconexQueueFacade
import app.util.AppUtils
import app.issues.query.IssuesRepository
import app.pins.PinsRepository
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.auth.model.Token
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.utils.AuthUtils
import com.oracle.aconex.data.utils.UrlProvider
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import com.oracle.aconex.data.utils.queue.IRequest
import com.oracle.aconex.data.utils.queue.IssueRequest
import com.oracle.aconex.data.utils.queue.PinRequest
import io.realm.Case
import io.realm.Realm
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class UploadQueueManager(
    @JvmField val connectivityChecker: NetworkMonitor,
    val repository: IssuesRepository,
    val storage: PinsRepository,
    val urlProvider: UrlProvider,
    val requestContext: AconexQueueFacade,
    val appSettings: AconexCoroutineScopes,
) : RequestListener {
    /**
     * Helpers keyed by request class name; filled lazily by handlerFor and emptied by stopQueue,
     * both under this map's monitor.
     */
    val requestHandlers: HashMap<String, RequestObserver<IRequest, SourceAware<IRequest>>> = hashMapOf()
    val responseFlow: MutableSharedFlow<SourceAware<*>> = AppUtils.createDefaultSharedFlow()
    @JvmField val pendingRequests: LinkedList<IRequest> = LinkedList()
    @JvmField var status: QueueState = QueueState.STOPPED
    /**
     * Written by setAppStatus; startTheQueueCoroutine returns at once while it is false.
     */
    @JvmField var appActive: Boolean = true
    /**
     * Queues keyed by name; stopQueue and sendResponseToObservers consider only entries whose
     * isAvailable() is true.
     */
    @JvmField val observers: HashMap<String, RequestQueue<*>> = hashMapOf()
    /**
     * Nothing runs until collected, and each collect() runs the block again, which is how the
     * queue is resumed.
     */
    val resumeSignal: Flow<Any?> = flow(ApiExecutorBlock(this, null) as suspend FlowCollector<Any?>.() -> Unit)

    /**
     * Connectivity watching begins as soon as the manager is built, in a coroutine that no scope
     * owned by this class cancels.
     */
    init {
        CoroutineScope(Dispatchers.IO).launch {
            initQueueCoroutine(this@UploadQueueManager)
        }
    }

    fun launchStartTheQueue() {
        CoroutineScope(Dispatchers.IO).launch {
            startTheQueueCoroutine(this@UploadQueueManager)
        }
    }

    /**
     * Finds the User matching the current token's userId and copies it out of Realm before the
     * instance closes, so its fields stay readable; both its isLoggedIn flag and the auth info
     * must hold.
     */
    fun isUserLoggedIn(): Boolean {
        val realm = Realm.getDefaultInstance()
        val user = try {
            realm.where(User::class.java)
                .equalTo("userId", Token.currentToken?.userId, Case.SENSITIVE)
                .findFirst()
                ?.let { realm.copyFromRealm(it) }
        } finally {
            realm.refreshAndClose()
        }
        return user?.isLoggedIn == true && AuthUtils.getUserAuthInfo().isAuthenticated
    }

    /**
     * The casts are unchecked; only onRequestAdded skips a null request, while the others pass it
     * on and get a null handler from handlerFor.
     */
    override fun onRequestRemoved(upload: SourceAware<*>) {
        val handler = handlerFor(upload.request)
        handler?.onPinRemoved(upload as SourceAware<IRequest>)
    }

    override fun onRequestUpdated(upload: SourceAware<*>) {
        val handler = handlerFor(upload.request)
        handler?.onPinUpdated(upload as SourceAware<IRequest>)
    }

    override fun onRequestAdded(upload: SourceAware<*>) {
        val request = upload.request
        if (request != null) {
            val handler = handlerFor(request)
            handler?.onPinAdded(upload as SourceAware<IRequest>)
        }
    }

    /**
     * Example: online, status STARTED, two pending, observers empty, so the queue is stopped
     * rather than resumed.
     */
    fun addRequest(request: IRequest?) {
        CoroutineScope(Dispatchers.IO).launch {
            val handler = handlerFor(request)
            handler?.onRequestAdded(request)
            if (!connectivityChecker.isOnline()) return@launch

            // The queue's start resumes a stopped queue itself; only a running queue with requests pending is resumed here.
            if (pendingRequests.isEmpty() || status == QueueState.STOPPED) return@launch launchStartTheQueue()

            val queues = observers
            if (status == QueueState.STOPPED || queues.isNotEmpty()) {
                resumeSignal.collect()
            } else if (queues.isEmpty()) {
                stopQueue()
            }
        }
    }

    /**
     * Each helper is created at most once per type until stopQueue clears the map; any other
     * request type, or null, gets null and is ignored by callers.
     */
    fun handlerFor(request: IRequest?): RequestObserver<IRequest, SourceAware<IRequest>>? {
        val list = requestHandlers
        return synchronized(list) { when (request) {
            is IssueRequest -> list.getOrPut(
                "IssueRequest"
            ) { IssueQueueHelper(this, requestContext) }
            is PinRequest -> list.getOrPut(
                "PinRequest"
            ) { PinQueueHelper(this) }
            is ChecklistQueueRequest -> list.getOrPut(
                "ChecklistQueueRequest"
            ) { ChecklistQueueRequestHelper(this, requestContext) }
            else -> null
        } }
    }

    /**
     * Acts only when no observer queue is available or the device is offline; it then reports the
     * head request of each available queue as failed and drops all helpers, so later requests
     * build fresh ones. Example: online with one available queue does nothing.
     */
    fun stopQueue() {
        val queues = observers
        if (queues.filterValues { it.isAvailable() }.isEmpty() || !connectivityChecker.isOnline()) {
            status = QueueState.STOPPED
            if (queues.isNotEmpty()) {
                for (entry in queues) {
                    if (entry.value.isAvailable()) {
                        val request = entry.value.peekPinRequest()
                        if (request != null) handlerFor(request)?.onRequestFailed(request)
                    }
                }
            }
            synchronized(requestHandlers) { requestHandlers.clear() }
        }
    }

    /**
     * The stop check runs before the response is emitted, inside its own coroutine.
     */
    fun sendResponseToObservers(response: SourceAware<*>) {
        CoroutineScope(Dispatchers.IO).launch {
            if (pendingRequests.isEmpty() && observers.filterValues { it.isAvailable() }.isEmpty()) {
                stopQueue()
            }
            responseFlow.emit(response)
        }
    }

    /**
     * appActive is set before the start so startTheQueueCoroutine sees the new value; clearPending
     * empties pendingRequests only on the stop path.
     */
    fun setAppStatus(active: Boolean, clearPending: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            appActive = active
            if (active && isUserLoggedIn() && connectivityChecker.isOnline()) {
                launchStartTheQueue()
            } else {
                stopQueue()
                if (clearPending) pendingRequests.clear()
            }
        }
    }
}

/*
 * Routes queue requests to a handler chosen by request type, and answers status, lookup and
 * listening calls directly from the WorkManager-backed configurator. Adding and removing a request
 * both go through getHandler, so a request type with no handler fails there. The single-argument
 * add swallows that failure, while the other overloads let it propagate. Listening takes either a
 * tag or an id from the listener config and passes the resulting LiveData to the response object.
 */
package app.di17

import androidx.lifecycle.LiveData
import androidx.work.WorkInfo
import androidx.work.WorkQuery
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueue
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueListenerConfigurator
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequest
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse
import com.oracle.aconex.utils.HeapUtils
import java.util.UUID
import java.util.concurrent.ExecutionException

class AconexQueueFacade(
    private val handlerFactory: AconexRequestHandlerFactory,
    private val workQueue: WorkQueueConfigurator,
) : IAconexQueue {
    /**
     * Exceptions from handler lookup or enqueueing do not reach the caller. If the exception has a
     * message, that message is passed to HeapUtils' setSessionToken; an exception without a
     * message is dropped silently.
     */
    override fun addRequest(request: IAconexQueueRequest) {
        try {
            handlerFactory.getHandler(request).addRequest(request)
        } catch (e: Exception) {
            e.message?.let {
                HeapUtils.heapUtilsImpl.setSessionToken(it)
            }
        }
    }

    override fun addRequest(
        request: IAconexQueueRequest,
        configurator: IAconexQueueListenerConfigurator,
        response: IAconexQueueResponse,
    ) {
        // Enqueueing happens before listening. A failed enqueue is swallowed by the
        // single-argument overload, so the listener is attached even when the add failed.
        addRequest(request)
        listenQueueResponse(configurator, response)
    }

    override fun addRequest(
        request: IAconexQueueRequest,
        response: IAconexQueueResponse,
    ) {
        // Unlike the single-argument overload, a missing handler or a failed enqueue is thrown to
        // the caller here.
        handlerFactory.getHandler(request).addRequest(request, response)
    }
    override fun getRequestByTag(tag: String): List<WorkInfo> = workQueue.getRequestByTag(tag)

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun getRequestStatus(id: UUID): WorkInfo.State = workQueue.getRequestStatus(id)

    override fun listenQueueResponse(
        config: IAconexQueueListenerConfigurator,
        response: IAconexQueueResponse,
    ) {
        // The tag takes precedence. When both tag and id are set, only the tag's LiveData is
        // delivered: tag "sync" with any id results in a call to handleResponseForTag alone.
        var isDataSourceFound = false
        config.tag?.let { tag ->
            response.handleResponseForTag(workQueue.listenResponseByTag(tag))
            isDataSourceFound = true
        }

        if (!isDataSourceFound) {
            config.id?.let { id ->
                response.handleResponse(workQueue.listenResponseById(UUID.fromString(id)))
                isDataSourceFound = true
            }
        }

        if (!isDataSourceFound) {
            // Reached only when both tag and id are null.
            throw Exception("Invalid config value")
        }
    }

    override fun listenToQueueResponse(query: WorkQuery): LiveData<List<WorkInfo>> {
        return workQueue.listenResponseByQuery(query)
    }

    override fun removeRequest(request: IAconexQueueRequest) {
        handlerFactory.getHandler(request).removeRequest(request)
    }

    override fun removeRequestByTag(tag: String) {
        // Cancelling by tag needs no completion action, so an empty callback satisfies the
        // configurator's signature.
        workQueue.removeRequestByTag(tag, NoOpCallback)
    }

    private object NoOpCallback : () -> Unit {
        override fun invoke() {}
    }
}

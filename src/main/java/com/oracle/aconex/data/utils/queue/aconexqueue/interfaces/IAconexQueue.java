/*
 * Queue facade over WorkManager types. Callers enqueue IAconexQueueRequest objects, optionally
 * with an IAconexQueueResponse that receives results, and can add a listener configurator naming
 * the id and tag to watch. Requests can be removed by object or by tag, read as WorkInfo lists or
 * as a status, or observed as LiveData through a WorkQuery. getRequestStatus declares
 * ExecutionException and InterruptedException, so callers must handle a failed or interrupted
 * wait.
 */
package com.oracle.aconex.data.utils.queue.aconexqueue.interfaces;

import androidx.lifecycle.LiveData;

import androidx.work.WorkInfo;
import androidx.work.WorkQuery;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

public interface IAconexQueue {

    void addRequest(IAconexQueueRequest queueRequest);

    void addRequest(IAconexQueueRequest queueRequest, IAconexQueueResponse queueResponseHelper);

    void addRequest(
            IAconexQueueRequest queueRequest,
            IAconexQueueListenerConfigurator configurator,
            IAconexQueueResponse queueResponseHelper);

    void removeRequest(IAconexQueueRequest queueRequest);

    void removeRequestByTag(String tag);

    void listenQueueResponse(
            IAconexQueueListenerConfigurator listenerConfigurator,
            IAconexQueueResponse queueResponseHelper);

    List<WorkInfo> getRequestByTag(String tag);

    WorkInfo.State getRequestStatus(UUID workId) throws ExecutionException, InterruptedException;

    LiveData<List<WorkInfo>> listenToQueueResponse(WorkQuery query);
}

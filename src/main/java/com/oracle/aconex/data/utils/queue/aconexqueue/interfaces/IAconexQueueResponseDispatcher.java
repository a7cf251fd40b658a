/*
 * Turns queue lookups into observable LiveData: a request UUID yields one WorkInfo, while a tag or
 * WorkQuery yields a list because either may match many requests.
 */
package com.oracle.aconex.data.utils.queue.aconexqueue.interfaces;

import androidx.lifecycle.LiveData;

import androidx.work.WorkInfo;
import androidx.work.WorkQuery;

import java.util.List;
import java.util.UUID;

public interface IAconexQueueResponseDispatcher {
    LiveData<WorkInfo> listenResponseById(UUID requestId);

    LiveData<List<WorkInfo>> listenResponseByTag(String tag);

    LiveData<List<WorkInfo>> listenResponseByQuery(WorkQuery query);
}

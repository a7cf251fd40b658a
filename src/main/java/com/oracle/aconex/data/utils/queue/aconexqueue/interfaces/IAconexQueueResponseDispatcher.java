package com.oracle.aconex.data.utils.queue.aconexqueue.interfaces;

import androidx.lifecycle.LiveData;

import j4.w_2;
import j4.y_2;

import java.util.List;
import java.util.UUID;

/**
 * Results can be observed three ways: by request UUID, by tag, or by query. Only the UUID form
 * yields a single item.
 */
public interface IAconexQueueResponseDispatcher {
    LiveData<w_2> listenResponseById(UUID requestId);

    LiveData<List<w_2>> listenResponseByTag(String tag);

    LiveData<List<w_2>> listenResponseByQuery(y_2 query);
}

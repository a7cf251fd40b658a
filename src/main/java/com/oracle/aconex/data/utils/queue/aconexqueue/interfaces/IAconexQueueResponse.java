package com.oracle.aconex.data.utils.queue.aconexqueue.interfaces;

import androidx.lifecycle.LiveData;

import j4.w_2;

import java.util.List;

/**
 * One callback receives a single request's result. The other receives the list for a whole tag.
 */
public interface IAconexQueueResponse {
    void handleResponse(LiveData<w_2> response);

    void handleResponseForTag(LiveData<List<w_2>> response);
}

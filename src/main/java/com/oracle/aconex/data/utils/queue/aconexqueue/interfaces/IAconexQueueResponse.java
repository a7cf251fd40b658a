/*
 * Callback that receives results as LiveData: one WorkInfo for a single request, or a list for a
 * tag.
 */
package com.oracle.aconex.data.utils.queue.aconexqueue.interfaces;

import androidx.lifecycle.LiveData;

import androidx.work.WorkInfo;

import java.util.List;

public interface IAconexQueueResponse {
    void handleResponse(LiveData<WorkInfo> response);

    void handleResponseForTag(LiveData<List<WorkInfo>> response);
}

/*
 * Builds WorkManager requests from a queue request, either one WorkRequest or a list.
 */
package com.oracle.aconex.data.utils.queue.aconexqueue.interfaces;

import androidx.work.WorkRequest;

import java.util.List;

public interface IAconexRequestCreator {
    WorkRequest createWorkRequest(IAconexQueueRequest request);

    List<WorkRequest> createWorkRequestList(IAconexQueueRequest request);
}

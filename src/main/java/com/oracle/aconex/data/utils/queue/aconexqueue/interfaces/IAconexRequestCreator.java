package com.oracle.aconex.data.utils.queue.aconexqueue.interfaces;

import j4.z_2;

import java.util.List;

/**
 * Builds either one work request or a list of them from the same queue request.
 */
public interface IAconexRequestCreator {
    z_2 createWorkRequest(IAconexQueueRequest request);

    List<z_2> createWorkRequestList(IAconexQueueRequest request);
}

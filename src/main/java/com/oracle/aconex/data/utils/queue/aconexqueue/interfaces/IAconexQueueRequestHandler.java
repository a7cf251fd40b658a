/*
 * Handler contract for adding a request, optionally with a response receiver, or removing one.
 */
package com.oracle.aconex.data.utils.queue.aconexqueue.interfaces;

public interface IAconexQueueRequestHandler {

    void addRequest(IAconexQueueRequest request);

    void addRequest(IAconexQueueRequest request, IAconexQueueResponse queueResponseHelper);

    void removeRequest(IAconexQueueRequest request);
}

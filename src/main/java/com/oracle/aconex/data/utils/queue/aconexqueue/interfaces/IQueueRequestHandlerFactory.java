/*
 * Picks the IAconexQueueRequestHandler that should process a given queue request.
 */
package com.oracle.aconex.data.utils.queue.aconexqueue.interfaces;

public interface IQueueRequestHandlerFactory {

    IAconexQueueRequestHandler getHandler(IAconexQueueRequest request);

}

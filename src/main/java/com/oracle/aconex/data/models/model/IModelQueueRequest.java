/*
 * Adds no members; only names IAconexQueueRequest for model requests.
 */
package com.oracle.aconex.data.models.model;

import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequest;

public interface IModelQueueRequest extends IAconexQueueRequest
{
}

/*
 * Marker interface that adds nothing to IAconexQueueRequest, so implementers carry only its
 * contract.
 */
package com.oracle.aconex.data.documents.model;

import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequest;

public interface IDocumentQueueRequest extends IAconexQueueRequest {
}

/*
 * Declares an empty subtype of IAconexQueueRequest that marks requests by type alone.
 */
package com.oracle.aconex.data.documents.model.wroker;

import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequest;

public interface IDocumentDownloadQueueRequest extends IAconexQueueRequest {
}

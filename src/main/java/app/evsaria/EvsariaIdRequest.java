package app.evsaria;

import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequest;

/**
 * Queue request that can be pointed at a evsaria by its id.
 */
public interface EvsariaIdRequest extends IAconexQueueRequest {
    void setEvsariaId(String id);
}

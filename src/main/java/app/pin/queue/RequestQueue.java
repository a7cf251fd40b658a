/*
 * Queue contract: report availability, process the next request, and peek the next pin request.
 */
package app.pin.queue;

import com.oracle.aconex.data.utils.queue.IRequest;
import com.oracle.aconex.data.utils.queue.PinRequest;

public interface RequestQueue<T extends IRequest> {
    boolean isAvailable();

    void processNext();

    PinRequest peekPinRequest();
}

package app.pin.queue;

import com.oracle.aconex.data.utils.queue.IRequest;

/**
 * Implemented by upload items that carry the ResponseSource they were created with.
 */
public interface SourceAware<T extends IRequest> {
    ResponseSource getResponseSource();

    /** The queued request this upload answers; null when it has none. */
    T getRequest();
}

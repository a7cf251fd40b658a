package app.pin.queue;

import com.oracle.aconex.data.utils.queue.IRequest;

/**
 * Receives upload events (uploads of type F), and the failed (state kept), processed, removed and added steps for
 * requests of type E.
 */
public interface RequestObserver<E extends IRequest, F extends SourceAware<E>> {

    void onPinAdded(F upload);

    void onPinUpdated(F upload);

    void onPinRemoved(F upload);

    void onRequestFailed(E request);

    void onIssueSucceeded(E request);

    void onIssueRemoved(E request);

    void onRequestAdded(E request);
}

package app.pin.queue;

import com.oracle.aconex.data.utils.queue.IRequest;

/**
 * Receives pin upload events, and the failed (state kept), processed, removed and added steps for
 * requests of type E.
 */
public interface RequestObserver<E extends IRequest, F extends SourceAware<E>> {

    void onPinAdded(PinUpload pinUpload);

    void onPinUpdated(PinUpload pinUpload);

    void onPinRemoved(PinUpload pinUpload);

    void onRequestFailed(E request);

    void onIssueSucceeded(E request);

    void onIssueRemoved(E request);

    void onRequestAdded(E request);
}

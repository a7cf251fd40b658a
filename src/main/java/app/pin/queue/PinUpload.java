/*
 * Holds one pin upload. The sync status and ResponseSource are fixed at creation, while the
 * PinRequest and the Pin2 issue context stay mutable and can be set later.
 */
package app.pin.queue;

import app.pin.Pin2;
import com.oracle.aconex.data.utils.queue.PinRequest;

public final class PinUpload implements SourceAware<PinRequest> {

    public final Integer syncStatus;

    public final ResponseSource responseSource;

    public PinRequest request;

    /**
     * IssueUpload reads its issue from here; when it is null, the IssueUpload gets a null issue
     * id.
     */
    public Pin2 issueContext;

    public PinUpload(Integer syncStatus, ResponseSource responseSource) {
        this.syncStatus = syncStatus;
        this.responseSource = responseSource;
    }

    public PinUpload(Integer syncStatus, PinRequest pinRequest, ResponseSource responseSource) {
        this(syncStatus, responseSource);
        this.request = pinRequest;
    }

    @Override
    public final ResponseSource getResponseSource() {
        return this.responseSource;
    }

    @Override
    public final PinRequest getRequest() {
        return this.request;
    }
}

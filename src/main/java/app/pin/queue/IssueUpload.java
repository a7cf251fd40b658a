/*
 * Describes one issue upload and the IssueRequest that carries it, tagged with the ResponseSource
 * that triggered it. The constructors cover a bare id, an id with a ready request, an Issue saved
 * with a checklist result, and conversion from a PinUpload. The last two choose create or update
 * from their source.
 */
package app.pin.queue;

import app.issue.sync.ChecklistSaveResult;
import com.oracle.aconex.data.utils.queue.IssueRequest;
import com.oracle.aconex.data.utils.queue.PinRequest;
import com.oracle.aconex.domain.issues.issuesmodel.Issue;

public final class IssueUpload implements SourceAware<IssueRequest> {

    public final String issueId;
    public final Integer syncStatus;

    public final ResponseSource responseSource;
    public IssueRequest request;
    public Issue issue;
    public Boolean cancelled;
    public boolean inProgress;

    public IssueUpload(String issueId, Integer syncStatus, ResponseSource responseSource) {
        this.issueId = issueId;
        this.syncStatus = syncStatus;
        this.responseSource = responseSource;
        // Every constructor chains here, so cancelled always starts false. inProgress keeps its
        // default of false, and request and issue stay null unless a later constructor sets them.
        this.cancelled = false;
    }

    public IssueUpload(String issueId, Integer syncStatus, IssueRequest request,
                       ResponseSource responseSource) {
        this(issueId, syncStatus, responseSource);
        this.request = request;
    }

    public IssueUpload(Issue issue, ChecklistSaveResult checklistSaveResult) {
        this(issue.getIssueId(), issue.getSyncStatus(), checklistSaveResult.responseSource);
        this.issue = issue;
        // New issues become CREATE_ISSUE_UQ and all others UPDATE_ISSUE_UQ; the request keeps the
        // old issue id and wraps the checklist result's own request.
        IssueRequest.IssueRequestType issueRequestType = issue.isNewIssue()
                ? IssueRequest.IssueRequestType.CREATE_ISSUE_UQ
                : IssueRequest.IssueRequestType.UPDATE_ISSUE_UQ;
        this.request = new IssueRequest(issue.getIssueId(), issue.getOldIssueId(), issueRequestType, checklistSaveResult.getRequest());
    }

    public IssueUpload(PinUpload uploadItem) {
        this((uploadItem.issueContext != null && uploadItem.issueContext.issue != null) ? uploadItem.issueContext.issue.getIssueId() : null, uploadItem.syncStatus, uploadItem.responseSource);
        this.issue = uploadItem.issueContext != null ? uploadItem.issueContext.issue : null;
        Integer requestType = uploadItem.request != null ? uploadItem.request.getRequestType() : null;
        // The type is create only when the pin request's type equals CREATE_PIN's ordinal; a
        // missing request or type, or any other value, gives UPDATE_ISSUE_UQ.
        IssueRequest.IssueRequestType issueRequestType = requestType != null && requestType.intValue() == PinRequest.PinRequestType.CREATE_PIN.ordinal()
                ? IssueRequest.IssueRequestType.CREATE_ISSUE_UQ
                : IssueRequest.IssueRequestType.UPDATE_ISSUE_UQ;
        // The issue id is null when the pin has no issue context or no issue; the pin request
        // itself is wrapped as the inner request.
        this.request = new IssueRequest((uploadItem.issueContext != null && uploadItem.issueContext.issue != null) ? uploadItem.issueContext.issue.getIssueId() : null, issueRequestType, uploadItem.request);
    }

    @Override
    public final ResponseSource getResponseSource() {
        return this.responseSource;
    }

    @Override
    public final IssueRequest getRequest() {
        return this.request;
    }
}

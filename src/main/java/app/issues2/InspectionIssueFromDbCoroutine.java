/*
 * Looks up one stored issue through the owner task's repository and returns it, mapped to the
 * domain model, inside a CoroutineResult. create builds a new instance with the same owner and
 * issue id, invoke makes one and runs invokeSuspend with Unit, and invokeSuspend does the whole
 * lookup without suspending. A found issue gives a one-element list and an absent one an empty
 * list; both branches pass null first and true last.
 */
package app.issues2;

import app.issues.mapping.IssueMapper;
import app.issues.query.IssuesRepository;
import com.oracle.aconex.data.issues.issuesmodel.Issue;
import com.oracle.aconex.data.utils.coroutine.CoroutineResult;
import java.util.Collections;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.domain.issues.usecase.InspectionIssuesTask$getIssueFromDBIfMatchesFilterCR$2", f = "InspectionIssuesTask.kt", l = {}, m = "invokeSuspend")
public final class InspectionIssueFromDbCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final InspectionIssuesTask owner;
    public final String issueId;

    public InspectionIssueFromDbCoroutine(InspectionIssuesTask inspectionIssuesTask, String issueId, kotlin.coroutines.Continuation<? super InspectionIssueFromDbCoroutine> continuation) {
        // The 2 is the lambda's arity, matching the two-argument invoke below.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.owner = inspectionIssuesTask;
        this.issueId = issueId;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new InspectionIssueFromDbCoroutine(owner, issueId, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InspectionIssueFromDbCoroutine) (Object) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Returns the stored issue as a one-element result, or an empty result when it is not in the database.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming value is a failed result; otherwise the value is not used,
        // since the body has no suspension point.
        kotlin.ResultKt.throwOnFailure(obj);
        InspectionIssuesTask inspectionIssuesTask = owner;
        
        
        IssuesRepository repository = inspectionIssuesTask.getDataSource();
        String issueId = this.issueId;
        CoroutineResult result;
        // This first lookup only picks the branch; the record itself is fetched again below.
        if (repository.getIssueFromDb(issueId) != null) {
            
            Issue issueFromDb = inspectionIssuesTask.getDataSource().getIssueFromDb(issueId);
            com.oracle.aconex.domain.issues.issuesmodel.Issue domainIssue = null;
            if (issueFromDb != null) {
                
                IssueMapper issueMapper = inspectionIssuesTask.getIssueMapper();
                
                issueMapper.getClass();
                domainIssue = IssueMapper.toDomainIssue(issueFromDb);
            }
            result = new CoroutineResult(null, Collections.singletonList(domainIssue), true);
        } else {
            result = new CoroutineResult(null, kotlin.collections.EmptyList.INSTANCE, true);
        }
        return result;
    }
}

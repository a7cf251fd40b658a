/*
 * Coroutine body that reports whether the current project's checklist template sets a filter
 * assignee. It reads the cached field metadata from the presenter's FieldMetaDataTask and takes
 * the project id from it. It then loads the template response for that id through the repository's
 * companion. The result is true only when a template exists and its filter assignee is non-null,
 * and each run goes straight through with no suspension point.
 */
package app.inspections;

import com.oracle.aconex.dashboard.inspections.InspectionListPresenter;
import com.oracle.aconex.data.inspection.model.CheckListTemplateResponse;

import fieldmetadata2.FieldMetaDataTask;
import account.model.IssueConfig;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import fieldmetadata.FieldMetaDataRepository;

@DebugMetadata(c = "com.oracle.aconex.dashboard.inspections.InspectionListPresenter$checkForPotentialAssigneeInDb$2", f = "InspectionListPresenter.kt",

l = {}, m = "invokeSuspend")

/* compiled from: InspectionListPresenter.kt */

public final class AssigneeCheckContinuation extends SuspendLambda
        implements Function2<Object, Object, Object> {

    @Override

    public final Object invoke(Object s1, Object s2) {
        return ((AssigneeCheckContinuation) (Object) create((CoroutineScope) s1, (Continuation) s2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override

    public final Continuation<Unit> create(Object value, Continuation<?> c) {
        return (Continuation<Unit>) (Continuation) new AssigneeCheckContinuation(this.presenter, (Continuation) c);
    }

    @Override

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failed result, before any lookup runs.
        ResultKt.throwOnFailure(obj);

        FieldMetaDataTask fieldMetaDataTask = this.presenter.getFieldMetaDataTask();
        IssueConfig issueConfig = fieldMetaDataTask.getCachedFieldMetaData();
        Object str = null;
        // No cached metadata gives a null project id, which is still passed on to the template
        // lookup.
        String issueConfigProjectId = issueConfig != null ? issueConfig.realmGet$projectId() : null;
        fieldMetaDataTask.getRepository().getClass();
        CheckListTemplateResponse template = FieldMetaDataRepository.Companion.loadTemplateResponse(issueConfigProjectId);
        if (template != null) {
            str = template.getChecklistFilterAssignee();
        }
        // Example: a template whose filter assignee is null yields false, the same as no template
        // at all.
        return (str != null);
    }

    public AssigneeCheckContinuation(InspectionListPresenter presenter, Continuation<? super AssigneeCheckContinuation> c) {
        super(2, (Continuation) c);
        this.presenter = presenter;
    }

    public final InspectionListPresenter presenter;
}

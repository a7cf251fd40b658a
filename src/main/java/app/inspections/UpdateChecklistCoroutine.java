/*
 * Coroutine body that stores a checklist through the form presenter's repository. create copies
 * the presenter and checklist into a new instance tied to the fresh completion, and invoke runs it
 * at once. There is no suspension point, so storeChecklist runs in one pass on whatever dispatcher
 * the caller launched with, and Unit is returned.
 */
package app.inspections;

import com.oracle.aconex.data.inspection.model.Checklist;
import com.oracle.aconex.dashboard.inspections.InspectionFormPresenter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.dashboard.inspections.InspectionFormPresenter$updateChecklistWithOriginalData$1", f = "InspectionFormPresenter.kt", l = {}, m = "invokeSuspend")
public final class UpdateChecklistCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InspectionFormPresenter presenter;
    // Passed unchanged to storeChecklist; the coroutine holds no other state.
    public final Checklist checklist;

    public UpdateChecklistCoroutine(InspectionFormPresenter presenter, Checklist checklist, Continuation<? super UpdateChecklistCoroutine> completion) {
        super(2, (Continuation) completion);
        this.presenter = presenter;
        this.checklist = checklist;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new UpdateChecklistCoroutine(presenter, checklist, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UpdateChecklistCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(data); // Rethrow if the previous result was a failure
        // Store the checklist in the local repository
        presenter.getRepository().getRepository().getUrlProvider().getClass();
        // If storeChecklist throws, the exception ends the coroutine and is delivered to its
        // completion as a failure.
        presenter.getRepository().storeChecklist(checklist);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine step that clears the presenter's pending load-more flag and then asks the attached
 * inspection list fragment, if there is one, to reload. create copies the presenter into a new
 * instance for the given completion, and invoke runs invokeSuspend at once without suspending.
 * Unlike FieldMetaDataRefreshCoroutine, it reloads without checking the data source type.
 */
package app.inspections;

import com.oracle.aconex.dashboard.inspections.InspectionListFragment;
import com.oracle.aconex.dashboard.inspections.InspectionListPresenter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.dashboard.inspections.InspectionListPresenter$fetchFieldMetaData$1$2$2", f = "InspectionListPresenter.kt", l = {}, m = "invokeSuspend")
public final class FieldMetaDataResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InspectionListPresenter presenter;

    public FieldMetaDataResetCoroutine(InspectionListPresenter presenter, Continuation<? super FieldMetaDataResetCoroutine> completion) {
        super(2, (Continuation) completion);
        this.presenter = presenter;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FieldMetaDataResetCoroutine(presenter, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FieldMetaDataResetCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(data); // Rethrow if the previous result was a failure
        // The flag is cleared before the reload, so it is already false when loadInspections runs,
        // and it is cleared even when no fragment is attached.
        InspectionListPresenter presenter = this.presenter;
        // Reset the pending flag in presenter
        presenter.setPendingLoadMore(false);
        // Trigger UI refresh if the fragment is currently attached
        InspectionListFragment fragment = presenter.value;
        // Unit when a reload was started, null when presenter.value was null, so the detached case
        // returns null as the coroutine result.
        Unit result;
        if (fragment != null) {
            fragment.loadInspections(false, false);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }
}

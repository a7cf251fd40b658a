/*
 * Coroutine step that reloads the inspection list after field metadata is fetched, unless the
 * issue config reports a blank data source. create copies the captured config and presenter into a
 * new instance tied to the fresh completion, and invoke runs that instance's invokeSuspend at
 * once. There is no suspension point, so the body runs in one pass and returns Unit.
 */
package app.inspections;

import account.model.IssueConfig;
import com.oracle.aconex.data.utils.DataSourceType;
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

@DebugMetadata(c = "com.oracle.aconex.dashboard.inspections.InspectionListPresenter$fetchFieldMetaData$1$2$1", f = "InspectionListPresenter.kt", l = {}, m = "invokeSuspend")
public final class FieldMetaDataRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Read once in invokeSuspend; its data source type decides whether the list is reloaded.
    public final IssueConfig config;
    public final InspectionListPresenter presenter;

    public FieldMetaDataRefreshCoroutine(IssueConfig config, InspectionListPresenter presenter, Continuation<? super FieldMetaDataRefreshCoroutine> completion) {
        super(2, (Continuation) completion);
        this.config = config;
        this.presenter = presenter;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FieldMetaDataRefreshCoroutine(config, presenter, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FieldMetaDataRefreshCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(data); // Rethrow if the previous result was a failure
        // Refresh inspections list unless the data source is blank
        if (config.realmGet$dataSourceType() != DataSourceType.BLANK.ordinal()) {
            // Reached only when the stored int differs from DataSourceType.BLANK's ordinal, so the
            // stored value must follow the enum's ordinal numbering.
            InspectionListFragment listFragment = presenter.value;
            if (listFragment != null) {
                listFragment.loadInspections(false, false);
            }
        }
        return Unit.INSTANCE;
    }
}

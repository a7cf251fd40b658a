/*
 * Coroutine body that shows the list screen's no-results state after field metadata arrives,
 * unless that metadata's data source is the blank kind. It captures the IssueConfig and the
 * presenter. invoke builds a new instance through create and runs it directly with Unit, and the
 * body never suspends.
 */
package app.issues.ui;

import account.model.IssueConfig;
import com.oracle.aconex.data.utils.DataSourceType;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.dashboard.issues.IssuesListPresenter$fetchFieldMetaData$1$2$1", f = "IssuesListPresenter.kt", l = {}, m = "invokeSuspend")
public final class FieldMetaDataSyncCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Metadata whose data source type decides whether the empty state is shown; it is read once
    // when the body runs.
    public final IssueConfig $fieldMetaData;
    public final IssuesListPresenter this_IssuesListPresenter;

    public FieldMetaDataSyncCoroutine(IssueConfig issueConfig, IssuesListPresenter issuesListPresenter, Continuation<? super FieldMetaDataSyncCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$fieldMetaData = issueConfig;
        this.this_IssuesListPresenter = issuesListPresenter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FieldMetaDataSyncCoroutine(this.$fieldMetaData, this.this_IssuesListPresenter, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((FieldMetaDataSyncCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The stored data source type is an int compared with the enum's ordinal, so reordering
        // the DataSourceType constants would change this test. For example, a config whose type
        // equals BLANK's ordinal skips the call entirely.
        if (this.$fieldMetaData.realmGet$dataSourceType() != DataSourceType.BLANK.ordinal()) {
            IssuesListFragment issuesListFragment = this.this_IssuesListPresenter.getView();
            // A detached screen with a null view is skipped silently, and the body still returns
            // Unit.
            if (issuesListFragment != null) {
                issuesListFragment.showNoResultsState();
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine block that shows the presenter's selected location area on its issues list fragment.
 * It contains no suspension points, so one invokeSuspend call runs it to completion.
 */
package app.issues.ui;

import app.coroutines.ArityCoroutine;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import account.model.Area;

@DebugMetadata(c = "com.oracle.aconex.dashboard.issues.IssuesListPresenter$setSelectedLocation$1$1$1$1$1", f = "IssuesListPresenter.kt", l = {}, m = "invokeSuspend")
public final class SetLocationsJob extends ArityCoroutine implements Function2<Object, Object, Object> {
    public final IssuesListPresenter this$0;

    public SetLocationsJob(IssuesListPresenter issuesListPresenter, Continuation<? super SetLocationsJob> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = issuesListPresenter;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh job bound to the same presenter for each launch.
        return (Continuation<Unit>) (Continuation) new SetLocationsJob(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Runs the fresh copy at once with Unit as its resume value, so the job receiving invoke
        // is not itself run.
        return ((SetLocationsJob) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        IssuesListPresenter presenter = this.this$0;
        Area area = presenter.getSelectedLocation();
        // With no selected area or no attached fragment nothing is shown, yet the job still
        // completes with Unit.
        if (area != null) {
            IssuesListFragment issuesListFragment = presenter.getView();
            if (issuesListFragment != null) {
                issuesListFragment.setLocations(area);
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body started by the DRImageDetailFragmentPresenter constructor: when run, it asks the
 * presenter's CurrentContext for the current user and completes with Unit. Nothing in it suspends,
 * so a single invokeSuspend pass does all the work and the returned Unit is the final result.
 */
package app.dailyReports.photos;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.dailyReports.photos.presenter.DRImageDetailFragmentPresenter$getCurrentUserOrganisation$1", f = "DRImageDetailFragmentPresenter.kt", l = {}, m = "invokeSuspend")
public final class CurrentUserOrganisationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Presenter whose navigator is queried; every copy made by create shares it.
    public final DRImageDetailFragmentPresenter presenter;

    public CurrentUserOrganisationCoroutine(DRImageDetailFragmentPresenter presenter, kotlin.coroutines.Continuation<? super CurrentUserOrganisationCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.presenter = presenter;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        // Each start gets a new instance bound to the same presenter, so the template passed to
        // launch keeps no run state.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new CurrentUserOrganisationCoroutine(presenter, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CurrentUserOrganisationCoroutine) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // On a normal start obj is Unit; a failure value would be rethrown here before any work is
        // done.
        ResultKt.throwOnFailure(obj);
        DRImageDetailFragmentPresenter presenter1 = presenter;
        presenter1.navigator.getCurrentUser();
        presenter1.getClass();
        return Unit.INSTANCE;
    }
}

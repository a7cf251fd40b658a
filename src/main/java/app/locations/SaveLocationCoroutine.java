/*
 * Coroutine body that hands a saved area back to the presenter's locations activity. It runs to
 * completion without suspending. invoke builds a fresh copy through create and runs its body at
 * once. That body reads the presenter's current view and, when one is attached, returns the area
 * to it.
 */
package app.locations;

import account.model.Area;

import com.oracle.aconex.dashboard.locations.LocationsActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.dashboard.locations.LocationsActivityPresenter$saveSelectedLocationToDbCR$1$1$1", f = "LocationsActivityPresenter.kt", l = {}, m = "invokeSuspend")
public final class SaveLocationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationsActivityPresenter presenter;
    public final Area location;

    public SaveLocationCoroutine(LocationsActivityPresenter locationsActivityPresenter, Area area, Continuation<? super SaveLocationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.presenter = locationsActivityPresenter;
        this.location = area;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance for each start keeps the captured presenter and area and binds the new
        // continuation.
        return (Continuation) new SaveLocationCoroutine(this.presenter, this.location, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveLocationCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried by the resumed result is rethrown before any work is done.
        ResultKt.throwOnFailure(obj);
        LocationsActivity locationsActivityPresenter = this.presenter.value;
        // The activity may be detached by the time this runs; in that case the area is dropped
        // silently.
        if (locationsActivityPresenter != null) {
            locationsActivityPresenter.returnSelectedArea(this.location);
        }
        return Unit.INSTANCE;
    }
}

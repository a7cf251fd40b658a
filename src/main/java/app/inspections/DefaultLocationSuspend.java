/*
 * Runs as a coroutine body that picks a default location for an inspection form from a list of
 * areas. create builds a fresh instance bound to the given continuation, and invoke runs that
 * instance's invokeSuspend. invokeSuspend copies the first area into the presenter and then, if a
 * view is attached, into the view. Nothing here suspends, so the work finishes in one call.
 */
package app.inspections;

import java.util.List;

import account.model.Area;

import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment;
import com.oracle.aconex.dashboard.inspections.InspectionFormBasePresenter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.dashboard.inspections.InspectionFormBasePresenter$getDefaultLocation$1$2$1", f = "InspectionFormBasePresenter.kt", l = {}, m = "invokeSuspend")
public final class DefaultLocationSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final List<Area> contacts;
    public final InspectionFormBasePresenter<Object> presenter;

    public DefaultLocationSuspend(List<? extends Area> list, InspectionFormBasePresenter<Object> inspectionFormBasePresenter, Continuation<? super DefaultLocationSuspend> continuation) {
        // The 2 is the lambda's arity, matching the two parameters of Function2.
        super(2, (Continuation) continuation);
        this.contacts = (List<Area>) list;
        this.presenter = inspectionFormBasePresenter;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        InspectionFormBasePresenter<Object> inspectionFormBasePresenter = this.presenter;
        return (Continuation<Unit>) (Continuation) new DefaultLocationSuspend(this.contacts, inspectionFormBasePresenter, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((DefaultLocationSuspend) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        // If the value this run is resumed with is a failure result, it is rethrown here, before
        // any area is touched.
        ResultKt.throwOnFailure(obj);
        List<Area> list = this.contacts;
        if (list != null && !list.isEmpty()) {
            z = true;
        } else {
            z = false;
        }
        // the first available area becomes the default location
        if (z) {
            // Only the id and name of the first area are copied into a new Area; the rest of the
            // list is ignored.
            Area area = new Area(list.get(0).realmGet$id(), list.get(0).realmGet$name(), 12);
            InspectionFormBasePresenter<Object> inspectionFormBasePresenter = this.presenter;
            inspectionFormBasePresenter.setSelectedArea(area);
            InspectionFormBaseFragment inspectionBaseFragment = inspectionFormBasePresenter.getView();
            if (inspectionBaseFragment == null) {
                // The area is already stored on the presenter, so with no view only the screen
                // update is skipped, and null is returned instead of Unit.
                return null;
            }
            inspectionBaseFragment.setLocations(area);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that turns a selected Area into a navigation request. It picks the list screen
 * from target, builds an Intent on the Application context with the area's name, id and path as
 * extras, and posts it through the view model's intents holder for an observer to start. Nothing
 * suspends, so the whole body runs in one invokeSuspend pass and completes with Unit.
 */
package app.qrcodescan;

import android.app.Application;
import android.content.Intent;

import kotlin.ResultKt;
import kotlin.Unit;

import account.model.Area;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.oracle.aconex.dashboard.inspections.InspectionListActivity;
import com.oracle.aconex.issues.IssuesListActivity;
import com.oracle.aconex.itp.ui.ItpMainActivity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.dashboard.locations.qrcodescan.QRCodeScanViewModel$saveSelectedLocationToDbCR$1$1$1", f = "QRCodeScanViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveSelectedLocationCoroutine extends SuspendLambda implements Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {
    public final QRCodeScanViewModel viewModel;
    public final Area area;
    // Destination selector: 0 opens IssuesListActivity, 2 opens ItpMainActivity, and every other
    // value opens InspectionListActivity.
    public final int target;

    public SaveSelectedLocationCoroutine(QRCodeScanViewModel qrCodeScanViewModel, Area area, int i, kotlin.coroutines.Continuation<? super SaveSelectedLocationCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = qrCodeScanViewModel;
        this.area = area;
        this.target = i;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Each start gets its own instance carrying the same view model, area and target.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new SaveSelectedLocationCoroutine(this.viewModel, this.area, this.target, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, kotlin.coroutines.Continuation<? super Unit> obj2) {
        return ((SaveSelectedLocationCoroutine) (Object) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the start value carries a failure; on a normal start it is Unit.
        ResultKt.throwOnFailure(obj);
        QRCodeScanViewModel viewModel1 = this.viewModel;
        Application application = viewModel1.getApplication();
        Intent intent = null;
        // For example, target 1 fails both checks and gets the inspection list, as does any
        // negative value.
        if (this.target != 0) {
            if (this.target != 2) {
                intent = new Intent(application, InspectionListActivity.class);
            } else {
                intent = new Intent(application, ItpMainActivity.class);
            }
        } else {
            intent = new Intent(application, IssuesListActivity.class);
        }

        // Name and id are read through the area's realm accessors, and the path comes from its
        // description field.
        intent.putExtra("areaName", this.area.realmGet$name());
        intent.putExtra("areaId", this.area.realmGet$id());
        intent.putExtra("areaPath", this.area.description);

        // The intent is not started from this coroutine. It is handed to viewModel1.intents
        // through setValue, and only the Application context is used to build it.
        viewModel1.getIntents().setValue(intent);
        return Unit.INSTANCE;
    }
}

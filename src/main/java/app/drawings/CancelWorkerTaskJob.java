package app.drawings;

import com.oracle.aconex.data.appconfig.model.extension.RealmExtensionsKt;

import app.mail.realm.RealmDeleteTransaction;
import io.realm.k1_2;
import repository.DrawingRepository;

/**
 * Runs a RealmDeleteTransaction for workerTaskId on the instance from k1_2.I(). A null
 * workerTaskId is passed through unchecked.
 */
@go.e_2(c = "com.oracle.aconex.dashboard.drawings.DrawingsListViewModel$doCancelWorkerTaskAndDeleteData$1", f = "DrawingsListViewModel.kt", l = {}, m = "invokeSuspend")
public final class CancelWorkerTaskJob extends go.i_2 implements mo.p_2 {
    public final DrawingsListViewModel viewModel;
    public final String workerTaskId;

    public CancelWorkerTaskJob(DrawingsListViewModel viewModel, String workerTaskId, eo.d<? super CancelWorkerTaskJob> continuation) {
        super(2, (eo.d) continuation);
        this.viewModel = viewModel;
        this.workerTaskId = workerTaskId;
    }

    @Override
    public final eo.d<ao.k_2> create(Object value, eo.d<?> completion) {
        return (eo.d<ao.k_2>) (eo.d) new CancelWorkerTaskJob(this.viewModel, this.workerTaskId, (eo.d) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CancelWorkerTaskJob) (Object) create(scope, (eo.d) completion)).invokeSuspend(ao.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fo.a_2 coroutineSingletons = fo.a_2.COROUTINE_SUSPENDED;
        ao.g_2.a(result);
        DrawingRepository drawingRepository = this.viewModel.drawingRepository;
        String workerTaskId = this.workerTaskId;
        k1_2 realm = k1_2.I();
        try {
            realm.G(new RealmDeleteTransaction(workerTaskId, 4));
        } finally {
            // Kept in finally so the instance is refreshed and closed even when G throws.
            RealmExtensionsKt.refreshAndClose(realm);
        }
        return ao.k_2.a;
    }
}

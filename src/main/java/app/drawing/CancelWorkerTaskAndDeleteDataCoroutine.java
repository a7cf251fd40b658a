package app.drawing;

import com.oracle.aconex.data.appconfig.model.extension.RealmExtensionsKt;

import app.mail.realm.RealmDeleteTransaction;
import io.realm.k1_2;

/**
 * Coroutine: cancelWorkerTaskAndDeleteData without suspension points.
 */
@go.e_2(c = "com.oracle.aconex.drawing.DrawingPdfViewModel$doCancelWorkerTaskAndDeleteData$1", f = "DrawingPdfViewModel.kt", l = {}, m = "invokeSuspend")
public final class CancelWorkerTaskAndDeleteDataCoroutine extends go.i_2 implements mo.p_2 {
    public final String documentId;
    public final DrawingPdfViewModel viewModel;

    public CancelWorkerTaskAndDeleteDataCoroutine(DrawingPdfViewModel receiver, String documentId, eo.d<? super CancelWorkerTaskAndDeleteDataCoroutine> continuation) {
        super(2, (eo.d) continuation);
        this.viewModel = receiver;
        this.documentId = documentId;
    }

    // Only the Realm delete for documentId runs in this body. No work is cancelled here.
    @Override
    public final Object invokeSuspend(Object $result) {
        fo.a_2 coroutineSuspended = fo.a_2.COROUTINE_SUSPENDED;
        ao.g_2.a($result);

        // Removes the document's stored data in a Realm transaction
        k1_2 realm = k1_2.I();
        // The finally block refreshes and closes the instance even if the transaction throws. The
        // exception still propagates to the caller.
        try {
            realm.G(new RealmDeleteTransaction(this.documentId, 4));
        } finally {
            RealmExtensionsKt.refreshAndClose(realm);
        }
        return ao.k_2.a;
    }

    @Override
    public final eo.d<ao.k_2> create(Object $receiver, eo.d<?> completion) {
        DrawingPdfViewModel drawingPdfViewModel = this.viewModel;
        String id = this.documentId;
        return (eo.d<ao.k_2>) (eo.d) new CancelWorkerTaskAndDeleteDataCoroutine(drawingPdfViewModel, id, (eo.d) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CancelWorkerTaskAndDeleteDataCoroutine) (Object) create(p1, (eo.d) p2)).invokeSuspend(ao.k_2.a);
    }
}

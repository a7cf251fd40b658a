/*
 * Deletes one document's stored Realm data. invokeSuspend opens the default Realm, runs a
 * RealmDeleteTransaction for documentId and closes the instance in every case. There are no
 * suspension points, so one call runs the whole deletion and returns Unit. create copies the view
 * model and id into a new instance for each start, and invoke chains create with invokeSuspend.
 */
package app.drawing;

import com.oracle.aconex.data.appconfig.model.extension.RealmExtensionsKt;

import app.mail.realm.RealmDeleteTransaction;
import io.realm.Realm;

/**
 * Coroutine: cancelWorkerTaskAndDeleteData without suspension points.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.drawing.DrawingPdfViewModel$doCancelWorkerTaskAndDeleteData$1", f = "DrawingPdfViewModel.kt", l = {}, m = "invokeSuspend")
public final class CancelWorkerTaskAndDeleteDataCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String documentId;
    public final DrawingPdfViewModel viewModel;

    public CancelWorkerTaskAndDeleteDataCoroutine(DrawingPdfViewModel receiver, String documentId, kotlin.coroutines.Continuation<? super CancelWorkerTaskAndDeleteDataCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = receiver;
        this.documentId = documentId;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried by $result before work starts, so a failed resumption never
        // touches Realm.
        kotlin.ResultKt.throwOnFailure($result);

        // Removes the document's stored data in a Realm transaction
        Realm realm = Realm.getDefaultInstance();
        try {
            // executeTransaction commits when the transaction returns normally. If it throws,
            // executeTransaction cancels it and rethrows, so a partial delete is not kept.
            realm.executeTransaction(new RealmDeleteTransaction(this.documentId, 4));
        } finally {
            // This sits in finally so the instance opened above is released even when the delete
            // throws; each getDefaultInstance call needs a matching close.
            RealmExtensionsKt.refreshAndClose(realm);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object $receiver, kotlin.coroutines.Continuation<?> completion) {
        DrawingPdfViewModel drawingPdfViewModel = this.viewModel;
        String id = this.documentId;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CancelWorkerTaskAndDeleteDataCoroutine(drawingPdfViewModel, id, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CancelWorkerTaskAndDeleteDataCoroutine) (Object) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}

/*
 * Reports through a LiveData whether the document's background work is waiting in the WorkManager
 * queue. The document id is parsed as the work UUID and the matching WorkInfo is fetched
 * synchronously. True is posted only when the state is ENQUEUED. Anything else posts false,
 * including an id that toUuidOrNull rejects or one with no matching work. Checked exceptions from
 * the blocking lookup escape unchanged through sneakyThrow.
 */
package app.drawing;

import android.content.Context;

import java.util.UUID;

import androidx.lifecycle.MutableLiveData;
import app.util.StringExtensions;
import document.dto.DocumentDto;

/**
 * Coroutine: isDrawingInQueue without suspension points.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.drawing.DrawingPdfViewModel$isDrawingInQueue$1", f = "DrawingPdfViewModel.kt", l = {}, m = "invokeSuspend")
public final class IsDrawingInQueueCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final DocumentDto document;
    public final MutableLiveData<Boolean> liveData;
    public final DrawingPdfViewModel viewModel;

    public IsDrawingInQueueCoroutine(DrawingPdfViewModel receiver, DocumentDto document, MutableLiveData<Boolean> liveData, Context context, kotlin.coroutines.Continuation<? super IsDrawingInQueueCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = receiver;
        this.document = document;
        this.liveData = liveData;
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure($result);

            String documentId = this.document.getDocumentId();
            UUID workId = StringExtensions.toUuidOrNull(documentId);
            androidx.work.WorkInfo workInfo;
            if (workId != null) {
                // get() blocks the calling thread until WorkManager answers, so this must run off
                // the main thread. An interrupted or failed lookup throws InterruptedException or
                // ExecutionException.
                workInfo = androidx.work.WorkManager.getInstance(this.context).getWorkInfoById(workId).get();
            } else {
                workInfo = null;
            }
            // RUNNING, BLOCKED, SUCCEEDED, FAILED and CANCELLED all count as not queued; for
            // example, a job that is already running posts false.
            boolean enqueued = workInfo != null && workInfo.getState() == androidx.work.WorkInfo.State.ENQUEUED;
            Boolean boolValue = enqueued;
            // postValue delivers on the main thread, so observers of liveData receive the answer
            // asynchronously.
            this.liveData.postValue(boolValue);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Throwable is caught only to be rethrown as is. Writing throw in front lets the
            // compiler treat this path as ending.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the work lookup without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable is thrown without
        // wrapping.
        throw (T) thrown;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object $receiver, kotlin.coroutines.Continuation<?> completion) {
        DrawingPdfViewModel drawingPdfViewModel = this.viewModel;
        DocumentDto documentDto = this.document;
        MutableLiveData<Boolean> data = this.liveData;
        Context context = this.context;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new IsDrawingInQueueCoroutine(drawingPdfViewModel, documentDto, data, context, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((IsDrawingInQueueCoroutine) (Object) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}

/*
 * Coroutine body that checks background work for one attachment label and reports the outcome to
 * DRFileListViewModel. It builds a tag from the view model's tagPrefix and the request's labelId,
 * then blocks on the returned future to get a list of WorkInfo. It derives a flag from the states
 * in that list and clears the cached attachment for the label when the flag is set. It then calls
 * handleResult with a NamedResult, and it runs to completion without suspending.
 */
package app.dailyreports.attachment;

import androidx.work.WorkInfo;

import app.dailyreports.attachment.model.AttachmentRequest;
import app.dailyreports.attachment.model.AttachmentResult;
import app.dailyreports.util.AttachmentCache;

import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.dailyReports.viewModel.attachment.DRFileListViewModel$processRequest$1", f = "DRFileListViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProcessRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DRFileListViewModel viewModel;
    public final AttachmentRequest request;

    public ProcessRequestCoroutine(DRFileListViewModel drFileListViewModel, AttachmentRequest attachmentRequest, Continuation<? super ProcessRequestCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = drFileListViewModel;
        this.request = attachmentRequest;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance that carries the same view model and request.
        return (Continuation<Unit>) (Continuation) new ProcessRequestCoroutine(this.viewModel, this.request, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ProcessRequestCoroutine) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object labelBit) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(labelBit);
        // The request must be a LabelRequest; any other AttachmentRequest subtype throws
        // ClassCastException here.
        AttachmentRequest.LabelRequest components = (AttachmentRequest.LabelRequest) this.request;
        String id = components.id;
        String labelBit2 = components.labelId;
        String processRequest = components.details;
        DRFileListViewModel viewModel = this.viewModel;
        String invoke = androidx.activity.ConcatAndRowHelper.concat(viewModel.tagPrefix, labelBit2);
        // The flag stays false when the work list can't be read, so a failed or interrupted wait
        // leaves the cache untouched.
        boolean isRunning = false;
        androidx.work.impl.utils.futures.AbstractFuture futureWorkList = androidx.work.impl.WorkManagerImpl.p(viewModel.app).k(invoke);
        try {
            // get() blocks the calling thread until the future completes.
            List list = (List) futureWorkList.get();
            if (list.isEmpty()) {
                isRunning = true;
            } else {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    // For example, states RUNNING then FAILED give true, while FAILED then
                    // SUCCEEDED give false. Each pass overwrites the flag, and only RUNNING and
                    // SUCCEEDED map to false.
                    WorkInfo.State state = ((WorkInfo) iterator.next()).getState();
                    // only the state of the last work item decides the result
                    isRunning = !(state == WorkInfo.State.RUNNING || state == WorkInfo.State.SUCCEEDED);
                }
            }
        } catch (ExecutionException w) {
            // The message is read and dropped, and processing continues with the flag at false.
            w.getMessage();
        } catch (InterruptedException w2) {
            w2.getMessage();
        }
        AttachmentResult.NamedResult result = new AttachmentResult.NamedResult(labelBit2, isRunning);
        if (isRunning) {
            HashMap<String, Set<DRAttachmentsDto>> attachments = AttachmentCache.attachments;
            String cacheKey = viewModel.cacheKey;
            // A null cacheKey falls back to the empty string, so removeAttachment is never handed
            // a null key.
            AttachmentCache.Companion.removeAttachment(cacheKey == null ? "" : cacheKey, labelBit2);
        }
        // Runs whether or not the cache was touched, and carries the label and the flag.
        viewModel.handleResult(result);
        return Unit.INSTANCE;
    }
}

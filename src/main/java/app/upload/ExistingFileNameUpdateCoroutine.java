/*
 * Coroutine block that posts the captured file name to the view model's UI state as a ShowMessage.
 * The coroutine runtime calls create to get a fresh copy bound to a continuation, and invoke
 * builds that copy and runs invokeSuspend at once. The block never suspends, so it finishes in
 * that single call and returns Unit.
 */
package app.upload;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.document.uploadAndUpdate.UploadAndUpdateFormViewModel$setExistingFilePreviewFromSupersede$2$2", f = "UploadAndUpdateFormViewModel.kt", l = {}, m = "invokeSuspend")
public final class ExistingFileNameUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UploadAndUpdateFormViewModel outer;
    public final String fileName;

    public ExistingFileNameUpdateCoroutine(UploadAndUpdateFormViewModel uploadAndUpdateFormViewModel, String fileName, Continuation<? super ExistingFileNameUpdateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.outer = uploadAndUpdateFormViewModel;
        this.fileName = fileName;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each copy keeps the same view model and file name; only the continuation differs.
        return (Continuation<Unit>) (Continuation) new ExistingFileNameUpdateCoroutine(this.outer, this.fileName, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ExistingFileNameUpdateCoroutine) (Object) create((CoroutineScope) obj, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any UI state changes.
        ResultKt.throwOnFailure(obj);
        String fileName = this.fileName;
        // A null name becomes the empty string, so ShowMessage never receives a null message.
        if (fileName == null) {
            fileName = "";
        }
        // LiveData.setValue must run on the main thread, so this block has to be dispatched there.
        this.outer.getUiState().setValue(new UploadFormState.ShowMessage(fileName));
        return Unit.INSTANCE;
    }
}

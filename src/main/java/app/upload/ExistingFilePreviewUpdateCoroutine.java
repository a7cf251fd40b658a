/*
 * Coroutine block that publishes a file preview to the view model's UI state by wrapping the
 * captured bitmap and file name in ShowFilePreview. create copies the captured view model, bitmap
 * and name into a new instance tied to the given continuation. invoke runs that copy at once, and
 * invokeSuspend completes without suspending.
 */
package app.upload;

import android.graphics.Bitmap;

import kotlin.ResultKt;
import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.document.uploadAndUpdate.UploadAndUpdateFormViewModel$setExistingFilePreviewFromSupersede$2$1", f = "UploadAndUpdateFormViewModel.kt", l = {}, m = "invokeSuspend")
public final class ExistingFilePreviewUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UploadAndUpdateFormViewModel outer;
    // The bitmap and name are captured when the block is built and are passed unchanged to every
    // copy made by create.
    public final Bitmap bitmap;
    public final String fileName;

    public ExistingFilePreviewUpdateCoroutine(UploadAndUpdateFormViewModel uploadAndUpdateFormViewModel, Bitmap bitmap, String fileName, Continuation<? super ExistingFilePreviewUpdateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.outer = uploadAndUpdateFormViewModel;
        this.bitmap = bitmap;
        this.fileName = fileName;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Bitmap bitmap = this.bitmap;
        String fileName = this.fileName;
        return (Continuation<Unit>) (Continuation) new ExistingFilePreviewUpdateCoroutine(this.outer, bitmap, fileName, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ExistingFilePreviewUpdateCoroutine) (Object) create((CoroutineScope) obj, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in on resume is rethrown here, so no preview is posted in that case.
        ResultKt.throwOnFailure(obj);
        MutableLiveData<UploadFormState> uiState = this.outer.getUiState();
        String fileName = this.fileName;
        // The constructor takes bitmap, fileName, then documentId, so the fixed marker string is
        // stored as the preview's documentId. As with any setValue call, this needs the main
        // thread.
        uiState.setValue(new UploadFormState.ShowFilePreview(this.bitmap, fileName, "FROM_EXISTING_FILE_PREVIEW_SCREEN"));
        return Unit.INSTANCE;
    }
}

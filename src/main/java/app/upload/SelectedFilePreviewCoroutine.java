/*
 * Coroutine block that decodes the image file at the captured path into a Bitmap with its
 * orientation applied, and returns that bitmap or null. The caller awaits the returned value. Any
 * exception during decoding is logged under the view model's tag and becomes a null result instead
 * of propagating. create copies the path and view model into a new instance for each run.
 */
package app.upload;

import kotlin.ResultKt;
import kotlin.Unit;

import android.util.Log;

import app.common.BitmapUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.document.uploadAndUpdate.UploadAndUpdateFormViewModel$getSelectedFilePreviewFromDevice$2", f = "UploadAndUpdateFormViewModel.kt", l = {}, m = "invokeSuspend")
public final class SelectedFilePreviewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String filePath;
    public final UploadAndUpdateFormViewModel viewModel;

    public SelectedFilePreviewCoroutine(UploadAndUpdateFormViewModel uploadAndUpdateFormViewModel, String filePath, Continuation continuation) {
        super(2, continuation);
        this.filePath = filePath;
        this.viewModel = uploadAndUpdateFormViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SelectedFilePreviewCoroutine(this.viewModel, this.filePath, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SelectedFilePreviewCoroutine) (Object) create((CoroutineScope) obj, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure delivered on resume still propagates; only decoding errors are caught below.
        ResultKt.throwOnFailure(obj);
        try {
            // obj is reused to hold the decoded image, since the earlier resume value is no longer
            // needed.
            obj = BitmapUtils.decodeOriented(this.filePath);
        } catch (Exception e) {
            String logTag = this.viewModel.getTAG();
            Log.e(logTag, "Unable to decode selected file preview", e);
            // Null means no preview is available, so callers must handle a null bitmap.
            return null;
        }
        return obj;
    }
}

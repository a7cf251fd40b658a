/*
 * Coroutine body that turns an image file into a square bitmap. It decodes the file at a reduced
 * sample size through BitmapUtils and crops the result to a square with AppUtils. It yields null
 * when decoding returns nothing or runs out of memory, and create rebuilds it around the same file
 * for each run.
 */
package app.inspections;

import android.graphics.Bitmap;

import app.callbacks.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.common.BitmapUtils;

import java.io.File;

@DebugMetadata(c = "com.oracle.aconex.dashboard.inspections.InspectionPhotoAdapter$getBitMap$2", f = "InspectionPhotoAdapter.kt",

l = {}, m = "invokeSuspend")

/* compiled from: InspectionPhotoAdapter.kt */

public final class BitmapLoadContinuation extends SuspendLambda
        implements Function2<Object, Object, Object> {

    @Override

    public final Object invoke(Object obj, Object obj2) {
        return ((BitmapLoadContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BitmapLoadContinuation(this.file, (Continuation) continuation);
    }

    @Override

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumed result before the file is touched.
        ResultKt.throwOnFailure(obj);
        Bitmap bitmap = null;
        if (this.file.getAbsolutePath() != null) {
            // Only OutOfMemoryError is caught, and it leads to the null return below; any other
            // throwable from decoding or cropping reaches the caller.
            try {
                Bitmap decodeSampledFile = BitmapUtils.decodeSampledFile(this.file);
                if (decodeSampledFile != null) {
                    // Cropping runs only on a decoded bitmap, so a failed decode skips it.
                    return AppUtils.cropToSquare(decodeSampledFile);
                }
                return null;
            } catch (OutOfMemoryError unused) {
            }
        }
        return bitmap;
    }

    public BitmapLoadContinuation(File file, Continuation<? super BitmapLoadContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.file = file;
    }

    public final File file;
}

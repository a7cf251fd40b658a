/*
 * Coroutine body that decodes a bitmap from a file with BitmapUtils.decodeSampledFile and returns
 * it as the coroutine result, or null. create rebuilds the lambda with the same presenter and file
 * for a new continuation, and invoke creates it and then runs invokeSuspend. The presenter is only
 * read inside the OutOfMemoryError handler.
 */
package app.inspection.photo;

import app.common.BitmapUtils;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.dashboard.inspections.photo.InspectionPhotoPageFragmentPresenter$getBitMap$2", f = "InspectionPhotoPageFragmentPresenter.kt", l = {}, m = "invokeSuspend")
public final class GetBitmapAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InspectionPhotoPageFragmentPresenter presenter;
    public final File file;

    public GetBitmapAction(InspectionPhotoPageFragmentPresenter presenter, File file, Continuation continuation) {
        // The arity of 2 matches Function2.
        super(2, continuation);
        this.file = file;
        this.presenter = presenter;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        File file = this.file;
        return (Continuation<Unit>) (Continuation) new GetBitmapAction(this.presenter, file, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GetBitmapAction) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the incoming result holds a failure, so no decode is attempted
        // in that case.
        ResultKt.throwOnFailure(result);
        File file = this.file;
        // Decoding runs only when the absolute path is non-null; otherwise the method returns
        // null.
        if (file.getAbsolutePath() != null) {
            try {
                return BitmapUtils.decodeSampledFile(file);
            } catch (OutOfMemoryError e) {
                String tag = this.presenter.getTag();
                e.getMessage();
            }
        }
        return null;
    }
}

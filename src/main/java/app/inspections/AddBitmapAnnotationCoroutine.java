/*
 * Coroutine body that compresses the image file at a local path through ImageUtils.compressInPlace
 * and returns Unit. It has no suspension point. create copies the captured path into a new
 * instance bound to the given completion, and invoke builds that instance and runs invokeSuspend
 * at once. A failure carried in the incoming result is rethrown before any file work starts.
 */
package app.inspections;

import app.markup.tasks.ImageUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment$addBitMapToViewerAnnotation$1", f = "InspectionFormBaseFragment.kt", l = {}, m = "invokeSuspend")
public final class AddBitmapAnnotationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Local file path handed to ImageUtils; it is fixed per instance and create passes it on
    // unchanged.
    public final String path;

    public AddBitmapAnnotationCoroutine(String path, Continuation<? super AddBitmapAnnotationCoroutine> completion) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, (Continuation) completion);
        this.path = path;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AddBitmapAnnotationCoroutine(path, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AddBitmapAnnotationCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(data); // Rethrow if the previous result was a failure
        // Process the image at the given local path
        new ImageUtils().compressInPlace(path);
        return Unit.INSTANCE;
    }
}

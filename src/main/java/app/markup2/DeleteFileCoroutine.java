/*
 * A coroutine body that deletes the file at a given path and returns Unit. Each time it is
 * started, create builds a fresh instance that carries the same path. invoke creates that instance
 * and runs it at once. invokeSuspend never suspends, so a single call does all the work.
 */
package app.markup2;

import java.io.File;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.oracle.aconex.document.markups.MarkUpPhotoViewer$close$1",
        f = "MarkUpPhotoViewer.kt",
        l = {},
        m = "invokeSuspend"
)
public final class DeleteFileCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String path;

    public DeleteFileCoroutine(String path, kotlin.coroutines.Continuation<? super DeleteFileCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.path = path;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) (new DeleteFileCoroutine(this.path, (kotlin.coroutines.Continuation) completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DeleteFileCoroutine) (Object) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is thrown here, so the file is left in place.
        kotlin.ResultKt.throwOnFailure(result);
        (new File(this.path)).delete();
        return kotlin.Unit.INSTANCE;
    }
}

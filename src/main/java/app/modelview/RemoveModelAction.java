/*
 * Wraps one removal as a two-argument coroutine body that finishes in a single step without ever
 * suspending.
 */
package app.modelview;

import kotlin.ResultKt;
import kotlin.Unit;

import app.coroutines.ArityCoroutine;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.oracle.aconex.models.ModelDetailFragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

/* Removes a model from the native scene and asks for a redraw. */
@DebugMetadata(c = "com.oracle.aconex.models.opengl.BIMGLRenderer$removeModel$1", f = "BIMGLRenderer.kt", l = {}, m = "invokeSuspend")
public final class RemoveModelAction extends ArityCoroutine implements Function2<Object, Object, Object> {
    // Fixed at construction and copied into each instance that create makes.
    public final int modelId;

    public RemoveModelAction(int modelId, Continuation<? super RemoveModelAction> completion) {
        super(2, (Continuation) completion);
        this.modelId = modelId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The incoming value is ignored; only the completion is new.
        return (Continuation<Unit>) (Continuation) new RemoveModelAction(modelId, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh instance for the given continuation and runs it at once, so the
        // receiver's own state is not reused.
        return ((RemoveModelAction) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any native call is made.
        ResultKt.throwOnFailure(obj);
        // Any Exception from either call is caught and dropped. If removeModel throws, the redraw
        // is not requested, and the coroutine still returns Unit.
        try {
            ModelDetailFragment.Companion nativeBridge = ModelDetailFragment.Companion;
            int i = modelId;
            nativeBridge.getClass();
            ModelDetailFragment.removeModel(i);
            nativeBridge.getClass();
            ModelDetailFragment.requestRedraw();
        } catch (Exception e) {
            e.getMessage();
        }
        return Unit.INSTANCE;
    }
}

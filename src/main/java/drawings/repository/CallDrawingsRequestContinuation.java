/*
 * Continuation object for a suspending drawings request in DrawingsRepository. When resumed it
 * stores the outcome in result and marks label as a resumption. It then calls the repository's
 * getDrawingsList again with itself as the last argument, so that call continues from its recorded
 * step rather than starting over.
 */
package drawings.repository;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.HashMap;
import java.util.Map;

@DebugMetadata(c = "com.oracle.aconex.data.drawings.repository.DrawingsRepository", f = "DrawingsRepository.kt", l = {690}, m = "callDrawingsRequestCr")
public final class CallDrawingsRequestContinuation extends ContinuationImpl {
    public Pair pending;
    public Map filters;
    public Object result;
    public HashMap cache;
    public int label;
    public DrawingsRepository repository;
    public final DrawingsRepository outer;

    public CallDrawingsRequestContinuation(DrawingsRepository drawingsRepository, Continuation<? super CallDrawingsRequestContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = drawingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        // Setting the sign bit of label marks this as a resumption; by the Kotlin coroutine
        // convention the called function clears the bit and goes on from the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.outer.getDrawingsList(null, null, null, null, null, null, null, false, this);
    }
}

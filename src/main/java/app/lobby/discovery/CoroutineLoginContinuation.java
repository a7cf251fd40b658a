/*
 * Holds the suspended state of LegacyLoginPresenter.login so that the login can continue from
 * where it paused. Each resume feeds the awaited result back in through invokeSuspend.
 */
package app.lobby.discovery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import login.LegacyLoginPresenter;

// Continuation state saved by LegacyLoginPresenter coroutine entry.
@DebugMetadata(f = "LegacyLoginPresenter.kt", l = {114, 121, 137}, m = "coroutineLogin", c = "com.oracle.aconex.auth.login.legacy.LegacyLoginPresenter")
public final class CoroutineLoginContinuation extends ContinuationImpl {
    public Object result;
    // Index of the resume point. invokeSuspend sets its sign bit to mark a re-entry.
    public int label;
    // The Z$ and L$ slots keep login's locals alive across suspensions: two flags, the presenter,
    // a lifecycle scope and two further values.
    public boolean Z$0;
    public boolean Z$1;
    public LegacyLoginPresenter L$0;
    public androidx.lifecycle.LifecycleCoroutineScope L$1;
    public Object L$2;
    public Object L$3;
    public final /* synthetic */ LegacyLoginPresenter this$0;

    public CoroutineLoginContinuation(LegacyLoginPresenter obj, Continuation<? super CoroutineLoginContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under Kotlin's continuation convention, setting the sign bit marks this call as a resume
        // that reuses this object. The result field carries the value or failure from the awaited
        // step back into login.
        this.label |= 0x80000000;
        return this.this$0.login(null, null, null, false, false, this);
    }
}

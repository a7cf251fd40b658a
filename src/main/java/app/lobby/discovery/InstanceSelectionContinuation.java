/*
 * Keeps the suspended state of LegacyLoginPresenter.applyInstanceSelection so the presenter can
 * resume it after each of its pauses.
 */
package app.lobby.discovery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import login.LegacyLoginPresenter;

// Continuation state saved by LegacyLoginPresenter coroutine entry.
@DebugMetadata(f = "LegacyLoginPresenter.kt", l = {325, 335}, m = "onCorotineInstanceSelection", c = "com.oracle.aconex.auth.login.legacy.LegacyLoginPresenter")
public final class InstanceSelectionContinuation extends ContinuationImpl {
    public Object result;
    // Resume point index. invokeSuspend sets the top bit to mark a re-entry.
    public int label;
    // The presenter and two strings are held here while the selection is suspended.
    public LegacyLoginPresenter L$0;
    public String L$1;
    public String L$2;
    public final /* synthetic */ LegacyLoginPresenter this$0;

    public InstanceSelectionContinuation(LegacyLoginPresenter obj, Continuation<? super InstanceSelectionContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // result brings in the awaited value or failure. The marked label lets
        // applyInstanceSelection recognise this object as its own resumed state.
        this.label |= 0x80000000;
        return this.this$0.applyInstanceSelection(null, null, this);
    }
}

/*
 * Saves the suspended state of LegacyLoginPresenter.loginWithSso so the SSO login can resume after
 * each pause.
 */
package app.lobby.discovery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.oracle.aconex.data.utils.coroutine.CoroutineResult;
import login.LegacyLoginPresenter;

// Continuation state saved by LegacyLoginPresenter coroutine entry.
@DebugMetadata(f = "LegacyLoginPresenter.kt", l = {204, 210}, m = "newSsoLogin", c = "com.oracle.aconex.auth.login.legacy.LegacyLoginPresenter")
public final class NewSsoLoginContinuation extends ContinuationImpl {
    public Object result;
    // Index of the resume point. invokeSuspend sets its sign bit to flag a re-entry.
    public int label;
    // These slots hold two flags, the presenter, a lifecycle scope and a CoroutineResult across
    // suspensions.
    public boolean Z$0;
    public boolean Z$1;
    public LegacyLoginPresenter L$0;
    public androidx.lifecycle.LifecycleCoroutineScope L$1;
    public CoroutineResult L$2;
    public final /* synthetic */ LegacyLoginPresenter this$0;

    public NewSsoLoginContinuation(LegacyLoginPresenter obj, Continuation<? super NewSsoLoginContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The marked label tells loginWithSso that this object is its resumed state. result
        // carries the awaited value or failure in.
        this.label |= 0x80000000;
        return this.this$0.loginWithSso(null, null, null, null, false, null, false, null, this);
    }
}

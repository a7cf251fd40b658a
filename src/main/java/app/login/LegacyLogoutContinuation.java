/*
 * Continuation for a SessionViewModel's performLogout. It keeps the resumption result and the
 * label, and when resumed it marks the label and re-enters performLogout with itself, so the
 * logout continues from where it suspended.
 */
package app.login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.auth.login.LegacyLoginViewModel", f = "LegacyLoginViewModel.kt", l = {58}, m = "logout")
public final class LegacyLogoutContinuation extends ContinuationImpl {
    public final SessionViewModel viewModel;
    public Object result;
    public int label;

    public LegacyLogoutContinuation(SessionViewModel viewModel, Continuation<? super LegacyLogoutContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // This continuation is the only argument passed to performLogout.
        return this.viewModel.performLogout(this);
    }
}

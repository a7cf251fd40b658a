/*
 * Continuation object for LoginPresenter.applyInstanceSelection. It carries that suspend method's
 * saved values between suspensions, and when resumed it stores the result and calls the method
 * again with itself, so execution continues rather than restarting.
 */
package app.login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.auth.login.LoginPresenter", f = "LoginPresenter.kt", l = {325, 335}, m = "onCorotineInstanceSelection")
public final class CoroutineInstanceSelectionContinuation extends ContinuationImpl {
    public final LoginPresenter target;
    // Apart from result and label, none of these fields is set in this class.
    public String instanceName;
    public String instanceUrl;
    public Object result;
    public int label;
    public LoginPresenter presenter;

    public CoroutineInstanceSelectionContinuation(LoginPresenter loginPresenter, Continuation<? super CoroutineInstanceSelectionContinuation> continuation) {
        super((Continuation) continuation);
        this.target = loginPresenter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // Both string arguments are null, so the resumed value reaches the method only through
        // this continuation.
        return this.target.applyInstanceSelection(null, null, this);
    }
}

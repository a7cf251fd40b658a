/*
 * Continuation for LoginPresenter.ssoLogin. Its fields hold state that method keeps across
 * suspensions, such as a lifecycle scope, flags and a CoroutineResult. invokeSuspend stores the
 * resumed value, marks the label and calls ssoLogin again with itself.
 */
package app.login;

import com.oracle.aconex.data.utils.coroutine.CoroutineResult;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.auth.login.LoginPresenter", f = "LoginPresenter.kt", l = {204, 210}, m = "newSsoLogin")
public final class NewSsoLoginContinuation extends ContinuationImpl {
    public final LoginPresenter target;
    public androidx.lifecycle.LifecycleCoroutineScope lifecycleOwner;
    public boolean rememberMe;
    public Object result;
    public boolean offline;
    public int label;
    public CoroutineResult coroutineResult;
    public LoginPresenter presenter;

    public NewSsoLoginContinuation(LoginPresenter loginPresenter, Continuation<? super NewSsoLoginContinuation> continuation) {
        super((Continuation) continuation);
        this.target = loginPresenter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // None of the eight value arguments is read from this object's fields here; only the
        // continuation carries the saved state into ssoLogin.
        return this.target.ssoLogin(null, null, null, null, false, null, false, null, this);
    }
}

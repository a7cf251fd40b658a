/*
 * Holds the suspended state of LoginPresenter.login, with fields named for the username, password,
 * remember-me and offline flags and a lifecycle scope. When the awaited result arrives, it
 * re-enters login with itself.
 */
package app.login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.auth.login.LoginPresenter", f = "LoginPresenter.kt", l = {114, 121, 137}, m = "coroutineLogin")
public final class CoroutineLoginContinuation extends ContinuationImpl {
    public Object password;
    public final LoginPresenter target;
    public androidx.lifecycle.LifecycleCoroutineScope lifecycleOwner;
    public boolean rememberMe;
    public Object result;
    public boolean offline;
    public int label;
    public LoginPresenter presenter;
    public Object username;

    public CoroutineLoginContinuation(LoginPresenter loginPresenter, Continuation<? super CoroutineLoginContinuation> continuation) {
        super((Continuation) continuation);
        this.target = loginPresenter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // All five value arguments are null or false, so the result saved above is handed back
        // through this continuation and not through them.
        return this.target.login(null, null, null, false, false, this);
    }
}

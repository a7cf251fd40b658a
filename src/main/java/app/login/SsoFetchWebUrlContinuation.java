/*
 * Continuation for LoginPresenter.coroutineFetchSso, with fields named for tenant, SSO url and
 * redirect. On resumption it saves the result, marks its label and re-enters coroutineFetchSso,
 * passing itself along with three null string arguments.
 */
package app.login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.auth.login.LoginPresenter", f = "LoginPresenter.kt", l = {264, 266}, m = "ssoFetchWebUrl")
public final class SsoFetchWebUrlContinuation extends ContinuationImpl {
    public final LoginPresenter target;
    public String redirect;
    public Object result;
    public String ssoUrl;
    public String tenant;
    public int label;
    public LoginPresenter presenter;

    public SsoFetchWebUrlContinuation(LoginPresenter loginPresenter, Continuation<? super SsoFetchWebUrlContinuation> continuation) {
        super((Continuation) continuation);
        this.target = loginPresenter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.target.coroutineFetchSso(null, null, null, this);
    }
}

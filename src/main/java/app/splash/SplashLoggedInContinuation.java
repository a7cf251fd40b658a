/*
 * Holds the suspended state of the presenter's logged-in status handling as a coroutine
 * continuation. When resumed, it stores the result, sets the sign bit of stateLabel and calls
 * owner.resolveSessionState again with null arguments and itself. The presenter, sessionState and
 * handler fields are not written here.
 */
package app.splash;

import android.os.Handler;

import app.scp.selection.AuthSessionState;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.splash.SplashPresenter", f = "SplashPresenter.kt", l = 105, m = "handleLoggedInStatus")
public final class SplashLoggedInContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SplashPresenter presenter;
    public AuthSessionState sessionState;
    public Handler handler;
    public Object result;
    public int stateLabel;
    public final SplashPresenter owner;

    public SplashLoggedInContinuation(SplashPresenter splashPresenter, kotlin.coroutines.Continuation<? super SplashLoggedInContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = splashPresenter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspending call
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.resolveSessionState(null, null, this);
    }
}

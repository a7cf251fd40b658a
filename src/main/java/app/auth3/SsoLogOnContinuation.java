/*
 * Holds the suspended state of AuthRepository's ssoLogOn coroutine. The fields L$0, L$1 and L$2
 * keep a repository, a string and a Context across the suspension, and label records where
 * execution resumes. invokeSuspend stores the resumed value and re-enters ssoLogOn with this
 * object.
 */
package app.auth3;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.data.auth.repository.AuthRepository", f = "AuthRepository.kt", l = {87}, m = "ssoLogOn")
public final class SsoLogOnContinuation extends ContinuationImpl {
    public AuthRepository L$0;
    public String L$1;
    public Context L$2;
    public int label;
    public final AuthRepository repositoryOwner;
    public Object result;

    public SsoLogOnContinuation(AuthRepository authRepository, Continuation<? super SsoLogOnContinuation> continuation) {
        super((Continuation) continuation);
        this.repositoryOwner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repositoryOwner.ssoLogOn(null, null, null, this);
    }
}

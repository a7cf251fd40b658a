package app.auth;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Session contract: a login check that takes a continuation parameter, plus a state getter.
 */
public interface SessionState {

    Object isLoggedIn(Continuation<? super Boolean> continuation);

    Unit getState();
}

package app.auth;

import kotlin.Unit;
import coroutines.context.d;

/**
 * Session contract: a login check that takes a continuation parameter, plus a state getter.
 */
public interface SessionState {

    Object isLoggedIn(d<? super Boolean> continuation);

    Unit getState();
}

package app.auth;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Session contract: the local database wipe that takes a continuation parameter, plus a state getter.
 */
public interface SessionState {

    Object deleteLocalDb(Continuation<? super Boolean> continuation);

    Unit getState();
}

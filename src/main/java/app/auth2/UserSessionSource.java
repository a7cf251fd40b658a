package app.auth2;

import app.user.User2;

import kotlin.coroutines.Continuation;

public interface UserSessionSource {

    /**
     * Suspend function; the User2 arrives either as the return value or through the continuation.
     */
    Object getUser(Continuation<? super User2> continuation);
}

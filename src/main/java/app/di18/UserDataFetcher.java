/*
 * Supplies the user session by running FetchUserDataWithSimpleNameAction on the IO dispatcher
 * through withContext, suspending the caller until the User2 is built.
 */
package app.di18;

import app.auth2.UserSessionSource;
import app.user.User2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;

public final class UserDataFetcher implements UserSessionSource {

    @Override
    public final Object fetchUserSession(Continuation<? super User2> continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new FetchUserDataWithSimpleNameAction(null), continuation);
    }
}

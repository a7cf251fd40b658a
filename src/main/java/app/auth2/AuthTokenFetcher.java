/*
 * Declares one suspending call that takes an id and resumes through a continuation.
 */
package app.auth2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AuthTokenFetcher {

    Object deleteAllDbData(String id, Continuation<? super Unit> continuation);
}

/*
 * Contract for reading the signed-in user and current project; fetchUser is a suspend function
 * taking an explicit Continuation.
 */
package app.core;

import com.oracle.aconex.data.auth.model.User;
import com.oracle.aconex.data.projects.model.Project;

import kotlin.coroutines.Continuation;

import kotlin.Pair;

public interface SessionRepository {

    User getUser();

    Object fetchUser(Continuation $completion);
    User getCurrentUser();

    Project getCurrentProject();

    Pair<User, Project> getLoggedInUserAndProject();
}

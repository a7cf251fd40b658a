package app.core;

import com.oracle.aconex.data.auth.model.User;
import com.oracle.aconex.data.projects.model.Project;

import kotlin.coroutines.Continuation;

import lang.Pair2;

public interface SessionRepository {

    User getUser();

    /**
     * Suspend-style call: the user is returned directly or delivered later through $completion.
     */
    Object fetchUser(Continuation $completion);
    User getCurrentUser();

    Project getCurrentProject();

    Pair2<User, Project> getLoggedInUserAndProject();
}

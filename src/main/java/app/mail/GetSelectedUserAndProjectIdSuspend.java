/*
 * Reads the logged-in user and project from the MailThreadTask's session and reduces them to a
 * pair of id strings, as a coroutine body that captures only the task. invoke copies it through
 * create and runs invokeSuspend immediately; the body returns its pair without suspending.
 */
package app.mail;

import com.oracle.aconex.data.auth.model.User;
import com.oracle.aconex.data.projects.model.Project;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.domain.mail.usecases.MailThreadTask$getSelectedUserAndProjectId$2", f = "MailThreadTask.kt", l = {}, m = "invokeSuspend")
public final class GetSelectedUserAndProjectIdSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Pair<? extends String, ? extends String>>, Object> {
    public final MailThreadTask task;

    public GetSelectedUserAndProjectIdSuspend(MailThreadTask mailThreadTask, Continuation<? super GetSelectedUserAndProjectIdSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.task = mailThreadTask;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetSelectedUserAndProjectIdSuspend(this.task, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Pair<? extends String, ? extends String>> continuation) {
        return ((GetSelectedUserAndProjectIdSuspend) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The session pair itself, its user and its project can each be null, and each is checked
        // separately.
        Pair<User, Project> loggedInUserAndProject = this.task.getUserProjectSession().getLoggedInUserAndProject();
        String projectId = null;
        User user;
        String userId;
        // Example: a user with id u1 but no project gives the pair (u1, null); no session pair at
        // all gives (null, null).
        if (loggedInUserAndProject != null && (user = loggedInUserAndProject.getFirst()) != null) {
            userId = user.getUserId();
        } else {
            userId = null;
        }
        if (loggedInUserAndProject != null) {
            Project project = loggedInUserAndProject.getSecond();
            if (project != null) {
                projectId = project.getProjectId();
            }
        }
        // A new Pair is returned on every path, so callers get a non-null pair and need only
        // null-check its two parts.
        return new Pair<>(userId, projectId);
    }
}

/*
 * Coroutine body that builds a User2 snapshot of the signed-in user from local storage. It reads
 * the session token and looks the user up by the token's user name. It then converts the user's
 * projects to ProjectItem values and copies the remaining user fields into User2. It never
 * suspends, so invokeSuspend returns its result directly.
 */
package app.di18;

import model.SessionCache;
import app.projects.ProjectItem;
import app.user.User2;

import kotlin.ResultKt;
import kotlin.Unit;

import com.oracle.aconex.data.auth.model.Token;
import com.oracle.aconex.data.auth.model.User;
import com.oracle.aconex.data.projects.model.Project;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import io.realm.RealmList;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.domain.auth.usecase.UserTask$getNewCurrentUser$2", f = "UserTask.kt", l = {}, m = "invokeSuspend")
public final class FetchCurrentUserAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public FetchCurrentUserAction(Continuation<? super FetchCurrentUserAction> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new FetchCurrentUserAction((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is not read; invoke builds a fresh instance and runs its body with Unit.
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new FetchCurrentUserAction(continuation)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        Token token = SessionCache.INSTANCE.getToken();

        // With no token the lookup gets a null name. A null user then yields a User2 whose text
        // fields are null and whose logged-in flag is false.
        User user = User.Companion.findByUserName(token != null ? token.getUserName() : null);

        RealmList<Project> projects;
        ArrayList<ProjectItem> projectItems = null;
        if (user != null && (projects = user.getProjects()) != null) {
            // collectionSizeOrDefault returns the list's size here because a RealmList is a
            // Collection, so the ArrayList starts at the exact capacity; the 10 applies only to
            // non-collections.
            ArrayList<ProjectItem> listMapped = new ArrayList<ProjectItem>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(projects, 10));
            for (Project project : projects) {
                listMapped.add(new ProjectItem(project));
            }
            projectItems = listMapped;
        }

        // The last two values are fixed, 0 and the NORMAL login type, whatever the stored user
        // holds.
        return new User2(
                user != null ? user.getUserName() : null,
                user != null ? user.getUserId() : null,
                projectItems != null ? projectItems : null,
                user != null ? user.getSelectedProjectId() : null,
                user != null ? user.isLoggedIn() : false,
                user != null ? user.getName() : null,
                user != null ? user.getPosition() : null,
                user != null ? user.getOrganizationId() : null,
                0,
                com.oracle.aconex.data.auth.model.LoginType.NORMAL.getLoginType()
        );
    }
}

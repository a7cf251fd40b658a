/*
 * Coroutine body that builds a User2 for the user named in the session token, with the display
 * name assembled from first and last name. It looks the user up with findByNameSerially and maps
 * the user's projects to ProjectItem values. It fills User2 with the user's fields, or with nulls
 * and false when no user is found. UserDataFetcher runs it on the IO dispatcher.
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

@DebugMetadata(c = "com.oracle.aconex.domain.auth.usecase.UserTask$fetchUserDataWithSimpleName$2", f = "UserTask.kt", l = {}, m = "invokeSuspend")
public final class FetchUserDataWithSimpleNameAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public FetchUserDataWithSimpleNameAction(Continuation<? super FetchUserDataWithSimpleNameAction> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new FetchUserDataWithSimpleNameAction((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new FetchUserDataWithSimpleNameAction(continuation)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        Token token = SessionCache.INSTANCE.getToken();
        // Always null; it becomes the organization id when no user is found.
        String str = null;

        // A missing token passes a null name to the lookup.
        User user = User.Companion
                .findByNameSerially(token != null ? token.getUserName() : null);

        RealmList<Project> projects;
        ArrayList projectsToList = null;
        // Projects stay null, not empty, when there is no user or the user has no project list.
        if (user != null && (projects = user.getProjects()) != null) {
            ArrayList projectItems = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(projects, 10));
            for (Project project : projects) {
                projectItems.add(new ProjectItem(project));
            }
            projectsToList = projectItems;
        }

        // Passes first name, one space and last name to concat; with no user both name parts are
        // null. The result fills User2's name slot in place of getName.
        String fullName = androidx.emoji2.text.TextAndSchemaHelper.concat(
                user != null ? user.getFirstName() : null,
                " ",
                user != null ? user.getLastName() : null
        );

        // Field order matches FetchCurrentUserAction except for the name; the last two values are
        // always 0 and the NORMAL login type.
        return new User2(
                user != null ? user.getUserName() : null,
                user != null ? user.getUserId() : null,
                projectsToList != null ? projectsToList : null,
                user != null ? user.getSelectedProjectId() : null,
                user != null ? user.isLoggedIn() : false,
                fullName,
                user != null ? user.getPosition() : null,
                user != null ? user.getOrganizationId() : str,
                0,
                com.oracle.aconex.data.auth.model.LoginType.NORMAL.getLoginType()
        );
    }
}

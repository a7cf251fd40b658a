/*
 * Reads the current user and project pair from the view model's directory manager and copies ids
 * and a mapped user model into the form state. It then loads the project's stored mail metadata
 * and returns it mapped to a DTO. The form state is written before the lookup, so it changes even
 * when no metadata is returned. The body runs without suspending; create and invoke only build and
 * start a fresh instance.
 */
package app.mail3;

import com.oracle.aconex.data.auth.model.User;
import com.oracle.aconex.data.mail.models.MailMetaData;
import com.oracle.aconex.data.projects.model.Project;
import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import mail.mapping.MailMapper;

@DebugMetadata(c = "com.oracle.aconex.mail.viewmodels.SolvaTroViewModel$fetchMailMetadataFromDbCoroutines$2", f = "SolvaTroViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchMailMetadataFromDbCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SolvaTroViewModel viewModel;

    public FetchMailMetadataFromDbCoroutine(SolvaTroViewModel solvaTroViewModel, Continuation<? super FetchMailMetadataFromDbCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = solvaTroViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchMailMetadataFromDbCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchMailMetadataFromDbCoroutine) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SolvaTroViewModel solvaTroViewModel = this.viewModel;
        // The pair itself is used without a null check; either side of it may be null and is
        // handled below.
        Pair<User, Project> pair = solvaTroViewModel.getDirectoryManager().getProjectAndUserPair();
        Project project = pair.getSecond();
        MailMetaData mailMetaData = null;
        // mailType takes the project id and mailId takes the user id, each null when that side of
        // the pair is missing.
        solvaTroViewModel.getFormState().mailType = project != null ? project.getProjectId() : null;
        User user = pair.getFirst();
        solvaTroViewModel.getFormState().mailId = user != null ? user.getUserId() : null;
        User user2 = pair.getFirst();
        solvaTroViewModel.getFormState().sendState = user2 != null ? MailMapper.toUserModel(user2) : null;
        Project project2 = pair.getSecond();
        String projectId = project2 != null ? project2.getProjectId() : null;
        // The assignment inside the condition runs only when projectId is non-null.
        if (projectId != null && (mailMetaData = solvaTroViewModel.getDirectoryManager().getMailMetaData(projectId)) != null) {
            MailMetaDataDto mailMetaDataDto = MailMapper.toMailMetaDataDto(mailMetaData);
            return mailMetaDataDto != null ? mailMetaDataDto : null;
        }
        // Reached with mailMetaData still null, either because there was no project id or because
        // the lookup found nothing, so the result is null in both cases.
        return mailMetaData;
    }
}

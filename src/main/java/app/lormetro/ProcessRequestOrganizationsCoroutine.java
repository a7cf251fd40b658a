/*
 * Posts the organizations that can be assigned, taken from cached field metadata, in an
 * EvsaRiaOrganizationsEvent. It reads the cached IssueConfig through the view model's
 * orgRepository and goes to the organizations of its potential assignees. Those are converted to
 * DTOs before posting.
 */
package app.lormetro;

import kotlin.ResultKt;
import kotlin.Unit;
import fieldmetadata2.FieldMetaDataTask;
import account.model.AssigneeOptions;
import account.model.IssueConfig;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import io.realm.RealmList;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.dalvefen.EvsariaActionState;

@DebugMetadata(c = "com.oracle.aconex.dalvefen.viewModel.EvsaRiaEditViewModel$processRequest$14", f = "EvsaRiaEditViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProcessRequestOrganizationsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final EvsaRiaEditViewModel viewModel;

    public ProcessRequestOrganizationsCoroutine(EvsaRiaEditViewModel viewModel, Continuation<? super ProcessRequestOrganizationsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProcessRequestOrganizationsCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessRequestOrganizationsCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EvsaRiaEditViewModel evsaRiaEditViewModel = this.viewModel;
        // orgRepository must be a FieldMetaDataTask or the cast throws ClassCastException.
        FieldMetaDataTask issueConfigRepository = (FieldMetaDataTask) evsaRiaEditViewModel.orgRepository;
        // getMarshaller is called before the cache is read; its result is not kept.
        issueConfigRepository.getMarshaller();
        IssueConfig issueConfig = issueConfigRepository.getCachedFieldMetaData();
        AssigneeOptions options;
        RealmList organizations;
        // A missing config or missing assignee options give null organizations. Those are still
        // converted and posted.
        if (issueConfig != null && (options = issueConfig.realmGet$potentialAssignees()) != null) {
            organizations = options.realmGet$organizations();
        } else {
            organizations = null;
        }
        EvsariaActionState.EvsariaActionEvent.EvsaRiaOrganizationsEvent evsaRiaOrganizationsEvent = new EvsariaActionState.EvsariaActionEvent.EvsaRiaOrganizationsEvent(kotlinx.coroutines.CoroutineModule.toOrganizationDtos(organizations));
        evsaRiaEditViewModel.postEvent(evsaRiaOrganizationsEvent);
        return Unit.INSTANCE;
    }
}

/*
 * Runs a coroutine body that looks up restricted form fields through the view model's directory
 * manager, using the captured request's project id and selected mail type id. create binds a fresh
 * copy to a new continuation, and invoke builds that copy and runs its body with Unit.
 * invokeSuspend does the work without suspending and returns the lookup result directly.
 */
package app.mail3;

import com.oracle.aconex.domain.mail.dtos.SolvaTroFormDto;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.mail.viewmodels.SolvaTroViewModel$getFormFields$2", f = "SolvaTroViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchFormFieldsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SolvaTroFormDto.FetchFormFieldsFromDbDto $request;
    public final SolvaTroViewModel viewModel;

    public FetchFormFieldsCoroutine(SolvaTroViewModel solvaTroViewModel, SolvaTroFormDto.FetchFormFieldsFromDbDto fetchFormFieldsFromDbDto, Continuation<? super FetchFormFieldsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = solvaTroViewModel;
        this.$request = fetchFormFieldsFromDbDto;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a new instance that keeps the captured view model and request but none
        // of this one's state.
        return (Continuation<Unit>) (Continuation) new FetchFormFieldsCoroutine(this.viewModel, this.$request, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchFormFieldsCoroutine) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failure, so the lookup never runs after an error.
        ResultKt.throwOnFailure(obj);
        return this.viewModel.getDirectoryManager().getRestrictedFieldsByName(this.$request.getProjectId(), this.$request.getSelectedMailTypeId());
    }
}

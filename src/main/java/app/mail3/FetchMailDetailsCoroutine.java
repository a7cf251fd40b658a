/*
 * Loads the detail for the captured mail id through the view model's directory manager and stores
 * it in the view model's form state, marking that state changed. create and invoke set up and run
 * a fresh instance as a two-argument coroutine body, and the body completes without suspending.
 */
package app.mail3;

import com.oracle.aconex.domain.mail.dtos.MailDetailDto;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.mail.viewmodels.SolvaTroViewModel$fetchMailDetails$2", f = "SolvaTroViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchMailDetailsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $mailId;
    public final SolvaTroViewModel viewModel;

    public FetchMailDetailsCoroutine(SolvaTroViewModel solvaTroViewModel, String str, Continuation<? super FetchMailDetailsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$mailId = str;
        this.viewModel = solvaTroViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchMailDetailsCoroutine(this.viewModel, this.$mailId, (Continuation<? super FetchMailDetailsCoroutine>) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchMailDetailsCoroutine) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = this.$mailId;
        // A null mail id skips the lookup entirely and leaves the form state untouched.
        if (str != null) {
            SolvaTroViewModel solvaTroViewModel = this.viewModel;
            MailDetailDto mailDetailData = solvaTroViewModel.getDirectoryManager().getMailDetailDto(str);
            // When no detail is found, the form state keeps its old detail and hasChanges flag;
            // the result is Unit in every case, so callers cannot tell a miss from a hit.
            if (mailDetailData != null) {
                MailComposeState composeState = solvaTroViewModel.getFormState();
                composeState.mailDetail = mailDetailData;
                // hasChanges is set only after the detail is stored and is never cleared here.
                composeState.hasChanges = true;
            }
        }
        return Unit.INSTANCE;
    }
}

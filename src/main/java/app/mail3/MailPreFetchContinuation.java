package app.mail3;

import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * State kept for applyMailSelection across suspensions. The option, flag, view model, result
 * and step live here so the method can continue where it stopped.
 */
@DebugMetadata(c = "com.oracle.aconex.mail.viewmodels.SolvaTroViewModel", f = "SolvaTroViewModel.kt", l = {4413, 4432, 4451}, m = "handlePreFetchConditions")
public final class MailPreFetchContinuation extends ContinuationImpl {
    public MailSelectValueDto option;
    public boolean flagged;
    public SolvaTroViewModel viewModel;
    public Object result;
    public int step;
    public int state;
    public final SolvaTroViewModel owner;
    public MailPreFetchContinuation(SolvaTroViewModel solvaTroViewModel, Continuation<? super MailPreFetchContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = solvaTroViewModel;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so state is negative on every re-entry into
        // applyMailSelection.
        this.state |= Integer.MIN_VALUE;
        return this.owner.applyMailSelection(this);
    }
}

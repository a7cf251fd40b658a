package app.mail3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import mail.ui.state.MailDetailUpdate;
import viewmodels.MailThreadViewModel;

/**
 * Continuation for handleMailThreadRefetchFailure on the mail thread view model. It keeps the
 * failure, the thread id and the view model across suspensions, and on resume it calls back into
 * the companion's loadMailThreadAndEmit with itself.
 */
@DebugMetadata(
        c = "com.oracle.aconex.mail.viewmodels.MailThreadViewModel",
        f = "MailThreadViewModel.kt",
        l = {306, 307},
        m = "handleMailThreadRefetchFailure"
)
public final class MailThreadRefetchContinuation extends ContinuationImpl {
    public Object value;
    public int state;
    // Stores the failure update across a suspension so it can still be read after resuming.
    public MailDetailUpdate.Renamed failure;
    // Stores the thread id across a suspension.
    public String threadId;
    public MailThreadViewModel viewModel;
    public final MailThreadViewModel owner;

    public MailThreadRefetchContinuation(MailThreadViewModel owner, Continuation<? super MailThreadRefetchContinuation> completion) {
        super((Continuation)completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed result so the resumed code can read it.
        this.value = result;
        // Setting the sign bit marks this step index as a resumption.
        this.state |= Integer.MIN_VALUE;
        // Only the owner and this continuation are passed; the three middle arguments are null
        // here.
        return MailThreadViewModel.Companion.loadMailThreadAndEmit(this.owner, null, null, null, this);
    }
}

/*
 * Continuation for loadMailList on the saved search view model. Its fields hold the result, the
 * step index and the values loadMailList needs across its suspensions, including a search cache
 * pair and a Result. On resume it flags the step index and calls loadMailList again with itself.
 */
package app.mail3;

import app.result.Result;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.oracle.aconex.mail.viewmodels.MailSavedSearchViewModel",
        f = "MailSavedSearchViewModel.kt",
        l = {90, 107, 109},
        m = "fetchRecentMailSearches"
)
public final class MailSearchFetchContinuation extends ContinuationImpl {
    public Object value;
    // Step index that loadMailList uses to jump back to the right suspension point.
    public int state;
    public MailSavedSearchViewModel viewModel;
    // Keeps the search cache pair across a suspension for loadMailList.
    public kotlin.Pair searchCache;
    // Keeps a Result across a suspension so loadMailList can act on it after resuming.
    public Result result;
    public final MailSavedSearchViewModel owner;

    public MailSearchFetchContinuation(MailSavedSearchViewModel owner, Continuation<? super MailSearchFetchContinuation> completion) {
        super((Continuation)completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the resumed result for loadMailList to read.
        this.value = result;
        // Sets the sign bit so loadMailList treats the call as a resumption rather than a fresh
        // start.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadMailList(this);
    }
}

/*
 * Suspension frame for the adapter's verifyAndHandleAvScanErrorCodes coroutine, which has two
 * suspension points; it saves the adapter, an issue, a string, an image view and an int between
 * them.
 */
package app.issues.ui;

import android.widget.ImageView;

import com.oracle.aconex.domain.issues.issuesmodel.Issue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.oracle.aconex.dashboard.issues.IssuesListAdapterPresenter", f = "IssuesListAdapterPresenter.kt", l = {259, 261}, m = "verifyAndHandleAvScanErrorCodes")
public final class VerifyAvScanContinuation extends ContinuationImpl {
    public IssueListAdapter2 L$0;
    public Issue L$1;
    public String L$2;
    public ImageView L$3;
    public int I$0;
    public int label;
    public final IssueListAdapter2 owner;
    public Object result;

    public VerifyAvScanContinuation(IssueListAdapter2 issuesListAdapterPresenter, Continuation<? super VerifyAvScanContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = issuesListAdapterPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes zero and nulls for the other arguments, while the values saved before
        // suspending stay in this frame's L$ and I$ fields.
        return IssueListAdapter2.Companion.retryPhotoUpload(0, null, this.owner, null, null, this);
    }
}

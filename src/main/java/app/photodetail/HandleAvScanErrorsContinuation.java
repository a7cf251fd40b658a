/*
 * Holds the suspended state of the fragment's loadAttachment suspend function between resumptions:
 * the saved locals in L$0, L$1 and I$0, the resume point in label, and the last resumed value in
 * result. Resuming it re-enters loadAttachment with this object so that the function picks up from
 * that saved state.
 */
package app.photodetail;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

/**
 * {@link ContinuationImpl} for {@link ImageDetailFragment2#loadAttachment}.
 */
@DebugMetadata(c = "com.oracle.aconex.photodetail.ImageDetailPagerFragment", f = "ImageDetailPagerFragment.kt", l = {319, 321}, m = "handleAvScanErrors")
public final class HandleAvScanErrorsContinuation extends ContinuationImpl {
    public final /* synthetic */ ImageDetailFragment2 this$0;
    public ImageDetailFragment2 L$0;
    public String L$1;
    public int I$0;
    public int label;
    public Object result;

    public HandleAvScanErrorsContinuation(ImageDetailFragment2 imageDetailPagerFragment, Continuation<? super HandleAvScanErrorsContinuation> $completion) {
        super((Continuation) $completion);
        this.this$0 = imageDetailPagerFragment;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this call as a resumption, so loadAttachment reuses this
        // continuation instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadAttachment(0, null, this);
    }
}

/*
 * Holds the state of a suspended call into QRCodeScanViewModel and resumes it: invokeSuspend
 * stores the resumed value and re-enters findLocationById with this object as its continuation.
 */
package app.qrcodescan;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * @see QRCodeScanViewModel#fetchAreaFor
 */
@DebugMetadata(c = "com.oracle.aconex.dashboard.locations.qrcodescan.QRCodeScanViewModel", f = "QRCodeScanViewModel.kt", l = 38, m = "fetchAreaFor")
/* compiled from: QRCodeScanViewModel.kt */
public final class FetchAreaForContinuation extends ContinuationImpl {
    /**
     * viewModel and barcode keep values across the suspension, so the resumed call can restore
     * them instead of using its null argument.
     */
    public QRCodeScanViewModel viewModel;
    public String barcode;
    public int step;
    public Object result;
    public int label;
    public final QRCodeScanViewModel outerViewModel;

    public FetchAreaForContinuation(QRCodeScanViewModel viewModel, kotlin.coroutines.Continuation<? super FetchAreaForContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.outerViewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as being resumed, so the callee reuses
        // it.
        this.label |= Integer.MIN_VALUE;
        return this.outerViewModel.findLocationById(null, this);
    }
}

/*
 * Maps an antivirus-scan status code to an error title and message, then shows that error on the
 * fragment together with the file name. It runs as a one-shot coroutine block with no suspension
 * point. create copies the three captured values into a new instance for each start, and invoke
 * builds one that way and runs its body at once with Unit. Codes outside the two recognised groups
 * are only logged.
 */
package app.photodetail;

import android.util.Log;

import com.oracle.aconex.data.preview.model.AVScanStatus;

import app.coroutines.ArityCoroutine;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Shows the appropriate error according to the code within a coroutine.
 */

@DebugMetadata(c = "com.oracle.aconex.photodetail.ImageDetailPagerFragment$showAvScanErrors$2", f = "ImageDetailPagerFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowAvScanErrorsCoroutine extends ArityCoroutine implements Function2<Object, Object, Object> {

    public final int statusCode;
    public final ImageDetailFragment2 fragment;
    public final String fileName;

    public ShowAvScanErrorsCoroutine(
            int statusCode,
            ImageDetailFragment2 fragment,
            String fileName,
            Continuation<? super ShowAvScanErrorsCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.statusCode = statusCode;
        this.fragment = fragment;
        this.fileName = fileName;
    }
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation) (new ShowAvScanErrorsCoroutine(this.statusCode,
                this.fragment, this.fileName, (Continuation) $completion));
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((ShowAvScanErrorsCoroutine) (Object) create((CoroutineScope) o, (Continuation<?>) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        int infectedMessage;
        int infectedTitle;

        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the block was resumed with a failure; the Unit passed by invoke always gets
        // through.
        ResultKt.throwOnFailure($result);
        // Either the literal 409 or the SCAN_IN_PROGRESS status counts. This group is tested
        // first, so a code that falls in both groups is shown as a scan in progress.
        boolean isScanInProgress =
                this.statusCode == 409
                        || this.statusCode == AVScanStatus.SCAN_IN_PROGRESS.getStatus();
        // Either the literal 422 or the INFECTED status selects the quarantine texts.
        boolean isInfected =
                this.statusCode == 422
                        || this.statusCode == AVScanStatus.INFECTED.getStatus();

        if (isScanInProgress) {
            infectedTitle = com.oracle.aconex.R.string.scan_in_progress_title;
            infectedMessage = com.oracle.aconex.R.string.scan_in_progress_description;
        } else if (isInfected) {
            infectedTitle = com.oracle.aconex.R.string.file_quarantined_title;
            infectedMessage = com.oracle.aconex.R.string.file_quarantined_description;
        } else {
            // Any other code, such as 500, only writes a debug log and returns the int that Log.d
            // gives back instead of Unit; no error is shown.
            return Integer.valueOf(Log.d("getPreviewImageForImageDetail", "Else"));
        }

        ImageDetailFragment2.Companion.showError(this.fragment, infectedTitle, infectedMessage, this.fileName);
        return Unit.INSTANCE;
    }
}

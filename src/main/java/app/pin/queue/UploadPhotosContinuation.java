/*
 * Continuation for PinJob.uploadPhotos that keeps its state between suspensions: the iterator, the
 * owner, the label and the last result.
 */
package app.pin.queue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Iterator;

@DebugMetadata(c = "com.oracle.aconex.queue.PinJob", f = "PinJob.kt", l = 566, m = "uploadPhotos")
public final class UploadPhotosContinuation extends ContinuationImpl {
    public Iterator iterator;
    public int label;
    public PinJob owner;
    public Object result;
    public final PinJob job;

    public UploadPhotosContinuation(PinJob pinJob, Continuation<? super UploadPhotosContinuation> continuation) {
        super((Continuation) continuation);
        this.job = pinJob;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // On resume, the result is saved, the sign bit of label is set, and uploadPhotos is
        // re-entered with null and this continuation to carry on.
        this.label |= Integer.MIN_VALUE;
        int initialLabel = PinJob.INITIAL_LABEL;
        return this.job.uploadPhotos(null, this);
    }
}

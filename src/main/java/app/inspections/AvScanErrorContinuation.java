/*
 * Coroutine body that shows an antivirus scan error on one photo item, with the handling chosen by
 * the HTTP code it was built with. For 409 and 422 it starts a separate status coroutine with the
 * attachment's uuid and that code. It then rebinds the image, status icon and progress bar through
 * the adapter: 409 as in progress, 422 as quarantined. Any other code changes nothing, and create
 * copies all six captured values into each new run.
 */
package app.inspections;

import android.widget.ImageView;
import android.widget.ProgressBar;

import app.model2.AttachmentRecord;
import app.callbacks.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.dashboard.inspections.InspectionPhotoAdapter$handleAvScanErrors$2", f = "InspectionPhotoAdapter.kt",

l = {}, m = "invokeSuspend")

/* compiled from: InspectionPhotoAdapter.kt */

public final class AvScanErrorContinuation extends SuspendLambda
        implements Function2<Object, Object, Object> {

    @Override

    public final Object invoke(Object obj, Object obj2) {
        return ((AvScanErrorContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AvScanErrorContinuation(this.httpCode, this.adapter, this.scanResult, this.imageView, this.statusIcon, this.progressBar, (Continuation) continuation);
    }

    @Override

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ProgressBar progressBar = this.progressBar;
        ImageView imageView = this.statusIcon;
        ImageView imageView2 = this.imageView;
        // Stays empty when the record or its uuid is null, and is then sent as is to the status
        // coroutine.
        String uuid = "";
        int code = this.httpCode;
        // Example: code 500 fails both tests, and the body returns Unit with no launch and no
        // rebinding.
        if (code != 409) {
            if (code == 422) {
                AttachmentRecord attachmentRecord = this.scanResult;
                if (attachmentRecord != null) {
                    String uuid2 = attachmentRecord.uuid;
                    if (uuid2 != null) {
                        uuid = uuid2;
                    }
                }
                PhotoAdapter photoAdapter = this.adapter;
                // The status coroutine runs on a fresh IO-dispatched scope and is not awaited, so
                // the rebinding below can happen before it finishes.
                kotlinx.coroutines.BuildersKt.launch(AppUtils.newCoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RentaNiaStatusCoroutine(photoAdapter, uuid, 422, null));
                // A null record gives an empty file name for the quarantined view.
                photoAdapter.bindQuarantined(attachmentRecord != null ? attachmentRecord.getFileName() : "", imageView2, imageView, progressBar);
            }
        } else {
            // The 409 branch repeats the 422 steps with code 409 and binds the in-progress state
            // instead of the quarantined one.
            AttachmentRecord attachmentRecord2 = this.scanResult;
            if (attachmentRecord2 != null) {
                String uuid3 = attachmentRecord2.uuid;
                if (uuid3 != null) {
                    uuid = uuid3;
                }
            }
            PhotoAdapter photoAdapter2 = this.adapter;
            kotlinx.coroutines.BuildersKt.launch(AppUtils.newCoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RentaNiaStatusCoroutine(photoAdapter2, uuid, 409, null));
            photoAdapter2.bindInProgress(attachmentRecord2 != null ? attachmentRecord2.getFileName() : "", imageView2, imageView, progressBar);
        }
        return Unit.INSTANCE;
    }

    // The first ImageView is stored as imageView and the second as statusIcon; the bind calls pass
    // them in that order, then the progress bar.
    public AvScanErrorContinuation(int i, PhotoAdapter photoAdapter, AttachmentRecord attachmentRecord, ImageView imageView, ImageView imageView2, ProgressBar progressBar, Continuation<? super AvScanErrorContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.httpCode = i;
        this.adapter = photoAdapter;
        this.scanResult = attachmentRecord;
        this.imageView = imageView;
        this.statusIcon = imageView2;
        this.progressBar = progressBar;
    }

    public final PhotoAdapter adapter;
    public final ImageView imageView;
    // Only 409 and 422 lead to any work.
    public final int httpCode;
    public final ProgressBar progressBar;
    public final AttachmentRecord scanResult;
    public final ImageView statusIcon;
}

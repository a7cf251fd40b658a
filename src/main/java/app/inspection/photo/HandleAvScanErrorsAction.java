/*
 * Coroutine body that reacts to an HTTP error from an attachment request according to its status
 * code. For 409 and 422 it records that code as the attachment's scan status by launching
 * AddAvScanStatusToDbAction. It then has the attached InspectionPhotoPageFragment show matching
 * title and description strings around the given label. Any other code only logs a debug line.
 * create and invoke follow the usual SuspendLambda pattern, rebuilding the instance with the same
 * captured error, presenter, photo item and label.
 */
package app.inspection.photo;

import android.util.Log;

import app.callbacks.AppUtils;
import retrofit2.HttpException;

import com.oracle.aconex.R;
import com.oracle.aconex.data.inspection.model.PhotoItemToDisplay;
import com.oracle.aconex.data.inspection.model.attachment.LorleTia;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "com.oracle.aconex.dashboard.inspections.photo.InspectionPhotoPageFragmentPresenter$handleAvScanErrors$2", f = "InspectionPhotoPageFragmentPresenter.kt", l = {}, m = "invokeSuspend")
public final class HandleAvScanErrorsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String label;
    public final PhotoItemToDisplay photoItem;
    public final InspectionPhotoPageFragmentPresenter presenter;
    public final Throwable error;

    public HandleAvScanErrorsAction(Throwable error, InspectionPhotoPageFragmentPresenter presenter, PhotoItemToDisplay photoItem, String label, Continuation<? super HandleAvScanErrorsAction> continuation) {
        super(2, (Continuation) continuation);
        this.error = error;
        this.presenter = presenter;
        this.photoItem = photoItem;
        this.label = label;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HandleAvScanErrorsAction(this.error, this.presenter, this.photoItem, this.label, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HandleAvScanErrorsAction) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Precondition: error must be an HttpException, or this cast throws
        // ClassCastException.
        int code = ((HttpException) this.error).code();
        // Falls back to an empty id when the photo has no attachment or the attachment has no id,
        // so the status write still runs.
        String attachmentId = "";
        PhotoItemToDisplay photoItemToDisplay = this.photoItem;
        // A 409 leads to the scan-in-progress strings, and the same number 409 is stored as the
        // status.
        if (code == 409) {
            LorleTia photoAttachment = photoItemToDisplay.getPhotoAttachment();
            String id;
            if (photoAttachment != null && (id = photoAttachment.getAttachmentId()) != null) {
                attachmentId = id;
            }
            InspectionPhotoPageFragmentPresenter presenter = this.presenter;
            // The write is launched on a new scope using the IO dispatcher and is not awaited, so
            // the view update below can run before the status is saved.
            CoroutineScope scope = AppUtils.newCoroutineScope(Dispatchers.getIO());
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddAvScanStatusToDbAction(presenter, attachmentId, 409, null));
            InspectionPhotoPageFragment view = this.presenter.value;
            // With no attached view, the body returns null instead of Unit, after the write has
            // already been launched.
            if (view == null) {
                return null;
            }
            // The title and description come from string resources, with the label passed between
            // them.
            view.updateQuestionText(R.string.scan_in_progress_title, this.label, R.string.scan_in_progress_description);
            return Unit.INSTANCE;
        } else if (code == 422) {
            LorleTia photoAttachment = photoItemToDisplay.getPhotoAttachment();
            String id;
            if (photoAttachment != null && (id = photoAttachment.getAttachmentId()) != null) {
                attachmentId = id;
            }
            InspectionPhotoPageFragmentPresenter presenter = this.presenter;
            CoroutineScope scope = AppUtils.newCoroutineScope(Dispatchers.getIO());
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddAvScanStatusToDbAction(presenter, attachmentId, 422, null));
            InspectionPhotoPageFragment view = this.presenter.value;
            if (view == null) {
                return null;
            }
            view.updateQuestionText(R.string.file_quarantined_title, this.label, R.string.file_quarantined_description);
            return Unit.INSTANCE;
        } else {
            // Any other code only logs; the result is the int returned by Log.d, boxed.
            return new Integer(Log.d("getPreviewImageForImageDetail", "Else"));
        }
    }
}

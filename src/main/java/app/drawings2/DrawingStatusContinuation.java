/*
 * Runs as a coroutine body that turns one DownloadStatus into a DrawingMenuState and pushes it to
 * the presenter's list adapter for the captured drawing. create copies the captured status,
 * presenter and drawing onto a new completion. invoke builds that copy and runs invokeSuspend at
 * once with Unit. The body has no suspension point, so it finishes in one pass.
 */
package app.drawings2;

import android.util.Log;

import com.oracle.aconex.data.utils.queue.DownloadStatus;

import document.dto.DocumentDto;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.dashboard.drawings.adapter.DrawingsListAdapterPresenter$getDrawingStatus$2", f = "DrawingsListAdapterPresenter.kt", l = {}, m = "invokeSuspend")
public final class DrawingStatusContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadStatus status;
    public final DrawingsListAdapterPresenter presenter;
    public final DocumentDto drawing;

    public DrawingStatusContinuation(
            DownloadStatus status,
            DrawingsListAdapterPresenter presenter,
            DocumentDto drawing,
            Continuation<? super DrawingStatusContinuation> completion
    ) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, (Continuation) completion);
        this.status = status;
        this.presenter = presenter;
        this.drawing = drawing;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is ignored; only the completion differs between this instance and the
        // copy.
        return (Continuation<Unit>) (Continuation) new DrawingStatusContinuation(
                this.status,
                this.presenter,
                this.drawing,
                (Continuation<? super DrawingStatusContinuation>) completion
        );
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DrawingStatusContinuation) (Object) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed prior result is rethrown here, before any view update.
        ResultKt.throwOnFailure(result);
        DrawingsListAdapter view;
        // The presenter's view may already be detached; nothing is updated then.
        switch (this.status.ordinal()) {
            // The ordinal decides the state: 0 and 3 both give DOWNLOAD, 1 gives DOWNLOADING, 2
            // gives MORE and 4 gives IDLE. For example, ordinal 2 marks the row with the drawing's
            // document id as MORE.
            case 0:
                view = this.presenter.value;
                if (view == null) {
                    // Returns null, not Unit, when the view is gone, so callers get a different
                    // result for a skipped update.
                    return null;
                }
                view.updateDownloadState(this.drawing.getDocumentId(), DrawingMenuState.DOWNLOAD);
                return Unit.INSTANCE;
            case 1:
                view = this.presenter.value;
                if (view == null) {
                    return null;
                }
                view.updateDownloadState(this.drawing.getDocumentId(), DrawingMenuState.DOWNLOADING);
                return Unit.INSTANCE;
            case 2:
                view = this.presenter.value;
                if (view == null) {
                    return null;
                }
                view.updateDownloadState(this.drawing.getDocumentId(), DrawingMenuState.MORE);
                return Unit.INSTANCE;
            case 3:
                view = this.presenter.value;
                if (view == null) {
                    return null;
                }
                view.updateDownloadState(this.drawing.getDocumentId(), DrawingMenuState.DOWNLOAD);
                return Unit.INSTANCE;
            case 4:
                view = this.presenter.value;
                if (view == null) {
                    return null;
                }
                view.updateDownloadState(this.drawing.getDocumentId(), DrawingMenuState.IDLE);
                return Unit.INSTANCE;
            default:
                // Ordinals above 4 only log a debug line; the returned Integer is the value that
                // Log.d gives back.
                return new Integer(Log.d(DrawingsListAdapterPresenter.class.getSimpleName(), "not matching to any case getDrawingStatus"));
        }
    }
}

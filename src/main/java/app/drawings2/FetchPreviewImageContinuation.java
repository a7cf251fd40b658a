/*
 * Carries the saved state of a suspended loadPreview call on the presenter. The fields keep its
 * working values, and labelState keeps its resume point across suspensions.
 */
package app.drawings2;

import android.widget.ImageView;

import app.ui.binding.DrawingItemBinding;

import document.dto.DocumentDto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.oracle.aconex.dashboard.drawings.adapter.DrawingsListAdapterPresenter",
        f = "DrawingsListAdapterPresenter.kt",
        l = {181, 183, 188},
        m = "fetchPreviewImage"
)
public final class FetchPreviewImageContinuation extends ContinuationImpl {
    public Object result;
    public DrawingsListAdapterPresenter presenter;
    public DrawingItemBinding document;
    public ImageView imageView;
    public DocumentDto drawing;
    public Object tag;
    public int labelState;
    public final DrawingsListAdapterPresenter outer;

    public FetchPreviewImageContinuation(
            DrawingsListAdapterPresenter outer,
            Continuation<? super FetchPreviewImageContinuation> completion
    ) {
        super((Continuation) completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        // The value delivered on resumption is stored before re-entry.
        this.result = $result;
        // Setting the sign bit of labelState flags a resumption. loadPreview is then re-entered
        // with null for all four inputs and this object as its continuation.
        this.labelState |= Integer.MIN_VALUE;
        return this.outer.loadPreview(null, null, null, null, this);
    }
}

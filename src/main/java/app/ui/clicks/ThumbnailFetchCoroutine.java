/*
 * Runs as a Kotlin coroutine body to produce a ThumbnailResult for one attachment. If the
 * attachment has a preview image path, previewOnly is false and that preview file exists, it
 * decodes a width by height thumbnail from the file. It crops that thumbnail to a square and
 * returns it tagged with 2. In every other case it delegates to
 * AttachmentThumbnailLoader.loadThumbnail, passing forceRefresh along. Calling invoke runs create
 * and then invokeSuspend. Because the body never suspends, it runs straight through on the calling
 * dispatcher.
 */
package app.ui.clicks;

import android.graphics.Bitmap;

import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.callbacks.AppUtils;
import app.common.BitmapUtils;

@DebugMetadata(c = "com.oracle.aconex.dailyReports.photos.listing.adapter.DRObraLorAdapterPresenter$getThumbnail$2", f = "DRObraLorAdapterPresenter.kt", l = {}, m = "invokeSuspend")
public final class ThumbnailFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captured arguments are final and are copied into each fresh instance by create, so separate
    // runs share no mutable state.
    public final DRAttachmentsDto $attachment;
    public final boolean $previewOnly;
    public final int $width;
    public final int $height;
    public final AttachmentThumbnailLoader this$0;
    public final boolean $forceRefresh;

    public ThumbnailFetchCoroutine(int width, int height, AttachmentThumbnailLoader presenter, DRAttachmentsDto attachment, Continuation continuation, boolean previewOnly, boolean forceRefresh) {
        // Arity 2 matches Function2, whose arguments are the coroutine scope and the continuation.
        super(2, continuation);
        this.$attachment = attachment;
        this.$previewOnly = previewOnly;
        this.$width = width;
        this.$height = height;
        this.this$0 = presenter;
        this.$forceRefresh = forceRefresh;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored; only the new continuation differs from this instance's
        // captured values.
        return (Continuation<Unit>) (Continuation) new ThumbnailFetchCoroutine(this.$width, this.$height, this.this$0, this.$attachment, continuation, this.$previewOnly, this.$forceRefresh);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ThumbnailFetchCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The suspended marker is read but never returned, since no step in this body suspends.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the coroutine was resumed with a failed result, before any
        // file work starts.
        ResultKt.throwOnFailure(obj);
        DRAttachmentsDto dRAttachmentsDto = this.$attachment;
        if (dRAttachmentsDto.getPreviewImagePath() != null && !this.$previewOnly) {
            String previewImagePath = dRAttachmentsDto.getPreviewImagePath();
            if (previewImagePath == null) {
                previewImagePath = "";
            }
            File file = new File(previewImagePath);
            // A preview exists on disk: build the thumbnail from the local file.
            if (file.exists()) {
                String filePath = dRAttachmentsDto.getFilePath();
                File file2 = new File(filePath != null ? filePath : "");
                // A null bitmap skips the crop and is still wrapped with 2, so a failed decode
                // does not fall back to the loader.
                Bitmap extractThumbnailFromFile = BitmapUtils.extractThumbnailFromFile(file, this.$width, this.$height);
                if (extractThumbnailFromFile != null) {
                    extractThumbnailFromFile = AppUtils.cropToSquare(extractThumbnailFromFile);
                }
                return new ThumbnailResult(extractThumbnailFromFile, 2);
            }
        }
        // Reached when there is no preview path, when previewOnly is true, or when the preview
        // file is missing. For example, a preview path whose file was deleted lands here with
        // forceRefresh passed on.
        return AttachmentThumbnailLoader.loadThumbnail(this.this$0, dRAttachmentsDto, this.$width, this.$height, this.$forceRefresh);
    }
}

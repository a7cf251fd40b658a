/*
 * Produces square preview bitmaps for daily-report attachments and launches that work in the
 * background. loadThumbnail picks a path from the preview link. A link starting with https is
 * downloaded through the DailyReportRepository, reported to the adapter's listener and thumbnailed
 * from the downloaded file. Any other link is read as a local file path and thumbnailed as an
 * image or a video, stepping down on failure to a scaled decode and then to the no_image_thumbnail
 * drawable cropped square. requestThumbnailAsync starts FetchPreviewImageContinuation on the IO
 * dispatcher.
 */
package app.ui.clicks;

import app.base.ValueHolder;
import app.callbacks.AppUtils;
import app.callbacks.DailyReportUtils2;
import app.common.NetworkMonitor;
import kotlin.coroutines.CoroutineContext;
import app.repository.DailyReportRepository;
import app.util2.IndexedValue;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.CancellationSignal;
import android.util.Size;

import com.oracle.aconex.R;
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableJob;

/**
 * Loads preview thumbnails for DrObraLorAdapter rows. The held adapter, read through value,
 * supplies the listener for download events and the Context used for the placeholder image. It may
 * be null, and every use checks for that.
 */
public final class AttachmentThumbnailLoader extends app.base.BasePresenter<DrObraLorAdapter> implements CoroutineScope {
    public final NetworkMonitor attachmentSource;
    /**
     * Repository that downloads https previews and is told after each successful download.
     */
    public final DailyReportRepository fileCache;
    /**
     * Part of getCoroutineContext(), so cancelling this job cancels coroutines started in this
     * loader's own scope.
     */
    public final CompletableJob scope;
    /**
     * The job plus the main dispatcher, so coroutines started in this scope run on the main
     * thread.
     */
    public final CoroutineContext stateFlow;

    public AttachmentThumbnailLoader(NetworkMonitor attachmentSource, DailyReportRepository fileCache) {
        this.attachmentSource = attachmentSource;
        this.fileCache = fileCache;
        this.scope = DailyReportUtils2.newDefaultContext();
        kotlinx.coroutines.CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        // Built once here, so getCoroutineContext() returns the same context instance on every call.
        this.stateFlow = this.scope.plus(kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher);
    }

    /**
     * Builds a square thumbnail for the attachment preview. Remote previews are downloaded first;
     * when no thumbnail can be made, the placeholder image is used instead.
     */
    public static final ThumbnailResult loadThumbnail(AttachmentThumbnailLoader loader, DRAttachmentsDto dto, int width, int height, boolean downloadFlag) {
        DailyReportRepository repository = loader.fileCache;
        String previewLink = dto.getPreviewLink();
        Bitmap bitmap = null;
        // Every break result keeps bitmap as it is and goes straight to the final return, skipping
        // all placeholder steps, so a null bitmap set before such a break is returned as null.
        result:
        {
            if (previewLink != null) {
                // Breaking out of fallback lands on the last placeholder attempt after this block.
                // Any exception while downloading or building the local File also comes here.
                fallback:
                {
                    Bitmap placeholder;
                    // Leaving this block with placeholder set goes to the square crop just after
                    // it.
                    cropPlaceholder:
                    {
                        File file;
                        try {
                            // Only links starting with https are downloaded; anything else,
                            // including an http link, is treated as a local path.
                            if (previewLink.startsWith("https")) {
                                String checklistId = dto.getChecklistId();
                                String attachmentId = dto.getAttachmentId();
                                String filename = dto.getFilename();
                                // The local name joins the ids and the filename with .mp4 turned
                                // into .jpeg: checklistId c1, attachmentId a9 and filename
                                // clip.mp4 give DR_PREVIEW_IMAGE_c1a9_clip.jpeg. A null id or
                                // filename is written as null by string concatenation.
                                IndexedValue download = repository.downloadDailyReportPdf(previewLink,
                                        "DR_PREVIEW_IMAGE_" + checklistId + attachmentId + "_"
                                                + (filename != null ? filename.replace(".mp4", ".jpeg") : null),
                                        dto.getAttachmentId(), downloadFlag);
                                Object downloaded = download.value;
                                // A download without a file ends here, with no bitmap and no
                                // listener event. The status is the IndexedValue's index, or -1
                                // when the index is null.
                                if (downloaded == null) {
                                    Integer status = download.index;
                                    return new ThumbnailResult(status != null ? status.intValue() : -1, null);
                                }
                                File downloadedFile = (File) downloaded;
                                // Return values are not used.
                                if (downloadedFile != null) {
                                    downloadedFile.getAbsolutePath();
                                }
                                dto.getAttachmentId();
                                dto.getChecklistId();
                                // Runs after a successful download and before the listener hears
                                // about it.
                                repository.onPreviewDownloaded();
                                DrObraLorAdapter adapter = loader.value;
                                if (adapter != null) {
                                    String eventChecklistId = dto.getChecklistId();
                                    String eventAttachmentId = dto.getAttachmentId();
                                    String path = downloadedFile != null ? downloadedFile.getAbsolutePath() : null;
                                    DrObraLorAdapter.ObraLorListener listener = adapter.getListener();
                                    if (listener != null) {
                                        // The event takes the attachment id first, then the
                                        // checklist id. Null ids become empty strings, while path
                                        // may stay null.
                                        listener.onEvent(new DrObraLorAdapter.ObraLorEvent.UploadRequested(
                                                eventAttachmentId == null ? "" : eventAttachmentId,
                                                eventChecklistId == null ? "" : eventChecklistId, path));
                                    }
                                }
                                if (downloadedFile != null) {
                                    Bitmap thumbnail;
                                    try {
                                        // On API 29 and above the file is thumbnailed at
                                        // width×height. Below that the whole file is decoded at
                                        // full size, and a null decode leaves thumbnail null.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            thumbnail = AppUtils.cropToSquare(ThumbnailUtils.createImageThumbnail(
                                                    new File(downloadedFile.getAbsolutePath()), new Size(width, height),
                                                    new CancellationSignal()));
                                        } else {
                                            Bitmap decoded = BitmapFactory.decodeFile(downloadedFile.getAbsolutePath());
                                            thumbnail = decoded == null ? null : AppUtils.cropToSquare(decoded);
                                        }
                                    } catch (Exception e) {
                                        thumbnail = null;
                                    }
                                    // A null thumbnail is returned as is on this path; the
                                    // placeholder is never tried here.
                                    bitmap = thumbnail;
                                    break result;
                                }
                                DrObraLorAdapter placeholderAdapter = loader.value;
                                Context placeholderContext = placeholderAdapter != null ? placeholderAdapter.context : null;
                                // resources stays null when the adapter or its context is null.
                                Resources resources = placeholderContext != null ? placeholderContext.getResources() : null;
                                placeholder = BitmapFactory.decodeResource(resources, R.drawable.no_image_thumbnail);
                                // A null decode returns a result with no bitmap; a non-null
                                // placeholder goes on to the square crop.
                                if (placeholder == null) {
                                    break result;
                                }
                                break cropPlaceholder;
                            }
                            file = new File(previewLink);
                        } catch (Exception e) {
                            break fallback;
                        }
                        try {
                            Bitmap thumbnail;
                            // Images and videos use different thumbnail calls. Below API 29 the
                            // image branch decodes at full size, and the video branch ignores
                            // width and height.
                            if (dto.isImageAttachment()) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    thumbnail = ThumbnailUtils.createImageThumbnail(new File(file.getAbsolutePath()),
                                            new Size(width, height), new CancellationSignal());
                                } else {
                                    thumbnail = BitmapFactory.decodeFile(file.getAbsolutePath());
                                }
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                thumbnail = ThumbnailUtils.createVideoThumbnail(new File(file.getAbsolutePath()),
                                        new Size(width, height), new CancellationSignal());
                            } else {
                                thumbnail = ThumbnailUtils.createVideoThumbnail(file.getAbsolutePath(), 1);
                            }
                            // A null thumbnail still breaks to the return with no bitmap; only an
                            // exception reaches the fallbacks below.
                            if (thumbnail != null) {
                                bitmap = AppUtils.cropToSquare(thumbnail);
                            }
                            break result;
                        } catch (Exception e) {
                            try {
                                // Second try: decode the file and scale it to exactly
                                // width×height, with no square crop.
                                bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()), width,
                                        height, true);
                                break result;
                            } catch (Exception scaleError) {
                                try {
                                    DrObraLorAdapter placeholderAdapter = loader.value;
                                    Context placeholderContext = placeholderAdapter != null ? placeholderAdapter.context : null;
                                    Resources resources = placeholderContext != null ? placeholderContext.getResources() : null;
                                    // Third try: the placeholder drawable. An exception here jumps
                                    // to the last attempt after the fallback block.
                                    placeholder = BitmapFactory.decodeResource(resources, R.drawable.no_image_thumbnail);
                                    if (placeholder == null) {
                                        break result;
                                    }
                                } catch (Exception placeholderError) {
                                    break fallback;
                                }
                            }
                        }
                    }
                    try {
                        // If cropping throws, control drops to the last placeholder attempt below.
                        bitmap = AppUtils.cropToSquare(placeholder);
                        break result;
                    } catch (Exception e) {
                        // handled by the placeholder fallback below
                    }
                }
            }
            // Last attempt, reached when previewLink is null or an earlier step threw. The
            // placeholder is decoded again and cropped if the decode gives a bitmap. Nothing here
            // is caught, so an exception leaves the method.
            DrObraLorAdapter fallbackAdapter = loader.value;
            Context fallbackContext = fallbackAdapter != null ? fallbackAdapter.context : null;
            Resources fallbackResources = fallbackContext != null ? fallbackContext.getResources() : null;
            Bitmap fallbackPlaceholder = BitmapFactory.decodeResource(fallbackResources, R.drawable.no_image_thumbnail);
            if (fallbackPlaceholder != null) {
                bitmap = AppUtils.cropToSquare(fallbackPlaceholder);
            }
        }
        // Mask 2 sets bit 2 but not bit 1, so ThumbnailResult keeps bitmap, which may be null, and
        // sets status to -1.
        return new ThumbnailResult(bitmap, 2);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.stateFlow;
    }

    /**
     * Starts FetchPreviewImageContinuation in the lifecycleScope passed in, not in the context
     * from getCoroutineContext(), and passes the size, view holder and flag through.
     */
    public final Job requestThumbnailAsync(DRAttachmentsDto dRAttachmentsDto, int i, int i2, AttachmentViewHolder attachmentViewHolder, androidx.lifecycle.LifecycleCoroutineScope lifecycleScope, boolean z) {
        // Launched on the IO dispatcher with default start. The caller can cancel the returned
        // Job, and cancelling lifecycleScope cancels it as a child.
        return kotlinx.coroutines.BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchPreviewImageContinuation(this, dRAttachmentsDto, attachmentViewHolder, i, i2, z).block());
    }
}

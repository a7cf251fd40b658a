/*
 * Shows an attachment file inside the edit-attachment fragment when the coroutine runs. It first
 * puts the fragment in the loaded state. For a file that FileExtensions reports as available, it
 * reveals the preview area, swaps the PDF viewer into the container and opens the file, using
 * openDocument for a pdf extension and openFileUri for anything else. Otherwise it either hands
 * off to showNotDownloaded when offline with no file on disk, or shows the placeholder panel with
 * an icon for the pending attachment's extension and an open-in button.
 */
package app.itp.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.oracle.aconex.R;
import com.oracle.aconex.itp.ui.ItpViewEditAttachmentFragment;
import com.soldebex.pdf.PDFViewCtrl;

import java.io.File;
import java.util.Locale;

import accessibility.StatefulView;
import accessibility.ViewState;
import app.annotation.sync.FdfSyncManager;
import app.annotation.sync.PdfViewController;
import app.callbacks.FileExtensions;
import app.itp.attachments.AttachmentItemDto;
import app.itp.viewmodel.ItpAddAttachmentViewModel;
import com.oracle.aconex.databinding.ItpAttachmentFileEditLayoutBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body holding the fragment and path it was created with; create copies both into a
 * fresh instance bound to a new continuation.
 */
@DebugMetadata(c = "com.oracle.aconex.itp.ui.ItpViewEditAttachmentFragment$displayFile$1", f = "ItpViewEditAttachmentFragment.kt", l = {}, m = "invokeSuspend")
public final class DisplayFileContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final ItpViewEditAttachmentFragment fragment;
    // Path of the file to show; the same string drives the availability check, the extension test
    // and the open call.
    public final String filePath;

    public DisplayFileContinuation(ItpViewEditAttachmentFragment itpViewEditAttachmentFragment, String str,
                                   Continuation<? super DisplayFileContinuation> continuation) {
        super(2, (Continuation) continuation);
        fragment = itpViewEditAttachmentFragment;
        filePath = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DisplayFileContinuation(fragment, filePath, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Function2 entry point: builds a fresh instance and starts it with Unit as the resume
        // value.
        return ((DisplayFileContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in carries a failure; on a normal start it is Unit and the
        // body proceeds.
        ResultKt.throwOnFailure(obj);
        ItpViewEditAttachmentFragment.Companion companion = ItpViewEditAttachmentFragment.Companion;
        ItpViewEditAttachmentFragment itpViewEditAttachmentFragment = fragment;
        Context context = itpViewEditAttachmentFragment.getContext();
        ViewState viewState = ViewState.LOADED;
        PDFViewCtrl viewer = null;
        String noExtension = null;
        // Set before any branch, so the loaded state is shown whichever path follows, including
        // the showNotDownloaded hand-off.
        itpViewEditAttachmentFragment.showState(context, viewState, null, null, null, null);
        String str2 = filePath;
        if (FileExtensions.isFileAvailable(new File(str2))) {
            ItpAttachmentFileEditLayoutBinding binding15 = itpViewEditAttachmentFragment.getBinding();
            View previewView;
            if (binding15 != null) {
                previewView = binding15.previewView;
            } else {
                previewView = null;
            }
            if (previewView != null) {
                // Preview and not-downloaded views are
                // always set to opposite states.
                previewView.setVisibility(View.VISIBLE);
            }
            ItpAttachmentFileEditLayoutBinding binding152 = itpViewEditAttachmentFragment.getBinding();
            View notDownloadedView;
            if (binding152 != null) {
                notDownloadedView = binding152.nonSupportedDocContainer;
            } else {
                notDownloadedView = null;
            }
            if (notDownloadedView != null) {
                notDownloadedView.setVisibility(View.GONE);
            }
            // Empties the container before the viewer is added, so repeated displays don't leave
            // older views stacked in it.
            View view3 = itpViewEditAttachmentFragment.getView();
            ViewGroup container = null;
            ViewGroup oldContainer;
            if (view3 != null) {
                oldContainer = (FrameLayout) view3.findViewById(R.id.container);
            } else {
                oldContainer = null;
            }
            if (!(oldContainer instanceof FrameLayout)) {
                oldContainer = null;
            }
            if (oldContainer != null) {
                oldContainer.removeAllViews();
            }
            // The container is looked up again after clearing, and it receives the viewer taken
            // from the sync manager's listener.
            View view4 = itpViewEditAttachmentFragment.getView();
            ViewGroup foundContainer;
            if (view4 != null) {
                foundContainer = (FrameLayout) view4.findViewById(R.id.container);
            } else {
                foundContainer = null;
            }
            if (foundContainer instanceof FrameLayout) {
                container = foundContainer;
            }
            if (container != null) {
                // Any link from sync manager to listener to viewer may be missing; a gap leaves
                // viewer null.
                FdfSyncManager fdfSyncManager2 = itpViewEditAttachmentFragment.syncManager;
                if (fdfSyncManager2 != null) {
                    PdfViewController pdfViewController2 = fdfSyncManager2.getListener();
                    if (pdfViewController2 != null) {
                        viewer = pdfViewController2.getViewer();
                    }
                }
                container.addView(viewer);
            }
            // The extension match ignores case: "Plan.PDF" takes the openDocument path, while
            // "photo.jpg" or a name with no extension goes to openFileUri.
            boolean isPdf = kotlin.text.StringsKt.equals(FilesKt.getExtension(new File(str2)), "pdf", true);
            // Both branches skip the open call entirely when the sync manager or its listener is
            // missing.
            FdfSyncManager fdfSyncManager = itpViewEditAttachmentFragment.syncManager;
            if (isPdf) {
                if (fdfSyncManager != null) {
                    PdfViewController pdfViewController = fdfSyncManager.getListener();
                    if (pdfViewController != null) {
                        pdfViewController.openDocument(0, str2);
                    }
                }
            } else if (fdfSyncManager != null) {
                PdfViewController pdfViewController = fdfSyncManager.getListener();
                if (pdfViewController != null) {
                    pdfViewController.openFileUri(0, str2);
                }
            }
        } else {
            File file = new File(str2);
            // showNotDownloaded runs only when there is no connection and the file does not
            // exist. Otherwise the panel below is set up directly.
            if (!itpViewEditAttachmentFragment.getNetworkChecker().isConnected() && !file.exists()) {
                itpViewEditAttachmentFragment.showNotDownloaded();
            } else {
                // Reached when online, or offline with the file on disk; the preview is hidden and
                // the placeholder panel shown, the reverse of the available branch.
                ItpAttachmentFileEditLayoutBinding binding153 = itpViewEditAttachmentFragment.getBinding();
                View previewView;
                if (binding153 != null) {
                    previewView = binding153.previewView;
                } else {
                    previewView = null;
                }
                if (previewView != null) {
                    previewView.setVisibility(View.GONE);
                }
                ItpAttachmentFileEditLayoutBinding binding154 = itpViewEditAttachmentFragment.getBinding();
                View notDownloadedView;
                if (binding154 != null) {
                    notDownloadedView = binding154.nonSupportedDocContainer;
                } else {
                    notDownloadedView = null;
                }
                if (notDownloadedView != null) {
                    notDownloadedView.setVisibility(View.VISIBLE);
                }
                ItpAddAttachmentViewModel itpAddAttachmentViewModel = itpViewEditAttachmentFragment.getViewModel();
                AttachmentItemDto attachmentItemDto;
                String fileName;
                String extension;
                // The icon follows the view model's pending attachment name, not filePath; a
                // missing view model, attachment or name leaves the extension null.
                if (itpAddAttachmentViewModel != null && (attachmentItemDto = itpAddAttachmentViewModel.getPendingAttachment()) != null &&
                        (fileName = attachmentItemDto.fileName) != null) {
                    extension = FileExtensions.getExtension(fileName);
                } else {
                    extension = null;
                }
                ItpAttachmentFileEditLayoutBinding binding155 = itpViewEditAttachmentFragment.getBinding();
                if (binding155 != null) {
                    ImageView imageView = binding155.fileIcon;
                    if (imageView != null) {
                        // Locale.ENGLISH keeps lowercasing independent of the device language, so
                        // "PNG" becomes "png" everywhere; a null extension is passed on as null.
                        imageView.setImageResource(FileExtensions.getIconResource(
                                extension != null ? extension.toLowerCase(Locale.ENGLISH) : noExtension));
                    }
                }
                ItpAttachmentFileEditLayoutBinding binding156 = itpViewEditAttachmentFragment.getBinding();
                if (binding156 != null) {
                    View openButton = binding156.openInButton;
                    if (openButton != null) {
                        // The open-in button is wired only in this placeholder branch.
                        openButton.setOnClickListener(new AttachmentClickListener(itpViewEditAttachmentFragment, 0));
                    }
                }
            }
        }
        // This is the only return, so the body always finishes in one call and never returns the
        // suspended marker held at the top.
        return Unit.INSTANCE;
    }
}

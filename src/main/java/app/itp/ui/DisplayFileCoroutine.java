/*
 * Suspend block that displays an attachment file on the detail screen once its local path is
 * known. Its invokeSuspend contains no suspension points, so it runs straight through: it reveals
 * the share item, stores the path as the fragment's cached attachment id, marks the screen loaded
 * and then branches. A missing file shows the not-downloaded state; a PDF is opened in the viewer
 * taken from the fragment's attachment navigator and placed in the container layout; any other
 * file shows a type icon and an open button. create and invoke follow the Kotlin coroutine pattern
 * of building a fresh instance per start and running invokeSuspend with Unit.
 */
package app.itp.ui;

import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.oracle.aconex.R;
import com.oracle.aconex.data.itp.itpModels.ItpActivityAttachment;
import com.oracle.aconex.itp.ui.ItpAttachmentDetailFragment;
import com.soldebex.pdf.PDFViewCtrl;

import accessibility.StatefulView;
import accessibility.ViewState;
import app.annotation.sync.FdfSyncManager;
import app.annotation.sync.PdfViewController;
import app.callbacks.FileExtensions;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.oracle.aconex.databinding.ItpAttachmentDetailLayoutBinding;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import app.text.StringUtils;

import java.io.File;
import java.util.Locale;

@DebugMetadata(c = "com.oracle.aconex.itp.ui.ItpAttachmentDetailFragment$displayFile$1", f = "ItpAttachmentDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class DisplayFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ItpAttachmentDetailFragment fragment;
    // Must be non-null, since new File(null) throws NullPointerException.
    public final String filePath;

    public DisplayFileCoroutine(ItpAttachmentDetailFragment itpAttachmentDetailFragment, String str, Continuation<? super DisplayFileCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = itpAttachmentDetailFragment;
        this.filePath = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance holding the same fragment and path, so no state carries
        // over between runs.
        return (Continuation<Unit>) (Continuation) new DisplayFileCoroutine(this.fragment, this.filePath, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DisplayFileCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the coroutine was resumed with one, before any UI work.
        ResultKt.throwOnFailure(obj);
        ItpAttachmentDetailFragment fragment = this.fragment;
        MenuItem shareItem = fragment.getShareItem();
        // The share item becomes visible before the existence check, so it shows even when the
        // file is missing.
        if (shareItem != null) {
            shareItem.setVisible(true);
        }
        String filePath = this.filePath;
        // Also stored before the existence check; AttachmentMenuListener builds its share URI and
        // dialog arguments from this value.
        fragment.setCachedAttachmentId(filePath);
        // The loaded state is set first; the missing-file branches then call
        // showAttachmentNotDownloaded afterwards.
        fragment.showState(fragment.getContext(), ViewState.LOADED, null, null, null, null);
        if (new File(filePath).exists()) {
            boolean isPdf = FileExtensions.isPdf(new File(filePath));
            PDFViewCtrl viewer = null;
            String noFileType = null;
            // FileExtensions.isPdf decides this branch from the file; the extension is tested
            // separately below to pick openDocument or openFileUri.
            if (isPdf) {
                // Show the document inside the embedded viewer
                ItpAttachmentDetailLayoutBinding binding = fragment.getBinding();
                View pdfView;
                if (binding != null) {
                    pdfView = binding.pdfView;
                } else {
                    pdfView = null;
                }
                if (pdfView != null) {
                    pdfView.setVisibility(View.VISIBLE);
                }
                ItpAttachmentDetailLayoutBinding binding2 = fragment.getBinding();
                View fileView;
                if (binding2 != null) {
                    fileView = binding2.fileView;
                } else {
                    fileView = null;
                }
                if (fileView != null) {
                    fileView.setVisibility(View.GONE);
                }
                View view = fragment.getView();
                ViewGroup frameLayout;
                if (view != null) {
                    frameLayout = (FrameLayout) view.findViewById(R.id.container);
                } else {
                    frameLayout = null;
                }
                if (!(frameLayout instanceof FrameLayout)) {
                    frameLayout = null;
                }
                if (frameLayout != null) {
                    // Old children are removed first; adding a view that still has a parent throws
                    // IllegalStateException, so a viewer already in this container must come out
                    // before it is added again.
                    frameLayout.removeAllViews();
                }
                // The container is looked up again for the add step.
                View view1 = fragment.getView();
                ViewGroup frameLayout1;
                if (view1 != null) {
                    frameLayout1 = (FrameLayout) view1.findViewById(R.id.container);
                } else {
                    frameLayout1 = null;
                }
                if (!(frameLayout1 instanceof FrameLayout)) {
                    frameLayout1 = null;
                }
                if (frameLayout1 != null) {
                    FdfSyncManager navigator = fragment.getAttachmentNavigator();
                    if (navigator != null) {
                        PdfViewController controller = navigator.getListener();
                        if (controller != null) {
                            viewer = controller.getViewer();
                        }
                    }
                    frameLayout1.addView(viewer);
                }
                // The last argument makes the match case-insensitive, so "report.PDF" takes
                // openDocument, while a file isPdf accepts under another extension, such as
                // "scan.bin", goes to openFileUri.
                boolean isPdfExtension = StringUtils.equals(kotlin.io.FilesKt.getExtension(new File(filePath)), "pdf", true);
                FdfSyncManager navigator = fragment.getAttachmentNavigator();
                if (isPdfExtension) {
                    if (navigator != null) {
                        PdfViewController controller = navigator.getListener();
                        if (controller != null) {
                            controller.openDocument(0, filePath);
                        }
                    }
                } else if (navigator != null) {
                    PdfViewController controller = navigator.getListener();
                    if (controller != null) {
                        controller.openFileUri(0, filePath);
                    }
                }
            } else {
                File file2 = new File(filePath);
                if (!fragment.getNetworkChecker().isConnected() && !file2.exists()) {
                    fragment.showAttachmentNotDownloaded();
                } else {
                    // Show a file icon with an open button for other file types
                    ItpAttachmentDetailLayoutBinding binding3 = fragment.getBinding();
                    View pdfView;
                    if (binding3 != null) {
                        pdfView = binding3.pdfView;
                    } else {
                        pdfView = null;
                    }
                    if (pdfView != null) {
                        pdfView.setVisibility(View.GONE);
                    }
                    ItpAttachmentDetailLayoutBinding binding4 = fragment.getBinding();
                    View fileView;
                    if (binding4 != null) {
                        fileView = binding4.fileView;
                    } else {
                        fileView = null;
                    }
                    if (fileView != null) {
                        fileView.setVisibility(View.VISIBLE);
                    }
                    // The icon type comes from the selected attachment's file name, not from
                    // filePath; with no attachment or no name, fileType stays null and the icon
                    // lookup receives null.
                    ItpActivityAttachment itpActivityAttachment = fragment.getViewModel().getSelectedAttachment();
                    String fileName;
                    String fileType;
                    if (itpActivityAttachment != null && (fileName = itpActivityAttachment.getFileName()) != null) {
                        fileType = FileExtensions.getFileType(fileName);
                    } else {
                        fileType = null;
                    }
                    ItpAttachmentDetailLayoutBinding binding5 = fragment.getBinding();
                    if (binding5 != null) {
                        ImageView fileIcon = binding5.fileIcon;
                        if (fileIcon != null) {
                            // Lower-casing with Locale.ENGLISH keeps the type stable under locales
                            // such as Turkish, where "I" would become a dotless i.
                            fileIcon.setImageResource(FileExtensions.getIconResource(fileType != null ? fileType.toLowerCase(Locale.ENGLISH) : noFileType));
                        }
                    }
                    ItpAttachmentDetailLayoutBinding binding6 = fragment.getBinding();
                    if (binding6 != null) {
                        View openButton = binding6.openButton;
                        if (openButton != null) {
                            // A new ItpClickListener built with the fragment and 3 replaces any
                            // earlier listener each time a file is shown.
                            openButton.setOnClickListener(new ItpClickListener(fragment, 3));
                        }
                    }
                }
            }
        } else {
            // The path has no file on disk.
            fragment.showAttachmentNotDownloaded();
        }
        return Unit.INSTANCE;
    }
}

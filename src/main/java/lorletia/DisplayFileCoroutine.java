/*
 * Shows an attachment file in the detail fragment as the body of a coroutine launched from it. The
 * body makes the share action visible, stores the file name on the presenter and marks the view
 * loaded, then picks one of three outcomes. A supported file opens in the PDF viewer; an
 * unsupported file that is reachable shows a placeholder with a file-type icon and an open-in
 * button; otherwise a not-downloaded message appears. The title is set last, and nothing in the
 * body suspends.
 */
package lorletia;

import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.annotation.sync.FdfSyncManager;
import app.annotation.sync.PdfViewController;
import app.callbacks.FileExtensions;
import app.inspections.attachment.LorleTiaNameFactory;
import com.oracle.aconex.databinding.LayoutInspectionAttachmentDetailFragmentBinding;

import accessibility.StatefulView;
import accessibility.ViewState;

import com.oracle.aconex.R;
import com.oracle.aconex.data.inspection.model.attachment.LorleTia;
import com.oracle.aconex.dashboard.inspections.attachment.ui.LorleTiaDetailFragment;
import com.soldebex.pdf.PDFViewCtrl;

import java.io.File;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

@DebugMetadata(
    c = "com.oracle.aconex.dashboard.inspections.attachment.ui.LorleTiaDetailFragment$displayFile$1",
    f = "LorleTiaDetailFragment.kt",
    l = {},
    m = "invokeSuspend"
)
public final class DisplayFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LorleTiaDetailFragment fragment;
    public final String fileName;

    public DisplayFileCoroutine(LorleTiaDetailFragment fragment, String fileName,
                                 Continuation<? super DisplayFileCoroutine> completion) {
        // Arity 2 matches the scope and completion arguments of invoke.
        super(2, (Continuation)completion);
        this.fragment = fragment;
        this.fileName = fileName;
    }

    @Override
    public final Continuation<Unit> create(final Object value, Continuation<?> completion) {
        // Each start gets a fresh instance carrying the same fragment and file name; the scope
        // value is not kept.
        return (Continuation<Unit>)(Continuation)(new DisplayFileCoroutine(fragment, fileName, (Continuation)completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invokeSuspend receives Unit because there is no earlier result to resume from.
        return ((DisplayFileCoroutine)(Object)create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        MenuItem shareItem = fragment.getShareMenuItem();
        if(shareItem != null)
            shareItem.setVisible(true);
        LorleTiaNameFactory presenter = fragment.getPresenter();
        presenter.attachmentName = fileName;
        fragment.showState(fragment.getContext(), ViewState.LOADED, null, null, null, null);
        // Support is decided from a File built from fileName; the viewer path and the placeholder
        // path each show one of the two containers and hide the other.
        if(FileExtensions.isSupportedFile(new File(fileName))) {
            LayoutInspectionAttachmentDetailFragmentBinding binding = fragment.getLayoutLorleTiaDetailFragmentBinding();
            View container = binding != null ? binding.container : null;
            if(container != null)
                container.setVisibility(View.VISIBLE);
            binding = fragment.getLayoutLorleTiaDetailFragmentBinding();
            View unsupportedDocContainer = binding != null ? binding.unsupportedDocContainer : null;
            if(unsupportedDocContainer != null)
                unsupportedDocContainer.setVisibility(View.GONE);
            View viewFrame = fragment.getView();
            FrameLayout container_1 = viewFrame != null
                ? (FrameLayout)viewFrame.findViewById(R.id.container)
                : null;
            if(!(container_1 instanceof FrameLayout))
                container_1 = (FrameLayout)null;
            // Clearing first keeps only one viewer in the container and stops addView from
            // throwing when the viewer is already a child here.
            if(container_1 != null)
                container_1.removeAllViews();
            viewFrame = fragment.getView();
            container_1 = viewFrame != null
                ? (FrameLayout)viewFrame.findViewById(R.id.container)
                : null;
            if(!(container_1 instanceof FrameLayout))
                container_1 = (FrameLayout)null;
            if(container_1 != null) {
                FdfSyncManager loadingOverlay = fragment.getLoadingOverlay();
                PDFViewCtrl viewCtrl = null;
                if(loadingOverlay != null) {
                    PdfViewController viewCtrl_0 = loadingOverlay.getListener();
                    if(viewCtrl_0 != null)
                        viewCtrl = viewCtrl_0.getViewer();
                }
                // The viewer comes from the loading overlay's listener and stays null when either
                // of them is missing.
                container_1.addView((View)viewCtrl);
            }
            // The extension match ignores case. "/files/plan.PDF" gives "PDF" and opens with
            // openDocument, while "photo.jpg" goes to openFileUri; a name with no dot gives an
            // empty extension and also goes to openFileUri.
            if(StringsKt.equals(FilesKt.getExtension(new File(fileName)), "pdf", true)) {
                FdfSyncManager loadingOverlay_0 = fragment.getLoadingOverlay();
                if(loadingOverlay_0 != null) {
                    PdfViewController viewCtrl_1 = loadingOverlay_0.getListener();
                    if(viewCtrl_1 != null)
                        viewCtrl_1.openDocument(0, fileName);
                }
            }
            else {
                FdfSyncManager loadingOverlay_1 = fragment.getLoadingOverlay();
                if(loadingOverlay_1 != null) {
                    PdfViewController viewCtrl_2 = loadingOverlay_1.getListener();
                    if(viewCtrl_2 != null)
                        viewCtrl_2.openFileUri(0, fileName);
                }
            }
        }
        else {
            File file = new File(fileName);
            // The placeholder is shown when the device is online or the file already exists at
            // this path; offline with no local file leads to the not-downloaded message.
            if(fragment.getNetworkChecker().isConnected() || file.exists()) {
                LayoutInspectionAttachmentDetailFragmentBinding binding_2 = fragment.getLayoutLorleTiaDetailFragmentBinding();
                View container_2 = binding_2 != null ? binding_2.container : null;
                if(container_2 != null)
                    container_2.setVisibility(View.GONE);
                binding_2 = fragment.getLayoutLorleTiaDetailFragmentBinding();
                View unsupportedDocContainer_1 = binding_2 != null ? binding_2.unsupportedDocContainer : null;
                if(unsupportedDocContainer_1 != null)
                    unsupportedDocContainer_1.setVisibility(View.VISIBLE);
                LorleTia lorleTia = fragment.getPresenter().attachment;
                String fileName_2;
                String extension;
                // The icon's extension comes from the presenter's attachment filename, not from
                // fileName; with no attachment or filename, getIconResource receives null.
                if(lorleTia != null && (fileName_2 = lorleTia.getFilename()) != null)
                    extension = FileExtensions.getExtension(fileName_2);
                else
                    extension = null;
                binding_2 = fragment.getLayoutLorleTiaDetailFragmentBinding();
                ImageView fileImageView = binding_2 != null ? binding_2.fileTypeImg : null;
                if(fileImageView != null)
                    fileImageView.setImageResource(FileExtensions.getIconResource(extension != null
                        ? extension.toLowerCase(Locale.ENGLISH)
                        : null));
                binding_2 = fragment.getLayoutLorleTiaDetailFragmentBinding();
                View openInButton = binding_2 != null
                    ? binding_2.openInButton
                    : null;
                if(openInButton != null)
                    openInButton.setOnClickListener(
                        (View.OnClickListener)(new AttachmentClickListener(fragment, 0)));
            }
            else
                fragment.showNotDownloadedMessage();
        }
        // Runs on every path, including the not-downloaded one.
        fragment.setTitle();
        // Returning Unit rather than COROUTINE_SUSPENDED ends the coroutine within this call.
        return Unit.INSTANCE;
    }
}

/*
 * Handles clicks on the attachment view/edit screen, choosing behaviour from the action code given
 * at construction. Action 0 opens the pending attachment's local file in another app. It needs the
 * file to exist on disk and a context, shares the file through a FileProvider content URI with
 * read permission, and shows a toast when no app can take the intent. Any other action code moves
 * focus to the binding's focusView.
 */
package app.itp.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import accessibility.StatefulView;
import accessibility.ViewState;
import app.callbacks.FileExtensions;
import app.itp.attachments.AttachmentItemDto;
import app.itp.viewmodel.ItpAddAttachmentViewModel;
import com.oracle.aconex.databinding.ItpAttachmentFileEditLayoutBinding;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.itp.ui.ItpViewEditAttachmentFragment;

import java.io.File;

/**
 * Click handlers for attachment UI (open the attachment and move focus)
 */
public final class AttachmentClickListener implements View.OnClickListener {
    /**
     * 0 opens the pending attachment; every other value requests focus on focusView.
     */
    public final int action;
    public final ItpViewEditAttachmentFragment owner;

    public AttachmentClickListener(ItpViewEditAttachmentFragment fragment, int action) {
        this.action = action;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        ItpViewEditAttachmentFragment.Companion companion = ItpViewEditAttachmentFragment.Companion;
        // Reports the click to Heap analytics before any handling.
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        ItpViewEditAttachmentFragment fragment = owner;
        switch (action) {
            case 0:
                ItpAddAttachmentViewModel viewModel = fragment.getViewModel();
                AttachmentItemDto pendingAttachment = viewModel != null ? viewModel.getPendingAttachment() : null;
                String localFileUrl = pendingAttachment != null ? pendingAttachment.fileLink : null;
                File currentFile = localFileUrl != null ? new File(localFileUrl) : null;
                // A missing view model, no pending attachment, a null file link or a file not yet
                // on disk all lead to showNotDownloaded.
                if (currentFile != null && currentFile.exists()) {
                    Context context = fragment.getContext();
                    if (context != null) {
                        // Puts the fragment into the loaded state before handing off to the
                        // viewer.
                        fragment.showState(context, ViewState.LOADED, null, null, null, null);
                        String extension = FileExtensions.getMimeType(currentFile.getAbsolutePath());
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        String packageName;
                        Context fragmentContext = fragment.getContext();
                        if (fragmentContext != null) {
                            Context appContext = fragmentContext.getApplicationContext();
                            packageName = appContext != null ? appContext.getPackageName() : null;
                        } else {
                            packageName = null;
                        }
                        // The authority is the application package name plus ".provider";
                        // getUriForFile throws if no FileProvider is declared for that authority.
                        intent.setDataAndType(FileProvider.getUriForFile(context, packageName + ".provider", currentFile), extension);

                        // Without this grant the receiving app could not read the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            // Request code 1011 identifies this launch when the result comes back
                            // to the fragment; a failure to start, such as no app handling the
                            // MIME type, is caught and shown as a toast.
                            fragment.startActivityForResult(intent, 1011);
                        } catch (Exception e2) {
                            Toast.makeText(context, fragment.getString(R.string.no_handler), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // With no context the click ends here, without the not-downloaded message.
                        return;
                    }
                } else {
                    fragment.showNotDownloaded();
                }
                break;
            default:
                ItpAttachmentFileEditLayoutBinding binding = fragment.getBinding();
                // Focus moves only when both the binding and its focusView exist.
                View enclosingScopeFocus = binding != null ? binding.focusView : null;
                if (enclosingScopeFocus != null) {
                    enclosingScopeFocus.requestFocus();
                }
                break;
        }
    }
}

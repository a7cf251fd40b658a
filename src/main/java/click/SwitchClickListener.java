package click;

import android.content.DialogInterface;

import app.di20.ViewModelScopes;

import attachment.dialog.AttachmentOptionsDialog;

import com.heapanalytics.android.internal.HeapInternal;

/**
 * Item clicks of the three-entry attachment options list (kind 6): the tapped index is matched
 * against the project mail, documents and drawings positions and the dialog's listener is told.
 */
public final class SwitchClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public SwitchClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, which);
        AttachmentOptionsDialog.Listener listener = ((AttachmentOptionsDialog) target).listener;
        if (listener == null) {
            return;
        }
        if (which == ViewModelScopes.projectMailPosition) {
            listener.onProjectMail();
        } else if (which == ViewModelScopes.documentsPosition) {
            listener.onDocuments();
        } else if (which == ViewModelScopes.drawingsPosition) {
            listener.onDrawings();
        }
    }
}

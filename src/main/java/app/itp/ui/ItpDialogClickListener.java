/*
 * Handles the back and delete buttons of the attachment view/edit screen, chosen by action code.
 * Action 0 just goes back; any other value marks the selected attachment as deleted through the
 * view model and then goes back.
 */
package app.itp.ui;

import android.view.View;

import app.itp.viewmodel.ItpAddAttachmentViewModel;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.itp.ui.ItpViewEditAttachmentFragment;

/** Back and delete click handlers */
public final class ItpDialogClickListener implements View.OnClickListener {
    public final int action;
    public final ItpViewEditAttachmentFragment owner;

    public ItpDialogClickListener(ItpViewEditAttachmentFragment fragment, int action) {
        this.action = action;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        ItpViewEditAttachmentFragment.Companion companion = ItpViewEditAttachmentFragment.Companion;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        switch (action) {
            case 0:
                owner.onBackPressed();
                break;
            default:
                ItpAddAttachmentViewModel viewModel = owner.getViewModel();
                if (viewModel != null) {
                    Boolean markAsDeleted = Boolean.TRUE;
                    // Passes null for the first two arguments and TRUE as the deletion flag, with
                    // a callback bound to the owner fragment.
                    viewModel.updateSelectedAttachment(null, null, markAsDeleted, new ItpViewEditAttachmentFragment.AttachmentUpdateCallback(owner));
                }
                // Back navigation runs even when the view model is null, and straight after the
                // update is issued, without waiting for the callback.
                owner.onBackPressed();
                break;
        }
    }
}

/*
 * Shared click listener for several dialog buttons, branching on the type given at construction.
 * Types 0, 1, 2, 3 and 6 pass the click to HeapInternal's capture call and dismiss the dialog.
 * Type 4, and any value not matched by a case, only make the capture call. Type 5 forwards the
 * arguments to ChecklistFormBaseFragment.onEnableGpsDialogNegativeClick and does nothing else
 * here.
 */
package app.login;

import android.content.DialogInterface;

import app.inspections.PhotoAttachmentsFragment;
import app.lobby.state.LobbyUserListFragment;
import app.mail.create.MailThreadsFragment;
import obralor.ObraLorFragment;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.auth.login.LoginActivity;
import com.oracle.aconex.auth.login.SsoActivity;
import com.oracle.aconex.auth.login.legacy.LegacyLoginActivity;
import com.oracle.aconex.dashboard.inspections.detail.ui.form.ChecklistFormBaseFragment;

import kotlin.reflect.KProperty;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    /**
     * There is no range check, so values other than 0 to 6 take the default branch.
     */
    public final int type;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0: {
                int defaultIndex = LoginActivity.DEFAULT_INDEX;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, which);
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                int defaultValue = SsoActivity.DEFAULT_VALUE;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, which);
                dialogInterface.dismiss();
                return;
            }
            case 2: {
                int defaultIndex = LegacyLoginActivity.DEFAULT_INDEX;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, which);
                dialogInterface.dismiss();
                return;
            }
            case 3: {
                LobbyUserListFragment.Companion companion = LobbyUserListFragment.Companion;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, which);
                dialogInterface.dismiss();
                return;
            }
            case 4: {
                KProperty<Object>[] delegatedProperties = PhotoAttachmentsFragment.delegatedProperties;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, which);
                return;
            }
            case 5: {
                // This is the only branch that skips the capture call; anything further is left to
                // the fragment's handler.
                ChecklistFormBaseFragment.onEnableGpsDialogNegativeClick(dialogInterface, which);
                return;
            }
            case 6: {
                MailThreadsFragment.Companion factory = MailThreadsFragment.Companion;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, which);
                dialogInterface.dismiss();
                return;
            }
            default: {
                KProperty<Object>[] delegatedProperties = ObraLorFragment.delegatedProperties;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, which);
                return;
            }
        }
    }

    /**
     * LogoutPromptRunnable uses type 0 for the cancel button of its plain logout prompt.
     */
    public DismissClickListener(int type) {
        this.type = type;
    }
}

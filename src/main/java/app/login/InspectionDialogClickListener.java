/*
 * A dialog button listener whose behaviour is picked by the type given at construction. Types 0, 1
 * and 2 pass the click to HeapInternal's capture call and dismiss the dialog. Types 3, 4 and 5,
 * and any other value, only make the capture call. Type 3 and the default branch do exactly the
 * same thing.
 */
package app.login;

import android.content.DialogInterface;

import app.inspections.PhotoAttachmentsFragment;
import app.lobby.state.LobbyDiscoveryFragment;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.auth.login.LoginActivity;
import com.oracle.aconex.auth.login.legacy.LegacyLoginActivity;
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment;

import kotlin.reflect.KProperty;

public final class InspectionDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The type is not validated, so anything outside 0 to 5 runs the default branch.
     */
    public final int type;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0: {
                int defaultIndex = LoginActivity.DEFAULT_INDEX;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, which);
                // dismiss runs only after the capture call has returned.
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                int defaultIndex = LegacyLoginActivity.DEFAULT_INDEX;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, which);
                dialogInterface.dismiss();
                return;
            }
            case 2: {
                LobbyDiscoveryFragment.Companion companion = LobbyDiscoveryFragment.Companion;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, which);
                dialogInterface.dismiss();
                return;
            }
            case 3: {
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, which);
                return;
            }
            case 4: {
                InspectionFormBaseFragment.Companion companion = InspectionFormBaseFragment.Companion;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, which);
                return;
            }
            case 5: {
                KProperty<Object>[] delegatedProperties = PhotoAttachmentsFragment.delegatedProperties;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, which);
                return;
            }
            default: {
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, which);
                return;
            }
        }
    }

    /**
     * LogoutPromptRunnable builds type 0 for the cancel button of its unsynced-data prompt.
     */
    public InspectionDialogClickListener(int type) {
        this.type = type;
    }
}

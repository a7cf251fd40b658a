/*
 * One DialogInterface.OnClickListener class serves several dialogs, and the int given at
 * construction chooses which branch onClick runs. Types 0, 1 and 2 pass the click to
 * HeapInternal's capture call and then dismiss the dialog. Types 3, 4, 5 and 7, and any value
 * above 7 or below 0, only make the capture call and leave the dialog open. Type 6 hands the
 * dialog and button index to ChecklistFormBaseFragment.onMaxNumberOfPicsDialogClick and makes no
 * capture call here.
 */
package app.login;

import android.content.DialogInterface;

import app.activityresult2.DrPhotoListFragment;
import app.activityresult2.InspectionFileListFragment;
import app.issues.ui.IssuesListFragment;
import app.lobby.discovery.LobbyDiscoveryFragment;
import obralor.ObraLorFragment;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.auth.login.LoginActivity;
import com.oracle.aconex.auth.login.legacy.LegacyLoginActivity;
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment;
import com.oracle.aconex.dashboard.inspections.detail.ui.form.ChecklistFormBaseFragment;

import kotlin.reflect.KProperty;

public final class ChecklistDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction with no range check, so any value not matched by a case runs the
     * default branch.
     */
    public final int type;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0: {
                int defaultIndex = LoginActivity.DEFAULT_INDEX;
                // The capture call comes before dismiss, so it runs while the dialog has not yet
                // been dismissed.
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, which);
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                LobbyDiscoveryFragment.Companion companion = LobbyDiscoveryFragment.Companion;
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
                KProperty<Object>[] delegatedProperties = InspectionFileListFragment.delegatedProperties;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, which);
                // Unlike types 0 to 2, nothing in this branch calls dismiss.
                return;
            }
            case 4: {
                KProperty<Object>[] delegatedProperties = DrPhotoListFragment.delegatedProperties;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, which);
                return;
            }
            case 5: {
                InspectionFormBaseFragment.Companion companion = InspectionFormBaseFragment.Companion;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, which);
                return;
            }
            case 6: {
                // The fragment's static handler receives the raw arguments, and what it does with
                // the dialog is decided there.
                ChecklistFormBaseFragment.onMaxNumberOfPicsDialogClick(dialogInterface, which);
                return;
            }
            case 7: {
                KProperty<Object>[] delegatedProperties = IssuesListFragment.bindingProperties;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, which);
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
     * Any int is accepted; LogoutPromptRunnable builds one with type 0 for the cancel button of
     * its errored-data dialog.
     */
    public ChecklistDialogClickListener(int type) {
        this.type = type;
    }
}

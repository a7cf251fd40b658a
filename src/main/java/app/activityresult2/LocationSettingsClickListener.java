/*
 * Handles a dialog button press by first recording the click through HeapInternal and then acting
 * on the stored target. For the three fragment types, the action is to open the system location
 * settings screen from that fragment. Otherwise the press is handed on to a Kotlin two-argument
 * function.
 */
package app.activityresult2;

import android.content.DialogInterface;
import android.content.Intent;

import app.issues.ui.IssuesListFragment;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment;

/**
 * Dialog click listener shared by several screens. Type decides how target is cast: 0
 * DrPhotoListFragment, 1 InspectionFormBaseFragment, 2 IssuesListFragment. For any other value, target
 * is invoked with the dialog and the clicked button index.
 */
public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    /**
     * Must agree with the runtime class of target, or the cast in onClick throws
     * ClassCastException.
     */
    public final int type;
    public final Object target;

    /**
     * Arguments come as target then type, the reverse of the field order.
     */
    public LocationSettingsClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.type;
        Object obj = this.target;
        switch (i2) {
            case 0:
                kotlin.reflect.KProperty<Object>[] kPropertyArr = DrPhotoListFragment.bindingDelegates;
                // In every branch the click is recorded before the action, so it is captured even
                // if starting the activity then fails.
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, i);
                ((DrPhotoListFragment) obj).startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
            case 1:
                InspectionFormBaseFragment.Companion companion = InspectionFormBaseFragment.COMPANION;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, i);
                ((InspectionFormBaseFragment) obj).startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
            case 2:
                kotlin.reflect.KProperty<Object>[] kPropertyArr2 = IssuesListFragment.bindingProperties;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, i);
                ((IssuesListFragment) obj).startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
            default:
                kotlin.jvm.functions.Function2 onClick = (kotlin.jvm.functions.Function2) obj;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, i);
                // The button index is boxed to Integer because Function2 takes object arguments.
                onClick.invoke(dialogInterface, Integer.valueOf(i));
                return;
        }
    }
}

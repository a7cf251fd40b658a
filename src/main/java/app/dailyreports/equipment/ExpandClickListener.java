package app.dailyreports.equipment;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.dailyreports.ui.AttachPerSectionOptionsDialogFragment;

import com.heapanalytics.android.internal.HeapInternal;

/**
 * When showDialog is set, shows the attach-per-section options dialog; otherwise opens the entry
 * form directly.
 */
final public class ExpandClickListener implements View.OnClickListener {

    public final boolean showDialog;
    public final EquipmentDetailFragment fragment;
    public final boolean flag;

    public ExpandClickListener(boolean showDialog, EquipmentDetailFragment fragment, boolean flag) {
        this.showDialog = showDialog;
        this.fragment = fragment;
        this.flag = flag;
    }

    @Override
    public void onClick(View v) {
        EquipmentDetailFragment.Companion companion = EquipmentDetailFragment.Companion;
        HeapInternal.capture_android_view_View_OnClickListener_onClick( v );
        if (this.showDialog) {
            AttachPerSectionOptionsDialogFragment.Factory companion2 = AttachPerSectionOptionsDialogFragment.Factory;
            // flag is passed to the dialog callback, which forwards it to openAttachments.
            AttachPerSectionOptionsDialogFragment.OptionsListener dialogCallback = new DialogCallback(this.fragment, this.flag);
            companion2.getClass();

            DialogFragment newInstance = AttachPerSectionOptionsDialogFragment.Factory.create(dialogCallback);
            FragmentActivity activity = this.fragment.getActivity( );
            // Without an activity or a fragment manager, the dialog is created but never shown.
            if (activity != null) {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                if (supportFragmentManager != null) {
                    // The dialog is tagged with its simple class name.
                    newInstance.show(supportFragmentManager, AttachPerSectionOptionsDialogFragment.class.getSimpleName());
                }
            }
        } else {
            this.fragment.openEntryForm();
        }
    }
}

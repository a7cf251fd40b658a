/*
 * Handles the two toolbar buttons of DailyReportsModuleUpdateFragment, chosen by kind. Kind 0
 * sends a back press to the hosting activity when there is one. Any other kind makes the adapter
 * editable, rebinds the list, keeps the done item hidden and disabled, and hides the clicked
 * button.
 */
package app.dailyreports.equipment;

import android.view.MenuItem;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.heapanalytics.android.internal.HeapInternal;

public final class ToolbarClickListener implements View.OnClickListener {
    // 0 navigates back, anything else switches the list into edit mode.
    public final int kind;
    public final DailyReportsModuleUpdateFragment owner;

    public ToolbarClickListener(DailyReportsModuleUpdateFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        DailyReportsModuleUpdateFragment dailyReportsModuleUpdateFragment = this.owner;
        switch (i) {
            case 0: {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // A fragment with no activity gets null here, and the click is then ignored.
                ComponentActivity activity = dailyReportsModuleUpdateFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            }
            default: {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                EquipmentUpdateAdapter equipmentUpdateAdapter = dailyReportsModuleUpdateFragment.getAdapter();
                if (equipmentUpdateAdapter != null) {
                    equipmentUpdateAdapter.setEditable(true);
                    // notifyDataSetChanged makes every bound row rebind so the editable state
                    // shows at once. DialogCallbackListener.onPositive reverses these steps.
                    equipmentUpdateAdapter.notifyDataSetChanged();
                }
                dailyReportsModuleUpdateFragment.updateDoneButton(false);
                MenuItem menuItem = dailyReportsModuleUpdateFragment.getDoneMenuItem();
                if (menuItem != null) {
                    menuItem.setVisible(false);
                }
                // The clicked view hides itself.
                view.setVisibility(View.GONE);
                return;
            }
        }
    }
}

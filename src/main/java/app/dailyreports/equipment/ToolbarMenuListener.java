/*
 * Handles toolbar menu clicks on an EquipmentDetailFragment. Both branches save the fragment's
 * changes and then go back through its activity, so the action value does not change what happens.
 */
package app.dailyreports.equipment;

import android.view.MenuItem;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;

final public class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {

    public final int action;
    public final EquipmentDetailFragment fragment;

    public ToolbarMenuListener(EquipmentDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (action) {
            case 0:
                EquipmentDetailFragment.Companion companion = EquipmentDetailFragment.Companion;
                // Changes are saved before onBackPressed so that they are stored before the screen
                // is left.
                this.fragment.saveChanges();
                ComponentActivity activity = this.fragment.getActivity( );
                // A fragment with no activity still saves but does not go back.
                if (activity != null) {
                    activity.onBackPressed();
                }
                // Returning true marks the menu click as handled.
                return true;
            default:
                EquipmentDetailFragment.Companion companion2 = EquipmentDetailFragment.Companion;
                this.fragment.saveChanges();
                ComponentActivity activity2 = this.fragment.getActivity( );
                if (activity2 != null) {
                    activity2.onBackPressed();
                }
                return true;
        }
    }
}

/*
 * Click handler shared by two buttons of the module update screen, with the button chosen by kind
 * at construction. Both paths first record the click with Heap analytics. Back asks the host
 * activity to go back, and edit puts the equipment list into editable mode while hiding the done
 * action.
 */
package app.dailyreports3;

import android.view.MenuItem;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.heapanalytics.android.internal.HeapInternal;

public final class MarkupActionClickListener implements View.OnClickListener {
    public final int kind;
    public final DailyReportsModuleUpdateFragment fragment;

    public MarkupActionClickListener(DailyReportsModuleUpdateFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // kind 0 navigates back, any other kind switches the list into edit mode
    @Override
    public final void onClick(View _v) {
        switch(this.kind) {
            case 0x0:
                onBackClicked(this.fragment, _v);
                break;
            default:
                onEditClicked(this.fragment, _v);
                break;
        }
    }

    static final void onBackClicked(DailyReportsModuleUpdateFragment fragment, View _v) {
        DailyReportsModuleUpdateFragment.Companion companion = DailyReportsModuleUpdateFragment.Companion;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(_v);
        ComponentActivity activity = fragment.getActivity();
        // getActivity returns null once the fragment is detached, and the back press is skipped in
        // that case.
        if(activity != null)
            activity.onBackPressed();
    }

    static final void onEditClicked(DailyReportsModuleUpdateFragment fragment, View _v) {
        DailyReportsModuleUpdateFragment.Companion companion = DailyReportsModuleUpdateFragment.Companion;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(_v);
        EquipmentUpdateAdapter adapter = fragment.getEquipmentChoosingAdapter();
        if(adapter != null) {
            // notifyDataSetChanged rebinds every row, so items already on screen also switch to
            // their editable form.
            adapter.setEditable(true);
            adapter.notifyDataSetChanged();
        }
        // The done action is marked disabled and also hidden; a null menu item is skipped.
        fragment.updateDoneMenuState(false);
        MenuItem doneMenu = fragment.getDoneMenuItem();
        if(doneMenu != null)
            doneMenu.setVisible(false);
        // The edit button hides itself once edit mode is on.
        _v.setVisibility(View.GONE);
    }
}

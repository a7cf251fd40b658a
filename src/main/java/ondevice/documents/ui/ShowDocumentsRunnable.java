/*
 * Runnable with three kinds acting on the documents fragment. Kind 0 passes the fragment's
 * toolbar-actions flag up to its host activity; kind 1 and all other kinds redraw the whole list
 * adapter.
 */
package ondevice.documents.ui;

import androidx.fragment.app.FragmentActivity;

import com.oracle.aconex.dashboard.documents.DocumentsListActivity;

public final class ShowDocumentsRunnable implements Runnable {
    public final int kind;
    public final OnDeviceDocumentsListFragment presenter;

    public ShowDocumentsRunnable(OnDeviceDocumentsListFragment onDeviceDocumentsListFragment, int i) {
        this.kind = i;
        this.presenter = onDeviceDocumentsListFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                OnDeviceDocumentsListFragment.Companion companion2 = OnDeviceDocumentsListFragment.Companion;
                OnDeviceDocumentsListFragment onDeviceDocumentsListFragment = this.presenter;
                FragmentActivity activity = onDeviceDocumentsListFragment.getActivity();
                // A host that is not a documents list activity, or no host at all, leaves the
                // toolbar unchanged.
                DocumentsListActivity documentsListActivity = activity instanceof DocumentsListActivity ? (DocumentsListActivity) activity : null;
                if (documentsListActivity != null) {
                    // The flag is read when this runs, so the value the fragment holds at that
                    // moment is used, not the value at construction.
                    documentsListActivity.setToolbarActionsEnabled(onDeviceDocumentsListFragment.toolbarActionsEnabled);
                    return;
                }
                return;
            case 1:
                OnDeviceDocumentsListFragment.Companion companion22 = OnDeviceDocumentsListFragment.Companion;
                OnDeviceDocumentsListFragment onDeviceDocumentsListFragment2 = this.presenter;
                // The adapter is fetched from the fragment at run time.
                onDeviceDocumentsListFragment2.getOnDeviceDocumentsListAdapter().notifyDataSetChanged();
                return;
            default:
                OnDeviceDocumentsListFragment.Companion companion23 = OnDeviceDocumentsListFragment.Companion;
                OnDeviceDocumentsListFragment onDeviceDocumentsListFragment3 = this.presenter;
                onDeviceDocumentsListFragment3.getOnDeviceDocumentsListAdapter().notifyDataSetChanged();
                return;
        }
    }
}

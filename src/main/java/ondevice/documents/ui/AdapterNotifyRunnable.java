/*
 * Runnable that makes the documents fragment's list adapter rebind every row. The kind given at
 * construction picks a branch, and each branch runs the same notify.
 */
package ondevice.documents.ui;

public final class AdapterNotifyRunnable implements Runnable {
    public final int kind;
    public final OnDeviceDocumentsListFragment presenter;

    public AdapterNotifyRunnable(OnDeviceDocumentsListFragment onDeviceDocumentsListFragment, int i) {
        this.kind = i;
        this.presenter = onDeviceDocumentsListFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                OnDeviceDocumentsListFragment.Companion companion2 = OnDeviceDocumentsListFragment.Companion;
                OnDeviceDocumentsListFragment onDeviceDocumentsListFragment = this.presenter;
                // The adapter is fetched at run time, so the one the fragment holds when this runs
                // is the one refreshed.
                onDeviceDocumentsListFragment.getOnDeviceDocumentsListAdapter().notifyDataSetChanged();
                return;
            default:
                OnDeviceDocumentsListFragment.Companion companion22 = OnDeviceDocumentsListFragment.Companion;
                OnDeviceDocumentsListFragment onDeviceDocumentsListFragment2 = this.presenter;
                onDeviceDocumentsListFragment2.getOnDeviceDocumentsListAdapter().notifyDataSetChanged();
                return;
        }
    }
}

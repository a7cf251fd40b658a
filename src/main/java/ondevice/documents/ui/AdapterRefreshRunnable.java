package ondevice.documents.ui;

/**
 * Both kinds redraw the whole adapter, so the kind value changes nothing.
 */
public final class AdapterRefreshRunnable implements Runnable {
    public final int kind;
    public final OnDeviceDocumentsListAdapter adapter;

    public AdapterRefreshRunnable(OnDeviceDocumentsListAdapter onDeviceDocumentsListAdapter, int i) {
        this.kind = i;
        this.adapter = onDeviceDocumentsListAdapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                OnDeviceDocumentsListFragment.Companion2 companion2 = OnDeviceDocumentsListFragment.COMPANION;
                OnDeviceDocumentsListAdapter onDeviceDocumentsListAdapter = this.adapter;
                onDeviceDocumentsListAdapter.notifyDataSetChanged();
                return;
            default:
                OnDeviceDocumentsListFragment.Companion2 companion22 = OnDeviceDocumentsListFragment.COMPANION;
                OnDeviceDocumentsListAdapter onDeviceDocumentsListAdapter2 = this.adapter;
                onDeviceDocumentsListAdapter2.notifyDataSetChanged();
                return;
        }
    }
}

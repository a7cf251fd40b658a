/*
 * Runnable bound directly to a documents list adapter. For any kind, it tells that adapter its
 * whole data set changed, so all rows are rebound.
 */
package ondevice.documents.ui;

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
                OnDeviceDocumentsListFragment.Companion companion2 = OnDeviceDocumentsListFragment.Companion;
                OnDeviceDocumentsListAdapter onDeviceDocumentsListAdapter = this.adapter;
                // This uses the adapter captured at construction rather than fetching it through
                // the fragment, so an adapter set later is not refreshed.
                onDeviceDocumentsListAdapter.notifyDataSetChanged();
                return;
            default:
                OnDeviceDocumentsListFragment.Companion companion22 = OnDeviceDocumentsListFragment.Companion;
                OnDeviceDocumentsListAdapter onDeviceDocumentsListAdapter2 = this.adapter;
                onDeviceDocumentsListAdapter2.notifyDataSetChanged();
                return;
        }
    }
}

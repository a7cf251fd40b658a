package ondevice.documents.ui;

/**
 * Kind 1 schedules the last-updated snackbar; kind 0 and any other kind redraw the whole adapter.
 */
public final class RefreshDocumentsRunnable implements Runnable {
    public final int kind;
    public final OnDeviceDocumentsListFragment presenter;

    public RefreshDocumentsRunnable(OnDeviceDocumentsListFragment onDeviceDocumentsListFragment, int i) {
        this.kind = i;
        this.presenter = onDeviceDocumentsListFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // An unknown kind falls back to a redraw.
        switch (this.kind) {
            case 0:
                OnDeviceDocumentsListFragment.Companion companion2 = OnDeviceDocumentsListFragment.Companion;
                OnDeviceDocumentsListFragment onDeviceDocumentsListFragment = this.presenter;
                onDeviceDocumentsListFragment.getOnDeviceDocumentsListAdapter().notifyDataSetChanged();
                return;
            case 1:
                OnDeviceDocumentsListFragment.Companion companion22 = OnDeviceDocumentsListFragment.Companion;
                OnDeviceDocumentsListFragment onDeviceDocumentsListFragment2 = this.presenter;
                onDeviceDocumentsListFragment2.scheduleLastUpdatedSnackbar();
                return;
            default:
                OnDeviceDocumentsListFragment.Companion companion23 = OnDeviceDocumentsListFragment.Companion;
                OnDeviceDocumentsListFragment onDeviceDocumentsListFragment3 = this.presenter;
                onDeviceDocumentsListFragment3.getOnDeviceDocumentsListAdapter().notifyDataSetChanged();
                return;
        }
    }
}

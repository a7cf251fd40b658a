/*
 * Runs one of two fragment calls chosen by action code: 0 asks the parent to refresh, and any
 * other value hides the progress dialog.
 */
package obralor;

public final class PhotoProgressRunnable implements Runnable {
    public final ObraLorFragment fragment;
    public final int action;

    public PhotoProgressRunnable(ObraLorFragment obraLorFragment, int action) {
        this.action = action;
        this.fragment = obraLorFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 is matched explicitly, so codes such as 1 or 5 both hide the dialog.
        switch (this.action) {
            case 0:
                ObraLorFragment obraLorFragment = this.fragment;
                kotlin.reflect.KProperty<Object>[] properties = ObraLorFragment.delegatedProperties;
                obraLorFragment.notifyParentRefresh();
                return;
            default:
                this.fragment.hideProgressDialog();
                return;
        }
    }
}

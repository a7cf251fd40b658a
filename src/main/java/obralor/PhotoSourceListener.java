/*
 * Reacts to the photo-choice dialog by setting a flag on the fragment and then calling
 * setUpForUpdates, for either choice.
 */
package obralor;

import dialog.PhotoChoiceDialog;

public final class PhotoSourceListener implements PhotoChoiceDialog.PhotoChoiceListener {
    public final ObraLorFragment fragment;

    public PhotoSourceListener(ObraLorFragment obraLorFragment) {
        this.fragment = obraLorFragment;
    }

    @Override // dialog.PhotoChoiceDialog.PhotoChoiceListener
    public final void onChoosePhoto() {
        ObraLorFragment obraLorFragment = this.fragment;
        // Choosing a photo sets the refreshing flag, while taking a photo sets the pending flag.
        // In both cases the flag is set before setUpForUpdates runs.
        obraLorFragment.setRefreshing(true);
        obraLorFragment.setUpForUpdates();
    }

    @Override // dialog.PhotoChoiceDialog.PhotoChoiceListener
    public final void onTakePhoto() {
        ObraLorFragment obraLorFragment = this.fragment;
        obraLorFragment.setPending(true);
        obraLorFragment.setUpForUpdates();
    }
}

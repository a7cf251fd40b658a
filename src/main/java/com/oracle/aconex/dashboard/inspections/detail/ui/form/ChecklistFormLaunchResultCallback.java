package com.oracle.aconex.dashboard.inspections.detail.ui.form;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Activity result callback that forwards to the fragment handler selected by {@code index}.
 */
public final class ChecklistFormLaunchResultCallback implements ActivityResultCallback {

    public final int index;
    public final ChecklistFormBaseFragment fragment;

    public ChecklistFormLaunchResultCallback(ChecklistFormBaseFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object o) {

        // 0 handles a gallery photo and 1 photo markup. Every other index reaches the SoldeBex
        // markup handler. A non-ActivityResult value throws at the cast.
        switch (index) {
            case 0:
                ChecklistFormBaseFragment.onAttachPhotoFromGalleryResult(fragment, (ActivityResult) o);
                return;
            case 1:
                ChecklistFormBaseFragment.onPhotoMarkUpResult(fragment, (ActivityResult) o);
                return;
            default:
                ChecklistFormBaseFragment.onSoldeBexMarkupResult(fragment, (ActivityResult) o);
                return;
        }
    }

}

/*
 * Routes an activity result by index. Index 0 goes to the area handler, 1 to gallery photo markup,
 * 2 to file attachment, and any other value to the LorleTia tab handler. The result is cast from a
 * raw Object to ActivityResult, which throws if the registered contract produces a different type.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Activity result callback that forwards to the fragment handler selected by {@code index}.
 */
public final class ChecklistFormResultCallback implements ActivityResultCallback {
    public final int index;
    public final ChecklistFormBaseFragment fragment;
    public ChecklistFormResultCallback(ChecklistFormBaseFragment fragment, int index) {
        this.index=index;
        this.fragment=fragment;
    }

    @Override
    public void onActivityResult(Object o) {

        switch (this.index) {
            case 0:
                ChecklistFormBaseFragment.onAreaResult(this.fragment, (ActivityResult) o);
                return;
            case 1:
                ChecklistFormBaseFragment.onGalleryPhotoMarkupResult(this.fragment, (ActivityResult) o);
                return;
            case 2:
                ChecklistFormBaseFragment.onFileAttachmentResult(this.fragment, (ActivityResult) o);
                return;
            // Every index above 2, or below 0, reaches onLorleTiaTabResult.
            default:
                ChecklistFormBaseFragment.onLorleTiaTabResult(this.fragment, (ActivityResult) o);
                return;
        }

    }
}

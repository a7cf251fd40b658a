// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.controls;

import android.content.DialogInterface;

import app.callbacks.SaveCropCallback;

/** The positive answer of the no-cropbox warning: the crop is saved as when the check passes. */
public final class k1_2 implements DialogInterface.OnClickListener {
    private final SaveCropCallback callback;

    public k1_2(SaveCropCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            callback.accept(Boolean.TRUE);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

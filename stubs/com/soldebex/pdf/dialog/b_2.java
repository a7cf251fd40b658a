// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.dialog;

import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import pdf.stamp.preview.StampPreviewTask;

/** The rubber stamp dialog: E shows the preview of the stamp being made. */
public class b_2 extends DialogFragment implements StampPreviewTask.StampListener {
    public ImageView E;
}

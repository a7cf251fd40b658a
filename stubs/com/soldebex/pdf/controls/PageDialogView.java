// Stands in for the commercial PDF SDK's Tools UI (not served): written from the viewer's calls.
package com.soldebex.pdf.controls;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.Rect;

/** The dialog that shows the progress of opening or converting a document, with its progress bar and the view
 *  that holds the bar. */
public class PageDialogView implements PDFViewCtrl.DialogHost, PDFViewCtrl.ConversionView {
    public Dialog dialog;
    public PDFViewCtrl.DocumentEventType eventType;
    public ProgressBar progressBar;
    public ViewGroup progressContainer;
    public Rect progressBarRect;

    public PageDialogView(Dialog dialog, ProgressBar progressBar, ViewGroup progressContainer) {
        this.dialog = dialog;
        this.progressBar = progressBar;
        this.progressContainer = progressContainer;
    }

    /** Puts the progress bar into its container when it is not there yet. */
    public void attachProgressBar() {
        if (progressContainer != null && progressBar != null && progressBar.getParent() == null) {
            progressContainer.addView(progressBar);
        }
    }

    /** Where on the page the progress bar is placed. */
    public void setProgressBarRect(Rect rect) {
        progressBarRect = rect;
    }
}

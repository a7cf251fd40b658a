/*
 * Handles the two buttons of a save dialog in the PDF markup activity. The negative button only
 * dismisses the dialog. The positive button dismisses it, calls C1 and then d2(true) on the
 * viewer's view control, and finishes the activity with RESULT_OK and a copy of its starting
 * extras.
 */
package app.markup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;
import app.markup2.MarkupViewer;
import com.oracle.aconex.pdftronmarkup.SoldeBexPDFMarkupActivity;
import com.soldebex.pdf.PDFViewCtrl;

public final class MarkupSaveDialogListener implements TwoActionListener {
    public final SoldeBexPDFMarkupActivity activity;

    public MarkupSaveDialogListener(SoldeBexPDFMarkupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNegative(AlertDialogFragment fragment) {
        // Nothing else happens on this path, so the activity stays open and sets no result.
        fragment.dismiss();
    }

    @Override
    public void onPositive(AlertDialogFragment fragment) {
        fragment.dismiss();

        MarkupViewer markupViewer = activity.getPdfMarkupController();
        if (markupViewer != null) {
            PDFViewCtrl viewCtrl = markupViewer.viewCtrl;
            if (viewCtrl != null) {
                viewCtrl.C1();
            }
        }
        MarkupViewer markupViewer2 = activity.getPdfMarkupController();
        if (markupViewer2 != null) {
            PDFViewCtrl viewCtrl2 = markupViewer2.viewCtrl;
            if (viewCtrl2 != null) {
                try {
                    viewCtrl2.d2(true);
                } catch (com.soldebex.common.PDFNetException e) {
                    // A PDFNetException from d2 is only printed; the activity still returns
                    // RESULT_OK and finishes.
                    e.printStackTrace();
                }
            }
        }

        // The result returned to the caller carries a copy of every extra the activity was started
        // with.
        Bundle intentExtras = new Bundle(activity.getIntent().getExtras());

        Intent intent = new Intent();
        intent.putExtras(intentExtras);
        activity.setResult(Activity.RESULT_OK, intent);

        activity.finish();
    }
}

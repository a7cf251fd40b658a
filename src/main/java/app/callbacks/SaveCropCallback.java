/*
 * Handles the result of saving a crop. It dismisses the progress dialog and calls A1 on the
 * PDFViewCtrl, then acts on the emitted Boolean. True passes the crop tool's output to i3 with the
 * label Cropped and the value 4. False shows a confirm dialog whose positive button runs k1_2 with
 * this callback and whose negative button runs SolvaTroState. Null does nothing further.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.app.ProgressDialog;

import androidx.fragment.app.FragmentActivity;

import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.tools.R;

import io.reactivex.functions.Consumer;

import java.io.File;

public final class SaveCropCallback implements Consumer {
    public final com.soldebex.pdf.controls.i1_2 host;
    public final ProgressDialog progressDialog;
    public final PDFViewCtrl pdfViewCtrl;
    public final com.soldebex.pdf.controls.d0_2 cropTool;
    public final FragmentActivity context;

    public SaveCropCallback(com.soldebex.pdf.controls.i1_2 host, ProgressDialog progressDialog, PDFViewCtrl pdfViewCtrl, com.soldebex.pdf.controls.d0_2 cropTool, FragmentActivity context) {
        this.host = host;
        this.progressDialog = progressDialog;
        this.pdfViewCtrl = pdfViewCtrl;
        this.cropTool = cropTool;
        this.context = context;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Boolean success = (Boolean) obj;
        this.progressDialog.dismiss();

        this.pdfViewCtrl.A1();
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }

        if (success != null) {
            if (success.booleanValue()) {
                File file = null;
                com.soldebex.pdf.model.g_2 source;
                // i3 gets either the g_2 from U2 or the File from T2, never both, as chosen by p3.
                // The other argument stays null.
                if (this.cropTool.p3()) {
                    source = this.cropTool.U2();
                } else {
                    file = this.cropTool.T2();
                    source = null;
                }
                this.cropTool.i3(file, source, "Cropped", 4, null);
            } else {
                AlertDialog.Builder confirmBuilder = new AlertDialog.Builder(this.context);
                AlertDialog.Builder alert = confirmBuilder.setMessage(this.host.getString(R.string.save_crop_no_cropbox_warning_msg));
                // The dialog is cancelable, so closing it with the back key runs neither button.
                alert.setCancelable(true).setPositiveButton(R.string.save_crop_no_cropbox_warning_positive, new com.soldebex.pdf.controls.k1_2(this))
                .setNegativeButton(R.string.cancel, new SolvaTroState()).create().show();
            }
        }

    }
}

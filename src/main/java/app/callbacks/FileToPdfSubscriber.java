/*
 * Converts the file at path into a new PDF and emits the saved name as an RxJava Single. The
 * output name is the input's file name after removeExtension, with .pdf appended, placed in the
 * directory from controller.T2 and passed through h2_2.J. An exception thrown here reaches
 * subscribers as the Single's error.
 */
package app.callbacks;

import com.soldebex.pdf.Convert;
import com.soldebex.pdf.PDFDoc;
import com.soldebex.sdf.SDFDoc;

import files.PathNames;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;

public final class FileToPdfSubscriber implements SingleOnSubscribe<String> {
    public final com.soldebex.pdf.controls.d0_2 controller;
    public final String path;

    public FileToPdfSubscriber(com.soldebex.pdf.controls.d0_2 controller, String path) {
        this.controller = controller;
        this.path = path;
    }

    @Override
    public final void subscribe(SingleEmitter<String> emitter) throws Exception {
        String filePath = this.path;
        String fileName = PathNames.removeExtension(PathNames.getFileName(filePath));
        File dir = this.controller.T2();
        File outFile = new File(dir, androidx.activity.ConcatAndRowHelper.concat(fileName, ".pdf"));
        String pdfName = com.soldebex.pdf.utils.h2_2.J(outFile.getAbsolutePath());
        PDFDoc pdfDoc = new PDFDoc();
        Convert.FileToPdf(pdfDoc.a, filePath);
        // The save with REMOVE_UNUSED finishes before onSuccess, so the emitted name points at a
        // written file.
        pdfDoc.B(pdfName, SDFDoc.SaveMode.REMOVE_UNUSED);
        emitter.onSuccess(pdfName);
    }
}

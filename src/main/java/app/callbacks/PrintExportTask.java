package app.callbacks;

import android.print.PrintJob;

import com.soldebex.common.PDFNetException;
import com.soldebex.pdf.PDFDoc;
import com.soldebex.pdf.PageSet;
import com.soldebex.pdf.Print;
import com.soldebex.sdf.Obj;
import com.soldebex.sdf.ObjSet;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PrintExportTask implements Callable {
    public final com.soldebex.pdf.controls.m_2 viewer;

    public PrintExportTask(com.soldebex.pdf.controls.m_2 viewer) {
        this.viewer = viewer;
    }

    @Override
    public final Object call() throws Exception {
        PDFDoc inDoc = this.viewer.L.getDoc();
        boolean ex = this.viewer.z;
        // Touches Print so that its class is initialized.
        ArrayList<PrintJob> printJobs = Print.a;
        PageSet pageSet = null;
        PDFDoc outDoc = null;
        boolean committed = false;
        boolean outLocked = false;

        try {
            pageSet = new PageSet(inDoc.j(), 0);
            ObjSet objSet = new ObjSet();
            Obj format = Obj.a(ObjSet.CreateDict(objSet.a), objSet);
            format.x("PRINT_CONTENT", 3.0);
            format.u("IS_RTL", ex);
            outDoc = new PDFDoc();
            outDoc.w();
            outLocked = true;
            inDoc.x();
            committed = true;
            Print.Format(inDoc.a, pageSet.a, outDoc.a, format.a);
        } catch (PDFNetException e) {
            // Only the message of a PDFNetException is kept in the new exception. Other exceptions
            // pass through unchanged, and in either case no document is returned.
            throw new PDFNetException("false", 0L, "Print.java", "exportAnnotations", e.getMessage());
        } finally {
            // Errors during cleanup are swallowed so they cannot replace the result or the
            // exception already being thrown.
            if (committed) {
                try {
                    inDoc.I();
                } catch (PDFNetException e) {
                }
            }

            if (outDoc != null && outLocked) {
                try {
                    outDoc.G();
                } catch (PDFNetException e) {
                }
            }

            if (pageSet != null) {
                try {
                    pageSet.a();
                } catch (Exception e) {
                }
            }
        }

        return outDoc;
    }
}

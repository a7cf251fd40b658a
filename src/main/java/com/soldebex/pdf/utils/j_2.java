/*
 * Emits, as a RxJava Single, the path that m_2.j returns for the given page, annotation, document
 * and file. A null path or any exception becomes an IllegalStateException with a fixed message. A
 * thrown cause goes to c_2.b().f rather than into the emitted error.
 */
package com.soldebex.pdf.utils;

import com.soldebex.pdf.Annot;
import com.soldebex.pdf.PDFDoc;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;

public final class j_2 implements SingleOnSubscribe<String> {
    public final Annot annot;
    public final int pageNumber;
    public final PDFDoc doc;
    public final File file;

    public j_2(int pageNumber, Annot annot, PDFDoc doc, File file) {
        this.doc = doc;
        this.file = file;
        this.annot = annot;
        this.pageNumber = pageNumber;
    }

    @Override
    public final void subscribe(SingleEmitter<String> singleEmitter) throws Exception {
        // Set only after doc.x() returns, so h2_2.U0 runs in the finally block only when that call
        // succeeded.
        boolean ownsLock = false;
        try {
            this.doc.x();
            ownsLock = true;
            String screenshotPath = m_2.j(
                    pageNumber,
                    this.annot,
                    this.doc,
                    this.file
            );
            if (screenshotPath != null) {
                singleEmitter.onSuccess(screenshotPath);
            } else {
                singleEmitter.tryOnError(new IllegalStateException("Screenshot creation failed"));
            }
        } catch (Exception e) {
            // tryOnError avoids a second signal after a disposed subscriber, but the emitted error
            // does not carry e.
            singleEmitter.tryOnError(new IllegalStateException("Screenshot creation failed"));
            c_2.b().f(e);
        } finally {
            if (ownsLock) {
                h2_2.U0(doc);
            }
        }
    }
}

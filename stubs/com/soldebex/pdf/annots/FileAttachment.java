// Stands in for the commercial PDF SDK (not served): written from the app's calls.
package com.soldebex.pdf.annots;

import com.soldebex.pdf.Annot;
import org.apache.pdfbox.cos.COSDictionary;

/** An annotation that carries a file. */
public class FileAttachment extends Annot {
    public FileAttachment(COSDictionary dict) {
        super(dict);
    }
}

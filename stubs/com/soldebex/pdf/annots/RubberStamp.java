// Stands in for the commercial PDF SDK (not served): written from the app's calls.
package com.soldebex.pdf.annots;

import com.soldebex.pdf.Annot;
import com.soldebex.pdf.PDFDoc;
import com.soldebex.pdf.Rect;
import com.soldebex.sdf.Obj;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;

/** A stamp; its look (text, colours) comes as a dictionary of options. */
public class RubberStamp extends Annot {
    public RubberStamp(COSDictionary dict) {
        super(dict);
    }

    public static RubberStamp x(PDFDoc doc, Rect rect, Obj options) {
        COSDictionary dict = Annot.create("Stamp", rect);
        if (options != null) {
            dict.setItem(COSName.getPDFName("StampOptions"), options.object);
        }
        return new RubberStamp(dict);
    }
}

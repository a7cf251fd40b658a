// Stands in for the commercial PDF SDK (not served): written from the app's calls.
package com.soldebex.sdf;

import com.soldebex.common.Handles;
import org.apache.pdfbox.cos.COSDictionary;

/** A set that owns loose PDF objects. */
public class ObjSet {
    public final long a = Handles.of(this);
    public final long handle = a;

    public static long CreateDict(long set) throws com.soldebex.common.PDFNetException {
        return Handles.of(new COSDictionary());
    }
}

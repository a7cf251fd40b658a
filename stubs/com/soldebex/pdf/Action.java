// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

import com.soldebex.common.Handles;
import com.soldebex.sdf.Obj;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;

/** A PDF action (a dictionary with /S), with the next actions of its chain. */
public class Action {
    /** Action types in the order of the PDF specification's table. */
    public static final java.util.List<String> TYPES = java.util.Arrays.asList("GoTo", "GoToR", "GoToE", "Launch",
            "Thread", "URI", "Sound", "Movie", "Hide", "Named", "SubmitForm", "ResetForm", "ImportData", "JavaScript",
            "SetOCGState", "Rendition", "Trans", "GoTo3DView");

    public final long handle;
    public final Object ref;

    public Action(long handle, Object ref) {
        this.handle = handle;
        this.ref = ref;
    }

    public Action(Obj obj) {
        this(obj.a, obj);
    }

    public Obj getObj() {
        return new Obj((COSBase) Handles.get(handle));
    }

    public int getType() {
        COSBase base = Handles.get(handle);
        return base instanceof COSDictionary ? TYPES.indexOf(((COSDictionary) base).getNameAsString(COSName.S)) : -1;
    }

    /** The next action of the chain (its first one when /Next is an array), 0 when none. */
    public static long GetNext(long handle) {
        COSBase base = Handles.get(handle);
        if (!(base instanceof COSDictionary)) {
            return 0L;
        }
        COSBase next = ((COSDictionary) base).getDictionaryObject(COSName.NEXT);
        if (next instanceof org.apache.pdfbox.cos.COSArray && ((org.apache.pdfbox.cos.COSArray) next).size() > 0) {
            next = ((org.apache.pdfbox.cos.COSArray) next).getObject(0);
        }
        return next == null ? 0L : Handles.of(next);
    }
}

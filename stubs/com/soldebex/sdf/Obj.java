// Stands in for the commercial PDF SDK (not served): written from the app's calls.
package com.soldebex.sdf;

import com.soldebex.common.Handles;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSBoolean;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSFloat;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSString;

/** A low-level PDF object (a dictionary here), known to the app by its handle a. */
public class Obj {
    public final long a;
    public final long handle;
    public final COSBase object;

    public Obj(COSBase object) {
        this.object = object;
        this.a = Handles.of(object);
        this.handle = a;
    }

    public static Obj a(long handle, Object ref) {
        return handle == 0L ? null : new Obj((COSBase) Handles.get(handle));
    }

    public static Obj create(long handle, Object ref) throws com.soldebex.common.PDFNetException {
        return a(handle, ref);
    }

    public COSDictionary dict() {
        return (COSDictionary) object;
    }

    /** Puts a number. */
    public Obj x(String key, double value) {
        dict().setItem(COSName.getPDFName(key), new COSFloat((float) value));
        return this;
    }

    /** Puts a boolean. */
    public Obj u(String key, boolean value) {
        dict().setItem(COSName.getPDFName(key), COSBoolean.getBoolean(value));
        return this;
    }

    public static void PutString(long handle, String key, String value) {
        ((COSDictionary) Handles.get(handle)).setString(key, value);
    }

    public static byte[] GetBuffer(long handle) {
        COSBase base = Handles.get(handle);
        return base instanceof COSString ? ((COSString) base).getBytes() : new byte[0];
    }

    public static void PutString(long handle, String key, byte[] value) {
        ((COSDictionary) Handles.get(handle)).setItem(COSName.getPDFName(key), new COSString(value));
    }

    /** The entry under the key, or null. */
    public Obj c(String key) {
        COSBase value = dict().getDictionaryObject(COSName.getPDFName(key));
        return value == null ? null : new Obj(value);
    }

    /** The text of a string or name object. */
    public String e() {
        if (object instanceof COSString) {
            return ((COSString) object).getString();
        }
        return object instanceof COSName ? ((COSName) object).getName() : null;
    }

    /** The text of a name or string (as e()). */
    public String i() {
        return e();
    }

    /** An iterator over the entries of the dictionary. */
    public DictIterator g() {
        return new DictIterator(dict());
    }

    /** Puts a new dictionary under the key and returns it. */
    public Obj v(String key) {
        COSDictionary child = new COSDictionary();
        dict().setItem(COSName.getPDFName(key), child);
        return new Obj(child);
    }

    /** Puts a text string. */
    public Obj z(String key, String value) {
        dict().setString(key, value);
        return this;
    }
}

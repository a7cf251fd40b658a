// Stands in for the commercial PDF SDK (not served): written from the app's calls. An annotation is its PDF
// dictionary; two Annot objects for the same dictionary are equal.
package com.soldebex.pdf;

import com.soldebex.common.Handles;
import com.soldebex.sdf.Obj;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.common.PDRectangle;

public class Annot {
    /** Annotation types in the order of the PDF specification's subtype table. */
    public static final List<String> TYPES = Arrays.asList("Text", "Link", "FreeText", "Line", "Square", "Circle",
            "Polygon", "PolyLine", "Highlight", "Underline", "Squiggly", "StrikeOut", "Stamp", "Caret", "Ink", "Popup",
            "FileAttachment", "Sound", "Movie", "Widget", "Screen", "PrinterMark", "TrapNet", "Watermark", "3D",
            "Redact");

    public final long a;
    public final long impl;
    public final COSDictionary dict;

    public Annot(COSDictionary dict) {
        this.dict = dict;
        this.a = Handles.of(dict);
        this.impl = a;
    }

    public Annot(long handle, Object ref) {
        this((COSDictionary) Handles.get(handle));
    }

    public Annot(Obj obj) {
        this((COSDictionary) obj.object);
    }

    /** A new annotation of the given subtype with a unique name, not yet on a page. */
    public static COSDictionary create(String subtype, Rect rect) {
        COSDictionary d = new COSDictionary();
        d.setItem(COSName.TYPE, COSName.ANNOT);
        d.setName(COSName.SUBTYPE, subtype);
        d.setString(COSName.NM, UUID.randomUUID().toString());
        d.setItem(COSName.RECT, new PDRectangle((float) Math.min(rect.x1, rect.x2), (float) Math.min(rect.y1,
                rect.y2), (float) rect.getWidth(), (float) rect.getHeight()).getCOSArray());
        return d;
    }

    public Obj getSDFObj() {
        return new Obj(dict);
    }

    public Obj h() {
        return getSDFObj();
    }

    public int getType() {
        return TYPES.indexOf(dict.getNameAsString(COSName.SUBTYPE));
    }

    public int i() {
        return getType();
    }

    public Rect getRect() {
        COSArray array = (COSArray) dict.getDictionaryObject(COSName.RECT);
        return array == null ? new Rect() : Page.rect(new PDRectangle(array));
    }

    public Rect g() {
        return getRect();
    }

    public boolean isValid() {
        return dict != null;
    }

    public boolean l() {
        return isValid();
    }

    /** Markup annotations: all but links, popups, widgets and the media and print kinds. */
    public boolean isMarkup() {
        int type = getType();
        return type >= 0 && type != 1 && type != 15 && !(type >= 17 && type <= 24);
    }

    public boolean k() {
        return isMarkup();
    }

    public String getUniqueID() {
        return dict.getString(COSName.NM);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Annot && ((Annot) o).dict == dict;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(dict);
    }
}

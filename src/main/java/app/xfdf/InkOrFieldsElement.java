/*
 * Writes either an XFDF inklist of gestures or a fields block of form values, depending on which
 * constructor built the object. The list constructor copies the point arrays and sets kind 0. The
 * map constructor keeps the caller's map and sets kind 1. write() switches on kind and casts data
 * back to the matching type.
 */
package app.xfdf;

import android.graphics.PointF;
import android.text.TextUtils;

import annotations.xfdf.PointUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import org.xmlpull.v1.XmlSerializer;

public final class InkOrFieldsElement implements XfdfElement {
    /**
     * Holds an ArrayList of PointF arrays when kind is 0 and the caller's map when kind is 1.
     */
    public final Object data;
    // 0: ink list of point arrays, 1: form fields by name
    public final int kind;

    public InkOrFieldsElement(ArrayList list) {
        this.kind = 0;
        // A fresh list means later changes to the caller's list are not seen, and a null list
        // becomes empty.
        this.data = new ArrayList<PointF[]>();
        if (list != null) {
            ((ArrayList) this.data).addAll(list);
        }
    }

    public InkOrFieldsElement(Map map) {
        this.kind = 1;
        // Stored as given, not copied; a null map writes an empty fields element.
        this.data = map;
    }

    @Override
    public void write(XmlSerializer serializer) throws IOException {
        switch (this.kind) {
            case 0:
                serializer.startTag(null, "inklist");
                // Elements are cast to PointF[], so a list holding anything else fails here with
                // ClassCastException.
                for (PointF[] pts : (ArrayList<PointF[]>) this.data) {
                    serializer.startTag(null, "gesture");
                    serializer.text(PointUtils.pointsToString(pts));
                    serializer.endTag(null, "gesture");
                }
                serializer.endTag(null, "inklist");
                break;
            case 1:
                serializer.startTag(null, "fields");
                Map map = (Map<?, ?>) this.data;
                if (map != null) {
                    for (String fName : (Set<String>) map.keySet()) {
                        serializer.startTag(null, "field");
                        // strips characters that are not allowed in XML
                        serializer.attribute(null, "name", fName.replaceAll("[^\t\r\n -\ud7ff\ue000-\ufffd\ud800\udc00-\udbff\udfff]", ""));
                        serializer.startTag(null, "value");
                        // Values are cast to String, so a map holding other value types fails
                        // here.
                        String fVal = (String) map.get(fName);
                        // A null or empty value still writes an empty value element, so the field
                        // is listed without content.
                        if (!TextUtils.isEmpty(fVal)) {
                            serializer.text(fVal);
                        }
                        serializer.endTag(null, "value");
                        serializer.endTag(null, "field");
                    }
                }
                serializer.endTag(null, "fields");
                break;
        }
    }
}

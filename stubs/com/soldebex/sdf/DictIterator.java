// Stands in for the commercial PDF SDK (not served): written from the app's calls.
package com.soldebex.sdf;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;

/** Walks the entries of a dictionary: d() tells whether one is left, e() and i() give its key and value, h() moves on. */
public class DictIterator {
    private final List<Map.Entry<COSName, COSBase>> entries;
    private int index;

    public DictIterator(COSDictionary dict) {
        entries = new ArrayList<>(dict.entrySet());
    }

    public boolean d() {
        return index < entries.size();
    }

    public Obj e() {
        return new Obj(entries.get(index).getKey());
    }

    public Obj i() {
        COSBase value = entries.get(index).getValue();
        return new Obj(value instanceof org.apache.pdfbox.cos.COSObject ? ((org.apache.pdfbox.cos.COSObject) value).getObject() : value);
    }

    public void h() {
        index++;
    }
}

/*
 * Generic XFDF element holding an attribute map and ordered children. write() opens the tag,
 * writes its non-empty attributes, writes each child in insertion order, then closes the tag.
 */
package app.xfdf;

import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public final class XfdfTagElement implements XfdfElement {
    public final Map<String, String> attributes;
    public final ArrayList<XfdfElement> children = new ArrayList();
    public final String tagName;

    public XfdfTagElement(String name, HashMap<String, String> attrs) {
        this.tagName = name;
        // The caller's map is kept, not copied, so putAttribute also changes that map.
        this.attributes = attrs;
    }

    @Override
    public void write(XmlSerializer serializer) throws IOException {
        serializer.startTag(null, this.tagName);
        // Attribute order follows the map's iteration order, not the order attributes were put.
        for (String name : this.attributes.keySet()) {
            String value = this.attributes.get(name);
            // Null or empty values are dropped, so putting an empty string leaves that attribute
            // out of the output.
            if (!TextUtils.isEmpty(value)) {
                serializer.attribute(null, name, value);
            }
        }
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((XfdfElement) it.next()).write(serializer);
        }
        serializer.endTag(null, this.tagName);
    }

    public void putAttribute(String key, String value) {
        this.attributes.put(key, value);
    }

    public void addChild(XfdfElement el) {
        this.children.add(el);
    }
}

/*
 * Writes one element whose content is a text value, as used for imagedata and vertices; a null
 * value produces an empty element.
 */
package app.xfdf;

import java.io.IOException;

import org.xmlpull.v1.XmlSerializer;

public final class XfdfTextElement implements XfdfElement {
    public final String name;
    public final String value;

    public XfdfTextElement(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public void write(XmlSerializer serializer) throws IOException {
        serializer.startTag(null, this.name);
        if (this.value != null) {
            serializer.text(this.value);
        }
        serializer.endTag(null, this.name);
    }
}

package app.xfdf;

import java.io.IOException;

import org.xmlpull.v1.XmlSerializer;

/**
 * Represents an XFDF element.
 */
public interface XfdfElement {
    /**
     * Emits the element's own start and end tags, so elements can nest freely.
     */
    void write(XmlSerializer serializer) throws IOException;
}

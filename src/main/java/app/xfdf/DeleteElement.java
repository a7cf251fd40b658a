/*
 * Writes a delete element that lists annotation ids. Each id becomes an id child whose page
 * attribute comes from the map value and whose text is the id. A null map yields an empty delete
 * element, and entry order follows the map's iteration order.
 */
package app.xfdf;

import java.io.IOException;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public final class DeleteElement implements XfdfElement {
    public final Map<String, Integer> pageByAnnotationId;

    public DeleteElement(Map<String, Integer> pageByAnnotationId) {
        this.pageByAnnotationId = pageByAnnotationId;
    }

    @Override
    public void write(XmlSerializer serializer) throws IOException {
        serializer.startTag(null, "delete");
        if(pageByAnnotationId != null) {
            for (String id : pageByAnnotationId.keySet()) {
                serializer.startTag(null, "id");
                // A null page value is written as the literal text "null".
                serializer.attribute(null, "page", String.valueOf(pageByAnnotationId.get(id)));
                serializer.text(id);
                serializer.endTag(null, "id");
            }
        }
        serializer.endTag(null, "delete");
    }
}

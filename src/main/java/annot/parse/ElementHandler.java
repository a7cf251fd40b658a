/*
 * Dispatches one XML element. It reports the element's attributes to an optional listener, hands
 * each child start tag to the handler registered under that name, and reports the end once the
 * closing tag is reached. Nested handlers form a tree that mirrors the expected document.
 */
package annot.parse;

import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ElementHandler implements XmlHandler {

    public final HashMap<String, XmlHandler> handlers = new HashMap<>();

    public BuilderListener listener;

    public ElementHandler() {
    }

    /**
     * Keys are stored lowercased while lookups use the element name as read, so only lowercase
     * element names find their handler.
     */
    public final void register(String key, XmlHandler writer) {
        String prefix = key.toLowerCase();
        handlers.put(prefix, writer);
    }

    @Override
    public final void parse(XmlPullParser pull) throws XmlPullParserException, IOException {

        if (pull.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }

        HashMap<String, String> att = null;
        int count = pull.getAttributeCount();
        // The event is START_TAG, so the count is never -1 here, and listeners get a map that is
        // empty when there are no attributes.
        if (count != -1) {
            att = new HashMap<>(count);
            for (int i = 0; i < count; i++) {
                att.put(pull.getAttributeName(i), pull.getAttributeValue(i));
            }
        }
        if (listener != null) {
            listener.onStart(att);
        }

        // Each child handler must stop on its own end tag; otherwise this loop would take the
        // child's end tag for this element's.
        while (pull.next() != XmlPullParser.END_TAG) {
            if (pull.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = pull.getName();
            XmlHandler handler = handlers.get(name);
            if (handler == null) {
                handler = new UnknownElementHandler();
            }
            handler.parse(pull);
        }

        if (listener != null) {
            listener.onElementEnd();
        }
    }
}

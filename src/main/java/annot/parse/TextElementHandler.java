/*
 * Reads the text body of a leaf element and passes it to a TextConsumer, leaving the parser on the
 * element's end tag.
 */
package annot.parse;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class TextElementHandler implements XmlHandler {

    public TextConsumer consumer;

    public TextElementHandler() {
    }

    @Override
    public final void parse(XmlPullParser pull) throws XmlPullParserException, IOException {
        if (pull.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        // Only a TEXT event right after the start tag is delivered, and nextTag then moves to the
        // closing tag. An empty element gives END_TAG here, so nothing is delivered.
        if (pull.next() == XmlPullParser.TEXT) {
            String text = pull.getText();
            if (consumer != null) {
                consumer.onText(text);
            }
            pull.nextTag();
        }
    }
}

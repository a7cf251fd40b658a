package annot.parse;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Skips an element nobody registered, with all its children, leaving the parser on its END_TAG.
 */
public final class UnknownElementHandler implements XmlHandler {

    @Override
    public void parse(XmlPullParser pull) throws XmlPullParserException, IOException {
        if (pull.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        int depth = 1;
        while (depth > 0) {
            switch (pull.next()) {
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.END_DOCUMENT:
                    return;
                default:
                    break;
            }
        }
    }
}

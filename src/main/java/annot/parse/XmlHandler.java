package annot.parse;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/*
 * Parses the element at the parser's current start tag.
 */

public interface XmlHandler {

    /**
     * Called with the parser on the element's START_TAG.
     */
    void parse(XmlPullParser pull) throws XmlPullParserException, IOException;
}

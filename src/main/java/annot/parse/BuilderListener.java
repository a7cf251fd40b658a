/*
 * Pair of events an ElementHandler fires at element start and after its children.
 */
package annot.parse;

import java.util.HashMap;

public interface BuilderListener {

    void onStart(HashMap<String, String> att);

    void onElementEnd();
}

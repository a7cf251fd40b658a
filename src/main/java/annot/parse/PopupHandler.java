/*
 * Popup listener whose events both do nothing, so popup attributes are dropped.
 */
package annot.parse;

import java.util.HashMap;

public final class PopupHandler implements BuilderListener {

    public AnnotationBuilder builder;

    @Override
    public void onStart(HashMap<String, String> att) {

    }

    @Override
    public void onElementEnd() {
        // Popup content is not kept.
    }
}

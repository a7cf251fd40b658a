/*
 * Builds one FieldData per field element, keeps its name attribute, and hands it to listener when
 * the element closes.
 */
package annot.parse;

import model.FieldData;

import java.util.HashMap;

public final class FieldBuilder implements BuilderListener, FieldBuilderListener {

    public FieldData annotation;
    public Callback<FieldData> listener;

    @Override
    public void onStart(HashMap<String, String> att) {
        annotation = new FieldData();
        if (att != null) {
            final String name = att.get("name");
            // When the attribute is absent, name is stored as null.
            annotation.name = name;
        }
    }

    @Override
    public void onElementEnd() {
        if (listener != null) {
            listener.accept(annotation);
        }
    }
}

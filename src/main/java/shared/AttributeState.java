package shared;

import annot.parse.BuilderListener;
import annot.parse.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Collects the texts of an element's children (the ids of an XFDF delete element, kind 6) and
 * hands the list to the callback when the element ends.
 */
public final class AttributeState implements BuilderListener {

    public final int kind;
    public Callback callback;
    public List<String> values;

    public AttributeState(int kind) {
        this.kind = kind;
    }

    @Override
    public void onStart(HashMap<String, String> att) {
        values = new ArrayList<>();
    }

    @Override
    public void onElementEnd() {
        if (callback != null) {
            callback.accept(values);
        }
    }
}

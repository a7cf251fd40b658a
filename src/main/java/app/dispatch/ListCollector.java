package app.dispatch;

import java.util.List;

import annot.parse.Callback;
import model.Annotation;
import model.FieldData;

public final class ListCollector implements Callback {
    public final int mode;
    /**
     * The list is held by reference, not copied. Callers that add through accept keep mutating the same
     * list that invoke passes to M.
     */
    public final List items;

    public ListCollector(int mode, List items) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final void accept(Object value) {
        // Modes 1 and 2 add one cast element. Any other mode expects a List and adds all of its
        // elements, and a wrong type throws ClassCastException.
        switch (this.mode) {
            case 1:
                this.items.add((Annotation) value);
                break;
            case 2:
                this.items.add((FieldData) value);
                break;
            default:
                this.items.addAll((List) value);
                break;
        }
    }
}

/*
 * Callback that appends each parsed value to a list, cast by kind: kind 1 expects FieldData and
 * any other kind expects Annotation, so a value of the wrong type throws ClassCastException.
 */
package annotations.xfdf;

import annot.parse.Callback;
import model.Annotation;
import model.FieldData;

import java.util.ArrayList;
import java.util.List;

public final class ItemCollector implements Callback {
    public final int kind;

    public final List target;

    public ItemCollector(int kind, ArrayList list) {
        this.kind = kind;
        target = list;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1: {
                target.add((FieldData) value);
                break;
            }
            default:
                target.add((Annotation) value);
        }
    }
}

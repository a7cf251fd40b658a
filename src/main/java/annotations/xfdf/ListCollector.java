/*
 * Callback that stores parsed values in a list chosen by kind: kinds 0 and 2 add one Annotation,
 * kind 1 adds every element of a delivered List, and any other kind adds one FieldData. A value of
 * the wrong type throws ClassCastException.
 */
package annotations.xfdf;

import annot.parse.Callback;
import model.Annotation;
import model.FieldData;

import java.util.ArrayList;
import java.util.List;

public final class ListCollector implements Callback {
    public final int kind;

    public final List target;

    public ListCollector(int kind, ArrayList list) {
        this.kind = kind;
        target = list;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0: {
                target.add((Annotation) value);
                break;
            }
            case 1: {
                target.addAll((List) value);
                break;
            }
            case 2: {
                target.add((Annotation) value);
                break;
            }
            default:
                target.add((FieldData) value);
        }
    }
}

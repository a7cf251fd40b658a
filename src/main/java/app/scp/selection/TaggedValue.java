/*
 * Loose holder of a value, a label and an extra serializable.
 */
package app.scp.selection;

import java.io.Serializable;

public final class TaggedValue {
    public Object value;
    public Object label;
    public Object extra;

    public TaggedValue(int mode) {
        // Mode 1 leaves value null; any other mode sets ReauthSource.DEFAULT_UN_USED, with label
        // and extra null.
        if (mode != 1) {
            this.value = ReauthSource.DEFAULT_UN_USED;
        }
    }

    public TaggedValue(Object value, String label, Serializable serializable) {
        this.value = value;
        this.label = label;
        this.extra = serializable;
    }
}

/*
 * Immutable code and label pair; the shorter constructors default the label to an empty string and
 * pass 0 for an int that is not stored.
 */
package app.dto;

public final class CodeLabel {

    public final String code;
    public final String label;

    public CodeLabel(String str) {
        this(str, "", 0);
    }

    public CodeLabel(String str, String str2) {
        this(str, str2, 0);
    }

    public CodeLabel(String str, String str2, int i) {
        code = str;
        label = str2;
    }

    public final String getLabel() {
        return label;
    }
}

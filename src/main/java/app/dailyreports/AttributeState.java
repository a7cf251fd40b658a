package app.dailyreports;

/**
 * A screen attribute of the given kind: its value (null until set) and whether it is enabled.
 */
public final class AttributeState {
    public final int kind;
    public final int flags;
    public Boolean value;
    public boolean enabled;

    public AttributeState(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }
}

/*
 * Holds a nullable Boolean tagged with a kind fixed at construction. setValue stores the given
 * value for any kind, null included.
 */
package app.dailyreports.state2;

public final class ToggleFlag {
    public final int kind;
    public Boolean value;

    public ToggleFlag(int i) {
        this.kind = i;
    }

    public final void setValue(Boolean bool) {
        switch (kind) {
            case 0: {
                this.value = bool;
                return;
            }
            default: {
                this.value = bool;
            }
        }
    }
}

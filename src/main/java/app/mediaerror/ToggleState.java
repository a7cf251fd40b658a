/*
 * Immutable on/off state; the no-argument constructor creates it disabled.
 */
package app.mediaerror;

public final class ToggleState extends State {
    public final boolean enabled;

    public ToggleState() {
        this(false);
    }

    public ToggleState(boolean enabled) {
        this.enabled = enabled;
    }
}

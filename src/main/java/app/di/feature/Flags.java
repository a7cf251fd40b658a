/*
 * Holds one immutable boolean, enabled, set at construction.
 */
package app.di.feature;

public final class Flags {
    public final boolean enabled;

    public Flags(boolean enabled) {
        this.enabled = enabled;
    }
}

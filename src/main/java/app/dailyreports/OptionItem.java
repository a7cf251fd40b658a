/*
 * Immutable value holder for one option: a key, a value, an extra payload, a label and an enabled
 * flag, all fixed at construction.
 */
package app.dailyreports;

public final class OptionItem {
    public final String key;
    public final Object value;
    public final Object extra;
    public final String label;
    public final boolean enabled;

    /**
     * The shorter form delegates to the full constructor with enabled set to false.
     */
    public OptionItem(String key, Object value, Object extra, String label) {
        this(key, value, extra, label, false);
    }

    public OptionItem(String key, Object value, Object extra, String label, boolean enabled) {
        this.key = key;
        this.value = value;
        this.extra = extra;
        this.label = label;
        this.enabled = enabled;
    }
}

/*
 * Declares one operation, removeAllShortcuts, for implementers to supply.
 */
package app.qrcodescan;

public interface ShortcutPublisher {
    void removeAllShortcuts();
}

/*
 * Single-method contract that lets a caller ask an implementer to refresh itself.
 */
package app.evsaria.ui;

public interface Refreshable {
    void refresh();
}

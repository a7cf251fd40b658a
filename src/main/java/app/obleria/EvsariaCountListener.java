/*
 * Receives the new count each time it changes.
 */
package app.obleria;

public interface EvsariaCountListener {
    void onCountChanged(int count);
}

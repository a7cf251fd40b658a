/*
 * Receives the index of a selected position.
 */
package app.obleria;

public interface EvsariaPositionListener {
    void onPositionSelected(int position);
}

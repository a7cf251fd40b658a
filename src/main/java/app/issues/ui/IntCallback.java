/*
 * Callback that receives one int, named as a selected position.
 */
package app.issues.ui;

public interface IntCallback {
    void onPositionSelected(int i10);
}

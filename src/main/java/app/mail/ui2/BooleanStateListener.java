/*
 * Callback that receives a single on/off state each time that state changes.
 */
package app.mail.ui2;

public interface BooleanStateListener {
    void onStateChanged(boolean isActive);
}

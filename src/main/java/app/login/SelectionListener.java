/*
 * Callback for a selection: a chosen position, or a dismissal.
 */
package app.login;

public interface SelectionListener {
   void onDismissed();
   
   void onPositionSelected(int position);
}

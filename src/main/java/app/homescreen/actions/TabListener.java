/*
 * Callback for a tab chosen by its index in the home-screen tab list.
 */
package app.homescreen.actions;

public interface TabListener {
   void onTabSelected(int position);
}

/*
 * Lets a view report whether submission is allowed and reload its data.
 */
package app.dailyreports;

public interface RefreshableView {
    boolean canSubmit();

    void reloadData();
}

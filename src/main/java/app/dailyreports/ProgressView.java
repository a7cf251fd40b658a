/*
 * Progress display contract: hide progress, show it, or show it with a message.
 */
package app.dailyreports;

public interface ProgressView {
    void hideProgress();

    void showProgress();

    void showProgressWithMessage(String message);
}

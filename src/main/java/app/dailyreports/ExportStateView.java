/*
 * Export view contract: observe event LiveData, toggle the loading state, and show a message.
 */
package app.dailyreports;

import androidx.lifecycle.LiveData;

public interface ExportStateView {
    LiveData<EventResult> observeEvents();

    void setLoading(boolean loading);

    void showMessage(String message);
}

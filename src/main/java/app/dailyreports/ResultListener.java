/*
 * Single-method callback: onResult receives one ReportItemClick.Clicked value.
 */
package app.dailyreports;

import app.events2.ReportItemClick;

public interface ResultListener {
    void onResult(ReportItemClick.Clicked clicked);
}

/*
 * Relays a status picked in the status type list to its DailyReportStatusFragment, which shows the
 * reopen dialog for that status.
 */
package com.oracle.aconex.dailyReports.ui;

public final class SavedSearchMessageForwarder implements StatusTypeAdapter.OnStatusSelectedListener {

    @Override
    public final void onStatusSelected(String status) {

        fragment.showReopenDialog(status);

    }

    public SavedSearchMessageForwarder(DailyReportStatusFragment fragment) {
        this.fragment = fragment;
    }

    public final DailyReportStatusFragment fragment;
}

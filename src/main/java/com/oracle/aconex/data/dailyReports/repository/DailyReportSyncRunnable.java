/*
 * Runnable that captures a daily report, its project, two lists, a CountDownLatch and a work id.
 * When run, it passes them unchanged, together with the data source, to
 * DRRemoteDataSourceImpl.Companion.processDailyReport. The latch is only handed through, and this
 * class never counts it down itself.
 */
package com.oracle.aconex.data.dailyReports.repository;

import com.oracle.aconex.data.dailyReports.model.DailyReport;
import com.oracle.aconex.data.dailyReports.model.DailyReportProject;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

/*Helper runnable that hands its captured values to DRRemoteDataSourceImpl.processDailyReport.*/
public final class DailyReportSyncRunnable implements Runnable {

    public   final DRRemoteDataSourceImpl dataSource;
    public   final DailyReport report;
    public   final DailyReportProject project;
    public   final ArrayList items;
    public   final ArrayList pending;
    public   final CountDownLatch latch;
    public   final String workId;

    /**
     * The constructor takes the report before the data source. Every argument is stored by
     * reference without copying, so the two lists and the latch are shared with the caller and
     * with processDailyReport.
     */
    public DailyReportSyncRunnable(DailyReport report, DRRemoteDataSourceImpl dataSource, DailyReportProject project,
                                         ArrayList items, ArrayList pending,
                                         CountDownLatch latch, String workId) {

        this.dataSource = dataSource;
        this.report = report;
        this.project = project;
        this.items = items;
        this.pending = pending;
        this.latch = latch;
        this.workId = workId;
    }

    @Override
    public final void run() {
        DRRemoteDataSourceImpl.Companion.processDailyReport(report, dataSource, project, items, pending, latch,
                                               workId);
    }
}

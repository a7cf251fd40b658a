/*
 * States a screen can be in: Cleared; Idle, with one shared instance; Saved, with a report and a
 * success flag; and Refreshing, with a refreshing flag.
 */
package com.oracle.aconex.dailyReports.ui;

import com.oracle.aconex.domain.dailyReports.model.DailyReportListDto;

public abstract class ScreenState {
    public static final class Cleared extends ScreenState{

        public Cleared() {

        }
    }

    public static final class Idle extends ScreenState {
        public static final Idle instance = new Idle();

        public Idle() {

        }
    }

    public static final class Saved extends ScreenState {

        public final boolean success;
        public final DailyReportListDto report;

        /**
         * The report comes first in the arguments and the success flag second.
         */
        public Saved(DailyReportListDto dailyReportListDto, boolean z) {
            this.success = z;
            this.report = dailyReportListDto;
        }
    }

    public static final class Refreshing extends ScreenState {
        public final boolean refreshing;

        public Refreshing(boolean z) {
            this.refreshing = z;
        }
    }
}

/*
 * Describes the states a daily report view can be in, as final subclasses of one abstract base.
 * Data-free states are shared singletons reached through INSTANCE, while Selected, Opened and
 * Submitted hold the report they refer to in a final field. No class here moves between states;
 * each object only records which state applies and what it carries.
 */
package com.oracle.aconex.dailyReports.ui;

import com.oracle.aconex.domain.dailyReports.model.DailyReportListDto;

public abstract class DailyReportState {

    public static final class Loading extends DailyReportState {

        public static final Loading INSTANCE = new Loading();
    }

    public static final class Empty extends DailyReportState {

        public static final Empty INSTANCE = new Empty();
    }

    public static final class Selected extends DailyReportState {

        public final DailyReportListDto report;

        public Selected(DailyReportListDto report) {
            this.report = report;
        }
    }

    public static final class Opened extends DailyReportState {

        public final DailyReportListDto report;

        public Opened(DailyReportListDto report) {
            this.report = report;
        }
    }

    public static final class Closed extends DailyReportState {

        public static final Closed INSTANCE = new Closed();
    }

    /**
     * Example: new Submitted(r, true, 3) holds r with includeAttachments false, the same content
     * as new Submitted(r, false).
     */
    public static final class Submitted extends DailyReportState {

        public final DailyReportListDto report;
        public final boolean includeAttachments;

        // Convenience overload: the flag and mask are ignored, attachments default to false
        public Submitted(DailyReportListDto report, boolean ignoredFlag, int defaultsMask) {
            this(report, false);
        }

        public Submitted(DailyReportListDto report, boolean includeAttachments) {
            this.report = report;
            this.includeAttachments = includeAttachments;
        }
    }

    public static final class Cancelled extends DailyReportState {

        public static final Cancelled INSTANCE = new Cancelled();
    }

    public static final class Failed extends DailyReportState {

        public static final Failed INSTANCE = new Failed();
    }

    public static final class Dismissed extends DailyReportState {

        public static final Dismissed INSTANCE = new Dismissed();
    }

    public static final class Retried extends DailyReportState {

        public static final Retried INSTANCE = new Retried();
    }
}

/*
 * Events for the daily report screens, each a subclass that carries what its handler needs. Delete
 * and Dismiss offer shared instances. Back and Refresh carry no data and are created fresh each
 * time. Toggle and Flag carry the same selectable flag, so only the subclass tells them apart.
 * Submit and ReportSelected each carry one report.
 */
package com.oracle.aconex.dailyReports.ui;

import com.oracle.aconex.data.auth.model.User;
import com.oracle.aconex.data.projects.model.Project;
import com.oracle.aconex.domain.dailyReports.model.DailyReportListDto;

public abstract class ViewEvent {


    public static final class Submit extends ViewEvent {
        public final DailyReportListDto report;
        public Submit(DailyReportListDto dailyReportListDto) {
            this.report = dailyReportListDto;
        }

    }

    public static final class Delete extends ViewEvent {
        /**
         * This instance is shared, but the public constructor still allows others, so handlers
         * should compare by type, not by identity.
         */
        public static final Delete instance = new Delete();
        public Delete() {
        }
    }

    public static final class Dismiss extends ViewEvent {
        public static final Dismiss instance = new Dismiss();

        public Dismiss() {
        }
    }

    public static final class Toggle extends ViewEvent {
        public final boolean selectable;

        public Toggle(boolean z) {
            this.selectable = z;
        }
    }

    public static final class Flag extends ViewEvent {
        public final boolean selectable;

        public Flag(boolean z) {
            this.selectable = z;
        }
    }

    public static final class Back extends ViewEvent {
        public Back() {
        }
    }

    public static final class Refresh extends ViewEvent {
        public Refresh() {
        }
    }

    /**
     * Carries a report, its editable, submittable and deletable flags, and the project, user,
     * description and location passed in by the caller.
     */
    public static final class ReportDetails extends ViewEvent {
        public final DailyReportListDto report;
        public final boolean editable;
        public final boolean submittable;
        public final boolean deletable;
        public final Project project;
        public final User user;
        public final String description;
        public final String location;

        /**
         * sysDescription and sysLocation are stored unchanged as description and location.
         */
        public ReportDetails(DailyReportListDto report, boolean editable, boolean submittable, boolean deletable, Project project, User user, String sysDescription, String sysLocation) {
            this.report = report;
            this.editable = editable;
            this.submittable = submittable;
            this.deletable = deletable;
            this.project = project;
            this.user = user;
            this.description = sysDescription;
            this.location = sysLocation;
        }
    }

    public static final class ReportSelected extends ViewEvent {
        public final DailyReportListDto report;

        public ReportSelected(DailyReportListDto report) {
            this.report = report;
        }
    }

    /**
     * Sent when the screen opened to add a report closes; added is false when nothing was added.
     */
    public static final class AddDailyReport extends ViewEvent {
        public final boolean added;

        public AddDailyReport(boolean added) {
            this.added = added;
        }
    }

    /**
     * Sent when the filter screen closes; applied is false when no filter was applied.
     */
    public static final class FilterDailyReports extends ViewEvent {
        public final boolean applied;

        public FilterDailyReports(boolean applied) {
            this.applied = applied;
        }
    }
}

/*
 * Defines the set of events the daily reports list works with, each as a final nested subclass of
 * one abstract base, so a handler can branch on the concrete type. Events without data are
 * singletons reached through INSTANCE. Events with data keep it in final fields that their
 * constructors set once. Constructors take ArrayList while the fields expose List, so callers hand
 * over a concrete list that is then read through the interface.
 */
package com.oracle.aconex.dailyReports.ui;

import androidx.annotation.Nullable;

import com.oracle.aconex.data.auth.model.User;
import com.oracle.aconex.data.projects.model.Project;
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportListDto;

import app.dailyreports.ui.UnpublishedCount;

import java.util.ArrayList;
import java.util.List;

public abstract class DailyReportEvent {

    /**
     * Carries the loaded reports, the reports still pending, and an unpublished count that may be
     * null.
     */
    public static final class Loaded extends DailyReportEvent {

        public final List<DailyReportDto> reports;
        public final List<DailyReportDto> pendingReports;
        public final UnpublishedCount extra;

        public Loaded(ArrayList<DailyReportDto> reports, ArrayList<DailyReportDto> pendingReports, @Nullable UnpublishedCount extra) {
            this.reports = reports;
            this.pendingReports = pendingReports;
            this.extra = extra;
        }
    }

    public static final class Refreshing extends DailyReportEvent {

        /**
         * The class has no fields, so one shared instance serves every refresh; the other
         * data-free events below follow the same pattern.
         */
        public static final Refreshing INSTANCE = new Refreshing();
    }

    public static final class Reset extends DailyReportEvent {

        public static final Reset INSTANCE = new Reset();
    }

    /**
     * Bundles what an edit needs: the list entry, its editable and new flags, the project and user
     * in context, and the title and notes text.
     */
    public static final class Edited extends DailyReportEvent {

        public final DailyReportListDto report;
        public final boolean isEditable;
        public final boolean isNew;
        public final Project project;
        public final User user;
        public final String title;
        public final String notes;

        public Edited(DailyReportListDto report,
                      boolean isEditable,
                      boolean isNew,
                      Project project,
                      User user,
                      String title,
                      String notes) {

            this.report = report;
            this.isEditable = isEditable;
            this.isNew = isNew;
            this.project = project;
            this.user = user;
            this.title = title;
            this.notes = notes;

        }

    }

    public static final class Toggled extends DailyReportEvent {

        public final boolean enabled;

        public Toggled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * The list-taking constructor sets extra to null, and the other constructor throws, so a Saved
     * event never carries an unpublished count.
     */
    public static final class Saved extends DailyReportEvent {

        public final List<DailyReportDto> reports;
        public final UnpublishedCount extra;

        public Saved(ArrayList<DailyReportDto> reports) {
            this.reports = reports;
            this.extra = null;
        }

        // Not usable without a list of reports
        public Saved() {
            throw new NullPointerException();
        }
    }

    /**
     * Unlike Saved and Done, Listed keeps the unpublished count it is given, which may be null.
     */
    public static final class Listed extends DailyReportEvent {

        public final List<DailyReportListDto> reports;
        public final boolean isEditable;
        public final boolean isNew;
        public final @Nullable UnpublishedCount extra;

        public Listed(ArrayList<DailyReportListDto> reports, boolean isEditable, boolean isNew, UnpublishedCount unpublishedCount) {
            this.reports = reports;
            this.isEditable = isEditable;
            this.isNew = isNew;
            this.extra = unpublishedCount;
        }
    }

    public static final class Cleared extends DailyReportEvent {

        public static final Cleared INSTANCE = new Cleared();
    }

    /**
     * The no-argument constructor delegates with false, so new Dismiss() holds the same value as
     * new Dismiss(false).
     */
    public static final class Dismiss extends DailyReportEvent {

        public final boolean dismissed;

        public Dismiss() {
            this(false);
        }

        public Dismiss(boolean dismissed) {
            this.dismissed = dismissed;
        }
    }

    public static final class Select extends DailyReportEvent {

        public final DailyReportListDto report;

        public Select(DailyReportListDto report) {
            this.report = report;
        }
    }

    /**
     * Same defaulting as Dismiss: new Expand() has expanded set to false.
     */
    public static final class Expand extends DailyReportEvent {

        public final boolean expanded;

        public Expand() {
            this(false);
        }

        public Expand(boolean expand) {
            this.expanded = expand;
        }
    }

    public static final class Collapse extends DailyReportEvent {

        public static final Collapse INSTANCE = new Collapse();
    }

    public static final class FilterClicked extends DailyReportEvent {

        public static final FilterClicked INSTANCE = new FilterClicked();
    }

    public static final class Reload extends DailyReportEvent {

        public static final Reload INSTANCE = new Reload();
    }

    /**
     * Stores the given UnpublishedCount unchanged, with no null check.
     */
    public static final class Error extends DailyReportEvent {

        public final UnpublishedCount throwable;

        public Error(UnpublishedCount throwable) {
            this.throwable = throwable;
        }
    }

    /**
     * Same shape as Saved: the list constructor leaves extra null, and the no-argument constructor
     * throws NullPointerException before any field is set.
     */
    public static final class Done extends DailyReportEvent {

        public final List<DailyReportDto> reports;
        public final UnpublishedCount extra;

        public Done(ArrayList<DailyReportDto> reports) {
            this.reports = reports;
            this.extra = null;
        }

        // Not usable without a list of reports
        public Done() {
            throw new NullPointerException();
        }
    }

    /**
     * Posted when a failed action is reported while the list accepts input.
     */
    public static final class Failure extends DailyReportEvent {

        public static final Failure INSTANCE = new Failure();
    }
}

package app.models.listeners;

import inspections.InspectionListTask;

/**
 * Built by the UI component's ProcessorFactory around the inspection list task it is given; holds that task.
 */
public final class DailyReportUserAddedOrgAdapter {
    public final InspectionListTask task;

    public DailyReportUserAddedOrgAdapter(InspectionListTask task) {
        this.task = task;
    }
}

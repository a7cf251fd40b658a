package app.state;

import app.projects.ProjectItem;

/**
 * What the settings view model keeps between commands: the loaded project summary and the last
 * error and awaiting-sync counts per module.
 */
public final class SettingsData {
    public ProjectItem project;

    public int issueErrorCount;
    public int inspectionErrorCount;
    public int mailErrorCount;
    public int documentsErrorCount;
    public int dailyReportErrorItem;

    public int issueAsyncCount;
    public int inspectionAsyncCount;
    public int mailAsyncCount;
    public int documentsAsyncCount;
    public int dailyReportAsyncItem;
}

/*
 * Groups display options, a filter, dialog parameters, file extensions and an auth request as
 * public mutable fields, each null until assigned.
 */
package dailyreports.viewmodel;

import app.callbacks.FileExtensions;
import app.scp.selection.AuthRequest;

public final class DailyReportsDependencies {
    public DailyReportsDisplayOptions displayOptions;
    public DailyReportFilter filter;
    public PickerDialogParams dialogParams;
    public FileExtensions        fileExtensions;
    public AuthRequest authRequest;
}

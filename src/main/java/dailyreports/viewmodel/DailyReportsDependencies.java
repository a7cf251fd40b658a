package dailyreports.viewmodel;

import app.callbacks.FileExtensions;
import dialog.DialogParams;
import app.scp.selection.AuthRequest;

/**
 * Plain holder with mutable public fields, each null until assigned.
 */
public final class DailyReportsDependencies {
    public Preferences        preferences;
    public ReportApi   reportApi;
    public DialogParams dialogParams;
    public FileExtensions        fileExtensions;
    public AuthRequest authRequest;
}

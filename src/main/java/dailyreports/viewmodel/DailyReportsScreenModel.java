/*
 * A mutable holder that groups one screen's filter, display options, picker dialog parameters and
 * auth request.
 */
package dailyreports.viewmodel;

import app.scp.selection.AuthRequest;

public final class DailyReportsScreenModel {

    public DailyReportFilter filter;

    public DailyReportsDisplayOptions displayOptions;

    public PickerDialogParams dialogParams;

    public AuthRequest authRequest;
}

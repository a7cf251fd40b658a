package app.dailyreports.ui;

import reportupdates.ReportListUpdatesKt;
import com.oracle.aconex.data.dailyReports.model.DailyReportsFilters;
import com.oracle.aconex.domain.dailyReports.model.DailyReportListDto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds the state of getDRUpdateDTO (updateListsFor in the tree) across its suspension. The filters, lists and listDto are kept
 * here while it is suspended.
 */
@DebugMetadata(c = "com.oracle.aconex.dailyReports.ui.DRStatusUpdatesObservableKt", f = "DRStatusUpdatesObservable.kt", l = {89}, m = "getDRUpdateDTO")
public final class GetDRUpdateDTOContinuation extends ContinuationImpl {
    public DailyReportsFilters filters;
    public DRUpdateLists updateLists;
    public DailyReportListDto listDto;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call. updateListsFor does not suspend and nothing
        // constructs this continuation, so this resume is never reached.
        this.label |= Integer.MIN_VALUE;
        return ReportListUpdatesKt.updateListsFor(null, null, null, null);
    }

    protected GetDRUpdateDTOContinuation() {
        super(null);
    }
}

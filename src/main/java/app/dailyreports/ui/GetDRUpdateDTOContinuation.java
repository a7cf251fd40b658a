package app.dailyreports.ui;

import app.callbacks.DRStatusUpdatesObservableKt;
import com.oracle.aconex.data.dailyReports.model.DailyReportsFilters;
import com.oracle.aconex.domain.dailyReports.model.DailyReportListDto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds the state of getDRUpdateDTO across its suspension. The filters, lists and listDto are kept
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
        // Setting the sign bit marks a resumed call, so getDRUpdateDTO carries on from label with
        // the saved fields.
        this.label |= Integer.MIN_VALUE;
        return DRStatusUpdatesObservableKt.getDRUpdateDTO(null, null, null, null, this);
    }

    protected GetDRUpdateDTOContinuation() {
        super(null);
    }
}

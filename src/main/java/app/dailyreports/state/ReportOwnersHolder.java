package app.dailyreports.state;

import com.oracle.aconex.data.dailyReports.model.DailyReportOwner;

import io.realm.v1_2;

/**
 * Holds the owners collection in a final field, so the reference never changes after construction.
 */
public final class ReportOwnersHolder {
    public final v1_2<DailyReportOwner> owners;

    public ReportOwnersHolder(v1_2<DailyReportOwner> owners) {
        this.owners = owners;
    }
}

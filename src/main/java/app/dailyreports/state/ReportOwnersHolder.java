/*
 * Keeps the owners RealmList given to the constructor in a final field.
 */
package app.dailyreports.state;

import com.oracle.aconex.data.dailyReports.model.DailyReportOwner;

import io.realm.RealmList;

public final class ReportOwnersHolder {
    public final RealmList<DailyReportOwner> owners;

    public ReportOwnersHolder(RealmList<DailyReportOwner> owners) {
        this.owners = owners;
    }
}

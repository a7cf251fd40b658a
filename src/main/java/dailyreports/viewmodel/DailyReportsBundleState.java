/*
 * A UI event that carries an Android Bundle together with a map of report cache entries keyed by
 * string, both held by reference.
 */
package dailyreports.viewmodel;

import android.os.Bundle;

import java.util.HashMap;

import app.dailyreports.util.ReportCache;

public final class DailyReportsBundleState extends DailyReportsUiEvent {

    public final Bundle bundle;

    public final HashMap<String, ReportCache.CacheEntry> cacheEntries;

    public DailyReportsBundleState(Bundle bundle, HashMap<String, ReportCache.CacheEntry> cacheEntries) {
        this.bundle = bundle;
        this.cacheEntries = cacheEntries;
    }
}

/*
 * Feeds each connectivity state of the monitor to a NetworkStateCollector, suspending until the
 * flow ends or is cancelled.
 */
package app.dailyreports.ui

import app.common.NetworkMonitor
import com.oracle.aconex.dailyReports.ui.DailyReportDetailFragment

class NetworkDiscoverySubscriber(
    private val source: NetworkMonitor,
    private val fragment: DailyReportDetailFragment
) {
    suspend operator fun invoke() {
        source.connectivityState.collect(NetworkStateCollector(fragment))
    }
}

/*
 * Listens to the monitor's connectivity stream and, on each emitted value, switches to the main
 * dispatcher so that the attached inspection form fragment can refresh its export icon. One
 * NetworkStateCollector instance handles every emission.
 */
package app.inspections

import app.common.NetworkMonitor
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment
import com.oracle.aconex.dashboard.inspections.InspectionFormBasePresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Re-checks the export icon on the main thread each time the connectivity state emits.
internal class NetworkDiscoveryCoroutine(private val presenter: NetworkMonitor, private val view: InspectionFormBasePresenter<*>) {
    suspend operator fun invoke() {
        val netStateCollector = NetworkStateCollector(view)
        presenter.connectivityState.collect { netStateCollector.invoke(it) }
    }

    internal class NetworkStateCollector(private val view: InspectionFormBasePresenter<*>) {
        suspend operator fun invoke(connectionStatus: Boolean) {
            withContext(Dispatchers.Main) {
                // The emitted status is not used. The fragment is read fresh each time; it is null
                // when no view is attached, and then nothing happens.
                val inspectionView: InspectionFormBaseFragment? = view.view
                if (inspectionView != null) {
                    inspectionView.checkIfDeviceIsOfflineAndDisableTheExportIcon()
                }
            }
        }
    }
}

/*
 * Relays network availability to a MailListFragment. subscribe collects the network checker's
 * Boolean flow and suspends while collecting.
 */
package app.mail.create

import com.oracle.aconex.AconexApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class NetworkDiscoverySubscription(
    private val fragment: MailListFragment,
) {

    suspend fun subscribe() {
        (fragment.activity?.application as AconexApplication).getApplicationComponent().getNetworkChecker()
            .networkAvailability.collect(NetworkStateCollector(fragment))
    }

    class NetworkStateCollector(private val fragment: MailListFragment)
        : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            // Each value is handed to onNetworkStateChanged on the main dispatcher, whatever
            // dispatcher the collection runs on.
            withContext(Dispatchers.Main) {
                fragment.onNetworkStateChanged(value)
            }
        }
    }
}

/*
 * Gives a yes-or-no answer to whether the device has a usable network.
 */
package app.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.fragment.app.FragmentActivity
import com.oracle.aconex.AconexApplication

object NetworkUtils {

    /**
     * Returns true only when there is an active network whose capabilities report cellular, Wi-Fi
     * or Wi-Fi Aware transport. For example, an active network that reports only Ethernet
     * transport returns false. If the capabilities come back null, the function also returns
     * false.
     */
    fun isNetworkConnected(activity: FragmentActivity): Boolean {
        val connectivityManager = (activity.application as AconexApplication).
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false

        if (connectivityManager.activeNetwork != null) {

            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.run {
                if (hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
                    isConnected = true
                }
            }
        }
        return isConnected
    }

}

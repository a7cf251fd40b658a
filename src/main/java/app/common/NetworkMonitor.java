/*
 * Tracks whether the device has a usable network and exposes the result as a state flow. The flow
 * starts from a direct check of the active network's transports. While something collects it, a
 * connectivity-change broadcast receiver updates it, and setOnline and the network callback can
 * also set it. classifyException sorts failures into network and server errors and unwraps the
 * app's wrapper exception.
 */
package app.common;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.oracle.aconex.data.utils.AconexException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.callbacks.KeyboardUtils;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import retrofit2.HttpException;

public final class NetworkMonitor implements StorageStateSource {
    /**
     * Null when the application context is null, in which case every check reports offline.
     */
    public final ConnectivityManager connectivityManager;
    public final MutableStateFlow<Boolean> connectivityState;
    /**
     * The callback that unregister() and stop() remove from the manager.
     */
    public final NetworkCallbackImpl networkCallback;

    @Override
    public final boolean isStorageAvailable() {
        NetworkCapabilities activeNetwork;
        Network networkCapabilities;
        Network network = null;
        boolean networkCapablities = false;
        ConnectivityManager connectivityManager = this.connectivityManager;
        if (connectivityManager != null) {
            networkCapabilities = connectivityManager.getActiveNetwork();
        } else {
            networkCapabilities = null;
        }
        // Asks for the active network a second time before reading its capabilities. A null
        // network or null capabilities means offline.
        if ((networkCapabilities != null) && (connectivityManager != null)) {
            if (connectivityManager != null) {
                network = connectivityManager.getActiveNetwork();
            }
            activeNetwork = connectivityManager.getNetworkCapabilities(network);
        } else {
            activeNetwork = null;
        }
        // Only cellular, Wi-Fi and Wi-Fi Aware count. An active network with none of these
        // transports, such as one using only Ethernet, reports offline.
        if ((activeNetwork != null) &&
                ((activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) ||
                        (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) ||
                        (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)))) {
            networkCapablities = true;
        } else {
            networkCapablities = false;
        }
        return networkCapablities;
    }

    @Override
    public final MutableStateFlow<Boolean> getStorageState() {
        return this.connectivityState;
    }

    public final void setOnline(boolean availability) {
        // A StateFlow ignores a value equal to the current one, so setting the same state twice
        // wakes collectors once.
        this.connectivityState.setValue(availability);
    }

    @SuppressLint("NewApi")
    public final class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
        @Override
        public final void onAvailable(Network network) {
            NetworkMonitor.this.setOnline(true);
        }

        @Override
        public final void onLost(Network network) {
            NetworkMonitor.this.setOnline(false);
        }

        @Override
        public final void onUnavailable() {
            NetworkMonitor.this.setOnline(false);
        }
    }

    public final class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // Skips the check when nothing is subscribed. The flow then keeps its last value until
            // a broadcast arrives while something collects.
            if (((Number) connectivityState.getSubscriptionCount().getValue()).intValue() > 0) {
                NetworkMonitor.this.setOnline(isStorageAvailable());
            }
        }
    }

    public NetworkMonitor(Context context) {
        ConnectivityManager connectivityManager;
        Context app = context.getApplicationContext();
        // The service lookup and receiver registration use the application context when there is
        // one.
        if (app != null) {
            connectivityManager = (ConnectivityManager) app.getSystemService("connectivity");
        } else {
            connectivityManager = null;
        }
        this.connectivityManager = connectivityManager;
        // Seeds the flow with the current state, so collectors get a value before any callback or
        // broadcast.
        Boolean initialValue = this.isStorageAvailable();
        this.connectivityState = StateFlowKt.MutableStateFlow(initialValue);
        this.networkCallback = new NetworkCallbackImpl();
        (app != null ? app : context).registerReceiver(new ConnectivityReceiver(), new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));

    }

    public final void unregister() {
        try {
            // unregisterNetworkCallback throws IllegalArgumentException for a callback that is not
            // registered. That case is ignored, so a repeated call does nothing more.
            this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
        } catch (IllegalArgumentException e2) {
        }
    }

    public static ErrorType classifyException(Throwable throwable) {
        Throwable exception;
        // Connection, unknown-host, HTTP and timeout failures count as network errors. Example: a
        // wrapper around a SocketTimeoutException recurses once and returns NETWORK_EXCEPTION, and
        // a wrapper with no original exception returns null.
        if (!(throwable instanceof ConnectException) && !(throwable instanceof UnknownHostException) && !(throwable instanceof HttpException) && !(throwable instanceof SocketTimeoutException)) {
            if (throwable instanceof AconexException) {
                AconexException aconexException = (AconexException) throwable;
                exception = aconexException.getOriginalException();
            } else {
                // Any other throwable, including null, counts as a server error.
                return ErrorType.SERVER_EXCEPTION;
            }
            return exception != null ? classifyException(exception) : null;
        } else {
            return ErrorType.NETWORK_EXCEPTION;
        }
    }

    /** Whether the device is online now; the same check as isStorageAvailable, under the names its callers use. */
    public final boolean isOnline() {
        return isStorageAvailable();
    }

    /**
     * Another name for the live check. It does not read the flow.
     */
    public final boolean isConnected() {
        return isStorageAvailable();
    }

    /**
     * Reads the live network state, not the flow's last value.
     */
    public final boolean isOffline() {
        return !isStorageAvailable();
    }

    /** The availability as a flow: its value is the last reported one, and each change is emitted. */
    public final MutableStateFlow<Boolean> getIsNetworkAvailable() {
        return this.connectivityState;
    }

    /** Stops the monitoring; the same as unregister. */
    public final void stop() {
        unregister();
    }
}

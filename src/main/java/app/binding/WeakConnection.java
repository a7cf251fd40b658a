/*
 * Relays Custom Tabs service connect and disconnect events to a ServiceBinder that it holds only
 * weakly, so the connection object does not keep the binder alive.
 */
package app.binding;

import android.content.ComponentName;

import java.lang.ref.WeakReference;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

public final class WeakConnection extends CustomTabsServiceConnection {
    public final WeakReference<ConnectionListener> listenerRef;

    public WeakConnection(ServiceBinder serviceBinder) {
        this.listenerRef = new WeakReference<ConnectionListener>(serviceBinder);
    }

    @Override
    public final void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient client) {
        // Once the binder has been garbage-collected, get() returns null and the event is dropped
        // without notice.
        ConnectionListener listener = this.listenerRef.get();
        if (listener != null) {
            listener.onConnected(client);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ConnectionListener listener = this.listenerRef.get();
        if (listener != null) {
            listener.onDisconnected();
        }
    }
}

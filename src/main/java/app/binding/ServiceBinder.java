/*
 * Keeps the Custom Tabs client while the browser service is connected and reports state changes to
 * an optional Callbacks listener. WeakConnection relays service events here. On connect, the
 * binder stores the client, warms it up and then calls onBound. On disconnect, it clears the
 * client and the session and then calls onUnbound. BindingCallback reads the same listener field
 * to call onReady.
 */
package app.binding;

import android.os.RemoteException;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

public final class ServiceBinder implements ConnectionListener {
    public CustomTabsSession service;
    public CustomTabsClient connection;
    public WeakConnection serviceConnection;
    public Callbacks listener;

    public interface Callbacks {
        void onReady();

        void onUnbound();

        void onBound();
    }

    @Override
    public final void onDisconnected() {
        this.connection = null;
        this.service = null;
        ServiceBinder.Callbacks listener = this.listener;
        if (listener != null) {
            listener.onUnbound();
        }
    }

    @Override
    public final void onConnected(CustomTabsClient serviceManager) {
        this.connection = serviceManager;
        // The client reports a failed warm-up as false; onBound still runs after it.
        serviceManager.warmup(0L);

        ServiceBinder.Callbacks listener = this.listener;
        if (listener != null) {
            listener.onBound();
        }
    }

}

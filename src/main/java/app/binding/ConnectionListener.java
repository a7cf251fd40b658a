package app.binding;

import androidx.browser.customtabs.CustomTabsServiceConnection;

/**
 * ServiceBinder implements this; WeakConnection reaches it through a weak reference.
 */
public interface ConnectionListener {

    void onDisconnected();

    void onConnected(CustomTabsServiceConnection.a serviceManager);

}

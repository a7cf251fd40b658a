/*
 * Connect and disconnect notices that WeakConnection relays to ServiceBinder.
 */
package app.binding;

import androidx.browser.customtabs.CustomTabsClient;

public interface ConnectionListener {

    void onDisconnected();

    void onConnected(CustomTabsClient serviceManager);

}

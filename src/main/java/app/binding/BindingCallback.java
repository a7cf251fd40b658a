/*
 * Forwards Custom Tabs navigation events to the ServiceBinder's listener: only event code 6 calls
 * onReady, and only while a listener is set.
 */
package app.binding;

import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsCallback;

public final class BindingCallback extends CustomTabsCallback {
    public final ServiceBinder holder;

    public BindingCallback(ServiceBinder serviceBinder) {
        this.holder = serviceBinder;
    }

    @Override
    public final void onNavigationEvent(int serviceManager, Bundle extras) {
        if (serviceManager == 6) {
            ServiceBinder.Callbacks listener = this.holder.listener;
            if (listener != null) {
                listener.onReady();
            }
        }
    }
}

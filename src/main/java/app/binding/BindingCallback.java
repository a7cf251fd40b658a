package app.binding;

import kotlinx.coroutines.g0_2;

public final class BindingCallback extends g0_2 {
    public final ServiceBinder holder;

    public BindingCallback(ServiceBinder serviceBinder) {
        this.holder = serviceBinder;
    }

    @Override
    public final void j(int serviceManager) {
        if (serviceManager == 6) {
            ServiceBinder.Callbacks listener = this.holder.listener;
            if (listener != null) {
                listener.onReady();
            }
        }
    }
}

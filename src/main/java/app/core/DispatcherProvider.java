package app.core;

import app.callbacks.IoUtils;

import inject.Provider;

import kotlinx.coroutines.p0_2;
import kotlinx.coroutines.scheduling.b_2;

public final class DispatcherProvider implements Provider {

    @Override
    public final Object get() {
        b_2 dispatcher = p0_2.b;
        IoUtils.registerDispatcher(dispatcher);
        return dispatcher;
    }


    public static final class DispatcherProviderHolder {
        public static final DispatcherProvider INSTANCE = new DispatcherProvider();
    }
}

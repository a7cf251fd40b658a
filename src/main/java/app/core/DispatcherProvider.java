package app.core;

import app.callbacks.IoUtils;

import inject.Provider;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

public final class DispatcherProvider implements Provider {

    @Override
    public final Object get() {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
        IoUtils.registerDispatcher(dispatcher);
        return dispatcher;
    }


    public static final class DispatcherProviderHolder {
        public static final DispatcherProvider INSTANCE = new DispatcherProvider();
    }
}

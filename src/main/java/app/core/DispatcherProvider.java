/*
 * Supplies the kotlinx IO coroutine dispatcher through a Dagger Provider. Each get() call hands
 * the dispatcher to ViewFinder.registerDispatcher before returning it, so the dispatcher is
 * registered again on every call.
 */
package app.core;

import app.callbacks.ViewFinder;

import dagger.internal.Provider;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

public final class DispatcherProvider implements Provider {

    @Override
    public final Object get() {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
        ViewFinder.registerDispatcher(dispatcher);
        return dispatcher;
    }


    public static final class DispatcherProviderHolder {
        /**
         * Shared instance; the provider holds no state.
         */
        public static final DispatcherProvider INSTANCE = new DispatcherProvider();
    }
}

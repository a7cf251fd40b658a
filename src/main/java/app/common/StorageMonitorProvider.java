/*
 * Each get call returns a fresh monitor, so warning flags are never shared between callers; the
 * holder keeps one provider.
 */
package app.common;

// Supplies new StorageMonitor instances for injection.
public final class StorageMonitorProvider implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return new StorageMonitor();
    }

    public static final class StorageMonitorProviderHolder {
        public static final StorageMonitorProvider INSTANCE = new StorageMonitorProvider();
    }
}

/*
 * Exposes storage state as a mutable boolean flow plus a direct check.
 */
package app.common;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface StorageStateSource {
    MutableStateFlow<Boolean> getStorageState();
    boolean isStorageAvailable();
}

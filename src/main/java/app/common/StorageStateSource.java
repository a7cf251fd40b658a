package app.common;

import kotlinx.coroutines.flow.y0_2;

/**
 * Gives storage state as a flow, plus a one-shot availability check.
 */
public interface StorageStateSource {
    y0_2 getStorageState();
    boolean isStorageAvailable();
}

package app.common;

import kotlinx.coroutines.flow.StateFlowImpl;

/**
 * Gives storage state as a flow, plus a one-shot availability check.
 */
public interface StorageStateSource {
    StateFlowImpl getStorageState();
    boolean isStorageAvailable();
}

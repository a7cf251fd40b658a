package com.oracle.aconex.dashboard.inspections;

import java.util.Map;

/**
 * Receives inspection metadata callbacks.
 */
public interface InspectionChangeListener {

    /**
     * Called with the changed metadata of the inspection
     *
     * @param changes Map of changed data
     */
    void onMetaDataChangesSaved(Map<InspectionFormBaseFragment.DetailField, ? extends Object> changes);

    /**
     * Called when the changes are discarded
     */
    void onDiscardChange();
}

package com.oracle.aconex.dashboard.inspections.detail.ui.form;

/**
 * This interface defines the contract for a Checklist Detail Fragment. It includes a getter
 * method to retrieve the associated inspection ID.
 *
 */
public interface IChecklistDetailFragment {

    /**
     * Retrieves the identifier of the inspection to which this checklist detail belongs.
     *
     * @return The unique identifier of the inspection (as a String).
     */
    String getOriginalInspectionId();

    /**
     * Determines whether the user is currently editing this checklist.
     *
     * @return true if user is actively editing, false otherwise
     */
    boolean isUserEditing();
}

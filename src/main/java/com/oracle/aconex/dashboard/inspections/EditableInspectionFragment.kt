package com.oracle.aconex.dashboard.inspections

/**
 * The checklist screen of an inspection the user may answer; it is opened for one inspection,
 * whose id comes in its arguments.
 */
open class EditableInspectionFragment : InspectionChecklistFragment() {

    val inspectionId: String?
        get() = arguments?.getString("selected_inspection_id")
}

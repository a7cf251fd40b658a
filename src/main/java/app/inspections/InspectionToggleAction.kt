/*
 * Deferred action that opens the fragment's drawings list when enabled is true, otherwise its
 * documents list.
 */
package app.inspections

import com.oracle.aconex.dashboard.inspections.InspectionFileListFragment

class InspectionToggleAction(
    private val enabled: Boolean,
    private val fragment: InspectionFileListFragment
) : Function0<Unit> {

    override fun invoke() {
        if (enabled) {
            fragment.openDrawingsList()
        } else {
            fragment.openDocumentsList()
        }
    }
}

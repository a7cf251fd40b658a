/*
 * Deferred action that launches the drawings picker for the given fragment when enabled is true,
 * otherwise the documents picker.
 */
package app.inspections

import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment

class ListToggleAction(
    private val presenter: InspectionFormBaseFragment,
    private val enabled: Boolean
) : Function0<Unit> {

    override fun invoke() {
        if (enabled) {
            InspectionFormBaseFragment.launchDrawingsPicker(presenter)
        } else {
            InspectionFormBaseFragment.launchDocumentsPicker(presenter)
        }
    }
}

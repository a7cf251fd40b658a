package app.inspections

import com.oracle.aconex.dashboard.inspections.InspectionBaseFragment

class ListToggleAction(
    private val presenter: InspectionBaseFragment<*>,
    private val enabled: Boolean
) : Function0<Unit> {

    override fun invoke() {
        // True launches the drawings picker, false the documents picker, for this fragment.
        if (enabled) {
            InspectionBaseFragment.launchDrawingsPicker(presenter)
        } else {
            InspectionBaseFragment.launchDocumentsPicker(presenter)
        }
    }
}

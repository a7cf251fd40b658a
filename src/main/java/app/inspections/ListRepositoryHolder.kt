package app.inspections

import app.base.BasePresenter
import inspections.InspectionListTask

/**
 * Presenter of the checklist template search: holds the inspection list task the template search
 * reads and the search screen it fills.
 */
class ListRepositoryHolder(val repository: InspectionListTask) : BasePresenter<ChecklistTemplateSearchFragment>() {

    /**
     * The search screen, null before it is set and after it is cleared.
     */
    val fragment: ChecklistTemplateSearchFragment?
        get() = value
}

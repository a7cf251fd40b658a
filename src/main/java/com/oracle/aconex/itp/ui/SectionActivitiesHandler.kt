/*
 * Turns a section-activities response into an activity-list state read from the database and hands
 * it to ItpDetailsFragment for the given target fragment.
 */
package com.oracle.aconex.itp.ui

import com.oracle.aconex.data.itp.itpModels.ItpTaskFilter
import com.oracle.aconex.data.itp.itpModels.SectionActivitiesResponse
import kotlin.jvm.internal.Ref
import app.documents2.ItpState
import app.choices.StorageTarget

class SectionActivitiesHandler(
    private val my: Ref.BooleanRef,
    private val target: ItpDetailsFragment,
    private val filter: ItpTaskFilter,
) : Function1<SectionActivitiesResponse, Unit> {

    override operator fun invoke(data: SectionActivitiesResponse) {
        val list = data.activities
        // my.element is read at each call, so changes made to the shared ref after construction
        // are seen.
        val response = ItpState.ItpActivityState.ItpActivityListState(list, my.element, StorageTarget.DATABASE, 0)
        // Sorting is requested whenever sortBy is non-zero; sortBy 0 passes false.
        ItpDetailsFragment.refreshActivities(response, target, filter.sortBy != 0)
    }
}

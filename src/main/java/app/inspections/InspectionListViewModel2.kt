package app.inspections

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.dto.ChecklistDto
import inspections.InspectionListTask

class InspectionListViewModel2(application: Application, val repository: InspectionListTask) :
    BaseAndroidViewModel(application) {

    // Returns true if the checklist belongs to the current filter
    suspend fun doesChecklistBelongToTheCurrentFilter(checklistDto: ChecklistDto): Boolean {
        // The result is true only if a row with the same id comes back, so an empty result gives
        // false.
        val checklists = repository.fetchInspectionsFromDb(checklistDto.id)
        return checklists.any { it.id == checklistDto.id }
    }

    val resultCount = MutableLiveData<Int>()

    /** The count of unpublished (waiting or failed) inspections of the project goes to [resultCount]. */
    suspend fun observeErroredInspectionsIdList() = observeErroredInspectionCoroutine(this)
}

/*
 * Builds a StartChecklistArea for one area of a project. It loads the project's IssueConfig rows,
 * walks the area tree of the first row to collect the path to areaId, and turns that path into the
 * start area plus a list of ChecklistPath entries. The code treats the path as ordered from the
 * root down to the selected area.
 */
package app.inspection2

import account.model.Area
import com.oracle.aconex.data.inspection.model.ChecklistPath
import com.oracle.aconex.data.inspection.model.StartChecklistArea
import io.realm.RealmList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun InspectionRepository.getParentAreaCR(
    areaId: String, projectId: String
): StartChecklistArea? {
    // Only projectId is set, so searchQuery and trackingId come out null. With no areaId key,
    // getObjectsFromDbCR takes its project-wide branch.
    val searchArgs = mapOf("projectId" to projectId)
    val projectIdentifier = searchArgs["projectId"]
    val searchQuery = searchArgs["search_query"]
    val trackingId = searchArgs["trackingId"]

    val list = withContext(Dispatchers.IO) {
        getObjectsFromDbCR(searchArgs, trackingId, projectIdentifier, searchQuery)
    }
    val hierarchyArray = ArrayList<Area>()

    val areas = list.firstOrNull()?.areas as? List<Area>

    val hierarchyNodes = ArrayList<Area?>()
    InspectionRepository.findNodeById(areas?.firstOrNull(), areaId, hierarchyNodes)
    hierarchyNodes.filterNotNullTo(hierarchyArray)


    // Reversed view: the selected area first, followed by its parent
    val reversedHierarchy = hierarchyArray.asReversed()
    val hierarchyArray2 = hierarchyArray.toList()
    val startChecklistArea = StartChecklistArea()
    val checklistPath: RealmList<ChecklistPath> = RealmList()
    if (reversedHierarchy.isNotEmpty()) {
        startChecklistArea.id = reversedHierarchy[0].areaId
        startChecklistArea.name = reversedHierarchy[0].areaName
        startChecklistArea.hasChildren = reversedHierarchy[0].children != null
                && reversedHierarchy[0].children!!.isNotEmpty()
    }
    // For a path Root, Floor, Room, the start area is Room with parent Floor, and the path entries
    // get parents null, Root and Floor. A path of one area or none gives an empty parent id, and
    // an empty path also leaves the start area's id and name unset.
    startChecklistArea.parentId =
        if (reversedHierarchy.size > 1) reversedHierarchy[1].areaId else ""
    hierarchyArray2.forEachIndexed { index, area ->
        val checklistPath1 = ChecklistPath()
        checklistPath1.id = area.areaId
        checklistPath1.name = area.areaName

        if (area.children != null && area.children!!.isNotEmpty())
            checklistPath1.hasChildren = true

        when (index) {
            0 -> checklistPath1.parentId = null
            in 1..(hierarchyArray2.size - 1) -> checklistPath1.parentId =
                hierarchyArray2[index - 1].areaId
        }
        checklistPath.add(checklistPath1)

    }
    startChecklistArea.checklistPath = checklistPath
    return startChecklistArea
}

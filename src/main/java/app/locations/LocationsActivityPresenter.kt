package app.locations

import account.model.Area
import app.base.AconexCoroutineScopes
import app.base.ValueHolder
import com.oracle.aconex.dashboard.locations.LocationsActivity
import fieldmetadata2.FieldMetaDataTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocationsActivityPresenter(
        val repository: FieldMetaDataTask,
        val scope: AconexCoroutineScopes)
    : app.base.BasePresenter<LocationsActivity>() {

    var areaFound = false

    /**
     * Searches the locations returned by the repository for an area and selects it in the view.
     * @param findLocationWithCode The area's location code
     */
    fun fetchAreaForCR(findLocationWithCode: String) {
        // Reset before the lookup so a match from an earlier search cannot hide the invalid-code
        // toast for this one.
        areaFound = false

        scope.database.launch {
            val list = repository.refreshProjectMetaData()
            withContext(Dispatchers.Main) {
                // A null list shows no toast, so only a loaded list with no matching id counts as
                // an invalid code.
                if (list != null) {
                    findAndSelectArea(findLocationWithCode, list)
                    if (!areaFound) value?.showInvalidCodeToast()
                }
            }
        }
    }

    /**
     * Recursively searches for an area in a list of location data.
     * @param findLocationWithCode The area's location code
     * @param list The list to search into
     */
    fun findAndSelectArea(findLocationWithCode: String, list: MutableList<Area>) {
        // Depth-first: an area's children are searched before its next sibling.
        for (area in list) {
            if (area.id == findLocationWithCode) {
                value?.onLocationSelected(area)
                areaFound = true
                return
            }
            area.children?.let { findAndSelectArea(findLocationWithCode, it) }
        }
    }

    /**
     * Stores the chosen area as the project's selected location, then hands it back to the
     * caller on the main thread once the write has finished.
     */
    fun saveSelectedLocationOnApi(area: Area) {
        repository.storeSelectedLocationToDb(area) {
            scope.main.launch {
                value?.returnSelectedArea(area)
            }
        }
    }

    /**
     * A null code finishes the view without a lookup; otherwise the matching area is selected, and
     * no match shows nothing.
     */
    fun returnSelectedAreaOnBackPressedCR(locationCode: String?) {
        if (locationCode != null) {
            areaFound = false
            scope.database.launch {
                repository.refreshProjectMetaData()?.let {
                    withContext(Dispatchers.Main) {
                        findAndSelectArea(locationCode, it)
                    }
                }
            }
        } else {
            value?.finish()
        }
    }
}

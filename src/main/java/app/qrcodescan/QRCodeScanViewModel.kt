/*
 * Matches scanned text to a project area. findLocationById refreshes metadata, walks the area tree
 * and records any match in selectedLocation and locationFound; saveSelectedLocationToDbCR then
 * persists that area.
 */
package app.qrcodescan

import account.model.Area
import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.base.AconexCoroutineScopes
import fieldmetadata2.FieldMetaDataTask
import kotlinx.coroutines.launch
import java.util.NoSuchElementException

class QRCodeScanViewModel(
    private val application: Application,
    val repository: FieldMetaDataTask,
    val store: AconexCoroutineScopes,
) :
    AndroidViewModel(application) {
    val tag = QRCodeScanViewModel::class.java.simpleName
    var locationFound = false
    var selectedLocation: Area? = null
    val intents = MutableLiveData<Intent>()


    suspend fun findLocationById(selectedLocationText: String) {
        // This is reset first, so a failed search leaves locationFound false, but selectedLocation
        // keeps any earlier match.
        locationFound = false
        try {
            val areas = repository.refreshProjectMetaData() as List<Area>?
            if (areas != null) {
                findLocationInList(0, selectedLocationText, areas)
            }
        } catch (e: NoSuchElementException) {
            e.toString()
        }
    }

    /**
     * Depth-first and pre-order. The return ends only the current level, so after a match inside
     * children the caller's loop keeps scanning, and a later equal id replaces selectedLocation.
     */
    fun findLocationInList(i: Int, selectedLocationText: String, areas: List<Area>) {
        for (area in areas) {
            // Ids are compared case-sensitively, and an area with a null id never matches.
            if (area.id?.let { it.equals(selectedLocationText) } == true) {
                this.selectedLocation = area
                this.locationFound = true
                return
            }
            area.children?.let {
                findLocationInList(i, selectedLocationText, it)
            }
        }
    }

    /**
     * Does nothing until a location has been found. index is passed through unchanged.
     */
    fun saveSelectedLocationToDbCR(index: Int) {
        val loc = selectedLocation
        if (loc != null) {
            store.database.launch {
                val coroutine2 = SaveSelectedLocationCoroutine2(this@QRCodeScanViewModel, loc, index)
                coroutine2.execute()
            }
        }
    }
}

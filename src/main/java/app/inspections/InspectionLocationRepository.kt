package app.inspections

import account.model.Area
import app.currentcontext.CurrentContext
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import fieldmetadata2.FieldMetaDataTask

/**
 * Areas of the inspection list read from the cached field metadata and the current project.
 */
class InspectionLocationRepository(
    private val fieldMetaDataTask: FieldMetaDataTask,
    private val currentContext: CurrentContext
) {
    /**
     * The first cached area, the one the list falls back to; an empty area when none is cached.
     */
    fun getDefaultArea(): Area =
        fieldMetaDataTask.getAreas().firstOrNull()?.let { Area(it.areaId, it.areaName, 0) } ?: Area()

    /**
     * The location last stored for the current project; malformed stored JSON gives none.
     */
    fun getRecentAreas(): List<Area> {
        val selectedLocation = currentContext.getCurrentProject()?.selectedLocation ?: return emptyList()
        val area = try {
            Gson().fromJson(selectedLocation, Area::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
        return listOfNotNull(area)
    }
}

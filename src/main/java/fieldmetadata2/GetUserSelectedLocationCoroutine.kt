/*
 * Reads the current project's stored selected location, a JSON string, and parses it into an Area
 * with Gson.
 */
package fieldmetadata2

import account.model.Area
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class GetUserSelectedLocationCoroutine(private val task: FieldMetaDataTask) {
    suspend operator fun invoke(): Area? {
        val project = task.projectProvider.getCurrentProject()
        var area: Area? = null
        if (project != null) {
            if (project.selectedLocation != null) {
                val converter = Gson()
                try {
                    area = converter.fromJson(
                        project.selectedLocation,
                        Area::class.java
                    )
                } catch (e: JsonSyntaxException) {
                    area = null
                }
            }
        }
        return area
    }
}

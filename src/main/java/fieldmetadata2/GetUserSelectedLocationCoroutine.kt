package fieldmetadata2

import account.model.Area
import q6.k_2
import q6.y_2

class GetUserSelectedLocationCoroutine(private val task: FieldMetaDataTask) {
    suspend operator fun invoke(): Area? {
        val project = task.projectProvider.getCurrentProject()
        var area: Area? = null
        if (project != null) {
            if (project.selectedLocation != null) {
                val converter = k_2()
                try {
                    area = converter.b(
                        Area::class.java,
                        project.selectedLocation
                    )
                } catch (e: y_2) {
                    area = null
                }
            }
        }
        return area
    }
}

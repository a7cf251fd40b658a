/*
 * Predicate that keeps a photo only when its filePath is among the paths given at construction.
 */
package issues.ui

import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem

class PhotoPathFilter(
    filePaths: ArrayList<String>
) : (PhotosItem) -> Boolean {
    private val filePaths: List<String> = filePaths

    override fun invoke(photo: PhotosItem): Boolean {
        return filePaths.contains(photo.filePath)
    }
}

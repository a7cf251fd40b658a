/*
 * Holds a preview loader and a metadata task, and offers a helper that puts the no-image drawable
 * on an image view.
 */
package app.issues.ui

import android.content.Context
import android.widget.ImageView
import app.preview3.PhotoPreviewLoader
import com.oracle.aconex.R
import fieldmetadata2.FieldMetaDataTask

class IssueImageBinder (
    val attachmentUploader: PhotoPreviewLoader,
    val issueRepository: FieldMetaDataTask
) {

    companion object {

        fun showNoImage(
            pictureImageView: ImageView?,
            picturePlaceholderId: String?,
            ctx: Context
        ) {
            // Only a view still tagged with this placeholder id is changed, so a view rebound to
            // another row keeps its image.
            if (pictureImageView?.tag == picturePlaceholderId) {
                pictureImageView?.let {
                    it.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    it.tag=picturePlaceholderId
                    it.setImageResource(R.drawable.no_image)
                    it.contentDescription=(ctx.getString(R.string.no_image))
                }
            }
        }

    }

}

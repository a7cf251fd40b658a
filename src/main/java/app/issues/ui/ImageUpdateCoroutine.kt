/*
 * Loads an issue's preview bitmap on the IO dispatcher, then on the Main dispatcher either shows
 * it in the image view or falls back to the no-image state. The bitmap and the photos flag are
 * held in shared Ref boxes, so the caller sees the fetched bitmap and any change to the flag after
 * the call returns.
 */
package app.issues.ui

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.oracle.aconex.R
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageUpdateCoroutine (val bitmapRef: Ref.ObjectRef<Bitmap?>,
                            val helper: IssueImageBinder,
                            val issue: Issue,
                            val refresh: Boolean,
                            val imageView: ImageView?,
                            val context: Context,
                            val photosFlag: Ref.BooleanRef){

    suspend fun invokeSuspend() {
        bitmapRef.element = withContext(Dispatchers.IO) {
            PreviewImageFetcher(helper, issue, refresh).fetch()
        }

        withContext(Dispatchers.Main) {
            ApplyImageToView(bitmapRef, imageView, issue, context, photosFlag, helper).invokeSuspend()
        }
    }

    class ApplyImageToView(
        private val bitmapRef: Ref.ObjectRef<Bitmap?>,
        private val imageView: ImageView?,
        private val issue: Issue,
        private val context: Context,
        private val photosFlag: Ref.BooleanRef,
        private val helper: IssueImageBinder
    ) {
        suspend fun invokeSuspend() {
            if (bitmapRef.element != null) {
                // The tag check skips a view that has since been bound to another issue, so a late
                // load does not overwrite that issue's image.
                if (imageView?.tag == issue.issueId) {
                    imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
                    imageView?.setImageBitmap(bitmapRef.element)
                    imageView?.contentDescription = context.getString(R.string.issue_contentdescription)
                }
            } else {
                val photos = issue.photos
                // When the load failed for an issue that has at least one photo, the flag is
                // cleared; with null or empty photos it is left unchanged.
                if (photos != null && photos.size >= 1) {
                    photosFlag.element = false
                }
                IssueImageBinder.showNoImage(imageView, issue.issueId, context)
            }
        }
    }

}

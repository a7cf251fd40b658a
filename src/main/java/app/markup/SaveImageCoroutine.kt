/*
 * Saves the markup editor's work and ends the activity with RESULT_OK. The backup file is first
 * copied, then overwritten with the annotated document, then given a 256×256 JPEG thumbnail and
 * GPS EXIF data taken from the copy. Gallery saves happen before and after, depending on the
 * flags. The copy's path is returned to the caller both through the ObjectRef and in the result
 * intent.
 */
package app.markup

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import com.oracle.aconex.pdftronmarkup.SoldeBexPhotoMarkupActivity
import com.oracle.aconex.utils.AppUtils
import com.oracle.aconex.utils.FileUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Because the ObjectRef is shared, the caller sees the copy's path. When there is no backup file
 * or the copy throws, element keeps whatever it held before.
 */
suspend fun SoldeBexPhotoMarkupActivity.saveImageCoroutine(originalFileAbsolutePath: Ref.ObjectRef<String>) {
        if (saveToGallery) {
            SoldeBexPhotoMarkupActivity.saveImageToGallery(this, File(backUpFilePath ?: ""), null)
        }
        if (File(backUpFilePath ?: "").exists()) {
            try {
                // The copy is made before saveDocumentTo writes over backUpFilePath, so it holds
                // the file's earlier contents.
                originalFileAbsolutePath.element = SoldeBexPhotoMarkupActivity.createBackUpCopy(this, File(backUpFilePath ?: ""))
            } catch (e: NullPointerException) {
                e.toString()
            }
        }
        // When annotationHandler is null nothing is written, but the thumbnail, result and finish
        // steps still run.
        annotationHandler?.saveDocumentTo(applicationContext, File(backUpFilePath ?: ""))

        thumbnailFilePath?.let {thumbnailFilePath ->
            val optionss1 = BitmapFactory.Options()
            val localBitmap = BitmapFactory.decodeFile(backUpFilePath, optionss1)
            // The thumbnail is built from the saved file before that bitmap is recycled.
            val thumbnail = ThumbnailUtils.extractThumbnail(localBitmap, 256, 256)
            if (localBitmap != null && !localBitmap.isRecycled) {
                localBitmap.recycle()
            }

            try {
                // The thumbnail is JPEG at quality 100, and an IOException is swallowed so saving
                // still finishes.
                FileOutputStream(thumbnailFilePath).use { stream ->
                    thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                }
            } catch (e: IOException) {
                e.message
            }
        }

        if (saveToGallery) {
            if (isMarkupEdited) {
                val file = File(backUpFilePath ?: "")
                // Only edited markup is saved again, under a prefixed name; for example, IMG_1.jpg
                // becomes MARKED_UP_IMG_1.jpg.
                SoldeBexPhotoMarkupActivity.saveImageToGallery(this, file, "MARKED_UP_" + file.name)
            }
        }
        val resultIntent = Intent()
        resultIntent.putExtra("isMarkupEdited", isMarkupEdited)

        // Coordinates are read from the pre-markup copy and written onto the saved backup file. A
        // write failure is ignored.
        val coordinates = FileUtils().readGpsCoordinates(originalFileAbsolutePath.element)
        if (null != coordinates) {
            try {
                val filePath = backUpFilePath
                if (null != filePath) {
                    AppUtils.writeGpsExif(coordinates.first, coordinates.second, filePath)
                }
            } catch (e: IOException) {
            }
        }

        resultIntent.putExtra("originalFileAbsolutePath", originalFileAbsolutePath.element)
        resultIntent.putExtra("backUpFileAbsolutePath", backUpFilePath)
        // The result has to be set before finish() so the caller receives these extras.
        setResult(Activity.RESULT_OK, resultIntent)
        finish()

}

/*
 * Holds a camera Intent together with its target media file and Uri.
 */
package app.core.builder

import android.content.Intent
import android.net.Uri
import java.io.File

data class CameraIntentData(
   val intent : Intent,
   val mediaFile :File,
   val mediaFileUri : Uri
)

/*
 * Saves the marked-up document into the given file and offers it through a system share chooser as
 * a PDF content URI.
 */
package app.markup2

import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.io.File

suspend fun CoroutineScope.shareMarkupDocument(fragment: MarkupViewerFragment, file: File) {
    val context = fragment.requireContext()
    val newFile = async {
        fragment.saveFile(file)
        file
    }.await()
    val uri = FileProvider.getUriForFile(context, "com.oracle.aconex.provider", newFile)
    // With no attached activity the file is still saved, but no chooser opens.
    fragment.activity?.let { activity ->
        val intentBuilder = ShareCompat.IntentBuilder(activity)
        intentBuilder.setType("application/pdf")
        intentBuilder.setStream(uri)
        fragment.startActivity(intentBuilder.createChooserIntent())
    }
}

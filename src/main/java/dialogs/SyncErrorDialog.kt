package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * The alert shown when a document fails to sync: the document title with the server's error code.
 * isShowing is true while the alert is on screen.
 */
object SyncErrorDialog {
    var isShowing: Boolean = false

    fun show(context: Context, title: String?, code: String?, isTablet: Boolean) {
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(code)
            .setPositiveButton(android.R.string.ok) { d, _ -> d.dismiss() }
            .setOnDismissListener { isShowing = false }
            .create()
        // On tablets the alert stays until its button is pressed.
        dialog.setCanceledOnTouchOutside(!isTablet)
        dialog.show()
        isShowing = true
    }
}

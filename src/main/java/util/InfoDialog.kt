package util

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * A single-button dialog that cannot be cancelled by back or outside taps; the button's action
 * decides when it closes.
 */
fun showInfoDialog(
    context: Context,
    title: String,
    message: String,
    positiveButtonText: String,
    onPositive: (DialogInterface, Int) -> Unit
) {
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButtonText) { dialog, which -> onPositive(dialog, which) }
        .setCancelable(false)
        .create()
        .show()
}

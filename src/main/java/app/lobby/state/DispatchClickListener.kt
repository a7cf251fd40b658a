/*
 * Positive-button handler that dismisses its dialog, clears the shared holder, then opens the URL
 * with an ACTION_VIEW intent.
 */
package app.lobby.state

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import kotlin.jvm.internal.Ref

class OpenUrlClickListener(private val dialogHolder: Ref.ObjectRef<Dialog?>, private val url: String, val fragment: LobbyUserListFragment) : DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) {
        p0?.dismiss()
        // Clearing the holder shared with showExternalLinkDialog marks the link dialog as gone.
        dialogHolder.element = null
        val openURL = android.content.Intent(android.content.Intent.ACTION_VIEW)
        openURL.data = Uri.parse(url)
        fragment.startActivity(openURL)
    }
}

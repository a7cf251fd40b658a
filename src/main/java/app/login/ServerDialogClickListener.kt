package app.login

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.auth.login.LoginActivity

/**
 * Positive button of the server dialog: closes it, drops the activity's handle so a later dialog
 * item can be shown, and opens the help page the dialog item carried.
 */
class ServerDialogClickListener(private val activity: LoginActivity, private val link: String?) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, which)
        dialogInterface?.dismiss()
        activity.serverDialog = null
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}

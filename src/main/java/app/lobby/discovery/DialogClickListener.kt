/*
 * Runs one of several screen-specific dialog actions, chosen by an integer tag fixed at
 * construction. The untyped target and payload are cast to whatever that tag expects, so a wrong
 * pairing fails with ClassCastException only when the user clicks. Each branch casts its arguments
 * and then reports the click to Heap analytics. After that it may clear the screen's reference to
 * the dialog, open a help or redirect URL, or pass a menu choice to a listener. Tag 8, and any
 * other tag without its own branch, falls through to the photo-choice handler.
 */
package app.lobby.discovery

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.coroutineScope
import app.dailyreports.ui.AttachmentOptionsDialog
import app.mediaerror.Destination
import app.scp.selection.AuthErrorType
import app.scp.selection.ScpSelectionState
import app.scp.selection.UiElement
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.auth.login.legacy.LegacyLoginActivity
import com.oracle.aconex.homescreen.SettingsScreenFragment
import dialog.PhotoChoiceDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/** Dialog button handler shared by several screens; [tag] selects the action to run. */
class DialogClickListener : DialogInterface.OnClickListener{
    /**
     * Values 0 to 7 and 9 have their own branches; any other value goes to the photo-choice
     * fallback.
     */
    private val tag: Int
    /**
     * Its meaning depends on the tag: usually the screen that owns the dialog, but the selection
     * state for tag 4 and the array of item labels for tag 6 and the fallback.
     */
    private val target: Any?
    private val payload: Any?

    constructor(tag: Int, target: Any?, payload: Any?){
        this.tag = tag
        this.target = target
        this.payload = payload
    }

    /**
     * Takes the payload first and the fragment second, the reverse of the primary constructor; the
     * fragment is stored as target.
     */
    constructor(`val`: Any?,target: LobbyDiscoveryFragment,tag:Int){
        this.tag = tag
        this.target = target
        this.payload = `val`
    }

    /**
     * Tag 6 and the fallback use which as a list index, so those listeners must be set as item
     * listeners, not button listeners.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (tag) {
            0 -> {
                val fragment = target as LobbyDiscoveryFragment
                val errorType = payload as AuthErrorType
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(
                    dialog,
                    which
                )
                // The dismiss and the nulling of the reference go together, so the fragment stops
                // holding a dialog that is already closed.
                dialog?.dismiss()
                fragment.errorDialog = null
                // Only SSO and two-step-verification errors lead on to the result screen; for any
                // other type the click just closes the dialog.
                if (errorType == AuthErrorType.SSO_ERROR || errorType == AuthErrorType.TWOSV_ERROR) {
                    fragment.showErrorResult(errorType)
                }
            }
            1 -> {
                val uiElement = payload as UiElement
                val fragment = target as LobbyDiscoveryFragment
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(
                    dialog,
                    which
                )
                // Only the no-users alert leads on, reported as error type NONE; for other
                // elements the click does nothing beyond the analytics call.
                if (uiElement == UiElement.ALERT_WITH_TITLE_NO_USERS_PRESENT) {
                    fragment.showErrorResult(AuthErrorType.NONE)
                }
            }
            2 -> {
                val state = payload as ScpSelectionState
                val fragment = target as LobbyDiscoveryFragment
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(
                    dialog,
                    which
                )
                // Opens the help page in whichever app handles VIEW intents; the dialog is not
                // dismissed here, only its reference is dropped.
                fragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse(state.helpUrl)))
                fragment.versionDialog = null
            }
            3 -> {
                val activity = target as LegacyLoginActivity
                val url = payload as String
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(
                    dialog,
                    which
                )
                dialog?.dismiss()
                activity.invalidLobbyUserDialog = null
                // Logout runs on the activity's lifecycle scope and is not awaited, so
                // unregistering the monitor and opening the URL below can happen while it is still
                // running.
                activity.lifecycle.coroutineScope.launch {
                    invalidLobbyUserCoroutine(activity)
                }
                // The cast requires applicationContext to be the AconexApplication, or the click
                // throws.
                val sessionStore =
                    (activity.applicationContext as AconexApplication).applicationComponent.networkMonitor()
                activity.applicationContext
                sessionStore.unregister()
                activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
            }
            4 -> {
                // Roles are swapped here: the state arrives as target and the state-package
                // fragment as payload.
                val state = target as ScpSelectionState
                val fragment = payload as app.lobby.state.LobbyDiscoveryFragment
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(
                    dialog,
                    which
                )
                fragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse(state.helpUrl)))
                fragment.confirmDialog = null
            }
            5 -> {
                // Same flow as tag 0, but for the state-package fragment: it clears
                // loginErrorDialog and calls dispatchError instead of showErrorResult.
                val fragment = target as app.lobby.state.LobbyDiscoveryFragment
                val errorType = payload as AuthErrorType
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(
                    dialog,
                    which
                )
                dialog?.dismiss()
                fragment.loginErrorDialog = null
                if (errorType == AuthErrorType.SSO_ERROR || errorType == AuthErrorType.TWOSV_ERROR) {
                    fragment.dispatchError(errorType)
                }
            }
            6 -> {
                // The label array is read through the ref's element when the click happens, so it
                // uses whatever array the ref holds at that moment.
                @Suppress("UNCHECKED_CAST")
                val items = target as Ref.ObjectRef<Array<CharSequence>>
                val optionsDialog = payload as AttachmentOptionsDialog

                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(
                    dialog,
                    which
                )
                // which is the tapped row; a value outside the array's bounds throws.
                val item = items.element[which]

                // The choice is found by comparing the label with resource text; if context is
                // null, no comparison matches and no listener call is made.
                if (item == optionsDialog.context?.getText(R.string.choose_photo_or_video)) {
                    optionsDialog.listener?.onOptionSelected(Destination.HomeDestination());

                } else if (item == optionsDialog.context?.getText(R.string.take_photo_or_video)) {
                    optionsDialog.listener?.onOptionSelected(Destination.ProfileDestination());

                } else if (item == optionsDialog.context?.getString(R.string.your_device) || item == optionsDialog.context?.getString(
                        R.string.files
                    )
                ) {
                    optionsDialog.listener?.onOptionSelected(Destination.SearchDestination());
                } else if (item == optionsDialog.context?.getText(R.string.documents)) {
                    // Only the documents and drawings choices also dismiss the options dialog
                    // here.
                    optionsDialog.listener?.onOptionSelected(Destination.DetailDestination())
                    optionsDialog.dismiss()
                } else if (item == optionsDialog.context?.getText(R.string.drawings)) {
                    optionsDialog.listener?.onOptionSelected(Destination.SettingsDestination())
                    optionsDialog.dismiss()
                }

            }
            7 -> {
                val fragment = target as SettingsScreenFragment
                val state = payload as ScpSelectionState
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(
                    dialog,
                    which
                )
                // prepareToOpenLink runs before the VIEW intent starts.
                fragment.prepareToOpenLink()
                fragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse(state.helpUrl)))
                fragment.retryDialog = null
            }
            9 -> {
                // Tag 1's work for the lobby state screen.
                val fragment = target as app.lobby.state.LobbyDiscoveryFragment
                val uiElement = payload as UiElement
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(
                    dialog,
                    which
                )
                if (uiElement == UiElement.ALERT_WITH_TITLE_NO_USERS_PRESENT) {
                    fragment.dispatchError(AuthErrorType.NONE)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val options = target as Array<String>
                val photoDialog = payload as PhotoChoiceDialog
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(
                    dialog,
                    which
                )
                val item = options[which]
                val context = photoDialog.context
                // A label that matches neither string, or a null context, leaves the tap without
                // effect.
                if (item == context?.getString(R.string.take_photo)) {
                    photoDialog.listener?.onTakePhoto();
                } else if (item == photoDialog.context?.getString(R.string.choose_photo)) {
                    photoDialog.listener?.onChoosePhoto();
                }
            }

        }
    }

}

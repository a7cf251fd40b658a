/*
 * Runs on a one-shot Layout2 value and turns it into a dialog on the settings screen. Dimensions
 * opens the fragment's logout dialog with its width and height. FixedSize.INSTANCE or Unspecified
 * open a switch-user alert, and Unspecified selects the unsaved-data wording. The alert is stored
 * in the fragment's encryptionDialog, so a later call can tell whether one is already on screen.
 */
package app.homescreen.actions

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.base.OneShot
import app.state.Layout2
import com.oracle.aconex.R
import com.oracle.aconex.homescreen.SettingsScreenFragment

class SwitchUserDialog(private val fragment: SettingsScreenFragment) : (OneShot<Layout2>) -> Unit {

    /**
     * The branch is chosen from value, and the payload then comes from take(); when take() yields
     * null or another subtype, the safe casts below make the call do nothing.
     */
    override fun invoke(slotCallback: OneShot<Layout2>) {
        val slot = slotCallback.value
        if (slot is Layout2.Dimensions) {
            val sl = (slotCallback.take() as? Layout2.Dimensions)
            if (sl != null){
                fragment.showLogoutDialog(sl.width, sl.height)
            }

        } else if(slot == Layout2.FixedSize.INSTANCE){
            // FixedSize is matched by equality with its INSTANCE rather than by type, and `?:
            // return` leaves quietly when take() returns nothing usable.
            triggerSwitchUserDialog(slotCallback.take() as? Layout2.FixedSize ?: return)

        } else if (slot is Layout2.Unspecified){
            triggerSwitchUserDialog(slotCallback.take() as? Layout2.Unspecified ?: return)

        }
    }

    /**
     * localDataPresent is true only for Unspecified. That case gives the title unsaved_data, the
     * with-local-changes warning and a switch_user_and_discard button. FixedSize gives switch_user
     * as both title and button text, with the no-local-changes warning.
     */
    private fun triggerSwitchUserDialog(fixedSize: Layout2) {
        val localDataPresent = fixedSize is Layout2.Unspecified
        // The Triple is destructured in order: message, title, then positive-button text.
        val (message, dialogTitle, mainButtonText) = with(fragment) {
            val updatedMessageId = if(localDataPresent){
                R.string.switch_user_with_local_changes_warning
            } else R.string.switch_user_no_local_changes_warning
            val updatedTitleId = if(localDataPresent){
                R.string.unsaved_data
            } else R.string.switch_user

            val buttonText = if(localDataPresent){
                R.string.switch_user_and_discard
            } else R.string.switch_user

            Triple(
                getString(updatedMessageId),
                getString(updatedTitleId),
                getString(buttonText)
            )
        }


        // A dialog is built only while the activity exists and is not finishing, because showing a
        // window for a finishing activity can fail.
        if (fragment.activity != null && fragment.activity?.isFinishing == false) {
            with(fragment) {
                // Only one switch-user dialog is shown at a time
                if (encryptionDialog == null || encryptionDialog?.isShowing == false) {
                    // Cancelable is false, so the alert closes only through its buttons. The
                    // numbers passed to the two listeners are handed to them unchanged.
                    encryptionDialog = AlertDialog.Builder(requireContext()).setTitle(dialogTitle)
                        .setMessage(message)
                        .setNegativeButton(
                            R.string.cancel_button_text,
                            AccountDialogClickListener(fragment, 3)
                        )
                        .setPositiveButton(
                            mainButtonText,
                            GalleryDialogClickListener(fragment, 2)
                        )
                        .setCancelable(false).create()
                        .apply{
                            // show() must come first, because AlertDialog creates its buttons only
                            // once it is shown. No neutral button is set, so that getButton
                            // returns null and `?.` skips it.
                            show()
                            getButton(DialogInterface.BUTTON_NEUTRAL)?.isAllCaps = false
                            getButton(DialogInterface.BUTTON_POSITIVE)?.isAllCaps = false
                            getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(resources.getColor(R.color.rust))
                            getButton(DialogInterface.BUTTON_NEGATIVE)?.isAllCaps = false
                        }
                }
            }
        }
    }

}

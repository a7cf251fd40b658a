/*
 * Ignores the dialog and the button index and passes a fixed store-listing address to the
 * activity's openUrl.
 */
package app.base

import android.content.DialogInterface

/**
 * Dialog button action for opening Play Store.
 */
class PlayStoreOpenListener(private val activity: BaseActivity) :
    (DialogInterface, Int) -> Unit {
    private val playStoreUrl = "https://play.google.com/store/apps/details?id=com.oracle.aconex"
    override fun invoke(di: DialogInterface, which: Int) {
        activity.openUrl(playStoreUrl)
    }
}

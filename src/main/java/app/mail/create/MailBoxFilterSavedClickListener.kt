/*
 * Works the same way as MailBoxFilterClickListener. It opens or closes the mailbox popup of
 * MailSearchFragment, using the ImageView's tag as the open/closed marker. Closing dismisses
 * fragment.popup. Opening flips the arrow up and hands showMailBoxPopup the default function for
 * the mailbox key. It also passes a source string chosen by whether the fragment reports a saved
 * search.
 */
package app.mail.create

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.oracle.aconex.data.projects.model.DefaultFunction

class MailBoxFilterSavedClickListener(
    val imageView: ImageView, val fragment: MailSearchFragment,
    val index: Int, val container: RelativeLayout, val label: TextView
) :
    View.OnClickListener {
    val arrowUpRes = R.drawable.ic_arrow_drop_up_blue
    val popupLayoutRes = R.layout.mail_box_saved_search_popup_layout
    val arrowDownRes = R.drawable.ic_arrow_drop_down_blue
    override fun onClick(v: View) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
        // A null or any non-shown tag opens the popup.
        if (imageView.tag == "mail_box_dialog_shown") {
            imageView.tag = "mail_box_dialog_hidden"
            fragment.popup.dismiss()
        } else {
            imageView.setImageDrawable(fragment.activity?.getDrawable(arrowUpRes))
            imageView.setTag("mail_box_dialog_shown")
            // "allbox" is used when there are no arguments or no mailBoxKey entry.
            val mailBoxKey = fragment.arguments?.getString("mailBoxKey") ?: "allbox"
            fragment.showMailBoxPopup(
                popupLayoutRes, imageView, index,
                arrowDownRes,
                fragment.getDefaultFunctionForMailBox(mailBoxKey).first as DefaultFunction,
                if (fragment.isSavedSearch()) "from_saved_search" else "from_mail_list_search",
                container, label
            )
        }

    }
}

package app.mail.ui

import android.app.Activity
import android.view.View
import app.ui4.ActivityUtils
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.domain.mail.dtos.MailDto

/**
 * Row click of a mail list row: tells the row's listener which mail was clicked at which position,
 * and on a tablet also forwards the mail id as the selected one.
 */
class MailClickListener(val holder: MailViewHolder, val mail: MailDto) : View.OnClickListener {

    override fun onClick(view: View) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
        val mailId = mail.mailId ?: return
        holder.listener?.onMailClicked(holder.bindingAdapterPosition, mail)
        if (ActivityUtils.isTablet(holder.binding.root.context as Activity?)) {
            holder.mailIdListener.onMailIdSelected(mailId)
        }
    }
}

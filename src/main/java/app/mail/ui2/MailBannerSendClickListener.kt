/*
 * Records each click with Heap, then sends the banner's current text and the draft flag to the
 * banner's refresh listener, as the dismiss and draft listeners do.
 */
package app.mail.ui2

import android.view.View
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.mail.view.solvatro.SolvaTroBannerView

internal class MailBannerSendClickListener(val banner: SolvaTroBannerView, val draft: Boolean) : View.OnClickListener {
    override fun onClick(view: View?) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
        banner.refreshListener.onChange(banner.bannerText.text.toString(), draft)
    }

}

/*
 * On a click, records the event with Heap, then hands the banner's current text and this
 * listener's draft flag to the banner's refresh listener.
 */
package app.mail.ui2

import android.view.View
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.mail.view.solvatro.SolvaTroBannerView

class MailBannerDraftClickListener(val banner: SolvaTroBannerView, val draft: Boolean) : View.OnClickListener {
    override fun onClick(view: View?) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
        banner.refreshListener.onChange(banner.bannerText.text.toString(), draft)
    }

}

package app.clicks

import android.view.View
import app.inspections.PhotoAdapter
import app.mail.ui.MailSectionAdapter
import com.heapanalytics.android.internal.HeapInternal

/**
 * The delete icon of a photo row: asks the adapter's listener to confirm deleting the photo at the
 * position captured at bind time. The mail section form (kind 8) passes the row at that position to
 * the section adapter's item click handler.
 */
class PositionClickListener private constructor(
    private val position: Int,
    private val kind: Int,
    private val photoAdapter: PhotoAdapter?,
    private val sectionAdapter: MailSectionAdapter?
) : View.OnClickListener {

    constructor(position: Int, adapter: PhotoAdapter) : this(position, 0, adapter, null)

    constructor(position: Int, kind: Int, adapter: MailSectionAdapter) : this(position, kind, null, adapter)

    override fun onClick(view: View?) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
        when (kind) {
            8 -> sectionAdapter!!.let { adapter -> adapter.onItemClick(adapter.items[position]) }
            else -> photoAdapter!!.let { adapter -> adapter.listener.confirmDeletePhoto(adapter.items[position]) }
        }
    }
}

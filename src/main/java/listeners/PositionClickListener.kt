package listeners

import android.view.View
import com.heapanalytics.android.internal.HeapInternal
import ondevice.documents.ui.OnDeviceDocumentsListAdapter

/**
 * The idle-state area of an on-device document row (kind 6): starts the download of the document
 * at the position captured at bind time, as the download button of the documents list does.
 */
class PositionClickListener(
    private val position: Int,
    private val kind: Int,
    private val adapter: OnDeviceDocumentsListAdapter
) : View.OnClickListener {

    override fun onClick(view: View?) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
        adapter.source.startDownload(position)
    }
}

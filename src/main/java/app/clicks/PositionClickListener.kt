package app.clicks

import android.view.View
import app.inspections.PhotoAdapter
import com.heapanalytics.android.internal.HeapInternal

/**
 * The delete icon of a photo row: asks the adapter's listener to confirm deleting the photo at the
 * position captured at bind time.
 */
class PositionClickListener(private val position: Int, private val adapter: PhotoAdapter) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
        adapter.listener.confirmDeletePhoto(adapter.items[position])
    }
}

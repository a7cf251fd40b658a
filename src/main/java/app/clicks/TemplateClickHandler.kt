package app.clicks

import android.view.View
import app.inspections.TemplateListAdapter2
import com.heapanalytics.android.internal.HeapInternal

/**
 * A template row: reports the template at the position captured at bind time to the adapter's
 * listener. Only the template list (kind 3) binds this handler.
 */
class TemplateClickHandler(
    private val position: Int,
    private val kind: Int,
    private val adapter: TemplateListAdapter2
) : View.OnClickListener {

    override fun onClick(view: View?) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
        adapter.listener?.onTemplateClick(adapter.items[position])
    }
}

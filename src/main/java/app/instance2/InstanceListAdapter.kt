/*
 * Turns a list of instance names into list rows, showing the checkbox image only on the row whose
 * position equals selectedPosition. Each getView call inflates a fresh row, binds its checkbox and
 * name views, and throws an exception naming the first of those two views it cannot find.
 */
package app.instance2

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.LayoutAndSchemaHelper
import app.callbacks.CommonUtils as ViewUtils
import app.ui.binding.SingleSelectItemBinding
import com.oracle.aconex.R
import com.oracle.aconex.R.id as Ids

/**
 * items must not be null: it is asserted with !! when passed to ArrayAdapter, so a null list
 * throws at construction.
 */
internal class InstanceListAdapter(
    activity: Activity,
    private val items: List<String>?
) : ArrayAdapter<String>(activity, R.layout.layout_project_instance_item, items!!)
{
    /**
     * Null means no row is marked; the fragment sets it before the list is shown and on each
     * click.
     */
    var selectedPosition: Int? = null
    /**
     * Holds the binding of the row built most recently by getView and is replaced on every call.
     */
    lateinit var layoutProjectInstanceItemBinding: SingleSelectItemBinding

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View
    {
        val view = LayoutAndSchemaHelper.inflate(parent, R.layout.layout_project_instance_item, parent, false)
        // missingId records which lookup is pending, so the exception at the end names the first
        // view that is absent.
        var missingId = Ids.checkbox
        val checkbox = ViewUtils.findChildViewById(view, Ids.checkbox) as ImageView?
        if (checkbox != null) {
            missingId = Ids.instance_name
            val instanceName = ViewUtils.findChildViewById(view, Ids.instance_name) as TextView?
            if (instanceName != null) {
                layoutProjectInstanceItemBinding =
                    SingleSelectItemBinding(view as RelativeLayout, checkbox, instanceName, 8)

                instanceName.text = items!![position]

                // For example, with selectedPosition 2 only row 2 shows the checkbox, and with
                // null every row hides it.
                if (selectedPosition == null || selectedPosition == null || position != selectedPosition) {
                    checkbox.visibility = View.GONE
                } else {
                    checkbox.visibility = View.VISIBLE
                }
                return layoutProjectInstanceItemBinding.view
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

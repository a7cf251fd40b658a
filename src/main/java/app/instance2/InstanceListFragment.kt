/*
 * Shows a dialog that lists instance names from the fragment arguments, under a banner whose link
 * text opens a help page. onCreateView binds the layout, builds the adapter with the preselected
 * index, and wires row clicks that mark a row and report its position to the hosting activity as a
 * SelectionListener. onActivityCreated then turns the link text inside the banner into a clickable
 * span. That code reaches the banner through null-safe calls on the binding set in onCreateView,
 * so without that binding the span setup is skipped.
 */
package app.instance2

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.callbacks.CommonUtils as ViewUtils
import app.dialog.AlertDialogFragment
import app.dialog.DialogActionListener
import app.login.SelectionListener
import app.text.StringUtils2
import app.ui.binding.InstanceListBinding
import com.oracle.aconex.R
import com.oracle.aconex.R.id as Ids
import com.oracle.aconex.utils.viewBindingLifecycleNullable

/**
 * Fragment that shows the different instances for selection.
 **/
class InstanceListFragment : DialogFragment()
{
    companion object {}

    /**
     * Copied into the adapter only when the view is created, so a later change has no effect until
     * the view is built again.
     */
    internal var selectedIndex: Int? = null
    /**
     * Assigned from the activity in onCreateView; the cast throws if the activity is not a
     * SelectionListener.
     */
    private var host: SelectionListener? = null
    /** The host told of a picked position. */
    val selectionListener: SelectionListener? get() = host
    /**
     * Key under which onCreateView reads the list of instance names from the arguments.
     */
    val argumentKey = "InstanceList"

    var instanceListBinding: InstanceListBinding? by viewBindingLifecycleNullable()

    //Help Url
    val helpUrl = "https://help.example/DisplayContent/1481788524783-what-do-we-mean-by-instance"

    var selectionEnabled: Boolean = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val linkTextInstance = getString(R.string.instance_code)
        // The link text is formatted into the message, so it occurs inside bannerText and its
        // position can be searched for.
        val bannerText = getString(R.string.instance_message, linkTextInstance)
        val spanInstance = LinkClickableSpan(this)
        val instanceBanner = instanceListBinding?.banner
        // A transparent highlight keeps the tapped link from being shaded.
        instanceBanner?.highlightColor = Color.TRANSPARENT
        val spannableStringInstance =
            SpannableString(bannerText).apply {
                // The span runs from linkStart up to, but not including, linkStart plus the link
                // length; for example, an 8-character link found at 20 covers 20 to 28.
                val linkStart = StringUtils2.indexOfString(bannerText, linkTextInstance)
                setSpan(
                    spanInstance,
                    linkStart,
                    linkTextInstance.length + linkStart,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        instanceListBinding?.banner?.setText(spannableStringInstance, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        instanceListBinding?.banner?.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A null activity gives a null host, and clicks are then not reported.
        host = activity as SelectionListener?
        val instances = arguments?.get(argumentKey) as List<String>?

        val view = layoutInflater.inflate(R.layout.instance_list, container, false)
        var missingId = Ids.instance_banner
        val banner = ViewUtils.findChildViewById(view, Ids.instance_banner) as TextView?
        if (banner != null) {
            missingId = Ids.listofinstances
            val list = ViewUtils.findChildViewById(view, Ids.listofinstances) as ListView?
            if (list != null) {
                instanceListBinding = InstanceListBinding(view as LinearLayout, banner, list)

                val layout = instanceListBinding?.root
                val instanceList = instanceListBinding?.list
                // instances must not be null, because the adapter asserts it when it is
                // constructed.
                val adapter = InstanceListAdapter(context as Activity, instances)
                adapter.selectedPosition = selectedIndex

                instanceList?.adapter = adapter
                // The click sets selectedPosition, redraws the rows and passes the position to
                // the host.
                instanceList?.setOnItemClickListener { parent, itemView, position, _ ->
                    adapter.selectedPosition = position
                    (parent?.adapter as BaseAdapter).notifyDataSetChanged()
                    // This runs after the redraw, so the row is already marked when the host is
                    // told.
                    host?.onPositionSelected(position)
                }
                return layout
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /** For alerts dialog  */
    inner class ActionListener(private val fragment: InstanceListFragment) :
        DialogActionListener
    {
        override fun onAction(dialog: AlertDialogFragment)
        {
            // The host is told of the dismissal before the dialog closes.
            fragment.host?.onDismissed()
            dialog.dismiss()
        }
    }

    /**
     * ClickableSpan is shown for helpUrl
     */

    private inner class LinkClickableSpan(private val fragment: InstanceListFragment) :
        ClickableSpan()
    {
        override fun onClick(widget: View) {
            // Opens helpUrl with ACTION_VIEW; nothing happens when the fragment is detached and
            // activity is null.
            fragment.activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(helpUrl)))
        }
    }
}

/*
 * Lets the user choose how issues are sorted: by date captured (0), assignee (1) or location (2).
 * onCreateView builds the binding by hand from the inflated layout. initialiseView then wires the
 * rows and the reset button to onClick and preselects the option given in the "issue_sort_type"
 * argument. Each select method makes only its own check icon visible and reports its index to the
 * host context when the host implements IntCallback. Reset selects date captured, the same as
 * index 0.
 */
package app.issues.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatButton
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.callbacks.ViewFinder
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import app.ui.binding.FragmentIssueSortBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.di4.SubcomponentBuilder

class IssueSortFragment : BaseFragment(), View.OnClickListener {
    /**
     * Taken from the host context in initialiseView; when the host is not an IntCallback, a
     * selection only changes the icons and reports nothing.
     */
    private var callback: IntCallback? = null
    /**
     * Assigned in onCreateView; every use goes through a safe call, so calls made while it is null
     * change nothing.
     */
    var fragmentIssueSortBinding: FragmentIssueSortBinding? by viewBindingLifecycleNullable()
    override fun getPresenter(): ValueHolder =
        FragmentValueHolder()
    override fun getLayout(): Int = R.layout.fragment_issue_sort
    override fun getTrackingName(): String = "IssueSortFragment"

    /**
     * Builds a subcomponent on top of the application component and copies three app-level
     * services into base-class fields. The cast of the application context fails if it is not the
     * application class or if the fragment has no context yet.
     */
    override fun initialiseInjector() {
        val builder = SubcomponentBuilder()
        builder.dependencies =
            (context?.applicationContext as AconexApplication).applicationComponent
        val viewComponent = builder.buildViewComponent()
        val appComponent = viewComponent.dependencies
        screenViewTrackingTask = appComponent.screenViewTrackingTask
        loginTask = appComponent.loginTask
        networkChecker = appComponent.networkMonitor
    }

    companion object {
    }

    override fun initialiseView() {
        // Must run after onCreateView, because the listeners below are attached through the
        // binding.
        callback = context as? IntCallback
        fragmentIssueSortBinding?.assigneeRow?.setOnClickListener(this)
        fragmentIssueSortBinding?.dateCapturedRow?.setOnClickListener(this)
        fragmentIssueSortBinding?.locationRow?.setOnClickListener(this)
        fragmentIssueSortBinding?.resetSortButton?.setOnClickListener(this)
        // Values other than 0, 1 or 2 leave the icons as laid out and report nothing.
        when (arguments?.getInt("issue_sort_type")!!) {
            0 -> selectDateCapturedSort()
            1 -> selectAssigneeSort()
            2 -> selectLocationSort()
        }
    }

    override fun onClick(view: View?) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
        // The row ids map to the same indexes as initialiseView; the reset button maps to date
        // captured.
        when (view?.id) {
            R.id.rl_date_captured -> selectDateCapturedSort()
            R.id.rl_assignee -> selectAssigneeSort()
            R.id.rl_location -> selectLocationSort()
            R.id.btn_reset_sort -> selectDateCapturedSort()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without attaching it to the container, so the fragment framework
        // can add it later.
        val view = inflater.inflate(R.layout.fragment_issue_sort, container, false)
        // Id of the view currently being looked up, reported if it is missing
        var missingViewId = R.id.btn_reset_sort
        // Lookups run in a fixed order, each nested inside the previous one's success. The first
        // missing view stops the chain with missingViewId still holding its id; for example, if
        // iv_location is absent, the error names iv_location.
        val resetSortButton = ViewFinder.findChildViewById(view, R.id.btn_reset_sort) as AppCompatButton?
        if (resetSortButton != null) {
            missingViewId = R.id.iv_assignee
            val assigneeIcon = ViewFinder.findChildViewById(view, R.id.iv_assignee) as ImageView?
            if (assigneeIcon != null) {
                missingViewId = R.id.iv_date_captured
                val dateCapturedIcon = ViewFinder.findChildViewById(view, R.id.iv_date_captured) as ImageView?
                if (dateCapturedIcon != null) {
                    missingViewId = R.id.iv_location
                    val locationIcon = ViewFinder.findChildViewById(view, R.id.iv_location) as ImageView?
                    if (locationIcon != null) {
                        missingViewId = R.id.rl_assignee
                        val assigneeRow = ViewFinder.findChildViewById(view, R.id.rl_assignee) as RelativeLayout?
                        if (assigneeRow != null) {
                            missingViewId = R.id.rl_date_captured
                            val dateCapturedRow =
                                ViewFinder.findChildViewById(view, R.id.rl_date_captured) as RelativeLayout?
                            if (dateCapturedRow != null) {
                                missingViewId = R.id.rl_location
                                val locationRow =
                                    ViewFinder.findChildViewById(view, R.id.rl_location) as RelativeLayout?
                                if (locationRow != null) {
                                    // The layout's root view must be a ScrollView, or this cast
                                    // throws ClassCastException.
                                    fragmentIssueSortBinding = FragmentIssueSortBinding(
                                        view as ScrollView,
                                        resetSortButton,
                                        assigneeIcon,
                                        dateCapturedIcon,
                                        locationIcon,
                                        assigneeRow,
                                        dateCapturedRow,
                                        locationRow
                                    )
                                    // The binding's root is the inflated view itself, so this
                                    // returns the same view that was searched.
                                    return fragmentIssueSortBinding?.rootView
                                }
                            }
                        }
                    }
                }
            }
        }
        // The full resource name is looked up. Throwing here, rather than returning null, makes
        // the fragment's view creation fail.
        val resourceName = view.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun selectAssigneeSort() {
        // Sets all three icons, so exactly one check icon stays visible. Index 1 matches the
        // assignee case in initialiseView.
        fragmentIssueSortBinding?.assigneeIcon?.visibility = View.VISIBLE
        fragmentIssueSortBinding?.dateCapturedIcon?.visibility = View.GONE
        fragmentIssueSortBinding?.locationIcon?.visibility = View.GONE
        callback?.onPositionSelected(1)
    }

    fun selectDateCapturedSort() {
        // Index 0 is also what the reset button and the argument value 0 select.
        fragmentIssueSortBinding?.dateCapturedIcon?.visibility = View.VISIBLE
        fragmentIssueSortBinding?.locationIcon?.visibility = View.GONE
        fragmentIssueSortBinding?.assigneeIcon?.visibility = View.GONE
        callback?.onPositionSelected(0)
    }

    fun selectLocationSort() {
        // Index 2 matches the location case in initialiseView and the location row in onClick.
        fragmentIssueSortBinding?.locationIcon?.visibility = View.VISIBLE
        fragmentIssueSortBinding?.assigneeIcon?.visibility = View.GONE
        fragmentIssueSortBinding?.dateCapturedIcon?.visibility = View.GONE
        callback?.onPositionSelected(2)
    }

}

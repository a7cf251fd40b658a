/*
 * An empty-state detail pane for inspections. onCreateView inflates two layouts, the state-info
 * screen and a form container, checks that their required views exist, and binds both. Only the
 * state-info root is returned as the view. Once the activity is created, the toolbar menu is
 * cleared, the pager is left without an adapter and the empty tablet state is shown. The
 * empty-screen holder is the state container, and it is hidden only in the loaded state.
 */
package com.oracle.aconex.dashboard.inspections

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.common.BackPressListener
import app.di14.EvsariaRepositoryBuilder
import app.di22.ServiceModuleBuilder
import accessibility.StatefulView
import accessibility.ViewState
import com.google.android.material.appbar.AppBarLayout
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.customviews.AconexViewPager
import com.oracle.aconex.databinding.FragmentInspectionFormContainerBinding
import com.oracle.aconex.databinding.FragmentInspectionStateInfoBinding
import com.oracle.aconex.databinding.ToolbarBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable

/**
 * Acts as a StatefulView, so showState here decides whether the empty-screen holder is visible,
 * and as a BackPressListener that never consumes back.
 */
class InspectionStateInfoFragment : BaseFragment(), StatefulView, BackPressListener {



    companion object {}

    /**
     * Both bindings are assigned in onCreateView; before that they are null and every use below is
     * a no-op through the safe calls.
     */
    private var fragmentInspectionStateInfoBinding: FragmentInspectionStateInfoBinding? by viewBindingLifecycleNullable()
    private var fragmentInspectionFormContainerBinding: FragmentInspectionFormContainerBinding? by viewBindingLifecycleNullable()

    override fun getStateContainer(): ViewGroup? = fragmentInspectionStateInfoBinding?.emptyScreenHolder

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun showState(
        context: Context?,
        viewState: ViewState,
        tryAgainClickListener: View.OnClickListener?,
        header: String?,
        title: String?,
        positiveButton: Boolean?,
        ) {
        // The base class handles the state first, then the holder is hidden only for LOADED and
        // shown for every other state.
        super.showState(context, viewState, tryAgainClickListener, header, title, positiveButton)
        when (viewState) {
            ViewState.LOADED -> fragmentInspectionStateInfoBinding?.emptyScreenHolder?.visibility = View.GONE

            else ->  fragmentInspectionStateInfoBinding?.emptyScreenHolder?.visibility = View.VISIBLE
        }
    }

    override fun getLayout(): Int = R.layout.fragment_inspection_state_info

    /**
     * A new, separate value holder is returned on each call.
     */
    override fun getPresenter(): ValueHolder? = FragmentValueHolder()
    private val simpleName = InspectionStateInfoFragment::class.java.simpleName
    override fun getTrackingName(): String? = simpleName

    override fun initialiseInjector() {
        val appComponent = (context?.applicationContext as AconexApplication).applicationComponent
        val serviceModuleBuilder = ServiceModuleBuilder()
        // The same component is read again through the activity's application context; either
        // context that is not an AconexApplication makes its cast throw.
        serviceModuleBuilder.appComponent = (activity?.applicationContext as AconexApplication).applicationComponent
        serviceModuleBuilder.networkModule = EvsariaRepositoryBuilder().converter(appComponent).build()
        // Only the screen tracking task, the login task and the network monitor are taken from the
        // built component.
        serviceModuleBuilder.build().component.let { component ->
            screenViewTrackingTask = component.screenViewTrackingTask
            loginTask = component.loginTask()
            networkChecker = component.networkMonitor
        }
    }


    override fun initialiseView() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The toolbar menu is cleared, so the pane shows no actions.
        fragmentInspectionStateInfoBinding?.stateInfoToolbar?.toolbar?.menu?.clear()
        // With no adapter the pager shows no pages.
        fragmentInspectionFormContainerBinding?.inspectionFormPager?.adapter = null
        // This state is not LOADED, so the empty-screen holder stays visible.
        showState(context, ViewState.TABLET_ISSUE_DETAIL_EMPTY)
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_inspection_state_info, container, false)
        var id = R.id.app_bar
        // Each required view is looked up by id; a missing one throws with the resource name of
        // that id in the message.
        val appBar: AppBarLayout = root.findViewById(id) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
        id = R.id.empty_screen_holder
        val stateHolder: FrameLayout = root.findViewById(id) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
        id = R.id.state_info_toolbar

        val toolbarView: View = root.findViewById(id) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
        val toolbarBinding: ToolbarBinding = ToolbarBinding.bind(toolbarView)

        // The root must be a RelativeLayout or the cast throws.
        fragmentInspectionStateInfoBinding = FragmentInspectionStateInfoBinding.bind(root as RelativeLayout)

        val innerRoot = inflater.inflate(R.layout.fragment_inspection_form_container, container, false)
        id = R.id.app_bar
        // The inner app bar may be absent without error, unlike the other required views.
        val innerAppBar: AppBarLayout? = innerRoot.findViewById(id)
        id = R.id.empty_screen_holder
        val innerStateHolder: FrameLayout = innerRoot.findViewById(id) ?: throw NullPointerException("Missing required view with ID: ".plus(innerRoot.resources.getResourceName(id)))
        id = R.id.inspection_form_pager
        val viewPager: AconexViewPager = innerRoot.findViewById(id) ?: throw NullPointerException("Missing required view with ID: ".plus(innerRoot.resources.getResourceName(id)))

        fragmentInspectionFormContainerBinding = FragmentInspectionFormContainerBinding.bind(innerRoot)

        // Only the state-info root is returned as the fragment's view.
        return fragmentInspectionStateInfoBinding?.root
    }



}

/*
 * Shows an inspection item's properties in a dialog with a list under a closing toolbar, parallel
 * to the attachment property dialog. initialiseInjector fills the view model factory and
 * repository from a component built on the application component. onCreateView binds the layout by
 * hand and throws if a child view is missing. onViewCreated sets up the toolbar and, given an
 * "itp_id" argument, starts GetItpFromDbCoroutine, whose job onDestroyView cancels.
 */
package com.oracle.aconex.itp.ui

import app.common.AccessibilityHelper.ContentDescriptionHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.BaseReAuthDialogFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import com.google.android.material.appbar.AppBarLayout
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import app.ui.binding.ItpDetailPropertyFragmentLayoutBinding
import app.ui.binding.ToolbarBinding2
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.di14.EvsariaRepositoryBuilder
import fieldmetadata2.FieldMetaDataTask
import app.itp.ui.ItpPropertiesMapper
import com.oracle.aconex.itp.ui.ItpItemsAdapter.FragmentProvider
import app.itp.viewmodel.ItpAttachmentViewModel2
import app.itp.viewmodel.GetItpFromDbCoroutine
import app.callbacks.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DetailPropertyFragment : BaseReAuthDialogFragment<FragmentValueHolder>(), FragmentProvider {

    var binding: ItpDetailPropertyFragmentLayoutBinding? by viewBindingLifecycleNullable()

    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Set in initialiseInjector from the component's storage provider; reading it earlier throws.
     */
    lateinit var repository: FieldMetaDataTask
    /**
     * The factory lambda runs on first access, which here happens inside the load coroutine, so
     * initialiseInjector must have run by then.
     */
    private val viewModel: ItpAttachmentViewModel2 by viewModels { viewModelFactory }
    /**
     * Keeps the load started in onViewCreated so onDestroyView can cancel it; the scope it runs in
     * comes from AppUtils, not the fragment's lifecycle.
     */
    private var loadJob: Job? = null

    override val fragment: Fragment get() = this

    override val layout: Int
        get() = R.layout.itp_detail_property_fragment_layout

    /**
     * A new FragmentValueHolder is created on every read.
     */
    override val presenter: FragmentValueHolder
        get() = FragmentValueHolder()

    override fun initialiseInjector() {
        // Throws if the fragment has no context or the application is not an AconexApplication.
        val applicationComponent = (context?.applicationContext as AconexApplication).applicationComponent
        val evsaRiaComponent = EvsariaRepositoryBuilder()
            .converter(applicationComponent)
            .build()

        component = applicationComponent.loginTask()
        viewModelFactory = evsaRiaComponent.createViewModelFactory()
        repository = evsaRiaComponent.storageProvider.get()
    }

    override fun initialiseView() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(layout, container, false)

        // Bind the layout by hand; the first missing child view is reported by its resource name
        var viewId = R.id.autocomplete_app_bar
        // viewId tracks the view being checked so the error names the first missing one; the app
        // bar is checked but not kept.
        if (ViewBindings.findChildViewById<AppBarLayout>(root, R.id.autocomplete_app_bar) != null) {

            viewId = R.id.itp_property_recycler_view
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.itp_property_recycler_view)

            if (recyclerView != null) {
                viewId = R.id.itp_property_toolbar
                val toolbarView = ViewBindings.findChildViewById<View>(root, R.id.itp_property_toolbar)

                if (toolbarView != null) {
                    val toolbar = ToolbarBinding2.bind(toolbarView)
                    // The cast throws ClassCastException if the layout root is not a LinearLayout.
                    binding = ItpDetailPropertyFragmentLayoutBinding(root as LinearLayout, recyclerView, toolbar)

                    // Return the binding root view
                    return binding?.root
                }
            }
        }

        // Reached only after a failed lookup, e.g. with the toolbar absent the name is that of
        // itp_property_toolbar.
        val name = root.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $name")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.itpPropertyToolbar?.apply {
            toolbar?.apply {
                setNavigationIcon(R.drawable.ic_cross_icon_redwood)
            }
        }

        ContentDescriptionHelper.setToolbarDescription(
            context,
            binding?.itpPropertyToolbar?.toolbar,
            getString(R.string.close_content_description)
        )

        binding?.itpPropertyToolbar?.toolbar?.title = getString(R.string.properties)

        binding?.itpPropertyToolbar?.toolbar?.setNavigationOnClickListener {
            dismiss()
        }

        // Without "itp_id" nothing is loaded; the mapper gets this fragment to show the results.
        arguments?.getString("itp_id")
            ?.let { itpId ->
                loadJob = AppUtils.newCoroutineScope(Dispatchers.IO).launch {
                    GetItpFromDbCoroutine(viewModel, itpId,
                        ItpPropertiesMapper(this@DetailPropertyFragment)
                    ).execute()
                }
            }
    }

    override fun onDestroyView() {
        // Cancelled before the view goes away so the load does not outlive it; cleared so a later
        // onViewCreated starts from a fresh job.
        loadJob?.cancel()
        loadJob = null
        super.onDestroyView()
    }
}

/*
 * Hosts a two-tab pager for one model: a properties page built from the ModelProperties passed in
 * the arguments, and a linked-documents page given the model guid. onCreate reads both arguments
 * and retains the instance, onCreateView inflates the binding, and onViewCreated wires the pages,
 * tabs and pager together. Injection runs from onActivityCreated, after which the presenter holds
 * this fragment as its value. initialiseView sets up the toolbar, whose close item triggers the
 * activity's back press.
 */
package com.oracle.aconex.models

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.FragmentModelPropertiesLinkedDocumentBinding
import com.oracle.aconex.models.properties.ModelProperties
import com.oracle.aconex.utils.viewBindingLifecycle

import adapters.FilterPagerAdapter
import app.base.BaseFragment
import app.base.ValueHolder
import app.common.AccessibilityHelper
import app.di21.DiComponentBuilder
import app.models.listeners.DailyReportUnpublishedListFragment
import app.models.listeners.TabSelectionListener
import app.util.AppUtils

class ModelPropertiesLinkedDocumentFragment : BaseFragment() {

    override fun getTrackingName() = "Properties and Linked Document List"

    /**
     * Assigned in onCreateView and read in onViewCreated, so it must not be touched before the
     * view is created.
     */
    var fragmentModelPropertiesAndLinkedDocumentBinding: FragmentModelPropertiesLinkedDocumentBinding by viewBindingLifecycle()
    /**
     * Set once by initialiseInjector; getPresenter throws UninitializedPropertyAccessException if
     * it is called before that.
     */
    private lateinit var propertiesAndLinkedDocumentFragmentPresenter: DailyReportUnpublishedListFragment
    private var properties: ModelProperties? = null
    private lateinit var guid: String
    private var toolbar: Toolbar? = null
    private var closeMenuItem: MenuItem? = null

    companion object {
        /**
         * Argument key for the serialized properties; it is also the key the guid is stored under
         * in the linked-documents page's bundle.
         */
        private const val MODEL_PROPERTIES_FRAGMENT = "model_properties"
        private const val MODEL_GUID = "model_guid"
    }

    override fun getLayout(): Int {
        return R.layout.fragment_model_properties_linked_document
    }

    override fun getPresenter(): ValueHolder {
        return propertiesAndLinkedDocumentFragmentPresenter
    }

    override fun initialiseInjector() {
        // The guard makes injection run once per instance, so later calls, such as from
        // onActivityCreated on a retained instance, keep the existing presenter and tasks.
        if (!::propertiesAndLinkedDocumentFragmentPresenter.isInitialized) {
            // Builds the DI component and injects this fragment's dependencies
            val component = DiComponentBuilder().apply { component = (activity?.application as AconexApplication).applicationComponent; module = AppUtils() }.build()
            val appComponent = component.component
            // checkNotNull throws IllegalStateException if the component returns null, so a task
            // field is never left null.
            screenViewTrackingTask = checkNotNull(appComponent.getScreenViewTrackingTask())
            loginTask = checkNotNull(appComponent.getLoginTask())
            networkChecker = checkNotNull(appComponent.getNetworkMonitor())
            propertiesAndLinkedDocumentFragmentPresenter = component.viewProvider.get()
            // The result is unused; this only fails fast if the component has no tab host (the dashboard host
            // that the tab listeners read, the component's IssueSyncHelper).
            checkNotNull(appComponent.getIssueSyncHelper())
        }
    }

    override fun initialiseView() {
        toolbar = view?.findViewById(R.id.model_properties_toolbar)
        toolbar?.visibility = View.VISIBLE
        // Clearing first keeps menu items from doubling if initialiseView runs more than once.
        toolbar?.menu?.clear()
        toolbar?.inflateMenu(R.menu.object_explorer_menu)
        closeMenuItem = toolbar?.menu?.findItem(R.id.action_close)
        AccessibilityHelper.setMenuItemDescription(closeMenuItem, getString(R.string.close_content_description))
        closeMenuItem?.isEnabled = true
        toolbar?.title = getString(R.string.object_explorer)
        toolbar?.let {
            AccessibilityHelper.setToolbarDescription(context, it, getString(R.string.close_content_description))
        }
        // Returns true for every item, so all clicks are consumed; only the close item does
        // anything.
        toolbar?.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.action_close) {
                activity?.onBackPressed()
            }
            true
        }
    }

    @SuppressLint("NewApi")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initialiseInjector()
        // Must follow initialiseInjector, since the presenter is uninitialised until then.
        propertiesAndLinkedDocumentFragmentPresenter.value = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance keeps its fields across configuration changes, and onCreate is not
        // called again for it.
        retainInstance = true

        // Null if the argument is absent; onViewCreated then fails on properties!!.
        properties = arguments?.getSerializable(MODEL_PROPERTIES_FRAGMENT) as ModelProperties?
        guid = arguments?.getString(MODEL_GUID) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container; the fragment manager adds the returned root itself.
        fragmentModelPropertiesAndLinkedDocumentBinding = FragmentModelPropertiesLinkedDocumentBinding.inflate(LayoutInflater.from(context), container, false)
        return fragmentModelPropertiesAndLinkedDocumentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewPager: ViewPager = fragmentModelPropertiesAndLinkedDocumentBinding.modelsViewPager
        // Only the selected page is resumed; the other page stays at most started.
        val adapter = FilterPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)

        val propertiesBundle = Bundle()
        // Precondition: the properties argument was supplied, otherwise this throws
        // NullPointerException.
        propertiesBundle.putSerializable(MODEL_PROPERTIES_FRAGMENT, properties!!)
        val propertiesFragment = ModelPropertiesFragment()
        propertiesFragment.arguments = propertiesBundle

        // Added first, so it becomes page and tab 0; the linked page is 1.
        adapter.addFragment(propertiesFragment, getString(R.string.properties).uppercase())

        val linkedDocumentsBundle = Bundle(1)
        // The guid goes under MODEL_PROPERTIES_FRAGMENT, not MODEL_GUID.
        linkedDocumentsBundle.putString(MODEL_PROPERTIES_FRAGMENT, guid)
        val linkedDocumentsFragment = LinkedDocumentsFragment()
        linkedDocumentsFragment.arguments = linkedDocumentsBundle

        adapter.addFragment(linkedDocumentsFragment, getString(R.string.linked).uppercase())

        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(fragmentModelPropertiesAndLinkedDocumentBinding.tabs))

        // setupWithViewPager builds the tabs from the adapter's page titles.
        fragmentModelPropertiesAndLinkedDocumentBinding.tabs.setupWithViewPager(viewPager)
        fragmentModelPropertiesAndLinkedDocumentBinding.tabs.addOnTabSelectedListener(TabSelectionListener(viewPager, this))
    }
}

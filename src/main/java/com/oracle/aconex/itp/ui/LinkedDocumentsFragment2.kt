/*
 * Shows the documents linked to an ITP activity as pages of a view pager, with one page per
 * tracking id. newInstance flattens a list of DocumentResponse into two parallel string lists in
 * the arguments bundle. onViewCreated reads those lists back and creates one
 * LinkedDocumentsFragment per index, giving each the ITP id, activity id, document id and tracking
 * id. On tablets the tab strip is hidden, and the pager's end margin is reset on configuration
 * changes.
 */
package com.oracle.aconex.itp.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.databinding.ItpLinkedDocumentsFragmentBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.itp.ui.TabPagerAdapter2
import app.ui4.FragmentUtils
import app.ui4.ViewUtils

class LinkedDocumentsFragment2 : BaseFragment() {

    /**
     * Returned by getTrackingName as this screen's tracking name.
     */
    private val trackingName = "ITPLinkedDocumentsFragment"
    private var activityId: String? = null
    private var itpId: String? = null
    /**
     * Parallel to documentIds: entry i of each list comes from the same DocumentResponse, so both
     * lists must have the same length.
     */
    private var trackingIds: ArrayList<String> = ArrayList()
    private var documentIds: ArrayList<String> = ArrayList()
    var binding: ItpLinkedDocumentsFragmentBinding? by viewBindingLifecycleNullable()
    override fun getLayout(): Int = R.layout.itp_linked_documents_fragment

    override fun getPresenter(): ValueHolder = FragmentValueHolder()

    override fun getTrackingName(): String = trackingName

    override fun initialiseView() {
    }

    /**
     * Inflates without a parent and binds the view, storing the binding that onViewCreated and
     * onConfigurationChanged read later.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewLayout = inflater.inflate(R.layout.itp_linked_documents_fragment, null,false)
        binding  = ItpLinkedDocumentsFragmentBinding.bind(viewLayout)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments bundle is the source of truth here, and Android keeps it across fragment
        // recreation. The activityId and itpId fields set by newInstance are overwritten with the
        // bundled values, and a missing list becomes an empty one.
        documentIds = arguments?.getStringArrayList("documentIdList") ?: ArrayList()
        trackingIds = arguments?.getStringArrayList("trackingIdList") ?: ArrayList()
        activityId = arguments?.getString("activity_id")
        itpId = arguments?.getString("itp_id")

        // With no tracking ids, no adapter is set on the pager and the tab layout is left
        // untouched.
        if (trackingIds.isNotEmpty()) {
            val isTabletView = FragmentUtils.isTablet(this)
            val adapter =
                TabPagerAdapter2(childFragmentManager, isTabletView)
            for ((index, value) in trackingIds.withIndex()) {

                // Looked up by position, so documentIds needs at least as many entries as
                // trackingIds, or get throws IndexOutOfBoundsException. Example: tracking ids [T1,
                // T2] with document ids [D1, D2] give two pages, (D1, T1) and (D2, T2).
                val documentId = documentIds.get(index)
                val fragment = LinkedDocumentsFragment()
                val bundle = Bundle().apply {
                    putString("itp_id", itpId)
                    putString("activity_id", activityId)
                    putString("DocumentId",documentId)
                    putString("trackingId",value)

                }
                fragment.arguments = bundle
                adapter.fragments.add(fragment)
            }
            binding?.itpLinkedDocsContainer?.apply {
                this.adapter = adapter
                // The same dim_08 dimension serves as the gap between pages and as left and right
                // padding. With clipToPadding off, neighbouring pages are drawn into that padding.
                pageMargin = this@LinkedDocumentsFragment2.resources.getDimension(R.dimen.dim_08).toInt()
                clipToPadding = false
                setPadding(
                    resources.getDimension(R.dimen.dim_08).toInt(),
                    0,
                    resources.getDimension(R.dimen.dim_08).toInt(),
                    0
                )
            }

            val tabLayout = binding?.tabLayout
            when {
                // Tablets hide the tabs. Phones link the tabs to the pager with autoRefresh false,
                // so later adapter changes are not picked up by the tabs.
                FragmentUtils.isTablet(this) -> tabLayout?.let { ViewUtils.hide(it) }
                else -> {
                    tabLayout?.setupWithViewPager(binding?.itpLinkedDocsContainer, false)
                }
            }

        }
    }

    companion object LinkedDocumentsFragmentFactory {
        /**
         * Creates and returns a new instance of [LinkedDocumentsFragment2].
         * The passed in arguments will be added as arguments.
         */
        fun newInstance(activityId: String, itpId: String, documents: List<DocumentResponse>?): LinkedDocumentsFragment2 {
            val fragment = LinkedDocumentsFragment2().apply {
                this.activityId = activityId
                this.itpId = itpId
            }
            val bundle = Bundle()
            // Null ids become empty strings rather than being dropped, so both lists keep one
            // entry per document in the same order. Example: documents (T1, D1) and (null, D2)
            // give trackingIdList [T1, ""] and documentIdList [D1, D2]. A null documents list
            // gives two empty lists.
            val trackingIdList = documents?.map {
                it.trackingId ?: ""
            }?.let {
                ArrayList(it)
            } ?: ArrayList()

            val documentIdLst = documents?.map {
                it.documentId ?: ""
            }?.let {
                ArrayList(it)
            } ?: ArrayList()

            //arguments
            bundle.apply {
                putString("activity_id", activityId)
                putString("itp_id", itpId)
                putStringArrayList("documentIdList", documentIdLst)
                putStringArrayList("trackingIdList", trackingIdList)
            }
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (FragmentUtils.isTablet(this)) {
            val pager = binding?.itpLinkedDocsContainer
            // On tablets the pager's end margin is set in pixels: -32 in landscape and -6
            // otherwise. The cast requires the pager's layout params to be
            // ConstraintLayout.LayoutParams.
            val margin = if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) -32 else -6
            pager?.layoutParams = (pager?.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginEnd = margin
            }
        }
    }

    /**
     * Injects into this fragment through the application component. The application context must
     * be an AconexApplication, or the cast throws.
     */
    override fun initialiseInjector() {
        (context?.applicationContext as AconexApplication).applicationComponent.inject(this)
    }
}

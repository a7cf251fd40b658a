/*
 * Shows a model's linked documents as a searchable list with a count header. Dagger injection
 * comes first, then onCreate reads the guid argument. onCreateView points the activity-scoped view
 * model at the presenter's repository and observes its state. onViewCreated finds the views,
 * starts the load and sets up the search view and list. Each loaded state replaces the stored full
 * list and redraws it, while filterDocuments narrows that stored list and redraws through the same
 * showLinkedDocuments path.
 */
package com.oracle.aconex.models

import app.common.AccessibilityHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseReAuthDialogFragment
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.FragmentDocumentPropertiesBinding
import com.oracle.aconex.databinding.FragmentLinkedDocumentsBinding
import com.oracle.aconex.utils.viewBindingLifecycle
import app.datasource.DocumentSourceHolder
import injection.DaggerLinkedDocumentComponent
import javax.inject.Inject
import app.models.listeners.LinkedDocumentAdapter
import app.models.listeners.ModelDetailActivityFactory
import app.models.listeners.SearchQueryListener
import modules.FragmentModule
import accessibility.StatefulView
import app.model.viewmodel.LinkedDocumentViewModel
import app.model.viewmodel.ModelDetailUiState
import app.model.viewmodel.loadLinkedDocumentData

class LinkedDocumentsFragment : BaseReAuthDialogFragment<ModelDetailActivityFactory>(), StatefulView {

    // Supplies the container used for the loading state
    private var fragmentDocumentPropertiesBinding: FragmentDocumentPropertiesBinding by viewBindingLifecycle()

    /**
     * Its root is the view returned from onCreateView, so the views found in onViewCreated come
     * from this layout.
     */
    private var fragmentLinkedDocuemntsBinding: FragmentLinkedDocumentsBinding by viewBindingLifecycle()

    override fun getStateContainer(): ViewGroup =
        fragmentDocumentPropertiesBinding.loadingLayout

    @Inject
    lateinit var linkedDocumentPresenter: ModelDetailActivityFactory

    @Inject
    lateinit var linkedDocumentAdapter: LinkedDocumentAdapter

    private lateinit var mLinkedDocumentRecyclerView: RecyclerView

    private lateinit var mDocumentHeaderText: TextView

    private lateinit var mNoLinkedDocumentsErrorText: TextView

    lateinit var mPropertiesSearchView: SearchView

    /**
     * Holds the latest full list from the view model; filtering reads it but never overwrites it,
     * so clearing the query restores every document.
     */
    var linkedDocuments: List<DocumentSourceHolder> = mutableListOf()

    /**
     * Query handed to the adapter, kept only when it is at least two characters long and has
     * matched something, otherwise empty.
     */
    private var searchQuery = ""

    private lateinit var guid: String

    private val viewModel: LinkedDocumentViewModel by activityViewModels()

    override val layout: Int
        get() = R.layout.fragment_linked_documents

    override val presenter: ModelDetailActivityFactory
        get() = linkedDocumentPresenter

    companion object {}

    override fun initialiseInjector() {
        DaggerLinkedDocumentComponent.builder()
            .applicationComponent((activity?.application as AconexApplication).applicationComponent)
            .fragmentModule(FragmentModule())
            .build()
            .inject(this)
    }

    override fun initialiseView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no "model_properties" argument the guid falls back to an empty string and the load
        // still runs with it.
        guid = arguments?.getString("model_properties") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is shared with the activity, so its repository is assigned here before
        // onViewCreated asks it to load.
        viewModel.repository = linkedDocumentPresenter.repository
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            val documents: List<DocumentSourceHolder> = (state as ModelDetailUiState.Loaded).items.dataSources
            linkedDocuments = documents
            showLinkedDocuments(documents)
        }

        fragmentDocumentPropertiesBinding =
            FragmentDocumentPropertiesBinding.inflate(LayoutInflater.from(context), container, false)

        fragmentLinkedDocuemntsBinding =
            FragmentLinkedDocumentsBinding.inflate(LayoutInflater.from(context), container, false)

        return fragmentLinkedDocuemntsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These views must be found before showLinkedDocuments runs, since it changes their
        // visibility and text.
        mLinkedDocumentRecyclerView = view.findViewById<RecyclerView>(R.id.linked_documents_rv)!!
        mDocumentHeaderText = view.findViewById<TextView>(R.id.document_header_text)!!
        mNoLinkedDocumentsErrorText = view.findViewById<TextView>(R.id.no_linked_docs_error_text)!!
        mPropertiesSearchView = view.findViewById<SearchView>(R.id.linkedDocumentSearchView)!!

        // Set the data for this view via a viewModel
        viewModel.loadLinkedDocumentData(guid = guid)

        // Keeps the search field expanded instead of collapsed to an icon.
        mPropertiesSearchView.setIconifiedByDefault(false)
        mPropertiesSearchView.setOnQueryTextListener(SearchQueryListener(this))

        with(fragmentLinkedDocuemntsBinding.linkedDocumentsRv) {

            setHasFixedSize(false)

            isNestedScrollingEnabled = false

            layoutManager = LinearLayoutManager(context)

            adapter = linkedDocumentAdapter

            setItemViewCacheSize(10)
        }
    }

    /**
     * Matches against the full loaded list, so each query is applied to every document. An
     * empty query restores the full loaded list.
     */
    fun filterDocuments(searchQuery: String) {

        // Built fresh on each call, so results never build on an earlier filter.
        val filteredLinkedDocuments = mutableListOf<DocumentSourceHolder>()

        if (searchQuery.isNotEmpty()) {
            linkedDocuments.forEach {

                // Holders whose source is null never match and are left out.
                it.source?.run {
                    // A document matches if any of the five fields contains the query, ignoring
                    // case, and null or empty fields are skipped. For example, a query of "dr"
                    // matches a status of "Draft".
                    if (sequenceOf(title, documentNumber, revisionNumber, documentType, documentStatus).any { field ->
                            !field.isNullOrEmpty() && field.contains(searchQuery, ignoreCase = true)
                        }) {
                        // Set on each match. For example, "d" stores an empty query and "dr"
                        // stores "dr". When nothing matches, the earlier stored value is kept.
                        if (searchQuery.length >= 2)
                            this@LinkedDocumentsFragment.searchQuery = searchQuery
                        else this@LinkedDocumentsFragment.searchQuery = ""

                        filteredLinkedDocuments.add(it)
                    }
                }
            }
            showLinkedDocuments(filteredLinkedDocuments)
        } else {
            this@LinkedDocumentsFragment.searchQuery = ""
            showLinkedDocuments(linkedDocuments)
        }
    }

    fun showLinkedDocuments(linkedDocuments: List<DocumentSourceHolder>) {

        if (linkedDocuments.isNotEmpty()) {

            mLinkedDocumentRecyclerView.visibility = View.VISIBLE
            mDocumentHeaderText.visibility = View.VISIBLE
            mNoLinkedDocumentsErrorText.visibility = View.GONE

            // The count is appended to the resource text, so three documents give that text
            // followed by "(3)".
            val headerText = context?.resources?.getString(
                R.string.linked_documents_header_text
            ) + "(" + linkedDocuments.size + ")"

            mDocumentHeaderText.text = headerText
            mDocumentHeaderText.contentDescription = headerText

            context?.let {
                val headingSuffixToAdd = mDocumentHeaderText.contentDescription
                // Wraps the header text in the heading_suffix format so accessibility services
                // announce it as a heading.
                val contentDescription = it.getString(R.string.heading_suffix, headingSuffixToAdd)
                if (null != contentDescription) AccessibilityHelper.setViewDescription(
                    mDocumentHeaderText,
                    contentDescription
                )
            }

            // The adapter gets the query only when there are rows to show.
            linkedDocumentAdapter.query = searchQuery
        } else {
            mNoLinkedDocumentsErrorText.visibility = View.VISIBLE
            mLinkedDocumentRecyclerView.visibility = View.GONE
            mDocumentHeaderText.visibility = View.GONE
        }
        // Runs in both branches, so an empty result also clears the adapter's rows, and the whole
        // list is redrawn.
        linkedDocumentAdapter.items = linkedDocuments
        linkedDocumentAdapter.notifyDataSetChanged()
    }
}

/*
 * Shows a model file's properties as a searchable list. onCreate reads the properties from the
 * arguments before onViewCreated uses them to fill the adapter. onCreateView inflates two bindings
 * but returns only the model-properties root; the document-properties binding just supplies the
 * state container. Each change to the query filters the stored items again and passes the result
 * to showProperties, which switches between the list and the no-results text and sets the
 * adapter's search text.
 */
package com.oracle.aconex.models

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseModelFragment
import app.base.BasePresenter
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.FragmentDocumentPropertiesBinding
import com.oracle.aconex.databinding.FragmentModelPropertiesBinding
import com.oracle.aconex.models.properties.ModelProperties
import com.oracle.aconex.models.properties.PropertiesListItem
import com.oracle.aconex.utils.viewBindingLifecycle
import attachment.dialog.DaggerComponent
import app.di22.AppModule
import javax.inject.Inject
import presentation.ModelPropertiesPresenter
import app.models.listeners.PropertiesListAdapter
import accessibility.StatefulView

/**
 * A fragment which displays the property details of the model file that is passed in
 */
class ModelPropertiesFragment : BaseModelFragment(), StatefulView {

  // Read-only reference to the fragment layout plus lifecycle management
  private var fragmentDocumentPropertiesBinding: FragmentDocumentPropertiesBinding
      by viewBindingLifecycle()

  // Read-only reference to the fragment layout plus lifecycle management
  private var fragmentModelPropertiesBinding: FragmentModelPropertiesBinding
      by viewBindingLifecycle()

  @Inject lateinit var modelPropertiesPresenter: ModelPropertiesPresenter

  @Inject lateinit var modelPropertiesAdapter: PropertiesListAdapter

  /**
   * Set in onCreate and read by onViewCreated and filterProperties, so both must run only after
   * onCreate.
   */
  private lateinit var properties: ModelProperties

  private lateinit var mNoPropertiesFoundErrorText: TextView
  private lateinit var mPropertiesRecyclerView: RecyclerView
  lateinit var mPropertiesSearchView: SearchView

  /**
   * Passed to the adapter as its search text. It stays empty until a query of at least two
   * characters matches an item.
   */
  private var searchQuery: String = ""

  override fun getLayout(): Int {
    return R.layout.fragment_model_properties
  }

  override fun getPresenter(): BasePresenter<*> {
    return modelPropertiesPresenter
  }

  override fun initialiseInjector() {
    val applicationComponent =
      activity?.application.let { it ->
        return@let (it as AconexApplication).applicationComponent
      }
    val component =
      DaggerComponent.builder()
        .appComponent(applicationComponent)
        .module(AppModule())
        .build()

    component.inject(this)
  }

  override fun initialiseView() {
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // If the argument is missing, the cast of null to the non-null ModelProperties type throws, so
    // this fragment must always be created with "model_properties" in its arguments.
    properties = arguments?.getSerializable("model_properties") as ModelProperties
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?): View {
    // This binding is not attached to container. It only supplies the state container.
    fragmentDocumentPropertiesBinding =
      FragmentDocumentPropertiesBinding.inflate(LayoutInflater.from(context), container, false)
    fragmentModelPropertiesBinding =
      FragmentModelPropertiesBinding.inflate(LayoutInflater.from(context), container, false)
    return fragmentModelPropertiesBinding.root
  }

  override fun getStateContainer(): ViewGroup? {
    return fragmentDocumentPropertiesBinding.propertiesContainer
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The !! operator throws if the inflated layout has no view with this id. The same applies to
    // the two lines below.
    mPropertiesSearchView = view.findViewById<SearchView>(R.id.propertiesSearchView)!!
    mNoPropertiesFoundErrorText = view.findViewById<TextView>(R.id.no_properties_found_error_text)!!
    mPropertiesRecyclerView = view.findViewById<RecyclerView>(R.id.model_properties_rv)!!
    // Search view config
    mPropertiesSearchView.apply {
      setIconifiedByDefault(false)
      setOnQueryTextListener(
        object : SearchView.OnQueryTextListener {
          // Returning false leaves submit to the SearchView's default handling, because filtering
          // already happens on every text change.
          override fun onQueryTextSubmit(query: String?): Boolean = false

          override fun onQueryTextChange(newText: String?): Boolean {
            filterProperties(newText.orEmpty())
            return true
          }
        }
      )
      setOnQueryTextFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
          analyticsTracker.trackOnClick(this@ModelPropertiesFragment.javaClass.simpleName)
        }
      }
    }

    // Init recycler view
    fragmentModelPropertiesBinding.modelPropertiesRv.let {
      it.setHasFixedSize(false)
      it.isNestedScrollingEnabled = false
      it.layoutManager = LinearLayoutManager(it.context)
      it.adapter = modelPropertiesAdapter
      it.setItemViewCacheSize(10)
    }
    // Fills the list once when the view is created. searchQuery is still empty here, so the
    // adapter gets no search text.
    showProperties(properties.convertToListItems())
  }

  /**
   * Filter properties items based on text search input
   */
  fun filterProperties(searchText: String) {
    val newItems: ArrayList<PropertiesListItem> = arrayListOf()
    // An empty query clears the search text and shows every item again.
    if (searchText.isEmpty()) {
      searchQuery = DEFAULT_TYPE_PLACEHOLDER
      showProperties(properties.propertiesListItems)
    } else {
      properties.propertiesListItems.forEach {
        // An item is kept when its heading, its type's string form or its value starts with the
        // query, ignoring case. For example, the query "wa" matches the heading "Wall" but not
        // "Drywall".
        if (it.heading.isNotEmpty() && it.heading.startsWith(
            searchText,
            ignoreCase = true
          ) || it.type.toString().isNotEmpty() && it.type.toString().startsWith(
            searchText,
            ignoreCase = true
          ) || it.value.isNotEmpty() && it.value.startsWith(searchText, ignoreCase = true)
        ) {
          // One-character queries filter the list but set no search text. For example, "w" leaves
          // searchQuery empty, while "wa" sets it to "wa". When nothing matches, searchQuery keeps
          // its previous value.
          searchQuery = if (searchText.length >= 2) searchText else DEFAULT_TYPE_PLACEHOLDER
          newItems.add(it)
        }
      }
      showProperties(newItems)
    }
  }

  /**
   * Show Property items
   */
  private fun showProperties(items: ArrayList<PropertiesListItem>) {
    // The search text is only passed to the adapter when there are items to show. With an empty
    // result, the adapter keeps its previous search text.
    if (items.isNotEmpty()) {
      mPropertiesRecyclerView.visibility = View.VISIBLE
      mNoPropertiesFoundErrorText.visibility = View.GONE
      // Set this property as long as the view is being shown
      modelPropertiesAdapter.searchText = searchQuery
    } else {
      mPropertiesRecyclerView.visibility = View.GONE
      mNoPropertiesFoundErrorText.visibility = View.VISIBLE
    }
    // The whole list is redrawn because its contents are replaced at once.
    modelPropertiesAdapter.items = items
    modelPropertiesAdapter.notifyDataSetChanged()
  }

  companion object {
    /**
     * Empty value that showProperties passes to the adapter when there is no search text.
     */
    private const val DEFAULT_TYPE_PLACEHOLDER = ""
  }
}

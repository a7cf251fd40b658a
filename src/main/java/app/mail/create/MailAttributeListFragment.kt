/*
 * Shows a searchable, multi-select list of values for one mail attribute field, backed by a
 * MailSelectViewModel scoped to the host activity. On creation it posts a ClearEvent, which reads
 * the field's stored selection from the view model's dataSource and posts MappedFields. The
 * observer then loads all values into the adapter and marks the stored selection. Typing posts
 * filtered SelectValues through the same LiveData, and adapter selections return through
 * onValuesLoaded as SelectionEvents that write joined values into the matching attribute slot.
 * Back or select removes the fragment.
 */
package app.mail.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.OneShot
import app.base.ValueHolder
import app.di22.AppModule
import app.callbacks.KeyboardUtils
import app.common.BackPressListener
import app.injection.AppComponentBuilder
import app.mail.form.MailSearchState
import app.mail.ui.AttributeAdapter
import app.mail.ui.MailSelectValueComparator
import app.mail.ui.MailSelectValuesListener
import app.mail3.MailFieldResult
import app.mail3.MailSelectPrimaryState
import app.mail3.MailSelectEventState
import app.mail3.MailSelectViewModel
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.FragmentMailAttributeListBinding
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import com.oracle.aconex.utils.viewBindingLifecycle
import java.util.Locale
import javax.inject.Inject
import app.ui4.hide

class MailAttributeListFragment : BaseFragment(), BackPressListener, MailSelectValuesListener {

    var fragmentMailAttributeListBinding: FragmentMailAttributeListBinding by viewBindingLifecycle()
    /**
     * Set in onActivityCreated from the host activity's provider, so other screens of that
     * activity share it; reading it earlier, or when activity was null, throws.
     */
    lateinit var mailAttributeListViewModel: MailSelectViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var attributeAdapter: AttributeAdapter

    override fun getLayout(): Int = R.layout.fragment_mail_attribute_list

    override fun getPresenter(): ValueHolder? = FragmentValueHolder()

    /**
     * Only the view model factory is kept from this hand-built component, and it has to be set
     * before onActivityCreated reads it.
     */
    override fun initialiseInjector() {
        val builder = AppComponentBuilder()
        builder.appModule = (activity?.application as AconexApplication).applicationComponent
        builder.component = AppModule()
        viewModelFactory = builder.build().createViewModelFactory()
    }

    override fun initialiseView() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentMailAttributeListBinding = FragmentMailAttributeListBinding.inflate(inflater, container, false)
        return fragmentMailAttributeListBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = activity
        if (activity != null) {
            mailAttributeListViewModel = ViewModelProviders.of(activity, viewModelFactory).get(MailSelectViewModel::class.java)
        }
        // MappedFields first replaces the full list and then applies the selection, so the
        // selection is matched against fresh values; SelectValues only replaces the list and keeps
        // selectedValues as they are.
        mailAttributeListViewModel.primaryResult.observe(viewLifecycleOwner) { result ->
            when (val content = result.take()) {
                is MailSelectPrimaryState.MappedFields -> {
                    setLoading(show = false)
                    applyAttributeState(MailSearchState.Selected(content.field?.selectValuesDtos.orEmpty()))
                    applyAttributeState(MailSearchState.Query(content.selection))
                }
                is MailSelectPrimaryState.SelectValues -> applyAttributeState(MailSearchState.Selected(content.values.orEmpty()))
            }
        }
        setLoading(show = true)
        attributeAdapter = AttributeAdapter(this)
        val recyclerView = fragmentMailAttributeListBinding.attributeListRecyclerView
        if (recyclerView != null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = attributeAdapter
        }
        fragmentMailAttributeListBinding.mailToolbarGeneric?.backArrow?.setOnClickListener { onBackPressed() }
        fragmentMailAttributeListBinding.mailToolbarGeneric?.selectButton?.setOnClickListener { this.onBackPressed() }
        fragmentMailAttributeListBinding.mailGenericSearchText?.addTextChangedListener(SearchQueryTextWatcher(this))
        // This button acts as a clear: it empties a non-empty query and reopens the keyboard, and
        // does nothing on an empty query.
        fragmentMailAttributeListBinding.mailResponseRequiredSearchButton?.setOnClickListener {
            val searchText = fragmentMailAttributeListBinding.mailGenericSearchText
            if (searchText.text.isNotEmpty()) {
                searchText.text.clear()
                KeyboardUtils.showKeyboard(searchText)
            }
        }
        // Setting a click listener makes the layout consume taps, so they do not reach views
        // beneath it.
        fragmentMailAttributeListBinding.mailAttributeListLayout?.setOnClickListener { }
        handleEvent(MailSelectEventState.ClearEvent.instance)
        // If the view is gone when this runs, no hide is scheduled.
        view?.postDelayed({
            activity?.let { KeyboardUtils.hideKeyboard(it) }
        }, 500L)
        // Blanks the field's stored attribute slot through a SelectionEvent, then unmarks every
        // row with a null query.
        fragmentMailAttributeListBinding.clearSelection?.setOnClickListener {
            onValuesLoaded(emptyList())
            applyAttributeState(MailSearchState.Query(null))
        }
    }

    /** Empties the search field. */
    fun clearSearch() {
        fragmentMailAttributeListBinding.mailGenericSearchText?.text?.clear()
    }

    fun setLoading(show: Boolean) {
        if (show) {
            fragmentMailAttributeListBinding?.attributeListLoader?.visibility = View.VISIBLE
        } else {
            fragmentMailAttributeListBinding?.attributeListLoader?.hide()
        }
    }

    /**
     * TextEvent and ClearEvent publish to primaryResult with postValue, so observers see them
     * later on the main thread. ResetEvent sets secondaryResult synchronously, and SelectionEvent
     * only mutates dataSource.
     */
    fun handleEvent(event: MailSelectEventState) {
        val viewModel = mailAttributeListViewModel
        val primaryResult = viewModel.primaryResult
        val attributeState = viewModel.dataSource
        var selection: String? = null
        when (event) {
            is MailSelectEventState.TextEvent -> {
                // Keeps values whose value or id contains the query, ignoring case under the
                // default locale; query "ab" keeps value "Lab" and id "AB-1". A null field or list
                // posts null, which the observer shows as an empty list.
                val filteredValues = attributeState.field?.selectValuesDtos?.let { values ->
                    ArrayList(ArrayList(values).filter { dto ->
                        val query = event.text
                        val value = dto.value
                        val id = dto.id
                        (value != null && value.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()), false)) ||
                            (id != null && id.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()), false))
                    })
                }
                primaryResult.postValue(OneShot(MailSelectPrimaryState.SelectValues(filteredValues)))
            }
            is MailSelectEventState.ClearEvent -> {
                // Only identifiers Attribute1 to Attribute4 carry a stored selection; any other
                // field posts a null selection, which marks no rows.
                when (attributeState.field?.identifier) {
                    "Attribute1" -> {
                        val value = attributeState.attribute1
                        if (value != null && attributeState.field != null) selection = value
                    }
                    "Attribute2" -> {
                        val value = attributeState.attribute2
                        if (value != null && attributeState.field != null) selection = value
                    }
                    "Attribute3" -> {
                        val value = attributeState.attribute3
                        if (value != null && attributeState.field != null) selection = value
                    }
                    "Attribute4" -> {
                        val value = attributeState.attribute4
                        if (value != null && attributeState.field != null) selection = value
                    }
                }
                primaryResult.postValue(OneShot(MailSelectPrimaryState.MappedFields(selection, attributeState.field)))
            }
            is MailSelectEventState.ResetEvent -> {
                val field = attributeState.field
                if (field != null) {
                    viewModel.secondaryResult.value = OneShot(MailFieldResult.MappedFields(Pair(field, attributeState.selectedValues)))
                }
            }
            is MailSelectEventState.SelectionEvent -> {
                // selectedValues is replaced in place; if it is null, only the attribute slot
                // below is updated.
                attributeState.selectedValues?.clear()
                attributeState.selectedValues?.addAll(event.values)
                val selected = event.values
                // An empty selection stores an empty string rather than null, so a later
                // ClearEvent reads it back as a selection.
                if (selected.isNotEmpty()) {
                    when (attributeState.field?.identifier) {
                        "Attribute1" -> attributeState.attribute1 = MailSelectViewModel.joinValues(selected)
                        "Attribute2" -> attributeState.attribute2 = MailSelectViewModel.joinValues(selected)
                        "Attribute3" -> attributeState.attribute3 = MailSelectViewModel.joinValues(selected)
                        "Attribute4" -> attributeState.attribute4 = MailSelectViewModel.joinValues(selected)
                    }
                } else {
                    when (attributeState.field?.identifier) {
                        "Attribute1" -> attributeState.attribute1 = ""
                        "Attribute2" -> attributeState.attribute2 = ""
                        "Attribute3" -> attributeState.attribute3 = ""
                        "Attribute4" -> attributeState.attribute4 = ""
                    }
                }
            }
        }
    }

    /**
     * Cleared empties allValues without notifying the adapter. Selected replaces allValues, sorted
     * by MailSelectValueComparator, and Query rebuilds selectedValues from the joined string; both
     * then refresh the adapter. Any other state returns unchanged.
     */
    fun applyAttributeState(value: MailSearchState) {
        val adapter = attributeAdapter
        val valueLists = adapter.selectionState
        if (value is MailSearchState.Cleared) {
            valueLists.allValues.clear()
        } else {
            if (value is MailSearchState.Selected) {
                valueLists.allValues.clear()
                valueLists.allValues.addAll(value.selectedValues.sortedWith(MailSelectValueComparator<MailSelectValueDto>()))
            } else {
                if (value !is MailSearchState.Query) {
                    return
                }
                valueLists.selectedValues.clear()
                val selection = value.query
                if (selection != null) {
                    // the selection holds several values joined by a delimiter
                    val parts = selection.split("----++++****____")
                    if (parts.isNotEmpty()) {
                        for (part in parts) {
                            // Parts are matched exactly against allValues, so values must be
                            // loaded first; unmatched parts are dropped and repeats are added
                            // once. For example, "A----++++****____B" with only A loaded selects
                            // just A.
                            val dto = valueLists.allValues.firstOrNull { it.value == part }
                            if (dto != null && valueLists.selectedValues.firstOrNull { it.value == part } == null) {
                                valueLists.selectedValues.add(dto)
                            }
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Removes this fragment with its own transaction instead of popping a back stack entry, and
     * executePendingTransactions applies the removal before returning.
     */
    fun popBackStack() {
        val fragmentManager = activity?.supportFragmentManager
        val transaction = fragmentManager?.beginTransaction()
        transaction?.remove(this@MailAttributeListFragment)
        transaction?.commit()
        fragmentManager?.executePendingTransactions()
    }

    override fun onValuesLoaded(selected: List<MailSelectValueDto>) {
        handleEvent(MailSelectEventState.SelectionEvent(selected))
    }

    /**
     * The keyboard is hidden while the search field still exists, and the press is always reported
     * as handled.
     */
    override fun onBackPressed(): Boolean {
        fragmentMailAttributeListBinding.mailGenericSearchText?.let { KeyboardUtils.hideKeyboard(it) }
        popBackStack()
        return true
    }

    override fun getTrackingName(): String = MailAttributeListFragment::class.java.name

    companion object
}

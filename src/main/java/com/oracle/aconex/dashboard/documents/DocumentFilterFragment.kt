/*
 * Shows one category of document filters (Type, Status or Discipline) as a selectable list, and
 * keeps a toggle button's label and accessibility text in step with it. The category name and a
 * DocumentFilterCategoryDto arrive in the fragment arguments. initialiseView picks the matching
 * list from the DTO and hands it to the StatusFilterAdapter. The adapter reports back through
 * onLoadingChanged, which relabels the button and then notifies the host activity through
 * FilterListener.
 */
package com.oracle.aconex.dashboard.documents

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.base.ValueHolder
import app.common.AccessibilityHelper
import app.dashboard.documents.DocumentsListAdapter
import app.dashboard.documents.LoadingListener
import app.di23.DataModule
import injector.InjectorModule
import app.document.background.StatusFilterAdapter
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.FragmentFilterBinding
import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterCategoryDto
import com.oracle.aconex.utils.viewBindingLifecycle
import javax.inject.Inject

class DocumentFilterFragment : BaseFragment(),LoadingListener{
    @Inject
    lateinit var filterPresenter: DocumentsListAdapter

    @Inject
    lateinit var filtersAdapter: StatusFilterAdapter

    override fun getLayout(): Int = R.layout.fragment_filter

    override fun getPresenter(): ValueHolder = filterPresenter

    override fun getTrackingName(): String = "Filter"

    var fragmentFilterBinding: FragmentFilterBinding by viewBindingLifecycle()
    /**
     * Holds the raw category string from the arguments; it is compared case-sensitively for
     * accessibility text and case-insensitively when choosing the list.
     */
    lateinit var filterCategory: String
    private lateinit var documentFilterCategory: DocumentFilterCategoryDto
    /**
     * Set in onAttach from the host context; a call to onLoadingChanged before attach would hit an
     * uninitialised lateinit.
     */
    lateinit var listener: FilterListener

    interface FilterListener {
        fun onFilterSelectionChanged()
    }

    companion object {

    }

    /**
     * Builds the dependencies by hand from the application's component, so the fragment must be
     * attached and its application must be an AconexApplication, or the cast throws.
     */
    override fun initialiseInjector() {
        val component = DataModule(InjectorModule(), (activity?.application as AconexApplication).applicationComponent)
        filterPresenter = component.deletionProvider.get()
        filtersAdapter = StatusFilterAdapter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentFilterBinding = FragmentFilterBinding.inflate(inflater, container, false)
        return fragmentFilterBinding.root
    }

    override fun initialiseView() {
        // Throws if the fragment was created without arguments; the caller must supply
        // filterCategory and filterList.
        val  arguments= arguments!!
        filterCategory = arguments.getString("filterCategory", null)
        documentFilterCategory = arguments.getSerializable("filterList") as DocumentFilterCategoryDto
        val isDrawing = arguments.getBoolean("isDrawing")
        val isFromDocumentAttachment = arguments.getBoolean("isfromdocumentattachment")
        // Exact-case match, so a value such as "status" skips this block and leaves the button's
        // description unset, while the block below still loads the status list.
        when(filterCategory){
            "Discipline"-> {
                AccessibilityHelper.setViewDescription(fragmentFilterBinding.selectAllButton, getString(R.string.select_all_prefix, getString(R.string.discipline)))
            }
            "Type"-> {
                AccessibilityHelper.setViewDescription(fragmentFilterBinding.selectAllButton, getString(R.string.select_all_prefix, getString(R.string.type)))
            }
            "Status"-> {
                AccessibilityHelper.setViewDescription(fragmentFilterBinding.selectAllButton, getString(R.string.select_all_prefix, getString(R.string.status)))
            }

        }

        val filterCategoryList: DocumentFilterCategoryDto = documentFilterCategory
        // The adapter's current list is emptied and the view refreshed before a new list is
        // assigned; if the category matches none of the three names, items stays as this emptied
        // list.
        filtersAdapter.items.clear()
        filtersAdapter.notifyDataSetChanged()
        when {
            filterCategory.equals("Type", true) -> {
                filtersAdapter.items = filterCategoryList.filterTypeList
            }
            filterCategory.equals("Status", true) -> {
                filtersAdapter.items = filterCategoryList.filterStatusList
            }
            filterCategory.equals("Discipline", true) -> {
                filtersAdapter.items = filterCategoryList.filterDisciplineList
            }
        }

        // A non-empty list starts the button with the clear-selection label, so three Type entries
        // give that label; an empty list keeps the layout's default text.
        if (filtersAdapter.items !=null) {
            if (filtersAdapter.items.size > 0) {
                fragmentFilterBinding.selectAllButton.text = requireContext().getString(R.string.clear_selection)
            }
        }

        fragmentFilterBinding.filterRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = filtersAdapter
        }
        // Registers this fragment as the adapter's LoadingListener so the adapter's calls reach
        // onLoadingChanged.
        filtersAdapter.selectionListener = this
        // The branch depends on whether the adapter holds any items, not on the button's current
        // label.
        fragmentFilterBinding.selectAllButton.setOnClickListener {
            // Toggles between clearing the current selection and selecting every item
            if (filtersAdapter.items.isNotEmpty()) {
                filtersAdapter.selectAllItems(false)
            } else {
                filtersAdapter.selectAllItems(true)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host context must implement FilterListener; otherwise attaching throws a
        // RuntimeException whose message is the context's string form.
        listener = if (context is FilterListener) {
            context
        } else {
            throw RuntimeException(requireContext().toString())
        }
    }

    /**
     * True switches the button to clear-selection wording; false restores the select-all wording
     * with a category-specific description, matched case-sensitively as in initialiseView.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        val context = requireContext()
        if (isLoading) {
            fragmentFilterBinding.selectAllButton.text=context.getString(R.string.clear_selection)
            AccessibilityHelper.setViewDescription(fragmentFilterBinding.selectAllButton,
                getString(R.string.clear_all_current_selection)
            )
        } else {
            fragmentFilterBinding.selectAllButton.text=context.getString(R.string.select_all)
            when (filterCategory) {
                "Status" -> {
                AccessibilityHelper.setViewDescription(fragmentFilterBinding.selectAllButton,
                    getString(R.string.select_all_prefix, getString(R.string.status))
                            ) }

                "Discipline" -> {
                    AccessibilityHelper.setViewDescription(fragmentFilterBinding.selectAllButton,
                        getString(R.string.select_all_prefix, getString(R.string.discipline))
                    )
                }
                "Type" -> {
                    AccessibilityHelper.setViewDescription(fragmentFilterBinding.selectAllButton,
                        getString(R.string.select_all_prefix, getString(R.string.type))
                    )
                }
                }
        }
        // Runs after either branch, so the host hears about every loading change.
        listener.onFilterSelectionChanged()
    }
}

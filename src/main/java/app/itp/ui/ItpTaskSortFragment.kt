/*
 * Sort options screen for ITP tasks: it builds its view binding by hand, fills the sort-by label
 * from a string array and wires clicks. Callers can read its state through the public sortBy index
 * and sortOrder, with 1 for ascending and 2 for descending. filter must be assigned before
 * initialiseView runs, since that method reads it to choose the starting option. Choosing a new
 * sort-by option goes through an AssigneeSelectionDialog whose SortOptionClickListener receives
 * this fragment and the dialog.
 */
package app.itp.ui

import android.os.Bundle
import kotlin.reflect.KProperty
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.assignee.AssigneeSelectionDialog
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.ui.binding.ItpTaskSortBinding
import app.ui4.hide
import com.oracle.aconex.R
import com.oracle.aconex.data.itp.itpModels.ItpTaskFilter
import com.oracle.aconex.utils.viewBindingLifecycleNullable

class ItpTaskSortFragment : BaseFragment(), View.OnClickListener {
    private val className: String = ItpTaskSortFragment::class.java.simpleName

    /**
     * Nullable so every access uses safe calls; views are reached only through this binding after
     * onCreateView.
     */
    var binding: ItpTaskSortBinding? by viewBindingLifecycleNullable()
    /**
     * The sort-by labels after initialiseView trims them; sortBy indexes into this list.
     */
    private var sortOptions: ArrayList<String?>? = null
    /**
     * Index into sortOptions; it starts at 2 and is changed here only when the filter asks for 0
     * or 1, or on reset.
     */
    var sortBy = 2
    var sortOrder = 1

    var filter: ItpTaskFilter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(
            R.layout.fragment_itp_task_sort,
            container, false
        )

        // Every required child must be present; the first missing one is reported by its resource name
        var missingId = R.id.itp_order_label
        // Each lookup records its ID in missingId first, so when a cast result is null, return@run
        // leaves the block and the throw below names that exact resource.
        run {
            val itpOrderLabel = app.callbacks.ViewFinder.findChildViewById(rootView, missingId) as TextView? ?: return@run
            missingId = R.id.itp_sort_by_label
            // This view and the select-types button further down are only checked for presence;
            // neither is passed into the binding.
            app.callbacks.ViewFinder.findChildViewById(rootView, missingId) as TextView? ?: return@run
            missingId = R.id.iv_order_ascending
            val ivOrderAscending = app.callbacks.ViewFinder.findChildViewById(rootView, missingId) as ImageView? ?: return@run
            missingId = R.id.iv_order_descending
            val ivOrderDescending = app.callbacks.ViewFinder.findChildViewById(rootView, missingId) as ImageView? ?: return@run
            missingId = R.id.reset_sort_button
            val resetSortButton = app.callbacks.ViewFinder.findChildViewById(rootView, missingId) as AppCompatButton? ?: return@run
            missingId = R.id.rl_ascending
            val rlAscending = app.callbacks.ViewFinder.findChildViewById(rootView, missingId) as RelativeLayout? ?: return@run
            missingId = R.id.rl_descending
            val rlDescending = app.callbacks.ViewFinder.findChildViewById(rootView, missingId) as RelativeLayout? ?: return@run
            missingId = R.id.select_by
            val selectBy = app.callbacks.ViewFinder.findChildViewById(rootView, missingId) as RelativeLayout? ?: return@run
            missingId = R.id.select_types_button
            app.callbacks.ViewFinder.findChildViewById(rootView, missingId) as ImageView? ?: return@run
            missingId = R.id.select_types_text_view
            val selectTypesTextView = app.callbacks.ViewFinder.findChildViewById(rootView, missingId) as TextView? ?: return@run
            missingId = R.id.sort_order_layout
            val sortOrderLayout = app.callbacks.ViewFinder.findChildViewById(rootView, missingId) as LinearLayout? ?: return@run

            binding = ItpTaskSortBinding(
                rootView as LinearLayout,
                itpOrderLabel,
                ivOrderAscending,
                ivOrderDescending,
                resetSortButton,
                rlAscending,
                rlDescending,
                selectBy,
                selectTypesTextView,
                sortOrderLayout
            )
            // The successful path returns here, so the throw below runs only when a lookup failed.
            return binding?.root
        }
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    /**
     * Returns a new FragmentValueHolder on every call.
     */
    override fun getPresenter(): ValueHolder? {
        return FragmentValueHolder()
    }

    override fun initialiseInjector() {
    }

    override fun initialiseView() {
        val sortList = activity?.resources?.getStringArray(R.array.itp_task_sort_by_list)
        sortOptions = sortList?.toCollection(ArrayList())
        // Both blocks remove index 2 while more than two entries remain; with five entries,
        // originals 2 and 3 go, leaving originals 0, 1 and 4.
        if (sortOptions != null && sortOptions!!.isNotEmpty() && sortOptions!!.size > 2) {
            sortOptions?.removeAt(2)
        }

        if (sortOptions != null && sortOptions!!.isNotEmpty() && sortOptions!!.size > 2) {
            sortOptions?.removeAt(2)
        }


        binding?.rlAscending?.setOnClickListener(this)
        binding?.rlDescending?.setOnClickListener(this)
        binding?.selectBy?.setOnClickListener(this)
        binding?.resetSortButton?.setOnClickListener(this)

        // The label shows the filter's sortBy entry, or entry 0 when there is no filter or no
        // sortBy.
        binding?.selectTypesTextView?.text =
            sortOptions?.get(filter?.sortBy ?: 0)

        // When the filter picks option 0 or 1, that becomes sortBy and the order controls are
        // hidden; for any other value sortBy stays at its default of 2.
        if (filter?.sortBy == 1 || filter?.sortBy == 0 ) {
            sortBy = filter?.sortBy ?: 0
            binding?.sortOrderLayout?.hide()
            binding?.itpOrderLabel?.hide()
        }

    }

    override fun getTrackingName(): String {
        return className
    }

    override fun getLayout(): Int {
        return R.layout.fragment_itp_task_sort
    }

    override fun onClick(view: View?) {
        // Reads the delegated property once so the branches below share one value.
        val binding = binding

        when (view?.id) {
            // Each order row sets sortOrder and shows only its own check icon.
            R.id.rl_ascending -> {
                sortOrder = 1
                binding?.ivOrderAscending?.visibility = View.VISIBLE
                binding?.ivOrderDescending?.visibility = View.GONE
            }
            R.id.rl_descending -> {
                sortOrder = 2
                binding?.ivOrderDescending?.visibility = View.VISIBLE
                binding?.ivOrderAscending?.visibility = View.GONE
            }
            R.id.select_by -> {
                // The dialog gets a copy of the options, so it cannot change sortOptions; sortBy
                // must be a valid index into it, and the !! throws if that entry is null.
                val sortByTypes = sortOptions?.toMutableList() ?: ArrayList()
                val sortByTitle = getString(R.string.itp_sort_by_label)
                val selectionDialog = AssigneeSelectionDialog.newInstance(
                    sortByTitle,
                    ""
                )
                val selectedItem = sortByTypes[sortBy]
                selectionDialog.apply {
                    // Search is turned off because the list holds only a few fixed options.
                    searchEnabled = false
                    adapter = SingleSelectAdapter(
                        sortByTypes,
                        selectedItem!!,
                        SortOptionClickListener(
                            this@ItpTaskSortFragment
                            ,selectionDialog),
                        false
                    )
                    show(
                        childFragmentManager, AssigneeSelectionDialog::class.java
                            .simpleName
                    )
                }

            }
            R.id.reset_sort_button -> {
                // Reset reads the untrimmed array, whose entry 0 is the same as the trimmed list's
                // entry 0, and hides the order controls just as initialiseView does for options 0
                // and 1.
                val sortList = activity?.resources?.getStringArray(R.array.itp_task_sort_by_list)
                sortBy = 0
                sortOrder = 1
                binding?.selectTypesTextView?.text = sortList?.get(sortBy)
                binding?.sortOrderLayout?.hide()
                binding?.itpOrderLabel?.hide()
            }

            else -> {
            }
        }
    }

    companion object {
        // The delegated view binding property, read by the sort option listener.
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(
            ItpTaskSortFragment::binding,
        )
    }
}

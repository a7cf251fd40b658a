/*
 * Shows a sort panel for ITP lists and keeps the chosen sort field and order in plain fields.
 * initialiseView trims the sort-by list, reads the incoming filter and sets which order layouts
 * and check marks show; later clicks switch those views through the show methods. The sort-by row
 * opens a single-select dialog over the trimmed list, seeded with selectedSortIndex. The reset
 * button restores index 2 together with the reset state.
 */
package app.itp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import app.assignee.AssigneeSelectionDialog
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.common.IntentExtra
import app.ui.binding.FragmentItpSortBinding
import app.ui4.hide

import com.oracle.aconex.R
import com.oracle.aconex.data.itp.itpModels.ItpFilter
import com.oracle.aconex.utils.viewBindingLifecycleNullable

class ItpSortFragment : BaseFragment(), View.OnClickListener {
    /**
     * Index into the trimmed sortOptions list that the dialog pre-selects; the default 2 is the
     * same entry the reset button restores.
     */
    var selectedSortIndex = 2
    /**
     * Last order view shown: 1 ascending, 2 descending, 3 reset. Only the show methods and the
     * reset button write it.
     */
    var displayState = 1
    /**
     * Read only in initialiseView, so it must be set before that runs; when null, the first sort
     * option is shown and no branch there runs.
     */
    var filter: ItpFilter? = null
    private var sortOptions: MutableList<String>? = null
    var fragmentItpSortBinding: FragmentItpSortBinding? by viewBindingLifecycleNullable()


    fun showAscendingOrder() {
        displayState = 1
        fragmentItpSortBinding?.ivOrderAscending?.visibility = View.VISIBLE
        fragmentItpSortBinding?.ivOrderDescending?.visibility = View.GONE


    }

    /**
     * Marks date started as the chosen field and hides both the date order controls and the order
     * label.
     */
    fun showResetState() {
        displayState = 3
        fragmentItpSortBinding?.ivDateStarted?.visibility = View.VISIBLE
        fragmentItpSortBinding?.ivDateModified?.visibility = View.GONE
        fragmentItpSortBinding?.ivDatePublished?.visibility = View.GONE
        fragmentItpSortBinding?.dateOrderLayout?.hide()
        fragmentItpSortBinding?.itpOrderLabel?.hide()

    }

    private fun showDescendingOrder() {
        displayState = 2
        fragmentItpSortBinding?.ivOrderDescending?.visibility = View.VISIBLE
        fragmentItpSortBinding?.ivOrderAscending?.visibility = View.GONE


    }

    override fun getLayout() = R.layout.fragment_itp_sort

    override fun getPresenter() = FragmentValueHolder()

    override fun getTrackingName() = ItpSortFragment::class.simpleName

    override fun initialiseInjector() {}

    override fun initialiseView() {
        sortOptions = activity?.resources?.getStringArray(R.array.itp_sort_by_list)?.toMutableList()
        // The third and fourth entries of the sort list are not offered
        sortOptions?.removeAt(2)
        sortOptions?.removeAt(2)
        showResetState()

        fragmentItpSortBinding?.rlAscending?.setOnClickListener(this)
        fragmentItpSortBinding?.rlDescending?.setOnClickListener(this)
        fragmentItpSortBinding?.rlDateStarted?.setOnClickListener(this)
        fragmentItpSortBinding?.rlDateModified?.setOnClickListener(this)
        fragmentItpSortBinding?.rlDatePublished?.setOnClickListener(this)
        fragmentItpSortBinding?.selectBy?.setOnClickListener(this)
        fragmentItpSortBinding?.resetSortButton?.setOnClickListener(this)

        // sortBy doubles as the index into the trimmed list: an array [a,b,c,d,e] trims to
        // [a,b,e], so sortBy 2 shows e, the array's fifth entry.
        fragmentItpSortBinding?.selectTypesTextView?.text = sortOptions?.get(filter?.sortBy ?: 0)
        // Only sortBy 0, 1 and 2 change selectedSortIndex; any other value keeps the default 2.
        if (filter?.sortBy == 2) {
            selectedSortIndex = filter?.sortBy ?: 0
            fragmentItpSortBinding?.dateOrderLayout?.hide()
            fragmentItpSortBinding?.testPlanNumberOrderLayout?.hide()
            // Orders 4 and 5 only raise a not-supported toast; any other order keeps the reset
            // state set earlier.
            when (filter?.sortOrder) {
                3 -> {
                    showResetState()
                }
                4 -> {
                    Toast.makeText(activity, activity?.getString(R.string.not_supported_message), Toast.LENGTH_LONG).show()
                }
                5 -> {
                    Toast.makeText(activity, activity?.getString(R.string.not_supported_message), Toast.LENGTH_LONG).show()
                }
            }

        } else if (filter?.sortBy == 0) {
            selectedSortIndex = filter?.sortBy ?: 0
            fragmentItpSortBinding?.dateOrderLayout?.hide()
            fragmentItpSortBinding?.testPlanNumberOrderLayout?.visibility = View.VISIBLE
            when (filter?.sortOrder) {

                1 -> {
                    showAscendingOrder()
                }
                2 -> {
                    showDescendingOrder()
                }
            }

        } else if (filter?.sortBy == 1) {
            selectedSortIndex = filter?.sortBy ?: 0
            fragmentItpSortBinding?.dateOrderLayout?.hide()
            fragmentItpSortBinding?.testPlanNumberOrderLayout?.hide()
            fragmentItpSortBinding?.itpOrderLabel?.hide()
        }
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.rl_ascending -> {
                showAscendingOrder()
            }
            R.id.rl_descending -> {
                showDescendingOrder()
            }
            R.id.rl_date_published, R.id.rl_date_modified -> {
                Toast.makeText(activity, activity?.getString(R.string.not_supported_message), Toast.LENGTH_LONG).show()
            }
            R.id.rl_date_started -> {
                showResetState()
            }
            R.id.select_by -> {
                // Disabling the row stops further taps from reaching this handler; this class
                // never turns it back on.
                fragmentItpSortBinding?.selectBy?.isEnabled = false
                val listData: List<String> = sortOptions?.toList() ?: ArrayList()
                val title = getString(R.string.itp_sort_by_label)
                val bundle = Bundle()
                val assignedToFragment = AssigneeSelectionDialog()

                bundle.putString(IntentExtra.TITLE.value, title)
                bundle.putString(IntentExtra.HEADER.value, "")
                bundle.putBoolean(IntentExtra.SHOULD_SHOW_NONE.value, false)

                assignedToFragment.arguments = bundle

                // The current selection goes to the adapter as the pre-marked entry; a pick is
                // handled by SelectionItemClickListener, which also receives the dialog.
                val selectedData = listData[selectedSortIndex]
                assignedToFragment.searchEnabled = false
                assignedToFragment.adapter =
                    SingleSelectAdapter(
                        listData,
                        selectedData,
                        SelectionItemClickListener(this, assignedToFragment),
                        true
                    )

                assignedToFragment.show(
                    childFragmentManager,
                    AssigneeSelectionDialog::class.java.simpleName
                )

            }
            R.id.reset_sort_button -> {
                // Rebuilt from resources with the same two removals, so index 2 names the same
                // entry as in sortOptions.
                val list = activity?.resources?.getStringArray(R.array.itp_sort_by_list)?.toMutableList()
                list?.removeAt(2)
                list?.removeAt(2)
                selectedSortIndex = 2
                displayState = 3
                fragmentItpSortBinding?.selectTypesTextView?.text = list?.get(selectedSortIndex)

                fragmentItpSortBinding?.testPlanNumberOrderLayout?.hide()
                // showResetState runs after this and hides dateOrderLayout again, so the panel
                // ends with it hidden.
                fragmentItpSortBinding?.dateOrderLayout?.visibility = View.VISIBLE
                showResetState()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Every nullable binding call in this class does nothing until this assignment has run.
        return inflater.inflate(R.layout.fragment_itp_sort, container, false).let { rootView ->
            val binding = FragmentItpSortBinding.bind(rootView)
            fragmentItpSortBinding = binding
            binding.root
        }
    }
}

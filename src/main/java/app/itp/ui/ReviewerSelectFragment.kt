/*
 * Shows reviewers as a searchable, checkable dialog list and keeps the ticks as reviewer keys in
 * the typeFilters of the parent fragment, which must be an ItpTaskFilterFragment or the casts
 * fail. Set reviewers before the view is initialised. createAdapter then names and sorts them, and
 * its ReviewerAdapter callback updates typeFilters and selectedReviewers. Done hands the chosen
 * reviewers to onReviewersSelected and dismisses. Search swaps the toolbar for a search bar, and
 * resetSearchState swaps back and rebuilds the adapter.
 */
package app.itp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.oracle.aconex.R
import com.oracle.aconex.data.itp.itpModels.ItpReviewer
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.base.BaseReAuthDialogFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.callbacks.KeyboardUtils
import app.callbacks.ViewFinder
import app.common.AccessibilityHelper
import app.text.StringUtils
import app.ui.binding.ManagerSelectionBinding
import app.ui.binding.ToolbarBinding2
import java.util.Locale
import kotlin.reflect.KProperty

class ReviewerSelectFragment: BaseReAuthDialogFragment<FragmentValueHolder>(){

    /**
     * createAdapter rewrites each entry's reviewerNameWithOrg and sorts this list in place. While
     * it is null, the recycler view gets no adapter.
     */
    var reviewers: ArrayList<ItpReviewer>? = null
    /**
     * Called once, when Done is tapped.
     */
    var onReviewersSelected: ((ArrayList<ItpReviewer>) -> Unit)? = null

    /** Receives the ticked reviewers when Done is tapped. */
    interface OnItpReviewersListener {
        fun onReviewersSelected(reviewers: ArrayList<ItpReviewer>?)
    }

    /**
     * Wraps the listener in a lambda, replacing any callback set earlier.
     */
    fun setOnItpReviewersListener(listener: OnItpReviewersListener) {
        onReviewersSelected = { listener.onReviewersSelected(it) }
    }
    /**
     * Fresh copy of the list from the last adapter callback. It stays null until the adapter first
     * reports a change.
     */
    var selectedReviewers: ArrayList<ItpReviewer>? = null

    /**
     * Builds the typeFilters key. A USER uses details.id. Any other reviewer uses its organization
     * id when an organization exists, else details.id. A missing id becomes "null". For example, a
     * non-user whose organization has id 7 gives "7", so every reviewer in that organization
     * shares one key.
     */
    fun buildReviewerKey(reviewer:ItpReviewer?) : String{
        return if(StringUtils.equals(reviewer?.type,"USER", false)){
            reviewer?.details?.id
        }else{
            if (reviewer?.details?.organization != null) reviewer?.details?.organization?.id else reviewer?.details?.id
        }.toString()
    }

    override val layout: Int get() = R.layout.fragment_itp_select_manager_dailog

    override fun initialiseInjector() {
    }

    /**
     * The getter builds a new FragmentValueHolder on every read.
     */
    override val presenter: FragmentValueHolder get() = FragmentValueHolder()

    override fun initialiseView() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        // Stacks the rows from the bottom of the list instead of the top.
        layoutManager.stackFromEnd = true
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.setHasFixedSize(false)
        // createAdapter returns null when reviewers is null, which leaves no adapter.
        binding?.recyclerView?.adapter = createAdapter()
    }

    var binding: ManagerSelectionBinding? by viewBindingLifecycleNullable()

    var toolbarBinding: ToolbarBinding2? by viewBindingLifecycleNullable()

    companion object {
        // The delegated view binding properties, read by the reviewer filter watcher.
        @JvmField
        val propertyDelegates: Array<KProperty<Any?>> = arrayOf(
            ReviewerSelectFragment::binding, ReviewerSelectFragment::toolbarBinding,
        )
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding =
            ManagerSelectionBinding.inflate(
                inflater,
                container,
            )
        // The toolbar binding is read from inside the main binding. If inflation yields no
        // binding, both stay null and no view is returned.
        toolbarBinding = binding?.toolbarBinding
        return binding?.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.actionBack?.setOnClickListener {
            resetSearchState()
        }

        binding?.searchEditText?.hint = getString(R.string.itp_hint_search_reviewer)
        binding?.searchEditText?.addTextChangedListener(ReviewerFilterWatcher(this))
        binding?.actionClear?.setOnClickListener {
            binding?.searchEditText?.text?.clear()
        }

        val mToolbar = toolbarBinding?.toolbar?.title
        // The menu is inflated only while the toolbar has no title, so a toolbar that already has
        // one does not gain a second set of items.
        if (mToolbar == null) {
            toolbarBinding?.toolbar?.title = getString(R.string.reviewer)
            toolbarBinding?.toolbar?.inflateMenu(R.menu.assignee_search_dialog)
        }
        toolbarBinding?.toolbar?.setNavigationIcon(R.drawable.ic_arrow_back_redwood)
        toolbarBinding?.toolbar?.menu?.findItem(R.id.action_done)?.setVisible(true)
        toolbarBinding?.toolbar?.menu?.findItem(R.id.action_search)?.setVisible(true)

        //Content description for back and done toolbar
        AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(context, toolbarBinding?.toolbar, getString(R.string.back_content_description))
        AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(context, toolbarBinding?.toolbar, getString(R.string.done_content_description))

        toolbarBinding?.toolbar?.setNavigationOnClickListener {
            dismiss()
        }
        // Done and unknown items return true. Search returns false after swapping to the search
        // bar.
        toolbarBinding?.toolbar?.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_done -> {
                    // Passes the list from the most recent adapter callback, or the ticks held in
                    // typeFilters when nothing has changed yet.
                    onReviewersSelected?.invoke(selectedReviewers ?: filterSelectedReviewers())
                    dismiss()
                    true
                }
                R.id.action_search -> {

                    toolbarBinding?.toolbar?.visibility = View.GONE
                    binding?.searchToolbar?.visibility = View.VISIBLE
                    binding?.actionBack?.visibility = View.VISIBLE
                    binding?.actionClear?.visibility = View.VISIBLE
                    false
                }
                else -> {
                    true
                }
            }
        }

    }

    /**
     * Also replaces the adapter with a fresh one over the whole reviewers list, with ticks read
     * back from typeFilters.
     */
    fun resetSearchState() {
        toolbarBinding?.toolbar?.visibility = View.VISIBLE
        binding?.searchToolbar?.visibility = View.GONE
        binding?.actionBack?.visibility = View.GONE
        binding?.actionClear?.visibility = View.GONE
        binding?.searchEditText?.text?.clear()
        binding?.searchEditText?.let { KeyboardUtils.hideKeyboard(it) }
        binding?.recyclerView?.adapter = createAdapter()
    }

    /**
     * Compares by reviewerNameWithOrg lowercased in the default locale. A null name is passed on
     * to compareNames as null.
     */
    class ReviewerNameComparator : Comparator<ItpReviewer> {
        override fun compare(first: ItpReviewer, second: ItpReviewer): Int {
            return ViewFinder.compareNames(first.reviewerNameWithOrg?.lowercase(Locale.getDefault()),
                second.reviewerNameWithOrg?.lowercase(Locale.getDefault()))
        }
    }

    /**
     * Gives null when reviewers is null. Otherwise the display names are rebuilt and the list is
     * sorted before the adapter is built.
     */
    private fun createAdapter() = reviewers?.also { it ->
        it.onEach {
            it.reviewerNameWithOrg = buildReviewerDisplayName(it)
        }

        if (it.size > 1) {
            it.sortWith(ReviewerNameComparator())
        }
    }?.let {
        // On a check, the non-empty reviewers list is added as a whole. Otherwise only
        // checkedReviewer is added or removed. Entries with a null type never touch typeFilters.
        ReviewerAdapter(it, filterSelectedReviewers()) { isSelected, reviewers, checkedReviewer ->
            if (isSelected && reviewers.isNotEmpty()) {
                reviewers.forEach { reviewer ->
                    reviewer?.takeIf {
                        reviewer.type != null
                    }?.let {
                        // The parent cast fails unless the dialog sits under an
                        // ItpTaskFilterFragment.
                        val filterViewModel =
                            (parentFragment as ItpTaskFilterFragment).viewModel
                        val reviewerKey = buildReviewerKey(reviewer)
                        if (isSelected) {
                            filterViewModel.typeFilters.add(reviewerKey)
                        } else {
                            filterViewModel.typeFilters.remove(reviewerKey)
                        }
                    }
                }
            } else {
                if (checkedReviewer.type != null) {
                    val filterViewModel = (parentFragment as ItpTaskFilterFragment).viewModel
                    // For example, unticking a USER whose details.id is 42 removes "42" from
                    // typeFilters.
                    val reviewer = buildReviewerKey(checkedReviewer)
                    if (isSelected) {
                        filterViewModel.typeFilters.add(reviewer)
                    } else {
                        filterViewModel.typeFilters.remove(reviewer)
                    }
                }
            }
            // The callback's list is copied into a new ArrayList, so Done sees only the reviewers
            // from this callback.
            selectedReviewers = ArrayList<ItpReviewer>().apply {
                addAll(reviewers)
            }
        }
    }

    /**
     * The sort key read by ReviewerNameComparator; rows show ReviewerAdapter's own label. A USER
     * with a first or last name gives "first last", anyone else the organization trading name,
     * and the organization trading name is then appended. A missing part is printed as "null".
     */
    private fun buildReviewerDisplayName(reviewer: ItpReviewer): String {
        // For example, USER Ann Lee in organization Acme gives "Ann LeeAcme", with no separator
        // before the organization name.
        return if (reviewer.type == "USER" && (!reviewer.details?.firstName.isNullOrEmpty() || !reviewer.details?.lastName.isNullOrEmpty())) {
            reviewer.details?.firstName + " " + reviewer.details?.lastName
        } else {
            reviewer.details?.organization?.tradingName.toString()
        } + reviewer.details?.organization?.tradingName
    }


    /**
     * Rebuilds the ticked list from typeFilters in reviewers order, and returns an empty list when
     * reviewers is null. Reviewers that share a key, such as two non-users in one organization,
     * are returned together.
     */
    private fun filterSelectedReviewers(): ArrayList<ItpReviewer> {
        val selectedReviewers = (parentFragment as ItpTaskFilterFragment).viewModel.typeFilters
        val filteredList = ArrayList<ItpReviewer>()
        reviewers?.forEach {
            if(selectedReviewers.contains(buildReviewerKey(it))) {
                filteredList.add(it)
            }
        }
        return filteredList
    }

}

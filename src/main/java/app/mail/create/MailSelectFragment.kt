/*
 * A screen for picking values from a view model obtained through the hosting activity, with a text
 * search over the values. UI actions become MailRecipientState events. handleEvent applies each
 * event to the view model's selectedViewState and posts result states to selectLive, which a
 * SearchStateHandler observes to render them. The view model must be assigned in onViewCreated
 * before any event is handled. The Idle event posted there delivers the first full list.
 */
package app.mail.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.OneShot
import app.base.ValueHolder
import app.common.BackPressListener
import app.callbacks.KeyboardUtils
import app.mail.select.MailValuesSelectListener
import app.mail.ui.MailResponseRequiredAdapter
import listener.MailSelectListener
import app.mail3.MailRecipientState
import app.mail3.MailSelectMapState
import app.mail3.MailSelectResultState
import app.mail3.MailSelectViewModel2
import app.ui.ViewModelHelper
import com.oracle.aconex.R
import com.oracle.aconex.databinding.FragmentMailGenericSingleMultiSelectBinding
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import com.oracle.aconex.utils.viewBindingLifecycle
import java.util.Locale

class MailSelectFragment :
    BaseFragment(),
    MailValuesSelectListener,
    MailSelectListener,
    BackPressListener
{
    var fragmentMailGenericSingleMultiSelectBinding: FragmentMailGenericSingleMultiSelectBinding by viewBindingLifecycle()

    override fun getLayout(): Int {
        return R.layout.fragment_mail_generic_single_multi_select
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, and its root becomes the fragment's view.
        fragmentMailGenericSingleMultiSelectBinding =
            FragmentMailGenericSingleMultiSelectBinding.inflate(
                inflater,
                container,
                false
            )
        return fragmentMailGenericSingleMultiSelectBinding.root
    }

    // A new FragmentValueHolder is built on every call, so no holder state carries over between
    // calls.
    override fun getPresenter(): ValueHolder? = FragmentValueHolder()

    // Kept across view recreation, because onViewCreated only builds an adapter while this is null
    // and the fragment instance is retained.
    var adapter: MailResponseRequiredAdapter? = null

    private lateinit var viewModel: MailSelectViewModel2

    override fun initialiseView() {
    }

    override fun initialiseInjector() {
    }

    override fun getTrackingName(): String? = MailSelectFragment::class.java.name

    override fun onSelectionCleared() {
    }

    override fun onBackPressed(): Boolean {
        // The keyboard is hidden before the fragment is removed, and true is returned in every
        // case.
        fragmentMailGenericSingleMultiSelectBinding.mailGenericSearchText?.let { KeyboardUtils.hideKeyboard(it) }
        popFragment()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned only when an activity is attached. The observer and handleEvent below both read
        // viewModel, so this assignment must run first.
        activity?.let { viewModel = ViewModelHelper.obtainViewModel(it, MailSelectViewModel2::class.java) as MailSelectViewModel2 }
        viewModel.selectLive.observe(
            viewLifecycleOwner,
            SearchStateHandler(this)
        )
        // Posts the current filter string with the full and filtered lists, so the observer
        // renders the starting state.
        handleEvent(MailRecipientState.Idle())
        if (adapter == null) {
            adapter = MailResponseRequiredAdapter(this)
        }
        fragmentMailGenericSingleMultiSelectBinding.mailGenericListRecyclerView?.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context)
        }
        fragmentMailGenericSingleMultiSelectBinding.clearSelection?.setOnClickListener(ClearRecipientClickListener(this, 0))
        // Focus moves to the search field half a second after the view is created.
        view.postDelayed({
                             fragmentMailGenericSingleMultiSelectBinding.mailGenericSearchText?.requestFocus()
                         }, 500L)
        retainInstance = true
    }

    // Applies one event to selectedViewState and publishes the outcome. postValue hands results to
    // selectLive observers later on the main thread, not during this call.
    fun handleEvent(event: MailRecipientState) {
        val liveResource = viewModel.selectLive
        val sourceState = viewModel.selectedViewState
        when (event) {
            is MailRecipientState.Values -> {
                // Old filtered entries are dropped before the new selection is stored. If a filter
                // string is set, it is paired with the filtered list and sent on filterLive, and
                // then selectLive gets Empty.
                sourceState.filtered.clear()
                viewModel.replaceSelected(event.values)
                sourceState.filterString?.let {
                    viewModel.filterLive.postValue(
                        OneShot(
                            MailSelectMapState.ResultMap(
                                Pair(it, sourceState.filtered)
                            )
                        )
                    )
                }
                liveResource.postValue(OneShot(MailSelectResultState.Empty()))
            }
            is MailRecipientState.Text -> {
                val result = ArrayList<MailSelectValueDto>()
                // Matching ignores case under the default locale. For the text "ab", an item with
                // value "Xyz" and id "AB1" matches through its id. An empty text matches every
                // item that has a non-null value or id, and an item with neither never matches.
                sourceState.full.forEach { value ->

                    val itemValue = value.value
                    val itemId = value.id
                    // a match on the value wins, otherwise the id is searched
                    val contains = when {
                        itemValue != null &&
                            itemValue.lowercase(Locale.getDefault())
                                .contains(event.text.lowercase(Locale.getDefault()), false) -> true
                        itemId != null ->
                            itemId.lowercase(Locale.getDefault())
                                .contains(event.text.lowercase(Locale.getDefault()), false)
                        else -> false
                    }
                    if (contains) {
                        result.add(value)
                    }
                }
                liveResource.postValue(
                    OneShot(
                        MailSelectResultState.Selection(
                            result
                        )
                    )
                )
            }
            is MailRecipientState.Filtered -> {
                // The chosen values are stored as the selection, and nothing is posted to
                // selectLive for this event.
                viewModel.replaceSelected(event.filtered)
            }
            is MailRecipientState.Idle -> {
                liveResource.postValue(
                    OneShot(
                        MailSelectResultState.Fetched(
                            sourceState.filterString,
                            sourceState.full,
                            sourceState.filtered
                        )
                    )
                )
            }
        }
    }

    fun popFragment() {
        // Each step is skipped when no activity is attached. The fragment is removed in a commit
        // that tolerates state loss, and then the back stack is popped.
        val manager = activity?.supportFragmentManager
        val transaction = manager?.beginTransaction()
        transaction?.remove(this)
        transaction?.commitAllowingStateLoss()
        manager?.popBackStack()
    }

    /** A response-required row tap selects that one value. */
    override fun onSelectValue(value: MailSelectValueDto) {
        onValuesSelected(arrayListOf(value))
    }

    /** The comments link of a row selects that row's value as well: no other screen is named for it. */
    override fun onCommentsClicked(value: MailSelectValueDto) {
        onValuesSelected(arrayListOf(value))
    }

    // Every selection path, whether a row tap or a comments link, ends here as a Filtered event.
    override fun onValuesSelected(values: ArrayList<MailSelectValueDto>) {
        handleEvent(MailRecipientState.Filtered(values))
    }

    companion object
}

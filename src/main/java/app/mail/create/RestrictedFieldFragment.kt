/*
 * Shows a searchable list of pending mail form fields and records the user's choice in a view
 * model obtained from the activity. onCreateView inflates the binding first; onActivityCreated
 * then fills the adapter from pendingFields, restores earlier choices from selectedFields and
 * wires up the toolbar, search box and clear button. Choices come back through setSelectedOptions,
 * the MailOptionListener callback given to the adapter. Save, back, clear and the system back
 * press only remove the fragment, so selectedFields holds whatever setSelectedOptions last wrote.
 */
package app.mail.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.BackPressListener
import app.mail.MailOptionListener
import app.mail.ui.MailOptionListAdapter
import app.mail3.SolvaTroFormViewModel
import app.ui.ViewModelHelper
import com.oracle.aconex.databinding.FragmentMailFormFieldRestrictedFieldBinding
import com.oracle.aconex.domain.mail.dtos.MailOptionDto
import com.oracle.aconex.utils.viewBindingLifecycle

class RestrictedFieldFragment : Fragment(),
    MailOptionListener, BackPressListener {

    /**
     * Bound to the view lifecycle. It is set in onCreateView, then read here in onActivityCreated
     * and by SearchTextWatcher2.
     */
    var fragmentMailFormFieldRestrictedFieldBinding by viewBindingLifecycle<FragmentMailFormFieldRestrictedFieldBinding>()
    lateinit var genericListAdapter: MailOptionListAdapter
    lateinit var viewModel: SolvaTroFormViewModel

    companion object {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.also {
            // Obtained through the activity rather than this fragment, so other fragments of the
            // same activity that obtain it this way share the same state.
            viewModel = ViewModelHelper.obtainViewModel(it, SolvaTroFormViewModel::class.java) as SolvaTroFormViewModel
        }
        genericListAdapter = MailOptionListAdapter(this)
        // The options start as every pending field. SearchTextWatcher2 later replaces them with
        // filtered subsets of the same pendingFields.
        genericListAdapter.options.addAll(viewModel.pendingFields)
        with(genericListAdapter) {
            // Editing mode allows multiple selection. Otherwise only a single selectedOption is
            // kept.
            multiSelect = viewModel.editing
            if (multiSelect) {
                for (optionDto in viewModel.selectedFields) {
                    // Every matching entry is preselected here, once each. Matching uses
                    // isSameOption; a field with no match in options is skipped.
                    if (options.isNotEmpty()) {
                        val option = options.find { MailOptionListAdapter.isSameOption(it, optionDto) }
                        if (option != null) {
                            if (selectedOptions.find { MailOptionListAdapter.isSameOption(it, option) } == null)
                                selectedOptions.add(option)
                        }
                    } else if (selectedOptions.isNotEmpty())
                        continue
                    else
                        selectedOptions.add(
                            options.find { MailOptionListAdapter.isSameOption(it, optionDto) } ?: continue
                        )
                }
            } else if (viewModel.selectedFields.isNotEmpty()) {
                // Single-select mode restores only the first previously selected field. For
                // example, two saved fields leave only the first one chosen.
                selectedOption = viewModel.selectedFields[0]
            }
            notifyDataSetChanged()
        }

        fragmentMailFormFieldRestrictedFieldBinding.mailGenericListRecyclerView?.also {
            it.adapter = genericListAdapter
            it.layoutManager = LinearLayoutManager(it.context)
        }

        // Save and back do the same thing. Selections are written to the view model through
        // setSelectedOptions, not here, so closing is all that remains.
        fragmentMailFormFieldRestrictedFieldBinding.createMailGenericToolBar?.saveImage?.setOnClickListener { removeFromActivity() }
        fragmentMailFormFieldRestrictedFieldBinding.createMailGenericToolBar?.backImage?.setOnClickListener { removeFromActivity() }
        fragmentMailFormFieldRestrictedFieldBinding.mailGenericSearchText?.addTextChangedListener(
            SearchTextWatcher2(
                this
            )
        )

        // The toolbar header shows the view model's mailTypeId.
        fragmentMailFormFieldRestrictedFieldBinding.createMailGenericToolBar?.headerText?.text = viewModel.mailTypeId

        // Focus moves to the search box after a 500 ms delay rather than at once.
        view?.postDelayed(
            { fragmentMailFormFieldRestrictedFieldBinding.mailGenericSearchText?.requestFocus() }, 500
        )

        // Clear selection also just closes the fragment; this handler does not empty
        // selectedFields.
        fragmentMailFormFieldRestrictedFieldBinding.clearSelection?.setOnClickListener { removeFromActivity() }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        fragmentMailFormFieldRestrictedFieldBinding = FragmentMailFormFieldRestrictedFieldBinding.inflate(
            inflater,
            container,
            false
        )
        return fragmentMailFormFieldRestrictedFieldBinding.root
    }

    fun removeFromActivity() {
        // With no activity attached, the transaction is null and the fragment is not removed.
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.remove(
            this@RestrictedFieldFragment
        )
        transaction?.commit()
    }

    override fun onBackPressed(): Boolean {
        removeFromActivity()
        // Returning true reports the back press as handled once the fragment is closed.
        return true
    }

    override fun setSelectedOptions(options: ArrayList<MailOptionDto>) {
        // The shared list is cleared and refilled in place, so anything holding this same list
        // object sees the new selection.
        viewModel.selectedFields.apply {
            clear()
            addAll(options)
        }
    }
}

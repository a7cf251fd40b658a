/*
 * Shows a selectable list of strings and stores the user's pick as lastQuery in a
 * MailDraftViewModel. onCreateView inflates the binding. onActivityCreated then obtains the view
 * model and builds the adapter preselected with lastQuery. It also wires the toolbar and
 * clear-selection clicks and posts a delayed runnable. Back presses and closeFragment remove the
 * fragment through the activity's fragment manager.
 */
package app.mail.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.BackPressListener
import app.itp.ui.ItpClickListener
import app.itp.ui.ViewClickHandler
import app.mail.select.StringSelectListener
import app.mail.ui.StringListAdapter
import app.mail3.MailDraftViewModel
import app.ui.ViewModelHelper
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.databinding.FragmentMailStringListBinding
import com.oracle.aconex.utils.viewBindingLifecycle
import soltalio.ClickHandler

class MailStringListFragment : Fragment(), StringSelectListener, BackPressListener {

    /**
     * The binding is assigned in onCreateView and read in onActivityCreated, so inflation must
     * happen before any of those reads.
     */
    var fragmentMailStringListBinding: FragmentMailStringListBinding by viewBindingLifecycle()
    lateinit var stringListAdapter: StringListAdapter
    lateinit var viewModel: MailDraftViewModel

    /**
     * Running pending transactions right after the commit removes the fragment before this
     * returns. With no activity, nothing happens.
     */
    fun closeFragment() {
        val fragmentManager = activity?.supportFragmentManager
        fragmentManager?.beginTransaction()
            ?.remove(this)
            ?.commit()
        fragmentManager?.executePendingTransactions()
    }

    /**
     * The adapter calls this on selection; the title goes straight into the view model, and this
     * fragment keeps no copy.
     */
    override fun setSelectedString(title: String) {
        viewModel.lastQuery = title
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this@MailStringListFragment.activity?.also {
            // viewModel has to be set here, before the adapter reads lastQuery from it below.
            viewModel = ViewModelHelper.obtainViewModel(it, MailDraftViewModel::class.java) as MailDraftViewModel
        }


        // The adapter takes this fragment as its StringSelectListener, which routes selections to
        // setSelectedString.
        stringListAdapter = StringListAdapter(this)
        val lastQuery = viewModel.lastQuery
        stringListAdapter.selectedValue = if (lastQuery == "") "" else lastQuery
        stringListAdapter.notifyDataSetChanged()
        fragmentMailStringListBinding.mailStringListRecyclerView?.apply {
            adapter = stringListAdapter
            layoutManager = LinearLayoutManager(context)
        }

        fragmentMailStringListBinding.createMailStringListToolBar?.mailStringListSelectButton
            ?.setOnClickListener(ViewClickHandler(this, 17))

        fragmentMailStringListBinding.createMailStringListToolBar?.mailStringListBackArrow
            ?.setOnClickListener(ItpClickListener(this, 21))

        fragmentMailStringListBinding.createMailStringListToolBar?.idBoolenHeaderText?.let {
            HeapInternal.suppress_android_widget_TextView_setText(it, viewModel.body)
        }


        fragmentMailStringListBinding.clearSelection?.setOnClickListener(ClickHandler(this, 9))

        // DeferredRunnable runs 500 ms after setup, and only if the view exists at this point.
        view?.postDelayed(DeferredRunnable(this, 1), 500)

    }

    /**
     * Returning true marks the back press as handled once the fragment has removed itself.
     */
    override fun onBackPressed(): Boolean {
        closeFragment()

        return true
    }

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentMailStringListBinding = FragmentMailStringListBinding.inflate(inflater, container, false)
        return fragmentMailStringListBinding.root
    }

}

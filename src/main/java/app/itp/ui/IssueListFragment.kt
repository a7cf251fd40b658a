/*
 * Defines a fragment that only supplies its layout, a plain FragmentValueHolder as presenter and
 * an issue-click callback for the host; injection and view setup do nothing.
 */
package app.itp.ui

import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import com.oracle.aconex.R

class IssueListFragment : BaseFragment() {

    /** Told of a tapped issue row as (position, issue id); the host sets it. */
    var listener: IssueClickListener? = null

    /**
     * As a fun interface it lets the host assign a lambda.
     */
    fun interface IssueClickListener {
        fun onIssueClicked(issue: Pair<Int, String>)
    }

    override fun getLayout(): Int {
        return R.layout.itp_issue_list_fragment_layout
    }

    override fun initialiseInjector() {}
    override fun initialiseView() {
    }

    override fun getPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    /**
     * Reports the class's simple name, IssueListFragment, for tracking.
     */
    override fun getTrackingName(): String? {
        return IssueListFragment::class.simpleName
    }
}

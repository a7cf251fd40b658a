package com.oracle.aconex.itp.ui

import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.itp.ui.ItpClickListener
import com.oracle.aconex.R

/**
 * Checklist records page of the records summary. Its "FRAGMENT_INDEX" argument is the page the
 * host activity's pager opens when this page is tapped (ItpClickListener kind 8).
 */
class ItpFragmentHost : BaseFragment() {

    override fun getLayout(): Int = R.layout.layout_itp_checklist_records_summary_fragment

    override fun getPresenter(): ValueHolder? = FragmentValueHolder()

    override fun getTrackingName(): String = ItpFragmentHost::class.java.simpleName

    override fun initialiseInjector() {}

    override fun initialiseView() {
        // Wired only once the view exists; a tap under any host other than
        // ItpActivityDetailsActivity does nothing.
        view?.setOnClickListener(ItpClickListener(this, 8))
    }
}

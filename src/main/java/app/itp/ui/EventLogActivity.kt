/*
 * A fragment, despite the name, that supplies the event log layout, reports its simple class name
 * for tracking and returns a new FragmentValueHolder as presenter; injector and view setup do
 * nothing.
 */
package app.itp.ui

import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import com.oracle.aconex.R

class EventLogActivity :
    BaseFragment() {

    override fun initialiseInjector() {}

    override fun getLayout() = R.layout.itp_activity_eventlog_layout

    override fun initialiseView() {}

    override fun getTrackingName(): String {
        return EventLogActivity::class.java.simpleName
    }

    override fun getPresenter(): ValueHolder {
        return FragmentValueHolder()
    }
}

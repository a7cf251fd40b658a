/*
 * Shows a search form for the global directory with first name, last name and organisation fields.
 * Its done button stays disabled until at least one field has non-blank text. initialiseView picks
 * one of two paths: offline, it hides the form and shows a no-internet state whose retry only
 * shows a toast; online, it attaches one shared text watcher that re-checks all three fields on
 * every edit. The binding is set in onCreateView and read by every later step, and networkChecker,
 * set in initialiseInjector, is read in initialiseView. Back or close removes the fragment at
 * once.
 */
package app.mail.create

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import accessibility.StatefulView
import accessibility.ViewState
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.common.BackPressListener
import app.injection.AppComponentBuilder
import app.di22.AppModule
import app.ui4.hide
import app.callbacks.hideKeyboard
import app.callbacks.KeyboardUtils
import app.itp.ui.ViewClickHandler
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.FragmentGlobalDirectorySearchBinding
import com.oracle.aconex.utils.viewBindingLifecycle

class GlobalDirectorySearchFragment : BaseFragment(), BackPressListener, StatefulView {

    var fragmentGlobalDirectorySearchBinding: FragmentGlobalDirectorySearchBinding by viewBindingLifecycle()

    override fun getTrackingName(): String? = "Global Directory Search Fragment"
    override fun getLayout(): Int = R.layout.fragment_global_directory_search
    override fun getPresenter(): ValueHolder = FragmentValueHolder()

    /**
     * The error layout is the container for state screens shown through showState, here the
     * no-internet screen.
     */
    override fun getStateContainer(): ViewGroup? = fragmentGlobalDirectorySearchBinding?.globalDirectorySearchErrorLayout

    /**
     * Greys out the check mark and drops its listener, so taps do nothing until
     * updateDoneButtonState enables it again.
     */
    private fun disableDoneButton() {
        fragmentGlobalDirectorySearchBinding?.searchGlobalDirButton?.setImageResource(R.drawable.ic_disable_check_mark_redwood)
        fragmentGlobalDirectorySearchBinding?.searchGlobalDirButton?.contentDescription = getString(R.string.mail_disabled_done_button)
        fragmentGlobalDirectorySearchBinding?.searchGlobalDirButton?.setOnClickListener(null)
    }

    /**
     * Fields are trimmed, so a field holding only spaces, such as "  ", counts as empty and keeps
     * the button disabled, while any one non-blank field enables it.
     */
    private fun updateDoneButtonState() {
        val firstName = fragmentGlobalDirectorySearchBinding?.firstNameInputField?.text.toString().trim()
        val lastName = fragmentGlobalDirectorySearchBinding?.lastNameInputField?.text.toString().trim()
        val orgName = fragmentGlobalDirectorySearchBinding?.orgNameInputField?.text.toString().trim()
        if (firstName.isEmpty() && lastName.isEmpty() && orgName.isEmpty()) {
            disableDoneButton()
        } else {
            fragmentGlobalDirectorySearchBinding?.searchGlobalDirButton?.setImageResource(R.drawable.ic_check_mark_redwood)
            fragmentGlobalDirectorySearchBinding?.searchGlobalDirButton?.contentDescription = getString(R.string.done)
            fragmentGlobalDirectorySearchBinding?.searchGlobalDirButton?.run { setOnClickListener(ViewClickHandler(this@GlobalDirectorySearchFragment, 9)) }
        }
    }

    /**
     * Shows the form and hides the error layout, then syncs the button with any text already
     * present before it starts listening for edits.
     */
    fun attachTextWatchers() {
        fragmentGlobalDirectorySearchBinding?.globalDirSearchLayout?.visibility = View.VISIBLE
        fragmentGlobalDirectorySearchBinding?.globalDirectorySearchErrorLayout?.hide()

        updateDoneButtonState()
        // One watcher instance serves all three fields, because on each edit it re-reads all of
        // them rather than only the changed one.
        SearchTextWatcher().also {
            fragmentGlobalDirectorySearchBinding?.firstNameInputField?.addTextChangedListener(it)
            fragmentGlobalDirectorySearchBinding?.lastNameInputField?.addTextChangedListener(it)
            fragmentGlobalDirectorySearchBinding?.orgNameInputField?.addTextChangedListener(it)
        }
    }

    inner class SearchTextWatcher : TextWatcher {

        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            updateDoneButtonState()
        }
    }

    override fun initialiseInjector() {
        val appComponent = AppComponentBuilder()
                .apply { appModule = (activity?.application as AconexApplication).getApplicationComponent(); component = AppModule() }
                .build()
                .appModule
        // Each !! throws if the component returns null for that task, and initialiseView later
        // reads networkChecker, which is assigned here.
        screenViewTrackingTask = appComponent.screenViewTrackingTask()!!
        loginTask = appComponent.loginTask()!!
        networkChecker = appComponent.networkChecker()!!
    }

    override fun initialiseView() {
        // The close icon goes through the activity's back press handling rather than removing the
        // fragment directly.
        fragmentGlobalDirectorySearchBinding.globalDirSearchClose?.setOnClickListener { activity?.onBackPressed() }
        // The button starts out disabled on both paths, and offline no watcher is attached, so it
        // stays disabled.
        disableDoneButton()
        if (!networkChecker.isOnline()) {
            fragmentGlobalDirectorySearchBinding.globalDirSearchLayout?.hide()
            fragmentGlobalDirectorySearchBinding.globalDirectorySearchErrorLayout?.visibility = View.VISIBLE

            showState(context, ViewState.GLOBAL_DIRECTORY_NO_INTERNET_SCREEN, View.OnClickListener {
                performOfflineToast()
            })
        } else {
            attachTextWatchers()
        }
    }

    override fun onBackPressed(): Boolean {
        activity?.hideKeyboard()
        val fragmentManager = activity?.supportFragmentManager
        fragmentManager?.beginTransaction()?.let { tx ->
            tx.remove(this)
            tx.commit()
        }
        // Runs the committed removal now rather than later, so the fragment is already gone when
        // this returns; returning true reports the back press as handled.
        fragmentManager?.executePendingTransactions()
        return true
    }

    /**
     * The retry on the offline screen only tells the user the device is still offline.
     */
    private fun performOfflineToast() {
        Toast.makeText(context, R.string.device_offline, Toast.LENGTH_SHORT).show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated with attachToRoot false because the framework adds the returned
        // view to the container itself.
        val view = layoutInflater.inflate(getLayout(), container, false)
        FragmentGlobalDirectorySearchBinding.bind(view).let {
            fragmentGlobalDirectorySearchBinding = it
            return fragmentGlobalDirectorySearchBinding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opens the keyboard on the first name field 300 ms after the view is created, posted
        // through the view's message queue.
        view.postDelayed({ KeyboardUtils.showKeyboard(fragmentGlobalDirectorySearchBinding.firstNameInputField) }, 300)
    }

    companion object
}

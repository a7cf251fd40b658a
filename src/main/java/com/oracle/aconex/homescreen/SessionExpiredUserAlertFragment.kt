/*
 * Shows the session-expired alert screen as a fragment on a transparent activity theme.
 * initialiseInjector builds a component graph from the application component and takes the screen
 * tracking task, login task, network checker and view-model factory from it. onViewCreated then
 * gets a HomeScreenStateViewModel from that factory, hands its state updates to a DialogShower,
 * and asks it to refresh. The factory is lateinit, so initialiseInjector must run before
 * onViewCreated.
 */
package com.oracle.aconex.homescreen

import dagger.internal.Preconditions
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.builder.ComponentBuilder
import androidx.lifecycle.viewModelScope
import app.homescreen.actions.DialogShower
import app.state.ViewEvent
import app.util.AppUtils
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.FragmentSessionExpiredUserAlertBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import homescreen2.HomeScreenStateViewModel
import kotlinx.coroutines.launch

class SessionExpiredUserAlertFragment : BaseFragment() {

    companion object {}

    private var sessionExpiredUserAlertFragmentBinding: FragmentSessionExpiredUserAlertBinding? by viewBindingLifecycleNullable()
    lateinit var sessionExpiredUserAlertFragmentViewModel: HomeScreenStateViewModel
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getLayout(): Int {
        return R.layout.fragment_session_expired_user_alert
    }

    override fun getPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    override fun getTrackingName(): String {
        return SessionExpiredUserAlertFragment::class.java.name
    }

    override fun initialiseInjector() {
        val builder = ComponentBuilder()
        // Needs an attached activity whose application is an AconexApplication; otherwise the cast
        // throws.
        builder.realmModule = (activity?.application as AconexApplication).applicationComponent
        builder.networkModule = AppUtils()
        val graph = builder.build()

        // Dependencies provided by the application component
        val component = graph.component
        val trackingTask = component.screenViewTrackingTask()
        // Fails at once with a NullPointerException if the graph returns no task, instead of
        // storing a null.
        Preconditions.checkNotNull(trackingTask)
        screenViewTrackingTask = trackingTask
        val login = component.loginTask()
        Preconditions.checkNotNull(login)
        loginTask = login
        val checker = component.networkChecker()
        Preconditions.checkNotNull(checker)
        networkChecker = checker
        // Set last, and read only in onViewCreated.
        viewModelFactory = graph.createViewModelFactory()
    }

    override fun initialiseView() {
        // Nothing to do here
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Applied to the host activity before the binding is inflated.
        activity?.setTheme(R.style.AconexTheme_Activity_Transparent)
        sessionExpiredUserAlertFragmentBinding = FragmentSessionExpiredUserAlertBinding.inflate(
            inflater,
            container,
            false
        )
        return sessionExpiredUserAlertFragmentBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same view model is returned while the fragment lives.
        sessionExpiredUserAlertFragmentViewModel =
            ViewModelProvider(this, viewModelFactory)[HomeScreenStateViewModel::class.java]

        // Tied to the view lifecycle, so DialogShower gets no updates after the view is destroyed.
        sessionExpiredUserAlertFragmentViewModel.stateLiveData.observe(
            viewLifecycleOwner,
            Observer(
                DialogShower(this)
            )
        )

        val event = ViewEvent.ViewEventRefresh.INSTANCE
        val viewModel = sessionExpiredUserAlertFragmentViewModel
        // Runs in the view model's scope, so the refresh is not cancelled when only the view goes
        // away.
        viewModel.viewModelScope.launch { viewModel.processEvent(event) }
    }
}

/*
 * Fragment for an intermediate licence step whose one button leads on to the licence agreement.
 * initialiseInjector takes screenViewTrackingTask, loginTask and networkChecker from the
 * application component and creates a ReportTypeViewModel as presenter, and initialiseView wires
 * the button to that presenter's gotoLogin. The binding is inflated in onCreateView and managed by
 * viewBindingLifecycleNullable, and the fragment's own gotoLogin swaps the host's
 * licenseAgreementScreen into its container.
 */
package app.ui.eula

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.base.ValueHolder
import app.ui4.ActivityUtils
import com.oracle.aconex.licensemanagment.LicenseAgreementActivity
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.EulaIntermediateScreenBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable

class EulaIntermediateScreen : BaseFragment(), EulaState {

    lateinit var intermediateEulaScreenPresenter: ReportTypeViewModel
    private val screenTitle = "Intermediate Eula Screen"
    private var eulaIntermediateScreenBinding: EulaIntermediateScreenBinding? by viewBindingLifecycleNullable()

    override fun initialiseInjector() {
        // Needs an attached activity whose application is AconexApplication; otherwise the cast
        // throws.
        val appComponent = (activity?.application as AconexApplication).getApplicationComponent()
        screenViewTrackingTask = appComponent.screenViewTrackingTask()
        loginTask = appComponent.loginTask()
        networkChecker = appComponent.networkChecker()
        intermediateEulaScreenPresenter = ReportTypeViewModel()
    }

    override fun initialiseView() {
        // If the binding is still null here, no click listener is set.
        eulaIntermediateScreenBinding?.termsToLoginBtn?.setOnClickListener {
            intermediateEulaScreenPresenter.gotoLogin()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent, so the container's layout params are not applied.
        eulaIntermediateScreenBinding = EulaIntermediateScreenBinding.inflate(inflater, null, false)
        return eulaIntermediateScreenBinding?.root
    }

    /**
     * Shows the licence agreement in the host's container; the host must be a
     * LicenseAgreementActivity.
     */
    override fun gotoLogin() {
        // Any other host, or none, makes this cast throw.
        val activity = activity as LicenseAgreementActivity
        ActivityUtils.showFragment(activity, R.id.license_fragment_container, activity.licenseAgreementScreen)
    }

    override fun getLayout(): Int {
        return R.layout.eula_intermediate_screen
    }

    override fun getPresenter(): ValueHolder {
        return intermediateEulaScreenPresenter
    }

    override fun getTrackingName(): String {
        return screenTitle
    }
}

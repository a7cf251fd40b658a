/*
 * Shows the bundled licence terms in a WebView and records the user's answer. Agreeing stores
 * acceptance through AconexSharedPreferenceManager and starts the intent from
 * DownloadFragment.getLaunchIntent, while disagreeing finishes the host activity. The binding is
 * created in onCreateView and held by a lifecycle-aware delegate. Because component is lateinit,
 * initialiseInjector has to run before the agree button is tapped.
 */
package app.license

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import app.base.BaseFragment
import app.common.AconexSharedPreferenceManager
import app.document.background.DefaultStateHolder
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.ActivityLegalTermsBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable

class LicenseAgreementFragment : BaseFragment() {
    var activityLegalTermsBinding: ActivityLegalTermsBinding? by viewBindingLifecycleNullable()

    override fun getPresenter() = DefaultStateHolder()
    override fun getTrackingName(): String = "License Agreement Fragment"
    lateinit var component: AconexSharedPreferenceManager

    override fun getLayout(): Int = R.layout.activity_legal_terms

    override fun initialiseInjector() {
        // The fragment must be attached here, because a null activity makes this cast throw.
        val appComponent = (activity?.application as AconexApplication).applicationComponent
        screenViewTrackingTask = appComponent.getScreenViewTrackingTask()
        loginTask = appComponent.getLoginTask()
        networkChecker = appComponent.networkMonitor
        component = appComponent.aconexSharedPreferenceManager
    }

    override fun initialiseView() {
        activityLegalTermsBinding?.legalTermsWebView?.settings?.apply {
            // The terms are read fresh on each load rather than from the cache, and JavaScript
            // stays off for the page.
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptEnabled = false
        }

        // Links tapped in the terms go to LicenseWebViewClient, which opens them outside this
        // WebView.
        activityLegalTermsBinding?.legalTermsWebView?.webViewClient = LicenseWebViewClient()
        activityLegalTermsBinding?.legalTermsWebView?.loadUrl("file:///android_asset/aconex_terms.html")

        activityLegalTermsBinding?.agreeBtn?.setOnClickListener {
            component.setLicenseAgreementAccepted(requireContext(), true)
            startActivity(DownloadFragment.getLaunchIntent(requireContext()))
        }
        activityLegalTermsBinding?.disagreeBtn?.setOnClickListener { exitApp() }
    }

    private fun exitApp() {
        requireActivity().finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is stored in the delegate here, and until then the ?. calls in
        // initialiseView do nothing.
        val view = inflater.inflate(R.layout.activity_legal_terms, container, false)
        val binding = ActivityLegalTermsBinding.bind(view)
        activityLegalTermsBinding = binding
        return activityLegalTermsBinding?.root
    }
}

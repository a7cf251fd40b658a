/*
 * Shows the legal terms screen. onCreateView inflates the layout and binds the app bar and the
 * WebView, throwing with the resource name of the first one that is missing. initialiseInjector
 * copies the screen-tracking, login and network-check dependencies from the application component
 * into base-class fields. initialiseView sets up the toolbar and loads a bundled HTML asset into
 * the WebView. initialiseView reads the lateinit binding, so onCreateView must have run first.
 */
package app.attachments

import dagger.internal.Preconditions
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import app.base.BaseFragment
import app.di.LicenseComponentBuilder
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.common.BackPressListener
import app.ui.binding.DetailContentBinding
import app.ui.binding.FilterViewPagerBinding
import app.callbacks.CommonUtils as Checks
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R

class EulaFragment : BaseFragment(), BackPressListener {

    private lateinit var fragmentEulaBinding: DetailContentBinding

    override fun getTrackingName(): String = "Eula"

    override fun getLayout(): Int = R.layout.fragment_eula

    override fun getPresenter(): ValueHolder = FragmentValueHolder()

    /**
     * Requires an attached activity, since a null activity makes the application cast throw; a
     * null dependency fails its check before it is assigned.
     */
    override fun initialiseInjector() {
        val componentBuilder = LicenseComponentBuilder()
        val applicationComponent = (activity?.application as AconexApplication).applicationComponent
        componentBuilder.applicationComponent = applicationComponent
        val screenViewTracking = applicationComponent.screenViewTrackingTask()
        Preconditions.checkNotNullFromComponent(screenViewTracking)
        screenViewTrackingTask = screenViewTracking
        val login = applicationComponent.loginTask()
        Preconditions.checkNotNullFromComponent(login)
        loginTask = login
        val checker = applicationComponent.networkChecker()
        Preconditions.checkNotNullFromComponent(checker)
        networkChecker = checker
    }

    override fun initialiseView() {
        val toolbar = (fragmentEulaBinding.toolbar as FilterViewPagerBinding).contentView as Toolbar
        val webView = fragmentEulaBinding.webviewContainer as WebView
        toolbar.title = getString(R.string.legal)
        context?.let {
            toolbar.navigationIcon =
                androidx.appcompat.content.res.AppCompatResources.getDrawable(it, R.drawable.ic_arrow_back_redwood)
            toolbar.navigationContentDescription =
                getString(R.string.back_content_description)
        }
        toolbar.setNavigationOnClickListener {
            com.oracle.aconex.R()
        }
        // The page loads without using the WebView cache and with JavaScript off, so the asset
        // renders as static HTML.
        webView.settings.apply {
            cacheMode = WebSettings.LOAD_NO_CACHE
            @Suppress("SetJavaScriptEnabled")
            javaScriptEnabled = false
        }
        webView.webViewClient = WebViewClient()
        webView.loadUrl("file:///android_asset/aconex_terms.html")
        // Link taps inside the loaded page then go through ExternalLinkWebViewClient, which hands
        // them to other apps instead of navigating the WebView.
        webView.webViewClient = ExternalLinkWebViewClient()
    }

    /**
     * Returns true, so the back press counts as handled here.
     */
    override fun onBackPressed(): Boolean {
        com.oracle.aconex.R()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_eula, container, false)
        // missingId starts at the app bar ID and moves to the WebView ID only once the app bar is
        // found, so the message names whichever lookup failed first.
        var missingId = R.id.eula_appbar
        val appBarView = Checks.findChildViewById<View>(view, R.id.eula_appbar)
        if (appBarView != null) {
            val appBar = FilterViewPagerBinding.bindToolbar(appBarView)
            val webView = Checks.findChildViewById<WebView>(view, R.id.eula_webview_container)
            if (webView != null) {
                fragmentEulaBinding = DetailContentBinding(view as RelativeLayout, appBar, webView, 2)
                return fragmentEulaBinding.root
            }
            missingId = R.id.eula_webview_container
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    companion object {
        const val defaultIndex = 0
    }
}

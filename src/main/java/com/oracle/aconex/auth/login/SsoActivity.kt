/*
 * Runs a browser-based single sign-on step inside a WebView and returns its authorization result
 * to the caller. setupViews fills the base-class dependencies and presenter from an SSO component
 * built on the application component, and onCreate binds the layout before calling super.onCreate.
 * onDeviceSecure clears cookies, reads the provider address and login parameters from the
 * "Response" bundle extra and loads that address. The redirect arrives through onNewIntent, which
 * finishes with RESULT_OK only when the returned state equals the uuid read earlier. In
 * session-expired mode back is ignored, and restartLogin starts a fresh login task.
 */
package com.oracle.aconex.auth.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.base.BaseActivity
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.ui.binding.ItemViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import app.common.AccessibilityHelper
import dagger.internal.Preconditions
import androidx.viewbinding.ViewBindings
import injector.InjectorModule
import app.clicks.ClickHandler
import app.clicks.ClickRouter2
import ssocomponent.SsoComponentBuilder
import app.login.LoginDependencies
import app.login.SsoValueCallback
import app.login.SsoWebViewClient
import app.ui4.ActivityUtils

class SsoActivity : BaseActivity() {

    /**
     * Read from the "Response" bundle in onDeviceSecure. When true, onBackPressed ignores back and
     * the toolbar's first view is shown with a click router instead of the close icon.
     */
    var hasSessionExpired = false
    lateinit var layoutWorkLoginBinding: ItemViewBinding
    lateinit var ssoPresenter: LoginDependencies
    lateinit var webView: WebView

    /**
     * These five values start as empty strings and are overwritten in onDeviceSecure from the
     * "Response" bundle; any missing key, or a missing bundle, leaves an empty string.
     */
    var identityProvider = ""
    var uuid = ""
    var host = ""
    var key = ""
    var region = ""
    val logonPath = "/Logon"

    /**
     * The SSO component wraps the application component together with an InjectorModule. The app
     * config task, versioning task and presenter come from the SSO component, and the rest come
     * from the application component, each null-checked with Preconditions.checkNotNull.
     */
    override fun setupViews() {
        val componentBuilder = SsoComponentBuilder()
        componentBuilder.appComponent = (application as AconexApplication).applicationComponent
        componentBuilder.injectorModule = InjectorModule()
        val component = componentBuilder.build()
        val applicationComponent = component.appComponent

        val provider = applicationComponent.getUrlProvider()
        Preconditions.checkNotNull(provider)
        urlProvider = provider
        appConfigTask = component.getAppConfigTask()
        val eventBus = applicationComponent.getEventBus()
        Preconditions.checkNotNull(eventBus)
        loginTask = eventBus
        val projects = applicationComponent.getProjects()
        Preconditions.checkNotNull(projects)
        sessionTask = projects
        versioningTask = component.getVersioningTask()
        val preferences = applicationComponent.createCoroutineHelper()
        Preconditions.checkNotNull(preferences)
        preferenceManager = preferences

        ssoPresenter = component.ssoPresenterProvider.get()
    }

    override fun onDeviceSecure() {
        // The !! throws if the WebView is missing; onCreate has already verified the same id.
        webView = findViewById<WebView>(R.id.sso_webview)!!
        webView.settings.javaScriptEnabled = true
        val cookieManager = CookieManager.getInstance()
        // Removal is asynchronous and reports through the callback; it clears cookies left by an
        // earlier session before the provider page is requested.
        cookieManager.removeAllCookies(SsoValueCallback())
        webView.webViewClient = SsoWebViewClient(this)

        // A missing bundle or key counts as not expired.
        hasSessionExpired = intent.getBundleExtra("Response")?.getBoolean("hasSessionExpired") ?: false

        // The as? casts make each toolbar call a no-op if the binding's third view is not a
        // Toolbar.
        if (!hasSessionExpired) {
            ((layoutWorkLoginBinding.secondView as ItemViewBinding).thirdView as? Toolbar)?.setNavigationIcon(R.drawable.ic_cross_icon_blue)
            ((layoutWorkLoginBinding.secondView as ItemViewBinding).thirdView as? Toolbar)?.setNavigationOnClickListener(ClickHandler(this, 4))
            ((layoutWorkLoginBinding.secondView as ItemViewBinding).thirdView as? Toolbar)?.title = resources.getString(R.string.sso_webview_title)
            AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(this,
                    (layoutWorkLoginBinding.secondView as ItemViewBinding).thirdView as? Toolbar,
                    getString(R.string.close_content_description))
        } else {
            ((layoutWorkLoginBinding.secondView as ItemViewBinding).firstView as TextView).visibility = View.VISIBLE
            ((layoutWorkLoginBinding.secondView as ItemViewBinding).firstView as TextView).setOnClickListener(ClickRouter2(this, 2))
        }

        // with runs on a possibly null bundle, so every field falls back to its default when the
        // bundle is absent; hasSessionExpired is read again with the same result for an unchanged
        // intent.
        with(intent.getBundleExtra("Response")) {
            identityProvider = this?.getString("idp") ?: ""
            uuid = this?.getString("uuid") ?: ""
            host = this?.getString("host") ?: ""
            key = this?.getString("key") ?: ""
            region = this?.getString("region") ?: ""
            hasSessionExpired = this?.getBoolean("hasSessionExpired") ?: false
        }

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.loadUrl(identityProvider)
    }

    override fun onBackPressed() {
        // Returning without calling super swallows back, so back never closes this screen while
        // the session is expired.
        if (hasSessionExpired) return
        return super.onBackPressed()
    }

    /**
     * Analytics init and view binding run before super.onCreate; layoutWorkLoginBinding must be
     * assigned before onDeviceSecure reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        val view = LayoutInflater.from(this).inflate(R.layout.layout_work_login, null, false)
        // id holds the view looked up most recently, so the exception names the one that was
        // missing. Example: the app bar is found but sso_toolbar is not, so id is sso_toolbar when
        // the throw at the end runs.
        var id = R.id.app_bar_issues
        val layout = ViewBindings.findChildViewById<View>(view, R.id.app_bar_issues) as AppBarLayout?
        if (layout != null) {
            id = R.id.sso_toolbar
            val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.sso_toolbar)
            if (toolbarView != null) {
                var childId = R.id.sso_logout
                val logoutView = ViewBindings.findChildViewById<View>(toolbarView, R.id.sso_logout) as TextView?
                val titleView = if (logoutView != null) {
                    childId = R.id.title_center
                    ViewBindings.findChildViewById<View>(toolbarView, R.id.title_center) as TextView?
                } else {
                    null
                }
                // Both toolbar children are required; childId names the first one that was not
                // found.
                if (logoutView == null || titleView == null) {
                    val resourceName = toolbarView.resources.getResourceName(childId)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                }
                val toolbar = toolbarView as Toolbar
                val toolbarBinding = ItemViewBinding(toolbar, logoutView, titleView, toolbar, 17)
                val ssoWebView = ViewBindings.findChildViewById<View>(view, R.id.sso_webview) as WebView?
                if (ssoWebView != null) {
                    // The content view is set and super.onCreate is called only on this path;
                    // every other path ends in the NullPointerException below.
                    layoutWorkLoginBinding = ItemViewBinding(view as LinearLayout, layout, toolbarBinding, ssoWebView, 10)
                    setContentView(layoutWorkLoginBinding.asLinearLayout())
                    super.onCreate(savedInstanceState)
                    return
                }
                id = R.id.sso_webview
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Handles the provider's redirect when it is delivered to this already-running activity.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            intent.data?.let {
                var state: String? = null
                var code: String? = null
                // The SSO redirect carries state and code; state must match the uuid that was sent
                if (it.queryParameterNames.contains("state") && it.queryParameterNames.contains("code")) {
                    state = it.getQueryParameter("state")
                    code = it.getQueryParameter("code")
                    // The WebView is hidden as soon as both parameters are present, even if the
                    // state check below then fails. Example: state=abc and code=xyz finish with
                    // RESULT_OK when uuid is abc; with uuid def the WebView stays hidden, the
                    // activity stays open and this method sets no result.
                    webView.visibility = View.INVISIBLE
                }

                if (state != null && code != null) {
                    if (state == uuid) {
                        val loginIntent = Intent(this, LoginActivity::class.java)
                        loginIntent.putExtra("state", state)
                        loginIntent.putExtra("code", code)
                        loginIntent.putExtra("host", host)
                        loginIntent.putExtra("key", key)
                        loginIntent.putExtra("region", region)
                        // setResult hands this intent to the caller as result data; naming
                        // LoginActivity in it does not start that activity.
                        setResult(Activity.RESULT_OK, loginIntent)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Sends the user back to a fresh login screen after the SSO session is logged out; this
     * screen and everything under it in the task are closed.
     */
    fun restartLogin() {
        val loginIntent = Intent(this, LoginActivity::class.java)
        loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(loginIntent)
        finish()
    }

    /**
     * Returns a new holder on each call.
     */
    override fun createPresenter(): ValueHolder = FragmentValueHolder()

    override fun getStateContainer(): ViewGroup = ActivityUtils.getContentView(this)

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

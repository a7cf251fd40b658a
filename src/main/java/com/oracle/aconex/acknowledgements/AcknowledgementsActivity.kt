/*
 * Shows the bundled third-party license notice in a WebView under an action bar with up
 * navigation. onCreate inflates the layout and builds the view binding, throwing if the WebView is
 * missing. setupViews supplies the base-class dependencies from the application component and
 * creates the delegate that createPresenter returns. onDeviceSecure sets the action bar title and
 * loads the local HTML asset.
 */
package com.oracle.aconex.acknowledgements

import app.di16.ComponentBuilder
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import app.base.BaseActivity
import app.base.ValueHolder
import app.ui.binding.ImageDetailBinding
import com.google.android.material.appbar.AppBarLayout
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import app.compat.DefaultActivityDelegate
import dagger.internal.Preconditions
import android.view.View
import androidx.viewbinding.ViewBindings
import app.provider.AppConfigTask
import app.ui4.ActivityUtils
import app.versioning.VersioningTask

class AcknowledgementsActivity : BaseActivity() {

    /**
     * Assigned in setupViews; createPresenter throws UninitializedPropertyAccessException if
     * called before that.
     */
    lateinit var acknowledgementsPresenter: DefaultActivityDelegate
    /**
     * Assigned in onCreate and read by onDeviceSecure, which throws if it runs first.
     */
    lateinit var activityLicenseBinding: ImageDetailBinding

    /**
     * Fills the base-class dependencies from the application component; each value checked with
     * Preconditions.checkNotNull is passed through to a base-class field.
     */
    override fun setupViews() {
        val componentBuilder = ComponentBuilder()
        val applicationComponent = (application as AconexApplication).applicationComponent
        componentBuilder.appComponent = applicationComponent
        val provider = applicationComponent.getUrlProvider()
        Preconditions.checkNotNull(provider)
        urlProvider = provider
        val apiService = applicationComponent.getAppConfigCache()
        // Built here directly from the app config cache, event publisher and current context; the
        // versioning task below is built the same way from a second getAppConfigCache call.
        appConfigTask = AppConfigTask(
            apiService,
            applicationComponent.getEventPublisher(),
            applicationComponent.getCurrentContext()
        )
        val eventBus = applicationComponent.getEventBus()
        Preconditions.checkNotNull(eventBus)
        loginTask = eventBus
        val projects = applicationComponent.getProjects()
        Preconditions.checkNotNull(projects)
        sessionTask = projects
        val versioningApiService = applicationComponent.getAppConfigCache()
        versioningTask = VersioningTask(
            versioningApiService,
            applicationComponent.getCurrentContext()
        )
        val preferences = applicationComponent.createCoroutineHelper()
        Preconditions.checkNotNull(preferences)
        preferenceManager = preferences

        acknowledgementsPresenter = DefaultActivityDelegate()
    }

    override fun onDeviceSecure() {
        supportActionBar?.let {
            it.title = resources.getString(R.string.acknowledgements)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
        (activityLicenseBinding.contentView as WebView).loadUrl("file:///android_asset/third-party-license-notice.html")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        // Inflated without a parent, so the binding root is the layout's own top view. It is cast
        // to AppBarLayout below, which throws ClassCastException if the layout root has another
        // type.
        val view = layoutInflater.inflate(R.layout.activity_license, null, false)
        // findChildViewById returns null when the id is absent, and the exception then names the
        // missing id by its resource name.
        val webView = ViewBindings.findChildViewById<View>(view, R.id.license_webview) as WebView?
        if (webView == null) {
            val resourceName = view.resources.getResourceName(R.id.license_webview)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        activityLicenseBinding = ImageDetailBinding(4, webView, view as AppBarLayout)
    }

    override fun createPresenter(): ValueHolder = acknowledgementsPresenter

    override fun getStateContainer(): ViewGroup = ActivityUtils.getContentView(this)
}

/*
 * Shows a fixed error screen: onCreate inflates the USB-debugging error layout, looks up its four
 * required child views by ID, wraps them in an ExportPdfBinding and sets that as the content
 * before handing over to the base onCreate. setupViews copies dependencies out of the
 * application's AconexApplication component into fields of the base activity, and onDeviceSecure
 * attaches a click listener to a view of the stored binding. usbDebuggingLayout is assigned only
 * by an onCreate that finds every view, so onDeviceSecure works only after that has happened.
 */
package com.oracle.aconex.splash.usbdebugcheck

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ConcatAndRowHelper
import androidx.emoji2.text.TextAndSchemaHelper
import app.base.BaseActivity
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.ui.binding.ExportPdfBinding
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.UrlProvider
import attachment.dialog.AppComponent
import app.models.listeners.ActionClickListener
import modules.LegalTermsModule
import app.provider.AppConfigTask
import androidx.viewbinding.ViewBindings
import dagger.internal.Preconditions
import app.ui4.ActivityUtils
import app.versioning.VersioningTask

class UsbDebuggingCheckActivity : BaseActivity() {

    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * Set only once all four child views are found; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var usbDebuggingLayout: ExportPdfBinding

    override fun getStateContainer(): ViewGroup = ActivityUtils.getContentView(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        // Inflated without a parent; the root is later cast to LinearLayout, so a layout with any
        // other root type throws ClassCastException instead of the missing-view error.
        val view = LayoutInflater.from(this)
            .inflate(R.layout.usb_debugging_enabled_error_layout, null, false)
        // Bind each required child view; the first one missing is reported by its ID
        var missingId = R.id.logo_splash_usb_debugging
        // Each cast is nullable, so an absent view gives null, but a view of the wrong type throws
        // ClassCastException. missingId is advanced before each lookup so it always names the view
        // being checked.
        val logo = ViewBindings.findChildViewById<View>(view, R.id.logo_splash_usb_debugging) as ImageView?
        if (logo != null) {
            missingId = R.id.usb_debugging_error_label
            val label = ViewBindings.findChildViewById<View>(view, R.id.usb_debugging_error_label) as TextView?
            if (label != null) {
                missingId = R.id.usb_debugging_error_msg
                val message = ViewBindings.findChildViewById<View>(view, R.id.usb_debugging_error_msg) as TextView?
                if (message != null) {
                    missingId = R.id.usb_debugging_error_update
                    val update = ViewBindings.findChildViewById<View>(view, R.id.usb_debugging_error_update) as TextView?
                    if (update != null) {
                        usbDebuggingLayout = ExportPdfBinding(view as LinearLayout, logo, label, message, update, 9)
                        setContentView(usbDebuggingLayout.asLinearLayout())
                        // Runs only after setContentView, so the base onCreate starts with the
                        // bound layout already in place.
                        super.onCreate(savedInstanceState)
                        return
                    }
                }
            }
        }
        // Reached when a lookup returns null, and missingId then names that view: for example, if
        // logo and label are found but message is null, the error reports usb_debugging_error_msg.
        // super.onCreate is never called on this path.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupViews() {

        val module = LegalTermsModule()
        val appComponent: AppComponent =
            (this.application as AconexApplication).applicationComponent
        module.component = appComponent
        val provider: UrlProvider = appComponent.urlProvider()
        // Dagger's checkNotNull throws NullPointerException if the component returns null, so the
        // field is never assigned null.
        Preconditions.checkNotNull(provider)
        urlProvider = provider
        val configClient = appComponent.appConfigCache()
        // Each call builds a new AppConfigTask; appConfigCache() is requested a second time for
        // the VersioningTask below.
        appConfigTask = AppConfigTask(
            configClient,
            appComponent.getEventPublisher(),
            appComponent.getCurrentContext()
        )
        val login = appComponent.loginTask()
        Preconditions.checkNotNull(login)
        loginTask = login
        val instances = appComponent.getInstancesTask()
        Preconditions.checkNotNull(instances)
        sessionTask = instances
        val versioningClient = appComponent.appConfigCache()
        versioningTask = VersioningTask(versioningClient, appComponent.getCurrentContext())
        val preferences = appComponent.sharedPreferenceManager()
        Preconditions.checkNotNull(preferences)
        preferenceManager = preferences
    }

    /**
     * Depends on usbDebuggingLayout from onCreate; child4 must be a TextView or the cast throws.
     */
    override fun onDeviceSecure() {
        (usbDebuggingLayout.child4 as TextView).setOnClickListener(ActionClickListener(this, 10))
    }

    /**
     * A new FragmentValueHolder is created on each call.
     */
    override fun createPresenter(): ValueHolder = FragmentValueHolder()
}

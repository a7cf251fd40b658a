/*
 * Hosts the checklist template list inside a single fragment placeholder. onCreate inflates the
 * layout and checks that the placeholder and the error layout exist. It wraps them in a
 * SingleSelectItemBinding, and only then runs the base onCreate. setupViews fills the inherited
 * provider and task fields from a component built on the application component. onDeviceSecure
 * places a ChecklistTemplateFragment in the placeholder, and back presses go to that fragment
 * first when it implements BackPressListener.
 */
package com.oracle.aconex.dashboard.inspections

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBindings
import app.base.BaseActivity
import base.DefaultScreenBehavior
import base.ScreenBehavior
import app.builder.ComponentBuilder
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.ITPRequest
import app.common.BackPressListener
import dagger.internal.Preconditions
import app.ui.binding.SingleSelectItemBinding
import app.inspections.ChecklistTemplateFragment
import app.util.AppUtils
import app.ui4.ActivityUtils

class ChecklistTemplatesScreen : BaseActivity() {

    /**
     * Set only on the success path of onCreate; getStateContainer reads it, so it must not be
     * called before onCreate has completed.
     */
    lateinit var activityChecklistTemplatesScreenBinding: SingleSelectItemBinding

    /**
     * Each checkNotNullFromComponent call throws if the component hands back null, so a missing
     * dependency fails here rather than at its first use.
     */
    override fun setupViews() {
        val componentBuilder = ComponentBuilder()
        componentBuilder.realmModule = (application as AconexApplication).applicationComponent
        componentBuilder.networkModule = AppUtils()
        val component = componentBuilder.build()
        val appComponent = component.component
        urlProvider = Preconditions.checkNotNullFromComponent(appComponent.urlProvider)
        appConfigTask = component.createFileHelper()
        loginTask = Preconditions.checkNotNullFromComponent(appComponent.loginTask)
        sessionTask = Preconditions.checkNotNullFromComponent(appComponent.instancesTask)
        versioningTask = component.createEmojiCompat()
        sharedPreferenceManager =
                Preconditions.checkNotNullFromComponent(appComponent.aconexSharedPreferenceManager)
    }

    override fun onDeviceSecure() {
        setFinishOnTouchOutside(false)

        // The null check stops a second fragment from being stacked when the activity is recreated
        // and the fragment manager has already restored the earlier one.
        if (supportFragmentManager.findFragmentById(R.id.fragment_place_holder) == null) {
            ActivityUtils.replaceFragment(
                    this,
                    R.id.fragment_place_holder,
                    ChecklistTemplateFragment()
            )
        }
    }

    /**
     * Absent extras become empty strings, so the request never holds nulls; an intent carrying
     * only project_id "P1" yields ITPRequest("P1", "", "", ""). A false flag returns null without
     * reading the intent.
     */
    fun createRequest(shouldCreateITPRequest: Boolean): ITPRequest? {
        if (shouldCreateITPRequest) {
            val projectId: String = intent.extras?.getString("project_id") ?: ""
            val activityId: String = intent.extras?.getString("activityId") ?: ""
            val areaId: String = intent.extras?.getString("area_id") ?: ""
            val itpId: String = intent.extras?.getString("itp_id") ?: ""
            val itpRequest = ITPRequest(projectId, activityId, areaId, itpId)
            return itpRequest
        } else {
            return null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_place_holder)
        // The default back handling runs when there is no fragment, when the fragment is not a
        // BackPressListener, or when its onBackPressed returns false; only a true return consumes
        // the press.
        if (fragment?.let { it as? BackPressListener }?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        val root = LayoutInflater.from(this).inflate(
                R.layout.activity_checklist_templates_screen,
                null,
                false
        )
        // Tracks the view that could not be found, for the error message below
        var missingId = R.id.fragment_place_holder
        // missingId moves forward as each view is found, so the exception below names the first
        // view that is absent.
        val fragmentPlaceHolder = ViewBindings.findChildViewById<FrameLayout>(root, R.id.fragment_place_holder)
        if (fragmentPlaceHolder != null) {
            missingId = R.id.template_listing_error_layout
            val errorLayout = ViewBindings.findChildViewById<LinearLayout>(root, R.id.template_listing_error_layout)
            if (errorLayout != null) {
                activityChecklistTemplatesScreenBinding =
                        SingleSelectItemBinding(root as RelativeLayout, fragmentPlaceHolder, errorLayout, 0)
                // The content view is set before the base onCreate runs, so the base class starts
                // with the binding field assigned and the layout already in place.
                setContentView(activityChecklistTemplatesScreenBinding.root)
                super.onCreate(savedInstanceState)
                return
            }
        }
        // Reached only when one of the lookups above returned null; the resource name makes the
        // failure readable.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        HeapInternal.capture_android_app_Activity_onOptionsItemSelected(this, item)
        return super.onOptionsItemSelected(item)
    }

    /**
     * The cast throws if the binding's tertiary view is not a LinearLayout.
     */
    override fun getStateContainer(): ViewGroup {
        return activityChecklistTemplatesScreenBinding.tertiary as LinearLayout
    }

    override fun createScreenBehavior(): ScreenBehavior {
        return DefaultScreenBehavior()
    }

}

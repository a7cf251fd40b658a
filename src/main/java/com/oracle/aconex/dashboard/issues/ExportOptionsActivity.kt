/*
 * Lets the user set export options for an EvsaRia list and start the export. onCreate inflates the
 * binding before calling super.onCreate. setupViews builds a ServiceFactory from the application
 * component, fills the base class's URL provider, config, login, session, versioning and
 * preference fields, and takes the presenter from that factory. onDeviceSecure sets up the toolbar
 * and switch and copies filter values from the "ExportExtras" bundle into string fields. The
 * toolbar's action_filter item packs those fields into an ExportEvsaRiaData for exportEvsaRia.
 */
package com.oracle.aconex.dashboard.issues

import dagger.internal.Preconditions
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import app.base.BaseActivity
import app.base.ValueHolder
import app.callbacks.AppUtils
import app.callbacks.CommonUtils as NullChecks
import app.common.AccessibilityHelper.ContentDescriptionHelper
import app.di4.ModuleHolder
import app.di4.ServiceFactory
import app.issues.ui.ExportOptionsScreen
import app.issues.ui.ExportEvsaRiaData
import app.provider.AppConfigTask
import app.ui.binding.ExportOptionsBinding
import app.ui.binding.ToolbarBinding2
import app.versioning.VersioningTask
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R

class ExportOptionsActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener {

    /**
     * Assigned at the end of setupViews. Reading it earlier, from createPresenter, the menu click
     * or the switch listener, throws UninitializedPropertyAccessException.
     */
    lateinit var exportOptionsPresenter: ExportOptionsScreen
    lateinit var activityExportOptionsBinding : ExportOptionsBinding

    var includeComments = false
    var sharedIssues = false
    /**
     * Set from the "isFromDalveFen" extra when the bundle has that key.
     */
    var fromDalveFen = false

    /**
     * Filter values taken from the launching intent. Each stays "" when its key is absent or holds
     * null, and all are sent unchanged in ExportEvsaRiaData.
     */
    var status = ""
    var sortBy = ""
    var assignedToUser = ""
    var assignedTo = ""
    var dueBy = ""
    var capturedBy = ""
    var issueType = ""
    var source = ""
    var listedIn = ""
    override fun setupViews() {
        // Builds the component and injects the base activity's dependencies and the presenter
        val moduleHolder = ModuleHolder()
        val applicationComponent = (applicationContext as AconexApplication).applicationComponent
        moduleHolder.dependencies = applicationComponent
        // Falls back to AppUtils(0) when the holder has none, before ServiceFactory receives it.
        if (moduleHolder.appUtils == null) {
            moduleHolder.appUtils = AppUtils(0)
        }
        val component = ServiceFactory(moduleHolder.appUtils, applicationComponent)
        val provider = applicationComponent.urlProvider()
        // Dagger's checkNotNull throws NullPointerException on null, so a missing dependency fails
        // here instead of at first use.
        Preconditions.checkNotNull(provider)
        urlProvider = provider
        // The same appConfigCache serves as the executor here and for VersioningTask below.
        val configExecutor = applicationComponent.appConfigCache
        appConfigTask = AppConfigTask(
            configExecutor,
            applicationComponent.getEventPublisher(),
            applicationComponent.getCurrentContext()
        )
        val services = applicationComponent.loginTask()
        Preconditions.checkNotNull(services)
        loginTask = services
        val settings = applicationComponent.instancesTask
        Preconditions.checkNotNull(settings)
        sessionTask = settings
        val versioningExecutor = applicationComponent.appConfigCache
        versioningTask = VersioningTask(
            versioningExecutor,
            applicationComponent.getCurrentContext()
        )
        val helper = applicationComponent.aconexSharedPreferenceManager
        Preconditions.checkNotNull(helper)
        preferenceManager = helper
        // The presenter comes from the component's provider. It is fetched last, after the
        // base-class fields are filled.
        exportOptionsPresenter = component.exportOptionsProvider.get()
    }

    /**
     * The casts throw ClassCastException if toolbarOrSwitchBinding is not a ToolbarBinding2.
     */
    override fun onDeviceSecure() {
        (activityExportOptionsBinding.toolbarOrSwitchBinding as ToolbarBinding2).toolbar?.let { toolbar ->
            toolbar.menu?.clear()
            // The menu is cleared first, so calling this method again does not duplicate menu
            // items.
            toolbar.inflateMenu(R.menu.issue_toolbar_menu)
            (activityExportOptionsBinding.toolbarOrSwitchBinding as ToolbarBinding2).toolbar.title = toolbar.context.getString(R.string.options)
            (activityExportOptionsBinding.toolbarOrSwitchBinding as ToolbarBinding2).toolbar.setNavigationIcon(R.drawable.ic_cross_icon_redwood)

            (activityExportOptionsBinding.toolbarOrSwitchBinding as ToolbarBinding2).toolbar.setNavigationOnClickListener {
                // Closing returns RESULT_OK with an empty Intent and no extras.
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
            // The export data is built from the field values at click time, not at setup time.
            toolbar.menu?.findItem(R.id.action_filter)?.let {
                it.setOnMenuItemClickListener {
                    exportOptionsPresenter.exportEvsaRia(
                        ExportEvsaRiaData(evsaRiaStatus = status,
                            sortBy = sortBy,
                            includeComments = includeComments,
                            assignedTo = assignedTo,
                            assignedToUser = assignedToUser,
                            dueBy = dueBy,
                            issueType = issueType,
                            capturedBy= capturedBy,
                            source = source,
                            listedIn = listedIn,
                            committed = sharedIssues
                        )
                    )
                    // Returning true marks the click as handled.
                    true
                }
            }
            ContentDescriptionHelper.setToolbarDescription(
                this,
                (activityExportOptionsBinding.toolbarOrSwitchBinding as ToolbarBinding2).toolbar,
                getString(R.string.done_content_description)
            )
        }
        // This runs after the let block and its "done" description, and it also runs when the
        // toolbar is null.
        ContentDescriptionHelper.setToolbarDescription(
            this,
            (activityExportOptionsBinding.toolbarOrSwitchBinding as ToolbarBinding2).toolbar,
            getString(R.string.close)
        )
        ContentDescriptionHelper.setSwitchDescription(
            this,
            activityExportOptionsBinding.switchView as SwitchCompat?
        )
        // The !! throws NullPointerException if the layout has no include_comments_switch.
        val includeSwitch = findViewById<SwitchCompat>(R.id.include_comments_switch)
        includeSwitch!!.setOnCheckedChangeListener(this)
        // Each key is checked on its own. A missing bundle or key keeps the field's current value,
        // and a stored null string becomes "".
        val extras = intent.getBundleExtra("ExportExtras")
        if (extras != null && extras.containsKey("isFromDalveFen")){
            fromDalveFen = extras.getBoolean("isFromDalveFen")
        }
        if (extras != null && extras.containsKey("due_by")){
            dueBy = extras.getString("due_by") ?: ""
        }
        if (extras != null && extras.containsKey("captured_by")){
            capturedBy = extras.getString("captured_by") ?: ""
        }
        if (extras != null && extras.containsKey("status")){
            status = extras.getString("status") ?: ""
        }
        if (extras != null && extras.containsKey("sortBy")){
            sortBy = extras.getString("sortBy") ?: ""
        }
        if (extras != null && extras.containsKey("assigned_to")){
            assignedTo = extras.getString("assigned_to") ?: ""
        }
        if (extras != null && extras.containsKey("assigned_to_user")){
            assignedToUser = extras.getString("assigned_to_user") ?: ""
        }
        if (extras != null && extras.containsKey("issue_type")){
            issueType = extras.getString("issue_type") ?: ""
        }

        if (extras != null && extras.containsKey("source")){
            source = extras.getString("source") ?: ""
        }

        if (extras != null && extras.containsKey("listed_in")){
            listedIn = extras.getString("listed_in") ?: ""
        }

        // Unlike the keys above, this always overwrites the field. A null bundle or missing key
        // gives false.
        sharedIssues = extras?.getBoolean("sharedIssues") ?: false
    }

    override fun createPresenter(): ValueHolder {
        return exportOptionsPresenter
    }

    override fun onBackPressed() {
        // Back also reports RESULT_OK, but without an Intent, whereas the toolbar close passes an
        // empty one.
        setResult(Activity.RESULT_OK)
        finish()

    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val presenter = exportOptionsPresenter
        // Only include_comments_switch writes to the presenter's value, and the write is skipped
        // when that value is null. The content description is refreshed for any button.
        if (buttonView?.id == R.id.include_comments_switch) {
            presenter.value?.includeComments = isChecked
        }
        ContentDescriptionHelper.setSwitchContentDescription(this, buttonView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The lateinit binding is assigned before super.onCreate, so it is already set for
        // anything BaseActivity's onCreate goes on to call.
        activityExportOptionsBinding = ExportOptionsBinding.inflate(layoutInflater)
        setContentView(activityExportOptionsBinding.root)
        super.onCreate(savedInstanceState)
    }

    override fun getStateContainer(): ViewGroup? {
      // No state container is supplied to the base class.
      return  null
    }

}

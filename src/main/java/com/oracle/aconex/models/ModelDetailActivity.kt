/*
 * Single-pane screen that hosts the model detail fragment. onCreate inflates the layout by hand
 * and fails fast when the fragment container is missing. It sets the content view before calling
 * super.onCreate. setupViews fills the inherited service fields from the application component and
 * takes the presenter from the component's sessionProvider. createPresenter returns that
 * presenter, so it must run after setupViews or the lateinit field throws. Once onDeviceSecure is
 * reached the fragment is shown, and back presses are offered to it before the activity handles
 * them.
 */
package com.oracle.aconex.models

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.ConcatAndRowHelper
import androidx.emoji2.text.TextAndSchemaHelper
import app.base.BaseActivity
import app.base.ValueHolder
import app.callbacks.ViewFinder
import app.common.BackPressListener
import app.di19.AppComponent
import app.di21.ModuleBuilder
import app.di21.ReviewerProviderHolder
import app.models.listeners.ModelDetailActivityProvider
import app.provider.AppConfigTask
import app.versioning.VersioningTask
import app.ui.binding.LinearFrameBinding
import app.ui4.contentView
import app.ui4.showFragment
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R

class ModelDetailActivity : BaseActivity() {

    lateinit var modelDetailActivityPresenter: ModelDetailActivityProvider

    /**
     * Set in onCreate before super.onCreate, so it is ready for every later callback.
     */
    private lateinit var bimDetailViewBinding: LinearFrameBinding

    override fun setupViews() {
        // Builds the dependency graph and injects the activity's dependencies.
        val builder = ModuleBuilder()
        builder.component = (application as AconexApplication).applicationComponent
        builder.module = ViewFinder()
        ViewFinder.checkBuilderRequirement(AppComponent::class.java, builder.component)
        val appComponent = builder.component
        val component = ReviewerProviderHolder(builder.module, appComponent)
        val provider = appComponent.getUrlProvider()
        ViewFinder.checkNotNull(provider)
        urlProvider = provider
        val repository = appComponent.getAppConfigCache()
        appConfigTask = AppConfigTask(
            repository,
            appComponent.getEventPublisher(),
            appComponent.getCurrentContext()
        )
        val login = appComponent.getLoginTask()
        ViewFinder.checkNotNull(login)
        loginTask = login
        val session = appComponent.getInstancesTask()
        ViewFinder.checkNotNull(session)
        sessionTask = session
        // getAppConfigCache also backs the AppConfigTask built above.
        val versioningRepository = appComponent.getAppConfigCache()
        versioningTask = VersioningTask(versioningRepository, appComponent.getCurrentContext())
        val preferences = appComponent.getAconexSharedPreferenceManager()
        ViewFinder.checkNotNull(preferences)
        preferenceManager = preferences
        modelDetailActivityPresenter = component.sessionProvider.get()
    }

    override fun createPresenter(): ValueHolder = modelDetailActivityPresenter

    override fun getStateContainer(): ViewGroup = contentView


    /**
     * Reuses a fragment already in the container, such as one restored after recreation, so its
     * state survives; only when none is found is a new one made. The lookup and showFragment use
     * the same container, since frameLayout was found by bim_fragment_container.
     */
    override fun onDeviceSecure() {
        val fragment =
            supportFragmentManager.findFragmentById(bimDetailViewBinding.frameLayout.id) as? ModelDetailFragment
                ?: ModelDetailFragment()


        showFragment(R.id.bim_fragment_container, fragment)
    }

    // On phones the model view is this whole screen, so closing it finishes the activity.
    fun closeModelView() {
        finish()
    }

    /**
     * The fragment may consume the press by returning true; otherwise, or when no listening
     * fragment is shown, the default back handling runs.
     */
    override fun onBackPressed() {
        val fragment =
            supportFragmentManager.findFragmentById(bimDetailViewBinding.frameLayout.id) as? BackPressListener

        if (fragment == null || !fragment.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        val view = LayoutInflater.from(this).inflate(R.layout.activity_bim_details, null, false)
        // The container is required; its absence ends creation with an exception naming the
        // missing id.
        val frameLayout = ViewFinder.findChildViewById(view, R.id.bim_fragment_container) as FrameLayout?
        if (frameLayout == null) {
            val resourceName = view.resources.getResourceName(R.id.bim_fragment_container)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The root must be a LinearLayout; any other type throws here.
        val root = view as LinearLayout
        bimDetailViewBinding = LinearFrameBinding(root, frameLayout, 0)
        setContentView(root)
        super.onCreate(savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        HeapInternal.capture_android_app_Activity_onOptionsItemSelected(this, item)
        // The toolbar's up arrow closes the screen rather than navigating to a parent.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}

/*
 * Hosts the license-agreement screens in a single fragment container and returns to the
 * intermediate screen when back is pressed on the agreement fragment. onCreate inflates the
 * layout, checks that the container exists, sets the content and only then calls super. setupViews
 * copies dependencies from the application component into inherited fields and creates the
 * presenter, which createPresenter later returns. Both screen fragments are created once when the
 * activity is constructed, so every show call reuses the same instances.
 */
package com.oracle.aconex.licensemanagment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseActivity
import app.base.ValueHolder
import androidx.viewbinding.ViewBindings
import app.di.LicenseComponentBuilder
import app.document.background.DefaultStateHolder
import app.license.LicenseAgreementFragment
import app.provider.AppConfigTask
import app.ui.eula.EulaIntermediateScreen
import app.versioning.VersioningTask
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import app.ui4.ActivityUtils

/**
 * This is the License Activity host class which has the license fragments added for EULA content.
 */
class LicenseAgreementActivity: BaseActivity() {

    /**
     * Assigned only in setupViews; createPresenter reads it, so calling createPresenter before
     * setupViews throws UninitializedPropertyAccessException.
     */
    private lateinit var licenseAgreementPresenter: DefaultStateHolder
    /**
     * Despite its name, this holds the EulaIntermediateScreen, which is the screen onDeviceSecure
     * and onBackPressed show.
     */
    val licenseAgreementFragment: EulaIntermediateScreen
    val licenseAgreementScreen: LicenseAgreementFragment

    /**
     * Both fragments are built once per activity instance, so repeated showFragment calls receive
     * the same objects rather than new ones.
     */
    init {
        licenseAgreementFragment = EulaIntermediateScreen()
        licenseAgreementScreen = LicenseAgreementFragment()
    }

    override fun setupViews() {
        val builder = LicenseComponentBuilder()
        // The cast throws ClassCastException if the application object is not an
        // AconexApplication.
        val appComponent = (application as AconexApplication).applicationComponent
        builder.applicationComponent = appComponent
        // Each `!!` here and below throws NullPointerException if the component returns null,
        // which stops setupViews partway.
        urlProvider = appComponent.urlProvider()!!
        val appConfigCache = appComponent.appConfigCache()
        appConfigTask = AppConfigTask(appConfigCache, appComponent.getEventPublisher(), appComponent.getCurrentContext())
        loginTask = appComponent.loginTask()!!
        sessionTask = appComponent.getInstancesTask()!!
        val versioningConfigCache = appComponent.appConfigCache()
        versioningTask = VersioningTask(versioningConfigCache, appComponent.getCurrentContext())
        sharedPreferenceManager = appComponent.sharedPreferenceManager()!!
        licenseAgreementPresenter = DefaultStateHolder()
    }

    override fun onDeviceSecure() {
        ActivityUtils.showFragment(this, R.id.license_fragment_container, licenseAgreementFragment)
    }

    override fun onBackPressed() {
        // Reads whichever fragment currently occupies the license container; this is null when
        // nothing has been shown yet.
        val fragmentLayoutIdMangement =
            supportFragmentManager.findFragmentById(R.id.license_fragment_container)

        // Back on the agreement fragment returns to the intermediate screen instead of leaving.
        // From any other fragment, or an empty container, the default back handling runs.
        if (fragmentLayoutIdMangement is LicenseAgreementFragment)
            ActivityUtils.showFragment(this, R.id.license_fragment_container, licenseAgreementFragment)
        else
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Analytics is initialised before any view work or the base onCreate.
        HeapInternal.autoInit(this)
        val view = LayoutInflater.from(this).inflate(R.layout.activity_license_container, null, false)
        // Fails fast with the container's resource name if the inflated layout lacks it, rather
        // than failing later at the first fragment transaction into that id.
        if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.license_fragment_container) == null) {
            val resourceName = view.resources.getResourceName(R.id.license_fragment_container)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        setContentView(view as ConstraintLayout)
        super.onCreate(savedInstanceState)
    }

    override fun getStateContainer(): ViewGroup? {
        // The activity's own content view serves as the state container.
        return ActivityUtils.getContentView(this)
    }

    override fun createPresenter(): ValueHolder? {
        return licenseAgreementPresenter
    }
}

/*
 * Hosts the splash screen. setupViews pulls its tasks, preference managers and SplashPresenter out
 * of the application component. onDeviceSecure then inflates the logo layout, starts a background
 * cleanup of mail files and rewrites the stored instance settings. Those rewrites run as a fixed
 * sequence over the "config" shared preferences, and each step re-reads and re-decodes the
 * APP_PREFERENCE JSON so it sees what earlier steps wrote. The two navigate methods hand off to
 * the project lobby with a selection origin and then close the splash.
 */
package com.oracle.aconex.splash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.ConcatAndRowHelper
import androidx.core.content.edit
import androidx.emoji2.text.TextAndSchemaHelper
import app.base.BaseActivity
import app.base.BasePresenter
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.auth.login.lobby.activities.ProjectLobbyUserSelectionActivity
import com.oracle.aconex.data.utils.extensions.toJsonString
import app.common.DeleteMailsRelatedFiles
import app.common.InstanceConfig
import app.common.AconexSharedPreferenceManager
import app.di3.ComponentBuilder
import app.di3.ComponentGraph
import databinding.SplashActivityBinding
import app.modules.ModuleSet
import json.JsonConverter
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.preferences.AppPreference
import app.splash.SplashDelayedNavigation
import app.splash.SplashPresenter
import app.provider.AppConfigTask
import app.scp.selection.SelectionOrigin
import app.ui4.ActivityUtils
import androidx.viewbinding.ViewBindings
import dagger.internal.Preconditions
import kotlinx.coroutines.CoroutineScope
import app.versioning.VersioningTask

class SplashActivity : BaseActivity() {

    companion object {

        /**
         * Callable from any thread: it wraps the arguments in a SplashDelayedNavigation runnable
         * and posts it to the UI thread. The constructor takes them in a different order from this
         * signature: isOnline, target, isOffline, special, then the strings.
         */
        @JvmStatic
        fun showBanner(
            target: SplashActivity,
            isOnline: Boolean = false,
            isOffline: Boolean = false,
            user: String = "",
            message: String = "",
            accept: String="",
            decline: String="",
            special: Boolean = false
        ) {
            val banner = SplashDelayedNavigation(isOnline, target, isOffline, special, user, message, accept, decline)
            target.runOnUiThread(banner)
        }
    }

    /**
     * Assigned in setupViews and returned by createPresenter; reading it before setupViews runs
     * throws UninitializedPropertyAccessException.
     */
    lateinit var splashPresenter: SplashPresenter

    private var userSession: AconexSharedPreferenceManager? = null

    // Wires the activity's dependencies from the application component
    override fun setupViews() {
        val builder = ComponentBuilder()
        val appComponent = (application as AconexApplication).applicationComponent
        builder.component = appComponent
        // A module set is created only when the builder has none, so an appModule that is already
        // set is kept.
        if (builder.appModule == null) {
            builder.appModule = ModuleSet(14)
        }
        val graph = ComponentGraph(builder.appModule, appComponent)

        val provider = appComponent.urlProvider()
        // Each dependency pulled from the component is checked before it is assigned, so a missing
        // binding fails here with a NullPointerException rather than later on use.
        Preconditions.checkNotNull(provider)
        urlProvider = provider
        val configServiceProvider = appComponent.appConfigCache()
        appConfigTask = AppConfigTask(
            configServiceProvider,
            appComponent.getEventPublisher(),
            appComponent.getCurrentContext()
        )
        val login = appComponent.loginTask()
        Preconditions.checkNotNull(login)
        loginTask = login
        val session = appComponent.getInstancesTask()
        Preconditions.checkNotNull(session)
        sessionTask = session
        // The same appConfigCache accessor feeds both the config task and the versioning task.
        val versionServiceProvider = appComponent.appConfigCache()
        versioningTask = VersioningTask(versionServiceProvider, appComponent.getCurrentContext())
        val manager = appComponent.aconexSharedPreferenceManager()
        Preconditions.checkNotNull(manager)
        preferenceManager = manager
        val sessionManager = appComponent.aconexSharedPreferenceManager()
        Preconditions.checkNotNull(sessionManager)
        userSession = sessionManager
        // Taken from the provider of the graph built above; this is the value createPresenter
        // later returns.
        splashPresenter = graph.provider.get()
    }

    override fun onDeviceSecure() {
        // The layout is inflated by hand and the logo is looked up by id; when the logo is absent,
        // the exception names the resource so a broken layout is easy to locate.
        val view = LayoutInflater.from(this).inflate(R.layout.activity_splash, null, false)
        val logo: ImageView? = ViewBindings.findChildViewById(view, R.id.logo_splash)
        if (logo == null) {
            val resourceName = view.resources.getResourceName(R.id.logo_splash)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        setContentView(SplashActivityBinding(0, logo, view as RelativeLayout).root)

        // The presenter's value serves as the context; when it or its application context is null,
        // the mail-file cleanup is skipped.
        val context: Context? = splashPresenter.value
        if (context != null) {
            val applicationContext = context.applicationContext
            if (applicationContext != null) {
                val application = applicationContext as AconexApplication
                val mailRepository = application.applicationComponent.getMailStore()
                val soltaLioRequestBuilder = application.applicationComponent.getSoltaLioRequestBuilder()
                // The cleanup runs on the IO dispatcher in a new scope that is not tied to this
                // activity's lifecycle, so it keeps going after the splash closes.
                CoroutineScope(Dispatchers.IO).launch {
                    DeleteMailsRelatedFiles(soltaLioRequestBuilder, mailRepository, applicationContext).run()
                }
            }
        }
        val sharedPref = getSharedPreferences("config", MODE_PRIVATE)
        val instanceName = getString(R.string.singapore)
        val restOfAsiaName = getString(R.string.rest_of_asia_japan)
        val instanceConfig = InstanceConfig(baseContext)
        val japan = getString(R.string.japan)

        // Updates the base URL on urlProvider; only the hk1/asia2 step below calls it.
        fun setInstance(baseUrl: String){ urlProvider.setBaseUrl(baseUrl) }

        // The plain instance key moves from a legacy host to the asia1 host; this key is separate
        // from the APP_PREFERENCE JSON handled below.
        if(sharedPref.getString("instance", "") == "cn1.legacyasia.example") {
            sharedPref.edit().putString("instance", "asia1.service.example").apply()
        }

        // Gives the asia1 instance its Singapore display name
        sharedPref.getString("APP_PREFERENCE", "{}")?.let { appPreferenceData ->
            JsonConverter().fromJson(AppPreference::class.java, appPreferenceData)?.run {
                // Only the name changes; the object is re-encoded and written back, and a null
                // decode result skips the step.
                if (this.userInstance?.identifier == "asia1") {
                    this.userInstance?.name = instanceName

                    sharedPref.edit {
                        putString("APP_PREFERENCE", this@run.toJsonString())
                    }
                }
            }
        }

        // Points hk1/asia2 users at the asia2 host
        sharedPref.getString("APP_PREFERENCE", "{}")?.let { appPreferenceData ->
            JsonConverter().fromJson(AppPreference::class.java, appPreferenceData)?.run {
                // Both the stored instance key and the in-memory base URL are switched, so
                // requests in this session also go to the asia2 host.
                if (this.userInstance?.identifier == "hk1/asia2") {
                    sharedPref.edit{
                        this.putString("instance","asia2.service.example")
                        setInstance("asia2.service.example")
                    }
                }
            }
        }


        sharedPref.getString("APP_PREFERENCE", "{}")?.let { appPreferenceData ->
            JsonConverter().fromJson(AppPreference::class.java, appPreferenceData)?.run {
                // hk1 entries with index 10 get the rest-of-Asia name and the identifier
                // hk1/asia2, which the later steps test for.
                if (this.userInstance?.identifier == "hk1" && this.userInstance?.index == 10) {
                    this.userInstance?.name = restOfAsiaName
                    this.userInstance?.identifier="hk1/asia2"


                    sharedPref.edit {
                        putString("APP_PREFERENCE", this@run.toJsonString())
                    }
                }
            }
        }


        // Fills in a missing instance uid from the known instance list
        sharedPref.getString("APP_PREFERENCE", "{}")?.let { appPreferenceData ->
            JsonConverter().fromJson(AppPreference::class.java, appPreferenceData)
        }.run {
            // Entries that already hold a uid, and hk1/asia2 entries, are left alone. asia1 is
            // matched on identifier plus url, and every other identifier on identifier plus index.
            if (this?.userInstance?.uid == null && this?.userInstance?.identifier != "hk1/asia2") {
                if (this?.userInstance?.identifier == "asia1") {
                    val identifier = this?.userInstance?.identifier
                    val url = this?.userInstance?.url
                    val config = instanceConfig.instanceList.firstOrNull {
                        it.identifier == identifier && it.url == url
                    }
                    // With no matching entry in instanceConfig.instanceList, the uid becomes an
                    // empty string rather than null, so the next step treats it as set and takes
                    // its else branch.
                    this?.userInstance?.uid = config?.let { it.uid.toString() } ?: ""
                    sharedPref.edit {
                        putString("APP_PREFERENCE", this@run?.toJsonString())
                    }
                } else {

                    val identifier = this?.userInstance?.identifier
                    val index = this?.userInstance?.index
                    val config = instanceConfig.instanceList.firstOrNull {
                        it.identifier == identifier && it.index == index
                    }
                    this?.userInstance?.uid = config?.let { it.uid.toString() } ?: ""
                    sharedPref.edit {
                        putString("APP_PREFERENCE", this@run?.toJsonString())
                    }
                }
            }
        }

         sharedPref.getString("APP_PREFERENCE", "{}")?.let { appPreferenceData ->
            JsonConverter().fromJson(AppPreference::class.java, appPreferenceData)?.run {

                // A null uid can still occur here for hk1/asia2 entries, which the previous step
                // skipped; those move to asia2 with the Japan name.
                when (this.userInstance?.uid) {
                    null -> {
                        if (this.userInstance?.identifier == "hk1/asia2") {
                            this.userInstance?.url="asia2.service.example"
                            this.userInstance?.identifier="asia2"
                            this.userInstance?.name=japan

                            sharedPref.edit {
                                putString("APP_PREFERENCE", this@run.toJsonString())
                            }
                        }
                    }
                    else -> {
                        // A stored uid equal to this fixed value gets the same asia2 remapping as
                        // the null-uid hk1/asia2 case.
                        if (this.userInstance?.uid =="28A76C00-1DC4-4CFC-8184-DA4FD0B0D1DE") {
                            this.userInstance?.url="asia2.service.example"
                            this.userInstance?.identifier="asia2"
                            this.userInstance?.name=japan

                            sharedPref.edit {
                                putString("APP_PREFERENCE", this@run.toJsonString())
                            }
                        }
                    }
                }
            }
        }




    }

    /**
     * Marks the origin as the splash, before project selection, then starts the lobby and finishes
     * so the splash does not stay on the back stack.
     */
    fun navigateToLobbyFromSplash() {
        val bundle = Bundle().apply {
            putSerializable(
                "project_selection_ui_source_key",
                SelectionOrigin.FROM_SPLASH_LOBBY_BEFORE_PROJECT_SELECTION
            )
        }
        Intent(this@SplashActivity, ProjectLobbyUserSelectionActivity::class.java).apply {
            putExtras(bundle)
            startActivity(this)
            finish()
        }
    }

    /**
     * Same flow as navigateToLobbyFromSplash, except the origin reports a login-driven, non-lobby
     * selection.
     */
    fun navigateToLobbyFromLogin() {
        val bundle = Bundle().apply {
            putSerializable(
                "project_selection_ui_source_key",
                SelectionOrigin.FROM_LOGIN_NON_LOBBY_PROJECT_SELECTION
            )
        }
        Intent(this@SplashActivity, ProjectLobbyUserSelectionActivity::class.java).apply {
            putExtras(bundle)
            startActivity(this)
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a cancelled result for request code 1001 closes the splash; every result still
        // reaches the superclass.
        if (requestCode == 1001 && resultCode == Activity.RESULT_CANCELED) {
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The analytics library is initialised before super.onCreate, so it is set up ahead of the
        // base activity's own creation work.
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
    }

    override fun getStateContainer(): ViewGroup = ActivityUtils.getContentView(this)

    override fun createPresenter(): BasePresenter<*> = splashPresenter

}

/*
 * Shows a lobby migration banner and records in shared preferences that it has been shown.
 * onCreate builds a child dependency component from the application's component. It pulls
 * repositories, a reports task and a context from it, checks each for null, and combines them into
 * a LobbyMigrationTask and then a LobbyMigrationViewModel. It then inflates the banner layout,
 * binds its required views, attaches click listeners, writes the shown flag and observes the view
 * model's events. Back presses are ignored.
 */
package com.oracle.aconex.splash

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBindings
import dagger.internal.Preconditions
import app.common.AconexSharedPreferenceManager
import app.di5.AppComponentBuilder
import app.itp.ui.DispatchRunnable
import app.markup.ClickHandler
import app.modules.LobbyMigrationTask
import app.models.listeners.ActionClickListener
import app.evsaria.ui.DispatchingObserver
import app.evsaria.ui.MultiActionClickListener
import app.qrcodescan.ShortcutManagerImpl
import app.splash.LobbyBannerTask
import app.tasks.SettingsHostActivity
import app.ui.binding.MaterialUpdateTextFieldBinding
import app.ui4.ActivityUtils
import app.util.AppUtils
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import kotlinx.coroutines.Dispatchers

/**
 * Property initializers and the init block run in textual order when the activity is constructed,
 * before onCreate.
 */
class LobbyMigrationBannerActivity : SettingsHostActivity() {

    /**
     * Both lateinit fields are assigned in onCreate, and reading either one earlier throws.
     */
    lateinit var lobbyMigrationViewModel: LobbyMigrationViewModel
    lateinit var aconexSharedPreferenceManager: AconexSharedPreferenceManager
    /**
     * Bound to the Looper of the constructing thread; the !! throws if that thread has none.
     */
    val handler = Handler(Looper.myLooper()!!)
    /**
     * Both dialogs start null, and onCreate assigns neither.
     */
    var upgradeDialog: AlertDialog? = null
    var errorDialog: AlertDialog? = null
    /**
     * Assigned after every required view is found and just before setContentView.
     */
    lateinit var binding: MaterialUpdateTextFieldBinding

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        // A fresh component is built on every onCreate, so a recreated activity gets new task and
        // view-model instances.
        val appComponentBuilder = AppComponentBuilder()
        appComponentBuilder.parent = (application as AconexApplication).applicationComponent
        appComponentBuilder.apiModule = AppUtils()
        val appComponent = appComponentBuilder.build()
        appComponent.buildViewModelFactory()
        val applicationComponent = appComponent.applicationComponent
        val sharedPreferenceManager = applicationComponent.aconexSharedPreferenceManager()
        // Dagger's Preconditions throws NullPointerException when a component returns null, so a
        // missing dependency stops onCreate here instead of failing later inside the task.
        Preconditions.checkNotNullFromComponent(sharedPreferenceManager)
        aconexSharedPreferenceManager = sharedPreferenceManager
        val issuesRepository = applicationComponent.issuesRepository()
        Preconditions.checkNotNullFromComponent(issuesRepository)
        val mailRepository = applicationComponent.getMailStore()
        Preconditions.checkNotNullFromComponent(mailRepository)
        val inspectionRepository = applicationComponent.inspectionRepository()
        Preconditions.checkNotNullFromComponent(inspectionRepository)
        val currentContext = applicationComponent.currentContext()
        Preconditions.checkNotNullFromComponent(currentContext)
        val drawingsRepository = applicationComponent.drawingsRepository()
        Preconditions.checkNotNullFromComponent(drawingsRepository)
        val dailyReportsTask = applicationComponent.dailyReportsTask()
        Preconditions.checkNotNullFromComponent(dailyReportsTask)
        val ioDispatcher = Dispatchers.IO
        Preconditions.checkNotNullFromProvides(ioDispatcher)
        // Arguments must follow the LobbyMigrationTask constructor order; the mail store supplies
        // only its dbDataSource.
        val lobbyMigrationTasks = LobbyMigrationTask(
            issuesRepository,
            mailRepository.dbDataSource,
            inspectionRepository,
            currentContext,
            drawingsRepository,
            dailyReportsTask,
            ioDispatcher
        )
        val appContext = applicationComponent.getContext()
        Preconditions.checkNotNullFromComponent(appContext)
        val shortcutManager = ShortcutManagerImpl(appContext)
        val localStorageRepository = applicationComponent.localStorageRepository()
        Preconditions.checkNotNullFromComponent(localStorageRepository)
        lobbyMigrationViewModel =
            LobbyMigrationViewModel(lobbyMigrationTasks, shortcutManager, localStorageRepository)
        // Phones are locked to portrait, while tablets keep the orientation declared for the
        // activity.
        if (!ActivityUtils.isTabletFragment(this)) {
            requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Inflated without a parent; its root later becomes the content view.
        val view = layoutInflater.inflate(R.layout.activity_lobby_migration_banner, null, false)
        // Each lookup throws NullPointerException naming the missing id, so a layout lacking any
        // of these views fails at start-up.
        val closeButton = ViewBindings.findChildViewById<View>(view, R.id.btn_close) as Button?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.btn_close)
            )
        val loginWithLobbyButton = ViewBindings.findChildViewById<View>(view, R.id.btn_login_with_lobby) as Button?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.btn_login_with_lobby)
            )
        val setupWithLobbyButton = ViewBindings.findChildViewById<View>(view, R.id.btn_setup_with_lobby) as Button?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.btn_setup_with_lobby)
            )
        val contentView = ViewBindings.findChildViewById<View>(view, R.id.content_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.content_view)
            )
        val lobbyIllustration = ViewBindings.findChildViewById<View>(view, R.id.lobby_illustration) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.lobby_illustration)
            )
        val upgradeMessage = ViewBindings.findChildViewById<View>(view, R.id.upgrade_message) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.upgrade_message)
            )
        val upgradeTitle = ViewBindings.findChildViewById<View>(view, R.id.upgrade_title) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.upgrade_title)
            )
        val rootLayout = view as FrameLayout
        binding = MaterialUpdateTextFieldBinding(
            rootLayout,
            closeButton,
            loginWithLobbyButton,
            setupWithLobbyButton,
            contentView,
            lobbyIllustration,
            upgradeMessage,
            upgradeTitle,
            0
        )
        setContentView(rootLayout)
        // The safe calls attach a listener only when the binding exposes that view as non-null;
        // each listener receives this activity and a distinct integer.
        binding.commentsContainer?.setOnClickListener(ActionClickListener(this, 9))
        binding.commentsTextInput?.setOnClickListener(MultiActionClickListener(this, 5))
        (binding.bodyLayout as View?)?.setOnClickListener(ClickHandler(this, 10))
        // Opens the preference file in private mode and stores it on the manager, replacing what
        // it held, before the flag is written.
        aconexSharedPreferenceManager.preferenceManager =
            applicationContext.getSharedPreferences(
                "aconex_shared_preferences.info",
                Context.MODE_PRIVATE
            )
        // Sets the flag on every creation, including recreation after rotation; apply() updates
        // memory at once but may write to disk later.
        aconexSharedPreferenceManager.preferenceManager?.edit()
            ?.putBoolean("IS_LOBBY_UPGRADE_BANNER_SHOWN", true)
            ?.apply()
        // With this activity as owner, LiveData delivers events only while the activity is at
        // least started and removes the observer on destroy; a null eventLiveData means nothing is
        // observed.
        lobbyMigrationViewModel.eventLiveData?.observe(this, DispatchingObserver(this, 2))
    }

    /**
     * Back navigation is disabled on this screen.
     */
    override fun onBackPressed() = Unit

    /**
     * Created at construction, before onCreate has run, from this activity and 0.
     */
    @SuppressLint("InlinedApi")
    val upgradeBannerCallback = LobbyBannerTask(this, 0)

    val lobbyUpgradeCallback = DispatchRunnable(this, 11)

    /**
     * Runs after the two property initializers above, because Kotlin runs initializers and init
     * blocks in textual order.
     */
    init {
        // The instance is created but not kept.
        LobbyBannerTask(this, 1)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}

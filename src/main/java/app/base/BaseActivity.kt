package app.base

import android.content.DialogInterface
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.common.AconexSharedPreferenceManager
import app.dialog.AlertDialogFragment
import app.common.EncryptionDialogHelper
import app.common.PermissionData
import app.common.ReAuthUiUpdateData
import app.common.SessionHelper
import app.di18.LoginTask
import com.oracle.aconex.auth.login.LoginActivity
import app.instances.InstancesTask
import app.provider.AppConfigTask
import app.splash.CheckLoggedInStatus
import app.splash.SplashPresenter
import app.ui4.ActivityUtils
import app.ui4.AlertDialogs
import app.upgrade.UpgradeInfo
import com.oracle.aconex.data.utils.FEATURE_ID
import app.versioning.VersioningTask
import com.google.android.material.snackbar.Snackbar
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.GeneralConstKt
import com.oracle.aconex.data.utils.UrlProvider
import com.oracle.aconex.homescreen.SessionExpiredUserAlertActivity
import com.oracle.aconex.splash.usbdebugcheck.UsbDebuggingCheckActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.SessionCache

/**
 * Base of the app's activities. onCreate wires the subclass (setupViews) and attaches its presenter; every
 * resume then runs the device gates: a device without storage encryption or a secure lock screen goes to the
 * security settings screen, and USB debugging on goes to UsbDebuggingCheckActivity. Only a device that passes both
 * gets onDeviceSecure (once per activity), then the app configuration fetch and the upgrade check, then proceed.
 */
abstract class BaseActivity : AppCompatActivity() {

    companion object {
        /** A login check dialog is being shown; shared by every activity. */
        @JvmField
        var checkInProgress = false

        /** The same flag as checkInProgress, under the name some callers read. */
        var isCheckInProgress: Boolean
            get() = checkInProgress
            set(value) {
                checkInProgress = value
            }

        @JvmField
        var isErrorDialogShown = false

        /** The app upgrade check has run in this process; it is not repeated on every screen. */
        @JvmField
        var upgradeChecked = false

        @JvmField
        var pendingRequest = false

        /** The request code of [requestPermissions]. */
        const val PERMISSIONS_REQUEST_CODE = 100

        @JvmStatic
        fun showHardUpgradeDialog(activity: BaseActivity) {
            // One hard upgrade dialog per activity; it cannot be cancelled, only its button leads on.
            if (activity.hardUpgradeDialog != null) return
            activity.hardUpgradeDialog = AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.app_upgrade_title))
                .setMessage(activity.getString(R.string.app_hard_upgrade_message))
                .setPositiveButton(activity.getString(R.string.update), StoreOrSettingsClickListener(activity))
                .setCancelable(false)
                .create()
                .also { it.show() }
        }

        @JvmStatic
        fun showSoftUpgradeDialog(activity: BaseActivity, callback: () -> Unit) {
            activity.softUpgradeDialog = AlertDialogs.showUpdateDialog(
                activity,
                activity.getString(R.string.app_upgrade_title),
                activity.getString(R.string.app_soft_upgrade_message),
                SoftUpgradeAlertListener(activity, callback),
                PlayStoreOpenListener(activity)
            )
        }

        /**
         * Sends an expired session to re-authentication: a lobby (SCP) user to lobby discovery, any other user to
         * sign-in, with the error extras of the given intent.
         */
        @JvmStatic
        fun sendSessionExpiry(activity: BaseActivity, intent: Intent, fromBroadcast: Boolean) {
            SessionHelper.sessionExpired = true
            if (SessionCache.isRelatedInfoAvailable()) {
                ActivityUtils.startLobbyDiscovery(activity, SessionExpiredExtras(intent, fromBroadcast))
            } else {
                ActivityUtils.startLogin(activity, SessionErrorExtrasCopier(intent, fromBroadcast))
            }
        }
    }

    lateinit var urlProvider: UrlProvider
    lateinit var appConfigTask: AppConfigTask
    lateinit var loginTask: LoginTask
    lateinit var sessionTask: InstancesTask
    lateinit var versioningTask: VersioningTask
    lateinit var preferenceManager: AconexSharedPreferenceManager

    /** The same task as sessionTask, under the name some subclasses set. */
    var instancesTask: InstancesTask
        get() = sessionTask
        set(value) {
            sessionTask = value
        }

    /** The same manager as preferenceManager, under the names other subclasses and the splash use. */
    var sharedPreferenceManager: AconexSharedPreferenceManager
        get() = sharedPrefsManager
        set(value) {
            preferenceManager = value
        }
    val aconexSharedPreferenceManager: AconexSharedPreferenceManager
        get() = sharedPrefsManager

    /** preferenceManager; the application component's manager when no subclass has set it. */
    val sharedPrefsManager: AconexSharedPreferenceManager
        get() {
            if (!::preferenceManager.isInitialized) {
                preferenceManager = aconexApp.applicationComponent.getAconexSharedPreferenceManager()
            }
            return preferenceManager
        }

    var presenter: ValueHolder? = null
    @JvmField
    var hardUpgradeDialog: AlertDialog? = null
    @JvmField
    var softUpgradeDialog: AlertDialog? = null
    @JvmField
    var snackbar: Snackbar? = null
    /** The offline error shown instead of re-authentication; cleared when it is closed. */
    @JvmField
    var expiryDialog: AlertDialogFragment? = null

    /** onDeviceSecure has run for this activity. */
    private var deviceSecureHandled = false

    /** The spinner of [showProgressDialog], while it shows. */
    var progressDialog: AlertDialog? = null

    /** The answers to [requestPermissions], for screens that read every answer. */
    val permissionResults = MutableLiveData<PermissionData>()

    /** The same answers, each to be handled once (a new observer does not see an old answer again). */
    val permissionResultEvents = MutableLiveData<OneShot<PermissionData>>()

    private val sessionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Screens that are themselves part of signing in are not sent to sign in again.
            if (!SessionHelper.ReauthHelper.canShowExpiryAlert(this@BaseActivity)) return
            when (intent.action) {
                "sessionExpiry" -> sendSessionExpiry(this@BaseActivity, intent, true)
                "sso2svUser" -> ActivityUtils.startLobbyDiscovery(this@BaseActivity, SessionErrorExtras(intent))
            }
        }
    }

    val aconexApp: AconexApplication
        get() = application as AconexApplication

    /** Fills the subclass's dependencies from the application component. */
    abstract fun setupViews()

    /** Runs once the device has passed the security and USB debugging gates. */
    abstract fun onDeviceSecure()

    abstract fun getStateContainer(): ViewGroup?

    /** The screen's presenter, given this activity in onCreate; screens that name it a screen behaviour give it there. */
    open fun createPresenter(): ValueHolder? = createScreenBehavior()

    open fun createScreenBehavior(): ValueHolder? = null

    /** Called from onCreate with the saved state when the activity is recreated. */
    open fun onRestoreState(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        val created = createPresenter()
        presenter = created
        created?.setValue(this)
        if (savedInstanceState != null) {
            onRestoreState(savedInstanceState)
        }
        // Shows the session countdown of the manual re-authentication work while this screen is resumed.
        lifecycleScope.launch { ObserveManualReAuth(this@BaseActivity).observe() }
    }

    override fun onResume() {
        super.onResume()
        val filter = IntentFilter().apply {
            addAction("sessionExpiry")
            addAction("sso2svUser")
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(sessionReceiver, filter)

        // The gates run on every resume, so coming back from the settings re-checks the device.
        if (!EncryptionDialogHelper().checkEncryption(this, true)) {
            return
        }
        if (isUsbDebuggingEnabled() && this !is UsbDebuggingCheckActivity) {
            startActivity(Intent(this, UsbDebuggingCheckActivity::class.java))
            finish()
            return
        }
        if (!deviceSecureHandled) {
            deviceSecureHandled = true
            onDeviceSecure()
            checkAppConfigAndUpgrade()
            // A user of the government instance is told to use its own app (the coroutine skips the sign-in screens).
            lifecycleScope.launch(Dispatchers.IO) {
                GovAppAlertCoroutine(this@BaseActivity, GeneralConstKt.HIGH_COMPLIANCE_INSTANCE, GeneralConstKt.HIGH_COMPLIANCE_QA_INSTANCE).run()
            }
        }
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(sessionReceiver)
        super.onPause()
    }

    override fun onDestroy() {
        presenter?.clear2()
        hardUpgradeDialog?.dismiss()
        hardUpgradeDialog = null
        softUpgradeDialog?.dismiss()
        softUpgradeDialog = null
        dismissProgressDialog()
        super.onDestroy()
    }

    /**
     * Runs [action] once the feature's upgrade check allows it: a hard upgrade blocks it, a soft one asks first.
     * Each tap checks again, so the check does not mark the app-wide check done.
     */
    fun runFeatureAction(action: () -> Unit, feature: FEATURE_ID) {
        lifecycleScope.launch {
            FeatureUpdateCheckCoroutine(this@BaseActivity, feature, true, action).run()
        }
    }

    /** A screen that asks through [requestPermissions] and hears the answer here. */
    interface PermissionCallbacks {
        fun onPermissionGranted()
        fun onPermissionDenied()
    }

    /** On leaving the session, the "save to gallery" choice goes back to its default (on), as the lobby logout does. */
    fun saveGalleryPreference() {
        sharedPrefsManager.init(this)
        sharedPrefsManager.sharedPreferences.edit().putBoolean("save_to_gallery", true).apply()
    }

    fun isUsbDebuggingEnabled(): Boolean =
        Settings.Global.getInt(contentResolver, Settings.Global.ADB_ENABLED, 0) == 1

    /**
     * Fetches the app configuration (kept for the versioning check), then checks for an app upgrade once per
     * process. A hard upgrade stops here; a soft one proceeds after its dialog; none proceeds at once.
     */
    fun checkAppConfigAndUpgrade() {
        if (this is UsbDebuggingCheckActivity) return
        lifecycleScope.launch {
            try {
                appConfigTask.getAppConfigCR()
            } catch (e: Exception) {
                // Offline or not signed in: the cached configuration, if any, is used.
            }
            if (upgradeChecked) {
                proceed()
                return@launch
            }
            val upgradeInfo = try {
                versioningTask.checkVersionCR()
            } catch (e: Exception) {
                null
            }
            when (upgradeInfo?.status) {
                UpgradeInfo.UpgradeStatus.NEED_TO_UPGRADE_HARD -> {
                    upgradeChecked = true
                    showHardUpgradeDialog(this@BaseActivity)
                }
                UpgradeInfo.UpgradeStatus.NEED_TO_UPGRADE_SOFT -> {
                    upgradeChecked = true
                    showSoftUpgradeDialog(this@BaseActivity) {}
                }
                else -> proceed()
            }
        }
    }

    private fun proceed() {
        lifecycleScope.launch {
            handleSplashNavigation()
        }
    }

    /**
     * On the splash, reads the stored session off the main thread and lets the presenter route to the next screen.
     * Other screens have nothing to route.
     */
    fun handleSplashNavigation() {
        val splashPresenter = presenter as? SplashPresenter ?: return
        val handler = Handler(Looper.getMainLooper())
        lifecycleScope.launch(Dispatchers.IO) {
            CheckLoggedInStatus(splashPresenter, handler).execute()
        }
    }

    /** Sets loginTask from the application component when the subclass has not set it. */
    fun ensureLoginTask() {
        if (!::loginTask.isInitialized) {
            loginTask = aconexApp.applicationComponent.loginTask()
        }
    }

    /**
     * Shows the session countdown message of the manual re-authentication flow: a session that can no longer be
     * renewed opens the expired-session alert, any other message shows in a snackbar.
     */
    fun showSessionMessage(data: ReAuthUiUpdateData) {
        runOnUiThread {
            if (!SessionHelper.ReauthHelper.canShowExpiryAlert(this)) return@runOnUiThread
            if (data.cannotReAuthenticate) {
                snackbar?.dismiss()
                snackbar = null
                startActivity(Intent(this, SessionExpiredUserAlertActivity::class.java))
                return@runOnUiThread
            }
            snackbar?.dismiss()
            val container = getStateContainer() ?: ActivityUtils.getContentView(this)
            val duration = if (data.isPermanent) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG
            snackbar = Snackbar.make(container, data.snackBarText, duration).also { it.show() }
        }
    }

    fun openUrl(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, getString(R.string.no_handler), Toast.LENGTH_SHORT).show()
        }
    }

    /** After the user's data is deleted: back to the login screen in a new task, as a logout does. */
    fun onUserDataDeleted() {
        runOnUiThread {
            val loginIntent = Intent(this, LoginActivity::class.java)
            loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(loginIntent)
            finish()
        }
    }

    fun hideKeyboard() {
        ActivityUtils.hideKeyboard(this)
    }

    /** Asks for the permissions; the answer arrives in [permissionResults] and [permissionResultEvents]. */
    fun requestPermissions(permissions: Array<String>) {
        ActivityCompat.requestPermissions(this, permissions, PERMISSIONS_REQUEST_CODE)
    }

    fun requestPermissions(permission: String) {
        requestPermissions(arrayOf(permission))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            val data = PermissionData(permissions, grantResults)
            permissionResults.value = data
            permissionResultEvents.value = OneShot(data)
            // A screen that takes the callbacks hears granted only when every asked permission was granted.
            if (this is PermissionCallbacks) {
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    onPermissionGranted()
                } else {
                    onPermissionDenied()
                }
            }
        }
    }

    /** Shows a spinner that the user cannot dismiss until [dismissProgressDialog]; a second call keeps the first. */
    fun showProgressDialog() {
        if (progressDialog?.isShowing == true || isFinishing) return
        progressDialog = AlertDialog.Builder(this)
            .setView(ProgressBar(this))
            .setCancelable(false)
            .create()
            .also { it.show() }
    }

    /**
     * Shows a spinner with [message] (and [title] when given); a second call keeps the first.
     * [cancelable] lets the user close it, which calls [onCancel].
     */
    fun showProgressDialog(message: String?, title: String?, onCancel: DialogInterface.OnCancelListener?, cancelable: Boolean) {
        if (progressDialog?.isShowing == true || isFinishing) return
        progressDialog = AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setView(ProgressBar(this))
            .setCancelable(cancelable)
            .setOnCancelListener(onCancel)
            .create()
            .also { it.show() }
    }

    fun showProgressDialog2() {
        showProgressDialog()
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }
}

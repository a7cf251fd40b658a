/*
 * Hosts the mail-creation flow, starting with SolvaTroFragment in the fragment_layout frame.
 * setupViews fills inherited dependency fields from a built component. onCreate adds the first
 * fragment only on a fresh start, with a back stack entry. Back presses are offered first to
 * fragments that implement BackPressListener. On a configuration change, the current form or
 * directory fragment is notified and the activity is recreated. On tablets the window is sized as
 * a dialog, and touching outside it does not finish the activity.
 */
package com.oracle.aconex.mail.activities

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.commit
import app.base.BaseActivity
import app.base.BasePresenter
import app.base.FragmentValueHolder
import app.di22.AppModule
import app.common.BackPressListener
import app.inspections.FocusTouchListener
import app.injection.AppComponentBuilder
import app.mail.create.SolvaTroFragment
import app.mail.create.ProjectDirectoryFragment
import app.mail.form.MailFormEvent
import app.mail3.MailDirectoryState
import app.provider.AppConfigTask
import app.ui.binding.FrameContainerBinding
import app.versioning.VersioningTask
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import app.ui4.ActivityUtils
import app.ui4.FragmentUtils

class SolvaTroActivity : BaseActivity() {
    private lateinit var activitySolvaTroBinding: FrameContainerBinding

    override fun setupViews() {
        // The shared application component is wrapped with a fresh AppModule, and dependencies
        // are taken from the built result.
        val builder = AppComponentBuilder()
        builder.appModule = (application as AconexApplication).applicationComponent
        builder.component = AppModule()
        val appComponent = builder.build().appModule
        // Each `!!` throws NullPointerException if the built component returns null for that
        // dependency.
        urlProvider = appComponent.urlProvider()!!
        val appConfigCache = appComponent.appConfigCache()
        appConfigTask = AppConfigTask(
            appConfigCache,
            appComponent.getEventPublisher(),
            appComponent.getCurrentContext()
        )
        loginTask = appComponent.loginTask()!!
        sessionTask = appComponent.getInstancesTask()!!
        val versioningConfigCache = appComponent.appConfigCache()
        versioningTask = VersioningTask(versioningConfigCache, appComponent.getCurrentContext())
        sharedPreferenceManager = appComponent.sharedPreferenceManager()!!
    }

    override fun onDeviceSecure() {
        if (ActivityUtils.isTabletFragment(this)) {
            ActivityUtils.setDialogWindowSize(this)
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_layout)
        // With no fragment the activity finishes. A BackPressListener that returns true has
        // consumed the press, and false falls back to the default. Any other fragment gets the
        // default handling.
        when(fragment){
            null -> finish()
            is BackPressListener -> {
                if (!fragment.onBackPressed()){
                    super.onBackPressed()
                }
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_layout)
        // The form fragment is flagged for refresh and sent SetFlag(true) before the activity is
        // recreated below.
        if (fragment is SolvaTroFragment) {
            fragment.pendingRefresh = true
            fragment.dispatchAction(MailFormEvent.SetFlag(true))
        }

        // A directory fragment is sent a reset instead.
        if (fragment is ProjectDirectoryFragment) {
            fragment.handleDirectoryAction(MailDirectoryState.MailDirectoryReset())
        }

        // Every configuration change that reaches this method rebuilds the activity. Because
        // savedInstanceState is then non-null, onCreate does not add a second SolvaTroFragment.
        recreate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        val view = LayoutInflater.from(this).inflate(R.layout.activity_mail_create, null, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val layout = view as FrameLayout
        // Wraps the same frame as both root and frame of the binding; onResume later reads its
        // frame.
        activitySolvaTroBinding = FrameContainerBinding(layout, layout, 1)
        setContentView(layout)
        super.onCreate(savedInstanceState)
        FragmentUtils.addBackStackListener(supportFragmentManager)
        // When the activity is shown as a dialog, a touch outside the window does not close it.
        setFinishOnTouchOutside(false)
        // A fragment is added only on a fresh start into an empty container; restored fragments
        // are left as they are.
        if (savedInstanceState == null && supportFragmentManager.findFragmentById(R.id.fragment_layout) == null) {
            val fragment = SolvaTroFragment()
            fragment.arguments = intent.extras
            // The first fragment is itself on the back stack, so a default back press pops it and
            // empties the container. The next back press then reaches the null branch in
            // onBackPressed and finishes.
            supportFragmentManager.commit {
                replace(R.id.fragment_layout, fragment, "SolvaTroFragment")
                addToBackStack(fragment.getTrackingName())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A new listener is created on every resume and replaces any listener previously set on
        // the frame.
        val focusTouchListener = FocusTouchListener(1)
        activitySolvaTroBinding.frame.setOnTouchListener(focusTouchListener)
    }


    override fun getStateContainer(): ViewGroup? {
        return null
    }

    override fun createPresenter(): BasePresenter<*>? {
        return FragmentValueHolder()
    }

    companion object {
        private const val INT_NO_FLAGS = 0
    }
}

/*
 * Provides a base dialog for re-authentication screens: subclasses supply the layout, presenter,
 * injector set-up and view set-up, and the base sizes, styles and wires the window. onCreate runs
 * the subclass injector. It then falls back to the application component's login task if none was
 * set, and observes work tagged "fromManualReauth", passing each update to onManualReauthProgress.
 * onStart sizes the window, then hands the fragment to the presenter before initialiseView;
 * onDestroy clears the presenter and the shared session-expired flag. The companion's
 * handleReAuthState turns a ReAuthUiUpdateData into either an expiry alert activity or a snackbar
 * with retry and navigation actions.
 */
package app.base

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import app.common.ReAuthUiUpdateData
import app.common.SessionHelper
import app.di18.LoginTask
import app.login.CustomSnackbar
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.homescreen.SessionExpiredUserAlertActivity
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import app.ui4.ActivityUtils
import app.ui4.FragmentUtils
import tracking.ScreenViewTrackingTask

abstract class BaseReAuthDialogFragment<out P : BasePresenter<*>> : DialogFragment() {
    /**
     * Snackbar attached to the dialog window, or null; handleReAuthState creates it lazily, reuses
     * it across updates, and dismisses and clears it when re-authentication is no longer possible.
     */
    var snackbarWrapper: CustomSnackbar? = null

    abstract val presenter: P
    /**
     * If still null after initialiseInjector runs in onCreate, it is taken from the application
     * component.
     */
    var component: LoginTask? = null

    /** The same task as component, under the name other subclasses set. */
    var loginTask: LoginTask?
        get() = component
        set(value) {
            component = value
        }
    /**
     * Declared lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var screenViewTrackingTask: ScreenViewTrackingTask
    abstract val layout: Int
    abstract fun initialiseInjector()
    abstract fun initialiseView()
    /**
     * On tablets, false makes onStart clear the dim behind the dialog as it always does on phones;
     * true keeps the tablet's default dim.
     */
    var dimEnabled: Boolean = true

    /**
     * On tablets the height is the percentage in the dialog_height integer resource applied to the
     * activity; on phones, or with no attached activity, the dialog fills the height.
     */
    open fun getDialogHeight(): Int {
        return if (FragmentUtils.isTablet(this)) {
            activity?.let {
                ActivityUtils.getHeightPercent(it, resources.getInteger(R.integer.dialog_height))
            } ?: WindowManager.LayoutParams.MATCH_PARENT
        } else {
            WindowManager.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * Same rule as getDialogHeight, using the dialog_width resource.
     */
    open fun getDialogWidth(): Int {
        return if (FragmentUtils.isTablet(this)) {
            activity?.let {
                ActivityUtils.getWidthPercent(it, resources.getInteger(R.integer.dialog_width))
            } ?: WindowManager.LayoutParams.MATCH_PARENT
        } else {
            WindowManager.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * Runs from onActivityCreated, once the dialog exists; the transparent background is applied
     * only on phones, and outside touches never cancel the dialog.
     */
    open fun applyDialogStyle() {
        dialog?.apply {
            window?.attributes?.windowAnimations = R.style.DialogAnimation
            if (!FragmentUtils.isTablet(this@BaseReAuthDialogFragment)) {
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            setCanceledOnTouchOutside(false)
        }
    }

    // Receives the work infos of the manual re-authentication work.
    open fun onManualReauthProgress(workInfos: List<WorkInfo>) = Unit

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        applyDialogStyle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialiseInjector()
        // A subclass may set component or loginTask in initialiseInjector; the application-wide
        // login task is used only when neither was set.
        if (component == null) {
            component = (requireActivity().application as AconexApplication).applicationComponent.loginTask()
        }
        // With this fragment as lifecycle owner, updates reach onManualReauthProgress only while
        // it is at least started, and observation ends when it is destroyed.
        WorkManagerImpl.getInstance(requireContext().applicationContext)
            .getWorkInfosByTagLiveData("fromManualReauth")
            .observe(this, Observer { workInfos -> onManualReauthProgress(workInfos) })
        // The fragment instance, with its presenter and snackbar, is kept across configuration
        // changes; onDestroy checks this flag.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return try {
            inflater.inflate(layout, container, false)
        } catch (exc: InflateException) {
            null
        }
    }

    override fun onDestroy() {
        // With a retained instance, clearing the dismiss message means none is sent when the
        // dialog is torn down.
        if (dialog != null && retainInstance) dialog!!.setDismissMessage(null)
        // Resets the flag ShowSessionMessageCoroutine checks, so session messages can be shown
        // again after this dialog goes.
        SessionHelper.sessionExpired = false
        presenter.clear2()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            val width = getDialogWidth()
            val height = getDialogHeight()
            window?.setLayout(width, height)
            // The condition reduces to "not a tablet, or dimming disabled"; in that case the dim
            // flag is cleared and the window is centred.
            if (!FragmentUtils.isTablet(this@BaseReAuthDialogFragment) || (FragmentUtils.isTablet(this@BaseReAuthDialogFragment) && !dimEnabled)) {
                val lpWindow = dialog?.window?.attributes
                lpWindow?.dimAmount = 1.0f
                lpWindow?.apply {
                    // FLAG_DIM_BEHIND is cleared, whatever the flag's current state.
                    flags = flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
                }
                dialog?.window?.attributes = lpWindow
                dialog?.window?.setGravity(Gravity.CENTER)
            }
        }
        // The presenter receives this fragment before initialiseView runs, and both calls repeat
        // on every onStart, not just the first.
        presenter.setValue(this)
        initialiseView()
    }

    companion object {
        fun handleReAuthState(
            dialog: BaseReAuthDialogFragment<*>,
            data: ReAuthUiUpdateData,
        ) {
            when {
                data.cannotReAuthenticate -> {
                    // Both branches act only when canShowExpiryAlert allows for the dialog's
                    // activity. Dropping the snackbar here makes a later update build a fresh one.
                    if (SessionHelper.ReauthHelper.canShowExpiryAlert(dialog.requireActivity())) {
                        dialog.snackbarWrapper?.dismiss()
                        dialog.snackbarWrapper = null
                        dialog.requireActivity().apply {
                            Intent(this, SessionExpiredUserAlertActivity::class.java).let {
                                startActivity(it)
                            }
                        }
                    }
                }
                else -> {
                    if (SessionHelper.ReauthHelper.canShowExpiryAlert(dialog.requireActivity())) {
                        if (dialog.snackbarWrapper == null) {
                            // If the dialog or its window is missing, the wrapper stays null and
                            // every later null-safe call on it does nothing.
                            val rootView = dialog.dialog?.window?.decorView?.rootView as? ViewGroup
                            dialog.snackbarWrapper = rootView?.let { CustomSnackbar.Factory.inflate(it) }
                            dialog.snackbarWrapper?.content?.setOnTouchListener(SnackbarDragListener(dialog, data))
                            dialog.snackbarWrapper?.show()
                        }
                        dialog.snackbarWrapper?.let {
                            // show() is called again only when the snackbar is neither shown
                            // nor queued.
                            if (it.isShownOrQueued) {
                                return@let
                            } else {
                                it.show()
                            }
                        }
                        // Text and actions are set on every update, so an existing snackbar picks
                        // up the new countdown text.
                        dialog.snackbarWrapper?.showAction(
                            data.snackBarText,
                            RetryLoginAction(dialog, data),
                            ReauthNavigationAction(dialog),
                        )
                    }
                }
            }
        }
    }
}

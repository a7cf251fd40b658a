/*
 * Gives fragments a shared lifecycle: a subclass supplies the layout, injection, presenter holder
 * and view setup, and this class calls them at fixed points. onCreate runs the injector before any
 * view is made, each onStart binds the fragment to its presenter holder, and onDestroy clears it.
 * A first-load flag stays true until the first start finishes, survives recreation through the
 * saved-state bundle and is reset on destroy. It also builds a custom antivirus-scan status
 * dialog, with companion helpers for its help link and its sizing on tablets.
 */
package app.base

import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.common.FragmentStateKey
import app.common.NetworkMonitor
import app.di18.LoginTask
import tracking.ScreenViewTrackingTask
import app.ui4.FragmentUtils
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R

abstract class BaseFragment : Fragment() {

    companion object {
        /** The AV scan dialog's "learn more" link: closes the dialog and opens the help page. */
        @JvmStatic
        fun onAvScanHelpClicked(alert: AlertDialog?, fragment: Fragment, view: View) {
            // Reports the click to the analytics library before acting on it.
            HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
            // A null alert skips the dismiss, but the help page still opens.
            alert?.dismiss()
            val url = "https://help.docs.example/DisplayContent/resolve-a-corrupt-or-infected-file"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            fragment.startActivity(intent)
        }

        /** The AV scan dialog has been shown on a tablet: its window is sized to the screen. */
        @JvmStatic
        fun onAvScanDialogShown(alert: AlertDialog, fragment: BaseFragment, dialogInterface: DialogInterface?) {
            alert.window?.let { window ->
                // On tablets the dialog takes 60% of the screen width
                val headerWidth = fragment.context?.resources?.displayMetrics?.let { (it.widthPixels * 0.60).toInt() }
                    ?: ViewGroup.LayoutParams.WRAP_CONTENT
                window.setLayout(headerWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    /**
     * These must be assigned before they are first read, or they throw
     * UninitializedPropertyAccessException.
     */
    lateinit var screenViewTrackingTask: ScreenViewTrackingTask
    lateinit var networkChecker: NetworkMonitor
    lateinit var loginTask: LoginTask

    /**
     * Lets initialiseView tell the first start apart from later ones and from restores after
     * recreation.
     */
    var isFirstTimeLoad: Boolean = true

    abstract fun getLayout(): Int

    abstract fun initialiseInjector()

    /**
     * A null holder means no presenter is bound on start and none is cleared on destroy.
     */
    abstract fun getPresenter(): ValueHolder?

    abstract fun initialiseView()

    abstract fun getTrackingName(): String?

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        savedInstanceState?.let {
            // Restoring the flag stops a recreated fragment, after a rotation for example, from
            // being treated as a first load.
            isFirstTimeLoad = it.getBoolean(FragmentStateKey.FIRST_TIME_LOAD.key)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, so injected fields are set before onCreateView and onStart use
        // the subclass hooks.
        initialiseInjector()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayout(), container, false)
    }

    override fun onDestroy() {
        // The reset makes the next instance lifecycle start as a first load again.
        isFirstTimeLoad = true
        getPresenter()?.clearValue()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden only when the host activity is a BaseActivity.
        if (activity is BaseActivity) {
            (activity as BaseActivity).hideKeyboard()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This is the counterpart of the read in onActivityCreated; both must use the same key.
        outState.putBoolean(FragmentStateKey.FIRST_TIME_LOAD.key, isFirstTimeLoad)
    }

    /**
     * Binds the view to the presenter and initialises the view;
     * the first start clears the first-time-load flag.
     */
    override fun onStart() {
        super.onStart()
        getPresenter()?.setValue(this)
        initialiseView()
        // The flag is cleared only after initialiseView has run, so the first call still sees
        // true.
        if (isFirstTimeLoad) {
            isFirstTimeLoad = false
        }
    }

    fun showAvScanStatusDialog(@StringRes title: Int, @StringRes msg: Int,
                               filename: String?, onClose: (() -> Unit)? = null,
                               @StringRes alternativeMsg: Int? = null,
                               windowAdjust: Boolean = false,
                               showRetry: Boolean = false) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.av_scan_error_dialog_layout, null)
        // The alert is null when there is no context, and every later use of it is null-guarded.
        val alert = context?.let {
            val builder = AlertDialog.Builder(it)
            builder.setView(dialogView)
            builder.create()
        }
        val closeDialogView = dialogView.findViewById<TextView>(R.id.close_dialog)!!
        val learnMoreView = dialogView.findViewById<TextView>(R.id.dialog_learn_more)!!

        val titleView = dialogView.findViewById<TextView>(R.id.alert_title)!!
        val descriptionView = dialogView.findViewById<TextView>(R.id.alert_description)!!

        // alternativeMsg wins when it is given. Otherwise msg is formatted with filename as its
        // argument.
        descriptionView.setText(alternativeMsg?.let { resources.getString(alternativeMsg) } ?: resources.getString(msg, filename))
        titleView.setText(resources.getString(title))
        // A retry request labels the closing action as a retry.
        if (showRetry) {
            closeDialogView.setText(R.string.retry)
        }

        closeDialogView.setOnClickListener(View.OnClickListener { view ->
            HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
            alert?.dismiss()
            // The callback runs after the dismiss, and only when the close action is clicked.
            onClose?.invoke()
        })

        learnMoreView.setOnClickListener(ClickHandler(0, alert, this))

        // Tablet sizing needs all three conditions: a tablet, windowAdjust set and a non-null
        // alert.
        if (FragmentUtils.isTablet(this) && windowAdjust && alert != null) {
            alert.setOnShowListener(ShowDialogListener(alert, this, 0))
        }
        // The transparent window background keeps the default dialog frame from showing around the
        // custom layout.
        alert?.window?.setBackgroundDrawable(
            ColorDrawable(
                resources.getColor(
                    R.color.transparent
                )
            )
        )
        alert?.show()
    }

}

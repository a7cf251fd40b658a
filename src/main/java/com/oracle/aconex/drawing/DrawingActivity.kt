/*
 * Hosts the drawing screen in one fragment container. setupViews takes the URL provider, login,
 * session and preference objects from the application component, builds the config and versioning
 * tasks into base-activity fields, and creates the helper that createPresenter returns. onCreate
 * inflates the layout and stops early if the container view is missing. onDeviceSecure places a
 * DrawingPdfFragment in the container, and onRestoreState adds a MarkupViewerFragment when none is
 * attached there. The ProgressListener callback onUpdate reloads the drawing under the viewer and
 * pops the back stack, while back presses are offered first to the container's fragment.
 */
package com.oracle.aconex.drawing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.base.BaseActivity
import app.base.ValueHolder
import app.ui.binding.MailAttachmentActivityBinding
import app.callback.ProgressListener
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import app.common.BackPressListener
import app.di4.ScreenComponentBuilder
import attachment.dialog.AppComponent
import app.markup2.MarkupViewerFragment
import app.drawing.DrawingActivityHelper
import app.provider.AppConfigTask
import app.callbacks.AppUtils
import androidx.viewbinding.ViewBindings
import dagger.internal.Preconditions
import app.ui4.ActivityUtils
import app.versioning.VersioningTask

class DrawingActivity : BaseActivity(), ProgressListener {

    /**
     * The field is lateinit, so calling this before setupViews has run throws
     * UninitializedPropertyAccessException.
     */
    override fun createPresenter(): ValueHolder {
        return drawingPresenter
    }

    lateinit var drawingPresenter: DrawingActivityHelper

    override fun setupViews() {
        // Builds the drawing component and hands the shared dependencies to the base activity
        val builder = ScreenComponentBuilder()
        // The cast expects the application subclass; any other Application type throws
        // ClassCastException here.
        builder.dependencies = (application as AconexApplication).applicationComponent
        builder.module = AppUtils(0)
        // Dagger throws IllegalStateException here if the dependencies are null, before any field
        // is filled.
        Preconditions.checkBuilderRequirement(builder.dependencies, AppComponent::class.java)
        val applicationComponent = builder.dependencies
        val url = applicationComponent.urlProvider()
        // Fails fast with NullPointerException instead of leaving a null provider in the base
        // activity.
        Preconditions.checkNotNull(url)
        urlProvider = url
        val serviceBuilder = applicationComponent.appConfigCache()
        appConfigTask = AppConfigTask(
            serviceBuilder,
            applicationComponent.getEventPublisher(),
            applicationComponent.getCurrentContext()
        )
        val loginTask = applicationComponent.loginTask()
        Preconditions.checkNotNull(loginTask)
        this.loginTask = loginTask
        val sessionTask = applicationComponent.getInstancesTask()
        Preconditions.checkNotNull(sessionTask)
        this.sessionTask = sessionTask
        // The same config cache serves both this task and the config task built above.
        val versioningServiceBuilder = applicationComponent.appConfigCache()
        this.versioningTask = VersioningTask(
            versioningServiceBuilder,
            applicationComponent.getCurrentContext()
        )
        val sharedPreferenceManager = applicationComponent.sharedPreferenceManager()
        Preconditions.checkNotNull(sharedPreferenceManager)
        this.sharedPreferenceManager = sharedPreferenceManager
        drawingPresenter = DrawingActivityHelper()
    }

    override fun getStateContainer(): ViewGroup? {
        return ActivityUtils.getContentView(this)
    }

    override fun onDeviceSecure() {
        val fm: FragmentManager = this.supportFragmentManager
        // An existing DrawingPdfFragment is reused so its state survives, and a new one is built
        // only otherwise.
        var fragment: Fragment? = fm.findFragmentById(R.id.drawing_fragment_container)
        val drawingFrag: DrawingPdfFragment
        if (fragment is DrawingPdfFragment) {
            drawingFrag = fragment
        } else {
            // With no extras, an empty Bundle is used, so the new fragment's arguments are never
            // null.
            val arguments = this.intent?.extras ?: Bundle()
            drawingFrag = DrawingPdfFragment()
            drawingFrag.arguments = arguments
        }

        // Runs for both the reused and the new fragment.
        ActivityUtils.replaceFragment(this, R.id.drawing_fragment_container, drawingFrag)
    }

    override fun onRestoreState(extras: Bundle?) {
        val drawingFm: FragmentManager = supportFragmentManager

        // The safe cast yields null for an empty container or any other fragment type, and a new
        // viewer is then built from the extras.
        val fragment: MarkupViewerFragment =
            drawingFm.findFragmentById(R.id.drawing_fragment_container) as? MarkupViewerFragment
                ?: MarkupViewerFragment.newInstance(extras)
        val tag = MarkupViewerFragment.TAG
        // Adding a fragment that is already added makes the FragmentManager throw, so only a
        // detached instance with a tag is added.
        if (tag != null && !fragment.isAdded) {
            ActivityUtils.addFragment(this.supportFragmentManager, R.id.drawing_fragment_container, fragment, tag)
        }
    }

    override fun onUpdate(rootFolderId:String,rootFolder: String, timestamp: Int, drawingId: String) {
        val fm: FragmentManager = this.supportFragmentManager
        val count = fm.backStackEntryCount
        // Acts only with a non-empty back stack. The markup viewer on top sends the update, so the
        // drawing fragment under it is reloaded and the viewer is then popped.
        if (count > 0) {
            // Takes the last DrawingPdfFragment in the list. For fragments [DrawingPdfFragment,
            // MarkupViewerFragment] that is the first entry, and with none present nothing runs
            // and the back stack stays as it is.
            val drawing: Fragment? = fm.fragments.lastOrNull { it is DrawingPdfFragment }
            if (drawing is DrawingPdfFragment) {
                val f: DrawingPdfFragment = drawing
                f.openDocument(rootFolderId,rootFolder, timestamp, drawingId)
                // Moves accessibility focus to the toolbar, if it exists, after the reload.
                f.mvToolbar?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                f.fetchDrawing()
                // The pop is scheduled, not run at once, so the viewer is still attached when this
                // method returns.
                fm.popBackStack()
            }
        }
    }

    override fun onBackPressed() {
        val fm: FragmentManager = supportFragmentManager
        val f = fm.findFragmentById(R.id.drawing_fragment_container)
        var handled = false
        // Only the fragment now in the container is asked. A true result consumes the press, and
        // false or a non-listener falls through to the default behaviour.
        if (f is BackPressListener) handled = (f as BackPressListener).onBackPressed()
        if (handled == false) super.onBackPressed()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)

        // Inflated with no parent. The root must be a LinearLayout or the cast in the binding call
        // throws ClassCastException.
        val drawingContentView = LayoutInflater.from(this).inflate(R.layout.activity_drawing, null, false)
        val drawingFragmentContainer = ViewBindings.findChildViewById(drawingContentView, R.id.drawing_fragment_container) as FrameLayout?
        if (drawingFragmentContainer == null) {
            val name = drawingContentView.resources.getResourceName(R.id.drawing_fragment_container)
            // The message uses the resource name of the missing id, not its number.
            throw java.lang.NullPointerException("Missing required view with ID: $name")
        }
        val activityDrawingBinding = MailAttachmentActivityBinding(drawingContentView as LinearLayout,drawingFragmentContainer, 1);
        setContentView(activityDrawingBinding.getLayout())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        HeapInternal.capture_android_app_Activity_onOptionsItemSelected(this, item)
        // The home arrow finishes the activity instead of navigating up.
        if (item.itemId == android.R.id.home) {
            this.finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}

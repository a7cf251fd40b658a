/*
 * Hosts DRAttachmentDetailFragment beneath a detail toolbar. onCreate inflates and checks the
 * layout by hand, stores the binding and sets the content view. onDeviceSecure later hides the
 * toolbar and adds the fragment, passing the intent's extras as its arguments.
 */
package com.oracle.aconex.dailyReports.ui.attachment.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.base.BaseActivity
import app.base.FragmentValueHolder
import app.base.ValueHolder
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.oracle.aconex.databinding.DetailToolbarBinding
import app.ui.binding.FileAttachmentBinding
import androidx.viewbinding.ViewBindings
import app.ui4.ActivityUtils

class DRAttachmentDetailActivity : BaseActivity() {

    /**
     * Set only in onCreate, and only once both required views are found; onDeviceSecure reads it.
     */
    private lateinit var activityDrAttachmentDetailBinding: FileAttachmentBinding

    override fun createPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    public override fun getStateContainer(): ViewGroup? {
        return ActivityUtils.getContentView(this)
    }

    override fun onDeviceSecure(){
        activityDrAttachmentDetailBinding.toolbarBinding?.toolbar?.visibility = View.GONE
        // If the container already holds the fragment, e.g. one the fragment manager restored
        // after recreation, nothing is added, so no second copy is stacked.
        val fragment = supportFragmentManager.findFragmentById(R.id.list_fragment_container)
        if(fragment is DRAttachmentDetailFragment){
        }else{
            val extras = intent.extras
            val detailFragment = DRAttachmentDetailFragment()
            detailFragment.arguments = extras
            ActivityUtils.showFragment(this, R.id.list_fragment_container, detailFragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        val view = LayoutInflater.from(this).inflate(R.layout.activity_dr_attachment_detail, null, false)
        // Starts as the toolbar id and becomes the container id only once the toolbar is found, so
        // the exception names the first missing view.
        var missingId = R.id.dr_attachment_detail_toolbar
        val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.dr_attachment_detail_toolbar)
        if (toolbarView != null) {
            val toolbarBinding = DetailToolbarBinding.bind(toolbarView)
            if (ViewBindings.findChildViewById(view, R.id.list_fragment_container) as FrameLayout? != null) {
                val layout = view as LinearLayout
                activityDrAttachmentDetailBinding = FileAttachmentBinding(layout, toolbarBinding)
                // The content view is set before super.onCreate, which is reached only on this
                // success path.
                setContentView(layout)
                super.onCreate(savedInstanceState)
                return
            }
            missingId = R.id.list_fragment_container
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun setupViews() {
    }
}

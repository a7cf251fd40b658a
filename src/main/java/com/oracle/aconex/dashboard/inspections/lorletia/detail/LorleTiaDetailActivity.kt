/*
 * Hosts the attachment detail screen as a thin shell around LorleTiaDetailFragment. onCreate
 * assigns the view binding before the base class runs. When onDeviceSecure is called, it hides
 * this activity's toolbar and adds the fragment, handing it the intent extras unchanged. Pressing
 * back always finishes with RESULT_OK and the launching intent.
 */
package com.oracle.aconex.dashboard.inspections.lorletia.detail

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.base.BaseActivity
import app.base.FragmentValueHolder
import app.base.ValueHolder
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import app.ui.binding.FileAttachmentBinding
import app.ui4.ActivityUtils

class LorleTiaDetailActivity : BaseActivity() {
    lateinit var activityInspectionFileAttachmentBinding: FileAttachmentBinding


    override fun setupViews() {
    }

    override fun onDeviceSecure() {
        // Hide the activity's toolbar, the fragment shows its own
        activityInspectionFileAttachmentBinding.activityFileAttachmentToolbar.toolbar?.visibility = View.GONE

        // If the detail fragment is already shown, we do nothing.
        val topLevelFragment = supportFragmentManager.findFragmentById(R.id.list_fragment_container)
        // If the fragment manager already holds the detail fragment, for example after the
        // activity is recreated, a second copy is not added on top of it.
        if (topLevelFragment is LorleTiaDetailFragment) {
            return
        }

        // Add the attachment detail fragment
        val arguments = intent.extras
        val fragment = LorleTiaDetailFragment()
        fragment.arguments = arguments
        ActivityUtils.showFragment(this, R.id.list_fragment_container, fragment)
    }

    override fun onBackPressed() {
        // No fragment back stack is popped here. The activity ends at once, so the caller always
        // receives RESULT_OK.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        // The binding is lateinit and onDeviceSecure dereferences it, so it is assigned before
        // super.onCreate runs.
        activityInspectionFileAttachmentBinding = FileAttachmentBinding.inflate(layoutInflater)
        setContentView(activityInspectionFileAttachmentBinding.root)
        super.onCreate(savedInstanceState)
    }

    override fun getStateContainer(): ViewGroup {
        return ActivityUtils.getContentView(this)
    }

    override fun createPresenter(): ValueHolder {
        return FragmentValueHolder()
    }


}

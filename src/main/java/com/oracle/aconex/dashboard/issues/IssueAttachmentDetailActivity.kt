/*
 * Shows an attachment detail screen made of a single LorleTiaDetailFragment placed in
 * list_fragment_container, with the activity's own toolbar hidden. onCreate sets the binding
 * before super.onCreate, onDeviceSecure adds the fragment, and createPresenter supplies a new
 * FragmentValueHolder.
 */
package com.oracle.aconex.dashboard.issues

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.base.BaseActivity
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.ui.binding.FileAttachmentBinding
import com.oracle.aconex.R
import app.ui4.ActivityUtils

/**
 * Hosts LorleTiaDetailFragment, handing it the intent extras as its arguments.
 */
class IssueAttachmentDetailActivity: BaseActivity(){
    lateinit var activityInspectionFileAttachmentBinding: FileAttachmentBinding
    override fun setupViews() {
    }

    override fun onDeviceSecure() {
        // Hides the activity's own toolbar.
        activityInspectionFileAttachmentBinding.activityFileAttachmentToolbar.toolbar?.visibility = View.GONE
        val existingFragment = supportFragmentManager.findFragmentById(R.id.list_fragment_container)
        // A new fragment is built only when the one under list_fragment_container isn't already an
        // LorleTiaDetailFragment.
        if (existingFragment !is LorleTiaDetailFragment) {
            val extras = intent.extras
            val lorleTiaDetailFragment = LorleTiaDetailFragment()
            // The fragment receives the intent's extras bundle as its arguments, which is null if
            // the intent carried no extras.
            lorleTiaDetailFragment.arguments = extras
            ActivityUtils.showFragment(
                this,
                R.id.list_fragment_container,
                lorleTiaDetailFragment
            )
        }
    }

    override fun createPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    override fun getStateContainer(): ViewGroup? {
        // The activity's content view serves as the state container.
        return ActivityUtils.getContentView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is assigned before super.onCreate, so onDeviceSecure can read the lateinit
        // property.
        activityInspectionFileAttachmentBinding = FileAttachmentBinding.inflate(layoutInflater)
        setContentView(activityInspectionFileAttachmentBinding.root)
        super.onCreate(savedInstanceState)

    }
}

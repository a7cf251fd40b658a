/*
 * Shows one attachment full screen on phones, started by LorleTiaActivity.openAttachment. It
 * reuses the same layout as the list screen, hides its toolbar, and puts a LorleTiaDetailFragment
 * into the list container. The fragment's arguments are the launch extras, so it receives the
 * inspection id, attachment id, template flag and delete-option flag.
 */
package com.oracle.aconex.dashboard.inspections.attachment.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.base.BaseActivity
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.ui.binding.ExportOptionsBinding
import app.ui.binding.ToolbarBinding2
import app.ui4.ActivityUtils
import com.oracle.aconex.R

internal class LorleTiaDetailActivity : BaseActivity() {
    lateinit var activityLorleTiaBinding: ExportOptionsBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        activityLorleTiaBinding = ExportOptionsBinding.inflateAttachment(layoutInflater)
        setContentView(activityLorleTiaBinding.root)
        super.onCreate(savedInstanceState)
    }

    public override fun setupViews() {}

    override fun createPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    override fun getStateContainer(): ViewGroup? {
        // Unlike the list activity, which returns null, this returns the content view as the state
        // container.
        return ActivityUtils.getContentView(this)
    }

    /**
     * The toolbar is hidden, which leaves any title or navigation to the detail fragment.
     */
    override fun onDeviceSecure() {
        (activityLorleTiaBinding.toolbarOrSwitchBinding as ToolbarBinding2?)?.toolbar?.visibility = View.GONE

        // The type check means a detail fragment restored after recreation is kept, so a second
        // one is not added on top of it.
        if (supportFragmentManager
                .findFragmentById(R.id.list_fragment_container) !is LorleTiaDetailFragment
        ) {
            val detailFragment = LorleTiaDetailFragment()
            // The extras put by LorleTiaActivity.openAttachment become the fragment's
            // arguments unchanged.
            detailFragment.arguments = intent.extras
            ActivityUtils.showFragment(
                this,
                R.id.list_fragment_container,
                detailFragment,
            )
        }
    }
}

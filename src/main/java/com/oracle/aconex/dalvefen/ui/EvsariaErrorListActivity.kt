/*
 * Hosts a single EvsariaErrorListFragment inside the punch_list_place_holder container. onCreate
 * inflates the layout, checks that the container exists, wraps the root in a binding and sets it
 * as content. onDeviceSecure later fills the container with a new fragment only when it is still
 * empty.
 */
package com.oracle.aconex.dalvefen.ui

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.base.BaseActivity
import app.base.ValueHolder
import app.ui.binding.RelativeContainerBinding
import com.oracle.aconex.R
import app.compat.DefaultActivityDelegate
import app.evsaria.ui.EvsariaErrorListFragment
import app.ui4.ActivityUtils
import app.callbacks.CommonUtils

class EvsariaErrorListActivity : BaseActivity() {
    lateinit var activityPunchlistErrorListBinding: RelativeContainerBinding

    override fun setupViews() {}

    override fun onDeviceSecure() {
        // A fragment the fragment manager restored into the placeholder is kept.
        if (supportFragmentManager.findFragmentById(R.id.punch_list_place_holder) != null) return
        val fragment = EvsariaErrorListFragment()
        supportFragmentManager.beginTransaction().apply {
            // Added without a tag.
            add(R.id.punch_list_place_holder, fragment, null)
            commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated without a parent and not attached; the root must be a RelativeLayout for the
        // cast below, and setContentView attaches it.
        val view = layoutInflater.inflate(R.layout.activity_evsaria_error_list, null, false)
        // The inflated layout must contain the fragment container
        if (CommonUtils.findChildViewById<FrameLayout>(view, R.id.punch_list_place_holder) == null) {
            val resourceName = view.resources.getResourceName(R.id.punch_list_place_holder)
            // getResourceName gives the full "package:id/name" form of the missing id.
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The field is assigned before super.onCreate, so it is already initialised when the base
        // class code runs.
        activityPunchlistErrorListBinding = RelativeContainerBinding(view as RelativeLayout, 1)
        super.onCreate(savedInstanceState)
        setContentView(activityPunchlistErrorListBinding.rootView)
    }

    override fun createPresenter(): ValueHolder {
        return DefaultActivityDelegate()
    }

    /**
     * The state container is the activity's content view as returned by ActivityUtils.
     */
    override fun getStateContainer(): ViewGroup? {
        return ActivityUtils.getContentView(this)
    }
}

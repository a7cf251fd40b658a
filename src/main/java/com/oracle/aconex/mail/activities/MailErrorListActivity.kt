/*
 * Hosts MailErrorListFragment inside a frame container and shows the activity at dialog size on
 * tablets. onCreate inflates the layout, checks that the container exists, wraps both views in a
 * SingleSelectItemBinding and sets the content. After super.onCreate it adds the fragment only if
 * the container is empty, so a fragment restored after recreation is not duplicated. The same
 * frame is reported as the state container.
 */
package com.oracle.aconex.mail.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.base.BaseActivity
import app.base.BasePresenter
import app.base.FragmentValueHolder
import app.callbacks.ViewFinder
import app.mail.create.MailErrorListFragment
import app.mail.create.MailListFragment
import app.ui.binding.SingleSelectItemBinding
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import app.ui4.ActivityUtils

class MailErrorListActivity : BaseActivity() {

    /**
     * Set in onCreate; getStateContainer reads it, so it must not be called earlier.
     */
    lateinit var activityMailErrorListBinding: SingleSelectItemBinding

    override fun setupViews() {

    }

    override fun onDeviceSecure() {
        if (ActivityUtils.isTabletFragment(this)) {
            ActivityUtils.setDialogWindowSize(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        val view = LayoutInflater.from(this).inflate(R.layout.activity_mail_error_list, null, false)
        // Throws ClassCastException if the layout root is not a RelativeLayout.
        val layout = view as RelativeLayout
        val fragmentContainer = ViewFinder.findChildViewById<FrameLayout>(view, R.id.mail_error_list_fragment_container)
        if (fragmentContainer == null) {
            val resourceName = view.resources.getResourceName(R.id.mail_error_list_fragment_container)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The root layout fills both layout slots of the binding, and the fragment frame is stored
        // as its secondary view.
        activityMailErrorListBinding = SingleSelectItemBinding(layout, layout, fragmentContainer, 2)
        setContentView(activityMailErrorListBinding.view)
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager has already restored the fragment, so this check
        // is what prevents a second one being added.
        if (supportFragmentManager.findFragmentById(R.id.mail_error_list_fragment_container) == null) {
            val mailErrorListFragment = MailErrorListFragment()
            mailErrorListFragment.arguments = intent.extras

            // The commit is allowed even after state has been saved. The fragment is tagged with
            // MailListFragment's simple name, so tag lookups must use that name rather than
            // MailErrorListFragment's.
            ActivityUtils.replaceFragmentWithTagAllowingStateLoss(
                this,
                (activityMailErrorListBinding.secondary as FrameLayout).id,
                mailErrorListFragment,
                MailListFragment::class.java.simpleName)


        }
    }

    override fun getStateContainer(): ViewGroup? {
        // Returns the fragment frame stored as the binding's secondary view.
        return activityMailErrorListBinding.secondary as ViewGroup?
    }

    override fun createPresenter(): BasePresenter<*>? {
        return FragmentValueHolder()
    }
}

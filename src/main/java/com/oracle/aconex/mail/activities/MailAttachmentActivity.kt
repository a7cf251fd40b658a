/*
 * Lists the attachments of one mail and opens an attachment's detail either in a separate
 * right-hand pane on tablets or stacked over the list on phones. onDeviceSecure reads the mail id
 * and sync status from the intent, hides the phone-only back arrow and toolbar on tablets, and
 * places the list fragment into the container that fits the device. showAttachmentDetail and
 * dispatchFirstFragmentAction are public entry points for other code. Both rely on the binding set
 * in onCreate and on fragments already being attached.
 */
package com.oracle.aconex.mail.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import app.base.BaseActivity
import app.base.BasePresenter
import app.base.FragmentValueHolder
import app.callbacks.ViewFinder
import app.mail.create.MailAttachmentListFragment
import app.mail.create.MailDetailPagerFragment
import com.oracle.aconex.databinding.ActivityMailAttachmentActivityBinding
import com.google.android.material.appbar.AppBarLayout
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import mail.ui.state.AttachmentNavigation
import app.ui4.ActivityUtils
import app.ui4.ViewUtils

class MailAttachmentActivity : BaseActivity() {

    /**
     * Copied from the intent in onDeviceSecure; null when the extra is absent.
     */
    private var syncStatus: String? = null
    private var mailId: String? = null
    /**
     * Assigned in onCreate; every other method reads its views, so they must not run before
     * onCreate.
     */
    lateinit var activityMailAttachmentActivityBinding: ActivityMailAttachmentActivityBinding

    override fun setupViews() {
    }

    override fun onDeviceSecure() {
        // Missing extras yield null here, and those nulls are still put into the list fragment's
        // arguments.
        mailId = intent?.extras?.getString("mail_id")
        syncStatus = intent?.extras?.getString("sync_status")

        // These binding views are nullable, so the safe calls simply skip any view the current
        // layout variant does not contain.
        if (ActivityUtils.isTabletFragment(this)) {
            activityMailAttachmentActivityBinding.attachmentBackArrowTablet?.visibility = View.GONE
            activityMailAttachmentActivityBinding.mailAttachmentToolbar?.let { ViewUtils.hide(it) }
        }

        val args = Bundle()
        args.putString("mail_id", mailId)
        args.putString("sync_status", syncStatus)
        val mailAttachmentListFragment = MailAttachmentListFragment()
        mailAttachmentListFragment.arguments = args


        // On tablets the large list container is always used. On phones the binding's list
        // container is used, and if that view is absent the method returns without showing the
        // list.
        val container =  when {
            ActivityUtils.isTabletFragment(this) -> R.id.mail_attachment_list_container_large
            else -> activityMailAttachmentActivityBinding.mailAttachmentListContainer?.id ?: return
        }
        ActivityUtils.showFragment(this, container, mailAttachmentListFragment)
    }


    // Sends the preview navigation event to the first fragment when it is the attachment list
    fun dispatchFirstFragmentAction(){
        // Requires at least one attached fragment; with none, indexing position zero throws
        // IndexOutOfBoundsException.
        val first = supportFragmentManager.fragments[FIRST_INDEX]
        if (first is MailAttachmentListFragment){
            first.sendEvent(AttachmentNavigation.Preview2.INSTANCE)
        }
    }

    // Shows the detail in its own pane on tablets, otherwise adds it over the list container
    fun showAttachmentDetail(uri: String?) {
        if (ActivityUtils.isTabletFragment(this)) {
            // Each call builds a new pager fragment for the given uri and shows it in the detail
            // pane.
            ActivityUtils.showFragment(this, R.id.mail_attachment_detail_container, MailDetailPagerFragment.ArgsFactory.newInstance(uri))
        } else {
            val detailsFragment = MailDetailPagerFragment.ArgsFactory.newInstance(uri)
            // On phones the detail is added on top of the list container; if the binding has no
            // such container, nothing is added.
            ActivityUtils.addFragment(supportFragmentManager, activityMailAttachmentActivityBinding.mailAttachmentListContainer?.id ?: return, detailsFragment, "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        val view = LayoutInflater.from(this).inflate(R.layout.activity_mail_attachment_activity, null, false)
        val backArrowTablet = ViewFinder.findChildViewById<ImageView>(view, R.id.attachment_back_arrow_tablet)
        val propertiesIconTablet = ViewFinder.findChildViewById<ImageView>(view, R.id.document_attachment_properties_icon_tablet)
        val appBar = ViewFinder.findChildViewById<AppBarLayout>(view, R.id.mail_attachment_app_bar)
        val detailContainer = ViewFinder.findChildViewById<RelativeLayout>(view, R.id.mail_attachment_detail_container)
        val fragmentContainer = ViewFinder.findChildViewById<LinearLayout>(view, R.id.mail_attachment_fragment_container)
        val leftPane = ViewFinder.findChildViewById<RelativeLayout>(view, R.id.mail_attachment_left_pane)
        val listContainer = ViewFinder.findChildViewById<FrameLayout>(view, R.id.mail_attachment_list_container)
        val listContainerLarge = ViewFinder.findChildViewById<FrameLayout>(view, R.id.mail_attachment_list_container_large)
        val rightPane = ViewFinder.findChildViewById<RelativeLayout>(view, R.id.mail_attachment_right_pane)
        val toolbar = ViewFinder.findChildViewById<Toolbar>(view, R.id.mail_attachment_toolbar)
        // The binding is created from the same inflated view that becomes the content view, so its
        // fields refer to the on-screen views.
        activityMailAttachmentActivityBinding = ActivityMailAttachmentActivityBinding.bind(view)
        setContentView(activityMailAttachmentActivityBinding.root)
        // The base onCreate runs only after the content view is set.
        super.onCreate(savedInstanceState)
    }

    override fun getStateContainer(): ViewGroup? {
        return null
    }

    override fun createPresenter(): BasePresenter<*>? {
        return FragmentValueHolder()
    }

    companion object {
        /**
         * Position of the fragment that dispatchFirstFragmentAction inspects.
         */
        const val FIRST_INDEX = 0
    }
}

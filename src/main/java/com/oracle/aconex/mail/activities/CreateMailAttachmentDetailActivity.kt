/*
 * Shows a MailAttachmentDetailFragment in the binding's placeholder and passes it the launching
 * intent's extras as its arguments. The binding is inflated in onCreate before super.onCreate, and
 * onDeviceSecure depends on it being set. Each call to createPresenter returns a new
 * FragmentValueHolder, and no state container is supplied.
 */
package com.oracle.aconex.mail.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseActivity
import app.base.BasePresenter
import app.base.FragmentValueHolder
import app.mail.create.MailAttachmentDetailFragment
import app.ui.binding.MailAttachmentActivityBinding
import com.heapanalytics.android.internal.HeapInternal
import app.ui4.ActivityUtils

class CreateMailAttachmentDetailActivity : BaseActivity() {

    /**
     * Set in onCreate; onDeviceSecure reads placeHolder from it, so it must run after onCreate.
     */
    private lateinit var binding: MailAttachmentActivityBinding


    override fun setupViews() {

    }

    override fun onDeviceSecure() {
        val mailAttachmentDetailFragment = MailAttachmentDetailFragment()
        // The intent's extras are passed through unchanged and may be null if the intent carried
        // none.
        mailAttachmentDetailFragment.arguments = intent.extras
        ActivityUtils.showFragment(this, binding.placeHolder.id, mailAttachmentDetailFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        binding = MailAttachmentActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }

    override fun getStateContainer(): ViewGroup? {
        return null
    }

    override fun createPresenter(): BasePresenter<*>? {
        return FragmentValueHolder()
    }
}

/*
 * Shows the attachment list for an inspection and sends a chosen attachment to a detail view. On
 * tablets the list goes in list_fragment_container and the detail in the detail_view pane of the
 * same screen. On phones, opening an attachment starts LorleTiaDetailActivity with the ids as
 * extras. The "shouldHideDeleteOption" launch extra is passed on to each detail fragment, whether
 * it is created here, restored after recreation, or opened in the detail activity. Each toolbar
 * access picks the switchView toolbar on tablets and the toolbarOrSwitchBinding toolbar on phones.
 */
package com.oracle.aconex.dashboard.inspections.attachment.ui

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import app.base.BaseActivity
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.common.AccessibilityHelper
import app.ui.binding.ExportOptionsBinding
import app.ui.binding.ToolbarBinding2
import app.ui4.ActivityUtils
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.InspectionStateInfoFragment
import androidx.appcompat.content.res.AppCompatResources

internal class LorleTiaActivity :
    BaseActivity(),
    LorleTiaListFragment.AttachmentListHost {
    /**
     * Assigned in onCreate before setContentView; onDeviceSecure and setTitle2 read it to find the
     * toolbar.
     */
    lateinit var activityLorleTiaBinding: ExportOptionsBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        activityLorleTiaBinding = ExportOptionsBinding.inflateAttachment(layoutInflater)
        setContentView(activityLorleTiaBinding.root)
        // Detail fragments restored after recreation take the delete-option flag from the launch extras again.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is LorleTiaDetailFragment) {
                // A missing extra or missing extras give false, so the delete option is hidden
                // only when the extra is explicitly true.
                fragment.isDeleteHidden = intent.extras?.getBoolean("shouldHideDeleteOption") == true
            }
        }
        // The listener is registered before super.onCreate, so it is already in place when the
        // fragment manager restores saved fragments.
        super.onCreate(savedInstanceState)
    }

    public override fun setupViews() {}

    override fun createPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    override fun getStateContainer(): ViewGroup? {
        return null
    }

    override fun onDeviceSecure() {
        // Both branches set up the toolbar the same way; they differ only in which binding holds
        // it.
        if (ActivityUtils.isTablet(this)) {
            (activityLorleTiaBinding.switchView as ToolbarBinding2?)?.toolbar?.apply {
                title = getString(R.string.attachments)

                navigationIcon = AppCompatResources.getDrawable(context, R.drawable.ic_arrow_back_redwood)
                AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
                    context,
                    this,
                    getString(R.string.back_content_description),
                )
                setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
            }
        } else {
            (activityLorleTiaBinding.toolbarOrSwitchBinding as ToolbarBinding2?)?.toolbar?.apply {
                title = getString(R.string.attachments)

                navigationIcon = AppCompatResources.getDrawable(context, R.drawable.ic_arrow_back_redwood)
                AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
                    context,
                    this,
                    getString(R.string.back_content_description),
                )
                setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
            }
        }

        // This block runs only when the list container is empty, as on first launch. After
        // recreation, the restored list and detail fragments are kept rather than replaced.
        if (supportFragmentManager
                .findFragmentById(R.id.list_fragment_container) == null
        ) {
            // Add the list fragment to the list container
            val listFragment = LorleTiaListFragment()
            // The list fragment receives all of the launch extras unchanged, not just selected
            // keys.
            listFragment.arguments = intent.extras
            ActivityUtils.showFragment(
                this,
                R.id.list_fragment_container,
                listFragment,
            )

            // On phones clearContent does nothing, so this check only avoids a call with no
            // effect.
            if (ActivityUtils.isTablet(this)) {
                // Reset the detail pane to the state info fragment
                clearContent()
            }
        }
    }

    override fun clearContent() {
        if (ActivityUtils.isTablet(this)) {
            // Replaces whatever detail fragment is showing with the neutral state info fragment.
            ActivityUtils.showFragment(this, R.id.detail_view, InspectionStateInfoFragment())
        }
    }

    override fun setTitle2(title: String) {
        // If the cast yields no toolbar, the method returns without setting a title.
        val toolbar =
            if (ActivityUtils.isTablet(this)) {
                (activityLorleTiaBinding.switchView as ToolbarBinding2?)?.toolbar
            } else {
                (activityLorleTiaBinding.toolbarOrSwitchBinding as ToolbarBinding2?)?.toolbar
            } ?: return
        toolbar.setTitle(title)
    }

    public override fun showEmptyState() {}

    override fun openAttachment(
        inspectionId: String,
        attachmentId: String,
        isTemplateAttachment: Boolean,
    ) {
        if (ActivityUtils.isTablet(this)) {
            // Don't replace the detail pane if it already shows the requested attachment
            val detailFragment =
                supportFragmentManager.findFragmentById(R.id.detail_view) as? LorleTiaDetailFragment
            // Only attachmentId is compared. If "a1" is already shown and "a1" is opened again,
            // nothing happens; opening "a2" replaces the pane. inspectionId is not checked.
            if (detailFragment == null || detailFragment.arguments?.getString("attachmentId") != attachmentId
            ) {
                val args =
                    Bundle().apply {
                        putString("inspectionId", inspectionId)
                        putString("attachmentId", attachmentId)
                        // The key is written only when the value is true, so a false value is
                        // absent from the bundle.
                        if (isTemplateAttachment) {
                            putBoolean("isTemplateAttachment", true)
                        }
                    }
                val detailsFragment = LorleTiaDetailFragment()
                detailsFragment.arguments = args
                detailsFragment.isDeleteHidden = intent.extras?.getBoolean("shouldHideDeleteOption") == true

                ActivityUtils.showFragment(this, R.id.detail_view, detailsFragment)
            }
        } else {
            val intent = Intent(this, LorleTiaDetailActivity::class.java)
            intent.putExtra("inspectionId", inspectionId)
            intent.putExtra("attachmentId", attachmentId)
            // Unlike the tablet bundle, the phone path always writes this boolean, even when it is
            // false.
            intent.putExtra("isTemplateAttachment", isTemplateAttachment)
            intent.putExtra(
                "shouldHideDeleteOption",
                this@LorleTiaActivity.intent.extras?.getBoolean("shouldHideDeleteOption") == true,
            )
            startActivity(intent)
        }
    }
}

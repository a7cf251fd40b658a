/*
 * Shows the export options screen: a toolbar with a done action and a close icon, a switch whose
 * accessibility description is refreshed on each toggle and, for issue-list exports, a format row.
 * onCreate inflates the binding and sets it as content before super.onCreate. onDeviceSecure wires
 * the views. onActivityResult handles results from launched activities: a request and result that
 * are both 13001 show a one-button dialog, and NO_RESULT finishes this screen.
 */
package com.oracle.aconex.dalvefen.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.TextView
import app.dialog.AlertDialogBuilder
import androidx.appcompat.widget.SwitchCompat
import app.base.BaseActivity
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.ui.binding.ExportOptionsBinding
import app.ui.binding.ToolbarBinding2
import app.markup.ClickHandler
import com.oracle.aconex.R
import app.common.AccessibilityHelper
import app.dialog.OneActionDialogBuilder
import dailyreports.photolist.MenuItemClickHandler
import app.evsaria.ui.ExportOptionsActionListener
import app.evsaria.ui.MultiActionClickListener

class EvsariaExportOptionsActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener {
    lateinit var activityExportOptionsBinding: ExportOptionsBinding
    /**
     * Read in onDeviceSecure to choose the format label.
     */
    var exportFormat: String? = "PDF"

    override fun setupViews() {
    }

    override fun onDeviceSecure() {
        // The toolbar comes from casting toolbarOrSwitchBinding; a null toolbar skips the menu
        // setup, but the close description below is still applied.
        val toolbar: androidx.appcompat.widget.Toolbar? =
            (activityExportOptionsBinding.toolbarOrSwitchBinding as ToolbarBinding2).toolbar
        toolbar?.let {
            // Clearing first keeps a repeated call from appending a second copy of the menu.
            it.menu?.clear()
            it.inflateMenu(R.menu.evsaria_export_options_menu)
            it.title = it.context.getString(R.string.options)
            it.setNavigationIcon(R.drawable.ic_cross_icon_redwood)
            it.setNavigationOnClickListener(MultiActionClickListener(this, 0))
            val exportEvsariaOptions = it.menu?.findItem(R.id.action_done)
            exportEvsariaOptions?.setOnMenuItemClickListener(
                MenuItemClickHandler(
                    this,
                    24
                )
            )
            AccessibilityHelper.setToolbarDescription(
                this,
                (activityExportOptionsBinding.toolbarOrSwitchBinding as ToolbarBinding2).toolbar,
                getString(R.string.done_content_description)
            )
        }

        AccessibilityHelper.setToolbarDescription(
            this,
            (activityExportOptionsBinding.toolbarOrSwitchBinding as ToolbarBinding2).toolbar,
            getString(R.string.close)
        )

        // Set once here and refreshed in onCheckedChanged after every toggle.
        AccessibilityHelper.setSwitchDescription(this@EvsariaExportOptionsActivity, activityExportOptionsBinding.switchView as SwitchCompat)

        (activityExportOptionsBinding.switchView as SwitchCompat).setOnCheckedChangeListener(this)

        // The same key check as EvsariaExportActivity.startExport, so the format row appears only
        // for issue-list exports.
        if (intent.extras?.containsKey("issueListExport") == true) {
            (activityExportOptionsBinding.formatContainer as RelativeLayout).visibility =
                View.VISIBLE
            // A value other than "xls", "pdf" or "csv" leaves the label text as the layout set it.
            when (exportFormat) {
                "xls" -> {
                    (activityExportOptionsBinding.formatValueOrHeader as TextView).text = "Excel"
                }

                "pdf" -> {
                    (activityExportOptionsBinding.formatValueOrHeader as TextView).text = "PDF"
                }

                "csv" -> {
                    (activityExportOptionsBinding.formatValueOrHeader as TextView).text = "CSV"
                }
            }

            (activityExportOptionsBinding.formatContainer as RelativeLayout).setOnClickListener(
                ClickHandler(this, 4)
            )
        } else {
            (activityExportOptionsBinding.formatContainer as RelativeLayout).visibility =
                View.GONE
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must be 13001. Otherwise only NO_RESULT, which is 0 like RESULT_CANCELED,
        // finishes this screen, and any other result is ignored.
        if (requestCode == 13001 &&
            resultCode == 13001
        ) {
            val exportSuccessDialog =
                AlertDialogBuilder(OneActionDialogBuilder())
            exportSuccessDialog.setTitle(getString(R.string.export_issues_evsaria_dialog_title))
            exportSuccessDialog.setMessage(getString(R.string.export_issues_evsaria_dialog_message))
            exportSuccessDialog.setPositiveText(getString(R.string.ok))
            exportSuccessDialog.setListener(ExportOptionsActionListener(this))
            val exportSuccessDialogReference = exportSuccessDialog.build()
            // build may return null, in which case no dialog is shown; the fragment manager tags
            // the dialog "File Downloading".
            exportSuccessDialogReference?.show(
                supportFragmentManager,
                "File Downloading"
            )
        } else if (resultCode == NO_RESULT) {
            finish()
        }
    }


    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        AccessibilityHelper.setSwitchContentDescription(this@EvsariaExportOptionsActivity, buttonView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated and set as content before super.onCreate, so the lateinit field
        // is set before base class code runs.
        activityExportOptionsBinding = ExportOptionsBinding.inflate(layoutInflater)
        setContentView(activityExportOptionsBinding.rootView)
        super.onCreate(savedInstanceState)
    }

    override fun createPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    /**
     * This screen has no state container.
     */
    override fun getStateContainer(): ViewGroup? {
        return null
    }

    companion object {
        const val NO_RESULT = 0
    }
}

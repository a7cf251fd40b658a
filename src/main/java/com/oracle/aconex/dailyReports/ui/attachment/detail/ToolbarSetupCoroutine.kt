/*
 * Configures the attachment detail toolbar menu from the fragment's presenter state and arguments.
 * setup suspends while it runs CheckMarkupVisibilityPresenterTask twice on the IO dispatcher. It
 * then resumes on the caller's dispatcher to set menu visibility, titles, listeners and content
 * descriptions, so it should be called from the main thread. The fragment's presenter must already
 * be injected and hold an attachment, and the toolbar menu must be inflated.
 */
package com.oracle.aconex.dailyReports.ui.attachment.detail

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.common.AccessibilityHelper
import app.dailyreports.ui.MenuItemClickHandler
import app.markup.tasks.ImageUtils
import com.oracle.aconex.R
import dailyreports.photolist.CheckMarkupVisibilityPresenterTask
import dailyreports.photolist.DetailMenuItemClickListener
import dailyreports.photolist.DetailNavigationClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * When shareItem is null, the writes made through it are skipped.
 */
class ToolbarSetupCoroutine(private val fragment: DRAttachmentDetailFragment, private val shareItem: MenuItem?, private val toolbar: Toolbar) {

    suspend fun setup() {
        // Arguments are read on the calling thread before switching to the IO dispatcher
        val firstPresenter = fragment.getPresenter()
        val firstAttachment = fragment.getPresenter().attachment
        val firstDailyReportId = fragment.getDailyReportId()
        val canOpenMarkup = withContext(Dispatchers.IO) {
            CheckMarkupVisibilityPresenterTask(firstAttachment, firstPresenter, firstDailyReportId, null).invokeSuspend(Unit) as Boolean
        }
        // Sharing needs both the first task's result and a path that passes the PDF check; a null
        // path is checked as the empty string.
        val canShare = canOpenMarkup && ImageUtils.PdfFileCheck.isPdf(fragment.getPresenter().attachment?.filePath ?: "")
        val secondPresenter = fragment.getPresenter()
        val secondAttachment = fragment.getPresenter().attachment
        val secondDailyReportId = fragment.getDailyReportId()
        // The inputs are read again after the first task returns, so this second run sees any
        // attachment change made meanwhile. Its result decides delete access.
        val hasSubmitPermission = withContext(Dispatchers.IO) {
            CheckMarkupVisibilityPresenterTask(secondAttachment, secondPresenter, secondDailyReportId, null).invokeSuspend(Unit) as Boolean
        }

        shareItem?.isVisible = canShare

        if (canShare) {
            val markupItemSpannableString = SpannableString(fragment.getString(R.string.markup))
            // The span covers the whole title, from 0 to its length, so the markup label shows in
            // white.
            markupItemSpannableString.setSpan(ForegroundColorSpan(Color.WHITE), 0, markupItemSpannableString.length, 0)
            shareItem?.setTitle(markupItemSpannableString)
        }

        toolbar.menu.findItem(R.id.action_attachment_property)?.setOnMenuItemClickListener(MenuItemClickHandler(fragment, 1))
        toolbar.menu?.findItem(R.id.action_attachment_markup)?.setOnMenuItemClickListener(DetailMenuItemClickListener(fragment, 0))

        val dailyReportStatus = fragment.arguments?.getString("daily_report_status") ?: ""
        val roleBasedEdit = fragment.arguments?.getBoolean("role_based_edit", false) == true
        // Delete is hidden if any condition holds, e.g. status "submitted", or a missing
        // role_based_edit flag. Status "draft" with permission and role_based_edit true takes the
        // else branch.
        if ((!hasSubmitPermission) || dailyReportStatus == "submitted" || dailyReportStatus == "not_required" || !roleBasedEdit) {
            fragment.shareMenuItem?.isVisible = true
            toolbar.menu?.findItem(R.id.action_attachment_delete)?.isVisible = false
        } else {
            toolbar.menu?.findItem(R.id.action_attachment_delete)
                ?.contentDescription = fragment.getString(R.string.delete_file)
            toolbar.menu?.findItem(R.id.action_attachment_delete)
                ?.setOnMenuItemClickListener(DetailMenuItemClickListener(fragment, 1))
        }

        AccessibilityHelper.setNavigationContentDescription(fragment.context, fragment.toolbar, fragment.context?.getString(R.string.back_content_description) ?: "")
        fragment.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_redwood)
        // Replaces the navigation click listener set in onViewCreated with one built with a
        // different second argument.
        fragment.toolbar.setNavigationOnClickListener(DetailNavigationClickListener(fragment, 1))
        // Content descriptions are written last and are skipped for any item the menu lacks.
        toolbar.menu?.findItem(R.id.action_share)?.contentDescription = fragment.getString(R.string.info_button_dr_attachment_share)
        toolbar.menu?.findItem(R.id.action_attachment_property)?.contentDescription = fragment.getString(R.string.info_button_dr_file_attachment_hint)
    }
}

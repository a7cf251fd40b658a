package app.dailyreports.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import app.base.BaseActivity
import app.base.OneShot
import app.common.AccessibilityHelper
import app.di20.fragmentScope
import app.dialogs.dialogFor
import app.document.filter.ViewClickDispatcher
import app.document.viewmodel.DocumentsResult
import app.document.viewmodel.SwitchCheckedListener
import app.homescreen.actions.HomeActionClickListener
import app.homescreen.actions.HomeTabClickListener
import app.homescreen.actions.LobbyIntentConfigurer
import app.homescreen.actions.TabClickListener
import app.markup2.DrawModeInitializer
import app.markup2.ImportResult
import app.markup2.MarkupViewerFragment
import app.scp.selection.ReauthSource
import app.scp.selection.SessionEvent
import app.state.SyncState
import app.ui4.getColor
import app.ui4.hide
import accessibility.ViewState
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.auth.login.LoginActivity
import com.oracle.aconex.auth.login.lobby.activities.LobbyDiscoveryActivity
import com.oracle.aconex.data.utils.SCPAuthSource
import com.oracle.aconex.document.uploadAndSupersede.ErredDocumentsFragment
import com.oracle.aconex.domain.mail.dtos.SolvaTroSource
import com.oracle.aconex.homescreen.HomeScreenActivity
import com.oracle.aconex.homescreen.HomeScreenFragment
import com.oracle.aconex.homescreen.SettingsScreenFragment
import com.oracle.aconex.mail.activities.SolvaTroActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Observer that routes view-model events to the screen it holds: it applies
 * PDF viewer, upload, home sync and account state to that fragment.
 */
class ViewModelObserver(val fragment: Any) : Observer<Any> {
    /**
     * Requires fragment to be a MarkupViewerFragment and state an ImportResult. Any other type
     * throws ClassCastException.
     */
    private fun applyPdfViewerState(state: Any?) {
        with(fragment as MarkupViewerFragment) {
            when (val result = state as ImportResult) {
                is ImportResult.Mapped -> {
                    val (document, file) = result.converter
                    (activity as? BaseActivity)?.dismissProgressDialog()
                    this.document = document
                    // Clearing the container first keeps a single viewer when a new result is
                    // mapped.
                    viewBinding.pdfContainer.removeAllViews()
                    val resourceUrl = file.absolutePath
                    arguments?.getInt("page_number")
                    pdfViewer.attachViewer(R.id.pdf_container, childFragmentManager, resourceUrl)
                    pdfViewer.listener = DrawModeInitializer(this)

                    // An empty title is used when the document or its number is null.
                    val title = this.document?.documentNumber.orEmpty()
                    with(viewBinding.header.toolbarTitle as TextView) {
                        setTextColor(getColor(R.color.white))
                        text = title
                    }

                    (viewBinding.header.toolbar as Toolbar).setNavigationIcon(R.drawable.ic_cross_icon_white)
                    (viewBinding.header.toolbar as Toolbar).navigationIcon?.setColorFilter(
                        resources.getColor(R.color.white), PorterDuff.Mode.SRC_ATOP
                    )

                    AccessibilityHelper.ContentDescriptionHelper.announceEvent(
                        context,
                        getString(R.string.loaded, context?.getString(R.string.document))
                    )
                    // Without a view controller the count falls back to 1, which hides the
                    // indicator.
                    val pageCount = pdfViewer.viewCtrl?.pageCount ?: 1
                    if (pageCount > 1) {
                        viewBinding.pageIndicator.visibility = View.VISIBLE
                    } else {
                        viewBinding.pageIndicator.visibility = View.GONE
                    }
                }

                is ImportResult.Cancelled -> {
                    (activity as? BaseActivity)?.dismissProgressDialog()
                    showViewState(context, ViewState.NO_DOCUMENT_MARKED_FOR_DOWNLOAD)
                }

                is ImportResult.Deleted -> fragmentScope.launch {
                    prepareMailAttachment(result.file)
                }

                is ImportResult.Saved -> fragmentScope.launch {
                    shareMarkupDocument(result.file)
                }

                is ImportResult.Shared -> fragmentScope.launch {
                    launchSelectFile(result.file)
                }

                is ImportResult.Failed -> {
                    with(Intent(context, SolvaTroActivity::class.java)) {
                        // The source is tagged before being put in the intent, so the extra
                        // carries the tag.
                        result.source.source = "DocumentAttachment"
                        putExtra("create_mail_source", SolvaTroSource.CREATE_MAIL)
                        putExtra("MAIL_ATTACHMENT_DOCUMENT", result.source)
                        // The fragment's result handling must match request code 11006.
                        startActivityForResult(this, 11006)
                    }
                }

                is ImportResult.Loaded -> fragmentScope.launch(Dispatchers.IO) {
                    saveDocumentCopy(result.document)
                }
            }
        }
    }

    /**
     * Requires fragment to be an ErredDocumentsFragment and state a DocumentsResult. Any other
     * type throws on the cast.
     */
    private fun applyUploadState(state: Any?) {
        with(fragment as ErredDocumentsFragment) {
            when (val result = state as DocumentsResult) {
                is DocumentsResult.Success -> {
                    val documents = result.items
                    viewAdapter.documents.run {
                        // Clearing first replaces the list rather than appending. An empty result
                        // leaves the adapter empty.
                        clear()
                        if (documents.isNotEmpty()) addAll(documents)
                    }
                    // Set before notifyDataSetChanged so rebound rows see the current network
                    // state.
                    viewAdapter.isOnline = networkChecker.isOnline()
                    viewAdapter.notifyDataSetChanged()
                    val count = result.pageEnd
                    // The title turns black only when pageEnd is zero. Otherwise its current color
                    // is kept.
                    if (count == 0) {
                        viewBinding.title.setTextColor(getColor(R.color.black))
                    }
                    // The plural form follows the sum, e.g. pageEnd 2 and pageStart 3 give 5.
                    val totalErrors = count + result.pageStart
                    viewBinding.title.text =
                        if (networkChecker.isOnline()) {
                            resources.getQuantityString(
                                R.plurals.document_unsaved_items_online_title,
                                totalErrors,
                                totalErrors
                            )
                        } else {
                            resources.getQuantityString(
                                R.plurals.document_unsaved_items_offline_title,
                                totalErrors,
                                totalErrors
                            )
                        }
                }

                is DocumentsResult.Failure -> {
                    // The dialog is observed with the view lifecycle, so it stops with the
                    // fragment's view.
                    dialogFor(requireContext())
                        .withMessage(result.message)
                        .observe(viewLifecycleOwner, this)
                }
            }
        }
    }

    private fun applyHomeSyncState(state: Any?) {
        with(fragment as HomeScreenFragment) {
            // A null content ends the method with nothing applied. Any non-null content that is
            // not a SyncState throws on the cast.
            when (val oneShot = (state as OneShot<*>).getContentIfNotHandled() as SyncState? ?: return) {
                is SyncState.Counts -> {
                    val (erredCount, pendingCount) = oneShot
                    // The toolbar is hidden only when neither count is positive.
                    if (erredCount <= 0 && pendingCount <= 0) {
                        binding?.drawingToolbar?.toolbar?.hide()
                    } else {
                        binding?.drawingToolbar?.toolbar?.visibility = View.VISIBLE

                        // With only erred items, the title shows the erred count in black and the
                        // info icon is hidden.
                        if (erredCount > 0 && pendingCount == 0) {
                            binding?.drawingToolbar?.infoIcon?.hide()
                            binding?.drawingToolbar?.titleCenter?.let {
                                it.text = String.format(
                                    resources.getQuantityString(R.plurals.home_sync_error_count, erredCount, erredCount)
                                )
                            }
                            binding?.drawingToolbar?.titleCenter?.setTextColor(Color.BLACK)
                        } else {
                            // Otherwise the title shows the sum, e.g. 2 erred and 3 pending give
                            // 5, and the info icon is shown.
                            binding?.drawingToolbar?.titleCenter?.let {
                                it.text = String.format(
                                    resources.getQuantityString(
                                        R.plurals.home_sync_error_count, erredCount + pendingCount, erredCount + pendingCount
                                    )
                                )
                            }
                            binding?.drawingToolbar?.infoIcon?.visibility = View.VISIBLE
                        }
                        // The listener is rebuilt on each event so it carries the latest counts.
                        binding?.drawingToolbar?.maximizeIcon?.setOnClickListener(
                            TabClickListener(this, erredCount, pendingCount)
                        )
                    }
                }
            }
        }
    }

    private fun applyAccountState(state: Any?) {
        with(fragment as SettingsScreenFragment) {
            // A null content ends the method with nothing applied. Any non-null content that is
            // not a SyncState throws on the cast.
            when (val oneShot = (state as OneShot<*>).getContentIfNotHandled() as SyncState? ?: return) {
                is SyncState.Placeholder -> if (oneShot.user == null) {
                    (activity as HomeScreenActivity).run {
                        with(application as AconexApplication) {
                            syncScheduler.scheduleSync(preauthenticate = false, syncEverything = true)
                        }
                        logoutDialog?.dismiss()
                        startActivity(
                            Intent(this, LobbyDiscoveryActivity::class.java).apply {
                                LobbyIntentConfigurer(this)
                            }
                        )
                        finish()
                    }
                }

                is SyncState.SendUserInfo -> {
                    val user = oneShot.user
                    binding?.userNameView?.text = user?.userFullName
                    binding?.userDetailView?.text = user?.position
                    val userFullName = user?.userFullName
                    val userDetails = user?.position
                    binding?.avatarView?.contentDescription =
                        getString(R.string.settings_user_details_content_description, userFullName, userDetails)
                    // Focus is sent after the description is set, so accessibility services read
                    // the new details.
                    binding?.headerBinding?.contentView?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    // A null hat count counts as 1, so the switch shows only when the user has
                    // more than one.
                    if ((user?.hatCount ?: 1) > 1) {
                        binding?.hatSwitchView?.visibility = View.VISIBLE
                    } else {
                        binding?.hatSwitchView?.hide()
                    }
                    // Progress is hidden only after the user views are filled.
                    hideProgress()
                }

                is SyncState.Unused -> {
                    showLogoutConfirmation(0, 0)
                }

                is SyncState.Flag -> {
                    binding?.biometricSwitch?.isChecked = oneShot.enabled
                    // The checked state is set before the listener is attached, so restoring it
                    // does not fire the listener.
                    binding?.biometricSwitch?.setOnCheckedChangeListener(
                        SwitchCheckedListener(this, 1)
                    )
                    binding?.profileRow?.setOnClickListener(HomeTabClickListener(this, 0))
                    binding?.helpRow?.setOnClickListener(
                        ViewClickDispatcher(
                            this,
                            7
                        )
                    )
                    binding?.aboutRow?.setOnClickListener(
                        HomeActionClickListener(this, 1)
                    )
                    binding?.hatSwitchView?.setOnClickListener(HomeTabClickListener(this, 1))

                    binding?.versionText?.text = context?.getString(R.string.version_and_build, "25.1.1 BUILD(113)")
                    binding?.versionView?.contentDescription =
                        "${getString(R.string.version)} ${context?.getString(R.string.version_and_build, "25.1.1 BUILD(113)")}"
                }

                is SyncState.Reset -> {
                    // Nothing starts if the fragment is not attached to an activity.
                    activity?.apply {
                        startActivity(
                            Intent(this, LoginActivity::class.java).apply {
                                putExtra("hasSessionExpired", false)
                                putExtra("fromManualReauth", true)
                                putExtra("intent_from_broadcast", false)
                            }
                        )
                    }
                }

                is SyncState.Empty -> {
                    // Differs from the Cancel bundle only in marking the source as manual
                    // reauthentication.
                    val bundle = Bundle().apply {
                        putBoolean("hasSessionExpired", false)
                        putBoolean("intent_from_broadcast", false)
                        putSerializable("lobby_discovery_source_key", ReauthSource.FROM_SCP_MANUAL_REAUTH)
                        putInt(SCPAuthSource.SCP_AUTH_SOURCE_INTENT_KEY, SCPAuthSource.MANUAL_REAUTH.keyForSource)
                    }
                    profileViewModel?.submit(
                        SessionEvent.SessionEventWithBundle(
                            bundle = bundle
                        )
                    )
                }

                is SyncState.Cancel -> {
                    // Differs from the Empty bundle only in marking the source as a hat switch.
                    val bundle = Bundle().apply {
                        putBoolean("hasSessionExpired", false)
                        putBoolean("intent_from_broadcast", false)
                        putSerializable("lobby_discovery_source_key", ReauthSource.FROM_SCP_HAT_SWITCH)
                        putInt(SCPAuthSource.SCP_AUTH_SOURCE_INTENT_KEY, SCPAuthSource.HAT_SWITCH.keyForSource)
                    }
                    profileViewModel?.submit(
                        SessionEvent.SessionEventWithBundle(
                            bundle = bundle
                        )
                    )
                }
            }
        }
    }

}

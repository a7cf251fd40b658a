/*
 * Routes a click to one of thirty screen-specific actions, chosen by the integer kind fixed at
 * construction; target is the object that action works on. onClick picks a helper, and each helper
 * casts target to the type it expects, records the click with the analytics capture call, and then
 * runs its action. The actions include finishing or dismissing screens, opening settings or web
 * pages, animating a button, starting background removals and opening the sort screen. If kind and
 * the type of target do not match, a ClassCastException is thrown at the cast, before the click is
 * recorded. The only state is the two constructor values, which are held for the listener's
 * lifetime.
 */
package app.document.filter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.ActivityOptions
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.oracle.aconex.document.filterAndSort.DocumentSortDisplayFragment
import com.oracle.aconex.document.filterAndSort.DocumentSortWithMetadataFieldsFragment
import com.oracle.aconex.document.uploadAndSupersede.DocumentOfflineUploadAndSupersedeErrorActivity
import com.oracle.aconex.drawing.DrawingIssueFilterActivity
import com.oracle.aconex.drawing.DrawingsListActivity
import com.oracle.aconex.homescreen.SettingsScreenFragment
import com.oracle.aconex.issues.IssueCreationFragment
import com.oracle.aconex.issues.IssueErrorListFragment
import com.oracle.aconex.issues.IssuesListActivity
import com.oracle.aconex.itp.ui.ItpActivityDetailsActivity
import com.oracle.aconex.itp.ui.ItpAddRecordsTemplateListFragment
import com.oracle.aconex.itp.ui.ItpAddAttachmentListFragment
import com.oracle.aconex.itp.ui.ItpAttachmentDetailFragment
import com.oracle.aconex.itp.ui.ItpDetailsFragment
import com.oracle.aconex.itp.ui.ItpItemsAdapter
import com.oracle.aconex.itp.ui.ItpListFragment
import com.oracle.aconex.itp.ui.ItpTaskFilterAndSortActivity
import com.oracle.aconex.itp.ui.DetailPropertyFragment
import com.oracle.aconex.itp.ui.LinkedDocumentsFragment
import app.dashboard.documents.DocumentsDownloadState
import app.di20.ViewModelScopes
import app.document.upload.DocumentUploadSelectFragment
import app.document.viewmodel.SupersedeAdapter
import app.issues.IssueFormListener
import app.issues.IssueSelectionListener
import app.itp.ui.AssigneeSelectFragment
import app.itp.ui.AttachmentSummaryFragment
import com.oracle.aconex.dashboard.documents.DocumentsListFragment
import app.itp.ui.FabMenuAnimatorListener
import app.itp.ui.ItpRecordsFragment
import app.itp.ui.ItpReviewerFragment
import app.itp.ui.ItpSelectManagerDialogFragment
import app.itp.ui.ItpSelectManagerFragment
import itp.LinkedIssuesFragment
import app.itp.viewmodel.removeDocumentFromDevice
import app.itp.ui.ReopenCommentFragment
import app.itp.ui.ShowMorePredicate
import app.itp.viewmodel.removeLinkedDocumentForActivity
import app.markup2.AnnotateMenuDialog
import app.upload.DocumentUploadFragment
import app.upload.DeleteCachedFileCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * target is typed Any; the kind passed in decides which concrete type it must be.
 */
class ViewClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {

        // kind selects which screen's click action runs on target
        when(kind) {
            // Kinds do not map to helpers with the same number: kind 1 runs onClickHelper2, kind 5
            // runs onClickHelper10 and kind 7 runs onClickHelper6, so rely on this table, not on
            // helper names, when adding a kind.
            0 -> onClickHelper0(view)
            1 -> onClickHelper2(view)
            2 -> onClickHelper3(view)
            3 -> onClickHelper5(view)
            4 -> onClickHelper4(view)
            5 -> onClickHelper10(view)
            6 -> onClickHelper12(view)
            7 -> onClickHelper6(view)
            8 -> onClickHelper7(view)
            9 -> onClickHelper8(view)
            10 -> onClickHelper9(view)
            11 -> onClickHelper11(view)
            12 -> onClickHelper13(view)
            13 -> onClickHelper14(view)
            14 -> onClickHelper15(view)
            15 -> onClickHelper16(view)
            16 -> onClickHelper17(view)
            17 -> onClickHelper18(view)
            18 -> onClickHelper19(view)
            19 -> onClickHelper20(view)
            20 -> onClickHelper21(view)
            21 -> onClickHelper22(view)
            22 -> onClickHelper23(view)
            23 -> onClickHelper24(view)
            24 -> onClickHelper25(view)
            25 -> onClickHelper26(view)
            26 -> onClickHelper27(view)
            27 -> onClickHelper28(view)
            // Any kind above 28, and any negative kind, falls through to the else branch, which
            // treats target as AssigneeSelectFragment.
            28 -> onClickHelper29(view)
            else -> onClickHelper30(view)
        }
    }

    private fun onClickHelper30(view: View?) {
        (target as AssigneeSelectFragment).apply {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(
                view
            )
            resetSearch()
        }
    }

    private fun onClickHelper29(view: View?) {
        (target as ItpTaskFilterAndSortActivity).apply {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(
                view
            )
            finish()
        }
    }

    private fun onClickHelper28(view: View?) {
        (target as ReopenCommentFragment).apply {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(
                view
            )
            dismiss()
        }
    }

    private fun onClickHelper27(view: View?) {
        (target as ItpListFragment).apply {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(
                view
            )
            // Opens the system Wi-Fi settings screen through the platform settings action, leaving
            // the fragment underneath.
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
    }

    private fun onClickHelper26(view: View?) {
        (target as ItpSelectManagerFragment).apply {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(
                view
            )
            dismiss()
        }
    }

    private fun onClickHelper25(view: View?) {
        (target as ItpSelectManagerDialogFragment).apply {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(
                view
            )
            // Each step is null-safe, so a missing binding or edit text makes the click do nothing
            // beyond the capture.
            fragmentItpSelectManagerDialogBinding?.searchEditText?.text?.clear()
        }
    }

    /**
     * issueDetails() is only evaluated when the host activity implements IssueSelectionListener;
     * otherwise the click is only recorded.
     */
    private fun onClickHelper24(view: View?) {
        (target as LinkedIssuesFragment).apply {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(
                view
            )
            (activity as? IssueSelectionListener)?.onIssueRemoved(issueDetails().issueId)
        }
    }

    private fun onClickHelper23(view: View?) {
        (target as DetailPropertyFragment).apply {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(
                view
            )
            dismiss()
        }
    }

    private fun onClickHelper22(view: View?) {
        (target as ItpDetailsFragment).apply {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(
                view
            )
            // Builds the ITP from the fragment's arguments and forwards its name as a title
            // change; a null itpName, or an activity without IssueFormListener, sends nothing.
            createItpFromArguments().apply {
                itpName?.let { (activity as? IssueFormListener)?.onTitleChanged(it) }
            }
        }
    }

    private fun onClickHelper21(view: View?) {
        (target as AttachmentSummaryFragment).apply {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(
                view
            )
            // Does nothing beyond the capture unless the host activity is
            // ItpActivityDetailsActivity.
            val currentActivity = activity
            if (currentActivity is ItpActivityDetailsActivity) {
                // The fallback to 1 applies only when arguments is null; if arguments exist but
                // lack the key, getInt returns 0.
                val tabIndex = arguments?.getInt("FRAGMENT_INDEX") ?: 1
                (currentActivity.binding.viewPager.contentView as ViewPager2).setCurrentItem(1, true)
                // Posting with zero delay runs the lookup on a later pass of the main thread's
                // queue, after the pager has been asked to move smoothly to item 1.
                currentActivity.binding.rootView.postDelayed(
                    {
                        // The tag of "f" plus the index follows the form ViewPager2's
                        // FragmentStateAdapter uses for its page fragments; if the fragment is
                        // missing or of another type, both following steps are skipped.
                        val fragment =
                            currentActivity.supportFragmentManager.findFragmentByTag("f$tabIndex")
                        if (fragment is DocumentsListFragment) {
                            // The attachments tab is selected before the DOWNLOAD state is
                            // signalled to the activity notifier, which may be null.
                            currentActivity.binding.bottomTabMenu.selectedItemId =
                                R.id.menu_action_attachments
                            currentActivity.activityNotifier?.onFileDownloadStateChanged(
                                DocumentsDownloadState.DOWNLOAD
                            )
                        }
                    }, 0L
                )
            }
        }
    }

    private fun onClickHelper20(view: View?) {
        (target as ItpAttachmentDetailFragment).apply {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(
                view
            )
            // Finishes the host activity, not only this fragment; when the fragment has no
            // activity, nothing happens.
            activity?.finish()
        }
    }

    private fun onClickHelper19(view: View?) {
        (target as ItpAddRecordsTemplateListFragment).apply {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(
                view
            )
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
    }

    private fun onClickHelper18(view: View?) {
        (target as ItpAddAttachmentListFragment).apply {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(
                view
            )
            // Shrinks and fades the button out together
            val button: FloatingActionButton? = itpAddAttachmentsLayoutBinding?.addRecords
            // Each property animates from its current value to 0.0; playTogether starts all three
            // at once, so scale and alpha reach zero at the same 300 ms mark.
            val scaleXAnimator = ObjectAnimator.ofFloat(button, View.SCALE_X, 0.0f)
            val scaleYAnimator = ObjectAnimator.ofFloat(button, View.SCALE_Y, 0.0f)
            val alphaAnimator = ObjectAnimator.ofFloat(button, View.ALPHA, 0.0f)
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator)
            animatorSet.duration = 300L
            // The listener receives both this fragment and the button, so whatever follows the
            // animation is handled there rather than here.
            animatorSet.addListener(FabMenuAnimatorListener(this, button))
            animatorSet.start()
        }
    }

    private fun onClickHelper17(view: View?) {
        (target as ItpReviewerFragment).apply {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(
                view
            )
            // Shows a short toast with the not-supported text and takes no other action.
            Toast.makeText(
                activity,
                getText(R.string.not_supported_message),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun onClickHelper16(view: View?) {
        (target as ItpRecordsFragment).apply {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(
                view
            )
            showNotSupportedMessage()
        }
    }

    private fun onClickHelper15(view: View?) {
        (target as ItpItemsAdapter).apply {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(
                view
            )
            // Worked case: expanded false becomes true, so ready becomes false; a second click
            // restores expanded to false and ready to true.
            expanded = !expanded
            ready = !expanded
            // Clearing before refilling from items means repeated clicks never duplicate entries;
            // removeIf then drops every element that ShowMorePredicate matches.
            visibleItems.clear()
            visibleItems.addAll(items)
            visibleItems.removeIf(
                java.util.function.Predicate(
                    ShowMorePredicate
                )
            )
            // Redraws the whole list, because the rebuild can change any position.
            notifyDataSetChanged()
        }
    }

    private fun onClickHelper14(view: View?) {
        (target as ItpActivityDetailsActivity).apply {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(
                view
            )
            finish()
        }
    }

    private fun onClickHelper13(view: View?) {
        (target as LinkedDocumentsFragment).apply {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(
                view
            )
            // The removal runs only when linkedDocument is set; the view model is read into a
            // local first, so the IO coroutine uses the instance present at click time.
            linkedDocument
                ?.let { document ->
                    val viewModel = linkedDocumentsViewModel
                    ViewModelScopes.scopeOf(viewModel).launch(Dispatchers.IO) {
                        removeDocumentFromDevice(viewModel, document)
                    }
                }
            // DOWNLOAD is posted at once, without waiting for the removal coroutine, and it is
            // also posted when linkedDocument is null.
            postDownloadState(DocumentsDownloadState.DOWNLOAD)
        }
    }

    private fun onClickHelper12(view: View?) {
        (target as DrawingsListActivity).apply {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(
                view
            )
            // The scene-transition options come from this activity, and 1002 is the request code
            // that the result carries back to onActivityResult.
            val options =
                ActivityOptions.makeSceneTransitionAnimation(this).toBundle()
            startActivityForResult(
                Intent(
                    this,
                    DocumentOfflineUploadAndSupersedeErrorActivity::class.java
                ),
                1002,
                options
            )
        }
    }

    private fun onClickHelper11(view: View?) {
        (target as DocumentsListFragment).apply {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(
                view
            )
            // Hands the fixed help page to whichever app handles ACTION_VIEW for that URI.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://help.example/en/DisplayContent/why-cant-i-see-anything-in-the-document-register")
                )
            )
        }
    }

    private fun onClickHelper10(view: View?) {
        (target as DrawingIssueFilterActivity).apply {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(
                view
            )
            finish()
        }
    }

    private fun onClickHelper9(view: View?) {
        (target as IssuesListActivity).apply {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(
                view
            )
            // Goes through the activity's back handling rather than finish(), so any override of
            // back behaviour runs.
            onBackPressed()
        }
    }

    private fun onClickHelper8(view: View?) {
        (target as IssueErrorListFragment).apply {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(
                view
            )
            activity?.finish()
        }
    }

    private fun onClickHelper7(view: View?) {
        (target as IssueCreationFragment).apply {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(
                view
            )
            showIssueTypePicker()
        }
    }

    private fun onClickHelper6(view: View?) {
        (target as SettingsScreenFragment).apply {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(
                view
            )
            // The string action has the same value as Intent.ACTION_VIEW; helpUrl is supplied by
            // the fragment.
            val viewIntent = Intent("android.intent.action.VIEW", Uri.parse(helpUrl))
            startActivity(viewIntent)
        }
    }

    private fun onClickHelper5(view: View?) {
        (target as DocumentUploadFragment).apply {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(
                view
            )
            // Drawing mode is switched off before the deletion starts.
            isDrawingMode = false
            // fileName and viewModel are captured first, so the IO coroutine deletes the file
            // named at click time even if selectedFileName changes later; updateCheckMarkState
            // runs without waiting for the delete.
            val fileName = selectedFileName
            val viewModel = uploadAndUpdateViewModel
            ViewModelScopes.scopeOf(viewModel).launch(Dispatchers.IO) {
                DeleteCachedFileCoroutine(viewModel, fileName)()
            }
            updateCheckMarkState()
        }
    }

    private fun onClickHelper4(view: View?) {
        (target as SupersedeAdapter.DrillDownViewHolder).apply {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(
                view
            )
            // Passes this holder's item to its listener, which decides how the item is removed.
            listener.onItemRemoved(listItem)
        }
    }

    private fun onClickHelper3(view: View?) {
        (target as DocumentUploadSelectFragment).apply {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(
                view
            )
            // Back is pressed only when the clicked view is non-null and the fragment has an
            // activity.
            view?.let { activity?.onBackPressed() }
        }
    }

    private fun onClickHelper2(view: View?) {
        (target as AnnotateMenuDialog).apply {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(
                view
            )
            // Sends the "Draw" result to callbacks; when callbacks is null, this does nothing.
            callbacks?.onResult("Draw")
        }
    }

    private fun onClickHelper0(view: View?) {
        (target as DocumentSortDisplayFragment).apply {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(
                view
            )
            // When no sort type has been selected, it defaults to 1.
            val sortType = selectedSortType ?: 1
            // Example: attachmentSource "DrawingAttachment" gives true, while any other value, or
            // null, gives false.
            val fromMailAttachment = attachmentSource == "DocumentAttachment"
                    || attachmentSource == "DrawingAttachment"
            val fragment = DocumentSortWithMetadataFieldsFragment()
            val bundle = Bundle()
            // The three argument keys are fixed strings, and anything reading them must use them
            // exactly as spelled here.
            bundle.putInt("documents_list_selected_sort_type", sortType)
            bundle.putBoolean("isDrawing", isDrawing)
            bundle.putBoolean("isFromMailAttchment", fromMailAttachment)
            fragment.arguments = bundle
            // The listener is registered on the activity's fragment manager under "sort", with
            // this fragment as lifecycle owner, so results arrive only while it is at least
            // started; registering again on a later click replaces the earlier listener instead of
            // adding another.
            activity?.supportFragmentManager?.setFragmentResultListener(
                "sort",
                this@apply
            ) { requestKey, result ->
                when (requestKey) {
                    "sort" -> {
                        handleSortResult(result)
                    }
                }
            }

            // The transaction uses this fragment's fragmentManager, not the activity's; add keeps
            // the current fragment beneath the sort screen, and addToBackStack lets back remove
            // it. If fragmentManager is null, nothing is shown, though the result listener is
            // already registered.
            val fragmentTransaction: FragmentTransaction? = fragmentManager?.beginTransaction()
            fragmentTransaction?.add(
                R.id.fragment_container,
                fragment,
                DocumentSortWithMetadataFieldsFragment::class.java.simpleName
            )
            fragmentTransaction?.addToBackStack(null)
            fragmentTransaction?.commit()
        }
    }


}

/*
 * Turns one view click into one of thirty actions, picked by the integer actionId and run against
 * the target object, both fixed when the listener is built. Each branch first casts target to the
 * single type it expects, so a target that does not match its id throws ClassCastException on
 * click, before any side effect. Most branches hand the click to one method on that object. A few
 * do more work themselves: the directory search bundle, the select-all toggle, the model pane
 * animation and the markup exit flow. No state is kept between clicks, and any id outside 0 to 28
 * falls through to the markup activity branch.
 */
package app.itp.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.oracle.aconex.R
import com.oracle.aconex.mail.activities.MailListActivity
import com.oracle.aconex.mail.view.solvatro.SolvaTroAttachmentCountView
import com.oracle.aconex.mail.view.solvatro.SolvaTroBannerView
import com.oracle.aconex.mail.view.solvatro.SolvaTroFormRestrictedView
import com.oracle.aconex.mail.view.solvatro.SolvaTroMailBody
import com.oracle.aconex.mail.view.mailthread.MailThreadDetailsAttributesView
import com.oracle.aconex.mail.view.mailthread.MailThreadDetailsView
import com.oracle.aconex.mail.view.mailthread.MailThreadExpandedRestrictedView
import com.oracle.aconex.mail.view.mailthread.MailThreadHeaderRowWithActions
import com.oracle.aconex.models.ModelDetailFragment
import com.oracle.aconex.models.ModelListActivity
import com.oracle.aconex.models.util.AnimationUtil
import com.oracle.aconex.pdftronmarkup.SoldeBexPDFMarkupActivity
import app.mail.create.CreateMailAttachmentListFragment
import app.mail.create.GlobalDirectoryFragment
import app.mail.create.GlobalDirectorySearchFragment
import app.mail.create.MailAttachmentDetailFragment2
import app.mail.create.MailAttachmentListFragment
import app.mail.create.MailAttributeListFragment
import app.mail.create.MailDetailContainerFragment
import app.mail.create.MailDetailPagerFragment
import app.mail.create.MailSavedSearchFragment
import app.mail.create.MailSearchFragment
import app.mail.create.MailStringListFragment
import app.mail.form.MailDateFilterState
import app.mail3.MailListAction
import app.mail3.MailSearchActionState
import app.mail3.ScreenEvent
import app.markup.tasks.ActionDialogFragment
import app.models.listeners.ModelListHideAnimationListener
import app.dialog.TwoActionDialogBuilder
import app.markup.MarkupSaveDialogListener
import app.license.LicenseAgreementFragment
import app.callbacks.hideKeyboard
import mail.ui.state.TripleResult
import soltalio.SoltaLioDateViewHolder
import soltalio.SoltaLioParamsFragment2
import soltalio.SoltaLioFragment
import ondevice.documents.ui.ClearSoltaLioCoroutine
import app.ui4.FragmentUtils
import app.ui4.hide
import app.dialog.AlertDialogBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// actionId selects which click action runs against target
class ViewClickHandler(val target: Any, val actionId: Int) : View.OnClickListener {
    /**
     * Runs on the thread that dispatches the click, normally the main thread; only the branch for
     * the current actionId does any work, and nothing runs after the when.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                // Like every branch, this one starts with an unchecked cast; a target of another
                // type fails here before anything else happens.
                val reviewerSelectFragment = target as ReviewerSelectFragment

                reviewerSelectFragment.resetSearchState()
            }
            1 -> {
                val documentsFilterFragment = target as DocumentsFilterFragment

                documentsFilterFragment.submitSelectedAttachments()
                // Attachments are submitted first, then the clear job starts on the IO dispatcher
                // inside the view lifecycle scope, so it is cancelled if the fragment's view is
                // destroyed before it finishes.
                documentsFilterFragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO, block = ClearSoltaLioCoroutine(documentsFilterFragment, null) as suspend CoroutineScope.() -> Unit)
            }
            2 -> {
                val licenseAgreementFragment = target as LicenseAgreementFragment

                // Declining the licence writes the accepted flag as false only while the fragment
                // still has a context; a detached fragment skips that write but still tries to set
                // the result and go back.
                val context = licenseAgreementFragment.getContext()
                if (context != null) {
                    licenseAgreementFragment.component.setLicenseAgreementAccepted(context, false)
                }
                val activity = licenseAgreementFragment.getActivity()
                // Each activity lookup is null-checked on its own, so a missing activity just
                // skips that step and never throws.
                if (activity != null) {
                    // The result is set before going back so the caller receives it when this
                    // activity closes.
                    activity.setResult(Activity.RESULT_CANCELED)
                }
                val activity2 = licenseAgreementFragment.getActivity()
                if (activity2 != null) {
                    activity2.onBackPressed()
                }
            }
            3 -> {
                val mailListActivity = target as MailListActivity

                mailListActivity.onBackPressed()
            }
            4 -> {
                val soltaLioDateViewHolder = target as SoltaLioDateViewHolder

                // The label the specific-date options text currently shows is passed on as the
                // chosen date type, so the type always follows what that view displays.
                soltaLioDateViewHolder.setSpecificDateType((soltaLioDateViewHolder.binding.specificDateOptionsTxt as TextView).text.toString())
            }
            5 -> {
                val soltaLioParamsFragment2 = target as SoltaLioParamsFragment2

                // The toggle direction comes from the button's own label: if it reads the
                // select-all string, the Any state is applied and the label becomes clear
                // selection; any other label applies Cleared and switches back to select all.
                if (soltaLioParamsFragment2.binding.selectAllButton.text == soltaLioParamsFragment2.getString(R.string.select_all)) {
                    soltaLioParamsFragment2.applyViewState(MailDateFilterState.Any())
                    soltaLioParamsFragment2.binding.selectAllButton.text = soltaLioParamsFragment2.getString(R.string.clear_selection)
                } else {
                    soltaLioParamsFragment2.applyViewState(MailDateFilterState.Cleared())
                    soltaLioParamsFragment2.binding.selectAllButton.text = soltaLioParamsFragment2.getString(R.string.select_all)
                }
            }
            6 -> {
                val soltaLioFragment = target as SoltaLioFragment

                soltaLioFragment.dismiss()
            }
            7 -> {
                val createMailAttachmentListFragment = target as CreateMailAttachmentListFragment

                createMailAttachmentListFragment.addAttachment()
            }
            8 -> {
                val globalDirectoryFragment = target as GlobalDirectoryFragment

                // Offline clicks do nothing here; the views are rebuilt only when the network
                // checker reports a connection.
                if (globalDirectoryFragment.networkChecker.isConnected()) {
                    globalDirectoryFragment.initViews()
                }
            }
            9 -> {
                val globalDirectorySearchFragment = target as GlobalDirectorySearchFragment

                // Each search field is trimmed before it is stored, so "  Ann " is sent as "Ann"
                // under first_name.
                val firstName = globalDirectorySearchFragment.fragmentGlobalDirectorySearchBinding.firstNameInputField?.text.toString().trim()
                val lastName = globalDirectorySearchFragment.fragmentGlobalDirectorySearchBinding.lastNameInputField?.text.toString().trim()
                val orgName = globalDirectorySearchFragment.fragmentGlobalDirectorySearchBinding.orgNameInputField?.text.toString().trim()
                val selectedMailbox = globalDirectorySearchFragment.arguments?.getString("selected_mailbox")
                val showToField = globalDirectorySearchFragment.arguments?.getBoolean("should_show_to_field")

                val bundle = Bundle()
                bundle.putString("first_name", firstName)
                bundle.putString("last_name", lastName)
                bundle.putString("org_name", orgName)
                // The mailbox key is copied only when the current fragment was given one, so the
                // new fragment sees it as absent otherwise.
                if (selectedMailbox != null) {
                    bundle.putString("selected_mailbox", selectedMailbox)
                }
                // Bundle.getBoolean gives false for an absent key, so the null here occurs only
                // when the fragment has no arguments at all, and in that case the result fragment
                // is told to show the To field.
                bundle.putBoolean("should_show_to_field", showToField ?: true)

                // A new directory fragment receives the bundle and replaces the child fragment
                // under a fixed tag, so repeated searches swap the same slot.
                val globalDirectoryFragment = GlobalDirectoryFragment()
                globalDirectoryFragment.arguments = bundle
                FragmentUtils.replaceChildFragment(globalDirectorySearchFragment, globalDirectoryFragment, "global_directory_fragment")
            }
            10 -> {
                val mailAttachmentDetailFragment2 = target as MailAttachmentDetailFragment2

                // The connection state is sent as a visibility event: connected gives
                // Visibility(true), offline gives Visibility(false).
                val valof = mailAttachmentDetailFragment2.networkChecker.isConnected()
                mailAttachmentDetailFragment2.dispatchAction(ScreenEvent.Visibility(valof))
            }
            11 -> {
                val mailAttachmentListFragment = target as MailAttachmentListFragment

                mailAttachmentListFragment.onBackPressed()
            }
            12 -> {
                val mailAttributeListFragment = target as MailAttributeListFragment

                mailAttributeListFragment.clearSearch()
                val searchInput = mailAttributeListFragment.fragmentMailAttributeListBinding.mailGenericSearchText
                // The keyboard is hidden only when the binding exposes a search input; the search
                // is cleared either way.
                if (searchInput != null) {
                    searchInput.hideKeyboard()
                }
            }
            13 -> {
                val mailDetailContainerFragment = target as MailDetailContainerFragment

                mailDetailContainerFragment.handleBack()
            }
            14 -> {
                val mailDetailPagerFragment = target as MailDetailPagerFragment

                // The back stack is popped first, and the toolbar is restored only when the host
                // activity is a MailListActivity; any other host just gets the pop.
                val supportFragmentManager = mailDetailPagerFragment.getFragmentManager()
                if (supportFragmentManager != null) {
                    supportFragmentManager.popBackStack()
                }
                val activity3 = mailDetailPagerFragment.getActivity()
                if (activity3 is MailListActivity) {
                    activity3.showToolbar()
                }
            }
            15 -> {
                val mailSearchFragment = target as MailSearchFragment

                // The selection event carries a source tag: from_saved_search for a saved search,
                // otherwise from_mail_list_search.
                mailSearchFragment.sendEvent(MailListAction.SelectMail(if (mailSearchFragment.isSavedSearch()) "from_saved_search" else "from_mail_list_search"))
            }
            16 -> {
                val mailSavedSearchFragment = target as MailSavedSearchFragment

                // Returns to the saved-search view: list and header shown, results hidden, and the
                // view model sent the shared empty search state.
                mailSavedSearchFragment.binding.savedSearchList.visibility = View.VISIBLE
                mailSavedSearchFragment.binding.searchHeader.visibility = View.VISIBLE
                mailSavedSearchFragment.binding.searchResults.hide()
                mailSavedSearchFragment.mailSavedSearchViewModel.sendRequest(MailSearchActionState.MailSearchEmpty.instance)
            }
            17 -> {
                val mailStringListFragment = target as MailStringListFragment

                mailStringListFragment.viewModel.lastQuery = ""
                // The adapter's selected value becomes the last query, which is the third item of
                // the triple published below.
                mailStringListFragment.viewModel.lastQuery = mailStringListFragment.stringListAdapter.selectedValue
                val viewModel = mailStringListFragment.viewModel
                val lastFilter = viewModel.lastFilter
                // Without a last filter nothing is published, but the fragment still closes.
                if (lastFilter != null) {
                    val filterSelected = TripleResult.Loaded(Triple(viewModel.body, lastFilter, viewModel.lastQuery))
                    // LiveData.value may only be set on the main thread, so this throws rather
                    // than set it from another thread; an ordinary click on the main thread passes
                    // the check.
                    if (!Looper.getMainLooper().isCurrentThread) {
                        throw Exception("This has to be updated in the main thread")
                    }
                    viewModel.liveData.value = filterSelected
                }
                mailStringListFragment.closeFragment()
            }
            18 -> {
                val solvaTroAttachmentCountView = target as SolvaTroAttachmentCountView

                // The listener is nullable, so with none attached the click is silently ignored.
                solvaTroAttachmentCountView.attachmentListener?.onDismiss()
            }
            19 -> {
                val solvaTroBannerView = target as SolvaTroBannerView

                solvaTroBannerView.refreshListener.onCancel()
            }
            20 -> {
                val solvaTroFormRestrictedView = target as SolvaTroFormRestrictedView

                solvaTroFormRestrictedView.toggleDetailsSection()
            }
            21 -> {
                val solvaTroMailBody = target as SolvaTroMailBody

                // With no listener set, closing the message section does nothing.
                solvaTroMailBody.listener?.onMessageSectionClosed()
            }
            22 -> {
                val mailThreadDetailsAttributesView = target as MailThreadDetailsAttributesView

                mailThreadDetailsAttributesView.toggleExpanded()
            }
            23 -> {
                val mailThreadDetailsView = target as MailThreadDetailsView

                mailThreadDetailsView.toggleExpanded()
            }
            24 -> {
                val mailThreadExpandedRestrictedView = target as MailThreadExpandedRestrictedView

                mailThreadExpandedRestrictedView.toggleSection()
            }
            25 -> {
                val mailThreadHeaderRowWithActions = target as MailThreadHeaderRowWithActions

                // A null action listener makes the revert click a no-op.
                mailThreadHeaderRowWithActions.actionListener?.onRevert()
            }
            26 -> {
                val actionDialogFragment = target as ActionDialogFragment

                // The dialog passes itself to its listener so the confirm handler can act on that
                // same dialog.
                actionDialogFragment.listener.onConfirm(actionDialogFragment)
            }
            27 -> {
                val modelDetailFragment = target as ModelDetailFragment

                (modelDetailFragment.getActivity() as ModelListActivity).hasActiveFilter = true
                // The host activity must be a ModelListActivity; the filter flag is set on it
                // before the pane animation starts.
                val modelListActivity = modelDetailFragment.getActivity() as ModelListActivity
                val typedValue = TypedValue()
                // The right_pane_width integer resource is read raw into TypedValue; its data, for
                // example 40, becomes 40.0f and is passed with 100.0f to widen the detail frame
                // while the left pane slides out to the left.
                modelListActivity.getResources().getValue(R.integer.right_pane_width, typedValue, true)
                AnimationUtil.expandWidthAnimation(modelListActivity.layoutModelActivityListBinding.detailView as FrameLayout, typedValue.data.toFloat(), 100.0f, ModelListHideAnimationListener(modelListActivity))
                AnimationUtil.slideOutToLeft(modelListActivity, modelListActivity.layoutModelActivityListBinding.leftPane as RelativeLayout)
            }
            28 -> {
                val modelListActivity2 = target as ModelListActivity

                // Treated the same as the system back button on the model list.
                modelListActivity2.onBackPressed()
            }
            else -> {
                // Reached by every id outside 0 to 28, including negative ones, so those ids need
                // a markup activity as target.
                val soldeBexPDFMarkupActivity = target as SoldeBexPDFMarkupActivity

                // Unsaved markups (any count other than zero) open a discard confirmation instead
                // of leaving, and what happens next is left to MarkupSaveDialogListener.
                if (soldeBexPDFMarkupActivity.markupCount != 0) {
                    val alertDialogBuilder = AlertDialogBuilder(TwoActionDialogBuilder())
                    alertDialogBuilder.setLayout(R.layout.dialog_issue_save)
                    alertDialogBuilder.setMessage(soldeBexPDFMarkupActivity.getString(R.string.markup_discard_changes_dialogue_text))
                    alertDialogBuilder.setPositiveText(soldeBexPDFMarkupActivity.getString(R.string.discard))
                    alertDialogBuilder.setNegativeText(soldeBexPDFMarkupActivity.getString(R.string.cancel))
                    alertDialogBuilder.setListener(MarkupSaveDialogListener(soldeBexPDFMarkupActivity))
                    val markupSaveDialog = alertDialogBuilder.build()
                    // Setting isCancelable to false stops back or an outside tap from dismissing
                    // the dialog, so the user must pick discard or cancel; if build returns null,
                    // nothing is shown.
                    markupSaveDialog?.isCancelable = false
                    markupSaveDialog?.show(soldeBexPDFMarkupActivity.supportFragmentManager, "Markup")
                } else {
                    // With no markups, each view controller call runs only when both the markup
                    // controller and its viewCtrl exist.
                    val pdfMarkupController = soldeBexPDFMarkupActivity.pdfMarkupController
                    if (pdfMarkupController != null) {
                        val viewCtrl = pdfMarkupController.viewCtrl
                        if (viewCtrl != null) {
                            viewCtrl.C1()
                        }
                    }
                    val pdfMarkupController2 = soldeBexPDFMarkupActivity.pdfMarkupController
                    if (pdfMarkupController2 != null) {
                        val viewCtrl2 = pdfMarkupController2.viewCtrl
                        if (viewCtrl2 != null) {
                            viewCtrl2.d2(true)
                        }
                    }
                    // The launching intent's extras are copied into a new result intent, so the
                    // caller receives the same extras with RESULT_OK when the activity finishes.
                    val bundle = Bundle(soldeBexPDFMarkupActivity.getIntent().getExtras())
                    val intent = Intent()
                    intent.putExtras(bundle)
                    soldeBexPDFMarkupActivity.setResult(Activity.RESULT_OK, intent)
                    soldeBexPDFMarkupActivity.finish()
                }
            }
        }
    }
}

/*
 * Routes clicks from many unrelated screens and views through one View.OnClickListener. Each
 * instance pairs a target with an integer kind, and onClick casts target to the type that kind
 * expects before running that screen's action. The pairing is fixed at construction, so a kind
 * given the wrong target type fails only when clicked, as a ClassCastException from the cast.
 * Actions include dismissing or finishing screens, publishing view-model state, toggling sections,
 * opening dialogs and sending ACTION_VIEW intents for help pages.
 */
package soltalio

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import app.base.BaseActivity
import app.mail.create.CreateMailAttachmentListFragment
import app.mail.create.GlobalDirectorySearchFragment
import app.mail.create.MailAttachmentDetailFragment
import app.mail.create.MailErrorListFragment
import app.mail.create.MailSavedSearchFragment
import app.mail.create.MailSearchFragment
import app.mail.create.MailSelectFragment
import app.mail.create.MailStringListFragment
import app.mail.create.RestrictedFieldFragment
import app.mail.form.FilterAction
import app.mail.ui2.MailFormFieldView
import app.mail.ui2.MailTypeListener
import app.markup.tasks.ActionDialogFragment
import app.photodetail.ImageDetailFragment2
import app.evsaria.ui.EvsariaErrorListFragment
import app.evsaria.ui.EvsariaListFragment
import app.evsaria.ui.StartEvsaRiaFragment
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.domain.mail.dtos.SolvaTroAttachmentRequestResponse
import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldSelectionDto
import com.oracle.aconex.domain.mail.dtos.MailOptionDto
import com.oracle.aconex.issues.IssueDetailPageFragment
import com.oracle.aconex.mail.view.solvatro.SolvaTroAttachmentCountView
import com.oracle.aconex.mail.view.solvatro.SolvaTroBannerView
import com.oracle.aconex.mail.view.solvatro.SolvaTroConfidentialView
import com.oracle.aconex.mail.view.solvatro.SolvaTroFormRestrictedView
import com.oracle.aconex.mail.view.solvatro.SolvaTroMailBody
import com.oracle.aconex.mail.view.solvatro.SolvaTroRecipientView
import com.oracle.aconex.mail.view.mailthread.MailThreadDetailsAttributesView
import com.oracle.aconex.mail.view.mailthread.MailThreadDetailsView
import com.oracle.aconex.mail.view.mailthread.MailThreadExpandedRestrictedView
import com.oracle.aconex.mail.view.mailthread.MailThreadHeaderRowWithActions
import com.oracle.aconex.models.ModelDetailFragment
import com.oracle.aconex.models.ModelListFragment
import com.oracle.aconex.dalvefen.ui.EvsaRiaEditFragment
import dialog.PhotoChoiceDialog
import app.ui4.hide
import mail.ui.state.RestrictedFieldSelection
import app.mail3.MailListAction
import app.mail3.ScreenEvent
import obralor.ObraLorFragment
import obralor.PhotoSourceListener
import app.callbacks.KeyboardUtils

/**
 * Shared click listener; [kind] selects which screen or view [target] is and what the click does.
 */
class ClickHandler(val target: Any, val kind: Int) : View.OnClickListener {

    /**
     * Runs for each click on a view this listener is attached to. The view v goes to the Heap
     * capture in every branch, and kind 12 also reads it as a SwitchCompat.
     */
    override fun onClick(v: View) {
        // Each branch reports the click to Heap before its own work; any kind outside 0..28,
        // negatives included, falls into the evsaria error branch.
        when (kind) {

            0 -> (target as DailyReportsPresenter).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // Clears form.checkBox through Heap's instrumented setChecked wrapper rather than
                // calling setChecked on the box directly, then reports radio index 0 of
                // form.radioGroup as selected.
                HeapInternal.instrument_android_widget_CompoundButton_setChecked(form.checkBox, false)
                updateRadioSelection(FilterAction.RadioSelected(0, form.radioGroup))
            }

            1 -> (target as MailAttachmentDetailFragment).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                mailAttachmentDetailViewModel.onEvent(ScreenEvent.Dismiss())
            }

            2 -> (target as CreateMailAttachmentListFragment).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                requestEvent(SolvaTroAttachmentRequestResponse.FragmentToVMRequest.ShowAttachmentOptions())
            }

            3 -> (target as GlobalDirectorySearchFragment).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // Text watchers are attached only while networkChecker reports online; offline,
                // the click is recorded and nothing else happens.
                if (networkChecker.isOnline()) {
                    attachTextWatchers()
                }
            }

            4 -> (target as MailErrorListFragment).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // Result code 1122 is set only when the fragment's arguments hold
                // is_from_search_screen as true. Missing arguments or false finish the activity
                // without setting a result here.
                if (arguments?.getBoolean("is_from_search_screen") == true) {
                    activity?.setResult(1122)
                }
                activity?.finish()
            }

            5 -> (target as RestrictedFieldFragment).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // The with block builds a RestrictedFieldSelection.Selected from the adapter's
                // current choice; its last expression becomes updatedSelection in the also block
                // below.
                with(viewModel) {
                    selectedFields.clear()
                    val selections = ArrayList<MailOptionDto>()
                    // A multi-select adapter contributes every selected option. Single-select
                    // contributes one option, or none when selectedOption is null, which publishes
                    // an empty selection.
                    if (genericListAdapter.multiSelect) {
                        selections.addAll(genericListAdapter.selectedOptions)
                    } else {
                        genericListAdapter.selectedOption?.let { selections.add(it) }
                    }
                    selectedFields.clear()
                    selectedFields.addAll(selections)
                    // A fresh DTO is created with an empty arrayListOf, which is what lets the
                    // cast to MutableList on the next statement succeed.
                    restrictedFields = MailFormRestrictedFieldSelectionDto().apply {
                        selectedOptions = arrayListOf()
                    }
                    restrictedFields.selectedOptions?.let { selectionsList ->
                        (selectionsList as MutableList<MailOptionDto>).addAll(selectedFields)
                    }
                    // userId, projectId and mailTypeId are copied unchanged into type, identifier
                    // and label.
                    restrictedFields.type = userId
                    restrictedFields.multiSelect = genericListAdapter.multiSelect
                    restrictedFields.identifier = projectId
                    restrictedFields.label = mailTypeId
                    RestrictedFieldSelection.Selected(restrictedFields)
                }.also { updatedSelection ->
                    if (!Looper.getMainLooper().isCurrentThread) {
                        throw Exception("This has to be updated in the main thread")
                    }
                    viewModel.fieldsState.value = updatedSelection
                }
                // The view model then gets a new empty DTO and a cleared list. The published
                // Selected still references the previous DTO, whose selectedOptions got its own
                // copy of the options through addAll, so this reset does not empty what was just
                // published.
                viewModel.restrictedFields =
                    MailFormRestrictedFieldSelectionDto()
                viewModel.selectedFields.clear()
                // The keyboard is hidden only when the binding's search text view is non-null; the
                // fragment is removed either way.
                fragmentMailFormFieldRestrictedFieldBinding.mailGenericSearchText?.let(KeyboardUtils::hideKeyboard)
                removeFromActivity()
            }

            6 -> (target as MailSearchFragment).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // Re-sends the adapter's current mails list as a MailsLoaded event, without
                // reloading anything.
                sendEvent(MailListAction.MailsLoaded(mailSearchListAdapter.mails))
            }

            7 -> (target as MailSavedSearchFragment).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                showSearchState()
            }

            8 -> (target as MailSelectFragment).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // Same keyboard handling as kind 5, then the fragment is popped.
                fragmentMailGenericSingleMultiSelectBinding.mailGenericSearchText?.let(KeyboardUtils::hideKeyboard)
                popFragment()
            }

            9 -> (target as MailStringListFragment).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // An empty selectedValue means no row is selected; notifyDataSetChanged redraws
                // every row so any previous highlight disappears.
                stringListAdapter.selectedValue = ""
                stringListAdapter.notifyDataSetChanged()
            }

            10 -> (target as SolvaTroAttachmentCountView).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // With a null attachmentListener the click is only recorded.
                attachmentListener?.onDismiss()
            }

            11 -> (target as SolvaTroBannerView).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                refreshListener.onReset()
            }

            12 -> (target as SolvaTroConfidentialView).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // kind 12 must be attached to a SwitchCompat, or this cast throws. CompoundButton
                // toggles before its click listeners run, so isChecked is the state after this
                // click.
                confidentialListener.onStateChanged((v as SwitchCompat).isChecked)
            }

            13 -> (target as SolvaTroFormRestrictedView).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                toggleDetailsSection()
            }

            14 -> (target as MailFormFieldView).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                dispatchFormAction()
            }

            15 -> (target as SolvaTroMailBody).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // Nothing beyond the Heap capture happens when listener is null.
                listener?.onMessageSectionClosed()
            }

            16 -> (target as MailTypeListener).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                onTap()
            }

            17 -> (target as SolvaTroRecipientView).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // The presenter is optional; a null presenter leaves the click with no effect
                // beyond capture.
                presenter?.onAction()
            }

            18 -> (target as MailThreadDetailsAttributesView).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                toggleExpanded()
            }

            19 -> (target as MailThreadDetailsView).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                toggleExpanded()
            }

            20 -> (target as MailThreadExpandedRestrictedView).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                toggleSection()
            }

            21 -> (target as MailThreadHeaderRowWithActions).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // The revert button is hidden before the edit callback fires, even when
                // actionListener is null.
                revertButton.hide()
                actionListener?.onEdit()
            }

            22 -> (target as ActionDialogFragment).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // The dialog passes itself, so the listener can act on or dismiss this same
                // instance.
                listener.onConfirm(this)
            }

            23 -> (target as ModelDetailFragment).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // Going through the activity means a detached fragment, with activity null,
                // ignores the click.
                activity?.onBackPressed()
            }

            24 -> (target as ModelListFragment).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // Opens a fixed help page through an implicit ACTION_VIEW intent; the app that
                // handles it is chosen by the system.
                startActivity(
                    Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://help.example/using-models")))
            }

            25 -> (target as ImageDetailFragment2).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // Same ACTION_VIEW pattern as kind 24, with a different fixed page.
                startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://help.example/resolve-a-corrupt-or-infected-file")))
            }

            // The obraLor label lets the nested apply blocks name this fragment explicitly, since
            // inside PhotoChoiceDialog().apply a bare this is the dialog.
            26 -> (target as ObraLorFragment).apply obraLor@{
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // The whole action runs only when the host activity is a BaseActivity; any other
                // host, or none, ignores the click after capture.
                if (activity is BaseActivity) {
                    // The safe cast skips edit mode when the parent is not an
                    // IssueDetailPageFragment, but the photo dialog is still offered.
                    val issueDetailPageFragment = (parentFragment as? IssueDetailPageFragment)
                    issueDetailPageFragment?.apply {
                        setEditMode(true)
                    }
                    // PhotoSourceListener wraps this fragment and becomes the dialog's listener.
                    val photoSourceListener = PhotoSourceListener(this@obraLor)
                    PhotoChoiceDialog().apply {
                        listener = photoSourceListener
                        // When fragmentManager is null, the dialog is built but never shown.
                        this@obraLor.fragmentManager?.also {
                            show(it, PhotoChoiceDialog::class.java.simpleName)
                        }
                    }
                }
            }

            27 -> (target as EvsariaListFragment).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // The dialog is shown in this fragment's child fragment manager, under the fixed
                // tag StartEvsariaFragment.
                StartEvsaRiaFragment().show(childFragmentManager, "StartEvsariaFragment")
            }

            28 -> (target as EvsaRiaEditFragment).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // Passing null to showSharedWithDialog.
                showSharedWithDialog(null)
            }

            else -> (target as EvsariaErrorListFragment).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // Same back navigation as kind 23; a null activity makes the click a no-op after
                // capture.
                activity?.onBackPressed()
            }
        }
    }
}

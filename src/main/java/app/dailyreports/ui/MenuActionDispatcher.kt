/*
 * Routes one toolbar menu click to screen-specific work. The branch is chosen by the integer fixed
 * at construction, and each branch casts the held host object to the screen class it expects. Most
 * branches call into the host to share, save, dismiss or confirm, or they start another activity,
 * and they report the click as handled by returning true; two branches return whatever the host's
 * own handler returns. Several branches pass results back by setting an activity result, calling a
 * listener on the host, or changing fields on the host before navigating back. The dispatcher
 * keeps no state of its own between clicks, so every call reads the host's current fields.
 */
package app.dailyreports.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.ViewPager
import com.oracle.aconex.R
import com.oracle.aconex.dailyReports.ui.DailyReportsExportActivity
import com.oracle.aconex.dashboard.documents.DocumentFilterFragment
import com.oracle.aconex.dashboard.documents.FilterActivity
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment
import com.oracle.aconex.dashboard.inspections.InspectionExportActivity
import com.oracle.aconex.dashboard.inspections.MetaDataInfoFragment
import com.oracle.aconex.dashboard.inspections.SignatureEditFragment
import com.oracle.aconex.dashboard.inspections.attachment.ui.LorleTiaDetailFragment
import com.oracle.aconex.dashboard.inspections.attachment.ui.LorleTiaPropertiesFragment
import com.oracle.aconex.dashboard.inspections.detail.ui.form.ChecklistFormBaseFragment
import com.oracle.aconex.data.documents.model.DocumentStatusDto
import com.oracle.aconex.data.itp.itpModels.ItpFilter
import com.oracle.aconex.data.itp.itpModels.ItpTaskFilter
import com.oracle.aconex.document.DocumentDetailFragment
import com.oracle.aconex.document.DocumentFileChooserDialog
import com.oracle.aconex.document.filterAndSort.DocumentSpecificDateFragment
import com.oracle.aconex.document.filterAndSort.DocumentsMultiSelectFilterFragment
import com.oracle.aconex.domain.documentsMetaData.model.SearchSelectValue
import com.oracle.aconex.domain.mail.dtos.SolvaTroSource
import com.oracle.aconex.drawing.DrawingPdfFragment
import com.oracle.aconex.issues.IssueListFilterAndSortActivity
import com.oracle.aconex.itp.ui.ItpActivityDetailsActivity
import com.oracle.aconex.itp.ui.ItpMainActivity
import com.oracle.aconex.itp.ui.ItpTaskFilterAndSortActivity
import com.oracle.aconex.mail.activities.SolvaTroActivity
import com.oracle.aconex.dalvefen.ui.EvsariaExportActivity
import com.oracle.aconex.dalvefen.ui.EvsariaSelectedIssuesExportActivity
import app.ui.binding.FilterViewPagerBinding
import app.dialog.InputDialogBuilder
import io.realm.RealmList
import app.itp.ui.ItpTaskFilterFragment
import app.itp.ui.ItpTaskSortFragment
import app.itp.ui.TabPagerAdapter
import app.itp.ui.setFilterResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dialog.AlertDialogBuilder
import app.markup2.DocumentSourceOptionListener
import app.markup2.MarkupViewerFragment
import app.upload.DocumentUploadFragment
import java.io.ByteArrayOutputStream

/**
 * Handles toolbar menu item clicks for several screens: [action] selects the screen
 * and [host] is the screen instance the click is handled for.
 */
class MenuActionDispatcher(val host: Any, val action: Int) :
    MenuItem.OnMenuItemClickListener {

    /**
     * Returns true to mark the click as consumed, except branches 3 and 7, which forward the
     * host's own return value. The host must be an instance of the class the chosen branch casts
     * to, otherwise the cast throws ClassCastException before any work is done.
     */
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        return when (action) {
            0 -> {
                val activity = host as DailyReportsExportActivity
                activity.shareAttachment()
                true
            }
            1 -> {
                val activity = host as FilterActivity
                val fragment = activity.getSupportFragmentManager()
                    .findFragmentById(R.id.activity_filter_holder)
                if (fragment is DocumentFilterFragment) {
                    val currentDocumentStatusSelections =
                        fragment.filtersAdapter.items as ArrayList<DocumentStatusDto>
                    // The caller reads the selections under "filterValue" and the category under
                    // "filter"; both go back with RESULT_OK, and the filter activity is then
                    // finished.
                    val returnIntent = Intent()
                        .putExtra(
                            "filterValue",
                            currentDocumentStatusSelections
                        )
                        .putExtra("filter", fragment.filterCategory)
                    fragment.requireActivity().apply {
                        setResult(Activity.RESULT_OK, returnIntent)
                        finish()
                    }
                }
                // When the holder shows a different fragment, nothing is returned or closed, yet
                // the click still counts as handled.
                true
            }
            2 -> {
                val activity = host as InspectionExportActivity
                activity.shareAttachment()
                true
            }
            3 -> {
                val fragment = host as InspectionFormBaseFragment
                // The inspection fragment decides whether the click is consumed; its return value
                // is passed through unchanged.
                fragment.onInfoClick()
            }
            4 -> {
                val fragment = host as MetaDataInfoFragment
                // The changed fields reach the listener only if one is set, and the dialog is
                // dismissed either way.
                @Suppress("UNCHECKED_CAST") fragment.listener?.onMetaDataChangesSaved(fragment.changedFields as Map<InspectionFormBaseFragment.DetailField, Any?>)
                fragment.dismiss()
                true
            }
            5 -> {
                val fragment = host as SignatureEditFragment
                // Size falls back from the drawing canvas to the image view and then to 0. A
                // canvas width of 0 with an image width of 300 gives 300, and both at 0 gives 0;
                // height uses the same chain.
                val width = fragment.editSignatureLayoutBinding?.signatureCanvas?.width?.takeIf { it != 0 }
                    ?: fragment.editSignatureLayoutBinding?.signatureImage?.width?.takeIf { it != 0 } ?: 0
                val height = fragment.editSignatureLayoutBinding?.signatureCanvas?.height?.takeIf { it != 0 }
                    ?: fragment.editSignatureLayoutBinding?.signatureImage?.height?.takeIf { it != 0 } ?: 0
                // A GONE image view selects the first branch, which renders the canvas view. A
                // VISIBLE image view takes the second branch, and any other visibility saves
                // nothing but still returns true.
                val isUploadedFile = fragment.editSignatureLayoutBinding?.signatureImage?.visibility == View.GONE
                val attachmentSignatureListener = fragment.listener
                if (isUploadedFile) {
                    // The canvas view is drawn into a fresh bitmap of the chosen size, written as
                    // PNG and Base64-encoded without line breaks behind a data URI prefix, so the
                    // listener gets one single-line string.
                    val b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444)
                    val canvas = Canvas(b)
                    try {
                        fragment.editSignatureLayoutBinding?.signatureCanvas?.draw(canvas)
                        val bs = ByteArrayOutputStream()
                        b.compress(Bitmap.CompressFormat.PNG, 100, bs)
                        val encodedImage =
                            "data:image/png;base64," + Base64.encodeToString(bs.toByteArray(), Base64.NO_WRAP)
                        // An empty stored signee name is replaced with the text typed into the
                        // name field, so a name set earlier takes precedence over the field.
                        if (fragment.signeeName == "") {
                            fragment.signeeName = fragment.editSignatureLayoutBinding?.signeeNameEdit?.text.toString()
                        }
                        // The first listener argument is true only when the signee name is still
                        // empty after that fallback, and false otherwise.
                        if (TextUtils.isEmpty(fragment.signeeName)) {
                            attachmentSignatureListener?.onSignatureSaved(
                                true,
                                fragment.signeeName,
                                encodedImage
                            )
                        } else {
                            attachmentSignatureListener?.onSignatureSaved(
                                false,
                                fragment.signeeName,
                                encodedImage
                            )
                        }
                        // Dismissal happens only after the listener call returns; an exception
                        // anywhere inside the try leaves the dialog open and is otherwise ignored.
                        fragment.dismiss()
                    } catch (ignore: Exception) {
                        ignore.message
                    }
                } else if (fragment.editSignatureLayoutBinding?.signatureImage?.visibility == View.VISIBLE) {
                    // This path encodes the bitmap already shown in the image view instead of
                    // drawing the canvas, and it always passes false as the first listener
                    // argument. The cast expects the drawable to be a BitmapDrawable.
                    val bitmap = (fragment.editSignatureLayoutBinding?.signatureImage?.drawable as BitmapDrawable).bitmap
                    val stream = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    val encodedImage = "data:image/png;base64," + Base64.encodeToString(
                        stream.toByteArray(),
                        Base64.NO_WRAP
                    )
                    if (fragment.signeeName == "") {
                        fragment.signeeName = fragment.editSignatureLayoutBinding?.signeeNameEdit?.text.toString()
                    }
                    attachmentSignatureListener?.onSignatureSaved(
                        false,
                        fragment.signeeName,
                        encodedImage
                    )
                    fragment.dismiss()
                }
                true
            }
            6 -> {
                val fragment = host as LorleTiaDetailFragment
                val attachment = fragment.getPresenter().attachment
                // Missing arguments and a missing key both give false here.
                val isTemplateAttachment =
                    fragment.arguments?.getBoolean("isTemplateAttachment") == true
                val propertiesFragment = LorleTiaPropertiesFragment()
                propertiesFragment.attachment = attachment
                propertiesFragment.isTemplate = isTemplateAttachment
                // The properties dialog is shown only while the fragment is attached to an
                // activity; otherwise nothing appears, but the click is still consumed.
                val fragmentManager = fragment.activity?.getSupportFragmentManager()
                if (fragmentManager != null) {
                    propertiesFragment.show(
                        fragmentManager,
                        "LorleTiaPropertiesFragment"
                    )
                }
                return true
            }
            7 -> {
                val fragment = host as ChecklistFormBaseFragment
                // Hands the menu item to the fragment class's static handler and returns that
                // handler's result.
                ChecklistFormBaseFragment.onInitToolbarMenuItemTwo(fragment, menuItem)
            }
            8 -> {
                val fragment = host as DocumentDetailFragment
                // Passes the current document's identifiers, file name and size so the superseding
                // file is chosen for that document.
                fragment.startSupersedeFileSelection(
                    fragment.getDocument().documentId,
                    fragment.getDocument().trackingId,
                    fragment.getDocument().documentNumber,
                    fragment.getDocument().fileName,
                    fragment.getDocument().fileSize
                )
                true
            }
            9 -> {
                val dialog = host as DocumentFileChooserDialog
                val upFragment =
                    dialog.activity?.getSupportFragmentManager()?.findFragmentByTag("UploadAndUpdateFormFragment")
                // If an upload form already exists in the activity under the tag
                // "UploadAndUpdateFormFragment", the chooser's dialog is just dismissed. Otherwise
                // a new upload form is placed in the container under that same tag, so a later
                // click finds it and only dismisses the dialog.
                if (upFragment != null) {
                    dialog.dialog?.dismiss()
                } else {
                    // The empty string, the two nulls and the two false flags are fixed arguments
                    // of the upload form; the remaining values are taken from the chooser.
                    val documentUploadFrag =
                        DocumentUploadFragment.newInstance(
                            dialog.documentId,
                            dialog.screenType,
                            "",
                            dialog.trackingId,
                            dialog.documentNumber,
                            null,
                            null,
                            dialog.fileName,
                            dialog.fileSize,
                            false,
                            false
                        )

                    // Without an attached activity the transaction is null, and nothing is
                    // replaced or committed.
                    val ft = dialog.activity?.getSupportFragmentManager()?.let { it.beginTransaction() }

                    ft?.replace(
                        R.id.document_upload_fragment_container,
                        documentUploadFrag,
                        "UploadAndUpdateFormFragment"
                    )
                    ft?.commit()
                }
                true
            }
            10 -> {
                val fragment = host as DocumentSpecificDateFragment
                // Work happens only when both range ends are set, a single date is set, or a
                // filter is already marked selected; otherwise the click is consumed with no
                // change.
                if ((!fragment.startDateIso.isNullOrEmpty() && !fragment.endDateIso.isNullOrEmpty()) || (!fragment.singleDateIso.isNullOrEmpty() || fragment.filterSelected)) {
                    fragment.listActivity?.refreshCurrentFragment()
                    // The field is marked as a specific-date filter before any selection is
                    // stored, even on paths that later store nothing.
                    fragment.createMultiValueField.dataSelectType = "specificdate"
                    if (!fragment.startDateIso.isNullOrEmpty()
                        && !fragment.endDateIso.isNullOrEmpty()
                    ) {
                        // A full range rebuilds the list from scratch as three "BETWEEN" entries:
                        // start at index 0, end at index 1, and at index 2 a combined entry whose
                        // text joins the first two values with " TO ". For example, values A and B
                        // give "A TO B".
                        fragment.rangeDateValues.clear()
                        fragment.rangeDateValues.add(
                            0,
                            SearchSelectValue(
                                1L,
                                fragment.startDateIso!!.trim(),
                                fragment.startDateIso,
                                "BETWEEN"
                            )
                        )
                        fragment.rangeDateValues.add(
                            1,
                            SearchSelectValue(
                                1L,
                                fragment.endDateIso!!.trim(),
                                fragment.endDateIso,
                                "BETWEEN"
                            )
                        )
                        fragment.rangeDateValues.add(
                            2,
                            SearchSelectValue(
                                1L,
                                "${fragment.rangeDateValues[0].value} TO ${fragment.rangeDateValues[1].value}",
                                "${fragment.rangeDateValues[0].value} TO ${fragment.rangeDateValues[1].value}",
                                "BETWEEN"
                            )
                        )
                        fragment.createMultiValueField.selectedFilterOptions = fragment.rangeDateValues
                        fragment.activity?.onBackPressed()
                    } else if (fragment.rangeDateValues.isNotEmpty()) {
                        fragment.createMultiValueField.selectedFilterOptions = fragment.rangeDateValues
                        fragment.activity?.onBackPressed()
                    } else {
                        if (fragment.singleDateValues.isNotEmpty()) {
                            fragment.createMultiValueField.selectedFilterOptions = fragment.singleDateValues
                            fragment.activity?.onBackPressed()
                        } else {
                            // With neither list filled the screen stays open; this returns true
                            // directly, as the line after the branch would.
                            return true
                        }
                    }
                }
                true
            }

            11 -> {
                val fragment = host as DocumentsMultiSelectFilterFragment
                fragment.confirmSelection()
                true
            }
            12 -> {
                val fragment = host as MarkupViewerFragment
                val saveOptions = fragment.markUpSaveOptionListWithInternet
                // Any dialog still held in discardDialog is dismissed and cleared first. The new
                // save dialog is stored in the same field, so repeated clicks leave one dialog on
                // screen.
                if (fragment.discardDialog != null) {
                    fragment.discardDialog?.dismiss()
                    fragment.discardDialog = null
                }
                val dialogConfig = InputDialogBuilder()
                val builder = AlertDialogBuilder(dialogConfig)
                builder.setTitle(fragment.resources.getString(R.string.mu_save_markup_title))
                // The save options reach the config only when its dialog object exists; the safe
                // call skips them otherwise.
                dialogConfig.dialog?.items = saveOptions
                // Choices in the dialog are handled by DocumentSourceOptionListener, which
                // receives the viewer fragment.
                builder.setListener(DocumentSourceOptionListener(fragment))
                val saveDialog = builder.build()
                fragment.discardDialog = saveDialog
                saveDialog?.setCancelable(true)
                // The dialog is shown through the child fragment manager, so it belongs to the
                // viewer fragment.
                fragment.discardDialog?.show(fragment.childFragmentManager, "Markup")
                return true
            }
            13 -> {
                val fragment = host as DrawingPdfFragment
                // The mail screen opens only when the drawing has a document with a non-null id;
                // otherwise the click does nothing but is still consumed.
                fragment.document?.documentId?.let { documentId ->
                    val activity = fragment.requireActivity()
                    val intent = Intent(activity, SolvaTroActivity::class.java).apply {
                        putExtra(
                            "create_mail_source",
                            SolvaTroSource.CREATE_MAIL
                        )
                        putExtra("document_id", documentId)
                    }
                    fragment.startActivity(intent)
                }
                true
            }

            14 -> {
                val activity = host as ItpActivityDetailsActivity
                val intent = Intent(activity, ItpMainActivity::class.java)
                // FLAG_ACTIVITY_CLEAR_TOP brings back an ItpMainActivity already on the back stack
                // and finishes everything above it. Finishing this activity as well leaves the
                // main screen on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(intent)
                activity.finish()
                true
            }
            15 -> {
                val activity = host as ItpTaskFilterAndSortActivity
                // Both fragments come from the filter layout's pager adapter. The filter fragment
                // is the first ItpTaskFilterFragment in the list. The sort fragment is whatever
                // sits at index 1, and it is null if that entry has another type or the adapter is
                // not a TabPagerAdapter.
                val tabPagerAdapter = ((activity.activityBinding.child4 as FilterViewPagerBinding).contentView as ViewPager).adapter as? TabPagerAdapter
                val itpFiterFragment = tabPagerAdapter?.fragments?.filterIsInstance<ItpTaskFilterFragment>()?.firstOrNull()
                val itpTaskSortFragment = (((activity.activityBinding.child4 as FilterViewPagerBinding).contentView as ViewPager).adapter as? TabPagerAdapter)?.fragments?.get(1) as? ItpTaskSortFragment

                // Each list from the filter view model is added to a new RealmList for the filter
                // field it is paired with here, and the source is always the ITP value. With no
                // filter fragment or view model, the result is null.
                val selectedTaskFilter =
                    itpFiterFragment?.viewModel?.let { selectedTaskFilter ->
                        ItpTaskFilter(
                            managedByMe = selectedTaskFilter.allSelected,
                            managerIds = RealmList<String>().also {
                                it.addAll(
                                    selectedTaskFilter.complete
                                )
                            },
                            reviewers = RealmList<String>().also {
                                it.addAll(
                                    selectedTaskFilter.typeFilters
                                )
                            },
                            reviewerActions = RealmList<String>().also {
                                it.addAll(
                                    selectedTaskFilter.assigneeFilters
                                )
                            },
                            status = RealmList<String>().also {
                                it.addAll(
                                    selectedTaskFilter.statusFilters
                                )
                            },
                            source = ItpFilter.Companion.Source.ITP.value,
                            reviewByMe = selectedTaskFilter.defaultSelected,
                        )
                    }
                // Missing sort settings default to 0, and on a null filter these assignments are
                // skipped.
                selectedTaskFilter?.sortBy = itpTaskSortFragment?.sortBy ?: 0
                selectedTaskFilter?.sortOrder = itpTaskSortFragment?.sortOrder ?: 0
                // The result is delivered from a coroutine on the IO dispatcher in a newly created
                // scope, so this method returns true without waiting for setFilterResult. That
                // coroutine also runs when the filter is null.
                CoroutineScope(Dispatchers.IO)
                    .launch { setFilterResult(selectedTaskFilter, activity, itpFiterFragment) }

                true
            }
            16 -> {
                val activity = host as EvsariaExportActivity
                activity.openSolvaTro()
                true
            }
            else -> {
                // Every action number outside 0 to 16 lands here.
                val activity = host as EvsariaSelectedIssuesExportActivity
                val intent =
                    Intent(
                        activity,
                        IssueListFilterAndSortActivity::class.java
                    )
                val bundle = Bundle()
                // The id comes from the launching intent's extras, or is an empty string when
                // absent.
                bundle.putString(
                    "evsariaId",
                    activity.intent.extras?.getString("evsariaId") ?: ""
                )
                bundle.putBoolean(
                    "isFromRemoveIssues",
                    true
                )
                // Passes on the issue list's current sort type, which is 0 when the list fragment,
                // its view model or its filter is missing.
                bundle.putInt(
                    "issue_sort_type",
                    activity.findListFragment()?.dalveFenViewModel?.issuesFilter?.sortTypeInt
                        ?: 0
                )
                // All values travel inside one bundle under the "Extras" key, and the outcome
                // returns to this activity's onActivityResult with request code 11001.
                intent.putExtra("Extras", bundle)
                activity.startActivityForResult(
                    intent,
                    11001
                )
                true
            }
        }
    }
}

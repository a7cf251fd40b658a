/*
 * Routes clicks for many unrelated screens, dialogs and list rows through one
 * View.OnClickListener. Each instance pairs a target with an integer code, and onClick switches on
 * that code and casts the target to the class the code expects. Most branches record the click
 * through HeapInternal and then act on the target: navigating, dismissing or finishing, opening
 * settings, requesting camera permission, queuing a checklist PDF request or handing a selection
 * back. Code and target must be created as a matching pair, because a mismatch fails at the cast.
 */
package app.savedsearch

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.Observer
import app.base.BaseActivity
import app.checklist.mapper.ChecklistMapper
import app.document.background.DocumentDialogueCallback
import app.document.filter.DocumentFilterAdapter
import app.inspection.photo.InspectionPhotoPageFragment
import app.inspections.ChecklistTemplateFragment
import app.inspections.ChecklistTemplateSearchFragment
import app.inspections.InspectionErrorListFragment
import app.assignee.AssigneeSelectionDialog2
import app.issues.ui.AssigneeSelectionDialogFragment
import app.issues.ui.SearchableIssueAdapter
import app.markup2.AnnotateMenuDialog
import app.ondevice.drawings.DrawingsListFragment
import com.google.android.material.button.MaterialButton
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.documents.saved_search.DocumentsSavedSearchActivity
import com.oracle.aconex.dashboard.inspections.ChecklistTemplatesScreen
import com.oracle.aconex.dashboard.inspections.LorleTiaDetailsFragment
import com.oracle.aconex.dashboard.inspections.InspectionListFragment
import com.oracle.aconex.dashboard.inspections.LineItemIssueListFragment
import com.oracle.aconex.dashboard.inspections.PhotoDialogActivity
import com.oracle.aconex.dashboard.inspections.attachment.ui.LorleTiaActivity
import com.oracle.aconex.dashboard.inspections.attachment.ui.LorleTiaPropertiesFragment
import com.oracle.aconex.dashboard.inspections.detail.ui.form.ChecklistFormBaseFragment
import com.oracle.aconex.dashboard.inspections.detail.ui.form.ChecklistFormFragment
import com.oracle.aconex.dashboard.inspections.lorletia.detail.LorleTiaDetailFragment
import com.oracle.aconex.dashboard.issues.IssuesAttachmentTabActivity
import com.oracle.aconex.dashboard.locations.LocationsActivity
import com.oracle.aconex.data.utils.queue.ChecklistTemplatePdfQueueRequest
import com.oracle.aconex.document.DocumentFileChooserDialog
import com.oracle.aconex.document.SelectDocumentFileFromDeviceActivity
import com.oracle.aconex.document.filterAndSort.DocumentSortWithMetadataFieldsFragment
import com.oracle.aconex.document.filterAndSort.DocumentSpecificPeriodFragment
import com.oracle.aconex.document.filterAndSort.DocumentsListFilterAndSortActivity
import com.oracle.aconex.document.uploadAndSupersede.ErredDocumentsFragment
import com.oracle.aconex.pdftronmarkup.SoldeBexPhotoMarkupActivity
import com.oracle.aconex.search.SearchActivity
import inspections.pdf.StartPdfInspectionFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import ondevice.documents.ui.OnDeviceDocumentsListFragment
import app.ui4.ActivityUtils
import app.ui4.ViewUtils
import java.io.File

/**
 * Codes 0 through 28 have their own branches; any other value, including a negative one, reaches
 * the final branch and is treated as an ErredDocumentsFragment.
 */
class ClickHandler(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // Opens the filter-and-sort screen with a scene transition. Request code 1 lets this
            // activity's result handling recognise the return.
            0 -> (target as DocumentsSavedSearchActivity).run {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                val options = ActivityOptions.makeSceneTransitionAnimation(this).toBundle()
                val filterIntent = Intent(this, DocumentsListFilterAndSortActivity::class.java)
                filterIntent.putExtra("documents_list_selected_sort_type", 1)
                filterIntent.putExtra("Source", "from_saved_search")
                filterIntent.putExtra("", "from_saved_search_list_screen")
                startActivityForResult(filterIntent, 1, options)
            }

            // With a detached fragment or another host activity, the as? cast gives null and the
            // click does nothing.
            1 -> (target as ChecklistTemplateFragment).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                val screen = activity as? ChecklistTemplatesScreen
                if (screen != null) {
                    ActivityUtils.showFragment(screen, R.id.fragment_place_holder, ChecklistTemplateSearchFragment())
                }
            }

            // Pops the top back-stack entry of the host screen; with another host or no activity
            // the chain stops at null.
            2 -> (target as ChecklistTemplateSearchFragment).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                (activity as? ChecklistTemplatesScreen)?.getSupportFragmentManager()?.popBackStack()
            }


            3 -> (target as LorleTiaDetailsFragment).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // The dismiss callback runs before dismiss(), while the dialog is still shown; a
                // null callback is skipped.
                onDismiss?.invoke()
                dismiss()
            }

            4 -> (target as InspectionErrorListFragment).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                closeScreen()
            }

            5 -> (target as InspectionListFragment).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // Wi-Fi settings are started from the presenter's value cast to this fragment
                // type; a null value starts nothing.
                val presenter = inspectionListPresenter
                val intent = Intent("android.settings.WIFI_SETTINGS")
                (presenter.value as InspectionListFragment?)?.startActivity(intent)
            }

            6 -> (target as LineItemIssueListFragment).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                startActivity(Intent("android.settings.WIFI_SETTINGS"))
            }

            7 -> {
                (target as PhotoDialogActivity).apply {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                    // Photo info is shown first, so it appears even when there is no current photo
                    // and no markup screen opens.
                    setPhotoInfoVisible(true)
                    pagerAdapter
                        ?.primaryItem
                        ?.photoItemToDisplay
                        ?.let { item ->
                            val path = item.photoAttachment?.fileLink ?: ""
                            val file = File(path)

                            val photoItemToDisplay =
                                pagerAdapter
                                    ?.primaryItem
                                    ?.photoItemToDisplay
                            // The options bundle gives the scene transition animation
                            val options =
                                ActivityOptions
                                    .makeSceneTransitionAnimation(this@apply)
                                    .toBundle()

                            // The markup screen gets the current photo's file link, which may be
                            // null, and save_to_gallery forced to false; request code 1001
                            // identifies its result.
                            Intent(this@apply, SoldeBexPhotoMarkupActivity::class.java).also {
                                it.putExtra(
                                    "markup_file",
                                    photoItemToDisplay?.photoAttachment?.fileLink,
                                )
                                intent.getBooleanExtra("save_to_gallery", false)
                                it.putExtra("save_to_gallery", false)
                                startActivityForResult(
                                    it,
                                    1001,
                                    options,
                                )
                            }
                        }
                }
            }

            // Codes 8 and 9 close their target outright, with no result or callback.
            8 -> (target as LorleTiaActivity).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                finish()
            }

            9 -> (target as LorleTiaPropertiesFragment).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                dismiss()
            }

            // Codes 10 and 11 hand the view to the fragment's own handlers and record nothing
            // here; code 11 throws on a null view because of v!!.
            10 -> (target as ChecklistFormBaseFragment).
            onShowEditToolbarClick(v)

            11 -> (target as ChecklistFormFragment).
            onEditToolbarNavigationClick(v!!)

            12 -> (target as LorleTiaDetailFragment).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // Leaves through the host's back handling instead of dismissing the fragment;
                // without an activity nothing happens.
                activity?.onBackPressed()
            }

            // This is the lorletia.detail class, not the one used by code 9, though both are only
            // dismissed.
            13 -> (target as com.oracle.aconex.dashboard.inspections
            .lorletia.detail.LorleTiaPropertiesFragment)
                .apply {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                    dismiss()
                }

            14 -> (target as StartPdfInspectionFragment).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                val pdfPresenter = startInspectionPdfPresenter
                val template = pdfPresenter.checklistTemplate
                // A request is queued only when the presenter holds a template, but finishScreen
                // runs either way, so the screen closes even if nothing was queued.
                if (template != null) {
                    val request = ChecklistTemplatePdfQueueRequest()
                    // A missing reference or creator code becomes an empty string rather than
                    // null.
                    request.checklistTemplateId = template.reference ?: ""
                    request.checklistTemplate = ChecklistMapper.toChecklistTemplate(template)
                    // The summary carries the source template file in creator (see ChecklistMapper).
                    request.templateFileId = template.creator?.code ?: ""
                    request.timeStamp = System.currentTimeMillis()
                    pdfPresenter.queueRepo.addRequest(request)
                }
                finishScreen()
            }

            15 -> (target as InspectionPhotoPageFragment).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                val uri = Uri.parse("https://help.example/DisplayContent/resolve-a-corrupt-or-infected-file")
                startActivity(Intent("android.intent.action.VIEW", uri))
            }

            16 -> (target as SearchableIssueAdapter).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // The listener gets no item values, only the "no-organization" marker.
                onSelected.invoke(
                    null,
                    null,
                    "no-organization",
                )
            }

            17 -> (target as AssigneeSelectionDialogFragment).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                startActivity(Intent("android.settings.WIFI_SETTINGS"))
            }

            18 -> (target as AssigneeSelectionDialog2).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                dismiss()
            }

            19 -> (target as IssuesAttachmentTabActivity).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // The result data is the activity's own launch intent, so the caller gets back the
                // extras it started with.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            20 -> (target as LocationsActivity).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // Uses LocationsActivity's own single-argument requestPermissions.
                requestPermissions(arrayOf("android.permission.CAMERA"))
            }

            21 -> {
                // The host must be a BaseActivity: the final request line throws on a null
                // activity or another type, even though the observer step is skipped for them.
                val documentFileChooserDialog =
                    target as DocumentFileChooserDialog
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                documentFileChooserDialog.isPhotoTaken = true
                // Removing this view lifecycle's observers first leaves exactly one
                // DocumentDialogueCallback on permissionResults however often the button is
                // tapped, and it is in place before the request is made.
                if (documentFileChooserDialog.activity is BaseActivity) {
                    (documentFileChooserDialog.activity as BaseActivity).permissionResults.removeObservers(
                        documentFileChooserDialog.viewLifecycleOwner,
                    )
                    (documentFileChooserDialog.activity as BaseActivity).permissionResults.observe(
                        (documentFileChooserDialog.viewLifecycleOwner),
                        Observer(DocumentDialogueCallback(documentFileChooserDialog)),
                    )
                }
                (documentFileChooserDialog.activity as BaseActivity?)!!.requestPermissions(arrayOf("android.permission.CAMERA"))
            }

            22 -> (target as DocumentSpecificPeriodFragment).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                btnDateFilterClicked = false
                // Dates are recomputed before leaving the screen.
                segregateDocumentDates()
                // Goes back only for a real view click; a null view updates the dates but stays on
                // screen.
                v?.let {
                    activity?.onBackPressed()
                }
            }

            23 -> (target as DocumentFilterAdapter.DateFilterViewHolder)
                .apply {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                    // Reports this row's item as the changed filter.
                    selectListener.onFilterItemChanged(listItem)
                }

            24 -> (target as DocumentFilterAdapter.ShowMoreViewHolder)
                .apply {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                    // Selecting all is paired with swapping the toggles: "show more" hidden, "show
                    // less" shown.
                    selectListener.onSelectAllChanged(true)
                    ViewUtils.hide(binding.showMoreFilter as MaterialButton)
                    (binding.showLessFilter as MaterialButton).visibility = View.VISIBLE
                }

            25 -> (target as DocumentSortWithMetadataFieldsFragment).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // As in code 22, back navigation needs a non-null view.
                v?.let {
                    activity?.onBackPressed()
                }
            }

            26 -> (target as AnnotateMenuDialog).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // Reports "Annotate" to the callbacks if set; the dialog is not dismissed here.
                callbacks?.onResult("Annotate")
            }

            27 -> (target as DrawingsListFragment).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // Filter clearing runs on the IO dispatcher in the view lifecycle scope and is not
                // awaited, so the selection below is handed off at once; the job is cancelled if
                // the view is destroyed first.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    mailHubViewModel.clearMailFilters()
                }
                // Inside SearchActivity the selected ids go to that activity; elsewhere the
                // fragment finishes with them as attachments.
                if (activity is SearchActivity) {
                    drawingListAdapter.selectedIds.let {
                        (activity as SearchActivity).onAttachmentsSelected(it)
                    }
                } else {
                    drawingListAdapter.selectedIds.let {
                        finishWithAttachments(
                            it,
                        )
                    }
                }
            }

            28 -> (target as OnDeviceDocumentsListFragment).run {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // Negating the current millisecond time gives a per-click id, so 1000 ms becomes
                // "-1000". The same string tags the observed WorkManager work and is sent as
                // document_id.
                val tempDocumentId = (-System.currentTimeMillis()).toString()

                // The fragment itself observes the work for that tag, from before the picker
                // starts until its view is destroyed.
                androidx.work.WorkManager.getInstance(requireContext())
                    .getWorkInfosByTagLiveData(tempDocumentId)
                    .observe(
                        viewLifecycleOwner,
                        this,
                    )

                val presenter = documentsListPresenter
                // The picker is built and started from the presenter's view rather than from this
                // instance.
                val intent =
                    Intent(
                        (presenter.view as OnDeviceDocumentsListFragment?)?.context,
                        SelectDocumentFileFromDeviceActivity::class.java,
                    )
                intent.apply {
                    putExtra("DOCUMENT_PROPERTIES_DOCUMENT_ID", "")
                    putExtra("screen_type", "document_upload")
                    putExtra("document_id", tempDocumentId)
                }

                (presenter.view as OnDeviceDocumentsListFragment?)?.startActivity(
                    intent,
                )
            }

            else -> (target as ErredDocumentsFragment).apply {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // Finishes the host activity; a detached fragment does nothing.
                activity?.finish()
            }
        }
    }
}

/*
 * Routes a menu item click to one of many screen-specific actions. The constructor's actionId
 * picks a branch of a single when, and each branch casts target to the screen type it expects, so
 * a mismatched pair fails with a ClassCastException only when the item is clicked. Branches read
 * state fresh from target (presenters, view models, bindings, intent extras) and then do one of
 * four things: start another activity with extras, show a dialog fragment, return a result and
 * finish, or start background work on Dispatchers.IO or a lifecycle or presenter scope. The
 * handler keeps no state between clicks beyond its two constructor values. Every branch reports
 * the click as consumed except actionId 3, which returns the target's own answer.
 */
package dailyreports.photolist

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.coroutineScope
import androidx.viewpager.widget.ViewPager
import app.issues.IssueSelectionListener
import itp.ItpFilterFragment
import app.itp.ui.ItpSortFragment
import app.itp.ui.TabPagerAdapter
import app.ui.binding.FilterViewPagerBinding
import app.ui.binding.ToolbarBinding2
import androidx.appcompat.widget.SwitchCompat
import com.oracle.aconex.R
import com.oracle.aconex.dailyReports.ui.attachment.detail.DRAttachmentDetailFragment
import com.oracle.aconex.dashboard.inspections.LorleTiaDetailsFragment
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment
import com.oracle.aconex.dashboard.inspections.InspectionExportActivity
import com.oracle.aconex.dashboard.inspections.InspectionListActivity
import com.oracle.aconex.dashboard.inspections.InspectionPropertyFragment
import com.oracle.aconex.dashboard.inspections.InspectionsFilterActivity
import com.oracle.aconex.dashboard.inspections.attachment.ui.LorleTiaFragment
import com.oracle.aconex.dashboard.inspections.lorletia.detail.LorleTiaDetailFragment
import com.oracle.aconex.dashboard.inspections.lorletia.detail.LorleTiaPropertiesFragment
import com.oracle.aconex.dashboard.issues.ExportOptionsActivity
import com.oracle.aconex.dashboard.issues.IssuesExportActivity
import app.issues.ui.IssuesListFragment
import com.oracle.aconex.dashboard.locations.LocationsActivity
import com.oracle.aconex.data.inspection.model.FilterTemplateItem
import com.oracle.aconex.data.itp.itpModels.ItpFilter
import com.oracle.aconex.document.DocumentDetailFragment
import com.oracle.aconex.document.filterAndSort.SortContract
import com.oracle.aconex.document.filterAndSort.DocumentSortWithMetadataFieldsFragment
import com.oracle.aconex.document.filterAndSort.DocumentSpecificPeriodFragment
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsSortDto
import com.oracle.aconex.domain.mail.dtos.SolvaTroSource
import com.oracle.aconex.drawing.DrawingIssueFilterActivity
import com.oracle.aconex.drawing.DrawingPdfFragment
import com.oracle.aconex.homescreen.HomeScreenActivity
import com.oracle.aconex.issues.IssueListFilterAndSortActivity
import com.oracle.aconex.itp.ui.ItpActivityDetailsActivity
import com.oracle.aconex.itp.ui.ItpAttachmentDetailFragment
import com.oracle.aconex.itp.ui.ItpFilterAndSortActivity
import com.oracle.aconex.mail.activities.SolvaTroActivity
import com.oracle.aconex.pdftronmarkup.SoldeBexPDFMarkupActivity
import com.oracle.aconex.pdftronmarkup.SoldeBexPhotoMarkupActivity
import com.oracle.aconex.dalvefen.ui.EvsariaExportActivity
import com.oracle.aconex.dalvefen.ui.EvsariaExportOptionsActivity
import com.oracle.aconex.dalvefen.ui.EvsariaExportSearchActivity
import com.oracle.aconex.dalvefen.ui.EvsariaMoveIssuesActivity
import com.oracle.aconex.dalvefen.ui.EvsariaSelectedIssuesExportActivity
import com.oracle.aconex.search.AconexSearchView
import com.oracle.aconex.search.SearchActivity
import com.oracle.aconex.utils.FileUtils.ShareUtils
import com.soldebex.pdf.tools.FreehandCreate
import inspections.StoreToDataBaseCoroutine
import io.realm.RealmList
import issuelist.IssueListEvent
import java.io.File
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.markup.saveImageCoroutine
import kotlin.jvm.internal.Ref
import app.checklist.mapper.ChecklistMapper2
import search.SearchType
import app.document.upload.DocumentUploadSelectFragment
import app.ui4.DateUtils

/**
 * Handles menu item clicks of several screens; [actionId] selects the screen and action,
 * [target] is the screen the item belongs to.
 */
class MenuItemClickHandler(val target: Any, val actionId: Int) : MenuItem.OnMenuItemClickListener {

    /**
     * The result is true for every actionId except 3, which forwards onInfoClick's result. Work
     * started in a coroutine here can still be running after this returns.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Nothing checks that actionId and target's runtime type belong together. Each branch does
        // an unchecked cast, and any id without its own case falls into the else branch.
        when (actionId) {
            1 -> {
                val detail = target as LorleTiaDetailsFragment
                // newCustomName is the name without extension and customNameValue is the full file
                // name. Both start as fileBaseName, so an empty base name passes through
                // unchanged, with no date and no extension added.
                var newCustomName = detail.fileBaseName
                var customNameValue = newCustomName
                if (!TextUtils.isEmpty(newCustomName)) {
                    // The capture date is formatted with the fragment's own pattern and context.
                    // For example, base name site with extension jpg gives site_<formatted date>
                    // and site_<formatted date>.jpg when the action is enabled.
                    val captureDate = DateUtils.formatWithPattern(Date(), detail.context, detail.dateFormatPattern)
                    // When isActionEnabled is false, the date computed above is not used and only
                    // the extension is appended, e.g. site and site.jpg.
                    if (detail.isActionEnabled) {
                        newCustomName = detail.fileBaseName + "_" + captureDate
                        customNameValue = detail.fileBaseName +
                                "_" + captureDate + "." + detail.getFileExtension()
                    } else {
                        newCustomName = detail.fileBaseName
                        customNameValue = newCustomName + "." + detail.getFileExtension()
                    }
                }
                // resultCallback may be null. In that case the names are computed and the dialog
                // still closes, but nobody receives them.
                detail.resultCallback?.invoke(
                    newCustomName,
                    customNameValue,
                    detail.comment
                )
                // Dismissal comes after the callback, so the receiver already has the names and
                // comment by the time the dialog goes away.
                detail.dismiss()
            }
            0 -> {
                val pdfFile = target as DRAttachmentDetailFragment
                // Opens the PDF markup screen for the attachment currently held by the fragment's
                // presenter.
                val i = Intent(pdfFile.activity, SoldeBexPDFMarkupActivity::class.java)

                //Get the file details
                val fileName = pdfFile.getPresenter().attachment?.userProvidedFileName
                // A missing attachment, path, name or comment becomes an empty string. The
                // exception is fileName, which stays null when absent even though it reads the
                // same field as userProvidedName.
                val origFilePath = pdfFile.getPresenter().attachment?.filePath ?: ""
                val userProvidedName =
                    pdfFile.getPresenter().attachment?.userProvidedFileName ?: ""
                val comment = pdfFile.getPresenter().attachment?.comments ?: ""
                //Build the intent
                val markupArgs =
                    SoldeBexPDFMarkupActivity.MarkupArgs.createArguments(
                        fileName,
                        origFilePath,
                        userProvidedName,
                        comment
                    )
                i.putExtras(markupArgs)
                // Launching through the fragment's activity-result launcher means the markup
                // screen's result is delivered to the callback registered with that launcher, not
                // to onActivityResult.
                pdfFile.resultLauncher.launch(i)
                return true
            }
            3 -> {
                // This is the only branch whose return value is not fixed. The menu treats the
                // click as consumed only if onInfoClick returns true.
                return (target as InspectionFormBaseFragment).onInfoClick()
            }
            5 -> {
                val attachment = target as LorleTiaFragment
                // Without a file path nothing is shared, but the click is still reported as
                // handled.
                val filePath1 = attachment.presenter.filePath ?: return true
                val file = File(filePath1)
                // The authority is the package name plus .provider, so it must match a
                // FileProvider declared by the app. getUriForFile throws IllegalArgumentException
                // if the file lies outside that provider's configured paths.
                val uri: Uri? =
                    FileProvider.getUriForFile(
                        attachment.requireActivity(),
                        attachment.requireActivity().packageName + ".provider",
                        file
                    )
                // The share needs both a URI and an attached activity. If the fragment has lost
                // its activity, the click does nothing.
                uri?.let {
                    attachment.activity?.let {
                        val shareIntentBuilder = ShareCompat.IntentBuilder(it)
                        // A wildcard type lets any share target accept the file whatever its real
                        // format.
                        shareIntentBuilder.setType("*/*")
                        shareIntentBuilder.setStream(uri)
                        val shareIntent = shareIntentBuilder.intent
                        // The URI is set both as the stream extra and as the intent data. The
                        // read-grant flag lets the receiving app open the content URI without
                        // having its own access to the file.
                        shareIntent.setData(uri)
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        attachment.activity?.startActivity(
                            Intent.createChooser(
                                shareIntent,
                                attachment.getString(R.string.share_title)
                            )
                        )
                    }
                }
            }
            4 -> {
                // Turns the edited inspection filter into a result for the list screen, stores the
                // filter, and then closes the filter screen.
                val template = target as InspectionsFilterActivity
                // Selected templates are copied into new Realm FilterTemplateItem objects, with
                // label becoming id and detail becoming title. An empty selection sets the stored
                // templates to null rather than to an empty list.
                if (template.filterPresenter.selectedTemplates.isNotEmpty()) {
                    val filterTemplateItems: RealmList<FilterTemplateItem> = RealmList()
                    template.filterPresenter.selectedTemplates.forEach {
                        // The tracker is called once for each selected template, not once per
                        // apply. For example, three templates give three trackTemplate calls.
                        template.filterPresenter.tracker.trackTemplate()
                        val filterTemplateItem = FilterTemplateItem()
                        filterTemplateItem.id = it.label
                        filterTemplateItem.title = it.detail
                        filterTemplateItems.add(filterTemplateItem)
                    }
                    template.filterPresenter.filter.selectedTemplates = filterTemplateItems
                } else
                    template.filterPresenter.filter.selectedTemplates = null

                //Pass the selected filter values back to the inspection list
                val returnFilterHashMap = HashMap<String, Any?>().apply {
                    // Flags and dates are always put, possibly as null values. The four assignee
                    // and organisation lists and the templates are put only when non-empty, so an
                    // absent key means the list was null or empty.
                    put("only_me", template.filterPresenter.filter.onlyMe)
                    put("Closed", template.filterPresenter.filter.close)
                    put("shared_inspections", template.filterPresenter.filter.isSharedInspection)
                    put("ProjectName", template.filterPresenter.filter.projName)
                    put("not_started", template.filterPresenter.filter.not_started)
                    put("in_progress", template.filterPresenter.filter.in_progress)
                    // This flag uses the filter's equals method against previousFilter, so it is
                    // true only when that comparison reports a difference.
                    put(
                        "inspection_filter_changed",
                        template.filterPresenter.filter != template.filterPresenter.previousFilter
                    )
                    put("assigned_to_me", template.filterPresenter.filter.assignedToMe)

                    if (!template.filterPresenter.filter.assigneeIds.isNullOrEmpty())
                        put("assigned_to_user", template.filterPresenter.filter.assigneeIds)
                    if (!template.filterPresenter.filter.orgIds.isNullOrEmpty())
                        put("assigned_to_org", template.filterPresenter.filter.orgIds)
                    if (!template.filterPresenter.filter.assigneeNames.isNullOrEmpty())
                        put("assigned_to_user_name", template.filterPresenter.filter.assigneeNames)
                    if (!template.filterPresenter.filter.orgNames.isNullOrEmpty())
                        put("assigned_to_name", template.filterPresenter.filter.orgNames)
                    // selectedTemplates was assigned just above, so this key appears exactly when
                    // at least one template was selected. toTemplates converts the Realm items
                    // back for the result.
                    if (!template.filterPresenter.filter.selectedTemplates.isNullOrEmpty())
                        put(
                            "inspection_filter_template",
                            template.filterPresenter.toTemplates(template.filterPresenter.filter.selectedTemplates)
                        )
                    put("due_date", template.filterPresenter.filter.dueDate)
                    put(
                        "inspection_modified_on_from_date",
                        template.filterPresenter.filter.modifiedOnFromDate
                    )
                    put("inspection_modified_on_to_date", template.filterPresenter.filter.modifiedOnToDate)
                    put(
                        "inspection_created_on_from_date",
                        template.filterPresenter.filter.createdOnFromDate
                    )
                    put("inspection_created_on_to_date", template.filterPresenter.filter.createdOnToDate)
                }
                // The component named in this intent does not affect delivery. setResult hands the
                // extras to whichever activity started this one for a result.
                template.setResult(
                    Activity.RESULT_OK,
                    Intent(template, InspectionListActivity::class.java).apply {
                        putExtra("inspection_filter", returnFilterHashMap)
                    })
                // projName is overwritten after the result map was built. The returned ProjectName
                // therefore keeps the earlier value, while the stored filter gets the presenter's
                // label, or an empty string when the label is null.
                template.filterPresenter.filter.projName = template.filterPresenter.label ?: ""

                // The store runs in a new IO coroutine scope that is not tied to any lifecycle, so
                // it keeps running after the screen finishes. StoreToDataBaseCoroutine is cast to
                // a suspend block that receives that scope.
                val filterToStore = template.filterPresenter.filter
                CoroutineScope(Dispatchers.IO).launch(
                    block = StoreToDataBaseCoroutine(filterToStore, null) as suspend CoroutineScope.() -> Unit
                )
                (template.filterPresenter.value as InspectionsFilterActivity?)?.finish()
            }
            2 -> {
                val export = target as InspectionExportActivity
                // Shows the inspection properties dialog with the arguments the export activity
                // prepared. The localized title string is also used as the fragment's tag.
                InspectionPropertyFragment().apply {
                    this.arguments = export.propertiesArguments
                }.also {
                    it.show(
                        export.supportFragmentManager,
                        export.getString(R.string.inspection_properties)
                    )
                }
            }
            6 -> {
                val fragment = target as LorleTiaDetailFragment
                // Nothing happens when no file is selected. Otherwise ChecklistMapper2 converts
                // the selected file for the properties dialog, and the dialog is shown only while
                // the fragment still has an activity.
                fragment.getPresenter().selectedFile?.let { attachment ->
                    val mapper = ChecklistMapper2
                    val lorleTia = mapper.toLorleTia(attachment)
                    LorleTiaPropertiesFragment().apply { this.attachment = lorleTia }
                            .also { fragment.activity?.supportFragmentManager?.let { fragmentManager -> it.show(fragmentManager,
                                "LorleTiaPropertiesFragment"
                            ) } }
                }
            }
            7 -> {
                val export = target as ExportOptionsActivity
                //Create a intent and pass this to Export Activity
                val iExportActivity = Intent(export, IssuesExportActivity::class.java).apply {
                    // Only non-empty string options become extras, so the export screen sees an
                    // absent key instead of an empty string. The three boolean options are always
                    // put.
                    val bnd = Bundle()
                    bnd.putBoolean("isFromDalveFen", export.fromDalveFen)
                    if (export.status.isNotEmpty()) {
                        bnd.putString("status", export.status)
                    }
                    if (export.sortBy.isNotEmpty()) {
                        bnd.putString("sortBy", export.sortBy)
                    }
                    if (export.assignedTo.isNotEmpty()) {
                        bnd.putString("assigned_to", export.assignedTo)
                    }
                    if (export.assignedToUser.isNotEmpty()) {
                        bnd.putString("assigned_to_user", export.assignedToUser)
                    }
                    if (export.capturedBy.isNotEmpty()) {
                        bnd.putString("captured_by", export.capturedBy)
                    }
                    if (export.issueType.isNotEmpty()) {
                        bnd.putString("issue_type", export.issueType)
                    }

                    if (export.source.isNotEmpty()) {
                        bnd.putString("source", export.source)
                    }
                    if (export.listedIn.isNotEmpty()) {
                        bnd.putString("listed_in", export.listedIn)
                    }

                    if (export.dueBy.isNotEmpty()) {
                        bnd.putString("due_by", export.dueBy)
                    }

                    bnd.putBoolean("sharedIssues", export.sharedIssues)
                    bnd.putBoolean("includeComments", export.includeComments)
                    // All options travel in one nested Bundle under ExportExtras, not as top-level
                    // extras of the intent.
                    putExtra("ExportExtras", bnd)
                }
                export.startActivityForResult(
                    iExportActivity,
                    11002
                )
                // Right after starting the export, this options screen reports RESULT_OK to its
                // own caller and closes.
                export.setResult(Activity.RESULT_OK)
                export.finish()
            }
            // The click is forwarded as an event, so the list fragment's own event handling
            // decides what it does.
            8 -> {
                (target as IssuesListFragment).onEvent(IssueListEvent.MenuItemClicked())
            }
            9 -> {
                (target as IssuesExportActivity).openSolvaTro()
            }
            10 -> {
                val export = target as LocationsActivity
                //Start the search
                val searchIntent = Intent(export, SearchActivity::class.java).apply {
                    // The search type extra tells the search screen to look for locations. Its
                    // result returns to LocationsActivity through onActivityResult.
                    putExtra("searchType", SearchType.LOCATIONS)
                }
                export.startActivityForResult(searchIntent, 997)
            }
            11 -> {
                val createMailButton = target as DocumentDetailFragment
                // The mail screen opens only when the document is loaded and documentId is not
                // blank. Otherwise the click does nothing but is still reported as handled.
                if (createMailButton.document != null && !createMailButton.documentId.isBlank()) {
                    val documentVersionId = createMailButton.documentId

                    val createMail = Intent(createMailButton.requireActivity(), SolvaTroActivity::class.java)
                    createMail.putExtra(
                        "create_mail_source",
                        SolvaTroSource.CREATE_MAIL
                    )
                    // The id is sent under document_id together with the CREATE_MAIL source.
                    createMail.putExtra("document_id", documentVersionId)
                    createMailButton.startActivity(createMail)

                }
            }
            12 -> {
                (target as DocumentSpecificPeriodFragment).applySpecificPeriodFilter()
            }
            13 -> {
                // Applies the chosen sort. The sort is passed through the shared view model, the
                // parent is signalled, and the screen closes.
                val applyButton = target as DocumentSortWithMetadataFieldsFragment

                val sortItems = applyButton.sortViewModel.sortItems
                val slectedItem = applyButton.sortViewModel.selected

                // Precondition: the selected item's identifier must occur in sortItems, or get(0)
                // throws IndexOutOfBoundsException. With nothing selected, an item with a null
                // identifier would match. With duplicates the first match wins, e.g. identifiers
                // a, b, b with b selected give 1.
                val metaDataPosition =
                    sortItems.withIndex()
                        .filter { (_, result) -> result.identifier == slectedItem?.identifier }
                        .map { (index, _) -> index }.get(0)

                val selectedItemPosition =
                    sortItems.withIndex().filter { (_, result) -> result.identifier == slectedItem?.identifier }
                        .map { (index, _) -> index }.get(0)

                // The DTO carries the whole item list, the selected item's order-by value (0 when
                // nothing is selected), its position and a fixed 1.
                val sortFragDto = DocumentsSortDto(
                    sortItems,
                    slectedItem?.selectedOrderByValue ?: 0, metaDataPosition, 1
                )
                // Whatever observes sortEvents receives the Apply event. The actual sort data
                // travels this way, not through the fragment result.
                applyButton.sortViewModel.sortEvents.value = SortContract.SortEvent.Apply(sortFragDto)

                // The empty bundle under the sort key only tells listeners on the parent fragment
                // manager that sorting was applied.
                applyButton.parentFragmentManager.setFragmentResult(
                    "sort",
                    Bundle()
                )
                //Close this fragment
                applyButton.activity?.onBackPressed()
            }
            14 -> {
                (target as DocumentUploadSelectFragment).saveSelection()
            }
            15 -> {
                val resetButton = target as DrawingIssueFilterActivity
                val filterPresenter = resetButton.issuesFilterPresenter
                // resetFilter runs in a new IO coroutine scope. The click returns before the reset
                // finishes, and closing the screen does not cancel it.
                CoroutineScope(Dispatchers.IO).launch {
                    filterPresenter.resetFilter()
                }
            }
            16 -> {
                // Share a copy of the pdf
                val share = target as DrawingPdfFragment
                // Sharing needs isDocumentPathInitialized to be true before documentPath is read,
                // a non-empty path, a loaded document and an attached context. If any of these is
                // missing, nothing happens.
                if (share.isDocumentPathInitialized && share.documentPath.isNotEmpty()) {
                    val pdfFile = File(share.documentPath)
                    if (share.document != null && share.context != null) {
                        // The PDF is copied into the cache under the document's file name, and the
                        // copy is shared rather than the original. If the copy's result or its
                        // first component is null, the branch ends silently.
                        val sharedFile = ShareUtils.copyToCache(
                            share.requireContext(),
                            pdfFile,
                            share.document!!.fileName
                        )?.first

                        sharedFile?.let {
                            it.absolutePath
                            val shareIntent = ShareUtils.createShareIntent(share.requireActivity(), it)
                            // If no installed app handles the share intent, the
                            // ActivityNotFoundException is caught and a long toast is shown
                            // instead.
                            try {
                                share.startActivityForResult(
                                    shareIntent,
                                    2012
                                )
                            } catch (e: ActivityNotFoundException) {
                                Toast.makeText(
                                    share.context,
                                    share.getString(R.string.no_handler),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                }
            }
            17 -> {
                val filterActivity = target as IssueListFilterAndSortActivity
                // The filter is built by applyFilter(-1). A null result means nothing is stored.
                val filter = filterActivity.applyFilter(-1)
                val presenter = filterActivity.issuesFilterPresenter
                // Storing the filter runs in the presenter's scope; the screen closes once it is stored.
                presenter.interactor.database.launch {
                    filter?.let { issues.ui.StoreIssuesFilterAction(presenter, it).execute() }
                }
            }
            18 -> {
                //Display home screen
                val defaultIndex= target as ItpActivityDetailsActivity

                val intent = Intent(defaultIndex, HomeScreenActivity::class.java)
                // With FLAG_ACTIVITY_CLEAR_TOP, if a home screen already exists in the task, the
                // activities above it are closed instead of a new home screen being stacked on
                // top. This activity finishes as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                defaultIndex.startActivity(intent)
                defaultIndex.finish()
            }
            19 -> {
                val fragmentAttachmentItpDetail = target as ItpAttachmentDetailFragment
                // Only an activity that implements IssueSelectionListener gets the call. A missing
                // attachment or id sends an empty string rather than skipping the call.
                if (fragmentAttachmentItpDetail.activity is IssueSelectionListener) {
                    val parent = fragmentAttachmentItpDetail.activity as IssueSelectionListener
                    val attachmentItp = fragmentAttachmentItpDetail.attachment
                    val attachmentId = attachmentItp?.attachmentId ?: ""
                    parent.onIssueSelected(attachmentId)
                }
            }
            20 -> {
                val itpActivity = target as ItpFilterAndSortActivity
                var itpFileFragment: ItpFilterFragment? = null
                // Scans the tab adapter's fragments for the first ItpFilterFragment. If the
                // pager's adapter is not a TabPagerAdapter, the loop runs over an empty list and
                // itpFileFragment stays null.
                for (fragment in (((itpActivity.activityItpFilterAndSortBinding.editText as FilterViewPagerBinding).contentView as ViewPager).adapter as? TabPagerAdapter)?.fragments.orEmpty()) {
                    if (fragment is ItpFilterFragment) {
                        itpFileFragment = fragment
                        break
                    }
                }

                // The sort fragment is taken by position 1, not by type. If that slot holds
                // another type, the as? cast gives null and the sort values default to 0. An
                // adapter list with fewer than two fragments throws.
                val itpSordFragment =
                    (((itpActivity.activityItpFilterAndSortBinding.editText as FilterViewPagerBinding).contentView as ViewPager).adapter as? TabPagerAdapter)
                        ?.let {
                            it.fragments[1] as? ItpSortFragment
                        }
                // Without a filter fragment, itpfilter is null, both sort assignments are skipped
                // and setFilterResult receives null.
                val itpfilter = itpFileFragment?.let {
                    // Each view-model selection is copied into a new RealmList, so the filter
                    // holds its own lists rather than the view model's collections.
                    ItpFilter(
                        ItpFilter.Companion.Source.ITP.value,
                        it.viewModel.isInitialLoad,
                        RealmList<String>().apply { addAll(it.viewModel.selectedIds) },
                        RealmList<String>().apply { addAll(it.viewModel.selectedTypeIds) },
                        RealmList<String>().apply { addAll(it.viewModel.selectedStatuses) },
                        includeChildAreas = it.viewModel.isRefreshing,
                        managerIdWithUserType = RealmList<String>().apply { addAll(it.viewModel.selectedKeys) }
                    )
                }
                // The sort index and displayState, used as the sort order, each fall back to 0
                // when no sort fragment was found.
                itpfilter?.sortBy = itpSordFragment?.selectedSortIndex ?: 0
                itpfilter?.sortOrder =
                    itpSordFragment?.displayState ?: 0

                val filterFragment = itpFileFragment
                // setFilterResult runs in a new IO coroutine scope, after this handler has already
                // returned.
                CoroutineScope(Dispatchers.IO).launch {
                    itpActivity.setFilterResult(itpfilter, filterFragment)
                }
            }
            21 -> {
                val markupActivity = target as SoldeBexPDFMarkupActivity
                // loadFile runs in a new IO coroutine scope that is not bound to the activity's
                // lifecycle.
                CoroutineScope(Dispatchers.IO).launch {
                    markupActivity.loadFile()
                }
            }
            22 -> {
                val photoMarkupActivity = target as SoldeBexPhotoMarkupActivity

                val tool =
                    (photoMarkupActivity.annotationHandler?.toolManager?.tool as? FreehandCreate)
                // The active freehand stroke is committed before saving, so a drawing still in
                // progress is included in the saved image. If the current tool is not
                // FreehandCreate, nothing is committed.
                tool?.commitAnnotation()

                try {
                   // The try only covers launching the coroutine. An exception thrown by the save
                   // inside it is not caught here.
                   photoMarkupActivity.lifecycle.coroutineScope.launch(Dispatchers.IO) {
                       // This launch is bound to the activity's lifecycle scope, so the save is
                       // cancelled if the activity is destroyed. saveImageCoroutine receives a
                       // fresh ObjectRef whose element it may set.
                       photoMarkupActivity.saveImageCoroutine(Ref.ObjectRef<String>().apply { element = "" })
                   }
                } catch (e: Exception) {
                    e.toString()
                }
            }
            23 -> {
                (target as EvsariaExportActivity).shareAttachment()
            }
            24 -> {
                val evsariaExportOptionsActivity =
                    target as EvsariaExportOptionsActivity

                //The extras of the current intent can be null
                val currentExtras = evsariaExportOptionsActivity.intent.extras
                // extras starts empty and receives every current extra. The export screen
                // therefore gets all of this screen's inputs plus include_comments, and
                // exportFormat only for issue list exports.
                val extras = Bundle()

                //Create new explicit intent
                val intent = Intent(
                    evsariaExportOptionsActivity,
                    EvsariaExportActivity::class.java
                )

                //Build a Bundle with the extras provided to the main activity
                if (currentExtras != null) {
                    extras.putAll(currentExtras)
                }
                //Extra to reflect the state of cmmts switch
                extras.putBoolean(
                    "include_comments",
                    (evsariaExportOptionsActivity.activityExportOptionsBinding.switchView as SwitchCompat).isChecked
                )

                //Scenario of an issue list export
                if (currentExtras?.containsKey("issueListExport") == true) {
                    extras.putString("exportFormat", evsariaExportOptionsActivity.exportFormat)
                }

                //Push to new explicit intent
                intent.putExtras(extras)

                // The export screen is started even when the current intent had no extras. In that
                // case it gets only include_comments.
                evsariaExportOptionsActivity.startActivityForResult(
                    intent,
                    13001
                )

                // This screen closes only for an issue list export whose format equals PDF,
                // ignoring case. A null format counts as empty, and in every other case the
                // options screen stays open under the export screen.
                currentExtras?.let {
                    //Issue list export in PDF format
                    if (it.containsKey("issueListExport") &&
                        (evsariaExportOptionsActivity.exportFormat ?: "").equals(
                            "PDF", true
                        )
                    ) {
                        //Finish here
                        evsariaExportOptionsActivity.finish()
                    }
                }
            }
            // The steps below assume contentView is a ToolbarBinding2 and tertiaryView is an
            // AconexSearchView. A different binding type throws ClassCastException.
            25 -> {
                //Upon clicking the search in action mode, change the toolbar to
                //search text field
                val evsariaMoveIssuesActivity = target as EvsariaMoveIssuesActivity

                //Hide the toolbar
                (evsariaMoveIssuesActivity.activityEvsariaMoveIssuesBinding.contentView as ToolbarBinding2).toolbar.visibility =
                    View.GONE

                //Show the search view
                (evsariaMoveIssuesActivity.activityEvsariaMoveIssuesBinding.tertiaryView as AconexSearchView).visibility =
                    View.VISIBLE

                //Clean the text
                (evsariaMoveIssuesActivity.activityEvsariaMoveIssuesBinding.tertiaryView as AconexSearchView).searchViewBinding.searchTextView.text = null

                //Focus the text field and show the clear button
                val searchViewBinding =
                    (evsariaMoveIssuesActivity.activityEvsariaMoveIssuesBinding.tertiaryView as AconexSearchView).searchViewBinding
                // requestFocus only asks for focus. The clear button is made visible even though
                // the text was just emptied.
                searchViewBinding.searchTextView.requestFocus()
                searchViewBinding.clearButton.visibility =
                    View.VISIBLE
            }
            else -> {
                // Any actionId without its own case lands here, so an unexpected id paired with a
                // different target fails on this cast.
                val evsariaSelectedIssuesExportActivity =
                    target as EvsariaSelectedIssuesExportActivity
                //Create a Intent for the Evsaria location search
                val intent = Intent(
                    evsariaSelectedIssuesExportActivity, EvsariaExportSearchActivity::class.java
                )

                //Added selected issue id's
                val bundle = Bundle()
                // findListFragment may return null. In that case selectedissues is put as a null
                // list rather than an empty one.
                val listFrag = evsariaSelectedIssuesExportActivity.findListFragment()
                bundle.putStringArrayList(
                    "selectedissues",
                    listFrag?.selectedIssueIds
                )

                //Add the punchlistid from activity extras
                val evsariaSelectedIssuesExportExtras=evsariaSelectedIssuesExportActivity.intent.extras
                // A missing evsariaId extra is sent as "".
                val  evsariaId=evsariaSelectedIssuesExportExtras?.getString("evsariaId") ?: ""
                bundle.putString(
                    "evsariaId",
                   evsariaId
                )

                //Populate the values
                intent.putExtras(bundle)

                //Launch it via startforResult
                evsariaSelectedIssuesExportActivity.startActivityForResult(
                    intent,
                    7301
                )
            }
        }
        // Reached by every branch that does not return earlier (0, 3, and 5 when the path is
        // null). Coroutine work started above may still be in progress here.
        return true
    }
}

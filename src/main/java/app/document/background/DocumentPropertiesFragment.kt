/*
 * Shows a dialog that lists a document's properties, loading them either from an attachment fetch
 * or through FetchPropertiesCoroutine. initialiseInjector builds the view-model factory and
 * adapter. onViewCreated then binds the view model, reads the arguments, sets up views and
 * observes view-model events. Loaded properties flow through showDrawingProperties into the
 * adapter. Every path ends in a ViewState shown in loadingLayout. Search and dismissal are handed
 * to SearchListener and DocumentExitDialogListener.
 */
package app.document.background

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import app.document.viewmodel.DocumentsUiEvent
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.FragmentDocumentPropertiesBinding
import com.oracle.aconex.domain.mail.dtos.DocumentPropertiesForAttachmentDto
import com.oracle.aconex.utils.viewBindingLifecycle
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.base.BaseReAuthDialogFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.common.AccessibilityHelper
import app.callbacks.AppUtils
import app.di23.ViewModelBuilder
import app.viewmodel4.ViewModelFactory
import com.google.common.collect.ImmutableMap
import app.dialog.AlertDialogBuilder
import app.dialog.AlertDialogFragment
import app.dialog.TwoActionDialogBuilder
import document.dto.DocumentDto
import document.dto.DocumentPropertiesDto
import app.document.viewmodel.DocumentPropertiesViewModel
import accessibility.StatefulView
import accessibility.ViewState
import app.ui4.hide

open class DocumentPropertiesFragment: BaseReAuthDialogFragment<FragmentValueHolder>(),
    StatefulView {

    @Inject
    lateinit var documentPropertiesAdapter: DocumentPropertiesAdapter
    /**
     * Set only in showDocumentProperties, so reading it before the first DocumentSelected event
     * throws UninitializedPropertyAccessException.
     */
    lateinit var documentDto: DocumentDto
    /**
     * These four fields keep their defaults when the argument bundle is missing or lacks a key.
     */
    var documentId: String = ""
    var trackingId: String = ""
    var propertiesSourceIsAttachment = false
    /**
     * Only used to choose the fetch path in setUpViews.
     */
    private var isDeviceOnline = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    var fragmentDocumentPropertiesBinding: FragmentDocumentPropertiesBinding by viewBindingLifecycle()

    lateinit var viewModel: DocumentPropertiesViewModel

    /**
     * Stays null until the attachment fetch succeeds in onPropertiesLoaded.
     */
    var documentPropertiesForAttachment : DocumentPropertiesForAttachmentDto? by viewBindingLifecycle()

    override val layout: Int get() = R.layout.fragment_document_properties

    /**
     * The getter builds a new holder on every access.
     */
    override val presenter: FragmentValueHolder get() = FragmentValueHolder()

    /**
     * The fields marked for injection are assigned by hand here, so this must run before
     * onViewCreated reads viewModelFactory or the adapter.
     */
    override fun initialiseInjector() {
        val builder = ViewModelBuilder()
        // The cast is non-nullable, so this needs the fragment to be attached to an activity.
        builder.component = (activity?.application as AconexApplication).applicationComponent
        builder.viewModelFactory = AppUtils()
        val component = builder.build()
        documentPropertiesAdapter = component.screenProvider.get()
        // The factory maps only DocumentPropertiesViewModel, so it cannot create any other
        // view-model class.
        viewModelFactory = ViewModelFactory(ImmutableMap.of(DocumentPropertiesViewModel::class.java, component.viewModelProvider))
    }

    override fun initialiseView() {
        readArguments()
    }

    private fun readArguments() {
        arguments?.apply {
            // A missing id becomes an empty string rather than null.
            documentId = getString("DOCUMENT_PROPERTIES_DOCUMENT_ID", "")
            trackingId = getString("trackingId", "")
            propertiesSourceIsAttachment =
                getBoolean("properties_source_is_attachment", false)
            isDeviceOnline = getBoolean("is_device_online", false)
        }
    }

    /**
     * Inflate the layout using view binding
     *
     * @param inflater LayoutInflater
     * @param container container
     * @param savedInstanceState saved instance
     * @return root view of the binding
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates with an inflater taken from the context instead of the supplied one, and does
        // not attach to the container; the dialog framework adds the root itself.
        fragmentDocumentPropertiesBinding =
            FragmentDocumentPropertiesBinding.inflate(
                LayoutInflater.from(context),
                container,
                false
            )
        return fragmentDocumentPropertiesBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Calling value resolves the view model at once. It must come before setUpViews, which
        // launches work in viewModelScope.
        viewModel = viewModels<DocumentPropertiesViewModel> { viewModelFactory }.value
        documentPropertiesAdapter.viewModel = viewModel
        // Reads the arguments again, so the fields are current even if initialiseView ran earlier.
        readArguments()
        setUpViews()
        setObservables()
    }

    /**
     * setUp views and click listeners
     */
    private fun setUpViews() {
        setToolbar()

        // Attachment searches stay hidden until onPropertiesLoaded makes them visible again.
        if (propertiesSourceIsAttachment) {
            fragmentDocumentPropertiesBinding.propertiesSearchView.hide()
        }
        setUpSearchView()
        setUpRecyclerView()

        showState(context, ViewState.LOADING)

        // For example, an attachment source while offline falls to the else branch, the same as a
        // non-attachment source.
        if (propertiesSourceIsAttachment && isDeviceOnline) {
            handleAttachedDocumentProperties()
        } else {
            viewModel.viewModelScope.launch {
                FetchPropertiesCoroutine(this@DocumentPropertiesFragment)()
            }
        }
    }

    fun handleAttachedDocumentProperties() {
        // The repository runs on the IO dispatcher and reports back through the two callback
        // fields below.
        viewModel.viewModelScope.launch(
            Dispatchers.IO
        ) {
            viewModel.repository.documentPropertiesFromApiFetch(
                documentId,
                onPropertiesLoaded,
                onPropertiesFailed
            )
        }
    }

    /**
     * This lambda field is created with the instance, so it exists before setUpViews runs. It
     * sorts drawingProperties with DocumentComparator (keeping null as null), then scrolls to the
     * top and fills the list.
     */
    private val onPropertiesLoaded = { dto: DocumentPropertiesForAttachmentDto ->
        documentPropertiesForAttachment = dto
        fragmentDocumentPropertiesBinding.propertiesSearchView.visibility = View.VISIBLE
        dto.drawingProperties =
            if (dto.drawingProperties != null)
                dto.drawingProperties!!.sortedWith(DocumentComparator<DocumentPropertiesDto>())
            else
                null

        showLoadedState()
        fragmentDocumentPropertiesBinding.documentPropertiesList.layoutManager?.scrollToPosition(0)
        showDrawingProperties(dto.drawingProperties)
    }


    /**
     * The throwable is ignored. Retry and close both go to DocumentExitDialogListener, and nothing
     * is shown if build returns null.
     */
    private val onPropertiesFailed = { _: Throwable ->
        val dialogBuilder = AlertDialogBuilder(
            TwoActionDialogBuilder()
        )
        dialogBuilder.setLayout(R.layout.dialog_mail_property_fail)
            .setTitle(getString(R.string.mail_document_property_fetch_fail_label))
            .setMessage(getString(R.string.mail_attachment_download_failed))
            .setPositiveText(getString(R.string.retry))
            .setNegativeText(getString(R.string.close))
            .setListener(DocumentExitDialogListener(this))
        val dialog = dialogBuilder.build()
        dialog?.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
    }

    private fun setToolbar() {
        fragmentDocumentPropertiesBinding.propertyToolbar.toolbar.apply {
            setNavigationIcon(R.drawable.ic_cross_icon_white)
            // Colours are resolved against the current theme, which is null when the fragment has
            // no context.
            setTitleTextColor(
                this@DocumentPropertiesFragment.resources.getColor(
                    R.color.white,
                    this@DocumentPropertiesFragment.context?.theme
                )
            )
            background =
                ColorDrawable(
                    this@DocumentPropertiesFragment.resources.getColor(
                        R.color.redwood_color,
                        this@DocumentPropertiesFragment.context?.theme
                    )
                )
            title = getString(R.string.properties)
            AccessibilityHelper.setToolbarDescription(
                this@DocumentPropertiesFragment.context, fragmentDocumentPropertiesBinding.propertyToolbar.toolbar,
                getString(R.string.close)
            )
        }

        // The navigation cross is the close button described to accessibility services above.
        fragmentDocumentPropertiesBinding.propertyToolbar.toolbar.setNavigationOnClickListener {
            closeScreen()
        }
    }

    private fun setObservables() {
        // Tied to viewLifecycleOwner, so events stop once the view is destroyed. Events other than
        // these three fall through unhandled.
        viewModel.filterResults.observe(viewLifecycleOwner,
            Observer {
                when (it) {
                    is DocumentsUiEvent.DocumentSelected -> showDocumentProperties(it.document)
                    is DocumentsUiEvent.DocumentsLoaded -> showDrawingProperties(it.documents)
                    is DocumentsUiEvent.Dismissed -> closeScreen()
                }
            }
        )
    }

    private fun setUpSearchView() {
        // Keeps the search field expanded instead of collapsed to an icon.
        fragmentDocumentPropertiesBinding.propertiesSearchView.setIconifiedByDefault(false)
        // Typing and submitting both filter, against the attachment's properties or the document's.
        fragmentDocumentPropertiesBinding.propertiesSearchView.setOnQueryTextListener(SearchListener(this))
    }

    private fun setUpRecyclerView() {
        fragmentDocumentPropertiesBinding.documentPropertiesList.apply {
            // The list's own size does not depend on its contents, so adapter changes do not
            // trigger a relayout of the list.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL,
                false)
            adapter = documentPropertiesAdapter
            // Keeps up to ten off-screen rows bound, so scrolling back does not rebind them.
            setItemViewCacheSize(10)

            // The layout manager was assigned just above, so the non-null assertion holds. Its
            // vertical orientation gives dividers between rows.
            val dividerItemDecoration = DividerItemDecoration(context,
                (layoutManager as LinearLayoutManager?)!!.orientation)
            val drawable =
                ContextCompat.getDrawable(context, R.drawable.seperator_line)
            // If the separator drawable cannot be loaded, the decoration keeps its default
            // divider.
            if (drawable != null) {
                dividerItemDecoration.setDrawable(drawable)
            }
            addItemDecoration(dividerItemDecoration)
        }
    }

    /**
     * universal close function
     */
    private fun closeScreen() {
        // Used by the toolbar and by the Dismissed event.
        dismiss()
    }

    private fun showLoadedState() {
        // Passes the activity, whereas the other showState calls pass the context.
        showState(activity, ViewState.LOADED)
    }

    /**
     * Exposes the binding to code outside the class.
     */
    fun getBinding(): FragmentDocumentPropertiesBinding = fragmentDocumentPropertiesBinding

    /** Shows the loaded properties in the content layout. */
    fun showProperties(properties: List<DocumentPropertiesDto>) {
        // Makes contentLayout visible before filling the list.
        getBinding().contentLayout.visibility = View.VISIBLE
        showDrawingProperties(properties)
    }

    /** The properties could not be loaded. */
    fun showError(error: Throwable) {
        // Every failure shows the same network-error state.
        showState(context, ViewState.NETWORK_ERROR)
    }

    open fun showDocumentProperties(document: DocumentDto) {
        // showDrawingProperties also sets the loaded state, so the state is set twice on this
        // path.
        showLoadedState()
        documentDto = document
        fragmentDocumentPropertiesBinding.documentPropertiesList.layoutManager?.scrollToPosition(0)
        // The document is stored first, so later code can read documentDto for this selection.
        showDrawingProperties((document?.documentListProperties))
    }

    private fun showDrawingProperties(documentListProperties: List<DocumentPropertiesDto>?) {
        showLoadedState()
        fragmentDocumentPropertiesBinding.documentPropertiesList.visibility = View.VISIBLE
        // A null list is passed to the adapter unchanged.
        documentPropertiesAdapter.items = documentListProperties
        // Rebinds every row, since the adapter is not told which items changed.
        documentPropertiesAdapter.notifyDataSetChanged()
    }

    override fun getStateContainer(): ViewGroup {
        // The StatefulView states, such as loading and network error, are drawn into this layout.
        return fragmentDocumentPropertiesBinding.loadingLayout
    }

    companion object {
        /**
         * The array is empty.
         */
        @JvmField
        val documentPropertiesKeys: Array<kotlin.reflect.KProperty<Any>> = arrayOf()
    }
}

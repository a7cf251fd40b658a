/*
 * Shows one recently accessed drawing as a card, or an empty-state view when no drawing is set.
 * onCreateView inflates the container and item layouts, checks each required child view and builds
 * the two bindings. initialiseView then fills the card from drawing and loads a small preview on
 * an IO coroutine, returning to the main thread to set the bitmap. initialiseInjector must assign
 * the lateinit state holder before getPresenter or initialiseView read it. The image view's tag
 * holds the document ID, so a preview is applied only while that tag still matches.
 */
package app.dashboard.recent

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.base.BaseFragment
import app.base.ValueHolder
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.preview.model.PreviewSize
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.utils.customviews.SwipeLockableViewPager
import dagger.internal.Preconditions
import app.ui.binding.ConfigurableItemBinding
import app.ui.binding.ItemLayoutBinding
import app.di.ServiceComponent
import app.di.CoroutineModuleBuilder
import document.dto.DocumentDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineModule
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.common.AccessibilityHelper.ContentDescriptionHelper

class RecentDrawingFragment: BaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }


    private val trackingName = "Recent Drawing"

    /**
     * Assigned only in initialiseInjector; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recentlyAccessedDrawingPresenter: StateHolder
    /**
     * Assigned in onCreateView together with the container binding, and both are read by
     * initialiseView, so the view must be created before it runs.
     */
    lateinit var recentItemLayoutBinding: ConfigurableItemBinding
    lateinit var recentlyAccessedContainerLayoutBinding: ItemLayoutBinding

    /**
     * Null selects the empty-state branch of initialiseView; a non-null value fills the card.
     */
    var drawing: DocumentDto? = null

    override fun getLayout(): Int {
        return R.layout.recent_item_layout
    }

    /**
     * Returns the state holder from initialiseInjector, so injection has to happen before the base
     * class asks for it.
     */
    override fun getPresenter(): ValueHolder {
        return recentlyAccessedDrawingPresenter
    }

    override fun getTrackingName(): String? {
        return trackingName
    }       

    /**
     * Either branch sets secondView's visibility: GONE when a drawing is shown, VISIBLE for the
     * empty state.
     */
    override fun initialiseView() {
        drawing?.let { docData ->
            ContentDescriptionHelper.setViewDescription(recentItemLayoutBinding.iconView, getString(R.string.drawings))

            // The tag is what the preview coroutine compares against, so it is set before that
            // coroutine is launched.
            recentItemLayoutBinding.iconView.tag = docData.documentId
            recentItemLayoutBinding.subtitleText.text = docData.documentNumber
            recentItemLayoutBinding.titleText.text = docData.title

            // Local copies are captured so the coroutine works on these references rather than
            // rereading the fragment's properties later.
            val presenter = recentlyAccessedDrawingPresenter
            val image = recentItemLayoutBinding.iconView as ImageView

            // Load the small preview off the main thread, then show it only if the view still shows this drawing
            CoroutineScope(Dispatchers.IO).launch {
                // runCatching turns any exception from the cache lookup or decoding into a
                // failure; decodeFile returns null for a file it cannot decode, which stays a
                // success with a null value.
                val result = runCatching {
                    val file = presenter.store.getCachedPreviewFile(
                        docData.preview,
                        PreviewSize.SMALL,
                        docData.projectId,
                        docData.documentId
                    )
                    BitmapFactory.decodeFile(file?.absolutePath)
                }
                // Repackages the Result into CoroutineResult as error, value and success flag,
                // which the main-thread block then branches on.
                val coroutineResult: CoroutineResult<Bitmap> =
                    CoroutineResult(result.exceptionOrNull(), result.getOrNull(), result.isSuccess)
                // Views are touched only on the main thread, so the decision and the bitmap update
                // happen here.
                withContext(Dispatchers.Main) {
                    if (coroutineResult.isSuccess) {
                        val bitmap = coroutineResult.getOrNull()
                        // A successful but null bitmap, or a null presenter value, leaves the
                        // current image untouched.
                        if (bitmap != null && presenter.value != null) {
                            if (image.tag == docData.documentId) {
                                image.setImageBitmap(bitmap)
                            }
                        }
                    } else if (presenter.value != null) {
                        if (image.tag == docData.documentId) {
                            image.setImageBitmap(null)
                        }
                    }
                }
            }

            recentlyAccessedContainerLayoutBinding.secondView.visibility = View.GONE
            // A tap on the card opens the drawing through the host's selection listener.
            recentItemLayoutBinding.contentFrame.setOnClickListener(app.clicks.ClickRouter2(this, 27))
            // A tap on the icon navigates with the fixed action ID, independent of which drawing
            // is shown.
            recentItemLayoutBinding.iconView.setOnClickListener {
                findNavController().navigate(
                    R.id.action_redirectingSplashFragmentFromDashboard
                )
            }
            //Implementing item's footer accessibility text
            ContentDescriptionHelper.setViewDescription(recentItemLayoutBinding.footerView,
                    "Drawing number " +
                            docData.documentNumber +
                            " with title " + docData.title
            )

        } ?: run {
            // Empty state: shows secondView and primaryText and hides the card header.
            recentlyAccessedContainerLayoutBinding.secondView.visibility = View.VISIBLE
            recentItemLayoutBinding.headerLayout.visibility = View.GONE
            recentlyAccessedContainerLayoutBinding.primaryText.visibility = View.VISIBLE

        }
    }

    /**
     * Each required ID is stored in missingId or missingItemId just before its lookup, so a
     * missing view is reported by the ID that failed. For example, if next_btn is absent, the
     * chain stops there and the exception names R.id.next_btn. The returned view is the item
     * layout's root; the container layout is kept only through its binding.
     */
    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewContent = LayoutInflater.from(context).inflate(R.layout.recently_accessed_container_layout, viewGroup, false)
        var missingId = R.id.drawing_error_title
        val titleText = ViewBindings.findChildViewById<TextView>(viewContent, R.id.drawing_error_title)
        if (titleText != null) {
            missingId = R.id.image_progress
            if (ViewBindings.findChildViewById<RelativeLayout>(viewContent, R.id.image_progress) != null) {
                missingId = R.id.next_btn
                if (ViewBindings.findChildViewById<ImageButton>(viewContent, R.id.next_btn) != null) {
                    missingId = R.id.no_recents
                    val errorImage = ViewBindings.findChildViewById<ImageView>(viewContent, R.id.no_recents)
                    if (errorImage != null) {
                        missingId = R.id.previous_btn
                        val previousButton = ViewBindings.findChildViewById<ImageButton>(viewContent, R.id.previous_btn)
                        if (previousButton != null) {
                            missingId = R.id.recent_header
                            val recentHeader = ViewBindings.findChildViewById<TextView>(viewContent, R.id.recent_header)
                            if (recentHeader != null) {
                                // Cast of the container root; a root of another type throws
                                // ClassCastException.
                                val containerLayout = viewContent as RelativeLayout
                                missingId = R.id.recentlyAccessedView
                                val recentViewPager =
                                    ViewBindings.findChildViewById<SwipeLockableViewPager>(viewContent, R.id.recentlyAccessedView)
                                if (recentViewPager != null) {
                                    // containerLayout is passed twice, as the root and as another
                                    // binding field.
                                    recentlyAccessedContainerLayoutBinding = ItemLayoutBinding(containerLayout, titleText, errorImage, previousButton, recentHeader, containerLayout, recentViewPager)
                                    val itemLayout =
                                        LayoutInflater.from(context).inflate(R.layout.recent_item_layout, viewGroup, false)
                                    var missingItemId = R.id.document_name
                                    val documentName = ViewBindings.findChildViewById<TextView>(itemLayout, R.id.document_name)
                                    if (documentName != null) {
                                        missingItemId = R.id.document_number
                                        val documentNumber = ViewBindings.findChildViewById<TextView>(itemLayout, R.id.document_number)
                                        if (documentNumber != null) {
                                            missingItemId = R.id.image_layout
                                            val imageLayout = ViewBindings.findChildViewById<RelativeLayout>(itemLayout, R.id.image_layout)
                                            if (imageLayout != null) {
                                                missingItemId = R.id.item_image
                                                val itemImage = ViewBindings.findChildViewById<ImageView>(itemLayout, R.id.item_image)
                                                if (itemImage != null) {
                                                    missingItemId = R.id.layout_document_detail
                                                    val documentDetail = ViewBindings.findChildViewById<LinearLayout>(itemLayout, R.id.layout_document_detail)
                                                    if (documentDetail != null) {
                                                        val frameLayout = itemLayout as FrameLayout
                                                        // The same FrameLayout fills the first and last
                                                        // slots, and the last one, contentFrame, is the view
                                                        // returned.
                                                        recentItemLayoutBinding = ConfigurableItemBinding(frameLayout, documentName, documentNumber, imageLayout, itemImage, documentDetail, frameLayout)
                                                        return recentItemLayoutBinding.contentFrame
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Reached only when the container views were all found but an
                                    // item view is missing.
                                    val resourceName = itemLayout.resources.getResourceName(missingItemId)
                                    throw NullPointerException("Missing required view with ID: " + resourceName)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when a container view is missing; missingId names the first one not found.
        val resourceName = viewContent.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initialiseInjector() {
        val builder = CoroutineModuleBuilder()
        // If the fragment has no activity, the safe call yields null and the cast to a non-null
        // type throws.
        val parent = (activity?.applicationContext as AconexApplication).applicationComponent
        builder.parent = parent
        // A new CoroutineModule is created only when the builder holds no scope.
        if (builder.scope == null) {
            builder.scope = CoroutineModule()
        }
        // The child component combines the scope module with the application component, which also
        // supplies the three base-class dependencies below.
        val component = ServiceComponent(builder.scope, parent)
        val trackingTask = parent.screenViewTrackingTask()
        // Dagger's check throws NullPointerException if the parent component returned null, so
        // these base-class fields are never assigned null.
        Preconditions.checkNotNullFromComponent(trackingTask)
        screenViewTrackingTask = trackingTask
        val login = parent.loginTask()
        Preconditions.checkNotNullFromComponent(login)
        loginTask = login
        val checker = parent.networkChecker()
        Preconditions.checkNotNullFromComponent(checker)
        networkChecker = checker
        // The state holder comes from the child component's provider, so it shares that
        // component's scope module.
        recentlyAccessedDrawingPresenter = component
            .stateHolderProvider
            .get()
    }
}

/*
 * Drives the PDFViewCtrl owned by a ToolManagerHolder: it opens documents into it, sets up tools
 * and the inspection toolbar, and passes page changes, P0 and long-press positions on to a
 * PageEventListener. The viewer is looked up through the holder's weak reference on every access,
 * so once the view is gone each viewer call does nothing. Construction registers this controller
 * with the viewer and routes its touches through gestureDetector, while read-only state lives on
 * the shared ToolManager.
 */
package app.annotation.sync

import android.annotation.SuppressLint
import android.net.Uri
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.annotation.PageEventListener
import app.annotation.PagePoint
import app.annotation.PinView
import app.annotation.ValueProvider
import ui.toolbar.viewmodel.ToolbarSwitcherViewModel
import app.toolbar.ToolbarButtons.ToolbarActionId
import app.toolbar.ToolbarController
import app.toolbar.ToolbarEvents
import app.toolbar.builder.ToolbarPresetState
import ui.toolbar.menu.ToolbarOverlay
import tools.state.ToolViewModel
import com.oracle.aconex.R
import com.soldebex.pdf.PDFDoc
import com.soldebex.pdf.PDFViewCtrl
import com.soldebex.pdf.controls.m1_2
import com.soldebex.pdf.tools.ToolManager
import com.soldebex.pdf.widget.toolbar.builder.ToolbarButtonType
import java.io.File

/*
 * This class is used to control the interactions with a viewer.
 * It is capable of opening and rendering documents along with reporting the points pressed on the view
 *
 */

@SuppressLint("ClickableViewAccessibility")
class PdfViewController(private val toolHolder: ToolManagerHolder) : ValueProvider,
    PDFViewCtrl.i_2,
    PDFViewCtrl.p_2 {

    private val initialPage: Int

    /**
     * Set only by openDocument; openFileUri leaves it as it was, and AnnotationChangeListener2
     * reads it.
     */
    var doc: PDFDoc? = null

    var listener: PageEventListener? = null

    @SuppressLint("ClickableViewAccessibility")
    val gestureDetector: GestureDetector = GestureDetector(viewer?.context,
        object : GestureDetector.SimpleOnGestureListener() {

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                return false
            }

            override fun onLongPress(e: MotionEvent) {
                val x = e.x.toDouble()
                val y = e.y.toDouble()
                // Defaults to 1 when there is no viewer; the conversion below runs only if this
                // value is positive.
                val currentPageNumber = viewer?.F0(x, y) ?: 1
                val scaleFactor = viewer?.context?.resources?.getDimension(R.dimen.pin_size) ?: 16f
                // The point is always converted against the first page
                val pointValues = viewer?.d0(
                    x - scaleFactor,
                    y + scaleFactor,
                    1
                )
                val pageX = pointValues?.get(0)
                val pageY = pointValues?.get(1)
                if (currentPageNumber > 0 && pointValues != null) {
                    // Bounds come from page 1's e(), matching the conversion above; rect!! throws
                    // if that lookup gives null.
                    val rect = viewer?.doc?.i(1)?.e()
                    // Falls back to 0 when there is no document or the current page lookup yields
                    // null.
                    val currentPageCount = viewer?.doc?.let {
                        it.i(viewer?.currentPage ?: 1)?.i()
                    } ?: 0
                    val pagePoint = PagePoint(pointValues[0], pointValues[1])
                    val screenPoint =
                        PinView.toRelativePoint(
                            currentPageCount, pagePoint,
                            rect!!.e(),
                            rect.d(), rect
                        )
                    listener?.onPointSelected(screenPoint)
                }
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                return super.onDoubleTap(e)
            }
        })

    override fun getIndex(): Int = viewer?.pageCount ?: 1

    init {
        viewer?.y(this)
        viewer?.A(this)
        // The listener returns the detector's result, so a gesture it reports as handled is not
        // passed on to the viewer's own touch handling.
        viewer?.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
        initialPage = viewer?.currentPage ?: 0
    }

    override fun P0() {
        listener?.onProviderSet(this)
    }

    fun lockTools() {
        toolHolder.mToolManager.isReadOnly = true
    }

    fun unlockTools() {
        toolHolder.mToolManager.isReadOnly = false
    }

    /**
     * A computed getter rather than a stored field, which is why gestureDetector and init above
     * can use it before this declaration.
     */
    val viewer: PDFViewCtrl?
        get() = toolHolder.docView

    fun initTools(
        activity: FragmentActivity,
        presenter: ToolManager.AdvancedAnnotationListener?,
        screenName: String?
    ) {
        toolHolder.attach(activity, presenter, screenName)
    }


    fun openDocument(currentPage: Int, documentUri: String) {
        doc = PDFDoc(documentUri)
        viewer?.doc = doc
        // Jumps to the requested page once the document is set; openFileUri does the same after
        // m1.
        viewer?.s(0, currentPage, false)
    }

    fun openFileUri(currentPage: Int, documentUri: String) {
        val newPDFDoc = Uri.fromFile(File(documentUri))
        viewer?.m1(newPDFDoc, null)
        viewer?.s(0, currentPage, false)
    }


    fun pauseDocView() {
        toolHolder.mDocView.get()?.q1()
        toolHolder.mDocView.get()?.t1()
    }

    fun refreshDocView() {
        toolHolder.mDocView.get()?.B1()
    }

    fun initInspectionToolbar(fragmentActivity: FragmentActivity, toolbarLayout: FrameLayout) {
        toolHolder.let { holder ->
            val viewModelFactory = ViewModelProvider(fragmentActivity)
            // View models come from the activity's ViewModelProvider, so the tool, switcher and
            // event models are shared with anything else scoped to the same activity.
            val toolModel = viewModelFactory.get(ToolViewModel::class.java)
            toolModel.setToolManager(holder.mToolManager)
            val evsaRiaViewModel =
                viewModelFactory.get(ToolbarSwitcherViewModel::class.java)
            val toolbarEvent = viewModelFactory.get(ToolbarEvents::class.java)
            holder.toolbar = ToolbarController(
                fragmentActivity, toolbarEvent,
                evsaRiaViewModel,
                toolModel, ToolbarOverlay(toolbarLayout, m1_2.o_2.TOP, false, true)
            )
            val inspectionToolbar =
                ToolbarPresetState.create("Inspection Toolbar")
            inspectionToolbar.addButton(ToolbarButtonType.ARROW, ToolbarActionId.ARROW.id())
            inspectionToolbar.addButton(ToolbarButtonType.LINE, ToolbarActionId.LINE.id())
            inspectionToolbar.addButton(ToolbarButtonType.INK, ToolbarActionId.INK.id())
            inspectionToolbar.addButton(ToolbarButtonType.IMAGE, ToolbarActionId.IMAGE.id())
            holder.toolbar!!.toolbarEvents
                .events
                .setValue(ToolbarEvents.Listener(inspectionToolbar))
            // Clears the read-only state that ToolManagerHolder sets when it is attached without a
            // presenter.
            holder.mToolManager.isReadOnly = false
        }
    }

    override fun t2(oldPage: Int, newPage: Int, phase: PDFViewCtrl.q_2?) {
        // Only the new page is forwarded; the old page and the phase are dropped.
        listener?.onPageChanged(newPage)
    }
}

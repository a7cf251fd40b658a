/*
 * Creates a PDFViewCtrl for the activity, applies PdfViewerSettings to it through p_2.b, and keeps
 * it only through a weak reference. attach builds one ToolManager for that view on its first run.
 * Every attach call then reapplies the presenter or read-only mode, a quick menu handler and three
 * locked style entries. The viewer controller, change listener and quick menu handler all work
 * through this holder's ToolManager.
 */
package app.annotation.sync

import androidx.fragment.app.FragmentActivity
import app.annotation.AnnotationToolBinder
import app.pdf.PdfViewerSettings
import app.pdf.ToolManagerFactory
import app.toolbar.ToolbarController
import com.soldebex.pdf.PDFViewCtrl
import com.soldebex.pdf.model.c_2
import com.soldebex.pdf.tools.ToolManager
import com.soldebex.pdf.utils.p_2
import java.lang.ref.WeakReference

/*
 * This is the wrapper class responsible to manage a PDFViewCtrl and ToolManager
 *
 */
class ToolManagerHolder(activity: FragmentActivity) : AnnotationToolBinder {

    /*
     * Reference to the ViewCtrl attached to the tool Manager
     */
    lateinit var mDocView: WeakReference<PDFViewCtrl>

    lateinit var mToolManager: ToolManager

    var toolbar: ToolbarController? = null

    val docView: PDFViewCtrl?
        get() = mDocView.get()

    init {
        // Only this local holds the view strongly; after init, docView stays non-null only while
        // other code still references the view.
        val context = PDFViewCtrl(activity, null)
        this.mDocView = WeakReference(context)
        p_2.b(
            context, PdfViewerSettings(context.context)
        )
        // Runs with no presenter, so the manager starts read-only with auto-select off; a later
        // attach with a presenter switches neither back.
        attach(activity, null,null)
    }

    /*
     * This function initialises the tool manager for a fragment activity.
     * This also sets the basic annotation style required to lock some of the fields in the annotation
     */
    override fun attach(
        fragmentActivity: FragmentActivity,
        annotationPresenter: ToolManager.AdvancedAnnotationListener?,
        screenName: String?
    ) {
        if (!::mToolManager.isInitialized) {
            // Needs the view still alive on the first call; otherwise mToolManager stays
            // uninitialised and the next access throws UninitializedPropertyAccessException.
            mDocView.get()?.let { mToolManager = ToolManagerFactory().create(fragmentActivity, it) }

        }
        if (annotationPresenter != null) {
            mToolManager.setAdvancedAnnotationListener(annotationPresenter)
        } else {
            mToolManager.isReadOnly = true
            mToolManager.setAutoSelectAnnotation(false)
        }
        mToolManager.isDisableQuickMenu = true
        mToolManager.setQuickMenuListener(QuickMenuHandler(this, fragmentActivity, screenName))
        // Codes 3, 14 and 1001 each get F, E, D and v cleared, and every attach call adds these
        // entries again.
        val lockedStyle = c_2(3)
        lockedStyle.F = false
        lockedStyle.E = false
        lockedStyle.D = false
        lockedStyle.v = false
        mToolManager.addAnnotStyleProperty(lockedStyle)
        val observationStyle = c_2(14)
        observationStyle.F = false
        observationStyle.E = false
        observationStyle.D = false
        observationStyle.v = false
        mToolManager.addAnnotStyleProperty(observationStyle)
        val dueDateStyle = c_2(1001)
        dueDateStyle.F = false
        dueDateStyle.E = false
        dueDateStyle.D = false
        dueDateStyle.v = false
        mToolManager.addAnnotStyleProperty(dueDateStyle)
    }
}

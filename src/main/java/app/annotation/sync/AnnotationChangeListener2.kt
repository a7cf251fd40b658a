/*
 * Watches annotation edits from the holder's ToolManager, registering itself as a listener as soon
 * as it is constructed. An edited annotation whose l() is true and whose i() is 19 triggers
 * release() on the DocumentLifecycle set through setCallback, and all other events are ignored.
 */
package app.annotation.sync

import android.os.Bundle
import app.annotation.DocumentLifecycle
import com.soldebex.pdf.Annot
import com.soldebex.pdf.tools.ToolManager
import java.lang.ref.WeakReference

/*
 * This listener is used to track the changes made to the pdf annotations.
 */
class AnnotationChangeListener2(
    private val viewerController: PdfViewController,
    val toolHolder: ToolManagerHolder
) : ToolManager.AnnotationModificationListener {

    var pendingValues: HashMap<String, String> = HashMap()
    /**
     * Weak, so release() is skipped once the callback has been collected.
     */
    var callbackRef: WeakReference<DocumentLifecycle?> = WeakReference(null)

    init {
        toolHolder.mToolManager.addAnnotationModificationListener(this)
    }

    fun hasBlockingField(): Boolean {
        // True when the controller has no doc; otherwise true only if no item from doc.e() is
        // non-null, has e(1) true and has a j() that is blank after trimming.
        return viewerController.doc?.e()?.asSequence()?.none {
            (it != null) && it.e(1) && it.j().trim().isBlank()
        } ?: true
    }

    fun setCallback(callback: DocumentLifecycle?) {
        this.callbackRef = WeakReference(callback)
    }

    fun applyReadOnly(readOnly: Boolean) {
        toolHolder.mToolManager.isReadOnly = readOnly
    }

    override fun onAnnotationsAdded(p0: MutableMap<Annot, Int>?) {

    }

    override fun onAnnotationsModified(annotations: MutableMap<Annot, Int>?, p1: Bundle?) {
        // A null map does nothing, and each matching annotation triggers its own release(), so two
        // matches call it twice.
        annotations?.forEach {
            it.key?.let {
                if (it.l()) {
                    val type = it.i()
                    if (type == 19) {
                        this.callbackRef.get()?.release()
                    }
                }
            }
        }
    }

    override fun onAnnotationsPreModify(p0: Map<Annot, Int>?) {

    }

    override fun onAnnotationsPreRemove(p0: Map<Annot, Int>?) {

    }

    override fun onAnnotationsRemoved(p0: Map<Annot, Int>?) {

    }

    override fun onAnnotationsRemovedOnPage(p0: Int) {

    }

    override fun annotationsCouldNotBeAdded(p0: String?) {

    }
}

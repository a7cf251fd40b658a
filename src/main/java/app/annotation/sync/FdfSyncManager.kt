/*
 * Bridges a PDF viewer session and XFDF text. setName merges an incoming FDF into the open
 * document, gathers form field pairs, records which annotations exist right after the import as a
 * baseline, and hands the field pairs to formFieldStore. getName reads that baseline and the
 * change tracker's added, modified and deleted lists back out as one XFDF string. Because setName
 * fills changeTracker.nonModifiedAnnotations and getName reads it, the annotation part of getName
 * reflects the last setName call. close detaches listeners, clears the change lists and drops the
 * document, after which sync saves nothing.
 */
package app.annotation.sync

import androidx.fragment.app.FragmentActivity
import app.annotation.SessionHandle
import app.gesture.AnnotationStore
import com.soldebex.fdf.FDFDoc
import com.soldebex.pdf.Annot
import com.soldebex.pdf.PDFDoc
import com.soldebex.pdf.tools.ToolManager
import com.soldebex.sdf.SDFDoc
import java.lang.ref.WeakReference
import java.util.Scanner

class FdfSyncManager(activity: FragmentActivity) :
    SessionHandle {

    val docViewHolder = ToolManagerHolder(activity)
    val listener = PdfViewController(docViewHolder)
    val annotationCache = AnnotationChangeListener(docViewHolder)
    val formFieldStore = AnnotationChangeListener2(listener, docViewHolder)
    val annotationStore = AnnotationStore(listener.viewer)
    val pinOverlay: AnnotationStore
        get() = annotationStore

    override fun getDocumentInfo(): AnnotationChangeListener {
        return annotationCache
    }

    override fun setName(value: String) {
        val fdfDoc = FDFDoc.a(value)
        val doc = docViewHolder.mDocView.get()?.doc
        doc?.a?.let { PDFDoc.FDFMerge(it, fdfDoc.a) }
        val fieldsById = listener.doc?.e()
        val fieldMap = hashMapOf<String, String>()
        // A null iterator leaves fieldMap empty; a repeated key keeps only the last value read.
        while (fieldsById != null && fieldsById.hasNext()) {
            val next = fieldsById.next()
            if (next != null) {
                fieldMap[next.h()] = next.j()
            }
        }

        // Create import list

        annotationCache.apply {
            changeTracker.nonModifiedAnnotations.apply {
                clear()
                // Without a doc view the loop still runs once, for page 1, and the nullable chain
                // then adds nothing.
                val pageCount = toolManager.docView?.pageCount ?: 1
                for (i in 1..pageCount) {
                    // Keeps only annotations for which both l() and k() hold; toSet() drops
                    // repeats within a page, and addAll into the tracker's collection handles
                    // repeats across pages.
                    val annotations = toolManager.docView?.D0(i)?.filter {
                            annot: Annot? -> annot!!.l() && annot.k() }?.toSet()
                    annotations?.let { addAll(it) }
                }
            }
        }

        formFieldStore.apply {
            // Clearing before reassigning empties the old map object too, so any other holder of
            // it sees it empty.
            pendingValues.clear()
            pendingValues = fieldMap
            // The callback is held weakly, so prepare() is skipped once it has been collected.
            callbackRef.get()?.prepare()
        }
    }

    override fun getName(): String? {
        val changeTracker = annotationCache.changeTracker
        val doc = docViewHolder.mDocView.get()?.doc

        // Get annotations
        val importString = if (doc != null) {
            // Copies the baseline into a list before mapping each annotation to the value used as
            // its extract id.
            val import = ArrayList(changeTracker.nonModifiedAnnotations)
            val importFdf = PDFDoc.FDFExtract(doc.a, import.map { it.h().a }.toLongArray())
            FDFDoc.SaveAsXFDF(FDFDoc(importFdf).a, 0L)
        } else {
            null
        }

        // Get form fields
        val formString = if (doc != null) {
            // This extract is used only for its fields element, which is cut out below.
            val fdfData = PDFDoc.FDFExtract(doc.a, 0)
            FDFDoc.SaveAsXFDF(FDFDoc(fdfData).a, 0L)
        } else {
            null
        }

        // Update list
        val appString = if (doc != null) {
            // Extracts just the tracked changes; the three arrays come from the same tracker that
            // close clears.
            val newFdf = PDFDoc.FDFExtract(
                doc.a,
                changeTracker.addedList.map { it.h().a }.toLongArray(),
                changeTracker.modified.map { it.h().a }.toLongArray(),
                changeTracker.deletedList.map { it.h().a }.toLongArray()
            )
            FDFDoc.SaveAsXFDF(FDFDoc(newFdf).a, 0L)
        } else {
            null
        }

        // Merge string
        val fields = formString?.let {
            val startIndex = it.indexOf("<fields")
            // Nine is the length of "</fields>", so the cut ends after the closing tag; for a
            // start at 120 and the tag at 300 it spans 120 to 308. If the tag is absent, indexOf
            // gives -1 and endIndex becomes 8, so the fallback is used whenever the start is past
            // 8.
            val endIndex = it.indexOf("</fields>") + 9

            if (startIndex != -1 && endIndex > startIndex) {
                it.substring(startIndex, endIndex)
            } else {
                FORM_MISSING
            }
        }
        val annots = importString?.let {
            val startIndex = it.indexOf("<annots")
            val endIndex = it.indexOf("</annots>") + 9

            if (startIndex != -1 && endIndex > startIndex) {
                it.substring(startIndex, endIndex)
            } else {
                IMPORT_MISSING
            }
        }
        // Everything from "<add" to the end is kept, so the closing xfdf tag comes from this
        // extract; APP_FOOTER also ends with that tag.
        val appFooter = appString?.let {
            val startIndex = it.indexOf("<add")
            if (startIndex != -1) {
                it.substring(startIndex)
            } else {
                APP_FOOTER
            }
        }

        // Merge
        val xfdfString = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<xfdf xmlns=\"http://ns.adobe.com/xfdf/\" xml:space=\"preserve\"> $fields $annots $appFooter"

        // Joining trimmed lines removes line breaks and edge whitespace, so the returned XFDF is a
        // single line.
        val scanner = Scanner(xfdfString)
        val buffer = StringBuffer()
        while (scanner.hasNextLine()) {
            buffer.append(scanner.nextLine().trim())
        }

        return buffer.toString()
    }

    override fun close() {
        docViewHolder.apply {
            toolbar?.cleanup()
            // The tool manager may not have been set up yet
            val manager = try {
                mToolManager
            } catch (e: UninitializedPropertyAccessException) {
                null
            }
            manager?.let {
                it.setPreToolManagerListener(null)
                it.destroy()
            }
        }

        docViewHolder.mDocView.get()?.apply {
            X()
            h0()
        }
        // Clearing the weak reference makes later setName and getName see no document.
        docViewHolder.mDocView.clear()

        listener.apply {
            viewer?.M1?.remove(this)
            viewer?.z1(this)
            viewer?.setOnTouchListener(null)
            doc?.close()
            // With doc null, sync returns at once.
            doc = null
        }

        formFieldStore.apply {
            toolHolder.mToolManager.removeAnnotationModificationListener(this)
            callbackRef = WeakReference(null)
            pendingValues.clear()
        }

        // Emptying the change lists means a later getName reports no added, modified or deleted
        // annotations.
        annotationCache.apply {
            changeTracker.apply {
                addedList.clear()
                modified.clear()
                deletedList.clear()
            }
            selectionListener = null

            toolManager.mToolManager.apply {
                removeAnnotationModificationListener(annotationCache)
                setBasicAnnotationListener(null)
            }
        }
    }

    /**
     * Writes the held annotation changes into the file of the PDF opened by openDocument; with none
     * opened, nothing is written.
     */
    fun sync() {
        val doc = listener.doc ?: return
        // An incremental save appends the changes to the existing file instead of rewriting it.
        doc.save(doc.fileName, SDFDoc.SaveMode.INCREMENTAL)
    }

    override fun getSettings(): AnnotationChangeListener2 {
        return formFieldStore
    }

    override fun reset() {
        docViewHolder.mToolManager.apply {
            // Switches the active tool back to pan mode, dropping any tool in progress.
            setTool(createTool(ToolManager.ToolMode.PAN, null))
        }
    }

    override fun getState(): PdfViewController {
        return listener
    }

    companion object {
        /**
         * Fallbacks used when an extract lacks the expected element, so the assembled document
         * keeps its structure.
         */
        private const val FORM_MISSING = "<fields />"
        private const val IMPORT_MISSING = "<annots />"
        private const val APP_FOOTER = "<add /><modify /><delete /><pdf-info import-version=\"4\" version=\"2\" xmlns=\"http://www.soldebex.com/pdfinfo\" /></xfdf>"
    }
}

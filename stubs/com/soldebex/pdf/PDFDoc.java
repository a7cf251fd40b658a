// Stands in for the commercial PDF SDK (not served): written from the app's calls. A PDF document held by
// PDFBox: pages, boxes, annotations, form fields, saving, and XFDF in and out through fdf.FDFDoc.
package com.soldebex.pdf;

import com.soldebex.common.Handles;
import com.soldebex.common.PDFNetException;
import com.soldebex.fdf.FDFDoc;
import com.soldebex.filters.Filter;
import com.soldebex.sdf.SDFDoc;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDField;

public class PDFDoc implements AutoCloseable {
    public final long a;
    public final long handle;
    public final long impl;
    public final PDDocument document;
    public final String fileName;
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public PDFDoc() {
        this(new PDDocument(), "");
    }

    /** Opens the PDF file at the path (a plain path or a file: URI). */
    public PDFDoc(String path) throws PDFNetException {
        this(load(path), path);
    }

    /** The document behind an engine handle; a new empty one when the handle is unknown. */
    public PDFDoc(long handle) {
        this(Handles.get(handle) instanceof PDFDoc ? ((PDFDoc) Handles.get(handle)).document : new PDDocument(), "");
    }

    public PDFDoc(PDDocument document, String fileName) {
        this.document = document;
        this.fileName = fileName;
        this.a = Handles.of(this);
        this.handle = a;
        this.impl = a;
    }

    private static PDDocument load(String path) throws PDFNetException {
        try {
            return PDDocument.load(new File(path.startsWith("file:") ? java.net.URI.create(path).getPath() : path));
        } catch (IOException e) {
            throw new PDFNetException("Cannot open " + path, e);
        }
    }

    public static PDFDoc of(long handle) {
        return Handles.get(handle);
    }

    public int getPageCount() {
        return document.getNumberOfPages();
    }

    public int j() {
        return getPageCount();
    }

    /** Page by number, from 1; null when there is no such page. */
    public Page getPage(int pageNum) {
        if (pageNum < 1 || pageNum > getPageCount()) {
            return null;
        }
        return new Page(document.getPage(pageNum - 1), this);
    }

    public Page i(int pageNum) {
        return getPage(pageNum);
    }

    /** A new page with the given media box, not yet added to the document. */
    public Page pageCreate(Rect box) {
        return new Page(new PDPage(new PDRectangle((float) box.x1, (float) box.y1, (float) box.getWidth(),
                (float) box.getHeight())), this);
    }

    public Page y(Rect box) {
        return pageCreate(box);
    }

    public void pagePushBack(Page page) {
        document.addPage(page.page);
    }

    /** Number (from 1) of the page that holds the dictionary, or 0. */
    public int pageNumberOf(COSDictionary pageDict) {
        int index = document.getPages().indexOf(new PDPage(pageDict));
        return index + 1;
    }

    public String getFileName() {
        return fileName;
    }

    public String h() {
        return getFileName();
    }

    public void lock() {
        lock.writeLock().lock();
    }

    public void unlock() {
        lock.writeLock().unlock();
    }

    public void lockRead() {
        lock.readLock().lock();
    }

    public void unlockRead() {
        lock.readLock().unlock();
    }

    public void w() {
        lock();
    }

    public void G() throws PDFNetException {
        unlock();
    }

    public void x() {
        lockRead();
    }

    public void I() throws PDFNetException {
        unlockRead();
    }

    public boolean unlockWithPassword(String password) {
        return !document.isEncrypted();
    }

    /** Opens the document's security: PDFBox decrypts when it loads, so this only tells whether it is open. */
    public static boolean InitSecurityHandler(long doc, Object ref) {
        return !of(doc).document.isEncrypted() || of(doc).document.isAllSecurityToBeRemoved();
    }

    /** The handle of an encrypted document's permissions; 0 for a document without encryption. */
    public static long GetSecurityHandler(long doc) {
        PDDocument document = of(doc).document;
        return document.isEncrypted() ? Handles.of(document.getCurrentAccessPermission()) : 0L;
    }

    /** The form fields, by full name and value. */
    public Iterator<Field> getFieldIterator() {
        List<Field> fields = new ArrayList<>();
        PDAcroForm form = document.getDocumentCatalog().getAcroForm();
        if (form != null) {
            for (PDField field : form.getFieldTree()) {
                fields.add(new Field(field));
            }
        }
        return fields.iterator();
    }

    public Iterator<Field> e() {
        return getFieldIterator();
    }

    public void save(String path, SDFDoc.SaveMode mode) throws PDFNetException {
        try {
            document.save(new File(path));
        } catch (IOException e) {
            throw new PDFNetException("Cannot save " + path, e);
        }
    }

    public void B(String path, SDFDoc.SaveMode mode) throws PDFNetException {
        save(path, mode);
    }

    public void save(Filter filter, SDFDoc.SaveMode mode) throws PDFNetException {
        try {
            document.save(filter.outputStream());
        } catch (IOException e) {
            throw new PDFNetException("Cannot save", e);
        }
    }

    /** save(filter, mode) under the shrunk name, whose caller (the markup viewer) takes the write's IOException. */
    public void z(Filter filter, SDFDoc.SaveMode mode) throws IOException {
        document.save(filter.outputStream());
    }

    @Override
    public void close() {
        try {
            document.close();
        } catch (IOException ignored) {
        }
        Handles.release(a);
    }

    /** Merges the FDF (annotations added, changed or deleted, field values) into the document. */
    public static void FDFMerge(long doc, long fdf) {
        ((FDFDoc) Handles.get(fdf)).mergeInto(of(doc));
    }

    /** FDF of the form fields (flag 0), the annotations (1) or both (2). */
    public static long FDFExtract(long doc, int flag) {
        PDFDoc pdf = of(doc);
        FDFDoc fdf = new FDFDoc();
        if (flag != 1) {
            Iterator<Field> fields = pdf.getFieldIterator();
            while (fields.hasNext()) {
                Field field = fields.next();
                fdf.fields.put(field.getName(), field.getValueAsString());
            }
        }
        if (flag != 0) {
            for (int i = 1; i <= pdf.getPageCount(); i++) {
                for (Annot annot : pdf.getPage(i).annots()) {
                    fdf.add(pdf, annot.dict);
                }
            }
        }
        return fdf.a;
    }

    /** FDF of the given annotations (by their object handles). */
    public static long FDFExtract(long doc, long[] annots) {
        PDFDoc pdf = of(doc);
        FDFDoc fdf = new FDFDoc();
        for (long annot : annots) {
            fdf.add(pdf, Handles.get(annot));
        }
        return fdf.a;
    }

    /** Command FDF: the annotations added, changed and deleted. */
    public static long FDFExtract(long doc, long[] added, long[] modified, long[] deleted) {
        PDFDoc pdf = of(doc);
        FDFDoc fdf = new FDFDoc();
        fdf.command = true;
        for (long annot : added) {
            fdf.add(pdf, Handles.get(annot));
        }
        for (long annot : modified) {
            fdf.modify(pdf, Handles.get(annot));
        }
        for (long annot : deleted) {
            fdf.delete(pdf, Handles.get(annot));
        }
        return fdf.a;
    }
}

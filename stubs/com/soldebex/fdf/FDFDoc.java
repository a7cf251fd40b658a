// Stands in for the commercial PDF SDK (not served): written from the app's calls. Form data and annotations
// on their way between a document and XFDF text: plain (fields and annots) or as commands (add, modify, delete).
package com.soldebex.fdf;

import com.soldebex.common.Handles;
import com.soldebex.pdf.PDFDoc;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;

public class FDFDoc {
    /** One annotation: its page (from 0) and its dictionary. */
    public static final class Entry {
        public final int page;
        public final COSDictionary annot;
        public final String name;

        public Entry(int page, COSDictionary annot, String name) {
            this.page = page;
            this.annot = annot;
            this.name = name;
        }
    }

    public final long a;
    public final Map<String, String> fields = new LinkedHashMap<>();
    public final List<Entry> added = new ArrayList<>();
    public final List<Entry> modified = new ArrayList<>();
    public final List<Entry> deleted = new ArrayList<>();
    /** Written as add/modify/delete commands rather than as fields and annots. */
    public boolean command;

    public FDFDoc() {
        this.a = Handles.of(this);
    }

    /** The FDF behind the handle. */
    public FDFDoc(long handle) {
        FDFDoc other = Handles.get(handle);
        this.a = Handles.of(this);
        fields.putAll(other.fields);
        added.addAll(other.added);
        modified.addAll(other.modified);
        deleted.addAll(other.deleted);
        command = other.command;
    }

    /** Reads XFDF text. */
    public static FDFDoc a(String xfdf) {
        return Xfdf.read(xfdf);
    }

    public static FDFDoc createFromXFDF(String xfdf) {
        return a(xfdf);
    }

    public static String SaveAsXFDF(long fdf, long options) {
        return Xfdf.write(Handles.get(fdf));
    }

    private static Entry entry(PDFDoc doc, COSDictionary annot) {
        COSDictionary page = (COSDictionary) annot.getDictionaryObject(COSName.P);
        int pageNum = page == null ? 0 : doc.pageNumberOf(page) - 1;
        return new Entry(Math.max(pageNum, 0), annot, annot.getString(COSName.NM));
    }

    public void add(PDFDoc doc, COSDictionary annot) {
        added.add(entry(doc, annot));
    }

    public void modify(PDFDoc doc, COSDictionary annot) {
        modified.add(entry(doc, annot));
    }

    public void delete(PDFDoc doc, COSDictionary annot) {
        deleted.add(entry(doc, annot));
    }

    /** Puts the annotations into the document, each replacing one of the same name on its page, drops the deleted
     *  ones and sets the field values it has. */
    public void mergeInto(PDFDoc doc) {
        List<Entry> puts = new ArrayList<>(added);
        puts.addAll(modified);
        for (Entry entry : puts) {
            com.soldebex.pdf.Page page = doc.getPage(entry.page + 1);
            if (page != null) {
                removeNamed(doc, page, entry.name);
                com.soldebex.pdf.Page.AnnotPushBack(page.a, Handles.of(entry.annot));
            }
        }
        for (Entry entry : deleted) {
            com.soldebex.pdf.Page page = doc.getPage(entry.page + 1);
            if (page != null) {
                removeNamed(doc, page, entry.name);
            }
        }
        java.util.Iterator<com.soldebex.pdf.Field> it = doc.getFieldIterator();
        while (it.hasNext()) {
            com.soldebex.pdf.Field field = it.next();
            String value = fields.get(field.getName());
            if (value != null) {
                try {
                    field.field.setValue(value);
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            }
        }
    }

    private static void removeNamed(PDFDoc doc, com.soldebex.pdf.Page page, String name) {
        if (name == null) {
            return;
        }
        for (com.soldebex.pdf.Annot annot : page.annots()) {
            if (name.equals(annot.getUniqueID())) {
                com.soldebex.pdf.Page.AnnotRemove(page.a, annot.a);
            }
        }
    }
}

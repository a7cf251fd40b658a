// Stands in for the commercial PDF SDK (not served): written from the app's calls. A page of a PDFDoc, read
// through PDFBox.
package com.soldebex.pdf;

import com.soldebex.common.Handles;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;

public class Page {
    /** Page boxes, in the engine's numbering. */
    public static final int e_media = 0;
    public static final int e_crop = 1;

    public final long a;
    public final PDPage page;
    public final PDFDoc doc;

    public Page(PDPage page, PDFDoc doc) {
        this.page = page;
        this.doc = doc;
        this.a = Handles.of(page.getCOSObject());
    }

    /**
     * The page built here has a null doc, so code that reads doc from it gets null. The SDK's
     * pages keep their document.
     */
    static Page of(long handle) {
        COSDictionary dict = Handles.get(handle);
        return new Page(new PDPage(dict), null);
    }

    /**
     * In this stub any box number other than e_media gives the crop box, while the SDK returns the
     * box that was asked for.
     */
    public Rect getBox(int box) {
        return rect(box == e_media ? page.getMediaBox() : page.getCropBox());
    }

    public Rect getCropBox() {
        return rect(page.getCropBox());
    }

    public Rect e() {
        return getCropBox();
    }

    /** Rotation as 0..3 quarter turns. */
    public int getRotation() {
        return ((page.getRotation() % 360 + 360) % 360) / 90;
    }

    public int i() {
        return getRotation();
    }

    /** Width and height as shown, the crop box turned by the rotation. */
    public double getPageWidth() {
        return getRotation() % 2 == 0 ? page.getCropBox().getWidth() : page.getCropBox().getHeight();
    }

    public double getPageHeight() {
        return getRotation() % 2 == 0 ? page.getCropBox().getHeight() : page.getCropBox().getWidth();
    }

    public double h() {
        return getPageWidth();
    }

    public double g() {
        return getPageHeight();
    }

    public int getNumAnnots() {
        return annotations().size();
    }

    public Annot getAnnot(int index) {
        return new Annot(annotations().get(index).getCOSObject());
    }

    /** The page's annotations. */
    public List<Annot> annots() {
        List<Annot> list = new ArrayList<>();
        for (PDAnnotation annotation : annotations()) {
            list.add(new Annot(annotation.getCOSObject()));
        }
        return list;
    }

    List<PDAnnotation> annotations() {
        try {
            return page.getAnnotations();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    void add(COSDictionary annot) {
        List<PDAnnotation> list = new ArrayList<>(annotations());
        try {
            list.add(PDAnnotation.createAnnotation(annot));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        annot.setItem(org.apache.pdfbox.cos.COSName.P, page.getCOSObject());
        page.setAnnotations(list);
    }

    void remove(COSDictionary annot) {
        List<PDAnnotation> list = new ArrayList<>(annotations());
        list.removeIf(x -> x.getCOSObject() == annot);
        page.setAnnotations(list);
    }

    public static void AnnotPushBack(long page, long annot) {
        of(page).add((COSDictionary) Handles.get(annot));
    }

    public static void AnnotRemove(long page, long annot) {
        of(page).remove((COSDictionary) Handles.get(annot));
    }

    public static void SetCropBox(long page, long rect) {
        Rect r = Handles.get(rect);
        of(page).page.setCropBox(new PDRectangle((float) Math.min(r.x1, r.x2), (float) Math.min(r.y1, r.y2),
                (float) r.getWidth(), (float) r.getHeight()));
    }

    static Rect rect(PDRectangle box) {
        return Rect.of(box.getLowerLeftX(), box.getLowerLeftY(), box.getUpperRightX(), box.getUpperRightY());
    }
}

// Stands in for the commercial PDF SDK (not served): written from the app's calls.
package com.soldebex.pdf;

import com.soldebex.common.PDFNetException;
import java.io.File;
import java.io.IOException;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

/** Turns files into PDF pages: a PDF's pages are appended, an image becomes a page of its size. */
public class Convert {
    /** Converts the file (a PDF is opened, an image becomes a page) and returns the handle of the resulting
     *  document; 0 when it cannot be converted. */
    public static long UniversalConversion(String path, long options) {
        try {
            if (path.toLowerCase(java.util.Locale.ROOT).endsWith(".pdf")) {
                return new PDFDoc(path).a;
            }
            PDFDoc doc = new PDFDoc();
            FileToPdf(doc.a, path);
            return doc.a;
        } catch (PDFNetException e) {
            return 0L;
        }
    }

    /** Converts the document the filter reads (a PDF). */
    public static DocumentConversion convertFromFilter(com.soldebex.filters.PdfFilterSource filter, Object options) {
        try {
            return new DocumentConversion(new PDFDoc(PDDocument.load(filter.inputStream()), filter.uri.toString()).a);
        } catch (IOException e) {
            return new DocumentConversion(0L);
        }
    }

    public static void FileToPdf(long doc, String path) throws PDFNetException {
        PDDocument target = PDFDoc.of(doc).document;
        try {
            if (path.toLowerCase(java.util.Locale.ROOT).endsWith(".pdf")) {
                // the imported pages read their streams from the source, so it stays open
                PDDocument source = PDDocument.load(new File(path));
                for (PDPage page : source.getPages()) {
                    target.importPage(page);
                }
                return;
            }
            PDImageXObject image = PDImageXObject.createFromFile(path, target);
            PDPage page = new PDPage(new PDRectangle(image.getWidth(), image.getHeight()));
            target.addPage(page);
            try (PDPageContentStream content = new PDPageContentStream(target, page)) {
                content.drawImage(image, 0, 0);
            }
        } catch (IOException | IllegalArgumentException e) {
            throw new PDFNetException("Cannot convert " + path, e);
        }
    }
}

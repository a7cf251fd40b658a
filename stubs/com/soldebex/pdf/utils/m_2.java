// Stands in for the commercial PDF SDK's Tools UI (not served): written from the calls of the tree's pdf/utils/j_2,
// which turns an annotation into a picture file.
package com.soldebex.pdf.utils;

import com.soldebex.pdf.Annot;
import com.soldebex.pdf.PDFDoc;
import com.soldebex.pdf.Page;
import com.soldebex.pdf.Rect;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

public class m_2 {
    private static final float SCALE = 2f;

    /**
     * Draws the part of the page under the annotation into a PNG: into the file itself when it names a .png,
     * otherwise into the folder it names. Returns the picture's path, or null when there is no such page.
     */
    public static String j(int pageNumber, Annot annot, PDFDoc doc, File file) throws Exception {
        Page page = doc.getPage(pageNumber);
        if (page == null) {
            return null;
        }
        BufferedImage image;
        try (PDDocument single = new PDDocument()) {
            single.importPage(page.page);
            image = new PDFRenderer(single).renderImage(0, SCALE);
        }
        Rect crop = page.getCropBox();
        Rect rect = annot.getRect();
        int x = (int) Math.max(0, (Math.min(rect.x1, rect.x2) - crop.x1) * SCALE);
        int y = (int) Math.max(0, (crop.y2 - Math.max(rect.y1, rect.y2)) * SCALE);
        int w = (int) Math.max(1, Math.min(image.getWidth() - x, rect.getWidth() * SCALE));
        int h = (int) Math.max(1, Math.min(image.getHeight() - y, rect.getHeight() * SCALE));
        File out = file.getName().toLowerCase(java.util.Locale.ROOT).endsWith(".png") ? file
                : new File(file, "annot_" + pageNumber + "_" + annot.getUniqueID() + ".png");
        ImageIO.write(image.getSubimage(Math.min(x, image.getWidth() - 1), Math.min(y, image.getHeight() - 1), w, h),
                "png", out);
        return out.getAbsolutePath();
    }
}

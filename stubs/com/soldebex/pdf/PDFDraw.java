// Stands in for the commercial PDF SDK (not served): written from the app's calls.
package com.soldebex.pdf;

import android.graphics.Bitmap;
import com.soldebex.common.Handles;
import com.soldebex.common.PDFNetException;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;

/** Draws pages into images with PDFBox's renderer. */
public class PDFDraw implements AutoCloseable {
    public final long d = Handles.of(this);
    private int width = -1;
    private int height = -1;
    private boolean transparent;

    /**
     * This stub keeps the width but never uses it, and it ignores keepAspect: render scales by the
     * height alone. The SDK's PDFDraw fits the page into the given width and height.
     */
    public static void SetImageSize(long draw, int width, int height, boolean keepAspect) {
        PDFDraw self = Handles.get(draw);
        self.width = width;
        self.height = height;
    }

    public static void SetPageTransparent(long draw, boolean transparent) {
        ((PDFDraw) Handles.get(draw)).transparent = transparent;
    }

    /** Writes the page as an image file in the given format (e.g. "JPEG", "PNG"). */
    public static void Export(long draw, long page, String path, String format, long options) throws PDFNetException {
        try {
            BufferedImage image = ((PDFDraw) Handles.get(draw)).render(Page.of(page));
            if (format.equalsIgnoreCase("JPEG")) {
                BufferedImage rgb = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
                rgb.getGraphics().drawImage(image, 0, 0, java.awt.Color.WHITE, null);
                image = rgb;
            }
            ImageIO.write(image, format, new File(path));
        } catch (IOException e) {
            throw new PDFNetException("Cannot export " + path, e);
        }
    }

    /** The page as a bitmap. */
    public Bitmap e(Page page) throws PDFNetException {
        try {
            BufferedImage image = render(page);
            int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
            return Bitmap.createBitmap(pixels, image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        } catch (IOException e) {
            throw new PDFNetException("Cannot draw the page", e);
        }
    }

    private BufferedImage render(Page page) throws IOException {
        try (PDDocument single = new PDDocument()) {
            single.importPage(page.page);
            float scale = height > 0 ? (float) (height / page.getPageHeight()) : 1f;
            return new PDFRenderer(single).renderImage(0, scale, transparent ? ImageType.ARGB : ImageType.RGB);
        }
    }

    public void a() throws PDFNetException {
        close();
    }

    @Override
    public void close() {
        Handles.release(d);
    }
}

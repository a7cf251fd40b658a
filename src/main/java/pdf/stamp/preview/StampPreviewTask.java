/*
 * Renders a rubber-stamp annotation into a Bitmap and shows it in a dialog's image view. The
 * constructor reads two pixel heights from resources. doInBackground passes those heights and a
 * width of -1 to renderStamp, so the width follows the stamp's proportions. onPostExecute then
 * sets the bitmap on the listener's view and resizes the view to match. renderStamp draws the
 * stamp on a throwaway one-page document and returns null on any exception.
 */
package pdf.stamp.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import app.error.DocumentHelper;

import com.soldebex.common.PDFNetException;
import com.soldebex.pdf.Annot;
import com.soldebex.pdf.PDFDoc;
import com.soldebex.pdf.PDFDraw;
import com.soldebex.pdf.Page;
import com.soldebex.pdf.Rect;
import com.soldebex.pdf.annots.RubberStamp;
import com.soldebex.pdf.tools.R;
import com.soldebex.pdf.utils.b0_2;
import com.soldebex.pdf.utils.h2_2;

public final class StampPreviewTask extends b0_2 {

    /**
     * Null skips the view update in onPostExecute, so set this before the task finishes.
     */
    public StampListener listener;

    public final com.soldebex.pdf.model.e_2 stamp;
    public final int imageHeight;
    public final int imageHeightTwoLines;

    public StampPreviewTask(final Context context, final com.soldebex.pdf.model.e_2 stamp) {
        super(context);
        this.stamp = stamp;
        imageHeight = context.getResources().getDimensionPixelSize(R.dimen.stamp_image_height);
        imageHeightTwoLines = context.getResources()
                .getDimensionPixelSize(R.dimen.stamp_image_height_two_lines);
    }

    public static Bitmap renderStamp(final com.soldebex.pdf.model.e_2 stamp,
                                     final int height,
                                     final int heightTwoLines,
                                     final int customWidth) {
        // Changes are made on a new object built from stamp, and full opacity is forced so the
        // preview is drawn opaque whatever the stamp's own fill opacity.
        final com.soldebex.pdf.model.e_2 copy = new com.soldebex.pdf.model.e_2(stamp);
        copy.fillOpacity = 1.0;
        PDFDoc doc = null;
        PDFDraw draw = null;
        // Only unlock the document once the lock has been acquired.
        boolean locked = false;
        try {
            doc = new PDFDoc();
            doc.w();
            locked = true;
            PDFDoc.InitSecurityHandler(doc.a, null);
            // A letter-size page in points hosts the stamp, and the crop box set below, taken from
            // the annotation, narrows it to the stamp.
            final Page page = doc.y(new Rect(0.0, 0.0, 612.0, 792.0));
            final Rect rect = new Rect();
            final Bitmap bitmap;
            try {
                Annot annot = RubberStamp.x(doc, rect, com.soldebex.pdf.model.e_2.convertToObj(copy));
                Page.AnnotPushBack(page.a, annot.a);
                Page.SetCropBox(page.a, annot.g().a);
                draw = new PDFDraw();
                PDFDraw.SetPageTransparent(draw.d, true);

                // The single-line height is the default; when h2_2.w0 returns false for
                // secondText, the taller two-line height is used instead.
                int h = height;
                if (!h2_2.w0(copy.secondText)) {
                    h = heightTwoLines;
                }

                // A width of -1 means the width is derived by scaling page.h() by h / page.g() and
                // rounding, e.g. h 100, page.g() 50 and page.h() 200 give 400.
                int w = customWidth;
                if (w == -1) {
                    final double ratio = h / page.g();
                    w = (int) (page.h() * ratio + 0.5);
                }

                PDFDraw.SetImageSize(draw.d, w, h, false);
                bitmap = draw.e(page);
            } catch (Throwable t) {
                // Release the rect without hiding the original failure.
                try {
                    rect.a();
                } catch (Throwable closeError) {
                    t.addSuppressed(closeError);
                }
                throw t;
            }
            // The rect is released on the success path too, before the bitmap is returned.
            rect.a();
            return bitmap;
        } catch (Exception ex) {
            com.soldebex.pdf.utils.c_2.b().getClass();
            com.soldebex.pdf.utils.c_2.f(ex);
        } finally {
            if (locked) {
                h2_2.T0(doc);
            }
            h2_2.i(doc);
            // Draw cleanup runs after the document calls, and any close error is ignored.
            if (draw != null) {
                try {
                    draw.a();
                } catch (PDFNetException ignore) {
                }
            }
        }
        return null;
    }

    @Override
    public final Object doInBackground(final Object[] params) {
        Bitmap bitmap = null;
        try {
            // The fixed -1 width makes renderStamp compute the width from the chosen height; a
            // null result still reaches onPostExecute and is set on the view.
            bitmap = renderStamp(stamp, imageHeight, imageHeightTwoLines, -1);
        } catch (Exception ex) {
            DocumentHelper.reportError(ex);
        }
        return bitmap;
    }

    @Override
    public final void onPostExecute(final Object result) {
        final Bitmap bitmap = (Bitmap) result;
        super.onPostExecute(bitmap);

        if (listener != null) {
            // listener must be a com.soldebex.pdf.dialog.b_2; any other implementation throws
            // ClassCastException here.
            com.soldebex.pdf.dialog.b_2 dialog = (com.soldebex.pdf.dialog.b_2) listener;
            if (dialog.E != null) {
                dialog.E.setImageBitmap(bitmap);
                if (bitmap != null) {
                    // The view's layout size is set to the bitmap's pixel size so the view matches
                    // the rendered image.
                    ViewGroup.LayoutParams params = dialog.E.getLayoutParams();
                    params.height = bitmap.getHeight();
                    params.width = bitmap.getWidth();
                    dialog.E.setLayoutParams(params);
                }
            }
        }
    }

    public interface StampListener {}
}

package drawing;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

import com.soldebex.pdf.PDFViewCtrl;

/**
 * A shape that draws itself over the viewer's pages, placed by the matrix and origin.
 */
public interface DrawableShape {

    void draw(Canvas canvas, PDFViewCtrl pdfViewCtrl, Matrix matrix, PointF origin);
}

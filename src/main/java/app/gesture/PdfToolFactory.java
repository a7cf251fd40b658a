package app.gesture;

import app.annotation.AnnotationBadgeTool;
import app.annotation.BadgeKey;
import app.annotation.CoordinateSpace;
import app.annotation.LabelStyle;
import app.annotation.PagePoint;
import annotation.PinAppearance;

import android.content.Context;

import com.soldebex.common.PDFNetException;
import com.soldebex.pdf.PDFDoc;
import com.soldebex.pdf.PDFViewCtrl;

/**
 * Holds the values used to build an {@link AnnotationBadgeTool}.
 */
public final class PdfToolFactory {

    public final PDFDoc            doc;
    /**
     * Every field except doc stays null until assigned; createAnnotationTool passes whatever they
     * hold.
     */
    public String                  title;
    public PagePoint               pagePoint;
    public LabelStyle              image;
    public LabelStyle              badge;
    public CoordinateSpace         coordinateSpace;
    public PinAppearance           state;

    public PdfToolFactory(final PDFDoc doc) {
        this.doc = doc;
    }

    /**
     * Returns an `AnnotationBadgeTool` using the values set on this factory.
     *
     * @param context
     *          The context in which the tool is used.
     * @param viewCtrl
     *          The view from which this annotation is displayed.
     * @return
     *          A complete AnnotationBadgeTool object based on the values held by this factory.
     * @throws PDFNetException
     */
    public AnnotationBadgeTool createAnnotationTool(final Context context,
                                                    final PDFViewCtrl viewCtrl)
    throws PDFNetException {
        // image and badge are paired into one BadgeKey; title, pagePoint, state and
        // coordinateSpace go straight into the constructor in that order.
        BadgeKey colors = new BadgeKey(this.image, this.badge);
        return new AnnotationBadgeTool(viewCtrl, this.title, this.pagePoint, colors, this.state,
                                       context, this.coordinateSpace);
    }
}

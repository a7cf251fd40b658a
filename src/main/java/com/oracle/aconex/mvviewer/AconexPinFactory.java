/*
 * Builds issue-pin annotation tools on a PDF page through PdfToolFactory. Each create method fills
 * a fresh factory with the title and page point. A convert method then sets the pin appearance,
 * coordinate space and image style, and createExistingPin may add a status badge before the
 * factory builds the tool. New pins use screen coordinates and the movable new-pin appearance.
 * Existing pins use document coordinates and the selectable existing-pin appearance.
 */
package com.oracle.aconex.mvviewer;

import app.annotation.AnnotationBadgeTool;
import app.annotation.CoordinateSpace;
import app.annotation.PagePoint;
import app.gesture.PdfToolFactory;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldebex.common.PDFNetException;
import com.soldebex.pdf.PDFViewCtrl;

public class AconexPinFactory {
    /**
     * Overwrites state, coordinate space and image on the given factory; title, page point and
     * badge are left as the caller set them.
     */
    public static void convertToNewIssue(PdfToolFactory factory, int baseColor) {
        factory.state = AconexViewer.PinState.getNew();
        factory.coordinateSpace = CoordinateSpace.SCREEN;
        factory.image = AconexViewer.ImageInfoFactory.newIssue(baseColor);
    }

    public static void convertToExistingIssue(PdfToolFactory factory, int baseColor) {
        factory.state = AconexViewer.PinState.getExisting();
        factory.coordinateSpace = CoordinateSpace.DOCUMENT;
        factory.image = AconexViewer.ImageInfoFactory.existingIssue(baseColor);
    }

    @Nullable
    public static AnnotationBadgeTool createExistingPin(@NonNull String title,
            @NonNull PagePoint pagePoint,
            int baseColor,
            boolean isSynced,
            boolean isError,
            @NonNull PDFViewCtrl pdfViewCtrl,
            @NonNull Context context)
            throws PDFNetException {
        PdfToolFactory factory = new PdfToolFactory(pdfViewCtrl.getDoc());
        factory.title = title;
        factory.pagePoint = pagePoint;
        convertToExistingIssue(factory, baseColor);

        // An error takes priority over pending, so an errored pin gets only the red error badge
        // even when it is unsynced. A synced pin without an error gets no badge from this method.
        if (isError) {
            factory.badge = AconexViewer.ImageInfoFactory.error(Color.RED);
        } else if (!isSynced) {
            factory.badge = AconexViewer.ImageInfoFactory.pending(Color.GRAY);
        }

        // The result may be null, as the method's annotation allows; a PDFNetException from getDoc
        // or from tool creation propagates to the caller.
        return factory.createAnnotationTool(context, pdfViewCtrl);
    }

    @Nullable
    public static AnnotationBadgeTool createNewPin(@NonNull String title,
            @NonNull PagePoint pagePoint,
            int baseColor,
            @NonNull PDFViewCtrl pdfViewCtrl,
            @NonNull Context context)
            throws PDFNetException {

        PdfToolFactory factory = new PdfToolFactory(pdfViewCtrl.getDoc());
        factory.title = title;
        factory.pagePoint = pagePoint;
        convertToNewIssue(factory, baseColor);
        return factory.createAnnotationTool(context, pdfViewCtrl);
    }
}

/*
 * Draws PDF annotation shapes and editing aids onto an Android Canvas: cloud borders, straight and
 * poly lines with end caps, ovals, rectangles, labeled arrows, rotation and resize guides, and
 * selection frames. Each helper builds its outline into a caller-supplied Path, sets styles or
 * path effects on caller-supplied Paints, and draws at once. Several helpers also write computed
 * points back into PointF arguments. Line helpers build a LineGeometry for the endpoints,
 * direction, normal and cap size, pass it with four output points to
 * LineCreate.calculateLineEndingStyle, then let drawLineEnding append the cap outline from those
 * points. Cloud and polyline drawing shift the canvas by -pdfViewCtrl.L0(pageNum) while
 * pdfViewCtrl.s2 is set, and strokePath paints the shadow pass before the stroke pass.
 */
package com.soldebex.pdf.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.model.LineEndingStyle;
import com.soldebex.pdf.tools.CloudCreate;
import com.soldebex.pdf.tools.LineCreate;
import com.soldebex.pdf.tools.R;
import com.soldebex.pdf.widget.ResizeHandle.ResizeAxis;

import java.util.ArrayList;

import drawing.DrawableShape;

/**
 * Holds only static helpers. Callers own every Path, Paint and PointF passed in. Paths are reset
 * or appended to, and paint styles and path effects are changed, so these changes stay after a
 * call returns.
 */
@SuppressWarnings({"ForLoopReplaceableByForEach", "SuspiciousNameCombination"})
public final class AnnotDrawUtils {

    // Walks each edge of the closed polygon and lays equal-length lobes along it. Each lobe is
    // appended as a curl by CloudCreate.arcTo, which starts from the previous trailing edge and
    // returns the new one. A final arc joins the last lobe back to the first, and the finished
    // path goes to strokePath with no matrix.
    public static void drawCloud(@Nullable PDFViewCtrl pdfViewCtrl,
                                 int pageNum,
                                 @NonNull Canvas canvas,
                                 @NonNull ArrayList<PointF> points,
                                 @NonNull Path strokePath,
                                 @NonNull Paint strokePaint, int showStrokePaint,
                                 @NonNull Paint shadowPaint, int showShadowPaint,
                                 double scale) {
        // Fewer than three points in the closed form means there is no area to outline, so nothing
        // is drawn and strokePath is not reset.
        ArrayList<PointF> closedPoly = CloudCreate.getClosedPoly(points);
        int clPolySize = closedPoly.size();
        if (clPolySize < 3) {
            return;
        }

        // A scale below 0.1 is replaced by 2.0. For example, with scale 1 and zoom 2, lobeLen is 1
        // * 2 * 6.5 = 13. Without a view control, the zoom factor is 1.
        double lobeScale = (scale < 0.1) ? 2.0 : scale;
        double lobeLen = lobeScale * (pdfViewCtrl != null ? pdfViewCtrl.getZoom() : 1.0);
        lobeLen *= 6.5;
        // The winding sign is multiplied into every cross-product test, so clockwise and
        // counter-clockwise polygons pick the same side for their turn checks.
        boolean isClockwise = CloudCreate.IsPolyWrapClockwise(closedPoly);
        double sign = isClockwise ? -1 : 1;

        PointF cloudStart = closedPoly.get(0);
        // Uses the vertex at index size-2 as the predecessor of vertex 0, so the turn at the first
        // edge is measured against that incoming edge.
        PointF prevDelta = CloudCreate.subtract(closedPoly.get(0), closedPoly.get(clPolySize - 2));

        strokePath.reset();
        int entryCount = 0;
        // Both sizes start at lobeLen and are replaced by real lobe lengths once a segment is
        // drawn. They stay lobeLen if every segment is skipped.
        double lastLobeSize = lobeLen;
        double firstLobeSize = lobeLen;
        double lastOffAngle = 0.0f;
        boolean isEntryCCW = true;

        PointF p1, p2;
        float lastTrailingEdge_x = 0.0f;
        float lastTrailingEdge_y = 0.0f;

        for (int i = 0; i < clPolySize - 1; ++i) {
            p1 = closedPoly.get(i);
            p2 = closedPoly.get(i + 1);

            PointF delta = CloudCreate.subtract(p2, p1);
            double dnorm = delta.length();

            // skip segments that are too short to carry a lobe
            if (dnorm <= 0.0001220703125) {
                // A skipped segment leaves prevDelta, lastLobeSize and lastOffAngle unchanged, so
                // the next kept segment is compared with the last kept one.
                continue;
            }

            PointF deltaUnit = CloudCreate.divide(delta, dnorm);

            // Fits a whole number of lobes, at least one, then stretches them to fill the edge.
            // With lobeLen 13, an edge of 40 gives floor(3.07) = 3 lobes of 13.33 each, and an
            // edge of 5 gives one lobe of 5.
            int numCircles = (int) Math.max(Math.floor(dnorm / lobeLen), 1);
            double circleLen = dnorm / numCircles;

            double off_angle = Math.atan2(deltaUnit.y, deltaUnit.x);
            double nextLobeSize = circleLen;
            double lobeStart = circleLen * 0.5;

            // At a joint, the curl size is half the mean of the lobe lengths on either side. For
            // neighbours of 13 and 5 it is (13 + 5) * 0.25 = 4.5.
            double outerCurlOutset = (lastLobeSize + nextLobeSize) * 0.25;
            double innerCurlInset = outerCurlOutset;

            // Starts half a lobe before p1, so adding one full lobe lands lobe centres at p1 +
            // 0.5, 1.5, 2.5 lobes along the edge.
            PointF lobeStartPos = CloudCreate.subtract(p1, CloudCreate.multiply(deltaUnit, lobeStart));
            PointF lobeCtr = lobeStartPos;

            double crossProduct = CloudCreate.cross(prevDelta, delta);
            boolean isPathStart = false;

            // The first kept segment opens the path at p1 plus half a lobe. cloudStart is moved
            // there so that the closing arc returns to this point.
            if (entryCount == 0) {
                // The turn direction at the first kept segment is remembered and passed to the
                // closing arc as its toggle flag.
                isEntryCCW = crossProduct * sign < 0;
                isPathStart = true;

                lobeCtr = CloudCreate.add(lobeCtr, CloudCreate.multiply(deltaUnit, circleLen));
                strokePath.moveTo(lobeCtr.x, lobeCtr.y);

                lastTrailingEdge_x = lobeCtr.x;
                lastTrailingEdge_y = lobeCtr.y;

                cloudStart = lobeCtr;
                firstLobeSize = circleLen;
                entryCount = 1;
            }

            // On the opening segment, lobe 0 is skipped because moveTo already placed its point.
            for (int cc = isPathStart ? 1 : 0; cc < numCircles; ++cc) {
                // The first lobe on an edge uses the joint curl size and the previous edge's
                // angle. From the second lobe on, curls use this edge's angle and half its lobe
                // length.
                if (cc == 1) {
                    lastOffAngle = CloudCreate.toDegreesMod360(off_angle);
                    outerCurlOutset = lobeStart;
                    innerCurlInset = lobeStart;
                }

                lobeCtr = CloudCreate.add(lobeCtr, CloudCreate.multiply(deltaUnit, nextLobeSize));

                // Only the first lobe of an edge can be toggled, and only when the turn into this
                // edge runs against the winding sign.
                boolean toggleOutsetInset = cc == 0 && (crossProduct * sign) < 0;

                // The returned trailing edge is where the next arc must begin, so it is carried
                // over to the next lobe and to the closing arc.
                PointF newTrailingEdge = CloudCreate.arcTo(strokePath, lastTrailingEdge_x, lastTrailingEdge_y, outerCurlOutset, innerCurlInset, lastOffAngle, toggleOutsetInset, isClockwise, lobeCtr.x, lobeCtr.y);
                lastTrailingEdge_x = newTrailingEdge.x;
                lastTrailingEdge_y = newTrailingEdge.y;

            }

            // The angle, direction and lobe length of this edge become the "previous" values for
            // the next kept edge.
            lastOffAngle = CloudCreate.toDegreesMod360(off_angle);
            prevDelta = delta;
            lastLobeSize = nextLobeSize;
        }

        // no segment was long enough; start the path at the first vertex
        if (entryCount == 0) {
            // In this case lastOffAngle is still 0 and both lobe sizes are lobeLen, so the closing
            // arc starts and ends at the same vertex.
            strokePath.moveTo(cloudStart.x, cloudStart.y);

            lastTrailingEdge_x = cloudStart.x;
            lastTrailingEdge_y = cloudStart.y;
        }

        // The closing curl uses the first and last lobe lengths, so the seam matches both lobes
        // next to it.
        double outerCurlOutset = (firstLobeSize + lastLobeSize) * 0.25;
        double innerCurlInset = outerCurlOutset;

        CloudCreate.arcTo(strokePath, lastTrailingEdge_x, lastTrailingEdge_y, outerCurlOutset, innerCurlInset, lastOffAngle, isEntryCCW, isClockwise, cloudStart.x, cloudStart.y);

        // Clears any dash left on the paint, so the cloud outline is always solid.
        strokePaint.setPathEffect(null);

        // The translation is undone in finally, so the canvas matrix is restored even if stroking
        // throws.
        if (pdfViewCtrl != null && pdfViewCtrl.s2) {
            canvas.save();
            try {
                float yoffset = -pdfViewCtrl.L0(pageNum);
                canvas.translate(0, yoffset);
                strokePath(canvas, strokePath, strokePaint, showStrokePaint, shadowPaint, showShadowPaint, null);
            } finally {
                canvas.restore();
            }
        } else {
            strokePath(canvas, strokePath, strokePaint, showStrokePaint, shadowPaint, showShadowPaint, null);
        }
    }

    // Builds the four corners of the p1-p2 box and draws them as a cloud. Note that the paint and
    // flag arguments come in a different order than drawCloud takes them.
    public static void drawRectCloud(@Nullable PDFViewCtrl pdfViewCtrl,
                                 int pageNum,
                                 @NonNull Canvas canvas,
                                 @NonNull Path strokePath,
                                 @NonNull PointF p1, @NonNull PointF p2,
                                 int showShadowPaint,
                                 int showStrokePaint,
                                 @NonNull Paint shadowPaint,
                                 @NonNull Paint strokePaint,
                                 double scale) {
        // The corners go p1, (p1.x, p2.y), p2, (p2.x, p1.y), so each neighbouring pair shares an x
        // or a y value.
        ArrayList<PointF> pts = new ArrayList<>();
        pts.add(new PointF(p1.x, p1.y));
        pts.add(new PointF(p1.x, p2.y));
        pts.add(new PointF(p2.x, p2.y));
        pts.add(new PointF(p2.x, p1.y));
        drawCloud(pdfViewCtrl, pageNum, canvas, pts, strokePath, strokePaint, showStrokePaint,
                shadowPaint, showShadowPaint, scale);
    }

    // Appends a segment to linePath without resetting it, so a later call on the same path draws
    // the earlier segments again too.
    public static void drawLine(@NonNull Canvas canvas, @NonNull Path linePath, float startX, float startY, float endX, float endY, @NonNull Paint linePaint) {
        linePath.moveTo(startX, startY);
        linePath.lineTo(endX, endY);
        canvas.drawPath(linePath, linePaint);
    }

    // Fills a dot of the given radius at the box centre and strokes lines out from it. The paint
    // style is left as STROKE afterwards.
    public static void drawRotationHandle(int angle, float radius, @NonNull Canvas canvas, @NonNull RectF boundRect, @NonNull Path rotate, @NonNull Paint drawPaint) {
        float centerX = boundRect.centerX();
        float centerY = boundRect.centerY();
        // Line length is three quarters of the larger box side. A 100 x 60 box gives 75.
        float lineWidth = Math.max(boundRect.width(), boundRect.height()) * 3 / 4;
        drawPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX, centerY, radius, drawPaint);
        drawPaint.setStyle(Paint.Style.STROKE);
        rotate.reset();
        // The rightward line is drawn for every angle. Angles not matched below get only this
        // line.
        AnnotDrawUtils.drawLine(canvas, rotate, centerX, centerY, centerX + lineWidth, centerY, drawPaint);
        // Canvas y grows downward, so 90 draws upward (centerY - lineWidth) and -90 draws
        // downward.
        if (angle == 90) {
            AnnotDrawUtils.drawLine(canvas, rotate, centerX, centerY - lineWidth, centerX, centerY, drawPaint);
        } else if (angle == 180) {
            AnnotDrawUtils.drawLine(canvas, rotate, centerX - lineWidth, centerY, centerX, centerY, drawPaint);
        } else if (angle == -90) {
            AnnotDrawUtils.drawLine(canvas, rotate, centerX, centerY, centerX, centerY + lineWidth, drawPaint);
        }
        // For a diagonal, the end point is cos and -sin of the angle times the length. At 45 with
        // length 75, that is about (cx + 53.0, cy - 53.0).
        if (angle == 45 || angle == 135 || angle == 225 || angle == -45) {
            AnnotDrawUtils.drawLine(canvas, rotate, centerX, centerY,
                    (float) (centerX + lineWidth * Math.cos(Math.toRadians(angle)) + 0 * Math.sin(Math.toRadians(angle))),
                    (float) (centerY - lineWidth * Math.sin(Math.toRadians(angle)) + 0 * Math.cos(Math.toRadians(angle))),
                    drawPaint);
        }
    }

    // Draws one guide line through or across the box for the given resize axis. An axis with no
    // matching branch draws nothing after the path is reset.
    public static void drawResizeGuide(ResizeAxis resizeAxis, float distMagenta2Blue, @NonNull Canvas canvas, @NonNull RectF boundRect, @NonNull Path resizeHelp, @NonNull Paint resizeHelpPaint) {
        float centerX = boundRect.centerX();
        float centerY = boundRect.centerY();
        float top = boundRect.top;
        float bottom = boundRect.bottom;
        float left = boundRect.left;
        float right = boundRect.right;
        // Each extended coordinate pushes a box edge outward by distMagenta2Blue times that side's
        // length over boundDiagLen. With width 30, boundDiagLen 50 and distance 10, left moves out
        // by 6.
        double boundDiagLen = ApplyPermissionsCoroutine.diagonalLength(left, bottom, right, top);
        double l_top = left + (left - right) / boundDiagLen * distMagenta2Blue;
        double l_bot = bottom + (bottom - top) / boundDiagLen * distMagenta2Blue;
        double r_top = right + (right - left) / boundDiagLen * distMagenta2Blue;
        double r_bot = top + (top - bottom) / boundDiagLen * distMagenta2Blue;

        resizeHelp.reset();
        // HORIZONTAL draws a vertical line through centerX, and VERTICAL draws a horizontal line
        // through centerY. Each runs distMagenta2Blue past both edges.
        if (resizeAxis == ResizeAxis.HORIZONTAL) {
            AnnotDrawUtils.drawLine(canvas, resizeHelp, centerX, top - distMagenta2Blue, centerX, bottom + distMagenta2Blue, resizeHelpPaint);
        } else if (resizeAxis == ResizeAxis.VERTICAL) {
            AnnotDrawUtils.drawLine(canvas, resizeHelp, left - distMagenta2Blue, centerY, right + distMagenta2Blue, centerY, resizeHelpPaint);
        } else if (resizeAxis == ResizeAxis.ASPECT_RATIO_L) {
            // ASPECT_RATIO_L runs from the extended bottom-left to the extended top-right.
            // ASPECT_RATIO_R runs from the extended top-left to the extended bottom-right.
            AnnotDrawUtils.drawLine(canvas, resizeHelp, (float) l_top, (float) l_bot, (float) r_top, (float) r_bot, resizeHelpPaint);
        } else if (resizeAxis == ResizeAxis.ASPECT_RATIO_R) {
            AnnotDrawUtils.drawLine(canvas, resizeHelp, (float) l_top, (float) r_bot, (float) r_top, (float) l_bot, resizeHelpPaint);
        }
    }

    // Shapes are drawn in list order, so later shapes paint over earlier ones.
    public static void drawAll(PDFViewCtrl pdfViewCtrl, Canvas canvas, ArrayList<DrawableShape> shapes, Matrix matrix, PointF origin) {
        for (DrawableShape shape : shapes) {
            shape.draw(canvas, pdfViewCtrl, matrix, origin);
        }
    }

    // Holds a line's endpoints, unit direction, left-hand normal and cap size for the cap
    // routines. setDirection re-aims the direction fields at one end of the line before each cap
    // is computed.
    public static final class LineGeometry {
        public final double scaledWidth;
        public final double sqrt3;
        public final LoadIssuesJob start;
        public final LoadIssuesJob end;
        public LoadIssuesJob unitDirection;
        public double arrowSize;
        public LoadIssuesJob normal;
        public LoadIssuesJob lastPoint;
        public LoadIssuesJob anchor;

        public LineGeometry(PointF start, PointF end, float width, double scale, LineEndingStyle startStyle, LineEndingStyle endStyle) {
            // Delegates with skipAdjust false, so endpoints may be pulled inward for capped ends.
            this(start, end, width, scale, startStyle, endStyle, false);
        }

        /**
         * Copies the endpoints, moves them inward when an end has a cap and the line is long
         * enough, then derives the direction, normal, cap size and anchor from the result.
         */
        public LineGeometry(PointF start, PointF end, float width, double scale, LineEndingStyle startStyle, LineEndingStyle endStyle, boolean skipAdjust) {
            scaledWidth = width * scale;
            double sqrt2 = Math.sqrt(2.0);
            sqrt3 = Math.sqrt(3.0);
            this.start = new LoadIssuesJob(start.x, start.y);
            this.end = new LoadIssuesJob(end.x, end.y);
            if (!skipAdjust) {
                final double deltaX = this.end.x - this.start.x;
                final double deltaY = this.end.y - this.start.y;
                if (deltaX != 0.0 || deltaY != 0.0) {
                    final LoadIssuesJob delta = new LoadIssuesJob(deltaX, deltaY);
                    final double lengthDelta = Math.sqrt(delta.x * delta.x + delta.y * delta.y);
                    // These names alias this.start and this.end, so changing them changes the
                    // stored endpoints.
                    final LoadIssuesJob endVert = this.end;
                    final LoadIssuesJob startVert = this.start;
                    final double normalizedArm2 = Math.sqrt(delta.x * delta.x + delta.y * delta.y);
                    LoadIssuesJob results = new LoadIssuesJob(delta.x / normalizedArm2, delta.y / normalizedArm2);
                    // Lines shorter than twice the scaled width keep their endpoints. For example,
                    // with scaled width 3, a line of 5 is not adjusted.
                    if (!(lengthDelta < 2 * scaledWidth)) {
                        // Only these five styles pull their end inward. Other styles, such as
                        // BUTT, SLASH and the R_ arrows, leave the endpoint as given.
                        boolean startHasArrow = startStyle == LineEndingStyle.SQUARE
                                || startStyle == LineEndingStyle.CIRCLE
                                || startStyle == LineEndingStyle.DIAMOND
                                || startStyle == LineEndingStyle.OPEN_ARROW
                                || startStyle == LineEndingStyle.CLOSED_ARROW;
                        boolean endHasArrow = endStyle == LineEndingStyle.SQUARE
                                || endStyle == LineEndingStyle.CIRCLE
                                || endStyle == LineEndingStyle.DIAMOND
                                || endStyle == LineEndingStyle.OPEN_ARROW
                                || endStyle == LineEndingStyle.CLOSED_ARROW;

                        if (startHasArrow || endHasArrow) {
                            // When both deltas share a sign, an endpoint moves by the scaled-width
                            // unit vector in x alone (deltaX > 0) or in y alone (both negative).
                            if (deltaX > 0 && deltaY > 0 || deltaX < 0 && deltaY < 0) {
                                final LoadIssuesJob deltaSquare = new LoadIssuesJob(deltaX, deltaY);
                                final double lengthDeltaSquare = Math.sqrt(deltaSquare.x * deltaSquare.x + deltaSquare.y * deltaSquare.y);
                                LoadIssuesJob res2 = new LoadIssuesJob(deltaSquare.x / lengthDeltaSquare, deltaSquare.y / lengthDeltaSquare);
                                res2 = LoadIssuesJob.scale(res2, scaledWidth);
                                if (deltaX > 0) {
                                    if (startHasArrow) startVert.x += res2.x;
                                    if (endHasArrow) endVert.x -= res2.x;
                                } else {
                                    if (startHasArrow) startVert.y += res2.y;
                                    if (endHasArrow) endVert.y -= res2.y;
                                }
                            } else if (deltaX >= 0 && deltaY <= 0) {
                                results = LoadIssuesJob.scale(results, scaledWidth);
                                if (startHasArrow) {
                                    startVert.x += results.x;
                                    startVert.y += results.y;
                                }
                                if (endHasArrow) {
                                    endVert.x -= results.x;
                                    endVert.y -= results.y;
                                }
                            }
                        }
                    }
                }
            }

            final LoadIssuesJob delta1 = LoadIssuesJob.subtract(this.end, this.start);
            final double length = Math.sqrt(delta1.x * delta1.x + delta1.y * delta1.y);
            final double epsilon = 1.0 / 72.0;
            // Dividing by at least 1/72 keeps coincident endpoints from producing NaN. They give a
            // zero vector instead.
            this.unitDirection = LoadIssuesJob.scale(delta1, 1.0 / Math.max(length, epsilon));
            // The cap size is three times the scaled width, with a floor of 3. A scaled width of
            // 0.5 gives 3, not 1.5.
            arrowSize = scaledWidth * 3;
            if (scaledWidth < 1) {
                arrowSize = 3.0;
            }
            // The normal is the direction turned a quarter turn: (-y, x).
            this.normal = new LoadIssuesJob(-this.unitDirection.y, this.unitDirection.x);
            this.lastPoint = new LoadIssuesJob(this.end.x, this.end.y);
            this.anchor = new LoadIssuesJob(this.end.x, this.end.y);
        }

        /**
         * Re-aims the direction at the end argument and makes that point both anchor and
         * lastPoint. scaledWidth and arrowSize stay as they are.
         */
        public void setDirection(LoadIssuesJob start, LoadIssuesJob end) {
            final LoadIssuesJob point = new LoadIssuesJob(start.x, start.y);
            final LoadIssuesJob endVert = this.anchor = new LoadIssuesJob(end.x, end.y);
            final LoadIssuesJob delta1 = LoadIssuesJob.subtract(endVert, point);
            final double length = Math.sqrt(delta1.x * delta1.x + delta1.y * delta1.y);
            final double epsilon = 1.0 / 72.0;
                this.unitDirection = LoadIssuesJob.scale(delta1, 1.0 /  Math.max(length, epsilon));
            this.normal = new LoadIssuesJob(-this.unitDirection.y, this.unitDirection.x);
            this.lastPoint = new LoadIssuesJob(this.anchor.x, this.anchor.y);
        }
    }

    // Draws the shaft between the adjusted endpoints, then appends the end cap and the start cap
    // to the same path, and strokes it all once.
    public static void drawArrowLine(@NonNull Canvas canvas,
                                     @NonNull PointF start,
                                     @NonNull PointF end,
                                     @NonNull PointF adjustedStart,
                                     @NonNull PointF adjustedEnd,
                                     @NonNull PointF pointA1,
                                     @NonNull PointF pointA2,
                                     @NonNull PointF pointA3,
                                     @NonNull PointF pointA4,
                                     @NonNull PointF pointB1,
                                     @NonNull PointF pointB2,
                                     @NonNull PointF pointB3,
                                     @NonNull PointF pointB4,
                                     @NonNull LineEndingStyle start_style,
                                     @NonNull LineEndingStyle end_style,
                                     @NonNull Path path,
                                     @NonNull Paint paint,
                                     @NonNull DashPathEffect pathEffect,
                                     float lineWidth,
                                     double scale) {
        path.reset();
        LineGeometry geometry = new LineGeometry(start, end, lineWidth, scale, start_style, end_style);
        // The pulled-in endpoints are written back into the caller's adjustedStart and
        // adjustedEnd, and drawLabeledArrow reuses them.
        adjustedStart.set(geometry.start.toPointF());
        adjustedEnd.set(geometry.end.toPointF());
        path.moveTo(adjustedStart.x, adjustedStart.y);
        path.lineTo(adjustedEnd.x, adjustedEnd.y);
        if (end_style != LineEndingStyle.NONE) {
            // Each cap needs the geometry aimed at its own tip, so the direction is set before the
            // cap points are computed, and the points are computed before drawLineEnding reads
            // them.
            geometry.setDirection(geometry.start, geometry.end);
            LineCreate.calculateLineEndingStyle(end_style, pointA1, pointA2, pointA3, pointA4, geometry);
            drawLineEnding(end_style, path, pointA1, pointA2, pointA3, pointA4, geometry);
        }
        if (start_style != LineEndingStyle.NONE) {
            // Reversing the arguments anchors this cap at the start point and points it back along
            // the line.
            geometry.setDirection(geometry.end, geometry.start);
            LineCreate.calculateLineEndingStyle(start_style, pointB1, pointB2, pointB3, pointB4, geometry);
            drawLineEnding(start_style, path, pointB1, pointB2, pointB3, pointB4, geometry);
        }
        // The dash applies to the whole path, so the caps are dashed along with the shaft.
        paint.setPathEffect(pathEffect);
        canvas.drawPath(path, paint);
    }

    // Appends a cap outline to path from points already computed into pointA1-pointA4. Only CIRCLE
    // reads the geometry, using its anchor and arrowSize. A null style or a style without a case
    // adds nothing.
    public static void drawLineEnding(@Nullable LineEndingStyle lineEndingStyle,
                                      @NonNull Path path,
                                      @NonNull PointF pointA1,
                                      @NonNull PointF pointA2,
                                      @NonNull PointF pointA3,
                                      @NonNull PointF pointA4,
                                      @NonNull LineGeometry geometry) {
        if (lineEndingStyle == null) {
            return;
        }
        switch (lineEndingStyle) {
            case NONE:
                break;
            case OPEN_ARROW:
            case R_OPEN_ARROW:
                path.moveTo(pointA1.x, pointA1.y);
                path.lineTo(pointA2.x, pointA2.y);
                path.lineTo(pointA3.x, pointA3.y);
                break;
            // Closes the triangle with a lineTo back to pointA1 rather than Path.close.
            case CLOSED_ARROW:
            case R_CLOSED_ARROW:
                path.moveTo(pointA1.x, pointA1.y);
                path.lineTo(pointA2.x, pointA2.y);
                path.lineTo(pointA3.x, pointA3.y);
                path.lineTo(pointA1.x, pointA1.y);
                break;
            // Treats pointA1 and pointA2 as opposite corners of the square.
            case SQUARE:
                RectF r1 = new RectF(pointA1.x, pointA1.y, pointA2.x, pointA2.y);
                path.addRect(r1, Path.Direction.CW);
                break;
            // Draws two half arcs of radius arrowSize around the anchor. forceMoveTo starts each
            // half as its own contour.
            case CIRCLE:
                float fRadius = (float) geometry.arrowSize;
                float cx = (float) geometry.anchor.x;
                float cy = (float) geometry.anchor.y;
                RectF rectF = new RectF(-fRadius, -fRadius, fRadius, fRadius);
                rectF.offset(cx, cy);
                path.arcTo(rectF, 0, 180, true);
                rectF = new RectF(-fRadius, -fRadius, fRadius, fRadius);
                rectF.offset(cx, cy);
                path.arcTo(rectF, 0, -180, true);
                break;
            case BUTT:
            case SLASH:
                path.moveTo(pointA1.x, pointA1.y);
                path.lineTo(pointA2.x, pointA2.y);
                break;
            case DIAMOND:
                path.moveTo(pointA1.x, pointA1.y);
                path.lineTo(pointA2.x, pointA2.y);
                path.lineTo(pointA3.x, pointA3.y);
                path.lineTo(pointA4.x, pointA4.y);
                path.lineTo(pointA1.x, pointA1.y);
                break;
        }
    }

    // Orders the two points into a box and insets it by half the border, so the stroke stays
    // inside the box. It is filled with strokePaint when showFillPaint is nonzero and outlined
    // with shadowPaint and the dash when showStrokePaint is nonzero.
    public static void drawOval(@NonNull Canvas canvas, @NonNull PointF p1, @NonNull PointF p2, float border, @NonNull RectF packedRect, int showFillPaint, int showStrokePaint, Paint strokePaint, Paint shadowPaint, DashPathEffect dashPathEffect) {
        float dist2FromSideOfBox = border / 2;
        float left = Math.min(p1.x, p2.x);
        float right = Math.max(p1.x, p2.x);
        float top = Math.min(p1.y, p2.y);
        float bottom = Math.max(p1.y, p2.y);
        // For p1 (10,10), p2 (50,30) and border 4, packedRect becomes (12,12,48,28). The caller's
        // RectF holds this result after return.
        packedRect.set(left + dist2FromSideOfBox, top + dist2FromSideOfBox, right - dist2FromSideOfBox, bottom - dist2FromSideOfBox);
        if (showFillPaint != 0) {
            canvas.drawArc(packedRect, 0, 360, false, strokePaint);
        }
        if (showStrokePaint != 0) {
            shadowPaint.setPathEffect(dashPathEffect);
            canvas.drawArc(packedRect, 0, 360, false, shadowPaint);
        }
    }

    public static void drawPolyline(
            @Nullable PDFViewCtrl pdfViewCtrl,
            int pageNum,
            @NonNull Canvas canvas,
            @NonNull ArrayList<PointF> allVertices,
            @NonNull Path path,
            @NonNull Paint strokePaint,
            int showStrokePaint,
            @NonNull Paint shadowPaint,
            int showShadowPaint,
            @Nullable Matrix matrix,
            @Nullable DashPathEffect dashPathEffect) {
        // The vertices are joined in order, and a final line back to the first vertex closes the
        // shape.
        path.reset();
        PointF startPoint = null;
        for (PointF point : allVertices) {
            if (startPoint != null) {
                path.lineTo(point.x, point.y);
            } else {
                path.moveTo(point.x, point.y);
                startPoint = point;
            }
        }

        // An empty vertex list returns after the reset and before touching the paint.
        if (startPoint == null) {
            return;
        }
        // A single vertex produces a moveTo and a lineTo at the same point.
        path.lineTo(startPoint.x, startPoint.y);
        strokePaint.setPathEffect(dashPathEffect);

        //Condition for if view mode is continuous
        if (pdfViewCtrl != null && pdfViewCtrl.s2) {
            canvas.save();
            try {
                float yoffset = -pdfViewCtrl.L0(pageNum);
                canvas.translate(0, yoffset);
                strokePath(canvas, path, strokePaint, showStrokePaint, shadowPaint, showShadowPaint, matrix);
            } finally {
                canvas.restore();
            }
        } else {
            strokePath(canvas, path, strokePaint, showStrokePaint, shadowPaint, showShadowPaint, matrix);
        }
    }

    // Strokes a path with up to two passes, each enabled by a nonzero flag. The shadow pass is
    // drawn first, so the main stroke lies on top.
    public static void strokePath(
            @NonNull Canvas canvas,
            @NonNull Path path,
            @NonNull Paint pathPaint,
            int showStrokePaint,
            @NonNull Paint shadowPaint,
            int showShadowPaint,
            @Nullable Matrix matrix) {

        Path transformedPath = path;
        if (matrix != null) {
            // The transform goes into a new Path, so the caller's path keeps its untransformed
            // points.
            transformedPath = new Path();
            transformedPath.addPath(path, matrix);
        }

        if (showShadowPaint != 0) {
            canvas.drawPath(transformedPath, shadowPaint);
        }

        if (showStrokePaint != 0) {
            canvas.drawPath(transformedPath, pathPaint);
        }
    }

    // Draws an open polyline with optional caps at both ends and only one paint. Nothing is drawn
    // when showStrokePaint is 0, but the path is still built and the dash is still set.
    public static void drawPolylineWithEndings(
            @Nullable PDFViewCtrl pdfViewCtrl,
            int pageNum,
            @NonNull Canvas canvas,
            @NonNull ArrayList<PointF> polyline_verts,
            @NonNull PointF p0,
            @NonNull PointF p1,
            @NonNull PointF p2,
            @NonNull PointF p3,
            @NonNull PointF pointA1,
            @NonNull PointF pointA2,
            @NonNull PointF pointA3,
            @NonNull PointF pointA4,
            @NonNull PointF pointB1,
            @NonNull PointF pointB2,
            @NonNull PointF pointB3,
            @NonNull PointF pointB4,
            @NonNull LineEndingStyle start_style,
            @NonNull LineEndingStyle end_style,
            @NonNull Path path,
            @NonNull Paint paint,
            int showStrokePaint,
            @NonNull DashPathEffect dashPathEffect,
            float lineWidth,
            double scale) {

        // Caps need a first and a last segment, so fewer than two vertices draws nothing.
        if (polyline_verts.size() < 2) return;

        path.reset();

        // p0/p1 receive the first two vertices and p2/p3 the last two. With exactly two vertices,
        // p0 equals p2 and p1 equals p3.
        p0.set(polyline_verts.get(0));
        p1.set(polyline_verts.get(1));
        p2.set(polyline_verts.get(polyline_verts.size() - 2));
        p3.set(polyline_verts.get(polyline_verts.size() - 1));

        if (end_style != LineEndingStyle.NONE) {
            // skipAdjust keeps the last vertex where it is, so the polyline and its cap meet at
            // the real endpoint.
            LineGeometry endPtsTemp = new LineGeometry(p2, p3, lineWidth, scale, LineEndingStyle.NONE, end_style, true);
            endPtsTemp.setDirection(endPtsTemp.start, endPtsTemp.end);
            LineCreate.calculateLineEndingStyle(end_style, pointA1, pointA2, pointA3, pointA4, endPtsTemp);
            drawLineEnding(end_style, path, pointA1, pointA2, pointA3, pointA4, endPtsTemp);
        }
        if (start_style != LineEndingStyle.NONE) {
            LineGeometry startPtsTemp = new LineGeometry(p0, p1, lineWidth, scale, start_style, LineEndingStyle.NONE, true);
            // Aiming from the second vertex back to the first anchors the start cap at the first
            // vertex.
            startPtsTemp.setDirection(startPtsTemp.end, startPtsTemp.start);
            LineCreate.calculateLineEndingStyle(start_style, pointB1, pointB2, pointB3, pointB4, startPtsTemp);
            drawLineEnding(start_style, path, pointB1, pointB2, pointB3, pointB4, startPtsTemp);
        }

        // The caps are already in the path, so the polyline is appended as a separate contour that
        // begins with moveTo.
        for (int i = 0; i < polyline_verts.size(); i++) {
            PointF pt = polyline_verts.get(i);
            if (i == 0) {
                // move to the first vertex
                path.moveTo(p0.x, p0.y);
            } else if (i == polyline_verts.size() - 1) {
                // draw line to the last vertex
                path.lineTo(p3.x, p3.y);
            } else {
                // draw normal polyline
                path.lineTo(pt.x, pt.y);
            }
        }

        paint.setPathEffect(dashPathEffect);
        if (showStrokePaint != 0) {
            if (pdfViewCtrl != null && pdfViewCtrl.s2) {
                canvas.save();
                try {
                    float yoffset = -pdfViewCtrl.L0(pageNum);
                    canvas.translate(0, yoffset);
                    canvas.drawPath(path, paint);
                } finally {
                    canvas.restore();
                }
            } else {
                canvas.drawPath(path, paint);
            }
        }
    }

    // Orders the points into a box. The fill is inset by the full line width, while the stroke is
    // centred half a width inside, so its outer edge sits on the box.
    public static void drawRect(@NonNull Canvas canvas, @NonNull PointF p1, @NonNull PointF p2, float lineWidth, int showFillPaint, int showStrokePaint, @NonNull Paint paint, Paint shadowPaint, DashPathEffect dashPathEffect) {
        float border_width_half = lineWidth / 2;
        float minx = Math.min(p1.x, p2.x);
        float maxx = Math.max(p1.x, p2.x);
        float miny = Math.min(p1.y, p2.y);
        float maxy = Math.max(p1.y, p2.y);
        // With lineWidth 4 on a 0-100 box, the fill covers 4-96 and the stroke centre runs at
        // 2-98, so the stroke covers 0-4 and 96-100.
        if (showFillPaint != 0) {
            canvas.drawRect(minx + lineWidth, miny + lineWidth, maxx - lineWidth, maxy - lineWidth, paint);
        }
        if (showStrokePaint != 0) {
            shadowPaint.setPathEffect(dashPathEffect);
            canvas.drawRect(minx + border_width_half, miny + border_width_half, maxx - border_width_half, maxy - border_width_half, shadowPaint);
        }
    }

    // Draws the arrow, then writes the label along its shaft using the same paint.
    public static void drawLabeledArrow(@NonNull Canvas canvas,
                                        @NonNull PointF start,
                                        @NonNull PointF end,
                                        @NonNull PointF adjustedStart,
                                        @NonNull PointF adjustedEnd,
                                        @NonNull PointF pointA1,
                                        @NonNull PointF pointA2,
                                        @NonNull PointF pointA3,
                                        @NonNull PointF pointA4,
                                        @NonNull PointF pointB1,
                                        @NonNull PointF pointB2,
                                        @NonNull PointF pointB3,
                                        @NonNull PointF pointB4,
                                        @NonNull LineEndingStyle start_style,
                                        @NonNull LineEndingStyle end_style,
                                        @NonNull String label,
                                        @NonNull Path path,
                                        @NonNull Paint paint,
                                        @NonNull DashPathEffect dashPathEffect,
                                        float lineWidth,
                                        double scale) {
        AnnotDrawUtils.drawArrowLine(canvas, start, end, adjustedStart, adjustedEnd, pointA1, pointA2, pointA3, pointA4, pointB1, pointB2, pointB3, pointB4, start_style, end_style, path, paint, dashPathEffect, lineWidth, scale);

        float textSize = 12;
        // Rebuilds the path as the bare shaft, so the text follows the line and not the cap
        // outlines.
        path.reset();
        path.moveTo(adjustedStart.x, adjustedStart.y);
        path.lineTo(adjustedEnd.x, adjustedEnd.y);
        float prevLineWidth = paint.getStrokeWidth();
        PathEffect prevPathEffect = paint.getPathEffect();
        Paint.Style prevStyle = paint.getStyle();
        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setTextAlign(Paint.Align.CENTER);
        // The text size of 12 grows with scale, so a scale of 2 gives 24.
        paint.setTextSize((float) (textSize * scale));
        paint.setPathEffect(null);
        // A negative vertical offset of 4 * scale sets the text on the left side of the
        // start-to-end direction, away from the line.
        canvas.drawTextOnPath(label, path, 0, (float) (-4 * scale), paint);
        // Stroke width, style and path effect go back to their earlier values. The text alignment
        // and text size set above stay on the paint.
        paint.setStrokeWidth(prevLineWidth);
        paint.setStyle(prevStyle);
        paint.setPathEffect(prevPathEffect);
    }

    @NonNull
    public static double[] defaultDashIntervals() {
        // Returns a new array on each call, so a caller can change it without affecting others.
        // The same pair is converted to pixels in drawSelectionFrame.
        return new double[]{4.5, 2.5};
    }

    // Draws a rounded stroke frame around the given bounds. It is solid in one colour when editing
    // is allowed, and dashed, wider and spaced further out in another colour when it is not.
    public static void drawSelectionFrame(@NonNull Paint toPaint, @NonNull Context context, @NonNull Canvas canvas, float minx, float miny, float maxx, float maxy, boolean canEdit) {
        DashPathEffect dashEffect = new DashPathEffect(new float[]{
                DensityUtils.toPixels(context, 4.5f),
                DensityUtils.toPixels(context, 2.5f)
        }, 0);

        toPaint.setStyle(Paint.Style.STROKE);

        // extend the edit box slightly and round the corners
        float scale = DensityUtils.toPixels(context, 2.2f);
        // With a scale of 4 px, an editable frame gets margin 2, so the rect equals the bounds
        // exactly with stroke 4. A non-editable frame gets margin 6 + 2 = 8, so the rect extends 6
        // past the bounds with stroke 4.4.
        float margin = scale * 1.5f;
        float half_scale = scale / 2;
        float round_scale = half_scale;

        if (canEdit) {
            toPaint.setColor(context.getResources().getColor(R.color.tools_annot_edit_line_shadow));
            toPaint.setStrokeWidth(scale);
            margin = half_scale;
        } else {
            margin += half_scale;
            toPaint.setColor(context.getResources().getColor(R.color.tools_annot_edit_line_shadow_no_permission));
            toPaint.setPathEffect(dashEffect);
            toPaint.setStrokeWidth(scale * 1.1f); // thicker shadow
        }

        // Subtracting half_scale from the margin offsets the outward growth by half the stroke
        // scale. The corners are rounded by half the scale.
        RectF rect = new RectF(minx - margin + half_scale, miny - margin + half_scale, maxx + margin - half_scale, maxy + margin - half_scale);
        canvas.drawRoundRect(rect, round_scale, round_scale, toPaint);
    }

}

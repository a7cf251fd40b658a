package image.detect;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.WhiteRectangleDetector;
import com.google.zxing.ResultPoint;

/**
 * Holds a bit grid with its pattern finder and offers helpers for probing points and lines in the grid.
 */

public final class MatrixScanner
{
    /**
     * The finder is built in the constructor, so a grid in which WhiteRectangleDetector throws
     * NotFoundException never yields a scanner.
     */
    public final WhiteRectangleDetector finder;
    public final BitMatrix image;

    public MatrixScanner(BitMatrix image)
                                                            throws NotFoundException
    {
        this.image = image;
        finder = new WhiteRectangleDetector(image);
    }

    /*
     * Moves the point one unit away from (xr, yr) along each axis.
     */
    public static ResultPoint pushAway(ResultPoint ResultPoint, float xr, float yr)
    {
        // Moves one unit on each axis. A coordinate equal to the reference goes up by one, so
        // (5,5) pushed from (5,5) becomes (6,6).
        float x = ResultPoint.getX();
        float y = ResultPoint.getY();
        x = x < xr ? x - 1 : x + 1;
        y = y < yr ? y - 1 : y + 1;
        return new ResultPoint(x, y);
    }

    /*
     * Returns the point 1 / (segments + 1) of the way from p0 to p1.
     */
    public static ResultPoint interpolate(ResultPoint p0, ResultPoint p1, int segments)
    {
        float xr;
        float yr;
        // segments is int but the numerator is float, so this divides as float. segments = 3 gives
        // a quarter of the way and 0 returns p1. segments must not be -1.
        xr = (p1.getX() - p0.getX()) / (segments + 1);
        yr = (p1.getY() - p0.getY()) / (segments + 1);
        return new ResultPoint(p0.getX() + xr, p0.getY() + yr);
    }

    public final boolean isInside(ResultPoint ResultPoint)
    {
        return ResultPoint.getX() >= 0 && ResultPoint.getX() < image.getWidth() &&
               ResultPoint.getY() >= 0 && ResultPoint.getY() < image.getHeight();
    }

    /*
     * This implements a Bresenham line algorithm using integer operations.
     */
    public final int countTransitions(ResultPoint ResultPoint0, ResultPoint ResultPoint1)
    {
        // Casting truncates toward zero, so (2.9, 3.7) starts at pixel (2, 3).
        int x0 = (int) ResultPoint0.getX();
        int y0 = (int) ResultPoint0.getY();
        int x1 = (int) ResultPoint1.getX();
        int y1 = (int) ResultPoint1.getY();
        // For steep lines the axes are swapped so x is always the major axis and every step moves
        // one pixel along it.
        boolean steep = Math.abs(y1 - y0) > Math.abs(x1 - x0);
        if (steep) {
            int tx, ty;
            tx = x0;
            x0 = y0;
            y0 = tx;
            ty = x1;
            x1 = y1;
            y1 = ty;
        }
        int dx = Math.abs(x1 - x0);
        int dy = Math.abs(y1 - y0);
        // Starting at -dx/2 rounds the minor axis to the nearest pixel. From (0,0) to (4,1) this
        // samples (0,0), (1,0), (2,0), (3,1).
        int err = -dx / 2;
        int xi = x0 < x1 ? 1 : -1;
        int yi = y0 < y1 ? 1 : -1;
        int transitions = 0;
        boolean lastTone = image.get(steep ? y0 : x0, steep ? x0 : y0);
        // The end pixel is never sampled, and equal start and end points give 0 transitions.
        while (x0 != x1) {
            boolean nextTone = image.get(steep ? y0 : x0, steep ? x0 : y0);
            if (nextTone != lastTone) {
                lastTone = nextTone;
                transitions++;
            }
            err += dy;
            // Stops the walk rather than stepping the minor axis past y1.
            if (err > 0) {
                if (y0 == y1) {
                    break;
                }
                y0 += yi;
                err -= dx;
            }
            x0 += xi;
        }
        return transitions;
    }
}

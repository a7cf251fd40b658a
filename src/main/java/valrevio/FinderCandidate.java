/*
 * Finder candidate identified by a single int value, carrying its counts array and two result
 * points that share one vertical coordinate.
 */
package valrevio;

import com.google.zxing.ResultPoint;

public final class FinderCandidate {
    public FinderCandidate(int x, int y, int diagonal, int diagonal2, int[] counts) {
        this.value = x;
        this.counts = counts;
        float fDiag2 = diagonal2;
        // Both points take diagonal2 as their y; their x values are y and diagonal respectively,
        // and counts is stored by reference, not copied.
        points = new ResultPoint[] {new ResultPoint(y, fDiag2), new ResultPoint(diagonal, fDiag2)};
    }
    public final ResultPoint[] points;
    public final int[] counts;
    public final int value;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FinderCandidate)) {
            return false;
        }
        FinderCandidate that = (FinderCandidate) obj;
        return this.value == that.value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}

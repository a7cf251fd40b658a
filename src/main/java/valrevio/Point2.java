/*
 * Immutable integer point with value equality on both coordinates.
 */
package valrevio;

public class Point2 {
    public Point2(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Point2)) {
            return false;
        }
        Point2 that = (Point2) obj;
        return this.x == that.x && this.y == that.y;
    }

    @Override
    public final int hashCode() {
        // XOR makes mirrored points such as (3,5) and (5,3) share a hash, and every point with x
        // equal to y hashes to 0.
        return this.x ^ this.y;
    }

    @Override
    public final String toString() {
        return this.x + "(" + this.y + ")";
    }

    public final int x;
    public final int y;
}

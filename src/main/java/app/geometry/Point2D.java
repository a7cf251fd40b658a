/*
 * Holds a mutable integer point plus a mode; the accessors return or set x and y the same way in
 * every mode.
 */
package app.geometry;

public final class Point2D {
    public int x;
    public int y;
    public int mode;

    /**
     * The mode is stored as given, with no check on its value.
     */
    public Point2D(int x, int y, int kind) {
        switch (kind) {
            default:
                this.mode = kind;
                this.x = x;
                this.y = y;
                return;
        }
    }

    public int getX() {
        switch (this.mode) {
            default:
                return this.x;
            case 0:
                return this.x;
        }
    }

    public void setX(int x) {
        switch (this.mode) {
            default:
                this.x = x;
                return;
            case 0:
                this.x = x;
                return;
        }
    }

    public int getY() {
        switch (this.mode) {
            default:
                return this.y;
            case 0:
                return this.y;
        }
    }

    public void setY(int y) {
        switch (this.mode) {
            default:
                this.y = y;
                return;
            case 0:
                this.y = y;
                return;
        }
    }

    public Point2D(int kind) {
        // Starts at the origin, and mode becomes 1 only when kind is 1, otherwise 0; for example,
        // new Point2D(7) gives (0, 0) in mode 0.
        this(0, 0, kind != 1 ? 0 : 1);
    }
}

// Stands in for the commercial PDF SDK (not served): written from the app's calls.
package com.soldebex.pdf;

import com.soldebex.common.Handles;
import com.soldebex.common.PDFNetException;

/** A rectangle in PDF page space; both the engine's names and the short names the app calls are offered. */
public class Rect implements AutoCloseable {
    public final long a;
    public final long impl;
    public double x1;
    public double y1;
    public double x2;
    public double y2;

    public Rect() {
        this(0, 0, 0, 0, true);
    }

    /** A rectangle made by the stand-in itself. */
    public static Rect of(double x1, double y1, double x2, double y2) {
        return new Rect(x1, y1, x2, y2, true);
    }

    public Rect(double x1, double y1, double x2, double y2) throws PDFNetException {
        this(x1, y1, x2, y2, true);
    }

    private Rect(double x1, double y1, double x2, double y2, boolean unused) {
        this.a = Handles.of(this);
        this.impl = a;
        set(x1, y1, x2, y2);
    }

    /** A copy of the rectangle behind the handle. */
    public Rect(long handle) {
        this.a = Handles.of(this);
        this.impl = a;
        Rect other = Handles.get(handle);
        if (other != null) {
            set(other.x1, other.y1, other.x2, other.y2);
        }
    }

    public void set(double x1, double y1, double x2, double y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public void setCoordinates(double x1, double y1, double x2, double y2) {
        set(x1, y1, x2, y2);
    }

    public double getX1() { return x1; }

    public double getY1() { return y1; }

    public double getX2() { return x2; }

    public double getY2() { return y2; }

    public double getWidth() { return Math.abs(x2 - x1); }

    public double getHeight() { return Math.abs(y2 - y1); }

    public double h() { return x1; }

    public double i() { return x2; }

    public double j() { return y1; }

    public double l() { return y2; }

    public double e() { return getWidth(); }

    public double d() { return getHeight(); }

    public void normalize() {
        set(Math.min(x1, x2), Math.min(y1, y2), Math.max(x1, x2), Math.max(y1, y2));
    }

    public void a() {
        close();
    }

    @Override
    public void close() {
        Handles.release(a);
    }
}

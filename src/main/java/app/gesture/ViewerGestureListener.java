package app.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.annotation.AnnotationBadgeTool;

/**
 * Gesture listener of one pin on the viewer; holds the pin and the callback it was made with, which
 * hears a tap on the pin and a drag of it (the pin view itself moves the pin).
 */
public class ViewerGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final AnnotationCallback callback;
    public AnnotationBadgeTool viewerPin;

    public ViewerGestureListener(AnnotationCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        callback.onTapped(viewerPin);
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        callback.onDragged(viewerPin);
        return false;
    }
}

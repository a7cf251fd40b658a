/*
 * Drives a native 3D model viewer from the GL thread. The constructor seeds the size from the
 * default display, and onSurfaceChanged replaces it with the surface size. onDrawFrame sets up the
 * native side on its first call, then replays the public gesture fields into it on each later
 * frame. Values written between frames take effect on the next frame.
 */
package app.modelview;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.oracle.aconex.models.ModelDetailFragment;
import com.oracle.aconex.models.util.NormalizedPoint;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class BimGlRenderer implements GLSurfaceView.Renderer {
    /**
     * Together with isMoving and pinchActive, this picks which gesture path onDrawFrame replays;
     * the nav-pad path needs isMoving true and both of these false.
     */
    public boolean dragActive;
    public boolean isMoving;
    public boolean joystickEnabled;
    public float turnSpeed = 0.0f;
    public float moveSpeed = 1.0f;
    public boolean pinchActive;
    public NormalizedPoint touchPoint;
    public float scrollDeltaX = 0.0f;
    public float scrollDeltaZ = 0.0f;
    public float cameraTranslatePercentDeltaY = 0.0f;
    /**
     * Passed unchanged to selectStandardCameraView on every frame that takes the non-nav-pad path.
     */
    public int cameraView = 6;
    /**
     * Sent as the pinch value on each such frame; 1.0 is the starting value.
     */
    public float scaleWorldFactor = 1.0f;
    public int frameCount = 0;
    public float cameraTranslateX = 0.0f;
    public float cameraTranslateZ = 0.0f;
    public int displayWidth = 0;
    public int displayHeight = 0;

    public BimGlRenderer(Context context) {
        // If the display is null the metrics keep their zero defaults, so both sizes start at 0
        // until onSurfaceChanged runs; GLSurfaceView calls that before the first onDrawFrame, so
        // the first-frame setup gets the surface size.
        Display display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (display != null) {
            display.getMetrics(displayMetrics);
        }
        this.displayWidth = displayMetrics.widthPixels;
        this.displayHeight = displayMetrics.heightPixels;
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        this.displayWidth = width;
        this.displayHeight = height;
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        if (this.frameCount == 0) {
            // First frame: set up the native renderer for the current surface size
            ModelDetailFragment.Companion nativeBridge = ModelDetailFragment.Companion;
            int i = this.displayWidth;
            int i2 = this.displayHeight;
            nativeBridge.getClass();
            ModelDetailFragment.init(i, i2);
            ModelDetailFragment.Companion nativeBridge2 = ModelDetailFragment.Companion;
            int i3 = this.displayWidth;
            int i4 = this.displayHeight;
            nativeBridge2.getClass();
            ModelDetailFragment.resizeScreen(i3, i4);
            // GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT
            GLES20.glClear(16640);
        } else {
            // Applied on every frame after the first, whichever branch runs. A scrollDeltaX of 20
            // subtracts 20 / 100 * 5 = 1.0 per frame, and since the field is not cleared here the
            // offset keeps growing while it stays nonzero.
            this.cameraTranslateX -= (this.scrollDeltaX / 100) * 5;
            if (this.isMoving && !this.dragActive && !this.pinchActive) {
                ModelDetailFragment.Companion nativeBridge3 = ModelDetailFragment.Companion;
                nativeBridge3.getClass();
                ModelDetailFragment.performActionGestureBegin(10.0f, 2.0f);
                float f = this.scrollDeltaX;
                nativeBridge3.getClass();
                ModelDetailFragment.performNavPadAction(f, 0.0f);
            } else {
                // Replays the whole camera state each frame: the standard view, then a pinch
                // begin, change and end around the two pans. cameraTranslateX and cameraTranslateZ
                // go to the double-touch pan, and scrollDeltaZ and cameraTranslatePercentDeltaY go
                // to the single-touch pan.
                ModelDetailFragment.Companion nativeBridge4 = ModelDetailFragment.Companion;
                int i5 = this.cameraView;
                nativeBridge4.getClass();
                ModelDetailFragment.selectStandardCameraView(i5);
                ModelDetailFragment.Companion nativeBridge5 = ModelDetailFragment.Companion;
                nativeBridge5.getClass();
                ModelDetailFragment.performActionPinchGestureBegin();
                float f2 = this.scaleWorldFactor;
                nativeBridge5.getClass();
                ModelDetailFragment.performActionPinchGesturePinchChanged(f2);
                float f3 = this.cameraTranslateX;
                float f4 = this.cameraTranslateZ;
                nativeBridge5.getClass();
                ModelDetailFragment.performActionPanGestureDoubleTouchDrag(f3, f4);
                float f5 = this.scrollDeltaZ;
                float f7 = this.cameraTranslatePercentDeltaY;
                nativeBridge5.getClass();
                ModelDetailFragment.performActionPanGestureSingleTouchDrag(f5, f7);
                nativeBridge5.getClass();
                ModelDetailFragment.performActionPinchGestureEnd();
            }
            ModelDetailFragment.Companion nativeBridge6 = ModelDetailFragment.Companion;
            nativeBridge6.getClass();
            // Runs after either branch, so each non-first frame closes with a gesture end.
            ModelDetailFragment.performActionGestureEnd();
            ModelDetailFragment.Companion nativeBridge7 = ModelDetailFragment.Companion;
            nativeBridge7.getClass();
            // Advance by one 60 fps frame and draw only when the scene changed
            if (ModelDetailFragment.updateTimeStep(0.016666668f)) {
                ModelDetailFragment.Companion nativeBridge8 = ModelDetailFragment.Companion;
                nativeBridge8.getClass();
                ModelDetailFragment.draw();
            }
        }
        // Counts every frame, including the first. Only the value 0 triggers setup, so the counter
        // would have to wrap all the way round to 0 for setup to run again.
        this.frameCount++;
    }
}

/*
 * Hosts an OpenGL ES 2 BimGlRenderer and turns touch input into camera, section-plane and
 * selection changes. Every touch goes through onTouchEvent, which feeds both gesture detectors and
 * then, by action, moves the camera or, when sectionsEnabled or addingSectionPlane is set, places
 * and drags section planes through ModelDetailFragment. The camera moves by a two-finger pan keyed
 * on primaryPointerId or by a one-finger offset built from the saved and down fields. Pinch and
 * double tap change a clamped zoom, and single taps select or deselect objects. Each change is
 * written into renderer fields, rendering switches to continuous, and setRenderModeWhenDirty lets
 * it settle back.
 */
package app.modelview

import android.annotation.SuppressLint
import android.content.Context
import android.opengl.GLSurfaceView
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import com.oracle.aconex.models.ModelDetailFragment
import com.oracle.aconex.models.util.ModelObject
import kotlin.math.max
import kotlin.math.min

class ModelGlView(context: Context) : GLSurfaceView(context), ScaleGestureDetector.OnScaleGestureListener, GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

    /**
     * When true, one-finger moves drag the selected section plane instead of the camera. ACTION_UP
     * away from every plane clears it.
     */
    var sectionsEnabled = false
    /**
     * When set, the next drag places a new section plane. ACTION_UP commits the plane and always
     * resets this flag to false.
     */
    var addingSectionPlane = false
    var sectionAddListener: ModelDetailFragment.SectionListener? = null
    /**
     * Holds the index of the section plane under the finger, or -1 when none is selected.
     */
    var selectedPlaneId = -1
    /**
     * Keeps the last tapped object, so a second tap on the same objectIndex turns its highlight
     * off.
     */
    var selectedObject: ModelObject? = null
    var lastStrength = 0
    var walkSpeed = 1.0f
    var joystickMode = false
    /**
     * Gives read-only access to the renderer, and becomes null once the view is detached.
     */
    val modelRenderer: BimGlRenderer? get() = renderer

    private val scaleDetector: ScaleGestureDetector
    private val gestureDetector: GestureDetector
    private var renderer: BimGlRenderer? = null
    /**
     * Holds the two-finger pan accumulated in screen pixels, which is written to cameraTranslateX
     * and cameraTranslateZ.
     */
    private var panX = 0f
    private var panY = 0f

    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private var downX = 0f
    private var downY = 0f
    private var savedX = 0f
    private var savedY = 0f

    /**
     * Despite the name, these hold the touch-down position minus savedX/savedY, and every
     * ACTION_DOWN overwrites them.
     */
    private var rotationX = 45f
    private var rotationY = -22f
     /**
      * Stores an id rather than an index, because pointer indices shift when fingers lift. It is
      * -1 between gestures.
      */
     var primaryPointerId = -1
    private var rotateMode = false

    /**
     * Set when one of two fingers lifts and cleared only on ACTION_UP or ACTION_CANCEL. The
     * remaining finger therefore cannot change the offset from an origin that another finger
     * recorded.
     */
    private var pointerUpPending = false
    /**
     * Kept between 0.1 and 100 by onScale and onDoubleTap.
     */
    private var zoom = 1.0f
    private var pointerIndex = 0
    var sectionModeEnabled = false


    init {
        // The client version must be set before setRenderer. Preserving the context keeps GL state
        // across a pause.
        setEGLContextClientVersion(2)
        preserveEGLContextOnPause = true
        renderer = BimGlRenderer(context)
        setRenderer(renderer)

        // Registering the double-tap listener is what makes onSingleTapConfirmed and onDoubleTap
        // fire.
        scaleDetector = ScaleGestureDetector(context, this)
        gestureDetector= GestureDetector(context, this)
        gestureDetector.setOnDoubleTapListener(this)
    }

    /**
     * Example: with savedX 0, a down at x 100 sets rotationX to 100, and a move to 160 gives downX
     * 60. ACTION_UP then sets savedX to 60, so a later down at 200 sets rotationX to 140 and a
     * move to 210 gives 70.
     */
    private fun setParamsOnPrimaryFingerTouch(event: MotionEvent) {
        rotationX = event.x - savedX
        rotationY = event.y - savedY
        lastTouchX = event.x
        lastTouchY = event.y
        primaryPointerId = event.getPointerId(0)

    }

    private fun setParamsOnSecondaryFingerTouch(event: MotionEvent) {
            lastTouchX = event.x
            lastTouchY = event.y
    }

    /**
     * Runs for ACTION_MOVE only outside section mode. With two fingers it pans by the primary
     * finger's change since the last event. With one finger it recomputes the running offset from
     * the down origin.
     */
    fun onTouchMove(event: MotionEvent) {
        renderer?.pinchActive = false

        if(event.pointerCount == 2) {
            renderer?.dragActive = true
        }

            if (event.pointerCount == 2) {
                // If the primary id is absent, findPointerIndex returns -1, getX throws, and the
                // catch in onTouchEvent drops that move.
                val dragId = event.findPointerIndex(primaryPointerId)
                val dragX = event.getX(dragId)
                val dragY = event.getY(dragId)

                // Example: with lastTouchX at 100 and the primary finger now at 130, dx is 30,
                // panX grows by 30, and lastTouchX becomes 130.
                val dx = dragX - lastTouchX
                val dy = dragY - lastTouchY

                panX += dx
                panY += dy


                renderer?.cameraTranslateX = panX
                renderer?.cameraTranslateZ = panY
                invalidate()
                lastTouchX = dragX
                lastTouchY = dragY
            } else if (event.pointerCount == 1 && !pointerUpPending) {
                if (rotateMode) {
                    this.renderMode = RENDERMODE_CONTINUOUSLY
                    renderer?.scrollDeltaX = event.x - rotationX
                    setRenderModeWhenDirty()
                } else {
                    // These are running totals measured from the saved position, not per-event
                    // deltas.
                    downX = event.x - this.rotationX
                    downY = event.y - this.rotationY
                    renderer?.scrollDeltaZ = downX
                    renderer?.cameraTranslatePercentDeltaY = downY
                }
            }
    }


    /**
     * Renders continuously, then returns to RENDERMODE_WHEN_DIRTY after 150 ms so frames stop when
     * idle. Each call posts its own callback.
     */
    // Draws the current state once more before rendering settles back to when-dirty.
    fun redraw() = setRenderModeWhenDirty()

    fun setRenderModeWhenDirty() {
        ModelDetailFragment.requestRedraw()

        // delay switching back to when dirty
        Handler(Looper.getMainLooper()).postDelayed(
            {
                try {
                    // Any exception from the delayed switch is swallowed so the posted callback
                    // cannot crash the main thread.
                    renderMode = RENDERMODE_WHEN_DIRTY
                } catch (ignored: Exception) {
                }
            },
            150
        )
    }

    override fun onDetachedFromWindow() {
        // With the renderer dropped, every later renderer?. call does nothing.
        renderer = null
        super.onDetachedFromWindow()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        try {
            sectionAddListener?.onSectionTouched()
            // Three or more fingers are consumed before the detectors see them and before any
            // state changes.
            if (event.pointerCount > 2) {
                return true
            }

            // The detectors see each event before the action switch, so pinch and tap callbacks
            // run ahead of the pan and section logic.
            scaleDetector.onTouchEvent(event)
            gestureDetector.onTouchEvent(event)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    this.renderMode = RENDERMODE_CONTINUOUSLY
                    renderer?.pinchActive = false
                    setParamsOnPrimaryFingerTouch(event)
                    // A touch on a plane selects it, but the listener hears about it only when
                    // sectionsEnabled is false.
                    if (ModelDetailFragment.isTouchOnSectionPlane(event.x, event.y)) {
                        selectedPlaneId =
                            ModelDetailFragment.getSectionPlaneId(event.x, event.y)
                        if (!sectionsEnabled) {
                            sectionAddListener?.onSectionPlaneSelected(selectedPlaneId)
                        }
                    }
                }

                MotionEvent.ACTION_POINTER_DOWN -> {
                    setParamsOnSecondaryFingerTouch(event)
                }

                MotionEvent.ACTION_MOVE -> {
                    if (sectionsEnabled) {
                        if (addingSectionPlane) {
                            renderer?.let { renderer ->
                                renderer.touchPoint =
                                    ModelDetailFragment.addOrUpdateSectionPlaneIndicator(
                                        event.x, event.y
                                    )
                            }
                        }
                        else if (selectedPlaneId != -1) {
                            ModelDetailFragment.dragSectionPlaneUpdate(
                                selectedPlaneId, event.x, event.y
                            )
                        }
                    } else {
                        onTouchMove(event)
                    }
                }

                MotionEvent.ACTION_POINTER_UP -> {
                    pointerUpPending = true
                    if (event.pointerCount == 2) {
                        // Works out which pointer lifted. If it was the primary, the pan hands
                        // over to the other finger at index 0 or 1 and re-bases lastTouch on it,
                        // so panX does not jump on the next move.
                        val actionIndex =
                            (event.action and MotionEvent.ACTION_POINTER_INDEX_MASK shr MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                        if (event.getPointerId(actionIndex) == primaryPointerId) {
                            val newPointerIndex = if (actionIndex == 0) 1 else 0
                            lastTouchX = event.getX(newPointerIndex)
                            lastTouchY = event.getY(newPointerIndex)
                            primaryPointerId = event.getPointerId(newPointerIndex)
                        }
                    }
                    renderer?.dragActive = false
                }

                MotionEvent.ACTION_UP -> {
                    // Any plane drag is finished at the lift position, with abort called before
                    // complete.
                    if (selectedPlaneId != -1) {
                        ModelDetailFragment.dragSectionAbort()
                        ModelDetailFragment.dragSectionPlaneComplete(
                            selectedPlaneId,
                            event.x,
                            event.y
                        )
                    }
                    if (!ModelDetailFragment.isTouchOnSectionPlane(event.x, event.y)) {
                        sectionsEnabled = false
                        selectedPlaneId = -1
                        sectionModeEnabled = false
                    }
                    if (addingSectionPlane) {
                        ModelDetailFragment.clearAddSectionPlaneIndicator()
                        // Places the plane at renderer.touchPoint as last set during ACTION_MOVE.
                        // A null result (no renderer) or a negative result adds nothing to the
                        // selection.
                        val planeIndex = renderer?.let { renderer ->
                            ModelDetailFragment.addSectionPlane(
                                renderer.touchPoint.x,
                                renderer.touchPoint.y
                            )
                        }

                        if (planeIndex != null && planeIndex >= 0) {
                            sectionAddListener?.onSectionAdded()

                            selectedPlaneId = planeIndex

                            this.renderMode = RENDERMODE_CONTINUOUSLY


                            // The new plane becomes selected and can be dragged at once.
                            if (selectedPlaneId != -1) {
                                sectionsEnabled = true
                                ModelDetailFragment.dragSectionPlaneStart(selectedPlaneId)
                            }

                            setRenderModeWhenDirty()
                        }
                        addingSectionPlane = false
                    }

                    // Commits this gesture's offset so the next ACTION_DOWN continues from it.
                    savedX = downX
                    savedY = downY
                    primaryPointerId = -1
                    pointerUpPending = false
                    setRenderModeWhenDirty()
                }

                MotionEvent.ACTION_CANCEL -> {
                    primaryPointerId = -1
                    pointerUpPending = false
                    renderer?.dragActive = false
                }
            }
        } catch (exception: Exception) {

        }
        // Always reports the event as consumed, even after a swallowed exception, so the rest of
        // the gesture still arrives.
        return true
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        // Example: a zoom of 80 with a scale factor of 1.5 gives 120, which is clamped to 100.
        zoom *= detector.scaleFactor
        zoom= max(0.1f, min(zoom, 100.0f))
        renderer?.scaleWorldFactor = zoom
        invalidate()
        return true
    }

    /**
     * Returning true lets the detector keep calling onScale.
     */
    override fun onScaleBegin(detector: ScaleGestureDetector) = true


    override fun onScaleEnd(detector: ScaleGestureDetector) {

    }

    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return false
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {

    }

    /**
     * Acts only outside section mode and only for hits with objectType 1. A tap on the selected
     * objectIndex resets its material layer with -1 and deselects it. Any other tap highlights the
     * object and stores it, but the listener hears about it only when properties exist for its
     * guid.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        if (!sectionModeEnabled) {
            val modelObjectOnScreen =
                ModelDetailFragment.getModelObjectOnScreen(e.x, e.y)
            if (modelObjectOnScreen.objectType == 1) {
                if (selectedObject != null && selectedObject!!.objectIndex == modelObjectOnScreen.objectIndex) {
                    this.renderMode = RENDERMODE_CONTINUOUSLY
                    ModelDetailFragment.setObjectMaterialLayer(
                        modelObjectOnScreen.modelId,
                        -1, true
                    )
                    setRenderModeWhenDirty()
                    selectedObject = null
                    sectionAddListener?.onObjectDeselected()
                } else {
                    ModelDetailFragment.setObjectMaterialLayer(
                        modelObjectOnScreen.modelId,
                        modelObjectOnScreen.objectIndex, true
                    )
                    val modelProperties = ModelDetailFragment.propertiesForObjectGuid(
                        modelObjectOnScreen.guid
                    )
                    if (modelProperties != null) {
                        this.renderMode = RENDERMODE_CONTINUOUSLY
                        sectionAddListener?.onObjectSelected(
                            modelObjectOnScreen.modelId,
                            modelProperties,
                            modelObjectOnScreen.guid
                        )
                        setRenderModeWhenDirty()
                    }
                    selectedObject = modelObjectOnScreen
                }
            }
        }
        return false
    }

    /**
     * Starting from 1.0, the twelfth double tap gives about 129.7 and is clamped to 100.
     */
    override fun onDoubleTap(e: MotionEvent): Boolean {
        // Applies the same 0.1–100 clamp as onScale.
        zoom *= 1.5f
        zoom = max(0.1f, min(zoom, 100.0f))
        renderer?.scaleWorldFactor = zoom
        invalidate()
        return false
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {

        return false
    }

    /**
     * Resets every gesture field to its starting value, sends the zero pan, zero offset and unit
     * zoom to the renderer along with camView, then lets rendering settle back.
     */
    fun setCurrentCamView(camView: Int){
        this.renderMode = RENDERMODE_CONTINUOUSLY
        zoom = 1f
         panX = 0f
         panY = 0f
         lastTouchX = 0f
         lastTouchY = 0f
         primaryPointerId = -1
         rotationX = 45f
         rotationY = -22f
         downX = 0f
         downY = 0f
         savedX = 0f
         savedY = 0f

        renderer?.let { bimGlRenderer ->
            bimGlRenderer.scaleWorldFactor = zoom
            bimGlRenderer.cameraTranslateX = panX
            bimGlRenderer.cameraTranslateZ = panY
            bimGlRenderer.scrollDeltaX = downX
            bimGlRenderer.scrollDeltaZ = downX
            bimGlRenderer.cameraTranslatePercentDeltaY = downY
            bimGlRenderer.cameraView = camView
        }
    setRenderModeWhenDirty()
    }

}

/*
 * A pin badge that can be dragged over a PDF page view and that records its position as a fraction
 * of the page box. The constructor sizes the view from a dimension resource, draws its badge from
 * the renderer cache and installs itself as its own touch listener. During a drag, onTouch clamps
 * the view to bounds built from two converted page corners for the stored rotation, moves it, and
 * converts its centre back into a page point. It then stores that point through toRelativePoint
 * and shows two guide line views, which are removed on release or cancel. Dragging only happens
 * once longPressed is set, or when space is SCREEN.
 */
package app.annotation

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.GestureDetectorCompat
import app.gesture.ViewerGestureListener
import com.oracle.aconex.drawing.DrawingController
import com.oracle.aconex.R
import com.soldebex.pdf.PDFDoc
import com.soldebex.pdf.PDFViewCtrl
import com.soldebex.pdf.Rect
import com.soldebex.pdf.tools.CustomRelativeLayout
import kotlin.properties.Delegates

class PinView(
    context: Context,
    viewCtrl: PDFViewCtrl,
    pageX: Double,
    pageY: Double,
    drawing: BadgeKey,
    space: CoordinateSpace
) : CustomRelativeLayout(context, viewCtrl, pageX, pageY, 1),
  View.OnTouchListener, View.OnLongClickListener, GestureDetector.OnGestureListener,
  GestureDetector.OnDoubleTapListener {
  
  var scaleRatio: Float = resources.displayMetrics.density
  var dimenPix: Float = resources.getDimension(R.dimen.pin_view_size)
  
  /**
   * Adding 0.5 makes the toInt() in init round to the nearest whole number: a 96 px dimension at
   * density 2.0 gives 48.5, which is laid out as 48.
   */
  var dimenOriginal: Double = dimenPix / scaleRatio + 0.5
  
  /**
   * notNull() throws IllegalStateException if a value is read before it is set. Only ACTION_MOVE
   * with pageRotation 0 to 3 assigns these, and it reads them right after.
   */
  var boundaryTop: Double by Delegates.notNull()
  var boundaryLeft: Double by Delegates.notNull()
  var boundaryRight: Double by Delegates.notNull()
  var boundaryBottom: Double by Delegates.notNull()
  
  /**
   * Null until initOverlay gets a non-null listener; onTouchEvent then falls back to the
   * superclass.
   */
  private var overlay: GestureDetectorCompat? = null
  
  var pdfViewCtrl: PDFViewCtrl? = null
  var pdfDoc: PDFDoc? = null
  
  var drawing: BadgeKey? = null
  var point: PagePoint? = null


  var longPressed: Boolean = false
  /**
   * Subtracted from the right and bottom bounds so the whole view stays inside. While both are 0,
   * only the view's top-left corner is limited.
   */
  var viewWidth: Int = 0
  var viewHeight: Int = 0
  /**
   * Read from the current page in init and replaced by setRotation. It selects the cases in both
   * the drag bounds and toRelativePoint.
   */
  var pageRotation: Int = 0
    private set
  
  lateinit var space: CoordinateSpace

  /**
   * Offset from the touch point to the view origin, taken on ACTION_DOWN. Example: x 100, rawX
   * 130, scrollX 20 gives dX -50. A later rawX of 150 gives newX 150 - 50 + 20 = 120, so the view
   * moves as far as the finger.
   */
  var dX: Double = 0.0
  var dY: Double = 0.0
  
  /**
   * NEW while dragging, EXISTING after release or cancel, and null before the first drag.
   */
  var pinType: PinType? = null
  var verticalLine: VerticalLineView? = null
  var horizontalLine: HorizontalLineView? = null
  
  
  enum class PinType { EXISTING, NEW, ERROR, PENDING }
  
  init {
    pdfViewCtrl = viewCtrl
    pdfDoc = pdfViewCtrl?.doc
	  this.drawing = drawing
	  this.space = space
    background = PinView.drawingBackground(drawing, context)
    layoutParams = RelativeLayout.LayoutParams(dimenOriginal.toInt(), dimenOriginal.toInt())
    setZoomWithParent(false)
    setCustomOnTouchListener(this)
    setOnLongClickListener(this)
    // Falls back to 0 whenever the document or either call yields null.
    pageRotation = pdfDoc?.i(pdfViewCtrl?.currentPage ?: 0)?.i() ?: 0
  }

  /**
   * Redraws the badge of this pin's drawing, as when the pin is created. The viewer passes its
   * current appearance, or null while another pin is being placed; the badge is the same in both
   * cases, and alpha is left as the caller set it.
   */
  fun applyStyle(style: DrawingController.AnnotationAppearance?, context: Context) {
    background = PinView.drawingBackground(drawing, context)
    invalidate()
  }

  /**
   * Returns 0 when mPageNum is 0 and 1 for any other value. The result is the page argument for
   * the parent calls in onTouch.
   */
  private fun getCurrentPage(): Int {
    return if (mPageNum == 0) {
      0
    } else {
      1
    }
  }

  companion object {
    @JvmStatic
    fun drawingBackground(drawing: BadgeKey?, context: Context): BitmapDrawable {
      // A null drawing skips rendering, so the drawable gets a null bitmap.
      val bitmap = drawing?.let { Caches.caches.renderer.render(it) }
      return BitmapDrawable(context.resources, bitmap)
    }

    /**
     * Maps a page point to coordinates relative to the page box, in [0 - 1],
     * taking the page rotation (0 to 3) into account.
     */
    fun toRelativePoint(rotation: Int, point: PagePoint, width: Double, height: Double, rect: Rect): PagePoint {
      val pointY = point.y
      val pointX = point.x
      val relX: Double
      val relY: Double
      // Example for rotation 0 with h() and j() both 0, width 600 and height 800: the point (150,
      // 300) maps to (0.25, 0.375). With rotation 1 it maps to (0.375, 0.75), and with rotation 2
      // to (0.75, 0.625). Any other rotation gives (0, 0).
      when (rotation) {
        0 -> {
          relX = (pointX - rect.h()) / width
          relY = (pointY - rect.j()) / height
        }
        1 -> {
          relX = (pointY - rect.j()) / height
          relY = 1 - (pointX - rect.h()) / width
        }
        2 -> {
          relY = 1 - (pointY - rect.j()) / height
          relX = 1 - (pointX - rect.h()) / width
        }
        3 -> {
          relY = (pointX - rect.h()) / width
          relX = 1 - (pointY - rect.j()) / height
        }
        else -> {
          relX = 0.0
          relY = 0.0
        }
      }
      return PagePoint(relX, relY)
    }
  }

  fun initOverlay(listener: ViewerGestureListener?, context: Context) {
    // A null listener clears any earlier detector.
    overlay = listener?.let { GestureDetectorCompat(context, it) }
  }

  override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
    return false
  }

  override fun onDoubleTap(e: MotionEvent): Boolean {
    return false
  }

  override fun onDoubleTapEvent(e: MotionEvent) = false

  override fun onDown(e: MotionEvent) = false

  override fun onShowPress(e: MotionEvent) {

  }

  override fun onSingleTapUp(e: MotionEvent): Boolean {
    return false
  }

  override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
    return false
  }

  /**
   * The flag lets ACTION_MOVE drag the pin. It stays set until ACTION_UP or ACTION_CANCEL.
   */
  override fun onLongPress(e: MotionEvent) {
    longPressed = true
  }

  override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
    return false
  }

  /**
   * Returning false leaves the long click unconsumed.
   */
  override fun onLongClick(v: View?): Boolean {
    return false
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    
    // The overlay detector sees each event first. The superclass handles the event when the
    // detector does not consume it or no detector exists.
    return overlay?.onTouchEvent(event)?.let { isGestureTouched ->
      if (isGestureTouched) {
        true
      } else {
        super.onTouchEvent(event)
      }
    } ?:super.onTouchEvent(event)
  }
  
  
  /**
   * Always returns false, so Android still passes each event on to onTouchEvent.
   */
  override fun onTouch(v: View?, event: MotionEvent?): Boolean {
    if (v is CustomRelativeLayout && event != null) {
      when (event.actionMasked) {
        MotionEvent.ACTION_DOWN -> {
          v.also {
            dX = (it.x - event.rawX - mParentView.scrollX).toDouble()
            dY = (it.y - event.rawY - mParentView.scrollY).toDouble()
          }
        }
        MotionEvent.ACTION_MOVE -> {
          if (longPressed || CoordinateSpace.SCREEN.name == space.name) {
            pinType = PinType.NEW
            background = PinView.drawingBackground(drawing, context)
            // Which of the two converted corners supplies each edge is chosen per rotation below.
            val doc = mParentView.doc.i(getCurrentPage())
            val rect = doc.e()
            val topLeft = mParentView.b0(rect.i(), rect.l(), getCurrentPage())
            val bottomRight = mParentView.b0(rect.h(), rect.j(), getCurrentPage())

            // Keep the pin inside the page area on screen, depending on the page rotation
            when (pageRotation) {
              0 -> {
                boundaryTop = topLeft[1] + mParentView.scrollY
                boundaryLeft = bottomRight[0] + mParentView.scrollX
                boundaryRight = topLeft[0] + mParentView.scrollX - viewWidth
                boundaryBottom = bottomRight[1] + mParentView.scrollY - viewHeight
              }
              1 -> {
                boundaryTop = bottomRight[1] + mParentView.scrollY
                boundaryLeft = bottomRight[0] + mParentView.scrollX
                boundaryRight = topLeft[0] + mParentView.scrollX - viewWidth
                boundaryBottom = topLeft[1] + mParentView.scrollY - viewHeight
              }
              2 -> {
                boundaryTop = bottomRight[1] + mParentView.scrollY
                boundaryLeft = topLeft[0] + mParentView.scrollX
                boundaryRight = bottomRight[0] + mParentView.scrollX - viewWidth
                boundaryBottom = topLeft[1] + mParentView.scrollY - viewHeight
              }
              3 -> {
                boundaryTop = topLeft[1] + mParentView.scrollY
                boundaryLeft = topLeft[0] + mParentView.scrollX
                boundaryRight = bottomRight[0] + mParentView.scrollX - viewWidth
                boundaryBottom = bottomRight[1] + mParentView.scrollY - viewHeight
              }
            }

            var newX = event.rawX + dX + mParentView.scrollX
            var newY = event.rawY + dY + mParentView.scrollY

            // The right bound is checked first. Example: with left 40 and right 500, a newX of 520
            // becomes 500 and 10 becomes 40.
            newX = when {
              newX > boundaryRight -> boundaryRight
              newX < boundaryLeft -> boundaryLeft
              else -> newX
            }

            newY = when {
              newY < boundaryTop -> boundaryTop
              newY > boundaryBottom -> boundaryBottom
              else -> newY
            }

            v.y = newY.toFloat()
            v.x = newX.toFloat()

            // Removes the scroll offset again before the centre is passed to c0.
            val centerX = newX + width / 2 - mParentView.scrollX
            val centerY = newY + height / 2 - mParentView.scrollY

            val cl = v
            val pagePoint = mParentView.c0(centerX, centerY)

            // The last argument, 1, is the same page number that init passes to the superclass
            // constructor.
            cl.setPagePosition(pagePoint[0], pagePoint[1], 1)
            // Uses page 1 whatever getCurrentPage returns. The !! below throws
            // NullPointerException when pdfDoc or the rect is null.
            val currentPageRect = pdfDoc?.i(1)?.e()

            point = toRelativePoint(
              pageRotation,
              PagePoint(
                pagePoint[0],
                pagePoint[1]
              ),
              currentPageRect!!.e(),
              currentPageRect.d(),
              currentPageRect
            )

            // The guides are removed and re-added on every move, so at most one pair is attached.
            // Each one is created once and then reused. Indices 0 and 1 put them ahead of the
            // control's other children. Any exception is printed, and the drag goes on.
            try {
              pdfViewCtrl?.apply {
                removeView(horizontalLine)
                removeView(verticalLine)
              }

              verticalLine ?: run {
                verticalLine = VerticalLineView(context)
              }
              val vertical = verticalLine as VerticalLineView
              vertical.setPagePosition(pagePoint[0], pagePoint[1])

              horizontalLine ?: run {
                horizontalLine = HorizontalLineView(context)
              }
              val horizontal = horizontalLine as HorizontalLineView
              horizontal.setPagePosition(pagePoint[0], pagePoint[1])

              pdfViewCtrl?.apply {
                addView(vertical, 0)
                addView(horizontal, 1)
              }
            } catch (e: Exception) {
              e.printStackTrace()
            }
          }
        }
        MotionEvent.ACTION_CANCEL,
        MotionEvent.ACTION_UP -> {
          pinType = PinType.EXISTING
          background = PinView.drawingBackground(drawing, context)

          pdfViewCtrl?.apply {
            removeView(horizontalLine)
            removeView(verticalLine)
          }
          // Cleared so the next drag needs longPressed to be set again, unless space is SCREEN.
          longPressed = false
        }
      }
    }

    return false
  }

  /**
   * Re-registers this view as its own touch listener, for example after
   * setCustomOnTouchListener(null) has stopped dragging.
   */
  fun getCustomOnTouchListener() {
    setOnTouchListener(this)
  }

  fun setCustomOnTouchListener(listener: View.OnTouchListener?) {
	setOnTouchListener(listener)
  }

  /**
   * Does not recompute point. The new value takes effect on the next move or relativePoint read.
   */
  fun setRotation(rotation: Int) {
    pageRotation = rotation
  }

	/**
	 * Pin tip position relative to the first page, in [0 - 1]; also stored as [point].
	 */
	val relativePoint: PagePoint
		get() {
			var currX = x
			var currY = y
			// The centre is moved left and down by pinSize before conversion, because screen y
			// grows downward. Reading this getter also overwrites point.
			val pinSize = this.context.resources.getDimension(R.dimen.pin_size)
			val centerX = currX.toDouble() + width / 2 - mParentView.scrollX
			val centerY = currY.toDouble() + height / 2 - mParentView.scrollY
			
			val pagePoint = mParentView.c0(
																centerX - pinSize,
																centerY + pinSize
																											 )
			
			val pageRectangle = pdfDoc?.i(1)?.e()
			val relative = toRelativePoint(
				pageRotation,
				PagePoint(
					pagePoint[0],
					pagePoint[1]
				),
				pageRectangle!!.e(),
				pageRectangle.d(),
				pageRectangle
			)
			point = relative
			return relative
		}
}

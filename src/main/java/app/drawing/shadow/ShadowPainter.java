/*
 * Keeps the paints and path used to draw a shadow, with the shadow color stored at three alpha
 * levels derived from one base color.
 */
package app.drawing.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPainter {

  /**
   * Holds three and four fractional positions from 0 to 1, and each positions array has the same
   * length as the color array sharing its suffix.
   */
  public static final int[] SHADOW_COLORS_3 = new int[3];
  public static final float[] SHADOW_STOPS_3 = { 0.0f, 0.5f, 1.0f };
  public static final int[] SHADOW_COLORS_4 = new int[4];
  public static final float[] SHADOW_STOPS_4 = { 0.0f, 0.0f, 0.5f, 1.0f };

  public final Path path = new Path();
  public final Paint cornerPaint;
  public final Paint edgePaint;
  public final Paint shadowPaint = new Paint();
  public final Paint clearPaint = new Paint();
  public int ambientAlpha;
  public int spotAlpha;
  public int penumbraAlpha;

  public final void setShadowColor(int shadowColor) {
    // Keeps the RGB of the given color and replaces its alpha with 68 of 255 (about 27%), 20
    // (about 8%) and 0. Only the 68 version is set on shadowPaint.
    ambientAlpha = androidx.core.graphics.ColorUtils.setAlphaComponent(shadowColor, 68);
    spotAlpha = androidx.core.graphics.ColorUtils.setAlphaComponent(shadowColor, 20);
    penumbraAlpha = androidx.core.graphics.ColorUtils.setAlphaComponent(shadowColor, 0);
    shadowPaint.setColor(ambientAlpha);
  }

  public ShadowPainter() {
    // This runs before cornerPaint exists, which works because setShadowColor touches only
    // shadowPaint, and that is already set by its field initializer.
    setShadowColor(Color.BLACK);
    clearPaint.setColor(Color.TRANSPARENT);
    cornerPaint = new Paint(Paint.DITHER_FLAG);
    cornerPaint.setStyle(Paint.Style.FILL);
    edgePaint = new Paint(cornerPaint);
  }
}

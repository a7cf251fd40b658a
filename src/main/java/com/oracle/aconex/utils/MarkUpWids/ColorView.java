/*
 * Draws a filled circle with an optional outlined ring, with the circle's diameter set by a
 * selected flag. The constructor reads the fill color, stroke color, border width and selected
 * state from XML attributes. onDraw uses those values each time it paints. setSelectedView
 * switches between the two diameters and requests a redraw.
 */
package com.oracle.aconex.utils.MarkUpWids;

import app.base.AttrIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.oracle.aconex.R;

public final class ColorView extends View {
   /**
    * Stroke width in pixels for the ring. It stays 1 when no attributes are given, but becomes 0
    * (no ring) when attributes are given without index 3.
    */
   public float borderWidth;
   public int circleColor;
   /**
    * Unselected and selected diameters in pixels, read from dimension resources; onDraw picks one
    * of them as the circle's bounding size.
    */
   public final int normalSize;
   public final Paint paint;
   public final int selectedSize;
   public int strokeColor;

   public boolean selected;

   public ColorView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.borderWidth = 1.0F;
      this.paint = new Paint();
      this.normalSize = (int)getResources().getDimension(R.dimen.dim_25);
      this.selectedSize = (int)getResources().getDimension(R.dimen.dim_30);
      if (attrs != null) {
         // Indices 0 to 3 of this array supply the fill color, the selected flag, the stroke color
         // and the border width. With no attributes, circleColor and strokeColor keep 0, which is
         // fully transparent.
         TypedArray attributes = context.obtainStyledAttributes(attrs, AttrIds.toolbarAttrs, 0, 0);

         try {
            this.borderWidth = attributes.getFloat(3, 0.0F);
            this.circleColor = attributes.getColor(0, getContext().getColor(R.color.white));
            this.strokeColor = attributes.getColor(2, Color.BLACK);
            this.selected = attributes.getBoolean(1, false);
         } finally {
            // Recycling inside finally releases the TypedArray even if one of the reads throws.
            attributes.recycle();
         }
      }

   }

   public final int getCicleColor() {
      return this.circleColor;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      // The circle is centred at half the chosen diameter from the top-left corner. For example, a
      // 30px selected size gives a centre of (15,15) and a radius of 15.
      int selfSize = selected ? selectedSize : normalSize;
      int cX = selfSize / 2;
      int cY = selfSize / 2;
      
      Paint paint = this.paint;
      paint.setStyle(Paint.Style.FILL);
      paint.setAntiAlias(true);
      paint.setColor(this.circleColor);
      canvas.drawCircle((float)cX, (float)cY, (float)cX, paint);
      if (this.borderWidth > 0.0F) {
         paint.setColor(this.strokeColor);
         paint.setStyle(Paint.Style.STROKE);
         float lastStroke = paint.getStrokeWidth();
         paint.setStrokeWidth(this.borderWidth);
         // The radius is reduced by half the stroke so the ring, which straddles its path, stays
         // inside the fill. With cX 15 and a border of 2, the radius is 14 and the ring spans 13
         // to 15.
         float radius = (float)cX - this.borderWidth / 2.0F;
         canvas.drawCircle((float)cX, (float)cY, radius, paint);
         // Restoring the old stroke width leaves the shared Paint as it was for the next fill
         // pass.
         paint.setStrokeWidth(lastStroke);
      }

   }

   /**
    * No invalidate is called here, so the new color shows only on the next redraw.
    */
   public final void setCircleColor(int circleColor) {
      this.circleColor = circleColor;
   }

   public final void setSelectedView(boolean selected) {
      this.selected = selected;
      // invalidate schedules onDraw so the new diameter is painted.
      invalidate();
   }
}

package app.di21;

import com.oracle.aconex.drawing.DrawingPdfFragment;

/**
 * Posted to the UI thread on a refresh event of the drawing screen: re-applies the pin states.
 */
public final class RefreshRunnable implements Runnable {
   public final DrawingPdfFragment fragment;

   public RefreshRunnable(DrawingPdfFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      this.fragment.refreshPinStates();
   }
}

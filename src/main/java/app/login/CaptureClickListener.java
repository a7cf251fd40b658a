/*
 * Single shared click listener whose only action is passing the clicked view to the analytics
 * capture hook.
 */
package app.login;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

public final class CaptureClickListener implements View.OnClickListener {
   public static final CaptureClickListener instance = new CaptureClickListener();

   @Override
   public final void onClick(View view) {
      HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
   }
}

/*
 * Click handler bound to one response option that records the click with Heap analytics and passes
 * the option's id and text to the view's listener. The listener is read at click time, and a null
 * listener drops the selection.
 */
package app.mail.ui2;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.mail.view.solvatro.SolvaTroResponseRequiredView;

public final class ResponseSelectClickListener implements View.OnClickListener {
   public final SolvaTroResponseRequiredView view;
   public final String text;
   public final long responseId;

   public ResponseSelectClickListener(SolvaTroResponseRequiredView view, String text, long responseId) {
      this.view = view;
      this.text = text;
      this.responseId = responseId;
   }

   @Override
   public final void onClick(View v) {
      int defaultValue = SolvaTroResponseRequiredView.DEFAULT_VALUE;
      HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
      ResponseRequiredListener listener = this.view.listener;
      if (listener != null) {
         // The id goes first and the text second, the reverse of the constructor's order.
         listener.onResponseSelected(this.responseId, this.text);
      }

   }
}

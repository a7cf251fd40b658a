/*
 * Click handler shared by controls of a SolvaTroResponseRequiredView, with tag choosing the
 * action. Each path first records the click with Heap analytics. Tags 0 and 1 both send onCancel.
 * Any other tag sends onTextChanged, but only when the view's response value text is non-empty.
 * The listener is read from the view on each click, and a null listener makes the click do nothing
 * beyond the capture.
 */
package app.mail.ui2;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.mail.view.solvatro.SolvaTroResponseRequiredView;

public final class ResponseRequiredClickListener implements View.OnClickListener {
   public final int tag;
   public final SolvaTroResponseRequiredView view;

   public ResponseRequiredClickListener(SolvaTroResponseRequiredView view, int tag) {
      this.view = view;
      this.tag = tag;
   }

   @Override
   public final void onClick(View v) {
      int tag = this.tag;
      SolvaTroResponseRequiredView responseView = this.view;
      switch (tag) {
      case 0:
      {
         int defaultValue = SolvaTroResponseRequiredView.DEFAULT_VALUE;
         HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
         ResponseRequiredListener listener = responseView.listener;
         if (listener != null) {
            listener.onCancel();
         }
         return;
      }
      case 1:
      {
         int defaultValue = SolvaTroResponseRequiredView.DEFAULT_VALUE;
         HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
         ResponseRequiredListener listener = responseView.listener;
         if (listener != null) {
            listener.onCancel();
         }
         return;
      }
      // For example, tag 2 with an empty response field records the click but calls nothing. With
      // "Yes" typed in the field, it calls onTextChanged.
      default:
      {
         int defaultValue = SolvaTroResponseRequiredView.DEFAULT_VALUE;
         HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
         // The length is taken as is, so text made only of spaces still counts as non-empty.
         if (responseView.getResponseValueText().getText().toString().length() > 0) {
            ResponseRequiredListener listener = responseView.listener;
            if (listener != null) {
               listener.onTextChanged();
            }
         }
         return;
      }
      }

   }
}

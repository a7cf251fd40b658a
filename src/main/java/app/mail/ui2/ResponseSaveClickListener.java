/*
 * Click handler for a SolvaTroResponseRequiredView in which tag 0 sends onCancel and any other tag
 * sends onConfirm. Every click is first captured by Heap analytics. The listener is read from the
 * view at click time and skipped when null.
 */
package app.mail.ui2;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.mail.view.solvatro.SolvaTroResponseRequiredView;

import app.ui4.ViewUtils;

public final class ResponseSaveClickListener implements View.OnClickListener {
   public final int tag;
   public final SolvaTroResponseRequiredView view;

   public ResponseSaveClickListener(SolvaTroResponseRequiredView view, int tag) {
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
      default:
      {
         int defaultValue = SolvaTroResponseRequiredView.DEFAULT_VALUE;
         HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
         // The date error text is hidden even when no listener is set, and before onConfirm runs.
         // Anything onConfirm does to that text therefore takes effect after the hide.
         ViewUtils.hide(responseView.getDateErrorText());
         ResponseRequiredListener listener = responseView.listener;
         if (listener != null) {
            listener.onConfirm();
         }
         return;
      }
      }

   }
}

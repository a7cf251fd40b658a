/*
 * Click handler for a SolvaTroResponseRequiredView with two actions chosen by tag. Tag 0 sends
 * onCancel. Any other tag sends onTextChanged, but only when the response value text is non-empty.
 * Unlike ResponseRequiredClickListener, tag 1 takes the text path here. Each click is captured by
 * Heap analytics first, and the view's listener is looked up per click.
 */
package app.mail.ui2;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.mail.view.solvatro.SolvaTroResponseRequiredView;

public final class ResponseTextClickListener implements View.OnClickListener {
   public final int tag;
   public final SolvaTroResponseRequiredView view;

   public ResponseTextClickListener(SolvaTroResponseRequiredView view, int tag) {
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
         // For example, tag 1 with an empty field records the click but calls nothing. A field
         // holding one or more characters calls onTextChanged.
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

/*
 * Clickable text span that records each tap with Heap analytics and then passes its stored text to
 * the listener set on the SolvaTroAttachmentCountView it was built with.
 */
package app.mail.ui2;

import android.text.style.ClickableSpan;
import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.mail.view.solvatro.SolvaTroAttachmentCountView;

public final class AttachmentCountSpan extends ClickableSpan {
   public final SolvaTroAttachmentCountView attachmentCountView;
   public final String text;

   public AttachmentCountSpan(SolvaTroAttachmentCountView attachmentCountView, String text) {
      super();
      this.attachmentCountView = attachmentCountView;
      this.text = text;
   }

   @Override
   public final void onClick(View widget) {
      HeapInternal.capture_android_text_style_ClickableSpan_onClick(this, widget);
      // The listener is read from the view on each click, so one set after this span was built is
      // used. When no listener is set, the tap does nothing after the capture.
      SpanClickListener listener = this.attachmentCountView.attachmentListener;
      if (listener != null) {
         listener.onChoose(this.text);
      }

   }
}

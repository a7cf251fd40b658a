/*
 * Forwards each FormRestrictedSink event, with its arguments unchanged, to the
 * RestrictedFormListener in the callback field of a SolvaTroFormRestrictedView. The callback is
 * read from the view on every call, so it may be set or replaced after this forwarder is built.
 * While it is null, every event is dropped.
 */
package app.mail.ui2;

import com.oracle.aconex.mail.view.solvatro.SolvaTroFormRestrictedView;

public final class FormRestrictedForwarder implements FormRestrictedSink {
   public final SolvaTroFormRestrictedView view;

   public FormRestrictedForwarder(SolvaTroFormRestrictedView view) {
      this.view = view;
   }

   @Override
   public final void onSelect(String fieldId) {
      RestrictedFormListener callback = this.view.callback;
      if (callback != null) {
         callback.onSelect(fieldId);
      }

   }

   @Override
   public final void onSubmit(String fieldName, String currentValue, String displayValue, boolean isMulti) {
      RestrictedFormListener callback = this.view.callback;
      if (callback != null) {
         callback.onSubmit(fieldName, currentValue, displayValue, isMulti);
      }

   }

   @Override
   public final void onRemove(String fieldId) {
      RestrictedFormListener callback = this.view.callback;
      if (callback != null) {
         callback.onRemove(fieldId);
      }

   }
}

/*
 * Continuation for loadSavedSearches on the saved search view model. On resume it records the
 * result, marks the label as resumed and calls loadSavedSearches again with itself, so that method
 * picks up after its suspension point.
 */
package app.mail3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.oracle.aconex.mail.viewmodels.MailSavedSearchViewModel",
        f = "MailSavedSearchViewModel.kt",
        l = 52,
        m = "getSavedSearch"
)
public final class MailSavedSearchLoadContinuation extends ContinuationImpl {
   /**
    * Written by invokeSuspend and read by loadSavedSearches after it resumes.
    */
   public Object result;
   /**
    * Suspension step index used by loadSavedSearches; its sign bit is set on resume.
    */
   public int label;
   /**
    * Written and read only by loadSavedSearches to keep the view model across the suspension; this
    * class never sets it.
    */
   public MailSavedSearchViewModel viewModel;
   public final MailSavedSearchViewModel owner;

   public MailSavedSearchLoadContinuation(MailSavedSearchViewModel owner, Continuation<? super MailSavedSearchLoadContinuation> completion) {
      super((Continuation)completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Stores the resumed result for loadSavedSearches.
      this.result = result;
      // The sign bit flags a resumption so loadSavedSearches continues instead of starting over.
      this.label |= Integer.MIN_VALUE;
      // Passes this continuation back in, so the call resumes with the stored fields instead of
      // allocating a new continuation.
      return this.owner.loadSavedSearches(this);
   }
}

/*
 * Continuation object for IssuesRepository.getPinThumbnail, storing a saved repository, a boolean
 * flag, the last result and the step label. On resume it records the result, sets the label's sign
 * bit and calls getPinThumbnail again with nulls, false and itself so the method continues at the
 * saved step.
 */
package app.issues.query;

import java.util.HashMap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.oracle.aconex.data.issues.repository.IssuesRepository",
   f = "IssuesRepository.kt",
   l = {265, 266},
   m = "getPinThumbnailByIssueFromDBCR"
)
public final class GetPinThumbnailFromDbContinuation extends ContinuationImpl {
   public IssuesRepository savedRepository;
   // Boolean kept across the suspension, restored when the method resumes.
   public boolean savedFlag;
   public Object result;
   // Step index; the sign bit is set on every resume.
   public int label;
   public final IssuesRepository repository;

   public GetPinThumbnailFromDbContinuation(IssuesRepository repository, Continuation<? super GetPinThumbnailFromDbContinuation> completion) {
      super((Continuation) completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      HashMap<String, String> map = IssuesRepository.issueCache;
      return this.repository.getPinThumbnail(null, null, false, this);
   }
}

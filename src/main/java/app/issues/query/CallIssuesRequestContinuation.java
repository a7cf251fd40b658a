/*
 * Continuation object for IssuesRepository.fetchIssuesCR. It holds what the method keeps across a
 * suspension, namely a repository, an Integer and a HashMap, together with the step label and last
 * result. On resume, invokeSuspend records the result, sets the label's sign bit and calls
 * fetchIssuesCR again with null arguments and itself.
 */
package app.issues.query;

import java.util.HashMap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.oracle.aconex.data.issues.repository.IssuesRepository",
   f = "IssuesRepository.kt",
   l = {408},
   m = "callIssuesRequestCR"
)
public final class CallIssuesRequestContinuation extends ContinuationImpl {
   public IssuesRepository savedRepository;
   public Integer savedInteger;
   public HashMap savedMap;
   public Object result;
   // Step the method continues from; its sign bit is set on each resume.
   public int label;
   public final IssuesRepository repository;

   public CallIssuesRequestContinuation(IssuesRepository repository, Continuation<? super CallIssuesRequestContinuation> completion) {
      super((Continuation) completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      // The nulls are passed because the values needed to continue are held in this object's
      // fields.
      return this.repository.fetchIssuesCR(null, null, null, this);
   }
}

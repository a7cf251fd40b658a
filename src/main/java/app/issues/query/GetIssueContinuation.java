/*
 * Continuation object for IssuesRepository.getIssueById: it keeps the saved repository, the last
 * result and the step label. On resume it stores the result, sets the label's sign bit and calls
 * getIssueById again with three null arguments and itself, so work continues from the saved step.
 */
package app.issues.query;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.oracle.aconex.data.issues.repository.IssuesRepository",
   f = "IssuesRepository.kt",
   l = {237},
   m = "getIssueCR"
)
public final class GetIssueContinuation extends ContinuationImpl {
   public IssuesRepository savedRepository;
   public Object result;
   // Step the method resumes at; its sign bit is set on every resume.
   public int label;
   public final IssuesRepository repository;

   public GetIssueContinuation(IssuesRepository repository, Continuation<? super GetIssueContinuation> completion) {
      super((Continuation) completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      // Re-entry point; the needed state lives in this object, not in the null arguments.
      return this.repository.getIssueById(null, null, null, this);
   }
}

/*
 * Continuation object for IssuesRepository.getIssueSummary, carrying a saved repository, two
 * strings, the last result and the step label. Each resume records the result, sets the label's
 * sign bit and calls getIssueSummary again with nulls, false and this object.
 */
package app.issues.query;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.oracle.aconex.data.issues.repository.IssuesRepository",
   f = "IssuesRepository.kt",
   l = {1499, 1510},
   m = "getIssuesSummary"
)
public final class GetIssuesSummaryContinuation extends ContinuationImpl {
   public IssuesRepository savedRepository;
   public String firstText;
   public String secondText;
   public Object result;
   // Step to continue from; the sign bit marks each resume.
   public int label;
   public final IssuesRepository repository;

   public GetIssuesSummaryContinuation(IssuesRepository repository, Continuation<? super GetIssuesSummaryContinuation> completion) {
      super((Continuation) completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      // The null and false arguments are passed in place of inputs whose needed values are kept in
      // this object's fields.
      return this.repository.getIssueSummary(null, null, null, false, this);
   }
}

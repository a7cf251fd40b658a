/*
 * Continuation object for IssuesRepository.downloadPinThumbnail, holding two saved values, the
 * last result and the step label. Each resume records the result, marks the label with its sign
 * bit and re-enters downloadPinThumbnail with a null first argument and this object, so the method
 * can pick up from the saved step.
 */
package app.issues.query;

import java.util.HashMap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.oracle.aconex.data.issues.repository.IssuesRepository",
   f = "IssuesRepository.kt",
   l = {284, 285},
   m = "downloadPinThumbnailFileCR"
)
public final class DownloadPinThumbnailContinuation extends ContinuationImpl {
   public Object firstSaved;
   public Object secondSaved;
   public Object result;
   // Step to continue from; the sign bit set on resume tells it apart from a first call.
   public int label;
   public final IssuesRepository repository;

   public DownloadPinThumbnailContinuation(IssuesRepository repository, Continuation<? super DownloadPinThumbnailContinuation> completion) {
      super((Continuation) completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      HashMap<String, String> map = IssuesRepository.issueCache;
      // Only this object is passed meaningfully; the null stands where the original argument went.
      return this.repository.downloadPinThumbnail(null, this);
   }
}

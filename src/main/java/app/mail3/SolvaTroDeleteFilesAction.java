/*
 * Coroutine body that deletes local copies of mail attachments. It reads the list stored under
 * "local_file_attachments_key" in the view model's form extras and deletes the file behind each
 * non-empty URI. It returns Unit when that key is present, even for an empty list, and null when
 * it is absent. Any throwable, checked or not, leaves unchanged through rethrow.
 */
package app.mail3;

import android.text.TextUtils;

import com.oracle.aconex.domain.mail.dtos.DeviceFilesDto;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.oracle.aconex.mail.viewmodels.SolvaTroViewModel$deleteFilesFromLocalMemory$2",
        f = "SolvaTroViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SolvaTroDeleteFilesAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SolvaTroViewModel viewModel;

   public SolvaTroDeleteFilesAction(SolvaTroViewModel viewModel, Continuation<? super SolvaTroDeleteFilesAction> completion) {
      super(2, (Continuation)completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)(new SolvaTroDeleteFilesAction(this.viewModel, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SolvaTroDeleteFilesAction)(Object)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         // A value under this key that is not an ArrayList throws ClassCastException at the cast
         // below.
         Object attachments = this.viewModel.getFormState().extras.get("local_file_attachments_key");
         Unit deleted;
         // A missing key yields null instead of Unit, so callers can tell that no list existed.
         if (attachments != null) {
            ArrayList list = (ArrayList)attachments;
            if (!list.isEmpty()) {
               // Each element is cast to DeviceFilesDto; any other element type throws
               // ClassCastException.
               for (DeviceFilesDto dto : (ArrayList<DeviceFilesDto>)list) {
                  // Empty or null URIs are skipped, so no File is built for them.
                  if (!TextUtils.isEmpty(dto.getUri())) {
                     // new URI throws URISyntaxException for malformed text, and File(URI) throws
                     // IllegalArgumentException unless given an absolute file URI; either one ends
                     // the loop early.
                     File file = new File(new URI(dto.getUri()));
                     // delete() returns false instead of throwing when the file is absent, so a
                     // missing file does not stop the loop.
                     file.delete();
                  }
               }
            }
            // Unit is returned whenever the key exists, whether or not any file was deleted.
            deleted = Unit.INSTANCE;
         } else {
            deleted = null;
         }
         return deleted;
      } catch (Throwable thrown) {
         // Passes the throwable through unchanged, so URISyntaxException reaches the caller as
         // itself rather than wrapped.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones such as URISyntaxException included, unchanged.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime and never checked, which lets a checked exception
      // escape without a throws clause.
      throw (T) thrown;
   }
}

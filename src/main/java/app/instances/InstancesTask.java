/*
 * Reads and saves the selected instance through a PreferencesStore, moving each store access onto
 * the IO dispatcher with withContext. The two getters run coroutine objects that load the stored
 * instance and convert it with toInstanceInfo; saving runs an InstanceSaveCoroutine inside the
 * same kind of block and returns Unit once it completes.
 */
package app.instances;

import app.instance.InstanceInfo;
import app.settings.PreferencesStore;
import com.oracle.aconex.data.appconfig.model.Instance;
import com.oracle.aconex.data.utils.AconexException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class InstancesTask {
   public final PreferencesStore store;

   public InstancesTask(PreferencesStore store) {
      this.store = store;
   }

   /**
    * A null instance, or a name or identifier that is null or blank such as "  ", ends in a
    * RECORD_NOT_FOUND exception; url, index, heap flag and uid are copied without checks.
    */
   public static InstanceInfo toInstanceInfo(Instance instance) {
      try {
         if (instance == null) {
            throw new AconexException(AconexException.Type.RECORD_NOT_FOUND);
         }

         String name = instance.getName();
         if (name != null && !StringsKt.isBlank(name)) {
            String identifier = instance.getIdentifier();
            if (identifier != null && !StringsKt.isBlank(identifier)) {
               return new InstanceInfo(instance.getName(), instance.getIdentifier(), instance.getUrl(),
                       instance.getIndex(), instance.isHeapRestricted(), instance.getUid());
            }
         }

         throw new AconexException(AconexException.Type.RECORD_NOT_FOUND);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public final Object getInstanceUser(Continuation<? super InstanceInfo> continuation) {
      return BuildersKt.withContext(Dispatchers.getIO(), new GetInstanceUserCoroutine(this, null), continuation);
   }

   public final Object getUserSelectedInstance(Continuation<? super InstanceInfo> continuation) {
      return BuildersKt.withContext(Dispatchers.getIO(), new GetUserSelectedInstanceCoroutine(this, null), continuation);
   }

   /**
    * The coroutine receives the strings as third, second, first, then number and fourth, so
    * reordering parameters here changes what gets saved.
    */
   public final Object saveSelectedInstance(Integer number, String first, String second, String third, String fourth, Continuation continuation) {
      Object outcome = BuildersKt.withContext(Dispatchers.getIO(), (scope, completion) -> {
         new InstanceSaveCoroutine(this, third, second, first, number, fourth).invoke();
         return Unit.INSTANCE;
      }, continuation);
      // When withContext suspends, the marker must be returned so the caller suspends too;
      // otherwise the save has finished and Unit is the result.
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      }
      return Unit.INSTANCE;
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

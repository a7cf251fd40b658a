/*
 * Realm transaction that, when executed, passes its stored object, two flags and the open Realm to
 * invokeCopyToRealm.
 */
package data.realm;

import com.oracle.aconex.data.utils.extensions.RealmObjectExtensionsKt;
import io.realm.Realm;
import io.realm.RealmObject;

public final class RealmWriteTransaction implements Realm.Transaction {
   public final RealmObject realmObject;
   public final boolean firstFlag;
   public final boolean secondFlag;

   public RealmWriteTransaction(RealmObject realmObject, boolean firstFlag, boolean secondFlag) {
      this.realmObject = realmObject;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
   }

   @Override
   public final void execute(Realm realm) {
      // Argument order differs from the constructor: firstFlag comes before the object and
      // secondFlag after it.
      RealmObjectExtensionsKt.invokeCopyToRealm(this.firstFlag, this.realmObject, this.secondFlag, realm);
   }
}

// A copy of a library lambda (media3's player listener position-discontinuity event, the deprecated and the current
// callback called in turn) that the shrinker made into a class of the app. No app code creates it, the served media3
// jars hold the original, and it names private library classes, so this file stays out of the build
// (build/include.txt, README "Left out").
package app.dispatch;

import app.realm.migration.z_2;
import androidx.media3.common.util.ListenerSet;

/**
 * Runs h0 on the target and then a0 with the stored operation, key and value, always in that
 * order.
 */
public final class TransactionAction implements ListenerSet.a_2 {
    public final z_2.d keyField;
    public final int operation;
    public final z_2.d valueField;

    public TransactionAction(int operation, z_2.d keyField, z_2.d valueField) {
        this.operation = operation;
        this.keyField = keyField;
        this.valueField = valueField;
    }

    @Override
    public final void invoke(Object obj) {
        z_2.c_2 realm = (z_2.c_2) obj;
        realm.h0();
        z_2.d key = this.keyField;
        z_2.d value = this.valueField;
        realm.a0(this.operation, key, value);
    }
}

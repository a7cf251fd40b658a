/*
 * Wraps an ObjectId read from a NativeRealmAny as a RealmAny of type OBJECT_ID, and b builds a new
 * NativeRealmAny from it on each call.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import org.bson.types.ObjectId;

public final class e1_2 extends i1_2 {

    public e1_2(NativeRealmAny nativeRealmAny) {
        super(nativeRealmAny.asObjectId(), RealmAny.Type.OBJECT_ID, nativeRealmAny);
    }

    @Override
    public final NativeRealmAny b() {
        return new NativeRealmAny(ObjectId.class.cast(c));
    }
}

/*
 * Implements the set operations for l1_2 values on top of the native OsSet held in the base class.
 * Single and bulk adds first pass each value through l, which turns null into an l1_2 around a new
 * a1_2 and may copy an OBJECT value into the realm. Contains and remove only check the value with
 * k. Bulk operations turn the collection into native pointers with m and run one OsSet operation
 * code on them.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Set of {@link l1_2} values backed by an {@link OsSet}.
 */
public final class o1_2 extends o2_2 {

    public o1_2(io.realm.a_2 realm, OsSet osSet) {
        super(realm, osSet, l1_2.class, l1_2.class.getSimpleName());
    }

    /**
     * Adds one value after l has converted it; the native pointer from a() is passed to b.n.
     */
    @Override
    public final boolean a(Object object) {
        l1_2 realmAny = (l1_2) object;
        realmAny = l(realmAny);

        return b.n(realmAny.a());
    }

    @Override
    public final boolean b(Collection collection) {
        // Every item, null included, is converted by l first, so the native ADD_ALL gets no null
        // entries.
        List<l1_2> managedObjectsRealmAnys = new ArrayList<>(collection.size());
        for (l1_2 item : (Collection<l1_2>) collection) {
            managedObjectsRealmAnys.add(l(item));
        }

        NativeRealmAnyCollection realmAnyCollection = m(managedObjectsRealmAnys);
        return b.r(realmAnyCollection, OsSet.b_2.ADD_ALL);
    }

    @Override
    public final boolean c(Collection collection) {
        // Contains-all, remove-all and retain-all pass the collection to m without converting it.
        NativeRealmAnyCollection realmAnyCollection = m(collection);
        return b.r(realmAnyCollection, OsSet.b_2.CONTAINS_ALL);
    }

    @Override
    public final boolean d(Object object) {
        l1_2 element;
        // null is looked up as an l1_2 around a new a1_2, and no copy into the realm is made for
        // this check.
        if (object == null) {
            element = new l1_2(new a1_2());
        } else {
            element = (l1_2) object;
        }
        k(element);

        return b.D(element.a());
    }

    @Override
    public final boolean h(Collection collection) {
        NativeRealmAnyCollection realmAnyCollection = m(collection);

        return b.r(realmAnyCollection, OsSet.b_2.REMOVE_ALL);
    }

    @Override
    public final boolean i(Object object) {
        l1_2 realmAny;
        if (object == null) {
            realmAny = new l1_2(new a1_2());
        } else {
            realmAny = (l1_2) object;
        }
        k(realmAny);

        return b.W(realmAny.a());
    }

    @Override
    public final boolean j(Collection collection) {
        NativeRealmAnyCollection realmAnyCollection = m(collection);

        return b.r(realmAnyCollection, OsSet.b_2.RETAIN_ALL);
    }

    public final void k(l1_2 element) {
        try {
            // Rewraps an IllegalArgumentException from the accessor with a message about unmanaged
            // objects and keeps the cause.
            element.a.a(this.a_5);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("RealmAny collection contains unmanaged objects.", e);
        }
    }

    public final l1_2 l(l1_2 realmAny) {
        if (realmAny == null) {
            realmAny = new l1_2(new a1_2());
        } else {
            n1_2 accessor = realmAny.a;
            // Only OBJECT values change. p_2.a decides whether the model is copied with p_2.b, and
            // a null result becomes an a1_2 value.
            if (accessor.b == l1_2.a_2.OBJECT) {
                z1_2 model = accessor.e(z1_2.class);
                String elementClassName = c.getName();
                io.realm.a_2 realm = this.a_5;
                final io.realm.internal.n_2 objectProxy = (io.realm.internal.n_2) (p_2.a(realm, model, elementClassName, "set")
                        ? p_2.b(realm, model) : model);
                realmAny = new l1_2(objectProxy == null ? new a1_2() :
                        new b2_2(objectProxy));
            }
        }

        return realmAny;
    }

    public final NativeRealmAnyCollection m(Collection<? extends l1_2> collection) {
        // Both arrays have one slot per item. A null item leaves pointer 0 and filter false but
        // still advances i; for example, [x, null, y] gives filters [true, false, true].
        long[] realmAnyPointers = new long[collection.size()];
        boolean[] filters = new boolean[collection.size()];

        int i = 0;
        for (l1_2 anyItem : collection) {
            if (anyItem != null) {
                k(anyItem);
                realmAnyPointers[i] = anyItem.a();
                filters[i] = true;
            }
            i++;
        }

        return NativeRealmAnyCollection.j(realmAnyPointers, filters);
    }
}

/*
 * Holds the realm, native OsSet, element class and class name shared by its typed subclasses,
 * which supply the element operations. It also runs set-against-set operations on two native sets,
 * checks the element types of a collection and forwards native change sets to registered
 * listeners.
 */
package io.realm;

import changeset.AlertDialogBuilder;

import io.realm.internal.ObservableSet;
import io.realm.internal.OsCollectionChangeSet;
import io.realm.internal.OsSet;

import java.util.Collection;

/**
 * Base class for sets backed by an {@link OsSet}.
 * <p>
 * It also implements {@link ObservableSet} so that change notifications of the native set are
 * passed on to the registered listeners.
 */
public abstract class o2_2<E> implements ObservableSet {

    public final io.realm.a_2 a_5;
    public final OsSet b;
    public final Class<E> c;
    public final String d;

    /**
     * Listeners registered for change notifications; notifyChangeListeners passes each non-empty
     * change to them.
     */
    public final io.realm.internal.k_2<ObservableSet.b_2<E>> e = new io.realm.internal.k_2<>();

    public o2_2(io.realm.a_2 realm, OsSet osSet, Class<E> classSpec, String className) {
        this.a_5 = realm;
        this.b = osSet;
        this.c = classSpec;
        this.d = className;
    }

    /**
     * True only for a k2_2 whose c() is true; any other collection gives false.
     */
    public static boolean g(Collection collection) {
        return collection instanceof k2_2 && ((k2_2) collection).c();
    }

    public abstract boolean a(E element);

    public abstract boolean b(Collection<? extends E> collection);

    public abstract boolean c(Collection<?> collection);

    public abstract boolean d(Object object);

    public abstract boolean h(Collection<?> collection);

    public abstract boolean i(Object object);

    public abstract boolean j(Collection<?> collection);

    public final boolean e(OsSet otherOsSet, OsSet.b_2 operation) {
        // The same native pointer means the set is its own operand. Adding or retaining changes
        // nothing, removing all calls b.q() and reports a change, and contains-all is always true.
        if (b.a_5 == otherOsSet.a_5) {
            // Check for the edge case when the current set and the other set are the same.
            switch (operation) {
                case ADD_ALL:
                    return false;
                case REMOVE_ALL:
                    b.q();
                    return true;
                case RETAIN_ALL:
                    return false;
                case CONTAINS_ALL:
                    return true;
                default:
                    throw new IllegalStateException("Unexpected value: " + operation);
            }
        }

        switch (operation) {
            case ADD_ALL:
                return b.Z(otherOsSet);
            case REMOVE_ALL:
                return b.p(otherOsSet);
            case RETAIN_ALL:
                return b.I(otherOsSet);
            case CONTAINS_ALL:
                return b.C(otherOsSet);
            default:
                throw new IllegalStateException("Unexpected value: " + operation);
        }
    }

    public final boolean f(Collection<?> collection) {
        // Empty collections pass. Null elements are accepted, and every other element must be an
        // instance of c; with c as String, ["a", null] passes and ["a", 1] fails.
        if (collection.isEmpty()) {
            return true;
        }

        for (Object o : collection) {
            if (o != null && !c.isAssignableFrom(o.getClass())) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void notifyChangeListeners(long nativeChangeSetPtr) {
        final OsCollectionChangeSet changeSet = new OsCollectionChangeSet(nativeChangeSetPtr, false);
        AlertDialogBuilder changes = new AlertDialogBuilder(changeSet);

        // Change sets with no changes are not sent to listeners.
        if (!changes.isEmpty()) {
            ObservableSet.a_2 callback = new ObservableSet.a_2<>(changes);
            e.b(callback);
        }
    }
}

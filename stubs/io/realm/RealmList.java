// Stands in for the Realm database (realm-java 10): an in-memory replacement written from the app's callers.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A list field of a model. Unmanaged it is a plain list; a stored object's list belongs to its store: changes
 * need a write transaction, and unmanaged model objects added to it are stored as well.
 */
public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final List<E> data = new ArrayList<>();
    final RealmStore store;

    public RealmList() {
        this.store = null;
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        this.store = null;
        data.addAll(Arrays.asList(objects));
    }

    RealmList(RealmStore store) {
        this.store = store;
    }

    @Override
    public boolean isManaged() {
        return store != null;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    private E stored(E element) {
        if (store == null) {
            return element;
        }
        store.checkInTransaction();
        store.version++;
        if (element instanceof RealmModel) {
            return store.copyIn(element, ModelFields.of(element.getClass()).primaryKey != null);
        }
        return element;
    }

    @Override
    public E get(int index) {
        return data.get(index);
    }

    @Override
    public int size() {
        return data.size();
    }

    @Override
    public E set(int index, E element) {
        return data.set(index, stored(element));
    }

    @Override
    public void add(int index, E element) {
        data.add(index, stored(element));
        modCount++;
    }

    @Override
    public E remove(int index) {
        if (store != null) {
            store.checkInTransaction();
            store.version++;
        }
        modCount++;
        return data.remove(index);
    }

    @Override
    public void clear() {
        if (store != null) {
            store.checkInTransaction();
            store.version++;
        }
        modCount++;
        data.clear();
    }

    public E first() {
        if (data.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return data.get(0);
    }

    public E last() {
        if (data.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return data.get(data.size() - 1);
    }

    /** A query over the objects of this (stored) list. */
    @SuppressWarnings("unchecked")
    public RealmQuery<E> where() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        return new RealmQuery<>(store, (List<Object>) data, null);
    }

    /** Deletes the list's objects from the store (the list empties with them). */
    @Override
    public boolean deleteAllFromRealm() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        if (data.isEmpty()) {
            return false;
        }
        store.delete(new ArrayList<>(data));
        data.clear();
        return true;
    }

    /** Deletes the list's first object from the store (and from the list). */
    public boolean deleteFirstFromRealm() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        if (data.isEmpty()) {
            return false;
        }
        E first = data.get(0);
        store.delete(Collections.singletonList(first));
        if (!data.isEmpty() && data.get(0) == first) {
            data.remove(0);
        }
        modCount++;
        return true;
    }
}

// Stands in for the Realm database (realm-java 10): an in-memory replacement written from the app's callers.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The objects a query found. The results are live: when the store has changed they run their query again, and
 * their change listeners are called after a commit that changed them (other rows, or a row or an object it links to
 * changed), as in Realm, and once, as INITIAL, when an async query has loaded.
 */
public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final RealmQuery<E> query;
    private final RealmStore store;
    private List<E> rows;
    private long version = -1;
    private final boolean async;
    private final List<Object> listeners = new CopyOnWriteArrayList<>();
    private java.util.Set<Class<?>> reachable;
    /** The rows as the listeners last heard of them (null: no listener yet). */
    private List<E> heard;

    RealmResults(RealmQuery<E> query, RealmStore store, boolean async) {
        this.query = query;
        this.store = store;
        this.async = async;
    }

    private List<E> rows() {
        long now = store.version;
        if (rows == null || version != now) {
            rows = Collections.unmodifiableList(query.evaluate());
            version = now;
        }
        return rows;
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /**
     * Iterates the results as they stand when the iteration starts: Realm brings a thread's results up to date only
     * between that thread's looper events, so another thread's write never changes them inside one loop.
     */
    @Override
    public java.util.Iterator<E> iterator() {
        return rows().iterator();
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        rows();
        return true;
    }

    public E first() {
        List<E> r = rows();
        if (r.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return r.get(0);
    }

    public E first(E defaultValue) {
        List<E> r = rows();
        return r.isEmpty() ? defaultValue : r.get(0);
    }

    public E last() {
        List<E> r = rows();
        if (r.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return r.get(r.size() - 1);
    }

    /** A query over these results. */
    @SuppressWarnings("unchecked")
    public RealmQuery<E> where() {
        return new RealmQuery<>(store, (List<Object>) new ArrayList<>(rows()), query.clazz);
    }

    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    @Override
    public boolean deleteAllFromRealm() {
        List<E> r = new ArrayList<>(rows());
        if (r.isEmpty()) {
            return false;
        }
        if (r.get(0) instanceof DynamicRealmObject) {
            for (E row : r) {
                ((DynamicRealmObject) row).deleteFromRealm();
            }
            return true;
        }
        store.delete(r);
        return true;
    }

    public boolean deleteFirstFromRealm() {
        List<E> r = rows();
        if (r.isEmpty()) {
            return false;
        }
        store.delete(Collections.singletonList(r.get(0)));
        return true;
    }

    // ---- listeners ---------------------------------------------------------------------------------------

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        addListener(listener);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        addListener(listener);
    }

    private void addListener(Object listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        listeners.add(listener);
        if (heard == null) {
            heard = rows();
        }
        if (!store.observed.contains(this)) {
            store.observed.add(this);
        }
        if (async) {
            deliverLoaded(listener);
        }
    }

    /**
     * An async query reports its first load to each listener as it is added, on the thread's looper if any; not once
     * its Realm instance is closed (closing drops its listeners).
     */
    private void deliverLoaded(Object listener) {
        Runnable call = () -> {
            if (listeners.contains(listener) && !query.isRealmClosed()) {
                call(listener, ChangeSet.INITIAL);
            }
        };
        android.os.Looper looper = android.os.Looper.myLooper();
        if (looper != null) {
            new android.os.Handler(looper).post(call);
        } else {
            call.run();
        }
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        removeListener(listener);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        removeListener(listener);
    }

    private void removeListener(Object listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            store.observed.remove(this);
        }
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        store.observed.remove(this);
    }

    /** Whether the objects of these results, or objects they link to, are of one of the classes. */
    boolean dependsOnAny(java.util.Set<Class<?>> changed) {
        if (reachable == null) {
            reachable = ModelFields.reachableClasses(query.clazz);
        }
        for (Class<?> type : changed) {
            for (Class<?> linked : reachable) {
                if (linked.isAssignableFrom(type)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** After a commit that changed the objects in changed (null: not known); listeners hear of it if these results changed. */
    void notifyChangeListeners(java.util.Set<Object> changed) {
        // As in Realm, the results of a closed Realm instance hear of no more changes (closing drops their listeners).
        if (query.isRealmClosed()) {
            return;
        }
        List<E> now = rows();
        if (changed != null && heard != null && sameRows(heard, now) && !reachesAny(now, changed)) {
            return;
        }
        heard = now;
        for (Object listener : listeners) {
            call(listener, ChangeSet.UPDATE);
        }
    }

    private static boolean sameRows(List<?> was, List<?> is) {
        if (was.size() != is.size()) {
            return false;
        }
        for (int i = 0; i < is.size(); i++) {
            if (was.get(i) != is.get(i)) {
                return false;
            }
        }
        return true;
    }

    /** Whether a row, or an object it links to (Realm looks four links deep), is one of the changed objects. */
    private static boolean reachesAny(List<?> rows, java.util.Set<Object> changed) {
        java.util.Set<Object> seen = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
        for (Object row : rows) {
            if (reaches(row, changed, seen, 0)) {
                return true;
            }
        }
        return false;
    }

    private static boolean reaches(Object object, java.util.Set<Object> changed, java.util.Set<Object> seen, int depth) {
        if (!ModelFields.isModel(object) || depth > 4 || !seen.add(object)) {
            return false;
        }
        if (changed.contains(object)) {
            return true;
        }
        for (java.lang.reflect.Field f : ModelFields.of(object.getClass()).fields) {
            Object value = ModelFields.get(f, object);
            if (value instanceof RealmList) {
                for (Object item : new ArrayList<>(((RealmList<?>) value).data)) {
                    if (reaches(item, changed, seen, depth + 1)) {
                        return true;
                    }
                }
            } else if (reaches(value, changed, seen, depth + 1)) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private void call(Object listener, ChangeSet changes) {
        if (listener instanceof RealmChangeListener) {
            ((RealmChangeListener<RealmResults<E>>) listener).onChange(this);
        } else {
            ((OrderedRealmCollectionChangeListener<RealmResults<E>>) listener).onChange(this, changes);
        }
    }

    private enum ChangeSet implements OrderedCollectionChangeSet {
        INITIAL(State.INITIAL),
        UPDATE(State.UPDATE);

        private final State state;

        ChangeSet(State state) {
            this.state = state;
        }

        @Override
        public State getState() {
            return state;
        }
    }
}

// Stands in for the Realm database (realm-java 10): an in-memory replacement written from the app's callers.
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;

/**
 * A query over the stored objects of one class (or over a stored list or earlier results). Conditions are
 * joined by AND unless or() stands between them (AND binds tighter); not() negates the next condition or
 * group. A field name may be a path through links and lists ("project.projectId", "recipients.to.userId"):
 * the condition holds when it holds for any object the path reaches.
 */
public class RealmQuery<E> {
    final Class<E> clazz;
    private final Realm realm;
    private final RealmStore store;
    private final List<Object> source;
    private final Deque<Group> groups = new ArrayDeque<>();
    private boolean negateNext;
    private final List<Step> steps = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.store = realm.store;
        this.clazz = clazz;
        this.source = null;
        groups.push(new Group(false));
    }

    RealmQuery(RealmStore store, List<Object> source, Class<E> clazz) {
        this.realm = null;
        this.store = store;
        this.clazz = clazz;
        this.source = source;
        groups.push(new Group(false));
    }

    // ---- groups -----------------------------------------------------------------------------------------

    /** Conditions joined by AND within a term, terms joined by OR. */
    private static final class Group implements Predicate<Object> {
        final boolean negated;
        final List<List<Predicate<Object>>> terms = new ArrayList<>();

        Group(boolean negated) {
            this.negated = negated;
            terms.add(new ArrayList<>());
        }

        @Override
        public boolean test(Object o) {
            boolean any = false;
            for (List<Predicate<Object>> term : terms) {
                boolean all = true;
                for (Predicate<Object> p : term) {
                    if (!p.test(o)) {
                        all = false;
                        break;
                    }
                }
                if (all && !term.isEmpty() || term.isEmpty() && terms.size() == 1) {
                    any = true;
                    break;
                }
            }
            return negated != any;
        }
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        if (negateNext) {
            condition = condition.negate();
            negateNext = false;
        }
        List<List<Predicate<Object>>> terms = groups.peek().terms;
        terms.get(terms.size() - 1).add(condition);
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group(negateNext));
        negateNext = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("Missing beginGroup()");
        }
        Group group = groups.pop();
        List<List<Predicate<Object>>> terms = groups.peek().terms;
        terms.get(terms.size() - 1).add(group);
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().terms.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = !negateNext;
        return this;
    }

    // ---- paths --------------------------------------------------------------------------------------------

    /** Checks the path against the model classes, as the database does when the condition is added. */
    private String[] path(String fieldName) {
        String[] parts = fieldName.split("\\.");
        // When the query's class is DynamicRealmObject, this method checks no field name. An
        // unknown name is therefore not rejected when the condition is added, whereas Realm checks
        // dynamic queries against the schema too.
        Class<?> type = clazz == DynamicRealmObject.class ? null : clazz;
        for (int i = 0; i < parts.length && type != null; i++) {
            if (!RealmModel.class.isAssignableFrom(type)) {
                throw new IllegalArgumentException("Invalid query: '" + parts[i - 1] + "' in '" + fieldName
                        + "' is not a link.");
            }
            Field f = ModelFields.of(type).field(parts[i]);
            type = f.getType();
            if (RealmList.class.isAssignableFrom(type) || List.class.isAssignableFrom(type)) {
                Type g = f.getGenericType();
                type = g instanceof ParameterizedType
                        && ((ParameterizedType) g).getActualTypeArguments()[0] instanceof Class
                        ? (Class<?>) ((ParameterizedType) g).getActualTypeArguments()[0] : null;
            }
        }
        return parts;
    }

    /** The values the path reaches from one object; a null link on the way gives null. */
    private static void collect(Object object, String[] path, int at, boolean expandLast, List<Object> out) {
        if (object == null) {
            out.add(null);
            return;
        }
        Object value = object instanceof DynamicRealmObject ? ((DynamicRealmObject) object).get(path[at])
                : ModelFields.get(ModelFields.of(object.getClass()).field(path[at]), object);
        boolean last = at == path.length - 1;
        if (value instanceof List && (!last || expandLast)) {
            for (Object e : (List<?>) value) {
                if (last) {
                    out.add(e);
                } else {
                    collect(e, path, at + 1, expandLast, out);
                }
            }
        } else if (last) {
            out.add(value);
        } else {
            collect(value, path, at + 1, expandLast, out);
        }
    }

    private static List<Object> values(Object object, String[] path, boolean expandLast) {
        List<Object> out = new ArrayList<>(1);
        collect(object, path, 0, expandLast, out);
        return out;
    }

    private RealmQuery<E> any(String fieldName, Predicate<Object> test) {
        String[] path = path(fieldName);
        return add(o -> {
            for (Object v : values(o, path, true)) {
                if (test.test(v)) {
                    return true;
                }
            }
            return false;
        });
    }

    // ---- comparisons --------------------------------------------------------------------------------------

    private static boolean integral(Object n) {
        return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
    }

    static boolean same(Object a, Object b, Case casing) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            return integral(a) && integral(b) ? ((Number) a).longValue() == ((Number) b).longValue()
                    : Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue()) == 0;
        }
        if (a instanceof String && b instanceof String && casing == Case.INSENSITIVE) {
            return ((String) a).equalsIgnoreCase((String) b);
        }
        if (a instanceof byte[] && b instanceof byte[]) {
            return Arrays.equals((byte[]) a, (byte[]) b);
        }
        return a.equals(b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return integral(a) && integral(b) ? Long.compare(((Number) a).longValue(), ((Number) b).longValue())
                    : Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    private RealmQuery<E> compareWith(String fieldName, Object value, Predicate<Integer> accept) {
        if (value == null) {
            throw new IllegalArgumentException("Non-null value required for a comparison.");
        }
        return any(fieldName, v -> v != null && accept.test(compare(v, value)));
    }

    private static String fold(String s, Case casing) {
        return casing == Case.INSENSITIVE ? s.toLowerCase(Locale.ROOT) : s;
    }

    private RealmQuery<E> text(String fieldName, String value, Case casing, java.util.function.BiPredicate<String, String> test) {
        if (value == null) {
            throw new IllegalArgumentException("Non-null value required.");
        }
        String wanted = fold(value, casing);
        return any(fieldName, v -> v instanceof String && test.test(fold((String) v, casing), wanted));
    }

    // ---- conditions ---------------------------------------------------------------------------------------

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return any(fieldName, v -> same(v, value, casing));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return any(fieldName, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return any(fieldName, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return any(fieldName, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Short value) {
        return any(fieldName, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return any(fieldName, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return any(fieldName, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return any(fieldName, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return notEqualTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return any(fieldName, v -> !same(v, value, casing));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return any(fieldName, v -> !same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return any(fieldName, v -> !same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return any(fieldName, v -> !same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Date value) {
        return any(fieldName, v -> !same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        return inValues(fieldName, values, casing);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return inValues(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return inValues(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, Boolean[] values) {
        return inValues(fieldName, values, Case.SENSITIVE);
    }

    private RealmQuery<E> inValues(String fieldName, Object[] values, Case casing) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        List<Object> wanted = Arrays.asList(values.clone());
        return any(fieldName, v -> {
            for (Object w : wanted) {
                if (same(v, w, casing)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> isNull(String fieldName) {
        return any(fieldName, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return any(fieldName, v -> v != null);
    }

    /** An empty string, list or binary value (null is not empty). */
    public RealmQuery<E> isEmpty(String fieldName) {
        String[] path = path(fieldName);
        return add(o -> {
            for (Object v : values(o, path, false)) {
                if (v instanceof String && ((String) v).isEmpty() || v instanceof Collection && ((Collection<?>) v).isEmpty()
                        || v instanceof byte[] && ((byte[]) v).length == 0) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        not();
        return isEmpty(fieldName);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, String::contains);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return beginsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, String::startsWith);
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return endsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> endsWith(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, String::endsWith);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return compareWith(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return compareWith(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return compareWith(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return compareWith(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) {
        return compareWith(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return compareWith(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return compareWith(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return compareWith(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return compareWith(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return compareWith(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) {
        return compareWith(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return compareWith(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        return any(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        return any(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    // ---- ordering ---------------------------------------------------------------------------------------

    private interface Step {
        List<Object> apply(List<Object> rows);
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(new String[] {fieldName}, new Sort[] {Sort.ASCENDING});
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[] {fieldName}, new Sort[] {sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[] {fieldName1, fieldName2}, new Sort[] {sortOrder1, sortOrder2});
    }

    /** Nulls come first in ascending order; later fields break ties of earlier ones. */
    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length == 0 || fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        Comparator<Object> order = null;
        for (int i = 0; i < fieldNames.length; i++) {
            String[] path = path(fieldNames[i]);
            Comparator<Object> one = (a, b) -> {
                Object x = values(a, path, false).get(0);
                Object y = values(b, path, false).get(0);
                if (x == null || y == null) {
                    return x == y ? 0 : x == null ? -1 : 1;
                }
                return compare(x, y);
            };
            if (sortOrders[i] == Sort.DESCENDING) {
                one = one.reversed();
            }
            order = order == null ? one : order.thenComparing(one);
        }
        Comparator<Object> byFields = order;
        steps.add(rows -> {
            rows.sort(byFields);
            return rows;
        });
        return this;
    }

    /** Keeps the first object of each value of the fields. */
    public RealmQuery<E> distinct(String fieldName, String... remainingFieldNames) {
        List<String[]> paths = new ArrayList<>();
        paths.add(path(fieldName));
        for (String name : remainingFieldNames) {
            paths.add(path(name));
        }
        steps.add(rows -> {
            Set<List<Object>> seen = new HashSet<>();
            List<Object> out = new ArrayList<>();
            for (Object row : rows) {
                List<Object> key = new ArrayList<>();
                for (String[] path : paths) {
                    Object v = values(row, path, false).get(0);
                    key.add(v instanceof Number && integral(v) ? (Object) ((Number) v).longValue() : v);
                }
                if (seen.add(key)) {
                    out.add(row);
                }
            }
            return out;
        });
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        }
        steps.add(rows -> rows.size() > limit ? new ArrayList<>(rows.subList(0, (int) limit)) : rows);
        return this;
    }

    // ---- results ----------------------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    List<E> evaluate() {
        if (groups.size() > 1) {
            throw new UnsupportedOperationException("Missing endGroup()");
        }
        Group root = groups.peek();
        List<Object> rows = new ArrayList<>();
        for (Object o : source != null ? new ArrayList<>(source) : store.all(clazz)) {
            if (root.test(o)) {
                rows.add(o);
            }
        }
        for (Step step : steps) {
            rows = step.apply(rows);
        }
        return (List<E>) rows;
    }

    /** Whether the Realm instance this query was made on has been closed. */
    boolean isRealmClosed() {
        return realm != null && realm.isClosed();
    }

    private void checkRealm() {
        // A query built over a stored list or over earlier results has no Realm in this stub, so
        // no validity or thread check is made for it. Realm checks the owning instance for these
        // queries as well.
        if (realm != null) {
            realm.checkIfValid();
        }
    }

    public RealmResults<E> findAll() {
        checkRealm();
        return new RealmResults<>(this, store, false);
    }

    /** The in-memory store answers at once; listeners added to the result hear of the load as with the database. */
    public RealmResults<E> findAllAsync() {
        // This stub makes no Looper check. Realm throws IllegalStateException when an async query
        // is started on a thread without a Looper.
        checkRealm();
        return new RealmResults<>(this, store, true);
    }

    public E findFirst() {
        checkRealm();
        List<E> rows = evaluate();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        checkRealm();
        return evaluate().size();
    }
}

package io.realm;

import io.realm.internal.OsObjectStore;
import io.realm.internal.Table;

import java.util.LinkedHashSet;
import java.util.Locale;

/**
 * A {@link io.realm.RealmSchema} whose classes can be created and removed.
 */
public final class z0_2 extends RealmSchema {

    public z0_2(BaseRealm realm) {
        super(realm, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final RealmObjectSchema c(String className) {
        RealmSchema.a(className);
        String table = Table.s(className);
        BaseRealm realm = this.f;
        // Returns null when no table backs className, so callers must check for null.
        if (!realm.e.hasTable(table)) {
            return null;
        }

        Table realmObjectSchema = realm.e.getTable(table);
        return new y0_2(
                realm,
                realmObjectSchema);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final LinkedHashSet<RealmObjectSchema> d() {
        // Result keeps the order of getTablesNames(). Names that c() cannot resolve are left out.
        String[] tableNames = f.e.getTablesNames();
        int numTables = tableNames.length;
        LinkedHashSet<RealmObjectSchema> realmObjectSchemas = new LinkedHashSet<RealmObjectSchema>(numTables);
        for (int i = 0; i < numTables; ++i) {
            RealmObjectSchema tableSchema = c(Table.l(tableNames[i]));
            if (tableSchema != null) {
                realmObjectSchemas.add(tableSchema);
            }
        }
        return realmObjectSchemas;
    }

    /**
     * Creates a new class in the Realm.
     *
     * @param className class name
     * @return the schema for the new class
     * @throws IllegalArgumentException if the class name is too long.
     */
    public final RealmObjectSchema j(String className) {
        RealmSchema.a(className);
        String tableName = Table.s(className);
        // The limit is checked on the class name as given, and the message reports its length. No
        // table is created when the name is too long.
        if (className.length() > Table.e) {
            throw new IllegalArgumentException(String.format(Locale.US,
                    "Class name is too long. Limit is %1$d characters: %2$s", Integer.valueOf(Table.e),
                    Integer.valueOf(className.length())));
        }
        BaseRealm realm = this.f;
        return new y0_2(
                realm,
                realm.e.createTable(tableName));
    }

    /**
     * Removes a class from the Realm.
     *
     * @param className name of the class to remove.
     * @throws IllegalArgumentException if the class is not in the Realm.
     */
    public final void k(String className) {
        RealmSchema.a(className);
        final String tableName = Table.s(className);
        // The class must exist in the store. Afterwards its table name is removed from d, so that
        // entry is not returned again.
        if (OsObjectStore.b(f.e, className)) {
            d.remove(tableName);
        } else {
            throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
        }
    }

}

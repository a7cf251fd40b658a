package io.realm;

import io.realm.internal.OsSharedRealm;

import java.text.ParseException;

/**
 * Listens to the migration callback from the shared Realm and forwards it,
 * wrapped in a z_2, to the migration it was created with.
 */
public final class c_2 implements OsSharedRealm.MigrationCallback {

    public final y1_2 a;

    public c_2(y1_2 migration) {
        this.a = migration;
    }

    @Override
    public final void onMigrationNeeded(OsSharedRealm realm, final long oldVersion, final long newVersion) throws ParseException {
        // A new z_2 is built around the shared realm on each callback. Only oldVersion is passed
        // on to the migration.
        final z_2 dynamicRealm = new z_2(realm);
        a.a(dynamicRealm, oldVersion);
    }
}

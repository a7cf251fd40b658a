/*
 * One schema change, applied to an open DynamicRealm during migration.
 */
package app.db.migration;

import io.realm.DynamicRealm;

import java.text.ParseException;

public interface MigrationStep {
    void migrate(DynamicRealm realm) throws ParseException;
}

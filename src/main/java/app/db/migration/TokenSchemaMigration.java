/*
 * Adds a clientTokenField string column to the Token class, then runs CallbackHandler(4) over
 * every Token row through transform. Nothing happens when the schema or the Token class is
 * missing.
 */
package app.db.migration;

import app.dispatch.CallbackHandler;
import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.text.ParseException;

public final class TokenSchemaMigration implements MigrationStep {
    @Override
    public final void migrate(DynamicRealm realm) throws ParseException {
        RealmSchema schema = realm.getSchema();
        if (schema != null) {
            RealmObjectSchema token = schema.get("Token");
            if (token != null) {
                token.addField("clientTokenField", String.class);
                token.transform(new CallbackHandler(4));
            }
        }
    }
}

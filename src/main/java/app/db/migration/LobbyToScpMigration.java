/*
 * A Realm per-object function that marks each object it visits as a LOBBY login and writes three
 * fixed strings into temporary fields. The three values are captured once in the constructor, so
 * every object transformed by one instance receives the same values.
 */
package app.db.migration;

import com.oracle.aconex.data.auth.model.LoginType;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

public final class LobbyToScpMigration implements RealmObjectSchema.Function {

  public final String migrationBaseUrl;
  public final String migrationEmailId;
  public final String migrationHostName;

  public LobbyToScpMigration(final String migrationBaseUrl, final String migrationEmailId,
      final String migrationHostName) {
    this.migrationBaseUrl = migrationBaseUrl;
    this.migrationEmailId = migrationEmailId;
    this.migrationHostName = migrationHostName;
  }

  @Override
  public void apply(DynamicRealmObject obj) {
    /* Set loginType as LOBBY */
    obj.setInt("loginType", LoginType.LOBBY.getLoginType());

    // The object's class must already have these three String fields and an int loginType.
    // ScpUserMigration adds fields with exactly these names to User.
    obj.setString("tempLobbyToScpMigrationBaseUrl", this.migrationBaseUrl);
    obj.setString("tempLobbyToScpMigrationEmailId", this.migrationEmailId);
    obj.setString("tempLobbyToScpMigrationHostName", this.migrationHostName);
  }
}

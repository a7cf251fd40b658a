/*
 * Moves user sign-in data off the Lobby classes and onto new SCP classes, and adds a summary
 * object to ITP sections. User gains a login type and three temporary fields before the transform
 * over LobbyRelatedInfo runs. That transform runs while LobbyRelatedInfo still has all its fields,
 * because afterwards the link fields are stripped and the Lobby classes are dropped along with
 * their data. SCPInstanceDetails is created first so SCPRelatedInfo can link to it.
 * ItpSectionSummary is created and filled before ItpSection links to it.
 */
package app.db.migration;

import static io.realm.FieldAttribute.INDEXED;
import static io.realm.FieldAttribute.PRIMARY_KEY;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.text.ParseException;

public final class ScpUserMigration implements MigrationStep {

  @Override
  public void migrate(DynamicRealm realm) throws ParseException {
    final RealmSchema dynRealm = realm.getSchema();

    if (dynRealm != null) {
      dynRealm.create("SCPInstanceDetails");
    }
    if (dynRealm != null) {
      final RealmObjectSchema userSchema = dynRealm.get("User");
      if (userSchema != null) {
        // loginType is a required int, while the three temporary String fields are nullable until
        // some step writes into them.
        userSchema
            .addField("loginType", int.class)
            .addField("tempLobbyToScpMigrationBaseUrl", String.class)
            .addField("tempLobbyToScpMigrationEmailId", String.class)
            .addField("tempLobbyToScpMigrationHostName", String.class);
      }
    }
    if (dynRealm != null) {
      final RealmObjectSchema lobbyRelatedInfoSchema = dynRealm.get("LobbyRelatedInfo");
      if (lobbyRelatedInfoSchema != null) {
        // This transform visits each LobbyRelatedInfo object before any Lobby field or class is
        // removed below, so it is the last point where that data can be read.
        lobbyRelatedInfoSchema.transform(new UserLobbyMigration(realm, 1));
      }
    }

    dynRealm.create("SCPRelatedInfo");

    final RealmObjectSchema scpRelatedInfoSchema = dynRealm.get("SCPRelatedInfo");

    if (scpRelatedInfoSchema != null) {
      // primaryKey is the String primary key. amr is a list of plain strings. The numeric
      // primitive fields are each made nullable right after they are added, so absent token values
      // are stored as null rather than zero.
      scpRelatedInfoSchema.addField("primaryKey", String.class, PRIMARY_KEY)
          .addField("sub", String.class)
          .addField("idcsAccessToken", String.class)
          .addField("userHat", String.class)
          .addField("userSite", String.class)
          .addRealmListField("amr", String.class)
          .addField("iss", String.class)
          .addField("clientId", String.class)
          .addField("userId", int.class).setNullable("userId", true)
          .addField("scope", String.class)
          .addField("exp", long.class).setNullable("exp", true)
          .addField("iat", int.class).setNullable("iat", true)
          .addField("hatCount", int.class).setNullable("hatCount", true)
          .addField("selectedHatInstance", String.class)
          .addField("tokenExpiresIn", long.class).setNullable("tokenExpiresIn", true)
          .addRealmObjectField("selectedScpInstance", dynRealm.get("SCPInstanceDetails"));
    }
    final RealmObjectSchema scpInstanceDetailsSchema = dynRealm.get("SCPInstanceDetails");

    if (scpInstanceDetailsSchema != null) {
      scpInstanceDetailsSchema
          .addField("instanceNameEnum", String.class, INDEXED, PRIMARY_KEY)
          .addField("url", String.class);
    }

    final RealmObjectSchema lobbyRelatedInfoSchema = dynRealm.get("LobbyRelatedInfo");

    if (lobbyRelatedInfoSchema != null) {
      // These fields are dropped first, so LobbyRelatedInfo no longer links to the Lobby classes
      // when they are removed below.
      lobbyRelatedInfoSchema.removeField("emailId");
      lobbyRelatedInfoSchema.removeField("lobbyCustomBaseUrl");
      lobbyRelatedInfoSchema.removeField("lobbyDiscoveryInfo");
      lobbyRelatedInfoSchema.removeField("lobbyTokenRelatedInfo");
      lobbyRelatedInfoSchema.removeField("lobbyLinkedUsers");
    }

    // Each remove drops the class together with all its stored objects. LobbyRelatedInfo goes
    // last, after the classes it referred to.
    dynRealm.remove("LobbyDiscoveryInfo");

    dynRealm.remove("LobbyTokenRelatedInfo");

    dynRealm.remove("LobbyLinkedUser");

    dynRealm.remove("LobbyRelatedInfo");

    dynRealm.create("ItpSectionSummary");

    final RealmObjectSchema itpSectionSummarySchema = dynRealm.get("ItpSectionSummary");

    if (itpSectionSummarySchema != null) {
      // All five section counts are stored as nullable strings, not numbers.
      itpSectionSummarySchema.addField("notStarted", String.class)
          .addField("inProgress", String.class)
          .addField("complete", String.class)
          .addField("inReview", String.class)
          .addField("count", String.class);
    }

    final RealmObjectSchema itpSectionSchema = dynRealm.get("ItpSection");

    if (itpSectionSchema != null) {
      // ItpSectionSummary was created and given its fields just above, so this get finds the
      // class.
      itpSectionSchema.addRealmObjectField("summary", dynRealm.get("ItpSectionSummary"));
    }
  }
}

package app.db.migration;

import app.dispatch.CallbackHandler;
import dedupe.InspectionPhotoCallback;
import dedupe.ItemIssueChildCallback;
import app.realm.migration.RealmMigrationHandler;
import io.realm.Case;
import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmQuery;
import io.realm.RealmObjectSchema;
import io.realm.z0_2;

import java.text.ParseException;
import java.util.LinkedHashSet;

/**
 * PinChildMap, ChecklistChildMap, ItemIssueChildMap and InspectionPhotoRequest each go through the
 * same three steps in order. First a callback gets a fresh set, then the table is queried on its
 * key field against "_duplicate", and only then is c called with that field. Keep each table's
 * steps in that order.
 */
public final class DuplicateKeyRemovalMigration implements MigrationStep {
    @Override
    public void migrate(DynamicRealm realm) throws ParseException {
        z0_2 schema = realm.n;
        if (schema != null) {
            RealmObjectSchema checklistTableSchema = schema.c("Checklist");
            if (checklistTableSchema != null) {
                checklistTableSchema.a("newChecklist", boolean.class);
                checklistTableSchema.s("newChecklist", true);
                checklistTableSchema.u(new CallbackHandler(18));
            }
        }

        if (schema != null) {
            RealmObjectSchema checklistQueueRequestTableSchema = schema.c("ChecklistQueueRequest");
            if (checklistQueueRequestTableSchema != null) {
                checklistQueueRequestTableSchema.a("isNewChecklist", boolean.class);
                checklistQueueRequestTableSchema.s("isNewChecklist", true);
                checklistQueueRequestTableSchema.u(new RealmMigrationHandler(19));
            }
        }

        // A new set is made per table, so an id seen in one table never counts against another.
        LinkedHashSet<String> existingPinIds = new LinkedHashSet<String>();
        if (schema != null) {
            RealmObjectSchema pinTableSchema = schema.c("PinChildMap");
            if (pinTableSchema != null) {
                // PinChildMap and ChecklistChildMap share DuplicateKeyMigration. Only the last
                // argument differs: 0 here and 1 for the checklist table.
                pinTableSchema.u(new DuplicateKeyMigration(existingPinIds, this, 0));
            }
        }

        RealmQuery<DynamicRealmObject> realmQuery = realm.where("PinChildMap");
        // Matching is case-sensitive, so text that differs from "_duplicate" only in case does not
        // match.
        realmQuery.e("pinId", "_duplicate", Case.SENSITIVE).o().a();

        if (schema != null) {
            RealmObjectSchema pinTableSchema = schema.c("PinChildMap");
            if (pinTableSchema != null) {
                pinTableSchema.c("pinId");
            }
        }

        LinkedHashSet<String> existingChecklistIds = new LinkedHashSet<String>();
        if (schema != null) {
            RealmObjectSchema checklistTableSchema = schema.c("ChecklistChildMap");
            if (checklistTableSchema != null) {
                checklistTableSchema.u(new DuplicateKeyMigration(existingChecklistIds, this, 1));
            }
        }

        RealmQuery<DynamicRealmObject> realmQueryChecklist = realm.where("ChecklistChildMap");
        realmQueryChecklist.e("checklistId", "_duplicate", Case.SENSITIVE).o().a();

        if (schema != null) {
            RealmObjectSchema checklistTableSchema = schema.c("ChecklistChildMap");
            if (checklistTableSchema != null) {
                checklistTableSchema.c("checklistId");
            }
        }

        LinkedHashSet<String> existingItemIds = new LinkedHashSet<String>();
        if (schema != null) {
            RealmObjectSchema itemTableSchema = schema.c("ItemIssueChildMap");
            if (itemTableSchema != null) {
                itemTableSchema.u(new ItemIssueChildCallback(9, existingItemIds, this));
            }
        }

        RealmQuery<DynamicRealmObject> realmQueryItem = realm.where("ItemIssueChildMap");
        realmQueryItem.e("itemId", "_duplicate", Case.SENSITIVE).o().a();

        if (schema != null) {
            RealmObjectSchema itemTableSchema = schema.c("ItemIssueChildMap");
            if (itemTableSchema != null) {
                itemTableSchema.c("itemId");
            }
        }

        LinkedHashSet<String> existingAttachmentIds = new LinkedHashSet<String>();
        if (schema != null) {
            RealmObjectSchema inspectionPhotoTableSchema = schema.c("InspectionPhotoRequest");
            if (inspectionPhotoTableSchema != null) {
                inspectionPhotoTableSchema.u(new InspectionPhotoCallback(3, existingAttachmentIds, this));
            }
        }

        RealmQuery<DynamicRealmObject> realmQueryPhoto = realm.where("InspectionPhotoRequest");
        realmQueryPhoto.e("attachmentId", "_duplicate", Case.SENSITIVE).o().a();

        if (schema != null) {
            RealmObjectSchema inspectionPhotoRequestTableSchema = schema.c("InspectionPhotoRequest");
            if (inspectionPhotoRequestTableSchema != null) {
                inspectionPhotoRequestTableSchema.c("attachmentId");
            }
        }
    }
}

/*
 * Adds nullable new-checklist flags to Checklist and ChecklistQueueRequest, then gives four
 * classes a primary key on a field that may hold repeated values. For each of PinChildMap,
 * ChecklistChildMap, ItemIssueChildMap and InspectionPhotoRequest, a per-object function runs with
 * its own fresh LinkedHashSet and a reference to this step. Next, every row whose key field is
 * exactly "_duplicate" is deleted, and only then is the primary key added. A primary key needs
 * unique values across rows, so the delete has to sit between the transform and addPrimaryKey.
 */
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
import io.realm.RealmSchema;

import java.text.ParseException;
import java.util.LinkedHashSet;

/**
 * Holds no fields. The sets are created inside migrate, and this instance is passed to each
 * per-table function.
 */
public final class DuplicateKeyRemovalMigration implements MigrationStep {
    @Override
    public void migrate(DynamicRealm realm) throws ParseException {
        RealmSchema schema = realm.getSchema();
        if (schema != null) {
            RealmObjectSchema checklistTableSchema = schema.get("Checklist");
            if (checklistTableSchema != null) {
                checklistTableSchema.addField("newChecklist", boolean.class);
                // The flag is added as a required boolean and then made nullable before the
                // function runs, so rows may end up null as well as true or false.
                checklistTableSchema.setNullable("newChecklist", true);
                checklistTableSchema.transform(new CallbackHandler(18));
            }
        }

        if (schema != null) {
            RealmObjectSchema checklistQueueRequestTableSchema = schema.get("ChecklistQueueRequest");
            if (checklistQueueRequestTableSchema != null) {
                checklistQueueRequestTableSchema.addField("isNewChecklist", boolean.class);
                checklistQueueRequestTableSchema.setNullable("isNewChecklist", true);
                // ChecklistQueueRequest gets the same nullable-flag treatment, with its own
                // per-object function.
                checklistQueueRequestTableSchema.transform(new RealmMigrationHandler(19));
            }
        }

        // Each table gets its own empty set, so nothing gathered during one table's pass carries
        // into another's.
        LinkedHashSet<String> existingPinIds = new LinkedHashSet<String>();
        if (schema != null) {
            RealmObjectSchema pinTableSchema = schema.get("PinChildMap");
            if (pinTableSchema != null) {
                pinTableSchema.transform(new DuplicateKeyMigration(existingPinIds, this, 0));
            }
        }

        RealmQuery<DynamicRealmObject> realmQuery = realm.where("PinChildMap");
        // Case.SENSITIVE matches only the exact text "_duplicate". A pinId with different casing
        // is kept and still counts toward uniqueness.
        realmQuery.equalTo("pinId", "_duplicate", Case.SENSITIVE).findAll().deleteAllFromRealm();

        if (schema != null) {
            RealmObjectSchema pinTableSchema = schema.get("PinChildMap");
            if (pinTableSchema != null) {
                // addPrimaryKey needs every remaining pinId to be distinct, so it has to come
                // after the delete above.
                pinTableSchema.addPrimaryKey("pinId");
            }
        }

        LinkedHashSet<String> existingChecklistIds = new LinkedHashSet<String>();
        if (schema != null) {
            RealmObjectSchema checklistTableSchema = schema.get("ChecklistChildMap");
            if (checklistTableSchema != null) {
                checklistTableSchema.transform(new DuplicateKeyMigration(existingChecklistIds, this, 1));
            }
        }

        RealmQuery<DynamicRealmObject> realmQueryChecklist = realm.where("ChecklistChildMap");
        // Same delete step for ChecklistChildMap, keyed on checklistId, run after its transform
        // has finished.
        realmQueryChecklist.equalTo("checklistId", "_duplicate", Case.SENSITIVE).findAll().deleteAllFromRealm();

        if (schema != null) {
            RealmObjectSchema checklistTableSchema = schema.get("ChecklistChildMap");
            if (checklistTableSchema != null) {
                checklistTableSchema.addPrimaryKey("checklistId");
            }
        }

        LinkedHashSet<String> existingItemIds = new LinkedHashSet<String>();
        if (schema != null) {
            RealmObjectSchema itemTableSchema = schema.get("ItemIssueChildMap");
            if (itemTableSchema != null) {
                // ItemIssueChildMap uses its own function class, given a fresh set and this step
                // like the others.
                itemTableSchema.transform(new ItemIssueChildCallback(9, existingItemIds, this));
            }
        }

        RealmQuery<DynamicRealmObject> realmQueryItem = realm.where("ItemIssueChildMap");
        realmQueryItem.equalTo("itemId", "_duplicate", Case.SENSITIVE).findAll().deleteAllFromRealm();

        if (schema != null) {
            RealmObjectSchema itemTableSchema = schema.get("ItemIssueChildMap");
            if (itemTableSchema != null) {
                // itemId becomes the key only after rows marked "_duplicate" are gone.
                itemTableSchema.addPrimaryKey("itemId");
            }
        }

        LinkedHashSet<String> existingAttachmentIds = new LinkedHashSet<String>();
        if (schema != null) {
            RealmObjectSchema inspectionPhotoTableSchema = schema.get("InspectionPhotoRequest");
            if (inspectionPhotoTableSchema != null) {
                inspectionPhotoTableSchema.transform(new InspectionPhotoCallback(3, existingAttachmentIds, this));
            }
        }

        RealmQuery<DynamicRealmObject> realmQueryPhoto = realm.where("InspectionPhotoRequest");
        // InspectionPhotoRequest rows are matched on attachmentId, with the same order of
        // transform, delete, then key.
        realmQueryPhoto.equalTo("attachmentId", "_duplicate", Case.SENSITIVE).findAll().deleteAllFromRealm();

        if (schema != null) {
            RealmObjectSchema inspectionPhotoRequestTableSchema = schema.get("InspectionPhotoRequest");
            if (inspectionPhotoRequestTableSchema != null) {
                inspectionPhotoRequestTableSchema.addPrimaryKey("attachmentId");
            }
        }
    }
}

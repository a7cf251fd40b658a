/*
 * Serves as a per-object migration function for checklist rows, and the step passed to the
 * constructor fixes what it does. Step 0 copies the linked area into a new ChecklistArea kept in
 * temp_area. Any other step walks the checklist's top-level items and each group's items, turning
 * a non-null photoUrl into a new LorleTia attachment. An attachment is flagged synced when the URL
 * starts with http; otherwise it is marked as awaiting sync, and the matching
 * InspectionPhotoRequest rows get its id in attachmentId.
 */
package app.db.migration;

import com.oracle.aconex.data.utils.queue.PhotoSyncStatus;
import com.oracle.aconex.data.utils.queue.SyncStatus;
import com.oracle.aconex.utils.AppUtils;

import app.text.StringUtils;

import io.realm.RealmQuery;
import io.realm.RealmObjectSchema;
import io.realm.RealmResults;
import io.realm.RealmList;

public final class ChecklistTransform implements RealmObjectSchema.Function {
  /**
   * Selects the branch in apply: 0 copies the area, and every other value runs the
   * photo-to-attachment conversion.
   */
  public final int step;
  /**
   * Realm in which the ChecklistArea and LorleTia objects are created and the
   * InspectionPhotoRequest rows are queried.
   */
  public final io.realm.DynamicRealm realm;

  public ChecklistTransform(io.realm.DynamicRealm realm, int step) {this.step = step; this.realm = realm; }

  @Override
  public final void apply(final io.realm.DynamicRealmObject obj) {
    final int step = this.step;
    final io.realm.DynamicRealm $realm = realm;
    switch (step) {
    case 0: {
      // Copies the linked area into a new ChecklistArea stored as temp_area
      final io.realm.DynamicRealmObject area = obj.getObject("area");
      // A checklist without an area gets no ChecklistArea, and its temp_area is left untouched.
      if (area != null) {
        final io.realm.DynamicRealmObject tempArea = $realm.createObject("ChecklistArea");
        // Only id and name are copied; other fields of the old area are not carried over.
        tempArea.setString("id", (String) area.get("id"));
        tempArea.setString("name", (String) area.get("name"));
        obj.set("temp_area", tempArea);
      }
      break;
    }
    default: {
      // Turns each item's photoUrl into an LorleTia
      final String checklistId = obj.getString("id");
      final RealmList<io.realm.DynamicRealmObject> items = obj.getList("items");
      items.forEach(item -> {
        final String itemId = item.getString("id");
        final RealmList<io.realm.DynamicRealmObject> attachments = item.getList("attachments");
        // In this loop an id is made and the LorleTia call runs for every item, with
        // or without a photo. The group loop below makes the call only when photoUrl is set.
        final String attachmentId = AppUtils.DeviceInfo.INSTANCE.randomUuid();
        // The UUID becomes the primary key of the new LorleTia and is also the value written into
        // the matching InspectionPhotoRequest rows below.
        final io.realm.DynamicRealmObject attachment = $realm.createObject("LorleTia", attachmentId);
        final String photoUrl = item.getString("photoUrl");

        if (photoUrl != null) {
          attachment.setString("selfLink", photoUrl);
          attachment.setString("previewLink", photoUrl);
          attachment.setString("fileLink", photoUrl);
          attachment.setString("filePath", photoUrl);
          attachment.setString("checklistId", checklistId);
          attachment.setBoolean("isSaved", true);
          attachment.setObject("createdBy", null);
          // A photoUrl beginning with http, such as a server link, counts as uploaded; a local
          // value such as /photos/p.jpg does not and takes the else branch.
          final boolean isAlreadyUploaded = StringUtils.startsWith(photoUrl, "http", false);

          if (isAlreadyUploaded) {
            attachment.setInt("syncStatus", SyncStatus.SYNCED.getStatus());
            attachment.setInt("photoSyncStatus", PhotoSyncStatus.SYNCED.getStatus());
          } else {
            attachment.setInt("syncStatus", SyncStatus.AWAITING_SYNC.getStatus());
            attachment.setInt("photoSyncStatus", PhotoSyncStatus.PHOTO_ADDED.getStatus());

            // Finds pending photo requests for this exact checklist, file and item, matching all
            // three case-sensitively; every match, zero or more, gets the new attachment's id so
            // the queued upload points at it.
            final RealmQuery<io.realm.DynamicRealmObject> query = $realm.where("InspectionPhotoRequest");
            query.equalTo("inspectionId", checklistId, io.realm.Case.SENSITIVE);
            query.equalTo("fileUri", photoUrl, io.realm.Case.SENSITIVE);
            query.equalTo("itemId", itemId, io.realm.Case.SENSITIVE);
            final RealmResults<io.realm.DynamicRealmObject> results = query.findAll();
            for (io.realm.DynamicRealmObject result : results) {
              if (result != null) {
                result.setString("attachmentId", attachmentId);
              }
            }
          }
          // Only attachments built from a non-null photoUrl are appended, and entries already in
          // the list are kept.
          attachments.add(attachment);
        }
        item.set("attachments", attachments);
      });
      obj.set("items", items);
      final RealmList<io.realm.DynamicRealmObject> groups = obj.getList("groups");
      // Same conversion for items nested in groups, with checklistId still taken from the outer
      // checklist rather than the group.
      groups.forEach(group -> {
        final RealmList<io.realm.DynamicRealmObject> subItems = group.getList("items");
        subItems.forEach(item -> {
          final String itemId = item.getString("id");
          final RealmList<io.realm.DynamicRealmObject> attachments = item.getList("attachments");
          final String attachmentId = AppUtils.DeviceInfo.INSTANCE.randomUuid();
          final String photoUrl = item.getString("photoUrl");

          if (photoUrl != null) {
            final io.realm.DynamicRealmObject attachment = $realm.createObject("LorleTia", attachmentId);
            attachment.setString("selfLink", photoUrl);
            attachment.setString("previewLink", photoUrl);
            attachment.setString("fileLink", photoUrl);
            attachment.setString("filePath", photoUrl);
            attachment.setString("checklistId", (String) obj.get("id"));
            attachment.setObject("createdBy", null);
            attachment.setBoolean("isSaved", true);

            final boolean isAlreadyUploaded = StringUtils.startsWith(photoUrl, "http", false);

            if (isAlreadyUploaded) {
              attachment.setInt("syncStatus", SyncStatus.SYNCED.getStatus());
              attachment.setInt("photoSyncStatus", PhotoSyncStatus.SYNCED.getStatus());
            } else {
              attachment.setInt("syncStatus", SyncStatus.AWAITING_SYNC.getStatus());
              attachment.setInt("photoSyncStatus", PhotoSyncStatus.PHOTO_ADDED.getStatus());

              final RealmQuery<io.realm.DynamicRealmObject> query = $realm.where("InspectionPhotoRequest");
              query.equalTo("inspectionId", checklistId, io.realm.Case.SENSITIVE);
              query.equalTo("fileUri", photoUrl, io.realm.Case.SENSITIVE);
              query.equalTo("itemId", itemId, io.realm.Case.SENSITIVE);
              final RealmResults<io.realm.DynamicRealmObject> results = query.findAll();
              for (io.realm.DynamicRealmObject result : results) {
                if (result != null) {
                  result.setString("attachmentId", attachmentId);
                }
              }
            }

            attachments.add(attachment);
          }
          item.set("attachments", attachments);
        });
      });
      obj.set("groups", groups);
      break;
    }
    }
  }
}

package app.db.migration;

import com.oracle.aconex.data.utils.queue.PhotoSyncStatus;
import com.oracle.aconex.data.utils.queue.SyncStatus;
import com.oracle.aconex.utils.AppUtils;

import app.text.StringUtils;

import io.realm.RealmQuery;
import io.realm.RealmObjectSchema;
import io.realm.RealmResults;
import io.realm.RealmList;

/**
 * Per-object transform chosen by step: 0 handles the area link, and any other value converts item
 * photos into attachments.
 */
public final class ChecklistTransform implements RealmObjectSchema.c_2 {
  public final int step;
  public final io.realm.DynamicRealm realm;

  public ChecklistTransform(io.realm.DynamicRealm realm, int step) {this.step = step; this.realm = realm; }

  @Override
  public final void e(final io.realm.DynamicRealmObject obj) {
    final int step = this.step;
    final io.realm.DynamicRealm $realm = realm;
    switch (step) {
    case 0: {
      // Copies the linked area into a new ChecklistArea stored as temp_area
      final io.realm.DynamicRealmObject area = obj.f0("area");
      // Checklists without an area get no ChecklistArea and no temp_area.
      if (area != null) {
        final io.realm.DynamicRealmObject tempArea = $realm.t("ChecklistArea");
        tempArea.q0("id", (String) area.b0("id"));
        tempArea.q0("name", (String) area.b0("name"));
        obj.k0(tempArea, "temp_area");
      }
      break;
    }
    default: {
      // Turns each item's photoUrl into an LorleTia
      final String checklistId = obj.h0("id");
      final RealmList<io.realm.DynamicRealmObject> items = obj.d0("items");
      items.forEach(item -> {
        final String itemId = item.h0("id");
        final RealmList<io.realm.DynamicRealmObject> attachments = item.d0("attachments");
        // In this loop an id is made and the LorleTia call runs for every item, with
        // or without a photo. The group loop below makes the call only when photoUrl is set.
        final String attachmentId = AppUtils.DeviceInfo.randomUuid();
        final io.realm.DynamicRealmObject attachment = $realm.s(attachmentId, "LorleTia");
        final String photoUrl = item.h0("photoUrl");

        if (photoUrl != null) {
          attachment.q0("selfLink", photoUrl);
          attachment.q0("previewLink", photoUrl);
          attachment.q0("fileLink", photoUrl);
          attachment.q0("filePath", photoUrl);
          attachment.q0("checklistId", checklistId);
          attachment.l0("isSaved", true);
          attachment.p0("createdBy", null);
          // A photoUrl starting with "http" is treated as already uploaded and marked synced.
          // Anything else, such as a local file path, stays awaiting sync with PHOTO_ADDED.
          final boolean isAlreadyUploaded = StringUtils.startsWith(photoUrl, "http", false);

          if (isAlreadyUploaded) {
            attachment.n0(SyncStatus.SYNCED.getStatus(), "syncStatus");
            attachment.n0(PhotoSyncStatus.SYNCED.getStatus(), "photoSyncStatus");
          } else {
            attachment.n0(SyncStatus.AWAITING_SYNC.getStatus(), "syncStatus");
            attachment.n0(PhotoSyncStatus.PHOTO_ADDED.getStatus(), "photoSyncStatus");

            // InspectionPhotoRequest rows whose inspectionId, fileUri and itemId all equal this
            // item's values get the new attachmentId. A row differing in any of the three is left
            // unlinked.
            final RealmQuery<io.realm.DynamicRealmObject> query = $realm.x("InspectionPhotoRequest");
            query.equalTo("inspectionId", checklistId, io.realm.Case.SENSITIVE);
            query.equalTo("fileUri", photoUrl, io.realm.Case.SENSITIVE);
            query.equalTo("itemId", itemId, io.realm.Case.SENSITIVE);
            final RealmResults<io.realm.DynamicRealmObject> results = query.o();
            for (io.realm.DynamicRealmObject result : results) {
              if (result != null) {
                result.q0("attachmentId", attachmentId);
              }
            }
          }
          attachments.add(attachment);
        }
        // The attachments list is written back for every item, even when no photo was added.
        item.k0(attachments, "attachments");
      });
      obj.k0(items, "items");
      // Items nested in groups get the same conversion as top-level items. Their checklistId comes
      // from this checklist's id.
      final RealmList<io.realm.DynamicRealmObject> groups = obj.d0("groups");
      groups.forEach(group -> {
        final RealmList<io.realm.DynamicRealmObject> subItems = group.d0("items");
        subItems.forEach(item -> {
          final String itemId = item.h0("id");
          final RealmList<io.realm.DynamicRealmObject> attachments = item.d0("attachments");
          final String attachmentId = AppUtils.DeviceInfo.randomUuid();
          final String photoUrl = item.h0("photoUrl");

          if (photoUrl != null) {
            final io.realm.DynamicRealmObject attachment = $realm.s(attachmentId, "LorleTia");
            attachment.q0("selfLink", photoUrl);
            attachment.q0("previewLink", photoUrl);
            attachment.q0("fileLink", photoUrl);
            attachment.q0("filePath", photoUrl);
            attachment.q0("checklistId", (String) obj.b0("id"));
            attachment.p0("createdBy", null);
            attachment.l0("isSaved", true);

            final boolean isAlreadyUploaded = StringUtils.startsWith(photoUrl, "http", false);

            if (isAlreadyUploaded) {
              attachment.n0(SyncStatus.SYNCED.getStatus(), "syncStatus");
              attachment.n0(PhotoSyncStatus.SYNCED.getStatus(), "photoSyncStatus");
            } else {
              attachment.n0(SyncStatus.AWAITING_SYNC.getStatus(), "syncStatus");
              attachment.n0(PhotoSyncStatus.PHOTO_ADDED.getStatus(), "photoSyncStatus");

              final RealmQuery<io.realm.DynamicRealmObject> query = $realm.x("InspectionPhotoRequest");
              query.equalTo("inspectionId", checklistId, io.realm.Case.SENSITIVE);
              query.equalTo("fileUri", photoUrl, io.realm.Case.SENSITIVE);
              query.equalTo("itemId", itemId, io.realm.Case.SENSITIVE);
              final RealmResults<io.realm.DynamicRealmObject> results = query.o();
              for (io.realm.DynamicRealmObject result : results) {
                if (result != null) {
                  result.q0("attachmentId", attachmentId);
                }
              }
            }

            attachments.add(attachment);
          }
          item.k0(attachments, "attachments");
        });
      });
      obj.k0(groups, "groups");
      break;
    }
    }
  }
}

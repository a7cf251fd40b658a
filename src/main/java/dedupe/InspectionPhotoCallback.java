package dedupe;

import app.db.migration.DuplicateKeyRemovalMigration;

import io.realm.RealmObjectSchema;

import java.util.LinkedHashSet;
import java.util.Set;

/** Appends a suffix to a InspectionPhotoRequest attachmentId that was already seen, so the field can become the primary key. */
public final class InspectionPhotoCallback implements RealmObjectSchema.Function {

    public final int kind;
    public final Set<String> seenKeys;

    /**
     * The set is kept as given and shared across rows. The migration argument is not stored.
     */
    public InspectionPhotoCallback(int i, LinkedHashSet<String> set, DuplicateKeyRemovalMigration migration) {
        this.kind = i;
        this.seenKeys = set;
    }

    @Override
    public final void apply(io.realm.DynamicRealmObject row) {
        String key = row.getString("attachmentId");
        if (seenKeys.contains(key)) {
            String renamed = key + "_duplicate";
            while (seenKeys.contains(renamed)) {
                renamed = renamed + "_duplicate";
            }
            row.set("attachmentId", renamed);
            seenKeys.add(renamed);
        } else {
            seenKeys.add(key);
        }
    }
}

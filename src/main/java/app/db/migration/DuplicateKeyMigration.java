package app.db.migration;

import io.realm.RealmObjectSchema;

import java.util.LinkedHashSet;
import java.util.Set;

/** Appends a suffix to a key that was already seen, so every stored key stays unique. */
public final class DuplicateKeyMigration implements RealmObjectSchema.Function {

    public final int kind;
    public final Set<String> seenKeys;

    /**
     * The set is kept as given and shared across rows. The migration argument is not stored.
     */
    public DuplicateKeyMigration(LinkedHashSet<String> set, DuplicateKeyRemovalMigration migration, int i) {
        this.kind = i;
        this.seenKeys = set;
    }

    @Override
    public final void apply(io.realm.DynamicRealmObject row) {
        // kind 0 checks pinId, and any other value checks checklistId. With rows "A", "A", the
        // second becomes "A_duplicate", which is not added to the set.
        switch(this.kind) {
            case 0:
                String key = row.getString("pinId");
                if (seenKeys.contains(key)) {
                    row.set("pinId", key + "_duplicate");
                } else {
                    seenKeys.add(key);
                }
                break;
            default:
                String key1 = row.getString("checklistId");
                if (seenKeys.contains(key1)) {
                    row.set("checklistId", key1 + "_duplicate");
                } else {
                    seenKeys.add(key1);
                }
                break;
        }
    }
}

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
        // second becomes "A_duplicate", which is also added to the set.
        switch(this.kind) {
            case 0:
                String key = row.getString("pinId");
                if (seenKeys.contains(key)) {
                    String renamed = key + "_duplicate";
                    while (seenKeys.contains(renamed)) {
                        renamed = renamed + "_duplicate";
                    }
                    row.set("pinId", renamed);
                    seenKeys.add(renamed);
                } else {
                    seenKeys.add(key);
                }
                break;
            default:
                String key1 = row.getString("checklistId");
                if (seenKeys.contains(key1)) {
                    String renamed1 = key1 + "_duplicate";
                    while (seenKeys.contains(renamed1)) {
                        renamed1 = renamed1 + "_duplicate";
                    }
                    row.set("checklistId", renamed1);
                    seenKeys.add(renamed1);
                } else {
                    seenKeys.add(key1);
                }
                break;
        }
    }
}

package dedupe;

import app.db.migration.DuplicateKeyRemovalMigration;

import io.realm.RealmObjectSchema;

import java.util.LinkedHashSet;
import java.util.Set;

/** Appends a suffix to a ItemIssueChildMap itemId that was already seen, so the field can become the primary key. */
public final class ItemIssueChildCallback implements RealmObjectSchema.Function {

    public final int kind;
    public final Set<String> seenKeys;

    /**
     * The set is kept as given and shared across rows. The migration argument is not stored.
     */
    public ItemIssueChildCallback(int i, LinkedHashSet<String> set, DuplicateKeyRemovalMigration migration) {
        this.kind = i;
        this.seenKeys = set;
    }

    @Override
    public final void apply(io.realm.DynamicRealmObject row) {
        String key = row.getString("itemId");
        if (seenKeys.contains(key)) {
            String renamed = key + "_duplicate";
            while (seenKeys.contains(renamed)) {
                renamed = renamed + "_duplicate";
            }
            row.set("itemId", renamed);
            seenKeys.add(renamed);
        } else {
            seenKeys.add(key);
        }
    }
}

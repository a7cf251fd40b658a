package realmutil;

import io.realm.DynamicRealmObject;

/** Field copying shared by the schema migrations that re-key rows. */
public final class RealmFieldCopier {

    private RealmFieldCopier() {
    }

    /**
     * Copies one field from the old row to the new one and gives the old row's value of the next field,
     * which the caller sets on the new row itself.
     */
    public static Object copyRealmField(DynamicRealmObject from, String field, DynamicRealmObject to, String toField,
            String nextField) {
        to.set(toField, from.get(field));
        return from.get(nextField);
    }
}

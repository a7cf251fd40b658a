/*
 * Runs once per object as a schema transform function. It follows the object's "area" link,
 * creates a new object in the realm passed to the constructor, copies the linked object's id and
 * name strings into it, and stores it in "temp_area". The two switch branches differ only in the
 * class name they create.
 */
package app.db.migration;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import io.realm.DynamicRealm;

// Copies the old "area" link into a new object stored in "temp_area";
// mode 0 creates an Area, any other mode a ChecklistDetailArea.
public final class AreaTempMapper implements RealmObjectSchema.Function {
	public final int mode;
	public final DynamicRealm realm;

	public AreaTempMapper(DynamicRealm realm1, int mode1) {
		mode = mode1;
		realm = realm1;
	}

	@Override
	public void apply(DynamicRealmObject clDO) {
		switch (mode) {
			case 0: {
				final DynamicRealmObject areaDO = clDO.getObject("area");

				// An object whose area link is empty gets no new object, and its temp_area is left
				// unset.
				if (areaDO != null) {
					final DynamicRealmObject cdaDO = realm.createObject("Area");
					cdaDO.setString("id", (String) areaDO.get("id"));
					cdaDO.setString("name", (String) areaDO.get("name"));

					clDO.set("temp_area", cdaDO);
				}
				return;
			}
			default: {
				final DynamicRealmObject areaDO = clDO.getObject("area");

				if (areaDO != null) {
					final DynamicRealmObject cdaDO = realm.createObject("ChecklistDetailArea");
					cdaDO.setString("id", (String) areaDO.get("id"));
					cdaDO.setString("name", (String) areaDO.get("name"));

					clDO.set("temp_area", cdaDO);
				}
				return;
			}
		}
	}
}

package app.db.migration;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import io.realm.DynamicRealm;

// Copies the old "area" link into a new object stored in "temp_area";
// mode 0 creates an Area, any other mode a ChecklistDetailArea.
public final class AreaTempMapper implements RealmObjectSchema.c_2 {
	public final int mode;
	public final DynamicRealm realm;

	public AreaTempMapper(DynamicRealm realm1, int mode1) {
		mode = mode1;
		realm = realm1;
	}

	/**
	 * A null area leaves temp_area unset. id and name are cast to String, so a non-String value
	 * throws ClassCastException, while a null passes through.
	 */
	@Override
	public void e(DynamicRealmObject clDO) {
		switch (mode) {
			case 0: {
				final DynamicRealmObject areaDO = clDO.f0("area");

				if (areaDO != null) {
					final DynamicRealmObject cdaDO = realm.t("Area");
					cdaDO.q0("id", (String) areaDO.b0("id"));
					cdaDO.q0("name", (String) areaDO.b0("name"));

					clDO.k0(cdaDO, "temp_area");
				}
				return;
			}
			default: {
				final DynamicRealmObject areaDO = clDO.f0("area");

				if (areaDO != null) {
					final DynamicRealmObject cdaDO = realm.t("ChecklistDetailArea");
					cdaDO.q0("id", (String) areaDO.b0("id"));
					cdaDO.q0("name", (String) areaDO.b0("name"));

					clDO.k0(cdaDO, "temp_area");
				}
				return;
			}
		}
	}
}

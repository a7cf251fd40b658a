package app.db.migration;

import io.realm.b0_2;
import io.realm.h2_2;
import io.realm.z_2;

// Copies the old "area" link into a new object stored in "temp_area";
// mode 0 creates an Area, any other mode a ChecklistDetailArea.
public final class AreaTempMapper implements h2_2.c_2 {
	public final int mode;
	public final z_2 realm;

	public AreaTempMapper(z_2 realm1, int mode1) {
		mode = mode1;
		realm = realm1;
	}

	/**
	 * A null area leaves temp_area unset. id and name are cast to String, so a non-String value
	 * throws ClassCastException, while a null passes through.
	 */
	@Override
	public void e(b0_2 clDO) {
		switch (mode) {
			case 0: {
				final b0_2 areaDO = clDO.f0("area");

				if (areaDO != null) {
					final b0_2 cdaDO = realm.t("Area");
					cdaDO.q0("id", (String) areaDO.b0("id"));
					cdaDO.q0("name", (String) areaDO.b0("name"));

					clDO.k0(cdaDO, "temp_area");
				}
				return;
			}
			default: {
				final b0_2 areaDO = clDO.f0("area");

				if (areaDO != null) {
					final b0_2 cdaDO = realm.t("ChecklistDetailArea");
					cdaDO.q0("id", (String) areaDO.b0("id"));
					cdaDO.q0("name", (String) areaDO.b0("name"));

					clDO.k0(cdaDO, "temp_area");
				}
				return;
			}
		}
	}
}

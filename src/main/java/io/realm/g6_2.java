/*
 * Accessors for a String projectId and a RealmList of DailyReportUserAddedOrg, each with a getter
 * and a setter.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DailyReportUserAddedOrg;

public interface g6_2 {

	String realmGet$projectId();

	RealmList<DailyReportUserAddedOrg> realmGet$orgList();

	void realmSet$projectId(String _value);

	void realmSet$orgList(RealmList<DailyReportUserAddedOrg> _value);
}

package io.realm;

import com.oracle.aconex.data.dailyReports.model.DailyReportUserAddedOrg;

/**
 * Pairs projectId with a list of DailyReportUserAddedOrg. The setter takes the whole list at once.
 */
public interface g6_2 {

	String realmGet$projectId();

	v1_2<DailyReportUserAddedOrg> realmGet$orgList();

	void realmSet$projectId(String _value);

	void realmSet$orgList(v1_2<DailyReportUserAddedOrg> _value);
}

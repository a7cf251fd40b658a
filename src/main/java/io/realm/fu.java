/*
 * Accessor contract for a String projectId and six int counts; each of the seven properties has a
 * realmGet$ getter and a matching realmSet$ setter.
 */
package io.realm;

public interface fu {

	String realmGet$projectId();

	int realmGet$waitingReview();

	int realmGet$responseOverdue();

	int realmGet$responseOutstanding();

	int realmGet$unreadTo();

	int realmGet$unreadCc();

	int realmGet$unreadShare();

	void realmSet$projectId(String _value);

	void realmSet$waitingReview(int value);

	void realmSet$responseOverdue(int value);

	void realmSet$responseOutstanding(int value);

	void realmSet$unreadTo(int value);

	void realmSet$unreadCc(int value);

	void realmSet$unreadShare(int value);
}

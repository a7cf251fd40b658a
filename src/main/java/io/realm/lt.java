/*
 * Declares get/set pairs for three String ids and a RealmList of child issue id strings.
 */
package io.realm;

public interface lt {

  String realmGet$checklistId();

  void realmSet$checklistId(String checklistId);

  String realmGet$groupId();

  void realmSet$groupId(String groupId);

  String realmGet$itemId();

  void realmSet$itemId(String itemId);

  io.realm.RealmList<String> realmGet$childIssueIdList();

  void realmSet$childIssueIdList(io.realm.RealmList<String> list);
}

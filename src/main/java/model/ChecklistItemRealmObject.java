/*
 * Stores one checklist item in Realm, keyed by itemId, with its group and checklist ids and a list
 * of strings. Every realmGet$ and realmSet$ accessor reads or writes a field directly.
 */
package model;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.lt;

public class ChecklistItemRealmObject extends RealmObject implements lt {
    public String groupId;
    public String checklistId;
    /**
     * Realm keeps itemId unique within this class's table.
     */
    @PrimaryKey
    public String itemId;
    public RealmList<String> proxyState;

    public ChecklistItemRealmObject() {
        // A Realm proxy subclass binds itself to its Realm context here; a plain unmanaged
        // instance skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$checklistId() {
        return checklistId;
    }

    @Override
    public void realmSet$checklistId(String checklistId) {
        this.checklistId = checklistId;
    }

    @Override
    public String realmGet$groupId() {
        return groupId;
    }

    @Override
    public void realmSet$groupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public String realmGet$itemId() {
        return itemId;
    }

    @Override
    public void realmSet$itemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * realmGet$childIssueIdList and realmSet$childIssueIdList read and write proxyState.
     */
    @Override
    public RealmList realmGet$childIssueIdList() {
        return proxyState;
    }

    @Override
    public void realmSet$childIssueIdList(RealmList proxyState) {
        this.proxyState = proxyState;
    }

}

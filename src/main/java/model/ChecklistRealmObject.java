/*
 * Stores a checklist in Realm as a checklistId and a list of strings, read and written through the
 * jt accessors; no field is marked as primary key.
 */
package model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.jt;

public class ChecklistRealmObject extends RealmObject implements jt {
public String checklistId;
public RealmList<String> stringList;

public ChecklistRealmObject() {
        // Only a proxy subclass injects its Realm context; plain instances stay unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

/**
 * realmGet$stringList and realmSet$stringList read and write stringList.
 */
@Override
public RealmList realmGet$stringList() {
        return stringList;
        }

@Override
public void realmSet$stringList(RealmList stringList) {
        this.stringList = stringList;
        }

@Override
public String realmGet$checklistId() {
        return checklistId;
        }

@Override
public void realmSet$checklistId(String checklistId) {
        this.checklistId = checklistId;
        }

        }

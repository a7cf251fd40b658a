/*
 * Get and set accessors for ten fields: two primitive booleans, two int sort settings, two Strings
 * and four RealmLists of String.
 */
package io.realm;

public interface gj_2 {
    /**
     * includeChildAreas and managedByMe are primitive booleans, so they can never be null.
     */
    boolean realmGet$includeChildAreas();

    boolean realmGet$managedByMe();

    RealmList<String> realmGet$managerIdWithUserType();

    RealmList<String> realmGet$managerIds();

    String realmGet$projectId();

    int realmGet$sortBy();

    int realmGet$sortOrder();

    String realmGet$source();

    /**
     * status here is a RealmList of String, so it can hold several values at once.
     */
    RealmList<String> realmGet$status();

    RealmList<String> realmGet$typeIds();

    void realmSet$includeChildAreas(boolean z);

    void realmSet$managedByMe(boolean z);

    void realmSet$managerIdWithUserType(RealmList<String> realmList);

    void realmSet$managerIds(RealmList<String> realmList);

    void realmSet$projectId(String str);

    void realmSet$sortBy(int i);

    void realmSet$sortOrder(int i);

    void realmSet$source(String str);

    void realmSet$status(RealmList<String> realmList);

    void realmSet$typeIds(RealmList<String> realmList);
}

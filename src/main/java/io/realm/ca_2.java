/*
 * Getter and setter pairs for a string id, a label, a list of Search objects and a boxed Integer
 * type.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.savedSearch.Search;

public interface ca_2 {
    public String realmGet$id();
    public String realmGet$label();
    public RealmList<Search> realmGet$searches();
    /**
     * type is a boxed Integer, so it may be null.
     */
    public Integer realmGet$type();
    public void realmSet$id(String value);
    public void realmSet$label(String value);
    public void realmSet$searches(RealmList<Search> value);
    public void realmSet$type(Integer value);
}

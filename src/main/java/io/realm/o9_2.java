/*
 * Declares Realm accessors for a named saved-search criterion: its name, a Value object, a type
 * string and a Boolean exact-match flag that can be null.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.savedSearch.Value;

public interface o9_2 {
    public String realmGet$name();
    public void realmSet$name(String name);
    public Value realmGet$value();
    public void realmSet$value(Value value);
    public String realmGet$type();
    public void realmSet$type(String type);
    public Boolean realmGet$isExactMatch();
    public void realmSet$isExactMatch(Boolean isExactMatch);
}

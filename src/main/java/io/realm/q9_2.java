/*
 * Declares the Realm accessor contract for a typed, named entry that holds a RealmList of string
 * values and a boxed isExactMatch flag.
 */
package io.realm;

public interface q9_2 {
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<String> realmGet$value();
    public void realmSet$value(RealmList<String> value);
    public Boolean realmGet$isExactMatch();
    public void realmSet$isExactMatch(Boolean value);
}

/*
 * Declares Realm accessor pairs for three boxed Integer fields, file, media and count, each of
 * which may be null.
 */
package io.realm;

public interface ei_2 {

    public Integer realmGet$file();
    public void realmSet$file(Integer file);

    public Integer realmGet$media();
    public void realmSet$media(Integer media);

    public Integer realmGet$count();
    public void realmSet$count(Integer count);

}

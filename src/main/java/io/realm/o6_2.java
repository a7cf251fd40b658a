/*
 * Declares nullable Integer min and max, each with a getter and a setter.
 */
package io.realm;

public interface o6_2 {
    public Integer realmGet$min();
    public void realmSet$min(Integer value);
    public Integer realmGet$max();
    public void realmSet$max(Integer value);
}

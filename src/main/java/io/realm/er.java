/*
 * Declares Realm accessor pairs for seven String fields: a length unit, X, Y and Z translations, X
 * and Y rotation points, and a rotation.
 */
package io.realm;

public interface er {
    /**
     * Every value here, the numeric-looking ones included, is typed String, so any parsing is left
     * to the code that reads it.
     */
    String realmGet$lengthUnit();

    void realmSet$lengthUnit(String lengthUnit);

    String realmGet$translationX();

    void realmSet$translationX(String translationX);

    String realmGet$translationY();

    void realmSet$translationY(String translationY);

    String realmGet$translationZ();

    void realmSet$translationZ(String translationZ);

    String realmGet$rotationPointX();

    void realmSet$rotationPointX(String rotationPointX);

    String realmGet$rotationPointY();

    void realmSet$rotationPointY(String rotationPointY);

    String realmGet$rotation();

    void realmSet$rotation(String rotation);


}

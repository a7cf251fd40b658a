/*
 * A getter and setter pair for each of two String properties, version and buildType.
 */
package io.realm;

public interface g3_2 {

	String realmGet$version();

	String realmGet$buildType();

	void realmSet$version(String _value);

	void realmSet$buildType(String _value);
}

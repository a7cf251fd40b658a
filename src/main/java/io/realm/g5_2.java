/*
 * Getter and setter for a String name and a boxed Boolean isEffecive, which may be null.
 */
package io.realm;

public interface g5_2 {

	String realmGet$name();

	Boolean realmGet$isEffecive();

	void realmSet$name(String _value);

	void realmSet$isEffecive(Boolean _value);
}

/*
 * Declares a single get/set pair for a String photo path.
 */
package io.realm;

public interface lu {

  String realmGet$photoPath();

  void realmSet$photoPath(String photoPath);
}

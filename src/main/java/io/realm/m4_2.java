/*
 * Declares get/set pairs for four String fields (id, name, firstName, lastName) and one
 * DROrganization reference.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DROrganization;

public interface m4_2 {

  String realmGet$id();

  void realmSet$id(String id);

  String realmGet$name();

  void realmSet$name(String name);

  DROrganization realmGet$organization();

  void realmSet$organization(DROrganization organization);

  String realmGet$firstName();

  void realmSet$firstName(String firstName);

  String realmGet$lastName();

  void realmSet$lastName(String lastName);
}

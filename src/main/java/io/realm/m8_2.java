/*
 * Declares get/set pairs for a project's document search settings: a file-content search flag, a
 * sort identifier, sort type and direction as boxed Integers that may be null, and a RealmList of
 * DocumentFilterValuesResponse.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.DocumentFilterValuesResponse;

public interface m8_2 {

  String realmGet$projectId();

  void realmSet$projectId(String projectId);

  boolean realmGet$searchFileContent();

  void realmSet$searchFileContent(boolean searchDocInsideFileContent);

  String realmGet$sortIdentifier();

  void realmSet$sortIdentifier(String sortIdentifier);

  Integer realmGet$sortType();

  void realmSet$sortType(Integer sortType);

  Integer realmGet$sortDirection();

  void realmSet$sortDirection(Integer sortDirection);

  RealmList<DocumentFilterValuesResponse> realmGet$documentFilterValuesResponse();

  void realmSet$documentFilterValuesResponse(
      RealmList<DocumentFilterValuesResponse> documentFilterValuesResponse);
}

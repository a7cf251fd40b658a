/*
 * Get and set accessors for eighteen fields: mostly Strings, a primitive boolean and int, a Long
 * date, one RealmList of ModelsDocumentMetadata and links to ModelPlacementResponse and
 * ModelsMetaData. Getters come first, then setters in the same order, each taking its getter's
 * type.
 */
package io.realm;

import com.oracle.aconex.data.models.model.ModelPlacementResponse;
import com.oracle.aconex.data.models.model.ModelsDocumentMetadata;
import com.oracle.aconex.data.models.model.ModelsMetaData;

public interface gr {
    String realmGet$accessLevel();

    /**
     * createdDate is a String while lastUpdatedDate is a Long, so the two dates are not held in
     * the same form and cannot be compared directly.
     */
    String realmGet$createdDate();

    String realmGet$currentRevision();

    String realmGet$currentRevisionFilename();

    String realmGet$displayName();

    RealmList<ModelsDocumentMetadata> realmGet$documentMetaDataList();

    String realmGet$downloadState();

    String realmGet$id();

    boolean realmGet$isSelected();

    Long realmGet$lastUpdatedDate();

    /**
     * modelId is a primitive int and id is a String; they are distinct fields.
     */
    int realmGet$modelId();

    ModelPlacementResponse realmGet$modelPlacementResponse();

    String realmGet$modelStackBaseUrl();

    ModelsMetaData realmGet$modelsMetaData();

    String realmGet$processingStatus();

    String realmGet$projectId();

    String realmGet$type();

    String realmGet$watching();

    void realmSet$accessLevel(String str);

    void realmSet$createdDate(String str);

    void realmSet$currentRevision(String str);

    void realmSet$currentRevisionFilename(String str);

    void realmSet$displayName(String str);

    void realmSet$documentMetaDataList(RealmList<ModelsDocumentMetadata> realmList);

    void realmSet$downloadState(String str);

    void realmSet$id(String str);

    void realmSet$isSelected(boolean z);

    void realmSet$lastUpdatedDate(Long l);

    void realmSet$modelId(int i);

    void realmSet$modelPlacementResponse(ModelPlacementResponse modelPlacementResponse);

    void realmSet$modelStackBaseUrl(String str);

    void realmSet$modelsMetaData(ModelsMetaData modelsMetaData);

    void realmSet$processingStatus(String str);

    void realmSet$projectId(String str);

    void realmSet$type(String str);

    void realmSet$watching(String str);
}

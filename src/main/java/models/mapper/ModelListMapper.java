/*
 * Converts a models API response into a ModelsListDto. Each ModelResponse is copied field by field
 * into a ModelDto, the results are sorted by display name ignoring case, and the list is returned
 * together with the response's data source type. Null display names and null current revisions
 * become empty strings; every other field is passed through as it is, nulls included.
 */
package models.mapper;

import kotlin.collections.CollectionsKt;

import app.datasource.ModelDto;
import app.datasource.ModelsListDto;

import com.oracle.aconex.data.models.model.ModelListResponse;
import com.oracle.aconex.data.models.model.ModelResponse;
import com.oracle.aconex.data.models.model.ModelsDocumentMetadata;
import com.oracle.aconex.data.models.model.ModelsMetaData;
import com.oracle.aconex.data.utils.DataSourceType;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ModelListMapper {
    /**
     * Static, so callers need no mapper instance. The response's model list must not be null,
     * because the loop iterates it directly.
     */
    public static ModelsListDto toModelList(ModelListResponse modelListResponse) {
        final ArrayList<ModelDto> translatedModels = new ArrayList<>();
        List<ModelResponse> models = modelListResponse.getModelList();
        // Pre-sizes the list to the number of models. 10 is only the fallback capacity, used when
        // the input is not a Collection.
        int size = CollectionsKt.collectionSizeOrDefault(models, 10);
        ArrayList<ModelDto> destination = new ArrayList(size);

        for (ModelResponse modelResponse : models) {
            String id = modelResponse.getId();
            String displayName = modelResponse.getDisplayName();
            
            if (displayName == null) {
                // A missing name is passed on as an empty string rather than null.
                displayName = "";
            }

            String modelStackBaseUrl = modelResponse.getModelStackBaseUrl();
            String currentRevision = modelResponse.getCurrentRevision();
            if (currentRevision == null) {
                // A missing revision is handled the same way. The other strings below, such as the
                // download state and the type, can stay null.
                currentRevision = "";
            }

            Long lastUpdatedDate = modelResponse.getLastUpdatedDate();
            boolean selected = modelResponse.isSelected();
            String downloadState = modelResponse.getDownloadState();
            int modelId = modelResponse.getModelId();
            String type = modelResponse.getType();
            String currentRevisionFileName = modelResponse.getCurrentRevisionFilename();
            String createdDate = modelResponse.getCreatedDate();
            String processingStatus = modelResponse.getProcessingStatus();
            String watching = modelResponse.getWatching();
            String accessLevel = modelResponse.getAccessLevel();
            ModelsMetaData modelsMetaData = modelResponse.getModelsMetaData();
            LinkedHashMap<String, ModelsDocumentMetadata> documentMetadataMap = modelResponse.getDocumentMetadataMap();
            RealmList<ModelsDocumentMetadata> documentMetaDataList = modelResponse.getDocumentMetaDataList();
            ModelDto e = new ModelDto(id, displayName, modelStackBaseUrl, currentRevision,
                    lastUpdatedDate, selected, downloadState, modelId, type, currentRevisionFileName,
                    createdDate, processingStatus, watching, accessLevel, modelsMetaData, documentMetadataMap,
                    documentMetaDataList);

            destination.add(e);
        }


        Comparator<ModelDto> comparator = (Comparator<ModelDto>)(new Comparator<ModelDto>() {
            @Override
            public final int compare(ModelDto model1, ModelDto model2) {
                // Ignores case, so "alpha" sorts before "Beta". Names that compare equal keep
                // their input order, because sortedWith is a stable sort.
                return String.CASE_INSENSITIVE_ORDER.compare(model1.getDisplayName(), model2.getDisplayName());
            }
        });

        // sortedWith returns a new list and leaves destination in its original order.
        List<ModelDto> sorted = CollectionsKt.sortedWith(destination, comparator);

        // Copies the sorted result into an ArrayList, which is the list the DTO receives.
        translatedModels.addAll(sorted);
        DataSourceType dataSourceType = modelListResponse.getDataSourceType();
        return new ModelsListDto(translatedModels, dataSourceType);
    }
}

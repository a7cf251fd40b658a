/*
 * Converts pins between the repository Pin DTO and the Pin2 model. toPin copies each model field
 * onto a new DTO, toModel builds a Pin2 with defaults for null DTO fields, and toModelList runs
 * toModel over a PinList while keeping its data source type. The issue record is the only field
 * that goes through another mapper: toPin calls the static IssueMapper.toIssueDTO, while toModel
 * uses the injected issueMapper instance.
 */
package app.pins2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.issues.mapping.IssueMapper;
import app.pin.PinList2;
import app.pin.Pin2;

import com.oracle.aconex.data.pins.repository.dto.Pin;
import com.oracle.aconex.data.pins.repository.dto.PinList;
import com.oracle.aconex.data.utils.queue.SyncStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PinMapper {

    public PinMapper(final IssueMapper issueMapper) {
        super();
        this.issueMapper = issueMapper;
    }

    public final IssueMapper issueMapper;

    /**
     * Copies each model value straight into a setter with no null checks or defaults, unlike
     * toModel.
     */
    public final Pin toPin(final Pin2 pinModel) {
        Pin pin = new Pin();

        pin.setPinId(pinModel.pinId);
        pin.setId(pinModel.id);
        pin.setX(pinModel.x);
        pin.setY(pinModel.y);
        pin.setRecord(IssueMapper.toIssueDTO(pinModel.issue));
        pin.setRecordId(pinModel.recordId);
        pin.setRecordType(pinModel.recordType);
        pin.setEntityId(pinModel.entityId);
        pin.setEntityType(pinModel.entityType);
        pin.setEntityVersionId(pinModel.entityVersionId);
        // The model's originalIssueAsJson fills the DTO's originalPinAsJson field.
        pin.setOriginalPinAsJson(pinModel.originalIssueAsJson);
        pin.setSyncStatus(pinModel.syncStatus);
        pin.setErrorMessage(pinModel.errorMessage);
        pin.setProjectId(pinModel.projectId);
        pin.setNewPin(pinModel.isNewPin);

        return pin;
    }

    public final PinList2 toModelList(final PinList pinList) {
        Iterable<Pin> pins = pinList.getPins();
        final List<Pin2> modelList;
        if (pins != null) {
            // Capacity is the pin count when pins is a Collection, otherwise 10, so the list
            // usually never has to grow.
            Collection<Pin2> sourceCollection = new ArrayList<Pin2>(CollectionsKt.collectionSizeOrDefault(pins, 10));
            for (Pin pin : pins) {
                sourceCollection.add(toModel(pin));
            }
            modelList = (List<Pin2>) sourceCollection;
        } else {
            // A null pin list becomes Kotlin's shared empty list rather than null, so callers can
            // iterate the result without a check.
            modelList = EmptyList.INSTANCE;
        }
        return new PinList2(modelList, pinList.getDataSourceType());
    }

    public final Pin2 toModel(final Pin pinDto) {
        // Null DTO fields get defaults: projectId and the entity fields become "", while pinId,
        // recordId and recordType become a single space. id becomes 0, x and y become 0.0f, and
        // sync status becomes the SYNCED code. A null record becomes an empty Issue before
        // conversion. originalPinAsJson, errorMessage and isNewPin pass through unchanged.
        Pin2 pinModel = new Pin2(
                pinDto.getProjectId() != null ? pinDto.getProjectId() : "",
                pinDto.getPinId() != null ? pinDto.getPinId() : " ",
                pinDto.getId() != null ? pinDto.getId().intValue() : 0,
                pinDto.getX() != null ? pinDto.getX().floatValue() : 0.0f,
                pinDto.getY() != null ? pinDto.getY().floatValue() : 0.0f,
                pinDto.getRecordId() != null ? pinDto.getRecordId() : " ",
                pinDto.getRecordType() != null ? pinDto.getRecordType() : " ",
                issueMapper.toDomainIssue(pinDto.getRecord() != null ? pinDto.getRecord() : new com.oracle.aconex.data.issues.issuesmodel.Issue()),
                pinDto.getEntityId() != null ? pinDto.getEntityId() : "",
                pinDto.getEntityType() != null ? pinDto.getEntityType() : "",
                pinDto.getEntityVersionId() != null ? pinDto.getEntityVersionId() : "",
                pinDto.getSyncStatus() != null ? pinDto.getSyncStatus().intValue() : SyncStatus.SYNCED.getStatus(),
                pinDto.getOriginalPinAsJson(),
                pinDto.getErrorMessage(),
                pinDto.isNewPin());
        return pinModel;
    }
}

package app.issues.mapping;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.oracle.aconex.data.issues.issuesmodel.BffIssuePinThumbnail;
import com.oracle.aconex.data.issues.issuesmodel.IssueCustomFieldsItem;
import com.oracle.aconex.data.issues.issuesmodel.IssueCustomFieldsUserValue;
import com.oracle.aconex.data.issues.issuesmodel.IssueListings;
import com.oracle.aconex.data.issues.issuesmodel.IssuePhotoSource;
import com.oracle.aconex.data.issues.issuesmodel.comments.Comment;
import com.oracle.aconex.data.issues.issuesmodel.comments.Comments;
import com.oracle.aconex.data.issues.issuesmodel.comments.Conversation;
import com.oracle.aconex.data.issues.issuesmodel.comments.Event;
import com.oracle.aconex.data.utils.queue.IssueSource;
import com.oracle.aconex.data.utils.queue.SyncStatus;
import com.oracle.aconex.domain.issues.issuesmodel.EventType;
import com.oracle.aconex.domain.issues.issuesmodel.IssueArea;
import com.oracle.aconex.domain.issues.issuesmodel.IssueCustomFieldValue;
import com.oracle.aconex.domain.issues.issuesmodel.IssueCustomFieldValueContent;
import com.oracle.aconex.domain.issues.issuesmodel.IssueEditPermission;
import com.oracle.aconex.domain.issues.issuesmodel.IssueListingSource;
import com.oracle.aconex.domain.issues.issuesmodel.IssueMetaData;
import com.oracle.aconex.domain.issues.issuesmodel.IssuePinThumbnail;
import com.oracle.aconex.domain.issues.issuesmodel.IssueStatus;
import com.oracle.aconex.domain.issues.issuesmodel.comments.CommentDTO;
import com.oracle.aconex.domain.issues.issuesmodel.comments.CommentsDTO;
import com.oracle.aconex.domain.issues.issuesmodel.comments.ConversationDTO;
import com.oracle.aconex.domain.issues.issuesmodel.comments.EventDTO;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import app.issues.dto.IssueTypeDto;
import app.issues.dto.OrganizationDto;
import app.issues.dto.UserDto;

import account.model.Organization;
import account.model.User2;

/**
 * Declares no fields. Every conversion is a static method that returns newly built objects, or
 * null where noted.
 */
public final class IssueMapper {

    public static CommentDTO toCommentDTO(Comment comment) {
        CommentDTO commentDTO = new CommentDTO();
        commentDTO.setAuthor(toUserDto(comment.getAuthor()));
        commentDTO.setCapturedAt(comment.getCapturedAt());
        commentDTO.setContent(comment.getContent());

        RealmList<Event> events = comment.getEvents();
        ArrayList<EventDTO> newEvents = null;
        if (events != null) {
            // collectionSizeOrDefault returns the size for a Collection and 10 otherwise, so the
            // list is presized to the event count.
            newEvents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(events, 10));
            for (Event event : events) {
                EventDTO eventDTO = new EventDTO();
                eventDTO.setCreatedAt(event.getCreatedAt());

                eventDTO.setEventType(EventType.Companion.from(event.getEventType()));

                String fromStatus = event.getFromStatus();
                // A null status string stays a null status instead of being parsed. For example,
                // an event with no fromStatus but a toStatus keeps only the target status.
                eventDTO.setFromStatus(fromStatus != null ? IssueStatus.Companion.from(fromStatus) : null);

                String toStatus = event.getToStatus();
                eventDTO.setToStatus(toStatus != null ? IssueStatus.Companion.from(toStatus) : null);

                newEvents.add(eventDTO);
            }
            newEvents = new ArrayList<>(newEvents);
        }

        commentDTO.setEvents(newEvents);
        // Sync status, participant id and client comment id are copied unchanged. toComment copies
        // them back the same way.
        commentDTO.setSyncStatus(comment.getSyncStatus());
        commentDTO.setParticipantId(comment.getParticipantId());
        commentDTO.setClientCommentId(comment.getClientCommentId());

        return commentDTO;
    }

    public static CommentsDTO toCommentsDTO(Comments comments, String issueId) {
        CommentsDTO commentsDTO = new CommentsDTO();
        commentsDTO.setIssueId(issueId);

        RealmList<Conversation> conversations = comments.getConversations();

        ArrayList<ConversationDTO> newConversations = null;
        if (conversations != null) {
            newConversations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(conversations, 10));
            for (Conversation item : conversations) {
                ConversationDTO conversation = new ConversationDTO();

                conversation.setActive(item.getActive());
                conversation.setCanAddComments(item.getCanAddComments());

                RealmList<Comment> realmComments = item.getComments();
                ArrayList<CommentDTO> newComments = null;
                // Comments inside a conversation follow the same rule as events: a null list stays
                // null and an empty list gives an empty list.
                if (realmComments != null) {
                    newComments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(realmComments, 10));
                    for (Comment realmComment : realmComments) {
                        CommentDTO newComment = toCommentDTO(realmComment);
                        newComments.add(newComment);
                    }
                    newComments = new ArrayList<>(newComments);
                }

                conversation.setComments(newComments);
                conversation.setCount(item.getCount());

                Organization participant = item.getParticipant();
                // toOrganizationDto returns null for a null participant, so a conversation without
                // a participant keeps a null one.
                OrganizationDto newParticipant = toOrganizationDto(participant);
                conversation.setParticipant(newParticipant);

                newConversations.add(conversation);
            }
            newConversations = new ArrayList<>(newConversations);
        }
        commentsDTO.setConversations(newConversations);

        RealmList<Organization> participants = comments.getParticipants();
        // Unlike the conversation list, a null participant list is not written as null.
        // setParticipants is skipped, so the field keeps whatever the new CommentsDTO starts with.
        if (participants != null) {
            ArrayList<OrganizationDto> newParticipants = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(participants, 10));
            for (Organization item : participants) {
                OrganizationDto newOrg = toOrganizationDto(item);
                newParticipants.add(newOrg);
            }

            newParticipants = new ArrayList<>(newParticipants);
            commentsDTO.setParticipants(newParticipants);
        }

        return commentsDTO;
    }


    /**
     * Builds a storage issue from a domain issue by flattening nested values. The issue type
     * becomes an id and a name, the area becomes an id and a name, and the status becomes its
     * string. The assigned organization and user are stored both as objects and as separate ids.
     * Photos, permissions and custom fields always get a RealmList, which is empty when the source
     * list is null. Comments, the status comment and the issue listings stay null when missing.
     */
    public static com.oracle.aconex.data.issues.issuesmodel.Issue toIssueDTO(com.oracle.aconex.domain.issues.issuesmodel.Issue issue) {
        com.oracle.aconex.data.issues.issuesmodel.Issue issueDTO =
          new com.oracle.aconex.data.issues.issuesmodel.Issue();

        issueDTO.setIssueId(issue.getIssueId());
        issueDTO.setGeneratedIssueId(issue.getGeneratedIssueId());
        issueDTO.setIssueNumber(issue.getIssueNumber());

        IssueTypeDto issueType = issue.getIssueType();
        issueDTO.setIssueTypeId(issueType != null ? issueType.getIssueTypeId() : null);

        issueType = issue.getIssueType();
        issueDTO.setIssueTypeName(issueType != null ? issueType.getName() : null);

        IssueArea issueArea = issue.getArea();
        // The area is flattened the same way, and is rebuilt on read only when both its name and
        // its id are present.
        issueDTO.setAreaName(issueArea != null ? issueArea.getName() : null);

        issueArea = issue.getArea();
        issueDTO.setAreaId(issueArea != null ? issueArea.getId() : null);

        IssueStatus status = issue.getStatus();
        issueDTO.setStatus(status != null ? status.getStatus() : null);

        issueDTO.setDescription(issue.getDescription());
        issueDTO.setMainPhoto(issue.getMainPhoto());

        // Photos are always set to a RealmList, which stays empty when the domain issue has no
        // photo list, so the stored issue never holds null photos.
        RealmList<com.oracle.aconex.data.issues.issuesmodel.PhotosItem> realmPhotos = new RealmList<>();
        if (issue.getPhotos() != null) {
            List<com.oracle.aconex.domain.issues.issuesmodel.PhotosItem> photos = issue.getPhotos();
            if (photos != null) {
                ArrayList<com.oracle.aconex.data.issues.issuesmodel.PhotosItem> newPhotos
                  = new ArrayList<>();

                for (com.oracle.aconex.domain.issues.issuesmodel.PhotosItem photosItem : photos) {
                    String full = photosItem.getFull();
                    String name = photosItem.getName();
                    Long size = photosItem.getSize();
                    String comment = photosItem.getComment();
                    String type = photosItem.getType();
                    String thumbnail = photosItem.getThumbnail();
                    String issueStatus = photosItem.getIssueStatus();
                    Date capturedAt = photosItem.getCapturedAt();
                    Date updatedAt = photosItem.getUpdatedAt();
                    // Both user references go through toUser, and a null user stays null.
                    User2 user = toUser(photosItem.getUser());
                    User2 updatedBy = toUser(photosItem.getUpdatedBy());
                    String attachmentId = photosItem.getAttachmentId();
                    String filePath = photosItem.getFilePath();
                    Integer syncStatus = photosItem.getSyncStatus();
                    IssuePhotoSource photoSource = photosItem.getPhotoSource();
                    Integer photoSourceCode = photoSource != null ? Integer.valueOf(photoSource.getValue()) : null;

                    // The constructor arguments are positional. Their order here must match the
                    // storage PhotosItem constructor's parameter order, or values land in the
                    // wrong fields.
                    newPhotos.add(new com.oracle.aconex.data.issues.issuesmodel.PhotosItem(
                        full,
                        name,
                        size,
                        comment,
                        type,
                        thumbnail,
                        issueStatus,
                        capturedAt,
                        updatedAt,
                        user,
                        updatedBy,
                        attachmentId,
                        filePath,
                        syncStatus,
                        photoSourceCode
                      )
                    );
                }

                // New photos are collected in an ArrayList first and then appended to the
                // RealmList in one addAll.
                realmPhotos.addAll(newPhotos);
            }
        }
        issueDTO.setPhotos(realmPhotos);

        issueDTO.setDueDate(issue.getDueDate());


        // toOrganization returns null when no organization is assigned.
        issueDTO.setAssignedOrganization(toOrganization(issue.getAssignedOrganization()));

        com.oracle.aconex.domain.issues.issuesmodel.IssueMetaData metaData = issue.getMetaData();

        com.oracle.aconex.data.issues.issuesmodel.IssueMetaData modelIssueMetaData
          = null;
        // Meta data is copied only when present, and its updatedBy and createdBy users are each
        // converted through toUser. Without meta data the stored field is set to null.
        if (metaData != null) {
            modelIssueMetaData =
              new com.oracle.aconex.data.issues.issuesmodel.IssueMetaData(
                metaData.getIssueId(),
                metaData.getUpdatedAt(),
                toUser(metaData.getUpdatedBy()),
                metaData.getCreatedAt(),
                toUser(metaData.getCreatedBy())
              );
        }

        issueDTO.setMetaData(modelIssueMetaData);

        List<com.oracle.aconex.domain.issues.issuesmodel.IssueEditPermission> permissions = issue.getPermissions();

        RealmList<String> realmIssueEditPermissions = new RealmList<>();
        if (permissions != null) {
            for (com.oracle.aconex.domain.issues.issuesmodel.IssueEditPermission permission : permissions) {
                realmIssueEditPermissions.add(permission.getPermissionType());
            }
        }
        issueDTO.setPermissions(realmIssueEditPermissions);

        issueDTO.setShared(issue.getShared());

        List<com.oracle.aconex.domain.issues.issuesmodel.IssueCustomFieldValue> customFields = issue.getCustomFields();

        // The custom-field list is always a RealmList, which is empty when the domain issue has no
        // custom fields.
        RealmList<com.oracle.aconex.data.issues.issuesmodel.IssueCustomFieldsItem> realmCustomFields = new RealmList<>();

        if (customFields != null) {
            for (com.oracle.aconex.domain.issues.issuesmodel.IssueCustomFieldValue customField : customFields) {

                String familyId = customField.getFamilyId();
                String id = customField.getId();

                // Each field's contents are split by type: String contents go to values and User
                // contents go to userValues. A field with no content of a type gets null for that
                // list rather than an empty one. For example, contents [String "A", User u1 "Ann",
                // String "B"] give values ["A", "B"] and userValues [{id u1, displayName "Ann"}].
                // Contents of any other type are left out.
                boolean shouldAddToValues = customField.getValues() != null
                    && !customField.getValues().isEmpty()
                    && customField.getValues().stream()
                    .anyMatch(it -> it
                        .getType() == IssueCustomFieldValueContent.IssueCustomFieldValueDTOType.String);

                RealmList<String> values = null;
                if (shouldAddToValues) {
                    values = new RealmList<>();

                    // The anyMatch check above guarantees at least one String entry here, so when
                    // values is created it is never empty.
                    List<IssueCustomFieldValueContent> filterValues = customField.getValues().stream()
                        .filter(it -> it
                            .getType() == IssueCustomFieldValueContent.IssueCustomFieldValueDTOType.String)
                        .collect(Collectors.toList());
                    for (IssueCustomFieldValueContent item : filterValues
                    ) {
                        values.add(item.getValue());
                    }

                }

                // Map user values
                boolean shouldAddToUserValues = customField.getValues() != null
                    && !customField.getValues().isEmpty()
                    && customField.getValues().stream()
                    .anyMatch(it -> it
                        .getType() == IssueCustomFieldValueContent.IssueCustomFieldValueDTOType.User);

                RealmList<IssueCustomFieldsUserValue> userValues = null;

                if (shouldAddToUserValues) {
                    userValues = new RealmList<>();
                    List<IssueCustomFieldValueContent> filterValues = customField.getValues().stream()
                        .filter(it -> it
                            .getType() == IssueCustomFieldValueContent.IssueCustomFieldValueDTOType.User)
                        .collect(Collectors.toList());

                    for (IssueCustomFieldValueContent item : filterValues) {
                        IssueCustomFieldsUserValue userValue = new IssueCustomFieldsUserValue();
                        userValue.setId(item.getId());
                        userValue.setDisplayName(item.getValue());

                        userValues.add(userValue);
                    }
                }

                // the fifth argument keeps its default value
                realmCustomFields.add(new IssueCustomFieldsItem(familyId, id, values, userValues, ""));
            }
        }

        issueDTO.setCustomFields(realmCustomFields);

        issueDTO.setLocationDetail(issue.getLocationDetail());

        // The assigned user goes through toUser. The matching id is set separately just below.
        issueDTO.setAssignedToUser(toUser(issue.getAssignedToUser()));

        // Both ids are read from the domain objects themselves, so a null organization or user
        // gives a null id, which matches the null object stored above.
        issueDTO.setAssignedToOrganizationId(issue.getAssignedOrganization() != null ? issue.getAssignedOrganization().getId() : null);
        issueDTO.setAssignedToUserId(issue.getAssignedToUser() != null ? issue.getAssignedToUser().getId() : null);
        issueDTO.setProjectId(issue.getProjectId());
        issueDTO.setOriginalIssueAsJson(issue.getOriginalIssueAsJson());

        issueDTO.setSyncStatus(issue.getSyncStatus());
        issueDTO.setErrorMessage(issue.getErrorMessage());
        issueDTO.setSource(issue.getSource());

        com.oracle.aconex.domain.issues.issuesmodel.comments.CommentsDTO comments = issue.getComments();

        // Comments go through toComments when present and are stored as null otherwise.
        if (comments != null) {
            issueDTO.setComments(toComments(comments));
        } else {
            issueDTO.setComments(null);
        }

        com.oracle.aconex.domain.issues.issuesmodel.comments.CommentDTO commentDTO = issue.getStatusComment();
        if (commentDTO != null) {
            // toComment also copies the status comment's capturedAt into its clientCapturedAt.
            issueDTO.setStatusComment(toComment(commentDTO));
        } else {
            issueDTO.setStatusComment(null);
        }

        issueDTO.setOldIssueId(issue.getOldIssueId());
        issueDTO.setPath(issue.getPath());
        issueDTO.setEvsariaId(issue.getEvsariaId());

        com.oracle.aconex.data.issues.issuesmodel.IssueListingSource listingSource = null;
        com.oracle.aconex.domain.issues.issuesmodel.IssueListingSource issueListingSourceDto = issue.getIssueListingSource();
        // The listing source is copied field by field only when present. Otherwise the stored
        // value is null.
        if (issueListingSourceDto != null) {
            listingSource = new com.oracle.aconex.data.issues.issuesmodel.IssueListingSource();
            listingSource.setRecordId(issueListingSourceDto.getRecordId());
            listingSource.setRecordType(issueListingSourceDto.getRecordType());
            listingSource.setTitle(issueListingSourceDto.getTitle());
            listingSource.setNumber(issueListingSourceDto.getNumber());
            listingSource.setCount(issueListingSourceDto.getCount());
        }
        issueDTO.setIssueListingSource(listingSource);

        List<com.oracle.aconex.domain.issues.issuesmodel.IssueListings> list = issue.getIssueListings();

        // Unlike photos, a null listings list stays null. Otherwise each entry's five fields are
        // copied into a new storage IssueListings, in the same order.
        if (list != null) {
            RealmList<IssueListings> realmList = new RealmList<>();
            ArrayList<Boolean> res = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));

            for (com.oracle.aconex.domain.issues.issuesmodel.IssueListings it : list) {
                IssueListings issueListings = new IssueListings();
                issueListings.setRecordId(it.getRecordId());
                issueListings.setRecordType(it.getRecordType());
                issueListings.setTitle(it.getTitle());
                issueListings.setNumber(it.getNumber());
                issueListings.setCount(it.getCount());

                realmList.add(issueListings);
                res.add(true);
            }

            issueDTO.setIssueListings(realmList);
        } else {
            issueDTO.setIssueListings(null);
        }

        issueDTO.setNewIssue(issue.isNewIssue());
        issueDTO.setOldEvsariaId(issue.getOldEvsariaId());
        issueDTO.setEvsariaLastSeen(issue.getEvsariaLastSeen());
        issueDTO.setLastSeen(issue.getLastSeen());

        return issueDTO;
    }

    public static com.oracle.aconex.domain.issues.issuesmodel.IssueList toDomainIssueList(com.oracle.aconex.data.issues.issuesmodel.IssueList issueList) {
        List<com.oracle.aconex.data.issues.issuesmodel.Issue> issues = issueList.getIssues();
        return new com.oracle.aconex.domain.issues.issuesmodel.IssueList(
          toDomainIssues(issues != null ? issues : new ArrayList<>()),
          issueList.getTotalResults(),
          issueList.getIssueDescSuggestions(),
          issueList.getIssueLocationDescSuggestions(),
          issueList.getDataSourceType(),
          issueList.isErrored());
    }

    /**
     * Builds a domain issue from a stored one. A null issue id or issue number becomes "", a
     * missing sync status becomes SYNCED's code, and a missing source becomes SOURCE_ISSUE's
     * value. The issue type and area are rebuilt only when both of their columns are set: a type
     * id with a null name gives a null issue type. Photos always come back as a list. Permissions,
     * custom fields, listings and comments come back null when their stored value is null.
     */
    public static com.oracle.aconex.domain.issues.issuesmodel.Issue toDomainIssue(com.oracle.aconex.data.issues.issuesmodel.Issue dto) {
        com.oracle.aconex.domain.issues.issuesmodel.Issue issueModel =
          new com.oracle.aconex.domain.issues.issuesmodel.Issue();
        String issueId = dto.getIssueId();
        issueModel.setIssueId(issueId == null ? "" : issueId);
        issueModel.setEvsariaId(dto.getEvsariaId());

        issueModel.setGeneratedIssueId(dto.getGeneratedIssueId());
        String issueNumber = dto.getIssueNumber();
        issueModel.setIssueNumber(issueNumber == null ? "" : issueNumber);

        // Storage keeps only the type's id and name, so the rebuilt type always gets Boolean.TRUE
        // and an empty list for its other two arguments.
        IssueTypeDto issueType =
          (dto.getIssueTypeId() != null && dto.getIssueTypeName() != null) ?
            new IssueTypeDto(
              dto.getIssueTypeId(),
              dto.getIssueTypeName(),
              Boolean.TRUE,
              EmptyList.INSTANCE
            ) : null;

        issueModel.setIssueType(issueType);

        // The area follows the same rule: if either the id or the name is missing, the area is
        // null.
        IssueArea area = (dto.getAreaId() != null && dto.getAreaName() != null) ?
          new IssueArea(
            dto.getAreaId(),
            dto.getAreaName()
          ) : null;

        issueModel.setArea(area);

        String status = dto.getStatus();
        // A null status string gives a null status instead of a parsed value.
        issueModel.setStatus(status != null ? IssueStatus.Companion.from(status) : null);
        issueModel.setDescription(dto.getDescription());
        issueModel.setMainPhoto(dto.getMainPhoto());

        ArrayList<com.oracle.aconex.domain.issues.issuesmodel.PhotosItem> photos = new ArrayList<>();
        if (dto.getPhotos() != null) {
            for (com.oracle.aconex.data.issues.issuesmodel.PhotosItem item : dto.getPhotos()) {
                photos.add(toDomainPhotosItem(item));
            }
        }

        issueModel.setPhotos(photos);

        issueModel.setDueDate(dto.getDueDate());
        issueModel.setShared(dto.getShared());
        // toOrganizationDto returns null when no organization is stored.
        issueModel.setAssignedOrganization(toOrganizationDto(dto.getAssignedOrganization()));
        com.oracle.aconex.data.issues.issuesmodel.IssueMetaData metaData = dto.getMetaData();
        IssueMetaData issueMetaData = null;
        // Meta data is rebuilt only when stored, with both of its users converted through
        // toUserDto.
        if (metaData != null) {
            issueMetaData = new IssueMetaData(
              metaData.getIssueId(),
              metaData.getUpdatedAt(),
              toUserDto(metaData.getUpdatedBy()),
              metaData.getCreatedAt(),
              toUserDto(metaData.getCreatedBy())
            );
        }
        issueModel.setMetaData(issueMetaData);

        // Any exception thrown while building the permission list is caught here, and
        // setPermissions is then skipped, so the issue keeps the permissions its constructor gave
        // it. A null stored list sets the permissions to null.
        try {
            List<String> permissions = dto.getPermissions();
            ArrayList<IssueEditPermission> editPermissions = null;
            if (permissions != null) {
                editPermissions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(permissions, 10));
                for (String permission : permissions) {
                    editPermissions.add(IssueEditPermission.Companion.from(permission));
                }
            }

            issueModel.setPermissions(editPermissions);
        } catch (Exception e) {
            e.getMessage();
        }

        RealmList<com.oracle.aconex.data.issues.issuesmodel.IssueCustomFieldsItem>
          apiModelCustomFields = dto.getCustomFields();

        // The custom-field list stays null when the stored issue has none. Otherwise it holds one
        // entry per stored field, in stored order.
        List<IssueCustomFieldValue> issueCustomFields = null;
        if (apiModelCustomFields != null) {
            issueCustomFields = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(apiModelCustomFields, 10));
            for (com.oracle.aconex.data.issues.issuesmodel.IssueCustomFieldsItem customField : apiModelCustomFields) {
                String familyId = customField.getFamilyId();
                String id = customField.getId();
                // Map values
                RealmList<String> values = customField.getValues();
                RealmList<com.oracle.aconex.data.issues.issuesmodel.IssueCustomFieldsUserValue> userValues = customField.getUserValues();

                ArrayList<IssueCustomFieldValueContent> fieldValues = null;
                // Both stored lists are merged into one content list: all string values first,
                // then all user values. The original interleaving is lost, so contents written as
                // [String A, User Ann, String B] come back as [A, B, Ann]. If both lists are null,
                // fieldValues stays null. If only one is present, it is used alone.
                if (values != null) {
                    fieldValues = new ArrayList<>();
                    for (String item : values) {
                        fieldValues.add(new IssueCustomFieldValueContent(item));
                    }
                }

                if (userValues != null) {
                    if (fieldValues == null) {
                        fieldValues = new ArrayList<>();
                    }

                    for (com.oracle.aconex.data.issues.issuesmodel.IssueCustomFieldsUserValue item : userValues) {
                        fieldValues.add(new IssueCustomFieldValueContent(item.getId(), item.getDisplayName()));
                    }
                }

                issueCustomFields.add(new IssueCustomFieldValue(familyId, id, fieldValues));
            }
        }

        // When present, the converted fields are passed on as a new ArrayList copy.
        issueModel.setCustomFields(issueCustomFields != null ? new ArrayList<>(issueCustomFields) : null);

        issueModel.setLocationDetail(dto.getLocationDetail());
        issueModel.setAssignedToUser(toUserDto(dto.getAssignedToUser()));
        issueModel.setProjectId(dto.getProjectId());
        issueModel.setOriginalIssueAsJson(dto.getOriginalIssueAsJson());
        issueModel.setErrorMessage(dto.getErrorMessage());
        Integer syncStatus = dto.getSyncStatus();
        // A missing sync status is read as SYNCED's status code, so issues saved without one count
        // as synced.
        issueModel.setSyncStatus(syncStatus != null ? syncStatus : SyncStatus.SYNCED.getStatus());

        Integer source = dto.getSource();
        // A missing source falls back to SOURCE_ISSUE's value.
        issueModel.setSource(source != null ? source : IssueSource.SOURCE_ISSUE.getValue());

        Comments comments = dto.getComments();

        // toCommentsDTO needs an issue id, so a null stored id becomes "", which matches how
        // setIssueId was filled above.
        if (comments != null) {
            String issueNumberId = dto.getIssueId();
            issueModel.setComments(toCommentsDTO(comments, issueNumberId != null ? issueNumberId : ""));
        } else {
            issueModel.setComments(null);
        }

        Comment statusComment = dto.getStatusComment();
        if (statusComment != null) {
            // The status comment goes through toCommentDTO and stays null when none is stored.
            issueModel.setStatusComment(toCommentDTO(statusComment));
        } else {
            issueModel.setStatusComment(null);
        }

        issueModel.setOldIssueId(dto.getOldIssueId());
        issueModel.setPath(dto.getPath());
        issueModel.setEvsariaId(dto.getEvsariaId());

        issueModel.setIssueListingSource(new IssueListingSource());
        // The listing source ends up null when none is stored, and otherwise gets the stored
        // source's five fields.
        IssueListingSource listingSource = null;
        com.oracle.aconex.data.issues.issuesmodel.IssueListingSource issueListingSourceDto = dto.getIssueListingSource();
        if (issueListingSourceDto != null) {
            listingSource = new IssueListingSource();
            listingSource.setRecordId(issueListingSourceDto.getRecordId());
            listingSource.setRecordType(issueListingSourceDto.getRecordType());
            listingSource.setTitle(issueListingSourceDto.getTitle());
            listingSource.setNumber(issueListingSourceDto.getNumber());
            listingSource.setCount(issueListingSourceDto.getCount());
        }
        issueModel.setIssueListingSource(listingSource);

        RealmList<com.oracle.aconex.data.issues.issuesmodel.IssueListings> issueListings = dto.getIssueListings();

        ArrayList<com.oracle.aconex.domain.issues.issuesmodel.IssueListings> issueListingsDto = null;

        // Stored listings map one to one into domain listings. A null stored list stays null
        // instead of becoming empty.
        if (issueListings != null) {
            issueListingsDto = new ArrayList<>();

            for (com.oracle.aconex.data.issues.issuesmodel.IssueListings it : issueListings) {
                com.oracle.aconex.domain.issues.issuesmodel.IssueListings issueListings1 = new com.oracle.aconex.domain.issues.issuesmodel.IssueListings();
                issueListings1.setRecordId(it.getRecordId());
                issueListings1.setRecordType(it.getRecordType());
                issueListings1.setTitle(it.getTitle());
                issueListings1.setNumber(it.getNumber());
                issueListings1.setCount(it.getCount());

                issueListingsDto.add(issueListings1);
            }
        }

        issueModel.setIssueListings(issueListingsDto);

        issueModel.setNewIssue(dto.isNewIssue());
        issueModel.setOldEvsariaId(dto.getOldEvsariaId());
        issueModel.setEvsariaLastSeen(dto.getEvsariaLastSeen());
        issueModel.setLastSeen(dto.getLastSeen());

        return issueModel;
    }

    /**
     * One stored photo as the domain item; a missing sync status counts as synced.
     */
    public static com.oracle.aconex.domain.issues.issuesmodel.PhotosItem toDomainPhotosItem(com.oracle.aconex.data.issues.issuesmodel.PhotosItem item) {
        // The domain PhotosItem constructor is positional: thumbnail image, full image, status,
        // capture time, user, absolute path and so on. Both users go through toUserDto, and the
        // stored integer photo source is turned back into an IssuePhotoSource with Companion.from.
        return new com.oracle.aconex.domain.issues.issuesmodel.PhotosItem(
                    item.getThumbnailImage(),
                    item.getFullImage(),
                    item.getIssueStatus(),
                    item.getCapturedAt(),
                    toUserDto(item.getUser()),
                    item.getAbsolutePath(),
                    item.getAttachmentId(),
                    item.getUpdatedAt(),
                    item.getSyncStatus() != null ? item.getSyncStatus() : SyncStatus.SYNCED.getStatus(),
                    IssuePhotoSource.Companion.from(item.getPhotoSource()),
                    item.getName(),
                    item.getSize(),
                    item.getComment(),
                    item.getType(),
                    toUserDto(item.getUpdatedBy())
                  );
    }

    public static ArrayList<com.oracle.aconex.domain.issues.issuesmodel.Issue> toDomainIssues(List<com.oracle.aconex.data.issues.issuesmodel.Issue> issues) {
        ArrayList<com.oracle.aconex.domain.issues.issuesmodel.Issue> domainIssues =
          new ArrayList<>(CollectionsKt.collectionSizeOrDefault(issues, 10));
        for (com.oracle.aconex.data.issues.issuesmodel.Issue issue : issues) {
            domainIssues.add(toDomainIssue(issue));
        }

        return domainIssues;
    }

    /**
     * Copies the id, the organization name as the DTO name, and the trading name. A null
     * organization gives null.
     */
    public static OrganizationDto toOrganizationDto(Organization organization) {
        return organization != null ? new OrganizationDto(
          organization.getId(),
          organization.getOrganizationName(),
          organization.getTradingName()
        ) : null;
    }

    /**
     * Builds an Organization from the DTO's id, its tradingName field and its name, in that order.
     * The last three arguments are always null, null and false. A null DTO gives null.
     */
    public static Organization toOrganization(OrganizationDto organizationDto) {
        return organizationDto != null ? new Organization(
          organizationDto.getId(),
          organizationDto.tradingName,
          organizationDto.getName(),
          null,
          null,
          false
        ) : null;
    }

    /**
     * Builds a storage comment from a domain one. The author goes through toUser, and capturedAt
     * is written to both capturedAt and clientCapturedAt. Event types and statuses become strings
     * through getEvent and getStatus, and a null value stays null. A null event list stays null,
     * and an empty one gives an empty RealmList. toComments and toIssueDTO's status-comment step
     * both use this.
     */
    public static Comment toComment(CommentDTO commentDTO) {
        Comment comment = new Comment();
        comment.setAuthor(toUser(commentDTO.getAuthor()));
        comment.setCapturedAt(commentDTO.getCapturedAt());
        comment.setClientCapturedAt(commentDTO.getCapturedAt());
        comment.setContent(commentDTO.getContent());

        List<EventDTO> eventDTOS = commentDTO.getEvents();
        RealmList<Event> events = null;
        if (eventDTOS != null) {
            events = new RealmList<>();
            for (EventDTO item : eventDTOS) {
                Event event = new Event();
                event.setCreatedAt(item.getCreatedAt());

                EventType eventType = item.getEventType();
                event.setEventType(eventType != null ? eventType.getEvent() : null);

                IssueStatus fromStatus = item.getFromStatus();
                event.setFromStatus(fromStatus != null ? fromStatus.getStatus() : null);

                IssueStatus toStatus = item.getToStatus();
                event.setToStatus((toStatus != null ? toStatus.getStatus() : null));

                events.add(event);
            }
        }

        comment.setEvents(events);
        comment.setSyncStatus(commentDTO.getSyncStatus());
        comment.setParticipantId(commentDTO.getParticipantId());
        comment.setClientCommentId(commentDTO.getClientCommentId());

        return comment;
    }

    /**
     * The reverse of toCommentsDTO, except that the issue id is read from the DTO itself.
     * Conversations map one to one, with their comments going through toComment and their
     * participant through toOrganization. A null conversation list stays null.
     */
    public static Comments toComments(CommentsDTO apiCommentsDTO) {
        Comments comments = new Comments();
        comments.setIssueId(apiCommentsDTO.getIssueId());

        List<ConversationDTO> conversations = apiCommentsDTO.getConversations();

        RealmList<Conversation> newConversations = null;
        if (conversations != null) {
            newConversations = new RealmList<>();
            for (ConversationDTO item : conversations) {
                Conversation conversation =
                  new Conversation();

                conversation.setActive(item.getActive());
                conversation.setCanAddComments(item.getCanAddComments());

                List<CommentDTO> apiComments =
                  item.getComments();

                RealmList<Comment> newComments = null;
                if (apiComments != null) {
                    newComments = new RealmList<>();
                    for (CommentDTO commentDTO : apiComments) {
                        newComments.add(toComment(commentDTO));
                    }
                }

                conversation.setComments(newComments);
                conversation.setCount(item.getCount());

                OrganizationDto apiParticipant = item.getParticipant();
                // toOrganization returns null for a conversation without a participant.
                conversation.setParticipant(toOrganization(apiParticipant));
                newConversations.add(conversation);
            }
        }
        comments.setConversations(newConversations);

        List<OrganizationDto> organizationDtoList = apiCommentsDTO.getParticipants();

        // As in toCommentsDTO, a null participant list leaves the field untouched rather than
        // setting it to null.
        if (organizationDtoList != null) {
            ArrayList<Organization> organizations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(organizationDtoList, 10));
            for (OrganizationDto item : organizationDtoList) {
                organizations.add(toOrganization(item));
            }

            // Participants are gathered in an ArrayList first and then appended to a fresh
            // RealmList set on the comments.
            comments.setParticipants(new RealmList<>());
            comments.getParticipants().addAll(organizations);
        }

        return comments;
    }

    /**
     * Copies the id, name, first and last names, and the organization through toOrganizationDto. A
     * null user gives null.
     */
    public static UserDto toUserDto(User2 user) {
        // the remaining fields keep their defaults
        return user != null ? new UserDto(
          user.getId(),
          user.getName(),
          user.getFirstName(),
          user.getLastName(),
          toOrganizationDto(user.getOrganization())
        ) : null;
    }

    /**
     * The inverse of toUserDto, except that the second argument is the DTO's full name. The
     * organization goes through toOrganization, and a null user gives null.
     */
    public static User2 toUser(UserDto user) {
        return user != null ? new User2(
          user.getId(),
          user.getFullName(),
          user.getFirstName(),
          user.getLastName(),
          toOrganization(user.getOrganization())
        ) : null;
    }

    /**
     * Returns null for a null input. Otherwise each null field is replaced with a default: "" for
     * the text fields, 1 for the id and 0.0f for x and y. For example, a pin with only x set to
     * 0.5 gives pinId "", id 1, x 0.5 and y 0.0, with every text field empty.
     */
    public static IssuePinThumbnail toIssuePinThumbnail(BffIssuePinThumbnail issuePinThumbnail) {
        return issuePinThumbnail != null ? new IssuePinThumbnail(
          issuePinThumbnail.getPinId() != null ? issuePinThumbnail.getPinId() : "",
          issuePinThumbnail.getId() != null ? issuePinThumbnail.getId() : 1,
          issuePinThumbnail.getX() != null ? issuePinThumbnail.getX() : 0.0f,
          issuePinThumbnail.getY() != null ? issuePinThumbnail.getY() : 0.0f,
          issuePinThumbnail.getTitle() != null ? issuePinThumbnail.getTitle() : "",
          issuePinThumbnail.getRevision() != null ? issuePinThumbnail.getRevision() : "",
          issuePinThumbnail.getDiscipline() != null ? issuePinThumbnail.getDiscipline() : "",
          issuePinThumbnail.getDocumentId() != null ? issuePinThumbnail.getDocumentId() : "",
          issuePinThumbnail.getDocumentNumber() != null ? issuePinThumbnail.getDocumentNumber() : "",
          issuePinThumbnail.getTrackingId() != null ? issuePinThumbnail.getTrackingId() : "",
          issuePinThumbnail.getIssueId() != null ? issuePinThumbnail.getIssueId() : "",
          issuePinThumbnail.getProjectId() != null ? issuePinThumbnail.getProjectId() : "",
          issuePinThumbnail.getDocumentLink() != null ? issuePinThumbnail.getDocumentLink() : ""
        ) : null;
    }

}

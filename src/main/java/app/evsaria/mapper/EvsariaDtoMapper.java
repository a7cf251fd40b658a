package app.evsaria.mapper;

import kotlin.collections.CollectionsKt;

import com.oracle.aconex.data.issues.issuesmodel.Issue;
import com.oracle.aconex.data.projects.model.Project;
import com.oracle.aconex.data.dalvefen.model.EvsaRiaDetail;
import com.oracle.aconex.data.dalvefen.model.Evsaria;
import com.oracle.aconex.data.dalvefen.model.EvsariaCreatedBy;
import com.oracle.aconex.data.dalvefen.model.EvsariaOrganization;
import com.oracle.aconex.data.dalvefen.model.EvsariaProject;
import com.oracle.aconex.data.dalvefen.model.EvsariaUpdatedBy;
import com.oracle.aconex.data.dalvefen.model.Dalvefen;
import com.oracle.aconex.data.utils.queue.SyncStatus;
import com.oracle.aconex.domain.mail.dtos.UnpublishedErrorItemsDto;
import com.oracle.aconex.domain.dalveFen.model.EvsariaCreatedByDto;
import com.oracle.aconex.domain.dalveFen.model.EvsariaDetailDto;
import com.oracle.aconex.domain.dalveFen.model.EvsariaDisplayDto;
import com.oracle.aconex.domain.dalveFen.model.EvsariaDto;
import com.oracle.aconex.domain.dalveFen.model.EvsariaOrganizationDto;
import com.oracle.aconex.domain.dalveFen.model.EvsariaProjectDto;
import com.oracle.aconex.domain.dalveFen.model.EvsariaUpdatedByDto;
import com.oracle.aconex.domain.dalveFen.model.DalvefenDto;

import account.model.Organization;

import app.geometry.Point2D;
import app.issues.mapping.IssueMapper;
import app.dalvefen.data.EvsariaMapper;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts between the stored evsaria models (which hold Realm lists) and the domain DTOs, in
 * both directions.
 */
public final class EvsariaDtoMapper implements EvsariaMapper {
    public final IssueMapper issueMapper;

    public EvsariaDtoMapper(IssueMapper issueMapper) {
        this.issueMapper = issueMapper;
    }

    /**
     * A null creator maps to null rather than an empty DTO, so absent parts pass straight through.
     * The nested organization follows the same rule, so a creator without one keeps a null
     * organization.
     */
    public static EvsariaCreatedByDto mapEvsariaCreatedByDto(EvsariaCreatedBy item) {
        EvsariaCreatedByDto dto;
        if (item != null) {
            dto = new EvsariaCreatedByDto();
            dto.setName(item.getName());
            dto.setId(item.getId());
            dto.setOrganization(mapEvsariaOrganizationDto(item.getOrganization()));
        } else {
            dto = null;
        }
        return dto;
    }

    /**
     * Copies id, name and trading name one to one; toClientOrganization below builds the stored
     * model from account data with the same three fields.
     */
    public static EvsariaOrganizationDto mapEvsariaOrganizationDto(EvsariaOrganization item) {
        EvsariaOrganizationDto dto;
        if (item != null) {
            dto = new EvsariaOrganizationDto();
            dto.setId(item.getId());
            dto.setName(item.getName());
            dto.setTradingName(item.getTradingName());
        } else {
            dto = null;
        }
        return dto;
    }

    /**
     * Same null-through rule as the other helpers. Only the three project fields are copied.
     */
    public static EvsariaProjectDto mapEvsariaProjectDto(EvsariaProject item) {
        EvsariaProjectDto dto;
        if (item != null) {
            dto = new EvsariaProjectDto();
            dto.setProjectId(item.getProjectId());
            dto.setProjectName(item.getProjectName());
            dto.setProjectShortName(item.getProjectShortName());
        } else {
            dto = null;
        }
        return dto;
    }

    /**
     * Unlike the creator, the updater carries first and last name separately. Its organization is
     * mapped through the same helper and may be null.
     */
    public static EvsariaUpdatedByDto mapEvsariaUpdatedByDto(EvsariaUpdatedBy item) {
        EvsariaUpdatedByDto dto;
        if (item != null) {
            dto = new EvsariaUpdatedByDto();
            dto.setFirstName(item.getFirstName());
            dto.setId(item.getId());
            dto.setLastName(item.getLastName());
            dto.setOrganization(mapEvsariaOrganizationDto(item.getOrganization()));
        } else {
            dto = null;
        }
        return dto;
    }

    /**
     * item is dereferenced at once, so it must not be null. Paging fields are copied as is. A null
     * record list yields a null list in the DTO, not an empty one, so callers must handle both
     * null and empty pages.
     */
    @Override
    public final DalvefenDto mapDalvefen(Dalvefen item) {
        DalvefenDto dalvefenDto = new DalvefenDto();
        dalvefenDto.setCount(item.getCount());
        dalvefenDto.setPageNumber(item.getPageNumber());
        RealmList<Evsaria> dalvefen = item.getDalvefen();
        ArrayList<EvsariaDto> evsariaDtos = null;
        if (dalvefen != null) {
            // collectionSizeOrDefault returns the list's own size because a RealmList is a
            // Collection; 10 would only apply to a non-collection. A page of 25 records therefore
            // starts with capacity 25.
            ArrayList<EvsariaDto> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dalvefen, 10));
            for (Evsaria evsaria : dalvefen) {
                // Compared with toDto, page entries also copy issueIdList but leave out
                // newEvsaria, permissions, the JSON string and sharedOrgs. A DTO from this path
                // therefore has those fields at their defaults.
                EvsariaDto dto = new EvsariaDto();
                dto.setId(evsaria.getId());
                dto.setStatus(evsaria.getStatus());
                dto.setTitle(evsaria.getTitle());
                dto.setNumber(evsaria.getNumber());
                dto.setDescription(evsaria.getDescription());
                // Unlike issues, the issue id list is copied without a null check, so each
                // evsaria must return a non-null list here.
                dto.setIssueIdList(new ArrayList<>(evsaria.getIssueIdList()));
                // A null issue list stays null in the DTO; only a present list, even an empty one,
                // becomes a new ArrayList of domain issues.
                RealmList<Issue> issues = evsaria.getIssues();
                ArrayList issueDtos;
                if (issues != null) {
                    issueDtos = new ArrayList<>(IssueMapper.toDomainIssues(issues));
                } else {
                    issueDtos = null;
                }
                dto.setIssues(issueDtos);
                dto.setType(evsaria.getType());
                dto.setCanAssign(evsaria.getCanAssign());
                dto.setCanUnassign(evsaria.getCanUnassign());
                dto.setCreatedAt(evsaria.getCreatedAt());
                // Each nested part may come back null when the stored record lacks it.
                dto.setCreatedBy(mapEvsariaCreatedByDto(evsaria.getCreatedBy()));
                dto.setUpdatedBy(mapEvsariaUpdatedByDto(evsaria.getUpdatedBy()));
                dto.setUpdatedAt(evsaria.getUpdatedAt());
                dto.setPercentCompleted(evsaria.getPercentCompleted());
                dto.setAttachmentCount(evsaria.getAttachmentCount());
                dto.setOrganization(mapEvsariaOrganizationDto(evsaria.getOrganization()));
                dto.setProject(mapEvsariaProjectDto(evsaria.getProject()));
                dto.setReadOnly(evsaria.getReadOnly());
                dto.setShared(evsaria.getShared());
                Integer syncStatus = evsaria.getSyncStatus();
                // In page results a missing sync status defaults to AWAITING_SYNC, whereas
                // toDto defaults to SYNCED. Keep both defaults in mind before unifying
                // them.
                dto.setSyncStatus(syncStatus != null ? syncStatus.intValue() : SyncStatus.AWAITING_SYNC.getStatus());
                dto.setDueDate(evsaria.getDueDate());
                dto.setLastAccessedViaSearch(evsaria.getLastAccessedViaSearch());
                mapped.add(dto);
            }
            evsariaDtos = new ArrayList<>(mapped);
        }
        dalvefenDto.setDalvefen(evsariaDtos);
        dalvefenDto.setTotalPages(item.getTotalPages());
        dalvefenDto.setDataSourceType(item.getDataSourceType());
        dalvefenDto.setTotalResults(item.getTotalResults());
        dalvefenDto.setPageSize(item.getPageSize());
        return dalvefenDto;
    }

    @Override
    public final Evsaria toEvsaria(EvsariaDisplayDto item) {
        Evsaria evsaria = new Evsaria();
        evsaria.setId(item.getId());
        evsaria.setSyncStatus(item.getSyncStatus());
        return evsaria;
    }

    /**
     * Reverse of mapEvsariaOrganizationDto, but without its null guard: item must not be null.
     */
    @Override
    public final EvsariaOrganization toClientOrganization(Organization item) {
        EvsariaOrganization organization = new EvsariaOrganization();
        organization.setId(item.getId());
        organization.setName(item.getName());
        organization.setTradingName(item.getTradingName());
        return organization;
    }

    /**
     * A null item returns an empty DTO rather than null, unlike the static helpers. Description,
     * issues and sync status are not part of the detail mapping.
     */
    @Override
    public final EvsariaDetailDto toDetailDto(EvsaRiaDetail item) {
        EvsariaDetailDto dto = new EvsariaDetailDto();

        if (item != null) {

            dto.setId(item.getId());
            dto.setStatus(item.getStatus());
            dto.setTitle(item.getTitle());
            dto.setNumber(item.getNumber());

            dto.setCreatedAt(item.getCreatedAt());
            dto.setCreatedBy(mapEvsariaCreatedByDto(item.getCreatedBy()));
            dto.setUpdatedBy(mapEvsariaUpdatedByDto(item.getUpdatedBy()));

            dto.setUpdatedAt(item.getUpdatedAt());
            dto.setPercentCompleted(item.getPercentCompleted());
            dto.setAttachmentCount(item.getAttachmentCount());
            dto.setOrganization(mapEvsariaOrganizationDto(item.getOrganization()));
            dto.setProject(mapEvsariaProjectDto(item.getProject()));

            dto.setReadOnly(item.getReadOnly());
            dto.setShared(item.getShared());
            dto.setDueDate(item.getDueDate());

            RealmList<String> sharedOrgs = item.getSharedOrgs();
            if (sharedOrgs != null) {
                // The Realm values are copied into a plain list and appended to the DTO's own
                // sharedOrgs list. This needs a new EvsariaDetailDto to return a non-null, mutable
                // list there.
                List<String> sharedOrgList = CollectionsKt.toMutableList(sharedOrgs);
                dto.getSharedOrgs().addAll(sharedOrgList);
            }
        }
        return dto;
    }

    /**
     * Reverse of mapEvsariaProjectDto; item must not be null.
     */
    @Override
    public final EvsariaProject toProject(Project item) {
        EvsariaProject project = new EvsariaProject();
        project.setProjectId(item.getProjectId());
        project.setProjectName(item.getProjectName());
        project.setProjectShortName(item.getProjectShortName());
        return project;
    }

    /**
     * Maps one record with every field of the page path except issueIdList, and adds newEvsaria,
     * permissions, the JSON string and sharedOrgs.
     */
    @Override
    public final EvsariaDto toDto(Evsaria item) {
        EvsariaDto dto = new EvsariaDto();
        dto.setId(item.getId());
        dto.setStatus(item.getStatus());
        dto.setTitle(item.getTitle());
        dto.setNumber(item.getNumber());
        dto.setDescription(item.getDescription());
        RealmList<Issue> issues = item.getIssues();
        ArrayList issueDtos;
        if (issues != null) {
            issueDtos = new ArrayList<>(IssueMapper.toDomainIssues(issues));
        } else {
            issueDtos = null;
        }
        dto.setIssues(issueDtos);
        dto.setType(item.getType());
        dto.setCanAssign(item.getCanAssign());
        dto.setCanUnassign(item.getCanUnassign());
        dto.setCreatedAt(item.getCreatedAt());
        dto.setCreatedBy(mapEvsariaCreatedByDto(item.getCreatedBy()));
        dto.setUpdatedBy(mapEvsariaUpdatedByDto(item.getUpdatedBy()));
        dto.setUpdatedAt(item.getUpdatedAt());
        dto.setPercentCompleted(item.getPercentCompleted());
        dto.setAttachmentCount(item.getAttachmentCount());
        dto.setOrganization(mapEvsariaOrganizationDto(item.getOrganization()));
        dto.setProject(mapEvsariaProjectDto(item.getProject()));
        dto.setReadOnly(item.getReadOnly());
        dto.setShared(item.getShared());
        Integer syncStatus = item.getSyncStatus();
        dto.setSyncStatus(syncStatus != null ? syncStatus.intValue() : SyncStatus.SYNCED.getStatus());
        dto.setNewEvsaria(item.isNewEvsaria());
        dto.setDueDate(item.getDueDate());
        dto.setLastAccessedViaSearch(item.getLastAccessedViaSearch());
        // Permissions are appended to the DTO's existing list, not replacing it, so that list must
        // be non-null and mutable on a new EvsariaDto. A null Realm list leaves it untouched.
        RealmList<String> permissions = item.getPermissions();
        if (permissions != null) {
            List<String> permissionList = CollectionsKt.toMutableList(permissions);
            dto.getPermissions().addAll(permissionList);
        }
        dto.setEvsaRiaJsonString(item.getEvsaRiaJsonString());
        // Creating the list first means a record with null sharedOrgs still yields an empty list,
        // not null; for example, sharedOrgs null gives [] and ["a","b"] gives ["a","b"].
        if (dto.getSharedOrgs() == null) {
            dto.setSharedOrgs(new ArrayList<>());
        }
        RealmList<String> sharedOrgs = item.getSharedOrgs();
        if (sharedOrgs != null) {
            ArrayList<String> dtoSharedOrgs = dto.getSharedOrgs();
            if (dtoSharedOrgs != null) {
                dtoSharedOrgs.addAll(sharedOrgs);
            }
        }
        return dto;
    }

    /**
     * x is read as the success count and y as the error count. The constructor gets them as
     * (error, success), so Point2D(3, 1) becomes UnpublishedErrorItemsDto(1, 3).
     */
    @Override
    public final UnpublishedErrorItemsDto toUnpublishedErrors(Point2D item) {
        int successCount = item.getX();
        int errorCount = item.getY();
        return new UnpublishedErrorItemsDto(errorCount, successCount);
    }
}

package kotlinx.coroutines;

import account.model.CustomField;
import account.model.FieldSpecification;
import account.model.FieldType;
import account.model.Organization;
import account.model.User2;
import account.model.UserOption;
import app.annotation.PagePoint;
import app.issues.dto.CustomFieldDto;
import app.issues.dto.CustomTypeDto;
import app.issues.dto.CustomTypeSpecificationDto;
import app.issues.dto.IssueTypeDto;
import app.issues.dto.OrganizationDto;
import app.issues.dto.UserDto;
import app.pin.Pin2;
import com.oracle.aconex.data.issues.issuesmodel.IssueType;
import com.oracle.aconex.domain.issues.issuesmodel.IssueCustomFieldValueContent;
import com.soldebex.pdf.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * An app class that the shrinker moved into this package: the DI graph's coroutine module (the builders make one
 * when none was supplied; the providers only check that it is there), and the base of callbacks told of a state
 * change through onStateChanged. Its static helpers map the stored issue configuration to the DTOs the screens use,
 * and place pins given relative to the page box on the page.
 */
public class CoroutineModule {

    /** Set when the app comes to the foreground, cleared by the soft upgrade alert. */
    public static boolean cameToForeground;

    /** The app configuration of the last successful fetch (its version is sent with requests); null until then. */
    public static com.oracle.aconex.data.appconfig.model.AppConfigResponse appConfig;

    public CoroutineModule() {
    }

    /** A state change; the module itself does nothing with it. */
    public void onStateChanged(int state) {
    }

    /**
     * Maps a point relative to the page box, in [0 - 1], to a page point, taking the page rotation (0 to 3) into
     * account: the inverse of PinView.toRelativePoint. Rotations outside 0 to 3 yield (0, 0), as there.
     */
    public static PagePoint toPagePoint(int rotation, PagePoint point, Double width, Double height, Rect rect) {
        double relX = point.x;
        double relY = point.y;
        // Fractions of the unrotated page box, across and down.
        double across;
        double down;
        switch (rotation) {
            case 0:
                across = relX;
                down = relY;
                break;
            case 1:
                across = 1 - relY;
                down = relX;
                break;
            case 2:
                across = 1 - relX;
                down = 1 - relY;
                break;
            case 3:
                across = relY;
                down = 1 - relX;
                break;
            default:
                return new PagePoint(0.0, 0.0);
        }
        return new PagePoint(rect.h() + across * width, rect.j() + down * height);
    }

    /** The page point of a stored pin, whose x and y are relative to the page box. */
    public static PagePoint pinToPagePoint(int rotation, Pin2 pin, Double width, Double height, Rect rect) {
        return toPagePoint(rotation, new PagePoint(pin.x, pin.y), width, height, rect);
    }

    /** The custom fields as DTOs, in order; null for a null list. */
    public static ArrayList<CustomFieldDto> toCustomFieldDtos(List<CustomField> customFields) {
        if (customFields == null) {
            return null;
        }
        ArrayList<CustomFieldDto> list = new ArrayList<>(customFields.size());
        for (CustomField customField : customFields) {
            Integer order = customField.realmGet$order();
            list.add(new CustomFieldDto(
                    customField.realmGet$id(),
                    customField.realmGet$familyId(),
                    toCustomTypeDto(customField.realmGet$customType()),
                    customField.realmGet$label(),
                    order != null ? order : 0,
                    customField.realmGet$mandatory(),
                    customField.realmGet$hintText(),
                    customField.realmGet$projectId(),
                    true,
                    customField.realmGet$inUse(),
                    customField.realmGet$enabled()));
        }
        return list;
    }

    /** A field type with its specification; string options come first, then user options. */
    private static CustomTypeDto toCustomTypeDto(FieldType type) {
        if (type == null) {
            return null;
        }
        FieldSpecification specification = type.realmGet$customTypeSpecification();
        CustomTypeSpecificationDto specificationDto = null;
        if (specification != null) {
            List<String> options = specification.realmGet$options();
            List<UserOption> userOptions = specification.realmGet$userOptions();
            ArrayList<IssueCustomFieldValueContent> contents = null;
            if (options != null || userOptions != null) {
                contents = new ArrayList<>();
                if (options != null) {
                    for (String option : options) {
                        contents.add(new IssueCustomFieldValueContent(option));
                    }
                }
                if (userOptions != null) {
                    for (UserOption userOption : userOptions) {
                        IssueCustomFieldValueContent content = new IssueCustomFieldValueContent(
                                IssueCustomFieldValueContent.IssueCustomFieldValueDTOType.User,
                                userOption.realmGet$displayName());
                        content.setId(userOption.realmGet$id());
                        contents.add(content);
                    }
                }
            }
            specificationDto = new CustomTypeSpecificationDto(
                    contents,
                    specification.realmGet$minLength(),
                    specification.realmGet$maxLength(),
                    specification.realmGet$unitQuantity(),
                    specification.realmGet$unitName());
        }
        return new CustomTypeDto(type.realmGet$name(), specificationDto);
    }

    /** The issue types as DTOs with their custom fields, in order; null for a null list. */
    public static ArrayList<IssueTypeDto> toIssueTypeDtos(List<IssueType> issueTypes) {
        if (issueTypes == null) {
            return null;
        }
        ArrayList<IssueTypeDto> list = new ArrayList<>(issueTypes.size());
        for (IssueType issueType : issueTypes) {
            String id = issueType.getId();
            list.add(new IssueTypeDto(
                    id != null ? id : "",
                    issueType.getName(),
                    issueType.getEnabled(),
                    toCustomFieldDtos(issueType.getCustomFields())));
        }
        return list;
    }

    /** The organizations as DTOs (id, name, trading name), in order; null for a null list. */
    public static ArrayList<OrganizationDto> toOrganizationDtos(List<Organization> organizations) {
        if (organizations == null) {
            return null;
        }
        ArrayList<OrganizationDto> list = new ArrayList<>(organizations.size());
        for (Organization organization : organizations) {
            list.add(toOrganizationDto(organization));
        }
        return list;
    }

    private static OrganizationDto toOrganizationDto(Organization organization) {
        return organization != null ? new OrganizationDto(
                organization.getId(),
                organization.getOrganizationName(),
                organization.getTradingName()) : null;
    }

    /** The users as DTOs (id, names and organization), in order; null for a null list. */
    public static ArrayList<UserDto> toUserDtos(List<User2> users) {
        if (users == null) {
            return null;
        }
        ArrayList<UserDto> list = new ArrayList<>(users.size());
        for (User2 user : users) {
            list.add(new UserDto(
                    user.getId(),
                    user.getName(),
                    user.getFirstName(),
                    user.getLastName(),
                    toOrganizationDto(user.getOrganization())));
        }
        return list;
    }
}

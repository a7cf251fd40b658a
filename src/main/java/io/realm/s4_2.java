/*
 * Accessor contract for a daily report item. It covers identity and text fields, permission and
 * response-option lists, the response with who gave it and when, hold point data, attachments and
 * sync counters. Every getter is followed directly by a setter of the same type.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DailyReportMetaDataUser;
import com.oracle.aconex.data.dailyReports.model.DailyReportResponse;
import com.oracle.aconex.data.dailyReports.model.DailyReportsRange;
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments;

import java.util.Date;

public interface s4_2 {

    String realmGet$id();

    void realmSet$id(String realm_id);

    String realmGet$type();

    void realmSet$type(String type);

    /**
     * mandatory and locked are boxed Booleans that may be null, whereas holdPoint below is a
     * primitive boolean and cannot be.
     */
    Boolean realmGet$mandatory();

    void realmSet$mandatory(Boolean mandatory);

    Boolean realmGet$locked();

    void realmSet$locked(Boolean locked);

    boolean realmGet$holdPoint();

    void realmSet$holdPoint(boolean holdPoint);

    String realmGet$photoUrl();

    void realmSet$photoUrl(String photoUrl);

    String realmGet$itemCode();

    void realmSet$itemCode(String itemCode);

    String realmGet$itemNumber();

    void realmSet$itemNumber(String itemNumber);

    String realmGet$description();

    void realmSet$description(String description);

    String realmGet$comment();

    void realmSet$comment(String comment);

    String realmGet$dataType();

    void realmSet$dataType(String dataType);

    String realmGet$groupId();

    void realmSet$groupId(String groupId);

    String realmGet$idWithTemplate();

    void realmSet$idWithTemplate(String idWithTemplate);

    /**
     * These are lists of plain Strings rather than of model objects; responseOptions below has the
     * same shape.
     */
    RealmList<String> realmGet$permissions();

    void realmSet$permissions(RealmList<String> permissions);

    RealmList<String> realmGet$responseOptions();

    void realmSet$responseOptions(RealmList<String> responseOptions);

    /**
     * responseValue is a String kept separately from the DailyReportResponse object returned by
     * realmGet$response.
     */
    String realmGet$responseValue();

    void realmSet$responseValue(String responseValue);

    DailyReportResponse realmGet$response();

    void realmSet$response(DailyReportResponse response);

    DailyReportMetaDataUser realmGet$respondedBy();

    void realmSet$respondedBy(DailyReportMetaDataUser respondedBy);

    /**
     * respondedAt is a java.util.Date here, while s5_2 declares its respondedAt as a String.
     */
    Date realmGet$respondedAt();

    void realmSet$respondedAt(Date respondedAt);

    DailyReportsRange realmGet$range();

    void realmSet$range(DailyReportsRange range);

    String realmGet$lastModifiedBy();

    void realmSet$lastModifiedBy(String lastModifiedBy);

    String realmGet$lastModifiedByOrg();

    void realmSet$lastModifiedByOrg(String lastModifiedByOrg);

    /**
     * canEdit is boxed, so a null value is distinct from false.
     */
    Boolean realmGet$canEdit();

    void realmSet$canEdit(Boolean canEdit);

    RealmList<DRAttachments> realmGet$attachments();

    void realmSet$attachments(RealmList<DRAttachments> attachments);

    /**
     * photoSyncStatus, holdPointLevel and totalHpCount are boxed Integers, so each may be null
     * rather than zero.
     */
    Integer realmGet$photoSyncStatus();

    void realmSet$photoSyncStatus(Integer photoSyncStatus);

    Integer realmGet$holdPointLevel();

    void realmSet$holdPointLevel(Integer holdPointLevel);

    String realmGet$hpChangeComment();

    void realmSet$hpChangeComment(String hpChangeComment);

    Integer realmGet$totalHpCount();

    void realmSet$totalHpCount(Integer totalHpCount);
}

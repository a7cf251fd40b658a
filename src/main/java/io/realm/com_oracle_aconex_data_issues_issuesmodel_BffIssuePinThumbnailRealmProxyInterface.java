/*
 * Describes a pin placed on a document for an issue: document, issue, pin, project and tracking
 * ids held as Strings, a raw cookies list, and x and y coordinates. id is an Integer, unlike the
 * String ids beside it.
 */
package io.realm;

/**
 * Accessors that BffIssuePinThumbnail implements for its stored fields.
 */
public interface com_oracle_aconex_data_issues_issuesmodel_BffIssuePinThumbnailRealmProxyInterface {
    RealmList realmGet$cookies();
    String realmGet$discipline();
    String realmGet$documentId();
    String realmGet$documentLink();
    String realmGet$documentNumber();
    /**
     * id is a boxed Integer, so it may be null, unlike a primitive int.
     */
    Integer realmGet$id();
    String realmGet$issueId();
    String realmGet$pinId();
    String realmGet$previewLink();
    String realmGet$projectId();
    String realmGet$revision();
    String realmGet$title();
    String realmGet$trackingId();
    /**
     * x and y are boxed Floats, so either one can be null, and code must check before unboxing
     * them into coordinates.
     */
    Float realmGet$x();
    Float realmGet$y();
    void realmSet$cookies(RealmList realmList);
    void realmSet$discipline(String str);
    void realmSet$documentId(String str);
    void realmSet$documentLink(String str);
    void realmSet$documentNumber(String str);
    void realmSet$id(Integer num);
    void realmSet$issueId(String str);
    void realmSet$pinId(String str);
    void realmSet$previewLink(String str);
    void realmSet$projectId(String str);
    void realmSet$revision(String str);
    void realmSet$title(String str);
    void realmSet$trackingId(String str);
    void realmSet$x(Float f);
    void realmSet$y(Float f);
}

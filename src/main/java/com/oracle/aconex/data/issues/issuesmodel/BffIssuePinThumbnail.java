/*
 * Models one issue pin record and the document fields it carries: document id, number, link,
 * revision, title and discipline, a preview link, a list of cookie strings, and x and y values.
 * Gson reads most fields from JSON keys of the same name, though issueId and projectId have no
 * @SerializedName, and Realm stores the object keyed on pinId. Reads and writes go through the
 * realmGet$/realmSet$ pair so a managed proxy can serve them from the database, and the
 * constructor starts the cookie list empty rather than null.
 */
package com.oracle.aconex.data.issues.issuesmodel;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_issues_issuesmodel_BffIssuePinThumbnailRealmProxyInterface;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class BffIssuePinThumbnail extends RealmObject implements com_oracle_aconex_data_issues_issuesmodel_BffIssuePinThumbnailRealmProxyInterface {
    /**
     * Realm stores this as a list of plain strings rather than of linked objects.
     */
    @Expose
    @SerializedName("cookies")
    private RealmList<String> cookies;
    @Expose
    @SerializedName("discipline")
    private String discipline;
    @Expose
    @SerializedName("documentId")
    private String documentId;
    @Expose
    @SerializedName("documentLink")
    private String documentLink;
    @Expose
    @SerializedName("documentNumber")
    private String documentNumber;
    /**
     * Boxed so a missing id stays null rather than 0; unboxing getId() into an int without a null
     * check throws a NullPointerException.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    private String issueId;
    /**
     * Primary key: each stored pin needs a distinct pinId, and Realm's insert-or-update calls use
     * it to decide whether an incoming copy replaces a stored one.
     */
    @Expose
    @SerializedName("pinId")
    @PrimaryKey
    private String pinId;
    @Expose
    @SerializedName("previewLink")
    private String previewLink;
    @Expose
    private String projectId;
    @Expose
    @SerializedName("revision")
    private String revision;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("trackingId")
    private String trackingId;
    /**
     * Boxed like id, so x and y read as null rather than 0.0 when the JSON omits them.
     */
    @Expose
    @SerializedName("x")
    private Float x;
    @Expose
    @SerializedName("y")
    private Float y;

    /**
     * Injection comes before the cookie assignment so a managed proxy has its context when its
     * overridden realmSet$cookies runs; on an unmanaged instance the call just assigns the field.
     */
    public BffIssuePinThumbnail() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Because Gson builds the object through this no-argument constructor, a response without
        // a cookies key leaves an empty list, while a key present with value null still overwrites
        // it with null.
        realmSet$cookies(new RealmList<>());
    }

    public final RealmList<String> getCookies() {
        return realmGet$cookies();
    }

    public final String getDiscipline() {
        return realmGet$discipline();
    }

    public final String getDocumentId() {
        return realmGet$documentId();
    }

    public final String getDocumentLink() {
        return realmGet$documentLink();
    }

    public final String getDocumentNumber() {
        return realmGet$documentNumber();
    }

    public final Integer getId() {
        return realmGet$id();
    }

    public final String getIssueId() {
        return realmGet$issueId();
    }

    public final String getPinId() {
        return realmGet$pinId();
    }

    public final String getPreviewLink() {
        return realmGet$previewLink();
    }

    public final String getProjectId() {
        return realmGet$projectId();
    }

    public final String getRevision() {
        return realmGet$revision();
    }

    public final String getTitle() {
        return realmGet$title();
    }

    public final String getTrackingId() {
        return realmGet$trackingId();
    }

    public final Float getX() {
        return realmGet$x();
    }

    public final Float getY() {
        return realmGet$y();
    }

    /**
     * Returns the raw RealmList the generated interface requires; getCookies narrows it to
     * RealmList<String> through an unchecked conversion.
     */
    @Override
    public RealmList realmGet$cookies() {
        return this.cookies;
    }

    @Override
    public String realmGet$discipline() {
        return this.discipline;
    }

    @Override
    public String realmGet$documentId() {
        return this.documentId;
    }

    @Override
    public String realmGet$documentLink() {
        return this.documentLink;
    }

    @Override
    public String realmGet$documentNumber() {
        return this.documentNumber;
    }

    @Override
    public Integer realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$issueId() {
        return this.issueId;
    }

    @Override
    public String realmGet$pinId() {
        return this.pinId;
    }

    @Override
    public String realmGet$previewLink() {
        return this.previewLink;
    }

    @Override
    public String realmGet$projectId() {
        return this.projectId;
    }

    @Override
    public String realmGet$revision() {
        return this.revision;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public String realmGet$trackingId() {
        return this.trackingId;
    }

    @Override
    public Float realmGet$x() {
        return this.x;
    }

    @Override
    public Float realmGet$y() {
        return this.y;
    }

    @Override
    public void realmSet$cookies(RealmList realmList) {
        this.cookies = realmList;
    }

    @Override
    public void realmSet$discipline(String str) {
        this.discipline = str;
    }

    @Override
    public void realmSet$documentId(String str) {
        this.documentId = str;
    }

    @Override
    public void realmSet$documentLink(String str) {
        this.documentLink = str;
    }

    @Override
    public void realmSet$documentNumber(String str) {
        this.documentNumber = str;
    }

    @Override
    public void realmSet$id(Integer num) {
        this.id = num;
    }

    @Override
    public void realmSet$issueId(String str) {
        this.issueId = str;
    }

    @Override
    public void realmSet$pinId(String str) {
        this.pinId = str;
    }

    @Override
    public void realmSet$previewLink(String str) {
        this.previewLink = str;
    }

    @Override
    public void realmSet$projectId(String str) {
        this.projectId = str;
    }

    @Override
    public void realmSet$revision(String str) {
        this.revision = str;
    }

    @Override
    public void realmSet$title(String str) {
        this.title = str;
    }

    @Override
    public void realmSet$trackingId(String str) {
        this.trackingId = str;
    }

    @Override
    public void realmSet$x(Float f) {
        this.x = f;
    }

    @Override
    public void realmSet$y(Float f) {
        this.y = f;
    }

    /**
     * Passing null replaces the default empty list, so later getCookies calls return null until a
     * list is set again.
     */
    public final void setCookies(RealmList<String> realmList) {
        realmSet$cookies(realmList);
    }

    public final void setDiscipline(String str) {
        realmSet$discipline(str);
    }

    public final void setDocumentId(String str) {
        realmSet$documentId(str);
    }

    public final void setDocumentLink(String str) {
        realmSet$documentLink(str);
    }

    public final void setDocumentNumber(String str) {
        realmSet$documentNumber(str);
    }

    public final void setId(Integer num) {
        realmSet$id(num);
    }

    public final void setIssueId(String str) {
        realmSet$issueId(str);
    }

    public final void setPinId(String str) {
        realmSet$pinId(str);
    }

    public final void setPreviewLink(String str) {
        realmSet$previewLink(str);
    }

    public final void setProjectId(String str) {
        realmSet$projectId(str);
    }

    public final void setRevision(String str) {
        realmSet$revision(str);
    }

    public final void setTitle(String str) {
        realmSet$title(str);
    }

    public final void setTrackingId(String str) {
        realmSet$trackingId(str);
    }

    public final void setX(Float f) {
        realmSet$x(f);
    }

    public final void setY(Float f) {
        realmSet$y(f);
    }
}

/*
 * Declares the accessor pairs a Realm proxy implements for an issue image upload response: issue
 * status and id, attachment id, name, URLs, size, content type and comment, and the createdBy and
 * lastModifiedBy users with their dates.
 */
package io.realm;

import account.model.User2;

import java.util.Date;

public interface com_oracle_aconex_data_issues_issuesmodel_IssueImageUploadResponseRealmProxyInterface {

    public String realmGet$issueStatus();
    public void realmSet$issueStatus(String issueStatus);

    public String realmGet$issueId();
    public void realmSet$issueId(String issueId);

    public String realmGet$attachmentId();
    public void realmSet$attachmentId(String attachmentId);

    public String realmGet$attachmentName();
    public void realmSet$attachmentName(String attachmentName);

    public String realmGet$attachmentUrl();
    public void realmSet$attachmentUrl(String attachmentUrl);

    public String realmGet$thumbnailUrl();
    public void realmSet$thumbnailUrl(String thumbnailUrl);

    /**
     * attachmentSize is held as a String rather than a number, so any size arithmetic needs a
     * parse first.
     */
    public String realmGet$attachmentSize();
    public void realmSet$attachmentSize(String attachmentSize);

    public String realmGet$contentType();
    public void realmSet$contentType(String contentType);

    /**
     * Both timestamps are java.util.Date values and both user fields are User2.
     */
    public Date realmGet$createdOn();
    public void realmSet$createdOn(Date createdOn);

    public User2 realmGet$createdBy();
    public void realmSet$createdBy(User2 createdBy);

    public Date realmGet$lastModifiedOn();
    public void realmSet$lastModifiedOn(Date lastModifiedOn);

    public User2 realmGet$lastModifiedBy();
    public void realmSet$lastModifiedBy(User2 lastModifiedBy);

    public String realmGet$attachmentComment();
    public void realmSet$attachmentComment(String attachmentComment);
}

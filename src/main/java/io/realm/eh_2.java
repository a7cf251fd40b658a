/*
 * Declares Realm accessor pairs for an image attachment record. It has thumbnail, full image,
 * absolute path, name, type, comment, attachment id and issue status strings, a Long size, and
 * Integer photo source and sync status. It also has capture and update Dates and two User2 links,
 * updatedBy and user.
 */
package io.realm;

import account.model.User2;
import java.util.Date;

public interface eh_2 {
    public String realmGet$thumbnailImage();
    public void realmSet$thumbnailImage(String thumbnailImage);

    public String realmGet$fullImage();
    public void realmSet$fullImage(String fullImage);

    public String realmGet$type();
    public void realmSet$type(String Type);

    public Long realmGet$size();
    public void realmSet$size(Long Size);

    public String realmGet$name();
    public void realmSet$name(String name);

    public Integer realmGet$photoSource();
    public void realmSet$photoSource(Integer photosource);

    public String realmGet$comment();
    public void realmSet$comment(String comment);

    /**
     * capturedAt and updatedAt use java.util.Date, not the String timestamps found in other
     * interfaces here.
     */
    public Date realmGet$capturedAt();
    public void realmSet$capturedAt(Date capturedAt);

    /**
     * updatedBy and user are separate User2 links and may point to different objects.
     */
    public User2 realmGet$updatedBy();
    public void realmSet$updatedBy(User2 updatedBy);

    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date updatedAt);

    public String realmGet$absolutePath();
    public void realmSet$absolutePath(String absolutePath);

    public String realmGet$attachmentId();
    public void realmSet$attachmentId(String attachmentId);

    public User2 realmGet$user();
    public void realmSet$user(User2 user);

    String realmGet$issueStatus();


    void realmSet$issueStatus(String issueStatus);

    Integer realmGet$syncStatus();


    void realmSet$syncStatus(Integer syncStatus);
}

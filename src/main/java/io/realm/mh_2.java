/*
 * Declares accessor pairs for a comment record: client comment id, User2 author, content, two
 * capture times, participant id, a list of Event objects, and integer sync and status codes.
 */
package io.realm;

import account.model.User2;
import com.oracle.aconex.data.issues.issuesmodel.comments.Event;

import java.util.Date;

public interface mh_2 {
    public String realmGet$clientCommentId();
    public void realmSet$clientCommentId(String issueCommentId);

    public User2 realmGet$author();
    public void realmSet$author(User2 author);

    public Date realmGet$capturedAt();
    public void realmSet$capturedAt(Date capturedAt);

    public String realmGet$content();
    public void realmSet$content(String content);

    public RealmList<Event> realmGet$events();
    public void realmSet$events(RealmList<Event> events);

    /**
     * syncStatus and status are boxed Integers, so either may be null as well as holding a code
     * value.
     */
    public Integer realmGet$syncStatus();
    public void realmSet$syncStatus(Integer syncStatus);

    public String realmGet$participantId();
    public void realmSet$participantId(String participantId);

    public Integer realmGet$status();
    public void realmSet$status(Integer status);

    public Date realmGet$clientCapturedAt();
    public void realmSet$clientCapturedAt(Date updatedAt);
}

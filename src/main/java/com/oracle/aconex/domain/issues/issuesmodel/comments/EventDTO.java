/*
 * Describes one event on an issue: when it happened, its EventType, and the status the issue moved
 * from and to. Fields are null until set, and nothing checks that fromStatus differs from toStatus
 * or that they fit the event type.
 */
package com.oracle.aconex.domain.issues.issuesmodel.comments;

import com.oracle.aconex.domain.issues.issuesmodel.EventType;
import com.oracle.aconex.domain.issues.issuesmodel.IssueStatus;

import java.util.Date;

public final class EventDTO {
   /**
    * The setter stores the caller's Date reference, so mutating that Date later changes this
    * event's timestamp.
    */
   private Date createdAt;
   private EventType eventType;
   private IssueStatus fromStatus;
   private IssueStatus toStatus;

   public final Date getCreatedAt() {
      return this.createdAt;
   }

   public final EventType getEventType() {
      return this.eventType;
   }

   public final IssueStatus getFromStatus() {
      return this.fromStatus;
   }

   public final IssueStatus getToStatus() {
      return this.toStatus;
   }

   public final void setCreatedAt(Date createdAt) {
      this.createdAt = createdAt;
   }

   public final void setEventType(EventType eventType) {
      this.eventType = eventType;
   }

   public final void setFromStatus(IssueStatus fromStatus) {
      this.fromStatus = fromStatus;
   }

   public final void setToStatus(IssueStatus toStatus) {
      this.toStatus = toStatus;
   }
}

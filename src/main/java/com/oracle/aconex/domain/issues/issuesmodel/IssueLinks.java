/*
 * Domain copy of an issue's full-size and thumbnail links, built from the data-layer IssueLinks of
 * the same name and editable afterwards.
 */
package com.oracle.aconex.domain.issues.issuesmodel;

import com.oracle.aconex.data.gson.Link;

public final class IssueLinks {
   private Link full;
   private Link thumbnail;

   /**
    * Copies the two Link references, not the Link objects themselves; a null argument throws
    * NullPointerException.
    */
   public IssueLinks(com.oracle.aconex.data.issues.issuesmodel.IssueLinks links) {
      this.thumbnail = links.getThumbnail();
      this.full = links.getFull();
   }

   public final Link getFull() {
      return this.full;
   }

   public final Link getThumbnail() {
      return this.thumbnail;
   }

   public final void setFull(Link full) {
      this.full = full;
   }

   public final void setThumbnail(Link thumbnail) {
      this.thumbnail = thumbnail;
   }
}

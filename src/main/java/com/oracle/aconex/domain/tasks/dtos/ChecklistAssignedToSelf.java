/*
 * Mutable holder for checklist counts of one project id: closed, open and total. Each value is set
 * and read through plain accessors with no checks between them.
 */
package com.oracle.aconex.domain.tasks.dtos;

public final class ChecklistAssignedToSelf {

  private int closed;

  private int open;

  private String projectId;

  /**
   * Stored as given, so nothing here keeps it equal to open plus closed.
   */
  private int total;

  public final int getClosed() {
    return this.closed;
  }

  public final int getOpen() {
    return this.open;
  }

  public final String getProjectId() {
    return this.projectId;
  }

  public final int getTotal() {
    return this.total;
  }

  public final void setClosed(int t) {
    this.closed = t;
  }

  public final void setOpen(int t) {
    this.open = t;
  }

  public final void setProjectId(String t) {
    this.projectId = t;
  }

  public final void setTotal(int t) {
    this.total = t;
  }
}

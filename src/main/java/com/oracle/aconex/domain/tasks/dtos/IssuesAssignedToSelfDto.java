/*
 * Mutable holder for issue counts of one project id, split into open, work done, ready to inspect,
 * in dispute and closed, plus a total. Each field is set and read without validation; the ints
 * stay zero and the project id null until set.
 */
package com.oracle.aconex.domain.tasks.dtos;

public final class IssuesAssignedToSelfDto {

  private int closed;

  private int inDispute;

  private int open;

  private String projectId;

  private int readyToInspect;

  /**
   * Kept as its own field, so no accessor derives it from the status counts or checks it against
   * their sum.
   */
  private int total;

  private int workDone;

  public final int getClosed() {
    return this.closed;
  }

  public final int getInDispute() {
    return this.inDispute;
  }

  public final int getOpen() {
    return this.open;
  }

  public final String getProjectId() {
    return this.projectId;
  }

  public final int getReadyToInspect() {
    return this.readyToInspect;
  }

  public final int getTotal() {
    return this.total;
  }

  public final int getWorkDone() {
    return this.workDone;
  }

  public final void setClosed(int t) {
    this.closed = t;
  }

  public final void setInDispute(int t) {
    this.inDispute = t;
  }

  public final void setOpen(int t) {
    this.open = t;
  }

  public final void setProjectId(String t) {
    this.projectId = t;
  }

  public final void setReadyToInspect(int t) {
    this.readyToInspect = t;
  }

  public final void setTotal(int t) {
    this.total = t;
  }

  public final void setWorkDone(int t) {
    this.workDone = t;
  }
}

/*
 * Mutable holder for one count entry: a display count, label text, module and task type strings,
 * and an integer type. The count and type are boxed Integers, so they stay null until set, unlike
 * the int counters in the sibling holders.
 */
package com.oracle.aconex.domain.tasks.dtos;

public final class TaskCountAdapterDto {

  /**
   * Null until setDisplayCount is called, so unboxing it before then throws NullPointerException.
   */
  private Integer displayCount;

  private String displayLabelString;

  private String moduleType;

  private String taskType;

  private Integer type;

  public final Integer getDisplayCount() {
    return this.displayCount;
  }

  public final String getDisplayLabelString() {
    return this.displayLabelString;
  }

  public final String getModuleType() {
    return this.moduleType;
  }

  public final String getTaskType() {
    return this.taskType;
  }

  public final Integer getType() {
    return this.type;
  }

  public final void setDisplayCount(Integer t) {
    this.displayCount = t;
  }

  public final void setDisplayLabelString(String t) {
    this.displayLabelString = t;
  }

  public final void setModuleType(String t) {
    this.moduleType = t;
  }

  public final void setTaskType(String t) {
    this.taskType = t;
  }

  public final void setType(Integer t) {
    this.type = t;
  }
}

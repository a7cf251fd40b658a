/*
 * Mutable holder for a display count, label text and a ModuleType. Unlike TaskCountAdapterDto, it
 * keeps the module as that type rather than as a string.
 */
package com.oracle.aconex.domain.tasks.dtos;

import app.modules2.ModuleType;

public final class UnsavedRecordAdapterDto {

  /**
   * Boxed, so it stays null until set and can't be unboxed before then.
   */
  private Integer displayCount;

  private String displayLabelString;

  private ModuleType moduleType;

  public final Integer getDisplayCount() {
    return this.displayCount;
  }

  public final String getDisplayLabelString() {
    return this.displayLabelString;
  }

  public final ModuleType getModuleType() {
    return this.moduleType;
  }

  public final void setDisplayCount(Integer t) {
    this.displayCount = t;
  }

  public final void setDisplayLabelString(String t) {
    this.displayLabelString = t;
  }

  public final void setModuleType(ModuleType t) {
    this.moduleType = t;
  }
}

/*
 * Closed set of states for loading an inspection. Empty, Failed and Loading carry nothing, while
 * Loaded holds the fetched checklist, and callers tell them apart by subclass.
 */
package app.inspections;

import app.dto.ChecklistDto;

public abstract class InspectionLoadResult {
  public static final class Empty extends InspectionLoadResult {}
  
  public static final class Failed extends InspectionLoadResult {}
  
  public static final class Loaded extends InspectionLoadResult {
    public final ChecklistDto inspection;
    
    public Loaded(ChecklistDto param1ChecklistDto) {
      this.inspection = param1ChecklistDto;
    }
  }
  
  public static final class Loading extends InspectionLoadResult {}
}

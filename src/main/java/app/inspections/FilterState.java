/*
 * A mutable filter record whose fields start non-null, except owner, which starts null.
 */
package app.inspections;

import app.dto.InspectionSummary;

public final class FilterState {
  public RowType filterType = RowType.None;
  public String query = "";
  public String sortKey = "";
  public InspectionSummary owner;
}

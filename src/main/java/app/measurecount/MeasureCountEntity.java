package app.measurecount;

/** One row of measure_count_tool: a count group's label, its annotation style as JSON and its count. */
public class MeasureCountEntity {
    public long id;
    public String label;
    public String annotStyleJson;
    public int annotCount;
}

package app.measurecount;

/** Access to the measure_count_tool table; MeasureCountDaoImpl holds its statements. */
public interface MeasureCountDao {
}

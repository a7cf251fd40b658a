/*
 * Holds one page of checklist items with its offset, optional total and data source. The no-arg
 * and int constructors both give an empty mutable list at offset 0, with no total and source
 * SERVER.
 */
package app.dto;

import com.oracle.aconex.data.utils.DataSourceType;

import java.util.ArrayList;
import java.util.List;

public final class DataPage {

    public final int offset;
    public final Integer total;
    public final DataSourceType source;
    /**
     * items is the only non-final field, so the list can be replaced after construction.
     */
    public List<ChecklistDto> items;

    public DataPage() {
        this(0);
    }

    public DataPage(int i) {
        this(new ArrayList(), 0, null, DataSourceType.SERVER);
    }

    public DataPage(List list, int i, Integer num, DataSourceType dataSourceType) {
        this.items = list;
        this.offset = i;
        this.total = num;
        this.source = dataSourceType;
    }
}

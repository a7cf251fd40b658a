package com.oracle.aconex.data.pins.repository.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.oracle.aconex.data.utils.DataSourceType;

import java.util.List;

/**
 * Wraps the pins array read from JSON under the "pins" key, plus a record of where the data came
 * from.
 */
public final class PinList {
    @Expose
    @SerializedName("pins")
    private List<Pin> pins;

    private DataSourceType dataSourceType = DataSourceType.SERVER;

    public final DataSourceType getDataSourceType()
    {
        return this.dataSourceType;
    }

    public final List<Pin> getPins() {
        return this.pins;
    }

    public final void setDataSourceType(DataSourceType dataSourceType)
    {
        this.dataSourceType = dataSourceType;
    }

    public final void setPins(List<Pin> pins) {
        this.pins = pins;
    }
}

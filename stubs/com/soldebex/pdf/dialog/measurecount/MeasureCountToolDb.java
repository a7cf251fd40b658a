// Stands in for the commercial PDF SDK's measure-count database (not served): written from the app's calls.
package com.soldebex.pdf.dialog.measurecount;

import androidx.room.RoomDatabase;

import app.measurecount.MeasureCountDao;

/** The measure-count tool's database: one shared instance k, its table measure_count_tool reached through j(). */
public abstract class MeasureCountToolDb extends RoomDatabase {
    public static volatile MeasureCountToolDb k;

    public abstract MeasureCountDao j();
}

/*
 * Runs the given RoomSQLiteQuery on the DAO's database and maps each cursor row to a new
 * MeasureCountEntity, in cursor order. An empty result gives an empty list.
 */
package app.measurecount;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Reads every row the query returns from measure_count_tool; the query is released once no one observes it. */
public final class MeasureCountListQuery implements Callable<List<MeasureCountEntity>> {
    public final MeasureCountDaoImpl dao;
    public final RoomSQLiteQuery query;

    public MeasureCountListQuery(MeasureCountDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<MeasureCountEntity> call() {
        Cursor cursor = DBUtil.query(dao.database, query, false);
        try {
            // Column indexes are looked up once by name, so the loop does not depend on the
            // query's column order; a missing column throws before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            int styleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "annotStyleJson");
            int countIndex = CursorUtil.getColumnIndexOrThrow(cursor, "annotCount");
            List<MeasureCountEntity> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                MeasureCountEntity row = new MeasureCountEntity();
                row.id = cursor.getLong(idIndex);
                // label and annotStyleJson come back as null when the column holds NULL.
                row.label = cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex);
                row.annotStyleJson = cursor.isNull(styleIndex) ? null : cursor.getString(styleIndex);
                row.annotCount = cursor.getInt(countIndex);
                rows.add(row);
            }
            return rows;
        } finally {
            // Closing in finally frees the cursor even when a column lookup or a read throws.
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        // The query is released only when this object is garbage collected, not after each call,
        // so call can run more than once.
        query.release();
    }
}

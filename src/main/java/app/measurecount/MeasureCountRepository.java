package app.measurecount;

import android.app.Application;

import com.soldebex.pdf.dialog.measurecount.MeasureCountToolDb;

/**
 * Opens measure_count_tool_db and prepares measureCounts from a query over every row of
 * measure_count_tool.
 */
public final class MeasureCountRepository {
    public MeasureCountDao dao;
    public s3.k_2 measureCounts;

    public MeasureCountRepository(Application application) {
        Class<MeasureCountToolDb> dbClass = MeasureCountToolDb.class;
        MeasureCountToolDb db;
        // The database instance is created once and shared
        synchronized (dbClass) {
            if (MeasureCountToolDb.k == null) {
                androidx.room.RoomDatabase.Builder builder = androidx.room.Room.a(application.getApplicationContext(), dbClass, "measure_count_tool_db");
                builder.j = false;
                builder.k = true;
                MeasureCountToolDb.k = (MeasureCountToolDb) builder.b();
            }
            db = MeasureCountToolDb.k;
        }
        // If db is null, dao and measureCounts stay null. The subscribers then report the missing
        // dao.
        if (db != null) {
            dao = db.j();
            MeasureCountDaoImpl daoImpl = (MeasureCountDaoImpl) dao;
            androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.e(0, "SELECT * FROM measure_count_tool");
            measureCounts = daoImpl.database.e.b(new String[]{"measure_count_tool"}, false, new MeasureCountListQuery(daoImpl, query));
        }
    }
}

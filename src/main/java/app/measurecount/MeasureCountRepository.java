/*
 * Opens the measure-count Room database, shared by all instances, and exposes its DAO plus a
 * LiveData of every row in measure_count_tool. Other classes read dao directly and check it for
 * null before use.
 */
package app.measurecount;

import android.app.Application;

import com.soldebex.pdf.dialog.measurecount.MeasureCountToolDb;

public final class MeasureCountRepository {
    public MeasureCountDao dao;
    public androidx.lifecycle.LiveData<java.util.List<MeasureCountEntity>> measureCounts;

    public MeasureCountRepository(Application application) {
        Class<MeasureCountToolDb> dbClass = MeasureCountToolDb.class;
        MeasureCountToolDb db;
        // The database instance is created once and shared
        synchronized (dbClass) {
            // Lazy single instance kept in the static k and guarded by the class lock, so
            // concurrent constructors build the database only once.
            if (MeasureCountToolDb.k == null) {
                androidx.room.RoomDatabase.Builder<MeasureCountToolDb> builder = androidx.room.Room.databaseBuilder(application.getApplicationContext(), dbClass, "measure_count_tool_db");
                // Without a migration the tables are made afresh, also on a downgrade.
                builder.fallbackToDestructiveMigration();
                MeasureCountToolDb.k = builder.build();
            }
            db = MeasureCountToolDb.k;
        }
        if (db != null) {
            dao = db.j();
            MeasureCountDaoImpl daoImpl = (MeasureCountDaoImpl) dao;
            androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM measure_count_tool", 0);
            // The LiveData re-runs the query through MeasureCountListQuery whenever a write
            // invalidates measure_count_tool; false means the query is not run inside a
            // transaction.
            measureCounts = daoImpl.database.getInvalidationTracker().createLiveData(new String[]{"measure_count_tool"}, false, new MeasureCountListQuery(daoImpl, query));
        }
    }
}

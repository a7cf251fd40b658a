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
                s3.h_2.a_2 builder = s3.g_2.a(application.getApplicationContext(), dbClass, "measure_count_tool_db");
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
            s3.j_2 query = s3.j_2.e(0, "SELECT * FROM measure_count_tool");
            measureCounts = daoImpl.database.e.b(new String[]{"measure_count_tool"}, false, new MeasureCountListQuery(daoImpl, query));
        }
    }
}

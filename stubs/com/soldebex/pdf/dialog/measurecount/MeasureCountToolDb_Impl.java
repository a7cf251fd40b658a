// Stands in for the commercial PDF SDK's measure-count database (not served): the implementation the
// database library's builder looks up by name, in the form its annotation processor gives it.
package com.soldebex.pdf.dialog.measurecount;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.measurecount.MeasureCountDao;
import app.measurecount.MeasureCountDaoImpl;

/**
 * Gives the database library's builder the open helper for one table, measure_count_tool: the
 * delegate creates or drops that table and, on each open, keeps the database and starts the
 * invalidation tracker, while clearAllTables empties the table in one transaction. j() builds its
 * DAO once, under a lock, and returns that same DAO after.
 */
public final class MeasureCountToolDb_Impl extends MeasureCountToolDb {
    private volatile MeasureCountDao dao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `measure_count_tool` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`label` TEXT, `annotStyleJson` TEXT, `annotCount` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `measure_count_tool`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        };
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(new RoomOpenHelper(configuration, delegate, "measure_count_tool_v1"))
                .build();
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "measure_count_tool");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `measure_count_tool`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public MeasureCountDao j() {
        if (dao == null) {
            synchronized (this) {
                if (dao == null) {
                    dao = new MeasureCountDaoImpl(this);
                }
            }
        }
        return dao;
    }
}

/*
 * Renames a measure-count entry inside an RxJava Single. It looks up rows of measure_count_tool
 * whose label equals label. When one exists, the first row gets newLabel and a style JSON re-read
 * from annot, and is updated. When none exists, an entity built from annot is passed to the
 * deletion adapter, then inserted under newLabel. The Single then succeeds.
 */
package app.measurecount;

import android.database.Cursor;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;

import app.callbacks.ViewFinder;

public final class UpsertLabelOnSubscribe implements SingleOnSubscribe<Object> {
    public final MeasureCountRepository repository;
    public final com.soldebex.pdf.model.b_2 annot;
    public final String label;
    public final String newLabel;

    public UpsertLabelOnSubscribe(MeasureCountRepository repository, com.soldebex.pdf.model.b_2 annot, String label, String newLabel) {
        this.repository = repository;
        this.annot = annot;
        this.label = label;
        this.newLabel = newLabel;
    }

    @Override
    public final void subscribe(SingleEmitter<Object> emitter) throws Exception {
        // A null dao means the repository has no database, so the Single fails instead of
        // querying.
        if (repository.dao != null) {
            // entity is a snapshot of annot taken before any rename, holding its current c0() JSON
            // and label F; only the no-match path uses it.
            MeasureCountEntity entity = new MeasureCountEntity();
            entity.annotStyleJson = annot.c0();
            entity.label = annot.F;

            MeasureCountDao dao = repository.dao;
            MeasureCountDaoImpl daoImpl = (MeasureCountDaoImpl) dao;
            // The query comes from Room's shared pool and must be released, which the finally
            // below does.
            androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM measure_count_tool WHERE label == ?", 1);
            if (label == null) {
                query.bindNull(1);
            } else {
                query.bindString(1, label);
            }
            androidx.room.RoomDatabase database = daoImpl.database;
            database.assertNotSuspendingTransaction();
            Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
            ArrayList<MeasureCountEntity> entityList;
            try {
                // getColumnIndexOrThrow fails if a column is missing; the finally still closes the
                // cursor and releases the query.
                int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int labelIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "label");
                int styleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "annotStyleJson");
                int countIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "annotCount");
                entityList = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    MeasureCountEntity row = new MeasureCountEntity();
                    // id and annotCount are read as plain numbers, while label and annotStyleJson
                    // keep SQL NULL as Java null.
                    row.id = cursor.getLong(idIndex);
                    if (cursor.isNull(labelIndex)) {
                        row.label = null;
                    } else {
                        row.label = cursor.getString(labelIndex);
                    }
                    if (cursor.isNull(styleIndex)) {
                        row.annotStyleJson = null;
                    } else {
                        row.annotStyleJson = cursor.getString(styleIndex);
                    }
                    row.annotCount = cursor.getInt(countIndex);
                    entityList.add(row);
                }
            } finally {
                cursor.close();
                query.release();
            }

            // Only the first matching row is renamed; any further rows with the same label stay as
            // they were.
            if (!entityList.isEmpty()) {
                MeasureCountEntity sameLabelEntity = entityList.get(0);
                sameLabelEntity.label = newLabel;
                // annot is renamed before c0() is called, so the stored JSON is taken from the
                // renamed annotation.
                annot.F = newLabel;
                sameLabelEntity.annotStyleJson = annot.c0();
                MeasureCountDaoImpl updateDao = (MeasureCountDaoImpl) dao;
                androidx.room.RoomDatabase updateDatabase = updateDao.database;
                updateDatabase.assertNotSuspendingTransaction();
                updateDatabase.beginTransaction();
                try {
                    MeasureCountDaoImpl.EntityAdapter adapter = updateDao.updateAdapter;
                    androidx.sqlite.db.SupportSQLiteStatement statement = adapter.acquire();
                    try {
                        adapter.bind(statement, sameLabelEntity);
                        statement.executeUpdateDelete();
                    } finally {
                        adapter.release(statement);
                    }
                    // Reached only when bind and execute succeeded; endTransaction then commits,
                    // otherwise it rolls back.
                    updateDatabase.setTransactionSuccessful();
                } finally {
                    updateDatabase.endTransaction();
                }
            } else {
                // No row matched: the snapshot entity goes to the deletion adapter and is then
                // inserted with newLabel, each step in its own transaction.
                MeasureCountDaoImpl deleteDao = (MeasureCountDaoImpl) dao;
                androidx.room.RoomDatabase deleteDatabase = deleteDao.database;
                deleteDatabase.assertNotSuspendingTransaction();
                deleteDatabase.beginTransaction();
                try {
                    MeasureCountDaoImpl.EntityAdapter adapter = deleteDao.deletionAdapter;
                    androidx.sqlite.db.SupportSQLiteStatement statement = adapter.acquire();
                    try {
                        adapter.bind(statement, entity);
                        statement.executeUpdateDelete();
                    } finally {
                        adapter.release(statement);
                    }
                    deleteDatabase.setTransactionSuccessful();
                } finally {
                    deleteDatabase.endTransaction();
                }
                // Same order as the update path: rename annot first, then take its JSON.
                entity.label = newLabel;
                annot.F = newLabel;
                entity.annotStyleJson = annot.c0();
                MeasureCountDaoImpl insertDao = (MeasureCountDaoImpl) dao;
                androidx.room.RoomDatabase insertDatabase = insertDao.database;
                insertDatabase.assertNotSuspendingTransaction();
                insertDatabase.beginTransaction();
                try {
                    insertDao.insertionAdapter.insert(entity);
                    insertDatabase.setTransactionSuccessful();
                } finally {
                    insertDatabase.endTransaction();
                }
            }
            // The result reports only completion, not which path ran.
            emitter.onSuccess(Boolean.TRUE);
        } else {
            // tryOnError, unlike onError, does not send the error to the global handler when the
            // subscriber is already disposed.
            emitter.tryOnError(new Exception("mMeasureCountToolDao cannot be null"));
        }
    }
}

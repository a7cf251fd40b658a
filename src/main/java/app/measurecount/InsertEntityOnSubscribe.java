package app.measurecount;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * On subscribe, runs the deletion adapter's statement for entity. A missing dao is reported
 * through the emitter instead of being thrown.
 */
public final class InsertEntityOnSubscribe implements SingleOnSubscribe<Object> {
    public final MeasureCountRepository repository;
    public final MeasureCountEntity entity;

    public InsertEntityOnSubscribe(MeasureCountRepository repository, MeasureCountEntity entity) {
        this.repository = repository;
        this.entity = entity;
    }

    @Override
    public final void subscribe(SingleEmitter<Object> emitter) throws Exception {
        MeasureCountDao measureCountDao = repository.dao;
        if (measureCountDao != null) {
            // The cast assumes dao is always a MeasureCountDaoImpl. Any other implementation
            // throws ClassCastException here.
            MeasureCountDaoImpl daoImpl = (MeasureCountDaoImpl) measureCountDao;
            androidx.room.RoomDatabase database = daoImpl.database;
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            // Runs the entity statement inside a transaction
            try {
                MeasureCountDaoImpl.EntityAdapter adapter = daoImpl.deletionAdapter;
                androidx.sqlite.db.SupportSQLiteStatement statement = adapter.acquire();
                // release(statement) runs even when bind or executeUpdateDelete throws, so the statement taken from acquire() is
                // always handed back.
                try {
                    adapter.bind(statement, entity);
                    statement.executeUpdateDelete();
                } finally {
                    adapter.release(statement);
                }
                // setTransactionSuccessful() is reached only when nothing above threw. endTransaction() in the finally runs in both
                // cases.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            emitter.onSuccess(entity);
        } else {
            // tryOnError keeps the error away from the global RxJava handler if the subscriber has
            // already disposed.
            emitter.tryOnError(new Exception("mMeasureCountToolDao cannot be null"));
        }
    }
}
